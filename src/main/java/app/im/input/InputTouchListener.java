/*
 * When a touch is released, hides the input layout's game panel and tells the layout to close it.
 */
package app.im.input;

import android.view.MotionEvent;
import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InputTouchListener implements View.OnTouchListener {
    public final ImInputLayout layout;
    public InputTouchListener(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        // 1 is MotionEvent.ACTION_UP, so downs and moves pass straight through.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        imInputLayout.getDataBinding().gameLayout.setVisibility(View.GONE);
        imInputLayout.closeGameLayout();
        // Returning false never consumes the touch, so the touched view still handles it too.
        return false;
    }
}

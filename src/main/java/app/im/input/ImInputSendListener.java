/*
 * A click listener that asks the captured ImInputLayout to run sendText; it does no other work
 * itself.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ImInputSendListener implements View.OnClickListener {
    public final ImInputLayout layout;
    public ImInputSendListener(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final void onClick(View view) {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        imInputLayout.sendText();
    }
}

/*
 * Gives the input bar a delete button. Each click sends one KEYCODE_DEL key-down to the edit text,
 * which then deletes as if that key had been pressed. No matching key-up is sent.
 */
package app.im.input;

import android.view.KeyEvent;
import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InputBackspaceListener implements View.OnClickListener {
    public final ImInputLayout layout;
    public InputBackspaceListener(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final void onClick(View view) {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        imInputLayout.getDataBinding().editTv.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}

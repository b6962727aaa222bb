/*
 * Makes the input layout's emoji panel visible when run. It only ever sets the panel to visible
 * and never hides it, so hiding must happen elsewhere.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShowInputBarRunnable implements Runnable {

    public final ImInputLayout inputLayout;

    public ShowInputBarRunnable(ImInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void run() {
        ImInputLayout inputLayout = this.inputLayout;
        Intrinsics.checkNotNullParameter(inputLayout, "this$0");
        inputLayout.getDataBinding().emojiLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * Makes the input layout's game panel visible when run. As a Runnable, it does so only at the
 * moment its caller runs or posts it.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class InputShowRunnable implements Runnable {
    public final ImInputLayout layout;
    public InputShowRunnable(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final void run() {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        imInputLayout.getDataBinding().gameLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * A click listener that forwards every click to the captured ImInputLayout's openCamera. The
 * layout, not this class, decides what then happens.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Camera button of the input bar: takes a photo to send.
 */
public final class ImInputToggleListener implements View.OnClickListener {
    public final ImInputLayout layout;
    public ImInputToggleListener(ImInputLayout imInputLayout) {
        this.layout = imInputLayout;
    }
    @Override
    public final void onClick(View view) {
        ImInputLayout imInputLayout = this.layout;
        Intrinsics.checkNotNullParameter(imInputLayout, "this$0");
        imInputLayout.openCamera();
    }
}

package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Send area of the input bar: forwards clicks to the input layout's sendText.
 */
public final class ImInputFunctionClickListener implements View.OnClickListener {

    public final ImInputLayout inputLayout;

    public ImInputFunctionClickListener(ImInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        ImInputLayout inputLayout = this.inputLayout;
        Intrinsics.checkNotNullParameter(inputLayout, "this$0");
        inputLayout.sendText();
    }
}

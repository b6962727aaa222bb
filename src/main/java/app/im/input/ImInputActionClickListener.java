package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.ImInputLayout;

/**
 * Toggles the input layout between its input modes on each tap.
 */
public final class ImInputActionClickListener implements View.OnClickListener {
    public final ImInputLayout inputLayout;

    public ImInputActionClickListener(ImInputLayout imInputLayout) {
        this.inputLayout = imInputLayout;
    }

    @Override
    public final void onClick(View view) {
        inputLayout.switchInputMode();
    }
}

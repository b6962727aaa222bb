/*
 * Progress dialog with its own loading layout and a single text line. The message may be set
 * before or after creation, and an empty message falls back to the loading string resource.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amigo.together.pw.R;

public class LoadingDialog extends ProgressDialog {

    public TextView messageView;
    public String message = "";

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog_style);
    }

    /**
     * Before onCreate runs, messageView is null, so the text is only stored and onCreate applies
     * it.
     */
    public void updateMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            message = getContext().getResources().getString(R.string.loading);
        }
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // dismiss() also runs after the default back handling.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.loading_text);
        if (TextUtils.isEmpty(message)) {
            message = getContext().getResources().getString(R.string.loading);
        }
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}

/*
 * Dialog that keeps the Context it was built with in a public field, for code that needs it later.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class ContextDialog extends Dialog {
    public Context context;

    public ContextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}

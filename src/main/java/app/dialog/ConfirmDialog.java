/*
 * Base for centered confirm dialogs built from one shared layout: the constructor fills title,
 * confirm and cancel texts from params, sends clicks on close, confirm and cancel to this dialog,
 * and sizes the window. Concrete subclasses supply onClick, which this class declares through
 * View.OnClickListener but does not implement. On dismissal, a non-null dismissListener in params
 * is treated as a DetailsEventForwarder and its activity is finished.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DisplayUtils;
import app.dynamic.publish.DetailsEventForwarder;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;

/**
 * Base confirm dialog. It assumes params is always a DraleRelDialog.Builder; any other
 * ConfirmParams type throws ClassCastException at the cast.
 */
public abstract class ConfirmDialog<T extends ConfirmDialog.ConfirmParams> extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    public T params;
    public final Context context;
    public boolean closable;

    public static class ConfirmParams<T extends ConfirmParams> {
        public String confirmText;
        public String cancelText;
        public ConfirmDialog.ConfirmListener dismissListener;
        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;

        public ConfirmParams() {
        }
    }

    public ConfirmDialog(@NonNull Context context, T params) {
        super(context, R.style.go_lemon_dialog);
        this.context = context;
        this.params = params;
        View root = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout, null);
        // With null params nothing is set as content and dismiss() runs at once, though the window
        // setup below still happens.
        if (root == null || params == null) {
            dismiss();
        } else {
            setContentView(root);
            setOnDismissListener(this);
            View view = root.findViewById(R.id.close);
            if (view != null) {
                view.setOnClickListener(this);
            }
            // Each lookup is null-checked, so a layout without a title, close, confirm or cancel
            // view just skips that view.
            TextView title = (TextView) root.findViewById(R.id.title);
            if (title != null) {
                // A null or empty title hides the title view instead of leaving blank space.
                if (!TextUtils.isEmpty(((DraleRelDialog.Builder) this.params).title)) {
                    title.setText(((DraleRelDialog.Builder) this.params).title);
                    title.setVisibility(View.VISIBLE);
                } else {
                    title.setVisibility(View.GONE);
                }
            }
            TextView content = (TextView) root.findViewById(R.id.content);
            TextView confirm = (TextView) root.findViewById(R.id.confirm);
            if (confirm != null) {
                confirm.setText(((DraleRelDialog.Builder) this.params).confirmText);
                confirm.setOnClickListener(this);
            }
            TextView cancel = (TextView) root.findViewById(R.id.cancel);
            if (cancel != null) {
                cancel.setText(((DraleRelDialog.Builder) this.params).cancelText);
                cancel.setOnClickListener(this);
            }
            // When cancelable is set the content view is hidden; outsideCancelable hides the
            // cancel button.
            if (((DraleRelDialog.Builder) this.params).cancelable && content != null) {
                content.setVisibility(View.GONE);
            }
            if (((DraleRelDialog.Builder) this.params).outsideCancelable && content != null) {
                cancel.setVisibility(View.GONE);
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.go_lemon_dialog);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width leaves 60dp of total margin: where 60dp is 180px, a 1080px-wide screen gives
            // 900px. Height is the full screen height.
            layoutParams.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60);
            layoutParams.height = DisplayUtils.getScreenHeight(getContext());
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is used only as a DetailsEventForwarder, so dismissing the dialog closes
        // that forwarder's activity; with no listener nothing happens.
        T t = this.params;
        if (t != null && t.dismissListener != null) {
            DetailsEventForwarder eventForwarder = (DetailsEventForwarder) t.dismissListener;
            eventForwarder.activity.finish();
        }
    }

    /**
     * Marker type with no methods; here it serves only as the type of dismissListener.
     */
    public interface ConfirmListener {
    }
}

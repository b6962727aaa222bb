/*
 * Opens the full quick-reply list dialog on click. The dialog gets the adapter's context, the
 * adapter itself and the adapter's items as they are at that moment.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.dialog.QuickReplyListDialog;
import com.solrilix.dralerel.im.ui.QuickReplyAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyClickListener implements View.OnClickListener {
    public final QuickReplyAdapter adapter;
    public QuickReplyClickListener(QuickReplyAdapter quickReplyAdapter) {
        this.adapter = quickReplyAdapter;
    }
    @Override
    public final void onClick(View view) {
        QuickReplyAdapter quickReplyAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(quickReplyAdapter, "this$0");
        new QuickReplyListDialog(quickReplyAdapter.context, quickReplyAdapter, quickReplyAdapter.items).show();
    }
}

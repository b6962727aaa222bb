/*
 * Confirm handler for the AtOtherListDialog. It copies the values of the adapter's selected-users
 * map into the dialog's resultList, hands that list to the optional select listener, logs a done
 * click and closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dynamic.adapter.AtOtherUserAdapter;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.widget.AtOtherTagViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class TagSelectConfirmClick implements View.OnClickListener {
    public final AtOtherListDialog dialog;

    public TagSelectConfirmClick(AtOtherListDialog atOtherUserDialog) {
        this.dialog = atOtherUserDialog;
    }

    @Override
    public final void onClick(View view) {
        AtOtherListDialog atOtherUserDialog = this.dialog;
        Intrinsics.checkNotNullParameter(atOtherUserDialog, "this$0");
        ArrayList<AtOtherTagViewGroup.AtOtherBean> arrayList = atOtherUserDialog.resultList;
        AtOtherUserAdapter atOtherUserAdapter = atOtherUserDialog.adapter;
        // selected stays null when the dialog has no adapter, and then nothing is appended.
        ArrayList selected = null;
        if (atOtherUserAdapter != null) {
            selected = new ArrayList();
            for (Map.Entry entry : atOtherUserAdapter.getSelectedUsers().entrySet()) {
                selected.add(entry.getValue());
            }
        }
        if (selected != null) {
            Iterator it = selected.iterator();
            while (it.hasNext()) {
                // Items are appended to whatever resultList already holds, in the map's iteration
                // order; for example, one existing entry plus two selected users gives the
                // listener three entries.
                arrayList.add((AtOtherTagViewGroup.AtOtherBean) it.next());
            }
        }
        AtOtherListDialog.OnSelectListener onSelectListener = atOtherUserDialog.selectListener;
        if (onSelectListener != null) {
            // The listener receives the dialog's own list, not a copy.
            onSelectListener.onSelect(atOtherUserDialog.resultList);
        }
        AliyunLogUtil.INSTANCE.addEntityLog("TagMoment_list_done", new StatEntity("click"));
        atOtherUserDialog.dismiss();
    }
}

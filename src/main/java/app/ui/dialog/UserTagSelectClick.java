/*
 * Click handler for one tag row in a UserInfoTagDialog. Each instance holds its row position and
 * tag name. Clicking a row that is not already selected records it as the selection, saves the tag
 * through the dialog and redraws the list.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.dralerel.dialog.UserInfoTagDialog;

import dralerel.picker.dialog.PickerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UserTagSelectClick implements View.OnClickListener {
    public final PickerDialog.Callback adapterCallback;
    public final UserInfoTagDialog dialog;
    public final int position;
    public final String tagName;

    public UserTagSelectClick(UserInfoTagDialog userInfoTagDialog, int position, String tagName, PickerDialog.Callback userTagCallback) {
        this.dialog = userInfoTagDialog;
        this.position = position;
        this.tagName = tagName;
        this.adapterCallback = userTagCallback;
    }

    @Override
    public final void onClick(View view) {
        UserInfoTagDialog userInfoTagDialog = this.dialog;
        int position = this.position;
        String tagName = this.tagName;
        PickerDialog.Callback userTagCallback = this.adapterCallback;
        Intrinsics.checkNotNullParameter(userInfoTagDialog, "this$0");
        Intrinsics.checkNotNullParameter(tagName, "$s");
        // Clicking the row that is already selected does nothing, so the tag is not saved twice.
        if (userInfoTagDialog.selectedIndex != position) {
            userInfoTagDialog.selectedIndex = position;
            // The saved value is one-based: a click at position 0 saves 1, and a click at position
            // 2 saves 3.
            userInfoTagDialog.saveTag(userInfoTagDialog.type, tagName, position + 1, userTagCallback);
            RecyclerView.Adapter adapter = userInfoTagDialog.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}

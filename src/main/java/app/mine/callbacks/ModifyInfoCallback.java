package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import dralerel.picker.dialog.PickerDialog;

/**
 * Shows a saved picker choice on the activity's row, through applyTag.
 */
public class ModifyInfoCallback implements PickerDialog.Callback {
    public final ModifyInfoActivity activity;

    public ModifyInfoCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override
    public void onSelected(int type, String value, int index) {
        activity.applyTag(type, value, index);
    }
}

package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import dralerel.picker.dialog.PickerDialog;

/**
 * Holds the activity for picker results; it overrides nothing itself.
 */
public class ModifyInfoCallback implements PickerDialog.Callback {
    public final ModifyInfoActivity activity;

    public ModifyInfoCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }
}

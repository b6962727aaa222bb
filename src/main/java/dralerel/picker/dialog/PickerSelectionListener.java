package dralerel.picker.dialog;

import com.solrilix.dralerel.mine.utils.PickerLayoutManager;

/**
 * Holds the picker for selection callbacks.
 */
public class PickerSelectionListener implements PickerLayoutManager.SelectedViewListener {
    public final SetChargeDialog picker;

    public PickerSelectionListener(SetChargeDialog picker) {
        this.picker = picker;
    }
}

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

    /** The row settled in the middle becomes the picker's choice, which confirm reports. */
    @Override
    public void onSelectedView(android.view.View view, int position) {
        if (position >= 0 && position < picker.items.size()) {
            picker.selected = picker.items.get(position);
        }
    }
}

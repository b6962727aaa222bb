package dralerel.picker.dialog;

/**
 * Profile pickers (tags, height, ...) report the user's choice through PickerDialog.Callback.
 */
public final class PickerDialog {

    private PickerDialog() {
    }

    public interface Callback {
        /** type: which profile field, value: the shown text, index: the chosen option's position. */
        default void onSelected(int type, String value, int index) {
        }
    }
}

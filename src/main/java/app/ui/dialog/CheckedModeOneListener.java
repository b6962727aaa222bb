/*
 * Checked-change listener for a FilterDialog that sets its selectedGender to 1 when this button
 * becomes checked. Unchecking does nothing, so the field keeps the last value written.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedModeOneListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterDialog owner;

    public CheckedModeOneListener(FilterDialog filterDialog) {
        this.owner = filterDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        FilterDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (checked) {
            owner.selectedGender = 1;
        }
    }
}

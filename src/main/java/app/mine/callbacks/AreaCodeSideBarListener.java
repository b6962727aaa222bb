/*
 * Implements the side bar's letter callback by scanning the adapter's rows from the top.
 */
package app.mine.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrilix.dralerel.mine.ui.AreaCodeActivity;
import com.solrilix.dralerel.mine.view.SideBar;

/**
 * Moves the area-code list to the first country of the letter under the finger.
 */
public final class AreaCodeSideBarListener implements SideBar.OnLetterSelectedListener {
    public final AreaCodeActivity activity;

    public AreaCodeSideBarListener(AreaCodeActivity areaCodeActivity) {
        this.activity = areaCodeActivity;
    }

    @Override
    public void onLetterSelected(String letter) {
        for (int i = 0; i < activity.azAdapter.getItemCount(); i++) {
            // Offset 0 puts the matched row at the top edge. Returning stops at the first match. A
            // letter with no rows leaves the list where it is.
            if (letter.equals(activity.azAdapter.getSectionLetter(i))) {
                ((LinearLayoutManager) activity.binding.contactList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}

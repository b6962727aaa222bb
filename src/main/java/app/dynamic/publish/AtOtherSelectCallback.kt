/*
 * Passes the users picked in the at-others list dialog straight to the publish screen as its tags.
 */
package app.dynamic.publish

import app.ui.dialog.AtOtherListDialog
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.widget.AtOtherTagViewGroup

class AtOtherSelectCallback(private val activity: PublishDynamicActivity) : AtOtherListDialog.OnSelectListener {
    override fun onSelect(beans: ArrayList<AtOtherTagViewGroup.AtOtherBean>) {
        activity.setAtOtherTags(beans)
    }
}

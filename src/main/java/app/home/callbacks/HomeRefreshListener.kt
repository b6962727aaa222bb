/*
 * After filters are confirmed, every city tab fragment refreshes back to the top. The main
 * activity's dynamic fragment then reloads its current list, if it exists.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.ui.HomeCityFragment
import com.solrilix.dralerel.main.ui.HomeFragment
import com.solrilix.dralerel.main.ui.MainActivity

import app.ui.dialog.FilterDialog

class HomeRefreshListener(val fragment: HomeFragment) : FilterDialog.OnFilterConfirmListener {
    override fun onConfirm() {
        val iterator: Iterator<*> = fragment.cityFragments.iterator()

        while (iterator.hasNext()) {
            // Each element is cast to HomeCityFragment; inside the loop this name shadows the
            // outer fragment property.
            val fragment = iterator.next() as HomeCityFragment
            fragment.refreshToTop()
        }
        // Skipped when the home fragment is detached, since requireActivity would throw.
        if (fragment.activity != null) {
            val mainActivity = fragment.requireActivity() as MainActivity
            val dynamicFragment = mainActivity.dynamicFragment
            dynamicFragment?.refreshCurrentList()
        }
    }
}

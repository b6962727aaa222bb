/*
 * When invoked with no arguments, it shows a long toast holding the fragment's auth_cancel string.
 */
package com.solrilix.dralerel.main.ui

import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast

class HomeFragmentCheckSelfPermissionClosure(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        BunToast.showLong(fragment.getString(R.string.auth_cancel))
    }
}

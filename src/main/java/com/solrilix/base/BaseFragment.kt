/*
 * Runs `loadData` once per view lifecycle, on the first `onResume` while not hidden;
 * `onDestroyView` resets `isLoaded` so a recreated view loads again.
 */
package com.solrilix.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

abstract class BaseFragment : Fragment(), LifecycleOwner {
    @JvmField
    var isLoaded = false

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            loadData()
            isLoaded = true
        }
    }

    abstract fun loadData()
}

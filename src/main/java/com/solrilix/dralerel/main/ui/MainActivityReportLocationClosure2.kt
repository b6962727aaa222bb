/*
 * Reads the last known location from every enabled provider and keeps the one with the smallest
 * accuracy radius. It reports that location through MainRequest with a LocationReportCallback, and
 * sends nothing if no provider has a fix.
 */
package com.solrilix.dralerel.main.ui

import android.content.Context
import android.location.Location
import android.location.LocationManager

import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.main.model.MainRequest

object MainActivityReportLocationClosure2 : () -> Unit {
    override fun invoke() {
        val instance = DralerelApplication.instance
        val manager = instance.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        var location: Location? = null
        // keep the most accurate last known location over all enabled providers
        for (provider in providers) {
            val curLocation = manager.getLastKnownLocation(provider) ?: continue
            if (location == null || curLocation.accuracy < location.accuracy) {
                location = curLocation
            }
        }
        // For example, fixes of 30 m and 12 m leave the 12 m one here; with no fixes the report is
        // skipped.
        if (location == null) return
        MainRequest.getInstance().reportLocation(
            location, LocationReportCallback()
        )
    }
}

package com.solrilix.dralerel.dynamic.ui

/**
 * Intentional no-op with no state, so one shared instance is enough.
 */
object RequestAudioPermissionAction: () -> Unit {
    override fun invoke() {
        // No action needed after the permission request
    }
}

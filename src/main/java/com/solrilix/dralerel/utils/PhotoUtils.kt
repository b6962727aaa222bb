/*
 * Gets an image Uri from the gallery or the camera by adding a view-less ResultFragment to the
 * activity; that fragment starts the picker and receives its result. start hands the intent, the
 * optional camera output Uri and the callback to the fragment before it is added, and its onCreate
 * launches the picker. On a result the fragment calls the callback once, removes itself and, on
 * failure, deletes any gallery entry made for the camera. The pick, choose and getBitmap entry
 * points only forward to pickPhoto or takePhoto.
 */
package com.solrilix.dralerel.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Gets a picture from the gallery or the camera and hands its Uri to the callback as
 * (uri, success, message); a cancelled or failed pick gives (null, false, reason).
 */
object PhotoUtils {

    private const val TAG = "PhotoUtils"

    @JvmStatic
    fun pickPhoto(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) =
        start(activity, galleryIntent(), null, callback)

    /**
     * Forwards to pickPhoto, as choosePhoto and choosePic do.
     */
    @JvmStatic
    fun pick(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) =
        pickPhoto(activity, callback)

    @JvmStatic
    fun choosePhoto(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) =
        pickPhoto(activity, callback)

    @JvmStatic
    fun choosePic(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) =
        pickPhoto(activity, callback)

    /**
     * Forwards to takePhoto, so the callback receives a Uri, not a bitmap.
     */
    @JvmStatic
    fun getBitmap(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) =
        takePhoto(activity, callback)

    /** The camera writes into a new gallery entry, so no file provider is needed. */
    @JvmStatic
    fun takePhoto(activity: FragmentActivity, callback: (Uri?, Boolean, String?) -> Unit) {
        val output = try {
            // Creates an empty image entry for the camera to fill; a failure here, thrown or null,
            // ends with the callback rather than a camera that has nowhere to write.
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } catch (e: Exception) {
            null
        }
        if (output == null) {
            callback(null, false, "no storage for the photo")
            return
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
        start(activity, intent, output, callback)
    }

    private fun galleryIntent() = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        .setType("image/*")

    private fun start(activity: FragmentActivity, intent: Intent, output: Uri?,
                      callback: (Uri?, Boolean, String?) -> Unit) {
        // A finishing activity, or one whose state is already saved, cannot be relied on to host
        // the fragment, so the callback gets the failure at once.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            callback(null, false, "activity is not active")
            return
        }
        val fragment = ResultFragment()
        fragment.request = intent
        fragment.output = output
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** A view-less fragment that starts the picker and receives its result. */
    class ResultFragment : Fragment() {
        var request: Intent? = null
        var output: Uri? = null
        var callback: ((Uri?, Boolean, String?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // These fields are set only by start and are not saved, so after recreation request is
            // null.
            val intent = request
            if (intent == null) {
                // Recreated after a configuration change without its request: nothing to do.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            try {
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                finish(null, false, "no app can do this")
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                // For the camera, the result is the entry inserted before launch, because the
                // returned intent may carry no data; for the gallery it is the picked item's Uri.
                finish(output ?: data?.data, true, null)
            } else {
                finish(null, false, "cancelled")
            }
        }

        private fun finish(uri: Uri?, success: Boolean, msg: String?) {
            // A cancelled or failed camera shot would leave an empty gallery entry behind, so it
            // is deleted; errors from the delete are ignored.
            if (!success) output?.let { runCatching { context?.contentResolver?.delete(it, null, null) } }
            callback?.invoke(uri, success, msg)
            // Clearing the callback ensures it runs at most once for this fragment.
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

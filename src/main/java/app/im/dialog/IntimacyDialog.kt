/*
 * Shows a centered card with two avatars and the current intimacy text. Everything is set up once
 * in the constructor, so nothing is updated after creation.
 */
package app.im.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogImIntimacyBinding

class IntimacyDialog(
    context: Context,
    sendAvatar: String,
    receiveAvatar: String,
    private val intimacy: String
) : Dialog(context, R.style.go_lemon_dialog) {

    private val binding: DialogImIntimacyBinding

    init {
        binding = DialogImIntimacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val dm = context.resources.displayMetrics
        window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.go_lemon_dialog)
            // The width is the screen width less 50 dp, split across both sides by the center
            // gravity. Assigning attributes back applies the new size.
            attributes.width = dm.widthPixels - DisplayUtils.dpToPx(context, 50)
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attributes
        }
        // The first image shows receiveAvatar and the second shows sendAvatar, the reverse of the
        // constructor's parameter order.
        app.image.ImageLoader.loadImage(binding.avatarImg1, receiveAvatar)
        app.image.ImageLoader.loadImage(binding.avatarImg2, sendAvatar)
        binding.currentIntimacyTv.text = context.getString(R.string.current_intimacy, intimacy)
    }
}

/*
 * Loads a user's home profile and shows it on NewMatchActivity. onDataReady unpacks the response
 * payload into a UserHomeResp and returns null if parsing fails. onSuccess stores the result on
 * the activity and fills the front binding with tags or an invite prompt, up to three questions,
 * album photos and a location row. A failed request finishes the activity.
 */
package app.chat.callbacks

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.chat.ui.NewMatchActivity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.facebook.drawee.view.SimpleDraweeView
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.ui.click.PhotoGridAdapter
import app.image.ImageLoader

class NewMatchLoadCallback(
    private val activity: NewMatchActivity
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any): GeneratedMessageV3? {
        // The cast expects a Common.Response, and it sits outside the try, so any other type
        // throws here.
        val response = data as Common.Response

        return try {
            // The data field's bytes are parsed, and a malformed payload returns null.
            User.UserHomeResp.parseFrom(response.data.value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onFailed(code: Int, message: String?) {
        activity.finish()
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        // The message is stored even when it is null; in that case the let block below is skipped,
        // and no profile field is filled.
        val user = message as User.UserHomeResp?
        activity.userHomeResp = user
        // If there is no front binding, nothing is drawn, and the location config check at the end
        // is skipped as well.
        val binding = activity.frontBinding ?: return
        try {
            // The hand guide is posted one second later, whether or not profile data is present.
            binding.root.postDelayed(HandGuideRunnable(activity), 1000L)

            activity.userHomeResp?.let {
                // Tags and the invite prompt never show together: with tags, the old views are
                // cleared and one item is inflated per tag, and with no tags, the prompt gets an
                // InviteClickListener.
                if (it.tagsCount > 0) {
                    binding.tvInviteTag.visibility = View.GONE
                    binding.llTags.visibility = View.VISIBLE
                    binding.flTags.removeAllViews()

                    val tagCount = it.tagsCount
                    for (index in 0 until tagCount) {
                        val tag = it.getTags(index)

                        // The item is inflated with no parent, so addView gives it flTags's
                        // default layout params.
                        val itemTagView = View.inflate(activity.baseContext, R.layout.item_tag_layout, null)
                        val imageView = itemTagView.findViewById<View>(R.id.iv) as SimpleDraweeView

                        ImageLoader.loadImage(imageView, tag.icon)

                        itemTagView.findViewById<TextView>(R.id.tv)!!.text = tag.text
                        binding.flTags.addView(itemTagView)
                    }
                } else {
                    binding.llTags.visibility = View.GONE
                    binding.tvInviteTag.visibility = View.VISIBLE

                    binding.tvInviteTag.setOnClickListener(InviteClickListener(it, activity))
                }

                // Question slot n appears only when questionsCount is greater than n-1; for
                // example, with two questions, slots 1 and 2 show and slot 3 is hidden.
                if (it.questionsCount > 0) {
                    binding.clQuestion1.visibility = View.VISIBLE
                    val firstQuestion = it.getQuestions(0)

                    binding.tvQuestion1.text = firstQuestion.question

                    val firstQuestionAnswer = TextFormatter.format(firstQuestion.answer)
                    binding.tvAnswer1.text = firstQuestionAnswer
                } else {
                    binding.clQuestion1.visibility = View.GONE
                }

                // This needs at least two album entries and shows the one at index 1, and a tap
                // opens that same URL.
                if (it.albumCount > 1) {
                    binding.ivAlbumPhoto.visibility = View.VISIBLE
                    val imagePath1 = it.getAlbum(1).url

                    ImageLoader.loadImage(binding.ivAlbumPhoto, imagePath1)
                    binding.ivAlbumPhoto.setOnClickListener(DynamicImageOpenListener(imagePath1, activity))
                } else {
                    binding.ivAlbumPhoto.visibility = View.GONE
                }

                if (it.questionsCount > 1) {
                    binding.clQuestion2.visibility = View.VISIBLE
                    val secondQuestion = it.getQuestions(1)

                    binding.tvQuestion2.text = secondQuestion.question

                    val secondQuestionAnswer = TextFormatter.format(secondQuestion.answer)
                    binding.tvAnswer2.text = secondQuestionAnswer
                } else {
                    binding.clQuestion2.visibility = View.GONE
                }

                if (it.questionsCount > 2) {
                    binding.clQuestion3.visibility = View.VISIBLE
                    val thirdQuestion = it.getQuestions(2)

                    binding.tvQuestion3.text = thirdQuestion.question

                    val thirdQuestionAnswer = TextFormatter.format(thirdQuestion.answer)
                    binding.tvAnswer3.text = thirdQuestionAnswer
                } else {
                    binding.clQuestion3.visibility = View.GONE
                }

                // An album of 5 gives the grid indices 2, 3 and 4, and an album of 4 gives indices
                // 2 and 3; with 3 or fewer entries the grid is hidden.
                if (it.albumCount > 3) {
                    binding.clPhotoGrid.visibility = View.VISIBLE
                    val photoGridAdapter = PhotoGridAdapter(activity)
                    photoGridAdapter.photos.clear()
                    // the grid shows the album from the third photo on
                    photoGridAdapter.photos.addAll(it.albumList.filterIndexed { index, _ -> index >= 2 })

                    binding.gvPhotoGrid.adapter = photoGridAdapter
                } else {
                    binding.clPhotoGrid.visibility = View.GONE
                }

                // The row is always made visible here, but the config check after the try block
                // can hide it again.
                binding.llLocation.visibility = View.VISIBLE
                binding.tvCity.text = com.solrilix.dralerel.login.user.User.getInstance().getCity(it.hometown)

                // TextUtils.isEmpty also treats null as empty; the fallback text comes from the
                // top activity's resources, or from the application context when no top activity
                // is tracked.
                if (TextUtils.isEmpty(it.distance)) {
                    binding.tvLocationDistance.text = ActivityTracker.instance.topActivity?.resources?.getString(R.string.no_loaction)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_loaction)
                } else {
                    binding.tvLocationDistance.text = it.distance
                }
            }
        } catch (e: Exception) {
            // A failure stops the rest of the block, and the views already set stay as they are.
            e.printStackTrace()
        }

        // This check runs even if filling failed.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            binding.llLocation.visibility = View.GONE
        }
    }

}

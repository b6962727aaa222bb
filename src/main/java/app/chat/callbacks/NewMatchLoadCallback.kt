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

    /**
     * Parses the payload into UserHomeResp; a malformed payload yields null instead of throwing,
     * and onSuccess then stores a null response.
     */
    override fun onDataReady(data: Any): GeneratedMessageV3? {
        val response = data as Common.Response

        return try {
            User.UserHomeResp.parseFrom(response.data.value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Any load failure closes the match screen, since it has nothing to show.
     */
    override fun onFailed(code: Int, message: String?) {
        activity.finish()
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val user = message as User.UserHomeResp?
        activity.userHomeResp = user
        // The front binding may be gone if the view was torn down; the response is still stored in
        // that case.
        val binding = activity.frontBinding ?: return
        try {
            // Schedules the hand guide one second after the data arrives.
            binding.q.postDelayed(HandGuideRunnable(activity), 1000L)

            activity.userHomeResp?.let {
                // With tags, the invite prompt p is hidden and the tag row is rebuilt from
                // scratch; without tags, p becomes the invite button instead.
                if (it.tagsCount > 0) {
                    binding.p.visibility = View.GONE
                    binding.o.visibility = View.VISIBLE
                    // Clears old tag views so a repeated load does not append duplicates.
                    binding.d.removeAllViews()

                    val tagCount = it.tagsCount
                    for (index in 0 until tagCount) {
                        val tag = it.getTags(index)

                        val itemTagView = View.inflate(activity.baseContext, R.layout.item_tag_layout, null)
                        val imageView = itemTagView.findViewById<View>(R.id.iv) as SimpleDraweeView

                        ImageLoader.loadImage(imageView, tag.icon)

                        itemTagView.findViewById<TextView>(R.id.tv).text = tag.text
                        binding.d.addView(itemTagView)
                    }
                } else {
                    binding.o.visibility = View.GONE
                    binding.p.visibility = View.VISIBLE

                    binding.p.setOnClickListener(InviteClickListener(it, activity))
                }

                // Question slots k, l and m show questions 0, 1 and 2 only when that many
                // questions exist; each slot is hidden otherwise.
                if (it.questionsCount > 0) {
                    binding.k.visibility = View.VISIBLE
                    val firstQuestion = it.getQuestions(0)

                    binding.t.text = firstQuestion.question

                    val firstQuestionAnswer = TextFormatter.format(firstQuestion.answer)
                    binding.s.text = firstQuestionAnswer
                } else {
                    binding.k.visibility = View.GONE
                }

                // The single image i shows the second album photo (index 1), so it needs at least
                // two photos.
                if (it.albumCount > 1) {
                    binding.i.visibility = View.VISIBLE
                    val imagePath1 = it.getAlbum(1).url

                    ImageLoader.loadImage(binding.i, imagePath1)
                    binding.i.setOnClickListener(DynamicImageOpenListener(imagePath1, activity))
                } else {
                    binding.i.visibility = View.GONE
                }

                if (it.questionsCount > 1) {
                    binding.l.visibility = View.VISIBLE
                    val secondQuestion = it.getQuestions(1)

                    binding.v.text = secondQuestion.question

                    val secondQuestionAnswer = TextFormatter.format(secondQuestion.answer)
                    binding.u.text = secondQuestionAnswer
                } else {
                    binding.l.visibility = View.GONE
                }

                if (it.questionsCount > 2) {
                    binding.m.visibility = View.VISIBLE
                    val thirdQuestion = it.getQuestions(2)

                    binding.x.text = thirdQuestion.question

                    val thirdQuestionAnswer = TextFormatter.format(thirdQuestion.answer)
                    binding.w.text = thirdQuestionAnswer
                } else {
                    binding.m.visibility = View.GONE
                }

                // The grid starts at index 2 and is shown only with four or more photos, so it
                // always holds at least two.
                if (it.albumCount > 3) {
                    binding.e.visibility = View.VISIBLE
                    val photoGridAdapter = PhotoGridAdapter(activity)
                    photoGridAdapter.photos.clear()
                    // the grid shows the album from the third photo on
                    photoGridAdapter.photos.addAll(it.albumList.filterIndexed { index, _ -> index >= 2 })

                    binding.g.adapter = photoGridAdapter
                } else {
                    binding.e.visibility = View.GONE
                }

                binding.n.visibility = View.VISIBLE
                binding.y.text = com.solrilix.dralerel.login.user.User.getInstance().getCity(it.hometown)

                // An empty distance falls back to the no-location text, using the top activity's
                // resources when available, else the application's.
                if (TextUtils.isEmpty(it.distance)) {
                    binding.z.text = ActivityTracker.instance.topActivity?.resources?.getString(R.string.no_loaction)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_loaction)
                } else {
                    binding.z.text = it.distance
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after the try block, so the remote config switch hides the location row even when
        // filling the views failed.
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowHomeLocation)) {
            binding.n.visibility = View.GONE
        }
    }

}

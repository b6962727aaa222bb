/*
 * Screen for writing a post with text, up to three pictures, one recorded audio clip and chosen
 * users. initView must run first because it inflates binding, which every other method reads; it
 * wires the listeners, embeds the recorder and requests topic tags. The recorder reports back
 * through onRecordSaved, which fills the player row, and setAudioVisible shows or hides that row.
 * finish checks the text box, picture list and player path before closing, while onStop dismisses
 * pending guide popups and onDestroy logs the time spent on screen.
 */
package com.solrilix.dralerel.dynamic.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.record.MoodRecordView
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.AtOtherTagViewGroup.AtOtherBean

import app.ui.dialog.CommonDialog
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.publish.PicAddClickListener
import app.dynamic.publish.PublishTipsRunnable
import app.dynamic.publish.AnonymousToggleClickListener
import app.dynamic.publish.SendClickListener
import app.dynamic.publish.DeleteAudioClickListener
import app.dynamic.publish.TagClickListener
import app.dynamic.publish.RecordPermissionListener
import app.dynamic.publish.TagListCallback
import app.dynamic.publish.DialogConfirmCallback
import app.dynamic.nav.StringResources.getStringById
import app.guide.popup.GuideManager
import app.record.RecordSaveListener

class PublishDynamicActivity : BaseLoadActivity(), RecordSaveListener {
    /**
     * Last path from onRecordSaved; finish checks the player's path, not this field.
     */
    var audioPath: String? = null
    lateinit var moodRecordView: MoodRecordView
    /**
     * Set in initView and read by onDestroy to log whole seconds on screen.
     */
    var startTime: Long = 0
    /**
     * Recomputed on every finish call; true keeps the screen open behind the confirm dialog.
     */
    var hasUnsavedContent = false

    lateinit var binding: ActivityPublishDynamicBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var isReady = true
    /**
     * When true, finish closes at once without checking for content.
     */
    var published = false
    /** Sync the post to the album; flipped by the album hint toggle, sent with the post. */
    @JvmField var isPublic = false

    override fun isFullActivity(): Boolean {
        return false
    }

    /**
     * Unless published is set, any trimmed text, selected picture or player audio path shows the
     * confirm dialog instead of closing.
     */
    override fun finish() {
        if (published) {
            super.finish()
            return
        }

        // Reset first so a result from an earlier finish attempt cannot keep the dialog showing.
        hasUnsavedContent = false
        val content = binding.etPublishDy.text
        // Whitespace-only text counts as empty: "  " trims to "".
        if (!TextUtils.isEmpty(content.toString().trim())) {
            hasUnsavedContent = true
        }

        if (binding.pilPublishDy.selectFilePath.isNotEmpty()) {
            hasUnsavedContent = true
        }

        // Reads the player rather than audioPath; a hidden audio row leaves the player path as "",
        // which does not block closing.
        if (!TextUtils.isEmpty(binding.apvPlayPublishdy.audioPath)) {
            hasUnsavedContent = true
        }

        if (hasUnsavedContent) {
            val confirmDialog = CommonDialog(
                this, getStringById(R.string.title_pub_dy_dialog), "",
                getStringById(R.string.confirm),
                getStringById(R.string.cancel),
                DialogConfirmCallback(this@PublishDynamicActivity)
            )
            confirmDialog.show()
        } else {
            super.finish()
        }
    }

    /**
     * A null or empty path hides the row, which resets the player to "" and zero duration, undoing
     * the two assignments above.
     */
    override fun onRecordSaved(audioPath: String?, durations: Int) {
        this.audioPath = audioPath
        binding.apvPlayPublishdy.audioPath = audioPath
        binding.apvPlayPublishdy.setDurations(durations)
        AliyunLogUtil.addEntityLog("Moment_Publish_AudioSubmitl", StatEntity("click"))
        setAudioVisible(!TextUtils.isEmpty(audioPath))
    }

    override fun initView() {
        startTime = System.currentTimeMillis()
        // Must come before any binding access, including the ones in finish and setAudioVisible.
        binding = ActivityPublishDynamicBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        DynamicViewHelper.bindBackClick(binding.titleBarLayout.backBtn, this)
        binding.titleBarLayout.titleTextTv.text = getString(R.string.title_publish_dy)
        binding.pilPublishDy.setPushBtnClick(PicAddClickListener(this))
        binding.ivDeleteVoicePublishdy.setOnClickListener(DeleteAudioClickListener(this))
        // The recorder is created here and added to fill flRecoredContainer; this activity is its
        // save listener.
        moodRecordView = MoodRecordView(this, "dynamic")
        moodRecordView.setOnRecordSaveListener(this)
        moodRecordView.setPermissionCheckCallback(RecordPermissionListener(this))
        moodRecordView.setDurationAutoHidden(true)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        moodRecordView.setLayoutParams(layoutParams)
        binding.flRecoredContainer.addView(moodRecordView)
        moodRecordView.showView()
        // Starts hidden so the player row appears only after a recording is saved.
        setAudioVisible(false)
        binding.titleBarLayout.tvRight.setOnClickListener(SendClickListener(this))
        // The tips runnable is posted 800 ms after setup, on the send button's view.
        binding.titleBarLayout.tvRight.postDelayed(PublishTipsRunnable(this),800)
        binding.dyAddAlbumHint.setOnClickListener(AnonymousToggleClickListener(this))
        // Null seeds the tag row with just the select button.
        setAtOtherTags(null)
        binding.tvgPbDynamic.setSelectble(true)
        MainRequest.getInstance().getTopicTagsList(this, 3, null, TagListCallback(this))
    }


    /**
     * Both branches put a select-button entry with empty name and id -1 first, so two users give
     * three tags and null gives one; the click listener is reattached on every call.
     */
    fun setAtOtherTags(arrayList: java.util.ArrayList<AtOtherBean>?) {
        // The first entry is the "select" button, followed by the chosen users
        val tags = arrayList?.let {
            (java.util.ArrayList<AtOtherBean>()).apply {
                add(AtOtherBean().apply {
                    name = ""
                    id = -1L
                    isSelectBtn = true
                })
                addAll(it)
            }
        } ?: (java.util.ArrayList<AtOtherBean>()).apply {
            add(AtOtherBean().apply {
                name = ""
                id = -1L
                isSelectBtn = true
            })
        }

        binding.atvPbDy.setTags(tags)
        binding.atvPbDy.setOnTagClickListener(TagClickListener(this))

    }

    /**
     * Hiding also clears the player's path and duration, which is what finish reads to detect
     * audio.
     */
    fun setAudioVisible(isShow: Boolean) {
        if (isShow) {
            binding.llVoicePublishdy.visibility = View.VISIBLE
            binding.ivDeleteVoicePublishdy.visibility = View.VISIBLE
        } else {
            binding.llVoicePublishdy.visibility = View.GONE
            binding.ivDeleteVoicePublishdy.visibility = View.GONE
            binding.apvPlayPublishdy.audioPath = ""
            binding.apvPlayPublishdy.setDurations(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Integer division drops the remainder: 2500 ms is logged as "2".
        val lastTime = System.currentTimeMillis() - startTime
        AliyunLogUtil.addEntityLog("Moment_Publish_Page",
            StatEntity("show","",(lastTime/1000).toString())
        )
    }

    override fun onStop() {
        super.onStop()
        // Dismiss tips popups that may still be showing
        GuideManager.currentGuide?.let {
            it.dismiss()
            GuideManager.currentGuide = null
        }
        GuideManager.pendingGuide?.let {
            it.dismiss()
            GuideManager.pendingGuide = null
        }
    }

}

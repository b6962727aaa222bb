/*
 * Screen for writing the opening text of a new group chat, with a live character counter, a send
 * button whose colour follows whether the field holds text, and a button that fills the field with
 * a random topic. Topics are fetched from the server on the first random pick, cached in topics,
 * and reused for later picks. The ready flag serialises picks so a second tap cannot start another
 * animation or request while one is running. Clicks are handed to separate listener objects that
 * receive this activity. initView must run before pickRandomTopic or finish, since both use the
 * lateinit binding.
 */
package com.solrilix.dralerel.ghost.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager

import com.amigo.together.pw.R
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.databinding.ActivityPublishGroupChatBinding
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3
import com.opensource.svgaplayer.SVGAParser

import common.Common

import app.common.session.LoginAwareResponse
import app.dynamic.ui.DynamicViewHelper
import app.group.callback.CloseClickListener
import app.group.callback.MomentShareClickListener
import app.group.callback.PublishClickListener
import app.group.callback.RandomGroupClickListener
import app.group.callback.SvgaBackgroundCallback

import dralerel_im.TeamApp

import kotlin.random.Random

class PublishGroupChatActivity : BaseLoadActivity() {
    lateinit var binding: ActivityPublishGroupChatBinding
    lateinit var svgaParser: SVGAParser
    /**
     * Kept in step with the text watcher below: true exactly when the edit field is non-empty.
     * JvmField exposes it as a plain field.
     */
    @JvmField var hasText = false
    var fromSource = ""
    val topics = arrayListOf<String>()
    /**
     * False while a pick is in progress or a topic request is in flight; a tap in that window only
     * shows the "later" toast.
     */
    var ready = true

    override fun initView() {
        super.initView()
        binding = ActivityPublishGroupChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        svgaParser = SVGAParser.shareParser()
        // The sync option starts out selected.
        binding.syncDynamicBtn.isSelected = true

        DynamicViewHelper.applyStatusBarPadding(binding.titleBarLayout)

        binding.backBtn.setOnClickListener(CloseClickListener(this))

        val svgaImg = binding.svgaImg
        // Only a synchronous failure of the decode call is caught here; it is printed and the
        // background is left blank.
        try {
            svgaParser.decodeFromAssets("group_chat_bg.svga", SvgaBackgroundCallback(svgaImg))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        intent?.let {
            fromSource = it.getStringExtra("key_from").toString()
        }

        binding.signContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, ten typed characters show "10/64". The counter only displays the
                // count and does not limit the input.
                binding.signNumHint.text = "${s.length}/64"
                if (s.isNotEmpty()) {
                    hasText = true
                    binding.tvRight.setBackgroundResource(R.drawable.bg_shape_ghost_send_red)
                } else {
                    hasText = false
                    binding.tvRight.setBackgroundResource(R.drawable.bg_shape_ghost_send_gray)
                }
            }
        })

        binding.llDontKnowSay.setOnClickListener(RandomGroupClickListener(this))
        binding.tvRight.setOnClickListener(PublishClickListener(this))
        binding.syncDynamicBtn.setOnClickListener(MomentShareClickListener(this))
        val editText = binding.signContent
        // Requests the soft keyboard in two ways, then focuses the field, so the user can type as
        // soon as the screen opens.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        binding.signContent.requestFocus()
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Either picks from the cached topics, or, when the cache is empty, requests the list and
     * calls itself again from onSuccess so the second pass takes the cached branch. Each pass
     * plays the spin animation, so a first pick that needs a fetch spins twice.
     */
    fun pickRandomTopic() {
        if (!ready) {
            BunToast.showLong(R.string.later)
        } else {
            ready = false
            val autoFull = binding.ivAutoFull
            // Drops any view animation before starting a new one-second full turn. ready does not
            // wait for the animation to end.
            autoFull.clearAnimation()
            ObjectAnimator.ofFloat(autoFull, "rotation", 0.0f, 360.0f).apply {
                duration = 1000
                val animator = this
                AnimatorSet().apply {
                    play(animator)
                    start()
                }
            }
            if (topics.size > 0) {
                // The upper bound is exclusive: with 3 topics the index is 0, 1 or 2.
                val nextInt = Random.nextInt(0, topics.size)
                binding.signContent.setText(topics[nextInt])
                val editText = binding.signContent
                // Puts the cursor after the inserted topic rather than at the start.
                editText.setSelection(topics[nextInt].length)
                ready = true
                return
            }

            // No cached topics yet: load them from the server, then pick again
            val response = object : LoginAwareResponse<GeneratedMessageV3>() {
                // Unwraps the bytes held in the common response's packed payload and parses them
                // as a topic list. Any exception while parsing is printed and becomes null.
                override fun onDataReady(data: kotlin.Any?): GeneratedMessageV3? {
                    return try {
                        TeamApp.TeamTopicListRes.parseFrom((data as Common.Response?)?.data?.value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                override fun onSuccess(data: GeneratedMessageV3?) {
                    // Must be reset before the recursive pick below, otherwise that call would see
                    // ready as false and only show the "later" toast.
                    ready = true
                    val res = data as TeamApp.TeamTopicListRes?
                    if (res != null) {
                        // An empty list from the server starts no further pick, so nothing is
                        // fetched again until the next tap.
                        res.listList.forEach { t -> topics.add(t) }
                        if (topics.isNotEmpty()) {
                            pickRandomTopic()
                        }
                    }
                }

                // Resets ready so the user can tap again to retry.
                override fun onFailed(failCode: Int, message: String?) {
                    super.onFailed(failCode, message)
                    BunToast.showLong(R.string.try_again)
                    ready = true
                }
            }

            // The request carries an empty topic-list message, packed into the common request
            // envelope.
            val cmdReq = TeamApp.TeamTopicListReq.newBuilder()
            val request = GhostRequest.getCommonRequest(Any.pack(cmdReq.build()))
            val call =
                DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService::class.java).listTopics(request.build())
            GhostRequest.doRequest(call, response)
        }
    }

    /**
     * Hides the keyboard that initView forced open, using the edit field's window token, before
     * the activity closes.
     */
    override fun finish() {
        val editText = binding.signContent
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, DEFAULT_FLAG)
        super.finish()
    }

    companion object {
        /**
         * Passed as the flags argument to hideSoftInputFromWindow, meaning no extra flags.
         */
        const val DEFAULT_FLAG = 0
    }
}

/*
 * A title widget that shows two avatars, each with an optional pendant frame, and a score in a
 * rolling text view. The constructor inflates the layout, sets the text view to roll upward over
 * 500 ms with an ease-in-out curve, and gives this view to the click listeners on both avatars.
 * bindAvatars fills the send side from its arguments and the receive side from the User singleton.
 * score and content hold the same string, which starts as "0"; nothing in this class copies it
 * into the text view.
 */
package com.solrilix.dralerel.im.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.LayoutTitleIntimacyBinding
import com.solrilix.dralerel.login.user.User
import com.yy.mobile.rollingtextview.strategy.Direction

import app.im.input.IntimacyOpenListener
import app.im.input.IntimacyProfileClickListener
import app.image.ImageLoader
import com.yy.mobile.rollingtextview.strategy.SameDirectionStrategy

class IntimacyView : ConstraintLayout {
    lateinit var databing: LayoutTitleIntimacyBinding

    var toUid: Long? = null
    /**
     * DEFAULT_VALUE.toString() gives "0".
     */
    var score = DEFAULT_VALUE.toString()  //默认为0

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Another name for score: reading or writing it goes straight to score.
     */
    var content: String
        get() = score
        set(value) {
            score = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        databing = LayoutTitleIntimacyBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_title_intimacy, this))
        // This local score is the rolling text view and hides the score property inside the
        // constructor.
        val score = databing.intimacyTv
        score.setAnimationDuration(500)
        val direction: Direction = Direction.SCROLL_UP
        databing.intimacyTv.setCharStrategy(SameDirectionStrategy(direction))
        databing.intimacyTv.setAnimationInterpolator(AccelerateDecelerateInterpolator())
        databing.receiveAvatarImg.setOnClickListener(IntimacyProfileClickListener(this))
        databing.sendAvatarImg.setOnClickListener(IntimacyOpenListener(this))
    }

    /**
     * A pendant image is shown only when its URL is not null or empty; otherwise it is set to
     * INVISIBLE, which keeps its space in the layout.
     */
    fun bindAvatars(avatar1: String, pendantUrl: String?) {
        ImageLoader.showImage(
            databing.sendAvatarImg,
            avatar1,
            R.drawable.ic_head_bg,
            R.drawable.ic_head_bg
        )
        if (!pendantUrl.isNullOrEmpty()) {
            databing.sendPendantImg.visibility = VISIBLE
            ImageLoader.showPendant(
                databing.sendPendantImg,
                pendantUrl,
                true
            )
        } else {
            databing.sendPendantImg.visibility = INVISIBLE
        }
        //自己的
        ImageLoader.showImage(
            databing.receiveAvatarImg,
            User.getInstance().avatar,
            R.drawable.ic_head_bg,
            R.drawable.ic_head_bg
        )
        // The user's own frame follows the same rule as the pendant on the send side.
        if (!User.getInstance().avatarFrame.isNullOrEmpty()) {
            databing.receivePendantImg.visibility = VISIBLE
            ImageLoader.showPendant(
                databing.receivePendantImg,
                User.getInstance().avatarFrame,
                true
            )
        } else {
            databing.receivePendantImg.visibility = INVISIBLE
        }
    }

}

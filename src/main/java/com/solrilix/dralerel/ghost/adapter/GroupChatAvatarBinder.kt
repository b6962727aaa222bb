/*
 * Listens for loaded IM user info and paints the first user in the list into five caller-supplied
 * views: avatar, pendant, age text and gender badge background and icon.
 */
package com.solrilix.dralerel.ghost.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import im.callback.UserInfoListener
import app.image.ImageLoader
import com.amigo.together.pw.R
import com.solrilix.dralerel.im.bean.IMUserInfo
import com.solrilix.dralerel.login.user.User
import com.facebook.drawee.view.SimpleDraweeView

class GroupChatAvatarBinder(
    private val avatarView: SimpleDraweeView,
    private val pendantView: SimpleDraweeView,
    private val ageText: AppCompatTextView,
    private val genderBackground: View,
    private val genderIcon: AppCompatImageView
) : UserInfoListener {
    override fun onUsersLoaded(uid: Any?, users: List<IMUserInfo>?) {
        // A null or empty list returns early, so the views keep whatever they showed before.
        if (users.isNullOrEmpty()) return
        ImageLoader.loadAvatar(avatarView, users[0].avatar, R.drawable.ic_head_bg, R.drawable.ic_head_bg)
        ImageLoader.loadPendant(pendantView, users[0].pendant,true)

        ageText.text = users[0].age.toString()
        // Any gender value other than User.GENDER_FEMALE, including an unset or unknown one, gets
        // the male background and icon.
        if (users[0].gender == User.GENDER_FEMALE){
            genderBackground.setBackgroundResource(R.drawable.bg_sex_female)
            genderIcon.setImageResource(R.drawable.ic_female_n)
        }else {
            genderBackground.setBackgroundResource(R.drawable.bg_sex_male)
            genderIcon.setImageResource(R.drawable.ic_male_n)
        }
    }
}

/*
 * Binds CommonUser.UserInfo entries to search result rows: avatar, name, sign, an age badge styled
 * by gender, a verification icon and a manifesto duration. Callers fill the public items list
 * directly and are responsible for notifying the adapter. Each SearchHolder keeps the user it last
 * bound in info. Each holder gets one SearchUserClickListener at creation, built from the adapter,
 * the holder and the row view. Every branch of the bind writes each view it touches, so a recycled
 * row never keeps an earlier user's state.
 */
package com.solrilix.dralerel.main.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.chat.list.action.SearchUserClickListener
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.login.user.User
import com.facebook.drawee.view.SimpleDraweeView
import common.CommonUser
import app.image.ImageLoader

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<CommonUser.UserInfo>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchHolder = holder as SearchHolder
        val user = items[position]
        if (user != null) {
            // Set first, because every later step reads the user back through info.
            searchHolder.info = user

            // The same oval drawable is passed for both trailing drawable arguments.
            ImageLoader.loadImage(
                searchHolder.avatar,
                searchHolder.info?.avatarSmall,
                R.drawable.bg_f3f5f8_oval,
                R.drawable.bg_f3f5f8_oval
            )
            // An empty name clears the text, so a recycled row does not keep an earlier
            // user's name.
            if (!TextUtils.isEmpty(searchHolder.info?.name)) {
                searchHolder.nameView.text = TextFormatter.format(searchHolder.info?.name)
            } else {
                searchHolder.nameView.text = ""
            }

            // An empty or null sign falls back to no_sign, read from the top activity's resources
            // or else the application's.
            if (TextUtils.isEmpty(searchHolder.info?.sign)) {
                searchHolder.idView.text =
                    ActivityTracker.Holder.instance.topActivity?.resources?.getString(R.string.no_sign)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(
                            R.string.no_sign)
            } else {
                searchHolder.idView.text = TextFormatter.format(searchHolder.info?.sign)
            }

            // Age is shown as a bare number, for example "24".
            searchHolder.ageView.text = searchHolder.info?.age.toString()
            // Male and female get their own icon and background, and any other gender value gets
            // the keep-secret style. Each branch sets both icon and background so a recycled row
            // keeps neither from the previous user.
            if (searchHolder.info?.gender == User.GENDER_MALE) {
                searchHolder.ageView.setCompoundDrawablesWithIntrinsicBounds(
                    CommonUtils.getDrawableCompat(searchHolder.ageView.context.resources, R.drawable.ic_male_n_min),
                    null, null, null
                )
                searchHolder.ageView.setBackgroundResource(R.drawable.bg_4eabff_r22)
            } else if (searchHolder.info?.gender == User.GENDER_FEMALE) {
                searchHolder.ageView.setCompoundDrawablesWithIntrinsicBounds(
                    CommonUtils.getDrawableCompat(searchHolder.ageView.context.resources, R.drawable.ic_female_min),
                    null,
                    null,
                    null
                )
                searchHolder.ageView.setBackgroundResource(R.drawable.bg_ff4e95_r22)
            } else {
                searchHolder.ageView.setCompoundDrawablesWithIntrinsicBounds(
                    CommonUtils.getDrawableCompat(searchHolder.ageView.context.resources, R.drawable.ic_keep_secret),
                    null, null, null
                )

                searchHolder.ageView.setBackgroundResource(R.drawable.bg_eacdaa_r22)
            }

            // Only identStatus 2 shows the verification icon. Any other value hides it.
            if (searchHolder.info?.identStatus == 2) {
                searchHolder.realIcon.visibility = View.VISIBLE
            } else {
                searchHolder.realIcon.visibility = View.GONE
            }

            // Only manifestoStatus 2 shows the duration with an S suffix, so 15 becomes "15S".
            // Otherwise the view is hidden.
            if (searchHolder.info?.manifestoStatus == 2) {
                searchHolder.meetView.text = "${searchHolder.info?.manifestoDuration}S"
                searchHolder.meetView.visibility = View.VISIBLE
            } else {
                searchHolder.meetView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent for its layout params without attaching, as RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_author, parent, false)
        return SearchHolder(view)
    }

    inner class SearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField var info: CommonUser.UserInfo? = null
        /**
         * The views are looked up once per holder. The !! throws at creation if item_search_author
         * lacks any of these ids.
         */
        val avatar: SimpleDraweeView = itemView.findViewById<SimpleDraweeView>(R.id.item_info_avatar)!!
        val nameView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_info_name)!!
        val idView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_info_id)!!
        val realIcon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.item_info_real)!!
        val ageView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_info_age)!!
        val meetView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.item_info_meet)!!
        private val accostBtn: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.accost_btn)!!

        init {
            // The listener is attached once per holder rather than on every bind, so it must read
            // the current user from the holder when clicked.
            itemView.setOnClickListener(SearchUserClickListener(this@SearchAdapter, this, itemView))
        }
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

}

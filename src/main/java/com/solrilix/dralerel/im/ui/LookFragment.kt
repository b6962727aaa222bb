/*
 * Shows a scrolling list of visit records that LookViewModel loads in pages, with a header bound
 * from the same root view. All setup happens once, on the first onResume. That pass creates the
 * view model and adapter, observes browseList through LookListObserver and hands refresh, header
 * and row clicks to listener classes that get this fragment. It also registers a global EventBus
 * listener, so onEvent relies on the adapter made there. Scrolling near the end of a full page
 * asks the view model for more, and every resume logs a page view.
 */
package com.solrilix.dralerel.im.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.dynamic.nav.EventBus
import app.dynamic.nav.EventBus.EventListener
import app.dynamic.nav.EventBus.EventPayload
import app.dynamic.nav.EventBus.GlobalListener
import app.im.input.AccostClickListener
import app.im.input.LookAudioClickListener
import app.im.input.LookListObserver
import app.im.input.ProfileClickListener
import app.im.input.RefreshListener
import app.im.input.WhoLookmeClickListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.FragmentLookBinding
import com.solrilix.dralerel.databinding.ItemLookBinding
import com.solrilix.dralerel.databinding.LayoutWhoLookmeBinding
import com.solrilix.dralerel.im.bean.LookBean
import com.solrilix.dralerel.im.network.LookViewModel
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.facebook.drawee.view.SimpleDraweeView
import org.json.JSONObject

class LookFragment : Fragment(), EventListener {
    lateinit var dataBinding: FragmentLookBinding
    lateinit var whoBinding: LayoutWhoLookmeBinding
    lateinit var avatarViews: List<SimpleDraweeView>
    lateinit var adapter: LookAdapter
    /**
     * Guards the one-time setup in onResume, so later resumes only log the page view.
     */
    private var initialized = false
    /**
     * Holds the "index" argument from newInstance, and a value of 0 turns on the view model's
     * visitMode.
     */
    private var index = DEFAULT_INDEX
    lateinit var lookViewModel: LookViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and this root is what the fragment returns as its view.
        dataBinding = FragmentLookBinding.inflate(inflater, null, false)
        // Binds the included header layout against the same root, so its views are looked up
        // inside dataBinding.root.
        whoBinding = LayoutWhoLookmeBinding.bind(dataBinding.root)
        avatarViews = listOf(
            whoBinding.avatarImg1,
            whoBinding.avatarImg2,
            whoBinding.avatarImg3,
        )
        whoBinding.countTv.visibility = View.GONE
        return dataBinding.root
    }

    /**
     * Reacts only to payloads whose eventName contains "is_strike_user", matched case-sensitively.
     * key_uid falls back to 0 and key_is_strike to false when they are missing from the
     * JSONObject.
     */
    override fun onEvent(dispatcher: Any, event: Any?) {
        if (event is EventPayload) {
            event.eventName.apply {
                if (contains(
                        "is_strike_user", false
                    )
                ) {
                    val data = event.data as JSONObject
                    val id = data.optLong("key_uid")
                    val result = data.optBoolean("key_is_strike")
                    val size = adapter.itemCount
                    // This local index is separate from the field, and -1 means no row matched, so
                    // nothing is redrawn.
                    var index = -1
                    if (size > 0) {
                        // Linear scan that skips null rows and stops at the first row whose uid
                        // matches. Only that row's alreadyAccost is set.
                        for (i in 0 until size) {
                            val item = adapter.items[i]
                            if (item != null && item.uid == id) {
                                index = i
                                item.alreadyAccost = result
                                break
                            }
                        }
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            // Falls back to DEFAULT_INDEX when the argument bundle lacks the "index" key.
            index = arguments?.getInt("index", DEFAULT_INDEX)!!
            // Scoped to this fragment, so the same LookViewModel survives configuration changes
            // while the fragment lives.
            lookViewModel = ViewModelProvider(this).get(LookViewModel::class.java)
            lookViewModel.visitMode = index == 0
            EventBus.addGlobalListener(GlobalListener(this@LookFragment))
            adapter = LookAdapter()
            // With no item animator, notifyItemChanged from onEvent redraws the row in place
            // without a change animation.
            dataBinding.recyclerview.itemAnimator = null
            dataBinding.recyclerview.adapter = adapter
            // Tied to viewLifecycleOwner, so list updates stop arriving once the view is
            // destroyed.
            lookViewModel.browseList.observe(viewLifecycleOwner, LookListObserver(this@LookFragment))
            dataBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@LookFragment))
            whoBinding.placeholderView.setOnClickListener(WhoLookmeClickListener(this@LookFragment))
            dataBinding.recyclerview.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The count includes null entries, since it is the raw size of items.
                    val count = adapter.items.size
                    // Only a list filled in whole pages of 10 may have more to load
                    val countEven: Boolean = (count % 10 == 0)
                    if (!countEven) {
                        return
                    }
                    // A result of -1 means no row is laid out yet, for example with an empty list,
                    // so nothing is fetched.
                    val index =
                        (dataBinding.recyclerview.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (index == -1) {
                        return
                    }
                    // Counts the rows left below the last visible one. With 20 rows and row 16
                    // last visible, 20 - 16 - 1 = 3, which is under 4, so the next page is
                    // requested. With row 15 last visible the result is 4 and nothing is fetched.
                    val threshold = count - index - 1
                    if (threshold < 4) {
                        lookViewModel.fetchData()
                    }
                }
            })
            // First page load, done once together with the setup above.
            lookViewModel.fetchData()
        }
        // Logged on every resume, with the fragment's index sent as text.
        AliyunLogUtil.addEntityLog("IMList_VisitPage", StatEntity("show", "${index}"))
    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Packs the values into arguments under the keys onResume reads, so they survive the
         * fragment being recreated.
         */
        fun newInstance(index: Int, count: Int, avatars: Array<String>?): Fragment {
            return LookFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putStringArray("avatars", avatars)
                    putInt("count", count)
                }
            }
        }
    }

    /**
     * Two rows count as the same item when their uid matches, and as unchanged when the whole
     * LookBean is equal.
     */
    object DiffCallback : DiffUtil.ItemCallback<LookBean>() {
        override fun areItemsTheSame(oldItem: LookBean, newItem: LookBean): Boolean =
            oldItem.uid == newItem.uid

        override fun areContentsTheSame(oldItem: LookBean, newItem: LookBean): Boolean {
            return oldItem == newItem
        }

    }

    inner class LookAdapter() : RecyclerView.Adapter<LookAdapter.LookHolder>() {
        private val inflater: LayoutInflater
        /**
         * Replaced as a whole list rather than edited, and its entries may be null.
         */
        @JvmField var items: List<LookBean?> = arrayListOf()

        init {
            inflater = LayoutInflater.from(this@LookFragment.context)
            // A change notification that starts at position 0, including onEvent updating the
            // first row, scrolls back to the top. Any move notification scrolls to the top too.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    super.onItemRangeChanged(positionStart, itemCount)
                    if (positionStart == 0) {
                        dataBinding.recyclerview.scrollToPosition(0)
                    }
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                    dataBinding.recyclerview.layoutManager?.scrollToPosition(0)
                }
            })
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: LookHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                // Asserts that the row and its avatar are non-null, so a null entry in items fails
                // here.
                userAvatarImg.setAvatar(item?.avatar!!, item.avatarFrame)
                userNameTv.setText(item.name)
                genderAgeView.getBackgroundColorNormal()
                // The timestamp is in seconds and is scaled to milliseconds for the relative-time
                // formatter. For example, 90 becomes 90000 and is compared with the current time.
                val second = item.timestamp
                timeTv.setText(
                    getString(
                        R.string.visit_time, CommonUtils.formatRelativeTime(
                            this@LookFragment.context,
                            second * 1000,
                            System.currentTimeMillis()
                        )
                    )
                )
                visitNumTv.setText("${item.visitCount}")
                // The realImg badge shows only when identStatus is exactly 2.
                realImg.visibility =
                    if (item.identStatus == 2) View.VISIBLE else View.GONE
                genderAgeView.setText(item.age.toString())
                audioTv.setText("${item.manifestoDuration}s")
                // The duration text is always set, as "0s" for example, but the audio row is
                // hidden when the duration is 0 or less.
                audioLayout.visibility =
                    if (item.manifestoDuration <= 0) View.GONE else View.VISIBLE
                // Gender 1 and 2 get their own icon and background colour, and any other value
                // falls through to ic_keep_secret.
                when (item.gender) {
                    1 -> { // gender 1
                        genderAgeView.setIconNormal(
                            ContextCompat.getDrawable(
                                this@LookFragment.context!!,
                                R.drawable.ic_male_n
                            )
                        )
                        genderAgeView.setBackgroundColorNormal(Color.parseColor("#4EABFF"))
                    }

                    2 -> {
                        genderAgeView.setIconNormal(
                            ContextCompat.getDrawable(
                                this@LookFragment.context!!,
                                R.drawable.ic_female_n
                            )
                        )
                        genderAgeView.setBackgroundColorNormal(Color.parseColor("#ff4e95"))
                    }

                    else -> {
                        genderAgeView.setIconNormal(
                            ContextCompat.getDrawable(
                                this@LookFragment.context!!,
                                R.drawable.ic_keep_secret
                            )
                        )
                        genderAgeView.setBackgroundColorNormal(Color.parseColor("#eacdaa"))
                    }
                }

                // The click listeners are rebuilt on every bind, so a recycled holder acts on the
                // item it currently shows.
                holder.binding.accostBtn.setOnClickListener(AccostClickListener(item, this@LookFragment))

                holder.binding.userAvatarImg.setOnClickListener(ProfileClickListener(this@LookFragment, item))

                holder.binding.audioLayout.setOnClickListener(LookAudioClickListener(this@LookFragment, item))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookHolder {
            // Inflates with the parent only to get layout params, and does not attach;
            // RecyclerView adds the view itself.
            val itemView = inflater.inflate(R.layout.item_look, parent, false)
            return LookHolder(itemView)
        }

        inner class LookHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Bound once when the holder is created, so later binds reuse the same view
             * references.
             */
            val binding: ItemLookBinding = ItemLookBinding.bind(itemView)
        }

    }
}

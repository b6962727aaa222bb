/*
 * Backs a RecyclerView of moments, each item a CommonWrapBean whose oriBean is cast to DynamicInfo
 * everywhere, so a bean holding anything else throws ClassCastException. setData replaces the
 * list, appendData adds a page while skipping ids already in dynamicIds, and updateItem,
 * removeItem and removeByUid patch or drop items in place. Changes are followed by
 * notifyDataSetChanged rather than item-level notifications. The server timestamp from the latest
 * page goes to binding and to holders created after it.
 */
package com.solrilix.dralerel.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.ui.MomentActions
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemDynamicBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import prilatro.Dynamic.DynamicInfo
import java.util.ArrayList
import java.util.HashSet

/**
 * 全部动态
 */
class AllDynamicAdapter(
    private val context: Activity,
    private val condition: Int,
    sourceType: Int
) : RecyclerView.Adapter<AllDynamicViewHolder>() {
    /**
     * Ids of the moments in the list; a further page adds only the ones not in it yet.
     */
    private val dynamicIds: HashSet<String> = HashSet()
    var items: MutableList<CommonWrapBean> = ArrayList()
    /**
     * Stays -1 until the first setData or appendData call.
     */
    private var serverTimestamp: Long = -1 // 当前服务器时间
    var pageSource: String? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /* 加载更多动态*/
    @SuppressLint("NotifyDataSetChanged")
    fun appendData(datas: List<CommonWrapBean>, serverTimestamp: Long) {
        // The timestamp is stored even when datas is empty, in which case the list stays as it
        // was.
        this.serverTimestamp = serverTimestamp
        if (datas.size > 0) {
            for (bean in datas) {
                val dynamicInfo = bean.oriBean as DynamicInfo
                // Duplicates inside the same page are dropped as well, since each id goes into
                // dynamicIds as soon as its item is kept.
                if (!dynamicIds.contains(dynamicInfo.dynamicId)) {
                    dynamicIds.add(dynamicInfo.dynamicId)
                    items.add(bean)
                }
            }
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): CommonWrapBean {
        return items[position]
    }

    /**
     * 更新当前被改变数据类型的数据项
     *
     * @param dispatcher            实例对象
     * @param itemDataChangeBean 动态实体(DynamicInfo数据是由[ItemDataChangeBean]转换而来)
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(dispatcher: Any, itemDataChangeBean: ItemDataChangeBean) {
        // Scans in list order: the moment matching dynamicId is updated and ends the scan, while
        // moments by the same uid met before it get their follow and greeting flags updated. With
        // a null dynamicId, every moment by that uid is updated.
        val itemCount = itemCount
        for (i in 0 until itemCount) {
            /* 获取到数据后数据类转换数据偏移 */
            val dynamicInfo = getItem(i).oriBean as DynamicInfo
            if (itemDataChangeBean.dynamicId != null && dynamicInfo.dynamicId == itemDataChangeBean.dynamicId) {    // 动态id对比处理
                /* 更新数据 */
                val builder = dynamicInfo.toBuilder()
                val xzChangeStatus = itemDataChangeBean.isPraise
                if (xzChangeStatus != null) { // 更新赞的状态
                    builder.isLike = xzChangeStatus
                    val likeNum = dynamicInfo.likeNum
                    // The like count follows the new state and never drops below zero: likeNum 0
                    // with isPraise false gives -1, which becomes 0, and likeNum 5 with true gives
                    // 6.
                    val likeNumTmp = (if (xzChangeStatus) likeNum + 1 else {
                        val tmp = likeNum - 1
                        if (tmp >= 0) tmp else 0
                    })
                    builder.likeNum = likeNumTmp
                }
                val commentNum = itemDataChangeBean.commentCount
                if (commentNum != null) {   // 更新评论数量
                    // Any non-null commentCount adds exactly one comment; its value is not read.
                    builder.commentNum = dynamicInfo.commentNum + 1
                }
                val builtDynamicInfo = builder.build()
                getItem(i).oriBean = builtDynamicInfo
                break
            } else if (dynamicInfo.userInfo.uid == itemDataChangeBean.uid) {
                /* 是否关注 */
                /* 是否已经打了招呼 */
                val userInfoBuilder =
                    dynamicInfo.userInfo.toBuilder()
                val dynamicInfoBuilder = dynamicInfo.toBuilder()
                if (itemDataChangeBean.isFollow != null) {
                    dynamicInfoBuilder.isFollow =
                        itemDataChangeBean.isFollow!!
                }
                if (itemDataChangeBean.isStrike != null) {
                    dynamicInfoBuilder.isAccost =
                        itemDataChangeBean.isStrike!!
                }
                dynamicInfoBuilder.setUserInfo(userInfoBuilder)
                getItem(i).oriBean = dynamicInfoBuilder.build()
            }
        }
        notifyDataSetChanged()
    }

    /* 删除操作信息 */
    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(dynamicId: String) {
        // Finds the first moment with this id; only that one is removed, and nothing changes if
        // none matches.
        var isExist = false
        var position = 0
        for (i in items) {
            val dynamicInfo = i.oriBean as DynamicInfo
            if (dynamicInfo.dynamicId == dynamicId) {
                isExist = true
                break
            }
            position++
        }
        if (isExist) {
            try {
                items.removeAt(position)
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /* 通过用户id删除动态 */
    @SuppressLint("NotifyDataSetChanged")
    fun removeByUid(uid: Long) {
        /*  删除同一uid动态，有像会在同一页有多个 */
        val datas = ArrayList<CommonWrapBean>()
        // Builds a new list without any moment by uid and swaps it in, so a reference to the old
        // items list no longer sees changes.
        for (item in items) {
            val dynamicInfo = item.oriBean as DynamicInfo
            if (dynamicInfo.userInfo.uid != uid) {
                datas.add(item)
            }
        }
        items = datas
        notifyDataSetChanged()
    }

    /* 设置动态数据项 */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(datas: List<CommonWrapBean>, serverTimestamp: Long) {
        this.serverTimestamp = serverTimestamp
        // An empty page leaves the current items and ids untouched, so setData cannot clear the
        // list.
        if (datas.size > 0) {
            items.clear()
            dynamicIds.clear()
            // dynamicIds is rebuilt from the new page, so a following appendData removes
            // duplicates against it.
            items.addAll(datas)
            for (commonWrapBean in datas) {
                val dynamicInfo = commonWrapBean.oriBean as DynamicInfo
                dynamicIds.add(dynamicInfo.dynamicId)
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: AllDynamicViewHolder, position: Int) {
        val viewHolder = holder
        val dynamicInfo = items[position].oriBean as DynamicInfo
        // Holders are reused, so these values are overwritten on every bind.
        viewHolder.position = position
        viewHolder.dynamicInfo = dynamicInfo
        DynamicViewHelper.bindDynamicItem(
            dynamicInfo,
            viewHolder.binding,
            serverTimestamp,
            viewHolder.sourceType,
            viewHolder.topicId
        )

        // Logs a "show" event on every bind, including the rebinds that follow each
        // notifyDataSetChanged.
        MomentActions.instance.logMomentView(
            position,
            dynamicInfo.dynamicId,
            viewHolder.dyType,
            "show"
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllDynamicViewHolder {
        val itemView =
            ItemDynamicBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic, parent, false)
            )
        // The holder gets the timestamp current at its creation, source type 1, and an empty
        // string when pageSource is null.
        return AllDynamicViewHolder(itemView, context, condition, serverTimestamp, 1, pageSource ?: "")
    }
}

/*
 * Fetches one page of visitor or browse records per call, decodes the protobuf payload into
 * LookBean items and publishes them through browseList. fetchData picks the request by visitMode,
 * runs it off the main thread and hands the response to showMessage, which parses it and advances
 * page. A null posted to browseList means one of three things: a fetch was already running, an
 * exception was thrown, or the HTTP response was unsuccessful. isFirstPage is set from page before
 * page is incremented, so observers can tell the first page from later ones.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.TextFormatter
import com.solrilix.dralerel.im.bean.LookBean
import com.google.protobuf.ByteString
import common.Common
import dralerel_user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LookViewModel : ViewModel() {

    // 预加载列表数据
    val browseList: MutableLiveData<List<LookBean>?> by lazy { MutableLiveData<List<LookBean>?>() }

    // 预加载 是否是首页
    @JvmField var isFirstPage = false

    // 是否正在请求
    var isFetching = false

    // true 为访客列表，false 为浏览列表
    var visitMode = true
    /**
     * Next page number to request; it starts at 1 and is incremented only after a successful
     * response is parsed.
     */
    @JvmField var page = 1

    // 获取预加载数据
    fun fetchData() {
        // A second call while one is in flight is not queued; it posts null instead of starting
        // another request.
        if (isFetching) {
            browseList.postValue(null)
            return
        }
        // Set before launching, so a call that arrives before the coroutine starts is also
        // rejected.
        isFetching = true

        GlobalScope.launch {
            try {
                val call = if (visitMode) {
                    ImRequest.getInstance().getVisitList(page)
                } else {
                    ImRequest.getInstance().getBrowseList(page)
                }
                // execute() blocks, so it runs on the IO dispatcher rather than on the coroutine's
                // default thread.
                val response = withContext(Dispatchers.IO) {
                    call.execute()
                }
                showMessage(response)
            } catch (e: Exception) {
                e.printStackTrace()
                // Parse errors thrown inside showMessage also end up here, so observers get null
                // and page does not advance.
                browseList.postValue(null)
            } finally {
                // Cleared on both success and failure, so the next fetchData can always proceed.
                isFetching = false
            }
        }
    }

    private fun showMessage(retrofitResponse: Response<Common.Response>) {
        if (retrofitResponse.isSuccessful) {
            val response = retrofitResponse.body()
            // The body is serialized and parsed again; the value bytes of its data field carry the
            // list message.
            val res = Common.Response.parseFrom(response?.toByteArray())
            val list = mutableListOf<LookBean>()
            var data: ByteString? = null
            res?.data?.let {
                data = it?.value
            }
            // visitMode is read again here, so it must not change while a request is in flight, or
            // the payload is parsed as the other message type.
            if (visitMode) {
                val visitList = User.VisitListResp.parseFrom(data)
                visitList?.listList?.forEach {
                    list.add(
                        LookBean(
                            it.userInfo.uid,
                            TextFormatter.format(it.userInfo.name),
                            it.userInfo.avatarSmall,
                            it.userInfo.avatarFrame.webp,
                            it.userInfo.age,
                            it.userInfo.gender,
                            it.timestamp,
                            it.userInfo.manifestoDuration,
                            it.userInfo.identStatus,
                            it.alreadyAccost,
                            it.userInfo.imAccount,
                            it.visitCount,
                            it.userInfo.manifestoSrc
                        )
                    )
                }
            } else {
                // This local browseList shadows the LiveData field only inside this branch; the
                // postValue below sits outside the branch and reaches the field.
                val browseList = User.BrowseListResp.parseFrom(data)
                browseList?.listList?.forEach {
                    list.add(
                        LookBean(
                            it.userInfo.uid,
                            it.userInfo.name,
                            it.userInfo.avatarSmall,
                            it.userInfo.avatarFrame.webp,
                            it.userInfo.age,
                            it.userInfo.gender,
                            it.timestamp,
                            it.userInfo.manifestoDuration,
                            it.userInfo.identStatus,
                            it.alreadyAccost,
                            it.userInfo.imAccount,
                            it.visitCount,
                            it.userInfo.manifestoSrc
                        )
                    )
                }
            }

            // For example, after page 1 is parsed, isFirstPage becomes true and page becomes 2;
            // the next call requests page 2 and sets isFirstPage to false.
            isFirstPage = page == 1
            page++

            browseList.postValue(list)
        } else {
            browseList.postValue(null)
        }
    }
}

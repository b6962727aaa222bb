/*
 * Pages the browse list from the server for Paging 3. load fetches one page by number, starting at
 * 1, and unwraps the protobuf response envelope. toLookBeans maps each entry to a LookBean, and
 * load offers the next page number until the server flags the last page. Paging runs forward only,
 * because prevKey is always null.
 */
package com.solrilix.dralerel.im.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solrilix.dralerel.im.bean.LookBean
import common.Common
import dralerel_user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketException

class LookSource : PagingSource<Int, LookBean>(){
    /**
     * Builds one LookBean per list entry in server order, logging each name. Most fields come from
     * the nested userInfo; timestamp, alreadyAccost and visitCount come from the entry itself. An
     * empty listList yields an empty list.
     */
    fun toLookBeans(info: User.BrowseListResp): List<LookBean> {
        val list: java.util.ArrayList<LookBean> = java.util.ArrayList<LookBean>()
        for (it in info.listList) {
            "it=${it.userInfo.name}".dpLogI()
            list.add(
                LookBean(
                    it.userInfo.uid,
                    it.userInfo.name,
                    it.userInfo.avatarSmall,
                    it.userInfo.avatarFrame.webp,
                    it.userInfo.age,
                    it.userInfo.gender,
                    it.timestamp,
                    manifestoDuration = it.userInfo.manifestoDuration,
                    identStatus = it.userInfo.identStatus,
                    alreadyAccost = it.alreadyAccost,
                    yxAccount = it.userInfo.imAccount,
                    visitCount = it.visitCount,
                    audioPath = it.userInfo.manifestoSrc
                )
            )
        }
        return list
    }

    override fun getRefreshKey(state: PagingState<Int, LookBean>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // load always sets prevKey to null, so the nextKey branch usually decides. For
            // example, nextKey 3 gives a refresh key of 2. On the last page both keys are null, so
            // the result is null and a refresh restarts at page 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LookBean> {
        // A null key means the first load or a refresh with no anchor, so paging starts at page 1.
        val page = params.key ?: 1
        "load =$page".dpLogI()
        try {
            // The blocking Retrofit-style execute call is moved onto the IO dispatcher so the
            // suspending load does not block its caller's thread.
            val access_token = withContext(Dispatchers.IO){
                ImRequest.getInstance().getBrowseList(
                    page
                ).execute()
            }
            "list=${access_token.isSuccessful}".dpLogI()
            "list=${access_token.code()}".dpLogI()
            if (access_token.isSuccessful) {

                // The body bytes are a Common.Response envelope whose data.value carries the
                // serialized BrowseListResp. Both parse steps can throw
                // InvalidProtocolBufferException, an IOException, which the catch below handles.
                val rusponse = Common.Response.parseFrom(access_token.body()?.toByteArray())
                val listResp = User.BrowseListResp.parseFrom(rusponse?.data?.value)
                // lastPath == 1 marks the final page, so no next key is offered
                val nexPage = if (listResp.lastPath == 1) page else page + 1
                val toLookBeans = toLookBeans(listResp)
                "list=${toLookBeans.size}".dpLogI()
                // page equals nexPage only on the last page. Both keys are then null, which tells
                // Paging there is nothing more to load in either direction.
                return if (page == nexPage) {
                    LoadResult.Page(
                        data = toLookBeans,
                        null,
                        null
                    )
                } else {
                    LoadResult.Page(
                        data = toLookBeans,
                        nextKey = nexPage,
                        prevKey = null
                    )
                }

            }
        } catch (error: IOException) {
            // Network failures from execute and protobuf parse errors both surface as a
            // LoadResult.Error, which lets the UI retry.
            return LoadResult.Error(error)
        }
        // Reached only when the HTTP response is not successful: a new SocketException is wrapped
        // as the load error, without the status code.
        return LoadResult.Error(SocketException())
    }
}

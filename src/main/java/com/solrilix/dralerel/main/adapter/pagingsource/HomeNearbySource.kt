/*
 * Loads pages of nearby users for Paging: the synchronous nearby-list request runs on the IO
 * dispatcher, and its protobuf body is parsed and passed to PbConvertUtil with the page key.
 */
package com.solrilix.dralerel.main.adapter.pagingsource

import androidx.paging.PagingSource
import com.solrilix.dralerel.dynamic.common.CommonPagingSource
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.main.model.MainRequest
import prilatro.UserOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeNearbySource : CommonPagingSource() {

    override suspend fun loadData(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CommonWrapBean> {
        val key = params.key ?: 1//第一次请求 每次重新创建的时候 这里拿到的是null  或 initialKey
        val response = withContext(Dispatchers.IO) {
            // Only the page number changes between calls; the other arguments stay at zero.
            MainRequest.getInstance().reqNearListSyn(key, 0, 0, 0, 0).execute()
        }
        val rsp = UserOuterClass.NearListResp.parseFrom(response.body()?.data?.value)
        // A lastPage value of 1 marks the final page, and any other value lets paging continue.
        return PbConvertUtil.convertToResult(response, rsp.usersList.iterator(), key, rsp.lastPage == 1)
    }

}

/*
 * Loads pages of dynamic-feed items for Paging: the synchronous list request runs on the IO
 * dispatcher, and its protobuf body is parsed and handed to PbConvertUtil. The instance stores the
 * cursor from each response and sends it with the next request, so loads on one instance depend on
 * the order they run in.
 */
package com.solrilix.dralerel.main.adapter.pagingsource

import androidx.paging.PagingSource
import com.solrilix.dralerel.dynamic.common.CommonPagingSource
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.main.model.MainRequest
import prilatro.Dynamic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DynamicListSource : CommonPagingSource() {

    //lastDynamicId 第0次请求时为空，且返回值中才包含此字段，而翻页时又需要传递此字段
    private var lastDynamicId: String? = null

    override suspend fun loadData(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CommonWrapBean> {
        val key = params.key ?: 1
        val response = withContext(Dispatchers.IO) {
            // On the first load there is no cursor yet, so an empty string is sent.
            MainRequest.getInstance().reqDynamicListSyn(key, 0, 0, 0L, lastDynamicId ?: "").execute()
        }
        val rsp = Dynamic.DynamicListRes.parseFrom(response.body()?.data?.value)
        // This is overwritten on every load, so a later request always carries the cursor from the
        // most recent response.
        lastDynamicId = rsp.lastDynamicId
        return PbConvertUtil.convertToResult(response, rsp.listList.iterator(), key, rsp.lastPage)
    }

}

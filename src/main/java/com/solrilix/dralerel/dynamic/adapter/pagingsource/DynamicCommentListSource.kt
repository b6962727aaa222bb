/*
 * Paging source for a dynamic's comment list that loads 10 comments per page on the IO dispatcher.
 * It decodes the protobuf DynamicCommentListRes from the response data and keeps lastCommentId as
 * a cursor that is sent with the next request. PbConvertUtil then turns the list and the lastPage
 * flag into a LoadResult.
 */
package com.solrilix.dralerel.dynamic.adapter.pagingsource

import com.solrilix.dralerel.dynamic.common.CommonPagingSource
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import prilatro.DynamicComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DynamicCommentListSource : CommonPagingSource() {


    /**
     * The cursor from the previous response, which is null before the first load.
     */
    private var lastCommentId: String? = null

    override suspend fun loadData(params: LoadParams<Int>): LoadResult<Int, CommonWrapBean> {
        // A missing key, as on the first load, starts at page 1.
        val paramPage = params.key ?: 1
        val response = withContext(Dispatchers.IO) {
            DynamicRequest.FollowRequests.instance
                .requestDynamicCommentList(paramPage, 10, null, lastCommentId)
        }

        var body = response.body()?.data
        var parseFrom = DynamicComment.DynamicCommentListRes.parseFrom(body?.value)

        // The cursor is stored so the following page continues after this batch.
        lastCommentId = parseFrom.lastCommentId

        return PbConvertUtil.convertToResult(response, parseFrom.listList.iterator(), paramPage, parseFrom.lastPage);

    }
}

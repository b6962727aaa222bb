package com.solrilix.dralerel.main.adapter.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solrilix.dralerel.dynamic.common.CommonPagingSource
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.main.model.MainRequest
import prilatro.UserOuterClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeListSource : CommonPagingSource() {

    override suspend fun loadData(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CommonWrapBean> {
        // A null key means the first load, which requests page 1.
        val key = params.key ?: 1 //第一次请求 每次重新创建的时候 这里拿到的是null  或 initialKey
        val response = withContext(Dispatchers.IO){
            MainRequest.getInstance().reqRecommendListSyn(key, 0, 0, 0, 0).execute()
        }
        val rsp = UserOuterClass.RecommendListResp.parseFrom(response.body()?.data?.value)
        // The server marks the final page with lastPage equal to 1; any other value lets paging
        // continue.
        return PbConvertUtil.convertToResult(response, rsp.usersList.iterator(),
            key, rsp.lastPage == 1)
    }

    /**
     * Returns the page number of the page closest to the anchor item position, which loadData
     * uses as the page key on refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, CommonWrapBean>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

}

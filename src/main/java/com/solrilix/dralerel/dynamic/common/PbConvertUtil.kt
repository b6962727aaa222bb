package com.solrilix.dralerel.dynamic.common

import androidx.paging.PagingSource
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a page of protobuf messages from a list response into the list rows the adapters show.
 */
object PbConvertUtil {
    @JvmStatic
    fun convertToList(iterator: Iterator<Any?>): MutableList<CommonWrapBean> {
        val list = ArrayList<CommonWrapBean>()
        iterator.forEach { list.add(CommonWrapBean(it)) }
        return list
    }

    /**
     * One page of a paged list from the answer to its request: an HTTP failure is an error result;
     * otherwise the rows, with no next page once the server marks this one the last.
     */
    @JvmStatic
    fun convertToResult(response: Response<*>, iterator: Iterator<Any?>, page: Int, lastPage: Boolean): PagingSource.LoadResult<Int, CommonWrapBean> {
        if (!response.isSuccessful) {
            return PagingSource.LoadResult.Error(HttpException(response))
        }
        return PagingSource.LoadResult.Page(convertToList(iterator), if (page <= 1) null else page - 1, if (lastPage) null else page + 1)
    }
}

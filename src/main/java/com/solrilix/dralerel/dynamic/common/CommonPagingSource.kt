package com.solrilix.dralerel.dynamic.common

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Base of the app's paged lists: pages are numbered from 1 and hold list rows. Subclasses only
 * fetch a page in loadData; a failed fetch (no network, bad answer) becomes an error result that
 * the list shows with its retry state instead of crashing the pager.
 */
abstract class CommonPagingSource : PagingSource<Int, CommonWrapBean>() {

    abstract suspend fun loadData(params: LoadParams<Int>): LoadResult<Int, CommonWrapBean>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommonWrapBean> {
        return try {
            loadData(params)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, CommonWrapBean>): Int? = null
}

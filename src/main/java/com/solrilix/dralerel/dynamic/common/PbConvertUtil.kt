package com.solrilix.dralerel.dynamic.common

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
}

/*
 * Orders chat messages by ascending time via compareValues; the generic T is cast to IMMsg, so
 * other element types throw.
 */
package com.solrilix.dralerel.ghost.model

import com.solrilix.dralerel.im.bean.IMMsg


import java.util.Comparator

internal class MessageTimeComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val item1 = first as IMMsg<*>
        val item2 = second as IMMsg<*>
        return compareValues(item1.time, item2.time)
    }
}

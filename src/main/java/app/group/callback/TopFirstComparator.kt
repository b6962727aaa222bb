/*
 * Orders TeamInfo items by createTime, newest first.
 */
package app.group.callback

import app.group.model.TeamInfo

class TopFirstComparator<T> : Comparator<T> {

    override fun compare(o1: T?, o2: T?): Int {
        // Arguments are swapped, so createTime 200 sorts before 100.
        return compareValues(
            (o2 as TeamInfo).createTime,
            (o1 as TeamInfo).createTime
        )
    }
}

package app.belrilin.logic

import app.belrilin.model.QuickReply

class ReverseWeightComparator<T> : Comparator<T> {
    /**
     * 倒序
     */
    override fun compare(o: T, p1: T): Int {
        // Compares p1 before o, so sorting puts the newest time first; an element that is not a
        // QuickReply throws ClassCastException.
        return (p1 as QuickReply).time.compareTo((o as QuickReply).time)
    }

}

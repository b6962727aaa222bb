package app.belrilin.logic

import app.belrilin.model.QuickReply

class ReverseWeightComparator<T> : Comparator<T> {
    /**
     * 倒序
     */
    override fun compare(first: T, second: T): Int {
        // Compares second before first, so sorting puts the newest time first; an element that is
        // not a QuickReply throws ClassCastException.
        return (second as QuickReply).time.compareTo((first as QuickReply).time)
    }

}

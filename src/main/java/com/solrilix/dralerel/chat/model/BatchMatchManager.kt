/*
 * Keeps one process-wide list of pending call invitations, at most one per channelId, held in a
 * synchronized list; callList hands out that same list rather than a copy.
 */
package com.solrilix.dralerel.chat.model

import java.util.Collections

object BatchMatchManager {
    private var list: MutableList<CallInvitationModel> =
        Collections.synchronizedList(ArrayList())

    /**
     * Appends unless an order of the same channelId is listed already: one per call channel.
     */
    fun addNew(invitationModel: CallInvitationModel) {
        synchronized(list) { if (list.none { it.channelId == invitationModel.channelId }) list.add(invitationModel) }
    }

    val callList: MutableList<CallInvitationModel>
        get() = list

    val size: Int
        get() = list.size

    fun removeNew(channel: String): Int {
        if (channel.isNotEmpty()) {
            // Scans from the end and removes only the last match, returning its former index; an
            // empty channel or no match returns -1.
            var i = list.size - 1
            while (i >= 0) {
                if (list[i].channelId == channel) {
                    list.removeAt(i)
                    return i
                }
                i--
            }
        }
        return -1
    }
}

/*
 * Writes a call record into the local IM store as a custom P2P message, either incoming or
 * outgoing. insertMsgIn and insertMsgOut build the same CallMessage attachment and differ only in
 * message direction. The four video and voice wrappers only fix typeDef, passing 1 or 2, and
 * delegate to one of them. Nothing is saved when toAccountId is null or empty, or when source is
 * not 2.
 */
package com.solrilix.dralerel.chat.model

import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.CallMessage
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.type.MessageStatusType
import com.solrilix.dralerel.im.type.MessageType

import app.im.convert.IMCore

object ChatInsertIm {
    fun insertMsgIn(

        typeDef: Int,
        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String?,
        fromAccount: String,
        isCaller: Boolean = false,
        uid: Long
    ) {
        // A null or empty target account returns early; the wrappers take a non-null String but
        // can still pass an empty one.
        if (toAccountId.isNullOrEmpty()) {
            return
        }

        // Only source 2 produces a message; any other source value is silently ignored.
        if (source == 2) {
            val attach = CallMessage()
            attach.proactive = isCaller
            // The parameters cross over: callType goes into callStatus, and typeDef goes into
            // callType.
            attach.callStatus = callType
            attach.callType = typeDef
            attach.duration = duration
            // toInt() narrows the Long, so a uid beyond Int range keeps only its low 32 bits.
            attach.uid = uid.toInt()

            val msg: IMMsg<CallMessage> = IMMsg<CallMessage>()
            msg.account = toAccountId
            msg.conversionType = ConversationType.P2P
            msg.direction = MessageDirectionType.In
            msg.messageType = MessageType.custom
            msg.messageStatusType = MessageStatusType.success
            // The timestamp is the wall-clock time at which the record is written.
            msg.time = System.currentTimeMillis()
            msg.msgAttachment = attach
            msg.content = "Call"
            msg.fromAccount=fromAccount

            // The message is handed to the IMCore singleton's saveMessage; this method makes no
            // send call.
            IMCore.getInstance().saveMessage(msg)


        }
    }

    fun insertMsgOut(

        typeDef: Int,
        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String?,
        fromAccount: String,
        isCaller: Boolean = false,
        uid: Long
    ) {
        if (toAccountId.isNullOrEmpty()) {
            return
        }

        // Same as insertMsgIn, except that the direction is Out.
        if (source == 2) {
            val attach = CallMessage()
            attach.proactive = isCaller
            attach.callStatus = callType
            attach.callType = typeDef
            attach.duration = duration
            attach.uid = uid.toInt()

            val msg: IMMsg<CallMessage> = IMMsg<CallMessage>()
            msg.account = toAccountId
            msg.conversionType = ConversationType.P2P
            msg.direction = MessageDirectionType.Out
            msg.messageType = MessageType.custom
            msg.messageStatusType = MessageStatusType.success
            msg.time = System.currentTimeMillis()
            msg.msgAttachment = attach
            msg.content = "Call"
            msg.fromAccount=fromAccount

            IMCore.getInstance().saveMessage(msg)


        }
    }

    fun insertVideoMsgIn(

        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String,
        fromAccount: String,
        uid: Long,
        isCaller: Boolean
    ) {

        // Passes 1 as typeDef, which ends up in CallMessage.callType.
        insertMsgIn(
            1, callType, source, duration, toAccountId, fromAccount, isCaller, uid
        )
    }

    fun insertVideoMsgOut(

        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String,
        fromAccount: String,
        uid: Long,
        isCaller: Boolean
    ) {

        insertMsgOut(
            1, callType, source, duration, toAccountId, fromAccount, isCaller, uid
        )
    }

    fun insertVoiceMsgIn(

        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String,
        fromAccount: String,
        uid: Long,
        isCaller: Boolean
    ) {

        // Passes 2 as typeDef; otherwise identical to insertVideoMsgIn.
        insertMsgIn(
            2, callType, source, duration, toAccountId, fromAccount, isCaller, uid
        )
    }

    fun insertVoiceMsgOut(

        callType: Int,
        source: Int,
        duration: String = "",
        toAccountId: String,
        fromAccount: String,
        uid: Long,
        isCaller: Boolean
    ) {

        insertMsgOut(
            2, callType, source, duration, toAccountId, fromAccount, isCaller, uid
        )
    }
}

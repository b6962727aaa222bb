/*
 * Turns call and match screen actions into analytics records: every method but sourceType builds a
 * StatEntity and passes it, with an event name, to AliyunLogUtil.addEntityLog, while sourceType
 * only returns a label string. Most methods branch on small integer codes, such as source (1, 2,
 * and in places 3) and invitationModel or matchType (1 or 2, which the file's own comment pairs
 * with video and audio); in most of them, an unhandled code logs nothing. Several take a nullable
 * CallInvitationModel and do nothing when it is null. matchWaitAnswerLoad, nextMatch and
 * caleeActionDot read the top-level callInvitationModel instead, so it must be set before they can
 * log anything. The object holds no state of its own, and every record that sets sub_timestamp
 * fills it with System.currentTimeMillis() at call time, except giftChooseDot.
 */
package com.solrilix.dralerel.chat.model

import app.belrilin.model.Gift
import app.util.AppHelper
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/**
 * Stateless singleton, so its methods can be called from any screen without setup, and calling one
 * twice records two separate entries.
 */
object MatchPonint {

    /**
     * Copies both arguments through unchanged: sucess becomes refer and switch becomes sub_type,
     * with no validation or mapping.
     */
    fun femaleMatchSwitch(sucess: String, switch: String) {
       AliyunLogUtil.addEntityLog(
            "female_match", StatEntity(
                event = "click",
                type = "Female_Match",
                refer = sucess,
                sub_type = switch,
                sub_timestamp = System.currentTimeMillis().toString()
            )
        )
    }

    /**
     * Logs nothing for a null model; otherwise the event name depends only on isCaller.
     */
    fun giftDot(callInvitationModel: CallInvitationModel?) {
        callInvitationModel?.apply {
            val sourceType = if (isCaller) {
                "CallingPage_Active_Gift"
            } else {
                "CallingPage_Passive_Gift"
            }
            AliyunLogUtil.addEntityLog(
                sourceType,
                StatEntity(
                    event = "click",
                    type = when (source) {
                        // Any source other than 1 or 2, including 3 or 0, falls into the else
                        // branch and is tagged "AdmierCall", so this method never drops a record
                        // for an unknown source.
                        1 -> "MatchCall"
                        2 -> "IMCall"
                        else -> "AdmierCall"
                    }
                )
            )
        }
    }

    /**
     * Needs no call model, so it can be logged from outside a call; the type is always "Home".
     */
    fun switchCameraDot() {
        AliyunLogUtil.addEntityLog(
            "VideoOn_CameraFlip",
            StatEntity(event = "click", type = "Home")
        )
    }

    fun statusCameraDot(callInvitationModel: CallInvitationModel?, refer: Boolean) {
        // The model is used only as a gate, and none of its fields reach the record. A null model
        // suppresses the log even though the entity would not need it.
        callInvitationModel ?: return
        // Shares event name and type with switchCameraDot, so the two records differ only in the
        // on/off value carried in refer.
        AliyunLogUtil.addEntityLog(
            "VideoOn_CameraFlip",
            StatEntity(event = "click", type = "Home", refer = if (refer) "on" else "off")
        )
    }

    /**
     * Dispatches on source first, then on invitationModel; only the four pairs with source 1 or 2
     * and invitationModel 1 or 2 produce a record, and every other pair returns silently.
     */
    fun handupDot(callInvitationModel: CallInvitationModel?) {
        callInvitationModel?.apply {

            // Chosen before the dispatch, so every branch below uses the same caller-or-callee
            // event name.
            val sourceType = if (isCaller) {
                "CallingPage_Active_HangUp"
            } else {
                "CallingPage_Passive_HangUp"
            }

            when (source) {
                1 -> {
                    when (invitationModel) {
                        1 -> {
                            AliyunLogUtil.addEntityLog(
                                sourceType,
                                StatEntity(
                                    event = "click",
                                    type = "Match_Video",
                                    sub_type = "video",
                                    sub_id = channelId,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                        // For source 1 with invitationModel 2, type stays "Match_Video" and only
                        // sub_type "audio" marks the media kind, unlike the IM branch below, which
                        // switches type to "IM_Audio".
                        2 -> {
                            AliyunLogUtil.addEntityLog(
                                sourceType,
                                StatEntity(
                                    event = "click",
                                    type = "Match_Video",
                                    sub_type = "audio",
                                    sub_id = channelId,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                    }
                }
                2 -> {
                    when (invitationModel) {
                        1 -> {
                            AliyunLogUtil.addEntityLog(
                                sourceType,
                                StatEntity(
                                    event = "click",
                                    type = "IM_Video",
                                    sub_type = "video",
                                    sub_id = channelId,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                        2 -> {
                            AliyunLogUtil.addEntityLog(
                                sourceType,
                                StatEntity(
                                    event = "click",
                                    type = "IM_Audio",
                                    sub_type = "audio",
                                    sub_id = channelId,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * A null model logs nothing. The record has no type field, so readers can tell calls apart
     * only by the event name and refer.
     */
    fun micStatusDot(callInvitationModel: CallInvitationModel?, refer: Boolean) {
        callInvitationModel ?: return
        // isCaller picks the Active or Passive event name; for example, a caller turning the mic
        // off logs CallingPage_Active_Mic with refer "off".
        val sourceType = if (callInvitationModel.isCaller) {
            "CallingPage_Active_Mic"
        } else {
            "CallingPage_Passive_Mic"
        }
        AliyunLogUtil.addEntityLog(
            sourceType,
            StatEntity(event = "click", refer = if (refer) "on" else "off")
        )
    }

    fun speakerStatusDot(callInvitationModel: CallInvitationModel?, refer: Boolean) {
        callInvitationModel ?: return
        // Caller and callee each log speaker clicks under their own speaker event name, apart from
        // micStatusDot's.
        val sourceType = if (callInvitationModel.isCaller) {
            "CallingPage_Active_Speaker"
        } else {
            "CallingPage_Passive_Speaker"
        }
        // Same entity shape as micStatusDot: refer is "on" for true and "off" for false, and no
        // type is set.
        AliyunLogUtil.addEntityLog(
            sourceType,
            StatEntity(event = "click", refer = if (refer) "on" else "off")
        )

    }

    /**
     * Records a click on the Small control, with the media kind taken from the model rather than
     * passed in.
     */
    fun scaleDot(callInvitationModel: CallInvitationModel?) {
        callInvitationModel ?: return
        val sourceType = if (callInvitationModel.isCaller) {
            "CallingPage_Active_Small"
        } else {
            "CallingPage_Passive_Small"
        }
        AliyunLogUtil.addEntityLog(
            sourceType,
            StatEntity(event = "click", sub_id = if (callInvitationModel.invitationModel == 1) "video" else "audio")
        )
    }


    /**
     * Handles only source 1 and 2; source 3 or any other code leaves no answer record.
     */
    fun answerDot(callInvitationModel: CallInvitationModel?) {
        callInvitationModel?.apply {
            when (source) {
                1 -> {
                    // Delegates to caleeActionDot with this model's source and invitationModel,
                    // but caleeActionDot reads channelId from the top-level callInvitationModel,
                    // not from this receiver. The two must refer to the same call for the record
                    // to be consistent.
                    caleeActionDot(source, invitationModel, "part1")
                }
                2 -> {
                    // IM answers use a fixed event and type with no channel id or timestamp.
                    AliyunLogUtil.addEntityLog("CallingPage_Passive_Accept", StatEntity(event = "click", type = "IMCall"))
                }
            }
        }
    }

    /**
     * A null model logs nothing; dralerelGift and num are read only after that check.
     */
    fun giftChooseDot(callInvitationModel: CallInvitationModel?, num: Int, dralerelGift: Gift) {
        callInvitationModel ?: return
        val sourceType = if (callInvitationModel.isCaller) {
            "CallingPage_Active_GiftSend"
        } else {
            "CallingPage_Passive_GiftSend"
        }
        AliyunLogUtil.addEntityLog(
            sourceType,
            StatEntity(
                event = "click", sub_type = dralerelGift.giftId, sub_id = "$num",
                sub_timestamp = (dralerelGift.giftCoin * num).toString()
            )
        )
    }

    /**
     * Maps the model to a label string; source 1 and 3 share the "match" labels. For example,
     * source 3 with invitationModel 2 returns "matchVoice", and source 2 with invitationModel 1
     * returns "imVideoCall".
     */
    fun sourceType(callInvitationModel: CallInvitationModel?): String {
        // Starts as an empty string and stays that way when the model is null, when source is not
        // 1, 2 or 3, or when invitationModel is not 1 or 2.
        var sourceType = ""
        callInvitationModel?.apply {
            when (source) {
                1, 3 -> {
                    sourceType = when (invitationModel) {
                        1 -> "matchVideo"
                        2 -> "matchVoice"
                        else -> ""
                    }
                }
                2 -> {
                    sourceType = when (invitationModel) {
                        1 -> "imVideoCall"
                        2 -> "imVoiceCall"
                        else -> ""
                    }
                }
            }
        }
        return sourceType
    }

    /**
     * type 1 logs as Match_Video and type 2 as Match_Audio; any other type logs nothing. extra1
     * defaults to "0" when the caller omits it.
     */
    fun matchResultDot(type: Int, extra: String, extra1: String = "0") {
        when (type) {
            1 -> {
                AliyunLogUtil.addEntityLog(
                    "match_result",
                    StatEntity(
                        event = "click",
                        type = "Match_Video",
                        sub_type = extra,
                        sub_id = extra1,
                        sub_timestamp = System.currentTimeMillis().toString()
                    )
                )
            }

            2 -> {
                AliyunLogUtil.addEntityLog(
                    "match_result",
                    StatEntity(
                        event = "click",
                        type = "Match_Audio",
                        sub_type = extra,
                        sub_id = extra1,
                        sub_timestamp = System.currentTimeMillis().toString()
                    )
                )
            }
        }
    }

    /**
     * sub_id is filled from AppHelper.getCurrentUserId() at call time, not from an argument.
     */
    fun matchStartDot(type: Int) {
        when (type) {
            1 -> {
                AliyunLogUtil.addEntityLog("match_start", StatEntity(event = "click", type = "Match_Video",
                    sub_id = AppHelper.getCurrentUserId(), sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("match_start", StatEntity(event = "click", type = "Match_Audio",
                    sub_id = AppHelper.getCurrentUserId(), sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * A single call with type 1 or 2 writes two records in order: match_cancel first, then
     * Match_active_close. Any other type writes neither.
     */
    fun matchClose(type: Int) {

        when (type) {
            1 -> {
                AliyunLogUtil.addEntityLog("match_cancel", StatEntity(event = "click", type = "Match_Video",
                    sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("match_cancel", StatEntity(event = "click", type = "Match_Audio",
                    sub_timestamp = System.currentTimeMillis().toString()))
            }
        }

        // Repeats the type dispatch for the second event; here the media kind goes into refer as
        // "video" or "audio" instead of into type.
        when (type) {
            1 -> {
                AliyunLogUtil.addEntityLog("Match_active_close", StatEntity(event = "click", refer = "video",
                    sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("Match_active_close", StatEntity(event = "click", refer = "audio",
                    sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * callee is stored in sub_id unchanged; matchType outside 1 and 2 logs nothing.
     */
    fun inviteTimeout(matchType: Int, callee: String) {
        when (matchType) {
            1 -> {
                AliyunLogUtil.addEntityLog("invite_timeout", StatEntity(event = "click", type = "Match_Video",
                    sub_id = callee, sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("invite_timeout", StatEntity(event = "click", type = "Match_Audio",
                    sub_id = callee, sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * invitationModel selects Match_Video (1) or Match_Audio (2); channelId goes to sub_id.
     */
    fun inviteReceiveDot(invitationModel: Int, channelId: String) {
        when (invitationModel) {
            1 -> {
                AliyunLogUtil.addEntityLog("invite_received", StatEntity(event = "click", type = "Match_Video",
                    sub_id = channelId, sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("invite_received", StatEntity(event = "click", type = "Match_Audio",
                    sub_id = channelId, sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * Reads the top-level callInvitationModel, so a null shared model, or an invitationModel other
     * than 1 or 2, logs nothing. time goes into sub_type as a decimal string.
     */
    fun matchWaitAnswerLoad(time: Long) {
        when (callInvitationModel?.invitationModel) {
            1 -> {
                AliyunLogUtil.addEntityLog("Match_active_loadPage", StatEntity(event = "show", refer = "Match_Video",
                    sub_type = time.toString(), sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                // Unlike branch 1, which sets refer to "Match_Video", this branch puts the channel
                // id in refer. The !! throws a NullPointerException if the shared model or its
                // channelId is null at this read.
                AliyunLogUtil.addEntityLog("Match_active_loadPage", StatEntity(event = "show", refer = callInvitationModel?.channelId!!,
                    sub_type = time.toString(), sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    // 等待接听页面  点击下一个
    fun nextMatch(second: Int) {
        // The media kind comes from the shared model, not from an argument; second becomes
        // sub_type as text, for example 7 becomes "7".
        when (callInvitationModel?.invitationModel) {
            1 -> {
                // Both branches dereference the shared model's channelId with !!, so a null
                // channelId throws instead of logging.
                AliyunLogUtil.addEntityLog("Match_Calload_Next", StatEntity(event = "click", type = "Match_Video",
                    sub_type = "$second", sub_id = callInvitationModel?.channelId!!, sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("Match_Calload_Next", StatEntity(event = "click", type = "Match_Audio",
                    sub_type = "$second", sub_id = callInvitationModel?.channelId!!, sub_timestamp = System.currentTimeMillis().toString()))

            }
        }
    }

    /**
     * Copies extra and extra1 into sub_type and sub_id; matchType only picks the type label.
     */
    fun inviteStartDot(matchType: Int, extra: String, extra1: String) {
        when (matchType) {
            1 -> {
                AliyunLogUtil.addEntityLog("Invite_start", StatEntity(event = "click", type = "Match_Video",
                    sub_type = extra, sub_id = extra1, sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("Invite_start", StatEntity(event = "click", type = "Match_Audio",
                    sub_type = extra, sub_id = extra1, sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * matchType only gates the call: both branches send identical entities, so 1 and 2 produce the
     * same record, and any other value logs nothing. The type argument goes into refer, and time
     * goes into sub_type.
     */
    fun matchWaterLoad(matchType:Int, time: Long, type: String) {
        when (matchType) {
            1 -> {
                AliyunLogUtil.addEntityLog("Match_WaterLoad", StatEntity(event = "show", refer = type,
                    sub_type = time.toString(),sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("Match_WaterLoad", StatEntity(event = "show", refer = type,
                    sub_type = time.toString(),sub_timestamp = System.currentTimeMillis().toString()))
            }
        }
    }

    /**
     * Same shape as inviteStartDot under the "joinChannel" event: extra becomes sub_type and
     * extra1 becomes sub_id.
     */
    fun joinAgoraChannelDot(matchType: Int, extra: String, extra1: String) {
        when (matchType) {
            1 -> {
                AliyunLogUtil.addEntityLog("joinChannel", StatEntity(event = "click", type = "Match_Video",
                    sub_type = extra, sub_id = extra1, sub_timestamp = System.currentTimeMillis().toString()))
            }
            2 -> {
                AliyunLogUtil.addEntityLog("joinChannel", StatEntity(event = "click", type = "Match_Audio",
                    sub_type = extra, sub_id = extra1, sub_timestamp = System.currentTimeMillis().toString()))

            }
        }
    }

    /**
     *  type: 1 视频通话   2 音频通话  sub_id: channel_id
     */
    fun caleeActionDot(source: Int, type: Int, extra: String) {
        // Only source 1 is handled; type 1 or 2 selects Match_Video or Match_Audio. sub_id is
        // taken from the top-level callInvitationModel's channelId through !!, so a null shared
        // model or channelId throws.
        when (source) {
            1 -> {
                when (type) {
                    1 -> {
                        AliyunLogUtil.addEntityLog("calleejoinChannel", StatEntity(event = "click", type = "Match_Video",
                            sub_type = extra, sub_id = callInvitationModel?.channelId!!, sub_timestamp = System.currentTimeMillis().toString()))
                    }
                    2 -> {
                        AliyunLogUtil.addEntityLog("calleejoinChannel", StatEntity(event = "click", type = "Match_Audio",
                            sub_type = extra, sub_id = callInvitationModel?.channelId!!, sub_timestamp = System.currentTimeMillis().toString()))
                    }
                }
            }
        }

    }

    /**
     * Logs under the single event CallingPage_callend. The type label comes from the source and
     * invitationModel pair, refer comes from the argument, channelId goes to sub_type and error
     * goes to sub_id, whereas handupDot puts channelId in sub_id.
     */
    fun endCall(
        callInvitationModel: CallInvitationModel?,
        refer: String,
        error: String
    ) {
        // A null model, a source outside 1 to 3, or an invitationModel outside 1 and 2 logs
        // nothing.
        callInvitationModel?.apply {
            when (source) {
                1 -> {
                    when (invitationModel) {
                        1 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "Match_Video",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                        // For source 1, both invitationModel values record type "Match_Video", so
                        // match audio and video call ends share a label here.
                        2 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "Match_Video",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                    }
                }
                2 -> {
                    when (invitationModel) {
                        1 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "IM_Video",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                        2 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "IM_Audio",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                    }
                }
                // Source 3 has its own Admier_ labels here, while handupDot has no source 3 branch
                // and logs nothing for it.
                3 -> {
                    when (invitationModel) {
                        1 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "Admier_Video",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                        2 -> {
                            AliyunLogUtil.addEntityLog(
                                "CallingPage_callend",
                                StatEntity(
                                    event = "click",
                                    type = "Admier_Audio",
                                    refer = refer,
                                    sub_type = channelId,
                                    sub_id = error,
                                    sub_timestamp = System.currentTimeMillis().toString()
                                )
                            )
                        }
                    }
                }
            }

        }
    }

}

/*
 * Keeps a single call invitation in a static field shared across the process; each setter call
 * overwrites it and returns the same model.
 */
package com.solrilix.dralerel.fcm.model;

import com.solrilix.dralerel.chat.model.CallInvitationModel;

import java.io.Serializable;

//通话通知
public class CallNotificationData extends CommonNotificationData implements Serializable {
    private static final long serialVersionUID = -587115851834601821L;
    public static CallInvitationModel invitationModel;

    public static CallInvitationModel setInvitationModel(CallInvitationModel model) {
        invitationModel = model;
        return model;
    }
}

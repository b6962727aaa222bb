/*
 * Turns each online-status change into an update of the owning model's loggedIn flag and a call on
 * its accountStatusEvent, choosing the case by the status's enum ordinal. It reads
 * owner.accountStatusEvent afresh on each event, so a listener assigned later still receives later
 * changes.
 */
package com.solrilix.dralerel.im.impl;

import com.solrilix.dralerel.im.event.AccountStatusEvent;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class IMEventModelImplClosure implements Observer<StatusCode> {
    private final IMEventModelImpl owner;

    public IMEventModelImplClosure(IMEventModelImpl impl) {
        this.owner = impl;
    }

    @Override
    public void onEvent(StatusCode status) {

        status.getValue();
        status.getDesc();
        AccountStatusEvent accountStatusEvent = owner.accountStatusEvent;
        // With no listener set, nothing happens, and loggedIn is not updated either.
        if (accountStatusEvent != null) {
            status.getValue();
            status.getDesc();
            // 按StatusCode的序号分发登录状态
            switch (status.ordinal()) {
                // Ordinal 1 marks the user logged out and reports a failed login.
                case 1:
                    owner.loggedIn = false;
                    accountStatusEvent.onLoginResult(false);
                    break;
                // Ordinal 6 is the only case that sets loggedIn to true.
                case 6:
                    owner.loggedIn = true;
                    accountStatusEvent.onLoginResult(true);
                    break;
                // Ordinals 7, 8 and 11 share one path: log the status text, clear loggedIn, then
                // ask for a fresh login.
                case 7:
                case 8:
                case 11:
                    String message = status.toString();

                    // The log entry carries the status text, the tag "IM", the user's Yunxin
                    // account and an empty last field.
                    AliyunLogUtil.INSTANCE.addEntityLog("login_off_error", new StatEntity(
                            message, "IM", User.getInstance().getYunxinAccount(),
                            ""));
                    owner.loggedIn = false;
                    accountStatusEvent.onReLogin();
                    break;
                case 9:
                    owner.loggedIn = false;
                    accountStatusEvent.onServerForbidden();
                    break;
                // Any other ordinal leaves loggedIn unchanged and calls no callback.
                default:
                    break;
            }
        }

    }
}

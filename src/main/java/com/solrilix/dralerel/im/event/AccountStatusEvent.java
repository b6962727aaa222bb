/*
 * Callbacks reporting login results, forced re-login and server bans to the app.
 */
package com.solrilix.dralerel.im.event;

/**
 * 账号状态变化
 */
public interface AccountStatusEvent {

    void onLoginResult(boolean success);

    void onReLogin();

    void onServerForbidden();
}

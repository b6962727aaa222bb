package com.solrilix.dralerel.im.bean;

/**
 * A read receipt from the other side of a chat: every message sent to account up to time has been
 * read.
 */
public class IMMsgReceipt {
    private String account;
    private long time;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

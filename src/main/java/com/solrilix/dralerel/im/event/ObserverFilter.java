/*
 * Callback that hands the app one message at a time for filtering.
 */
package com.solrilix.dralerel.im.event;

import com.solrilix.dralerel.im.bean.IMMsg;

public interface ObserverFilter {
    /**
     * 消息是否Filter
     */
    void onFilterMsg(IMMsg message);
}

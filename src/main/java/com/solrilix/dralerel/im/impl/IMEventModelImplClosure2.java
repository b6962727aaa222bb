package com.solrilix.dralerel.im.impl;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Reads the message uuid, but dispatches nothing and changes no state.
 */
public class IMEventModelImplClosure2 implements Observer<IMMessage> {
    private final IMEventModelImpl owner;

    public IMEventModelImplClosure2(IMEventModelImpl impl) {
        this.owner = impl;
    }

    @Override
    public void onEvent(IMMessage message) {

        message.getUuid();
    }
}

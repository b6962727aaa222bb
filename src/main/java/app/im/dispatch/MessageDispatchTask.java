/*
 * Converts one SDK message that the filter marked as filtered into an IMMsg and hands it to the
 * model's filter observers. MessageFilterImpl posts it on the main handler.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.event.ObserverFilter;
import com.solrilix.dralerel.im.impl.IMEventModelImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.convert.MessageConverter;

import java.lang.ref.WeakReference;

public final class MessageDispatchTask implements Runnable {
    public final IMEventModelImpl model;
    public final IMMessage message;

    public MessageDispatchTask(IMEventModelImpl model, IMMessage message) {
        this.model = model;
        this.message = message;
    }

    @Override
    public final void run() {
        IMEventModelImpl model = this.model;
        IMMessage message = this.message;
        // Converts once, so every observer receives the same IMMsg instance.
        IMMsg<MsgAttachment> imMsg = MessageConverter.fromNimMessage(message);
        // Observers are held weakly; cleared references are skipped but stay in the list.
        for (WeakReference<ObserverFilter> reference : model.filterObservers) {
            ObserverFilter filter = reference.get();
            if (filter != null) {
                filter.onFilterMsg(imMsg);
            }
        }
    }
}

/*
 * Converts a batch of SDK recent contacts into RecentChat summaries, then posts a
 * RecentChatDispatchTask so the recent-chat observers receive the list through the main handler.
 */
package app.im.dispatch;

import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.impl.IMEventModelImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.im.convert.MessageConverter;
import app.thread.MainHandler;

import java.util.ArrayList;
import java.util.List;

public final class ObserverNotifyTask implements Runnable {
    public final IMEventModelImpl observer;
    public final List contacts;

    public ObserverNotifyTask(IMEventModelImpl observer, List contacts) {
        this.observer = observer;
        this.contacts = contacts;
    }

    @Override
    public final void run() {
        List<RecentChat<MsgAttachment>> recentList = new ArrayList<>();
        // The raw list is cast unchecked; any element that is not a RecentContact throws
        // ClassCastException here. An empty list still posts an empty result.
        for (RecentContact contact : (List<RecentContact>) contacts) {
            recentList.add(MessageConverter.toRecentChat(contact));
        }
        IMEventModelImpl model = observer;
        MainHandler.handler.post(new RecentChatDispatchTask(model, recentList));
    }
}

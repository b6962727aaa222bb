/*
 * Callback that receives one list of loaded IM messages in a single call.
 */
package im.callback;

import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

public interface ConversationMapper {
    void onMessagesLoaded(List<IMMsg> list);
}

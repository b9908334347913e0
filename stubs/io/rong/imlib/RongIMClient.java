// Stand-in for RongCloud IMLib 2.x's RongIMClient (library not served here). There is no
// RongCloud connection here: nothing is stored, so there is no conversation to remove.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongIMClient {
    public enum ErrorCode {
        /** The RongCloud service can't be reached from here. */
        SERVICE_NOT_AVAILABLE
    }

    public interface ConnectCallback {
        void onSuccess(String userId);

        void onTokenIncorrect();

        void onError(ErrorCode errorCode);
    }

    public boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return false;
    }
}

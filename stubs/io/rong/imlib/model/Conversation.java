// Stand-in for RongCloud IMLib 2.x's Conversation (library not served here): conversation types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}

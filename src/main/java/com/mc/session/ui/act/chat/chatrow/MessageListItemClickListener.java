/*
 * Declares every event a chat row can report to its owner: bubble, quote and avatar clicks,
 * resend, onOpenVip, search, audio and label taps, typing progress and message lifecycle changes.
 * MessageItemClickListener implements it by forwarding a subset.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.view.View;

import com.mc.session.bean.chat.ChatMessage;

public interface MessageListItemClickListener {
    boolean onBubbleClick(ChatMessage message);
    boolean onBubbleLongClick(View view,int position);
    void onOpenVip(View view);
    void onResendClick(View view, int position);
    void onQuoteViewClick(ChatMessage message);
    boolean onQuoteViewLongClick(View view,ChatMessage message);
    void onUserAvatarClick(String username);
    void onUserAvatarLongClick(String username);
    void onMessageCreate(ChatMessage message);
    void onMessageSuccess(ChatMessage message);
    void onMessageError(ChatMessage message, int code, String error);
    void onMessageInProgress(ChatMessage message, int progress);
    /**
     * Typing events carry the row position; completion also carries a string.
     */
    void onLoadingCompleted(String s, int position);
    void onLoading(int position);
    void onSearch(int position);
    void setReissueClick(View view, int position);
    void setMp3Click(View view, int position);
    void onLabelItemClick(View label, int position, String data);
}

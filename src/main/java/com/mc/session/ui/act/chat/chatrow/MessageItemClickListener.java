/*
 * Adapts the full MessageListItemClickListener contract to the smaller OnMessageItemClickListener.
 * Each of the nine events the latter declares is passed on with its arguments when a listener was
 * given, and every other callback does nothing. The listener is fixed at construction and may be
 * null, which turns every call into a no-op. The boolean methods always return false.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.view.View;

import com.mc.session.bean.chat.ChatMessage;

public class MessageItemClickListener implements MessageListItemClickListener {
    private final OnMessageItemClickListener listener;

    public MessageItemClickListener(OnMessageItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBubbleClick(ChatMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View view, int position) {
        // The event is forwarded, but false is returned whether or not a listener handled it.
        if (listener != null) {
            listener.onBubbleLongClick(view, position);
        }
        return false;
    }

    @Override
    public void onResendClick(View view, int position) {
        if (listener != null) {
            listener.onResendClick(view, position);
        }
    }

    @Override
    public void onOpenVip(View view) {
        if (listener != null) {
            listener.onOpenVip(view);
        }
    }

    @Override
    public void onQuoteViewClick(ChatMessage message) {

    }

    @Override
    public boolean onQuoteViewLongClick(View view, ChatMessage message) {

        return false;
    }


    @Override
    public void onLoadingCompleted(String s, int position) {
        if (listener != null) {
            listener.onLoadingCompleted(s, position);
        }
    }

    @Override
    public void onLoading(int position) {
        if (listener != null) {
            listener.onLoading(position);
        }
    }

    @Override
    public void onSearch(int position) {
        if (listener != null) {
            listener.onSearch(position);
        }

    }



    @Override
    public void setReissueClick(View view, int position) {
        if (listener != null) {
            listener.setReissueClick(view, position);
        }
    }

    /**
     * Avatar, quote, bubble-click and message lifecycle callbacks stay empty because
     * OnMessageItemClickListener has no matching methods to forward them to.
     */
    @Override
    public void onUserAvatarClick(String username) {

    }

    @Override
    public void onUserAvatarLongClick(String username) {

    }



    @Override
    public void onMessageCreate(ChatMessage message) {

    }


    @Override
    public void onMessageSuccess(ChatMessage message) {

    }

    @Override
    public void onMessageError(ChatMessage message, int error, String errorMsg) {

    }

    @Override
    public void onMessageInProgress(ChatMessage message, int progress) {

    }

    @Override
    public void setMp3Click(View view, int position) {
        if (listener != null) {
            listener.setMp3Click(view, position);
        }
    }

    @Override
    public void onLabelItemClick(View label, int position, String data) {
        if (listener != null) {
            listener.onLabelItemClick(label, position, data);
        }
    }
}

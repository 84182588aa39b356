/*
 * Provides the list view holder for text messages: create builds a ChatRowText for the sender or
 * receiver side from the parent's context and wraps it with the item click listener, while bubble
 * clicks and received messages use the base handling.
 */
package com.mc.session.ui.act.chat.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.chatrow.ChatRowText;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

public class TextViewHolder extends ChatRowViewHolder {

    public TextViewHolder(View itemView, MessageListItemClickListener listener) {
        super(itemView, listener);
    }

    public static ChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        View view = new ChatRowText(parent.getContext(), isSender);
        return new TextViewHolder(view, itemClickListener);
    }


    @Override
    public void onBubbleClick(ChatMessage message) {
        super.onBubbleClick(message);
    }


    @Override
    protected void handleReceiveMessage(ChatMessage message) {
        super.handleReceiveMessage(message);
    }
}

/*
 * Provides the list view holder for image messages. create builds a ChatRowImage for the given
 * side from the parent's context and wraps it with the item click listener, and bubble clicks use
 * the base handling.
 */
package com.mc.session.ui.act.chat.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.chatrow.ChatRowImage;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

public class ImageViewHolder extends ChatRowViewHolder {

    public ImageViewHolder(View itemView, MessageListItemClickListener listener) {
        super(itemView, listener);
    }

    public static ChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        View view = new ChatRowImage(parent.getContext(), isSender);
        return new ImageViewHolder(view, itemClickListener);
    }

    @Override
    public void onBubbleClick(ChatMessage message) {
        super.onBubbleClick(message);
    }

    @Override
    protected void handleReceiveMessage(ChatMessage message) {
        super.handleReceiveMessage(message);
        // After the base handling, the row is redrawn through updateView, which first makes sure
        // the row's status callback exists.
        getChatRow().updateView(message);
    }
}

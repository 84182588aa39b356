/*
 * Provides the list view holder for video messages: create builds a ChatRowVideo for the given
 * side from the parent's context and wraps it with the item click listener, and bubble clicks use
 * the base handling.
 */
package com.mc.session.ui.act.chat.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.chatrow.ChatRowVideo;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

public class VideoViewHolder extends ChatRowViewHolder {
    private static final String TAG = "VideoViewHolder";

    public VideoViewHolder(View itemView, MessageListItemClickListener listener) {
        super(itemView, listener);
    }

    public static ChatRowViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        View view = new ChatRowVideo(parent.getContext(), isSender);
        return new VideoViewHolder(view, itemClickListener);
    }

    @Override
    public void onBubbleClick(ChatMessage message) {
        super.onBubbleClick(message);
    }

}

package com.mc.session.ui.act.chat.adapter.delegate;

import android.view.ViewGroup;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.adapter.viewholder.ChatRowViewHolder;
import com.mc.session.ui.act.chat.adapter.viewholder.TextViewHolder;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

/**
 * Builds the rows of text messages.
 */
public class TextAdapterDelegate {
    /**
     * May be null, in which case createViewHolder falls back to the adapter's listener.
     */
    private final MessageListItemClickListener listener;

    public TextAdapterDelegate(MessageListItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isForViewType(ChatMessage message) {
        // Only TXT messages belong to this delegate. The adapter uses its index to build the view
        // type.
        return message.getType() == ChatMessage.Type.TXT;
    }

    /**
     * The delegate's own listener is used; the adapter's one only when none was given.
     */
    public ChatRowViewHolder createViewHolder(ViewGroup parent, boolean isSender, MessageListItemClickListener adapterListener) {
        return TextViewHolder.create(parent, isSender, listener != null ? listener : adapterListener);
    }
}

/*
 * Wraps one ChatRow view in a RecyclerView holder. setData binds a message through the row,
 * passing this holder as the row's action callback, and then calls a send or receive hook chosen
 * by the message direction. Every action the row reports comes back through the holder and goes,
 * unchanged, to the single MessageListItemClickListener given at construction, which is also
 * handed to the row itself.
 */
package com.mc.session.ui.act.chat.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.chatrow.ChatRow;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

/**
 * Holder of one ChatRow. It is the row's action callback and hands every call on to the list's
 * click listener.
 */
public class ChatRowViewHolder extends RecyclerView.ViewHolder implements ChatRow.EaseChatRowActionCallback {
    private final MessageListItemClickListener mItemClickListener;
    private final ChatRow chatRow;

    public ChatRowViewHolder(View itemView, MessageListItemClickListener listener) {
        super(itemView);
        // Full width and content height, whatever params the inflated view had.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The item view must be a ChatRow; any other view makes this cast throw.
        this.chatRow = (ChatRow) itemView;
        this.mItemClickListener = listener;
    }

    public ChatRow getChatRow() {
        return chatRow;
    }

    /**
     * Binds the message; the timestamp is hidden when the previous message is close in time.
     */
    public void setData(ChatMessage message, int position, ChatMessage previous) {
        // The row gets both the list listener and this holder, so its actions can reach the
        // listener either way.
        chatRow.setUpView(message, position, mItemClickListener, this);
        // previous is null for the first item, as MessageAdapter passes it.
        chatRow.setTimestamp(previous);
        if (message.getDirect() == ChatMessage.Direct.SEND) {
            handleSendMessage(message);
        } else {
            handleReceiveMessage(message);
        }
    }

    /**
     * Does nothing here; subclasses can override it to adjust sent rows after the common setup.
     */
    protected void handleSendMessage(ChatMessage message) {
    }

    protected void handleReceiveMessage(ChatMessage message) {
    }

    @Override
    public void onBubbleClick(ChatMessage message) {
        mItemClickListener.onBubbleClick(message);
    }

    @Override
    public void onResendClick(View view, int position) {
        mItemClickListener.onResendClick(view, position);
    }

    @Override
    public void setMp3Click(View view, int position) {
        mItemClickListener.setMp3Click(view, position);
    }

    @Override
    public void onOpenVip(View view) {
        mItemClickListener.onOpenVip(view);
    }

    @Override
    public void setReissueClick(View view, int position) {
        mItemClickListener.setReissueClick(view, position);
    }

    @Override
    public void onLoadingCompleted(String changedStr, int position) {
        mItemClickListener.onLoadingCompleted(changedStr, position);
    }

    @Override
    public void onLoading(int position) {
        mItemClickListener.onLoading(position);
    }

    @Override
    public void onSearch(int position) {
        mItemClickListener.onSearch(position);
    }

    @Override
    public void onBubbleLongClick(View view, int position) {
        mItemClickListener.onBubbleLongClick(view, position);
    }

    @Override
    public void onLabelItemClick(View view, int position, String label) {
        mItemClickListener.onLabelItemClick(view, position, label);
    }

    /**
     * There is nothing to release here.
     */
    @Override
    public void onDetachedFromWindow() {
    }
}

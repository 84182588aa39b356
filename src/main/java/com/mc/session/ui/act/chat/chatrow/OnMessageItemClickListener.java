/*
 * Lists the nine row events that MessageItemClickListener passes on, a subset of
 * MessageListItemClickListener with no return values and no quote, avatar or lifecycle callbacks.
 */
package com.mc.session.ui.act.chat.chatrow;

import android.view.View;

public interface OnMessageItemClickListener {
    void onBubbleLongClick(View view, int position);
    void onOpenVip(View view);
    void onResendClick(View view, int position);
    void onLoadingCompleted(String s, int position);
    void onLoading(int position);
    void onSearch(int position);
    void setReissueClick(View view, int position);
    void setMp3Click(View view, int position);
    void onLabelItemClick(View label, int position, String data);
}

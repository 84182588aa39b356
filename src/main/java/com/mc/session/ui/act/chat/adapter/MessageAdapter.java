package com.mc.session.ui.act.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.chat.adapter.delegate.TextAdapterDelegate;
import com.mc.session.ui.act.chat.adapter.viewholder.ChatRowViewHolder;
import com.mc.session.ui.act.chat.chatrow.MessageListItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list adapter. It keeps the caller's own list (no copy), so the caller changes the list and
 * then only notifies. Each delegate gives two view types, received and sent, because a row picks
 * its layout once when it is built.
 */
public class MessageAdapter extends RecyclerView.Adapter<ChatRowViewHolder> {
    private final List<TextAdapterDelegate> delegates = new ArrayList<>();
    private List<ChatMessage> data;
    private MessageListItemClickListener itemClickListener;

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void addDelegate(TextAdapterDelegate delegate) {
        delegates.add(delegate);
    }

    public void setData(List<ChatMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = data.get(position);
        int type = 0;
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(message)) {
                type = i;
                break;
            }
        }
        // Type = delegate index * 2, plus 1 for sent. For example, with one text delegate a sent
        // message gives 0 * 2 + 1 = 1 and a received one gives 0. A message no delegate matches
        // falls back to delegate 0.
        return type * 2 + (message.getDirect() == ChatMessage.Direct.SEND ? 1 : 0);
    }

    @NonNull
    @Override
    public ChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType / 2 gives the delegate index back, and an odd type means sent. At least one
        // delegate must be added before rows are created.
        return delegates.get(viewType / 2).createViewHolder(parent, viewType % 2 == 1, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatRowViewHolder holder, int position) {
        // The previous message lets the row decide whether to show its timestamp. The first row
        // gets null.
        holder.setData(data.get(position), position, position > 0 ? data.get(position - 1) : null);
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and is shown as empty.
        return data == null ? 0 : data.size();
    }
}

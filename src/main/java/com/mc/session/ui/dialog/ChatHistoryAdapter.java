/*
 * Drives a two-type list for the chat history drawer. A view-type function looks at each bean's
 * time, and the type it returns selects which registered listener builds and fills the row. Header
 * rows show the time; session rows show the title, the description and a model icon, each through
 * the view binding kept in its holder.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mc.session.R;
import com.mc.session.bean.HistoryBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.databinding.RvItemSessionBinding;
import com.mc.session.databinding.RvItemSessionTimeBinding;

import java.util.List;

/**
 * Rows of the chat history drawer: a date header for a bean with a time, a session row for a bean
 * with an empty time (text-chat twin of VoiceHistoryAdapter).
 */
public class ChatHistoryAdapter extends BaseMultiItemAdapter<HistoryBean> {
    /**
     * Any two distinct ints would work, since these values are only compared within this adapter.
     */
    private static final int TIME_TYPE = 10;
    private static final int SESSION_TYPE = 11;

    public ChatHistoryAdapter(@Nullable List<? extends HistoryBean> data) {
        super(data);
        addItemType(TIME_TYPE, new OnMultiItemAdapterListener<HistoryBean, TimeVH>() {
            @NonNull
            @Override
            public TimeVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new TimeVH(RvItemSessionTimeBinding.inflate(LayoutInflater.from(context), parent, false));
            }

            @Override
            public void onBind(@NonNull TimeVH holder, int position, @Nullable HistoryBean item) {
                // The item can be null by the callback's signature; in that case the recycled row
                // keeps its old text.
                if (item != null) {
                    holder.binding.idSessionTime.setText(item.getTime());
                }
            }
        }).addItemType(SESSION_TYPE, new OnMultiItemAdapterListener<HistoryBean, ItemVH>() {
            @NonNull
            @Override
            public ItemVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemVH(RvItemSessionBinding.inflate(LayoutInflater.from(context), parent, false));
            }

            @Override
            public void onBind(@NonNull ItemVH holder, int position, @Nullable HistoryBean item) {
                if (item == null) {
                    return;
                }
                holder.binding.idSessionName.setText(item.getTitle());
                // A session with no description shows the welcome message text instead of a blank
                // line.
                holder.binding.idSessionDescribe.setText(TextUtils.isEmpty(item.getDescribe()) ? ChatMessage.WELCOME_MESSAGE : item.getDescribe());
                // Exact comparison: a version of 4.0 gets ic_start_act, and any other value, such
                // as 3.5, gets ic_flash_act.
                holder.binding.idGptIcon.setImageResource(item.getVersion() == 4.0 ? R.drawable.ic_start_act : R.drawable.ic_flash_act);
            }
        }).onItemViewType((position, list) -> TextUtils.isEmpty(list.get(position).getTime()) ? SESSION_TYPE : TIME_TYPE);
    }

    /**
     * Keeps the binding so onBind reaches the views without lookups.
     */
    static final class ItemVH extends RecyclerView.ViewHolder {
        final RvItemSessionBinding binding;

        ItemVH(RvItemSessionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class TimeVH extends RecyclerView.ViewHolder {
        final RvItemSessionTimeBinding binding;

        TimeVH(RvItemSessionTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows one flat list of HistoryBean rows as two kinds of view: date header rows and session rows.
 * The row kind is chosen for each position from the bean's time field. Header rows span the full
 * width when the layout has several spans. Each kind inflates its own view binding and keeps it in
 * a small view holder. Session rows show the title, a description that falls back to a welcome
 * text, and an icon picked by the session's version.
 */
package com.zalnorex.chatbot.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mc.session.bean.HistoryBean;
import com.mc.session.bean.chat.ChatMessage;

import java.util.List;

import news.chatbxt.bxtb.databinding.RvItemVoiceSessionBinding;
import news.chatbxt.bxtb.databinding.RvItemVoiceSessionTimeBinding;

public class VoiceHistoryAdapter extends BaseMultiItemAdapter<HistoryBean> {
    /**
     * TIME_TYPE and SESSION_TYPE are the view-type keys that the type selector at the end of the
     * constructor returns; they only need to differ from each other.
     */
    private static final int TIME_TYPE = 10;
    private static final int SESSION_TYPE = 11;
    /**
     * Registers both row kinds and the type selector in one builder chain, so every type the
     * selector can return has a matching listener.
     */
    public VoiceHistoryAdapter(@Nullable List<? extends HistoryBean> data) {
        super(data);

        addItemType(TIME_TYPE,new OnMultiItemAdapterListener<HistoryBean, TimeVH>() {
            @Override
            public boolean isFullSpanItem(int itemType) {
                // Returning true makes a header take a whole row when the layout manager has more
                // than one span.
                return true;
            }

            @NonNull
            @Override
            public TimeVH onCreate(@NonNull Context context,
                                    @NonNull ViewGroup parent, int viewType) {
                RvItemVoiceSessionTimeBinding bind = RvItemVoiceSessionTimeBinding.inflate(LayoutInflater.from(context),
                        parent, false);
                return new TimeVH(bind);
            }

            @Override
            public void onBind(@NonNull TimeVH holder, int position, @Nullable HistoryBean item) {
                // A null item skips binding, so the recycled holder keeps whatever text it showed
                // before.
                if (item == null){
                    return;
                }
                holder.viewBinding.idSessionTime.setText(item.getTime());
            }
        }).addItemType(SESSION_TYPE,new OnMultiItemAdapterListener<HistoryBean, ItemVH>() {

            @NonNull
            @Override
            public ItemVH onCreate(@NonNull Context context,
                                    @NonNull ViewGroup parent, int viewType) {
                RvItemVoiceSessionBinding bind = RvItemVoiceSessionBinding.inflate(LayoutInflater.from(context),
                        parent, false);
                return new ItemVH(bind);
            }

            @Override
            public void onBind(@NonNull ItemVH holder, int position, @Nullable HistoryBean item) {
                if (item == null){
                    return;
                }


                holder.viewBinding.idSessionName.setText(item.getTitle());
                // TextUtils.isEmpty covers both null and "", and either case shows
                // ChatMessage.WELCOME_MESSAGE instead.
                holder.viewBinding.idSessionDescribe.setText(TextUtils.isEmpty(item.getDescribe())? ChatMessage.WELCOME_MESSAGE:item.getDescribe());
                // The version is read from the attached SessionBean, not from the copy set on the
                // HistoryBean itself; only exactly 4.0 picks the first image, and any other value,
                // such as 3.5, picks the second.
                if (item.getBean().getVersion() == 4.0){
                    holder.viewBinding.idGptIcon.setImageResource(2131165373);
                }else {
                    holder.viewBinding.idGptIcon.setImageResource(2131165346);
                }
            }
        }).onItemViewType((position, list) -> {
            // A row with an empty time is a session row and anything with a time is a date header.
            return TextUtils.isEmpty(list.get(position).getTime()) ? SESSION_TYPE : TIME_TYPE;
        });

    }

    /**
     * Holds the session row binding so onBind reaches the title, description and icon views
     * without looking them up.
     */
    public static final class ItemVH extends RecyclerView.ViewHolder {


        private final RvItemVoiceSessionBinding viewBinding;

        public RvItemVoiceSessionBinding getViewBinding() {
            return viewBinding;
        }

        public ItemVH(RvItemVoiceSessionBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

    }


    /**
     * Holds the header row binding so onBind can set the date label directly.
     */
    public static final class TimeVH extends RecyclerView.ViewHolder {


        private final RvItemVoiceSessionTimeBinding viewBinding;

        public RvItemVoiceSessionTimeBinding getViewBinding() {
            return viewBinding;
        }

        public TimeVH(RvItemVoiceSessionTimeBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }


    }
}

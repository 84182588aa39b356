/*
 * Lists voices fetched from the server in a bottom popup and highlights the chosen row. The
 * adapter is built in onCreate, and its data arrives later through the UserManager callback. A row
 * tap records its position in a static field, redraws the list and closes the popup.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.session.R;
import com.mp.common.bean.VoiceBean;
import com.mp.common.net.user.UserManager;

import java.util.List;

/**
 * Picks the voice (timbre) of the voice chat: one row a voice of the server's list, its name and how
 * it sounds. A tap marks it as the chosen voice and closes the popup.
 */
public class VoiceSelectorPop extends BottomPopupView {
    /**
     * Static, so the choice is shared by every instance and survives closing the popup. It stores
     * a row index, not a voice: if the server returns the list in another order, a different voice
     * is highlighted.
     */
    private static int selected = 0;

    public VoiceSelectorPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_voice_selector;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_voice);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<VoiceBean, QuickViewHolder> adapter = new BaseQuickAdapter<VoiceBean, QuickViewHolder>() {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.rv_item_record, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable VoiceBean item) {
                holder.setText(R.id.id_item_top_tv, item.getName()).setText(R.id.id_item_content_tv, item.getDescribe());
                // A row is drawn as selected when its position equals the stored index. It starts
                // at 0, so the first row is highlighted before any tap.
                holder.itemView.setSelected(position == selected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The index is stored before the redraw, so the highlight moves before the popup
            // closes.
            selected = position;
            a.notifyDataSetChanged();
            dismiss();
        });
        rv.setAdapter(adapter);
        // The list is requested each time the content is created. It fills the adapter on success.
        // On failure the list stays empty and no message is shown.
        new UserManager().getModuleList(this, new ICallback<List<VoiceBean>>() {
            @Override
            public void onSuccess(List<VoiceBean> data) {
                adapter.submitList(data);
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}

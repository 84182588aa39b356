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
import com.mc.session.R;

import java.util.Arrays;

/**
 * Picks the voice (timbre) of the voice chat: one row a voice, its name and how it sounds. A tap
 * marks it as the chosen voice and closes the popup.
 */
public class VoiceSelectorPop extends BottomPopupView {
    private static final String[] NAMES = {"标准女声", "温柔女声", "标准男声", "沉稳男声", "童声"};
    private static final String[] DESCRIBES = {"清晰自然，适合日常对话", "轻柔舒缓，适合讲故事",
            "清晰有力，适合知识问答", "低沉稳重，适合新闻朗读", "活泼可爱，适合儿童陪伴"};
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
        BaseQuickAdapter<String, QuickViewHolder> adapter = new BaseQuickAdapter<String, QuickViewHolder>(
                Arrays.asList(NAMES)) {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.rv_item_record, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
                holder.setText(R.id.id_item_top_tv, item).setText(R.id.id_item_content_tv, DESCRIBES[position]);
                holder.itemView.setSelected(position == selected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = position;
            a.notifyDataSetChanged();
            dismiss();
        });
        rv.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}

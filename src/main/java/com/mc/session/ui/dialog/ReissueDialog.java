/*
 * Collects a rewritten question to send again. There are two exits, and both report the version
 * chosen with the two toggles. "Sure" sends the trimmed text and refuses an empty one. Tapping a
 * style label sends that style and ignores the text field.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;
import com.mc.session.R;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mp.common.utils.ToastUtil;

import java.util.List;

/**
 * Edits a question before sending it again: the text, the version (3.5 or 4, starting at the
 * session's) and, instead of a text, one of the question styles.
 */
public class ReissueDialog extends BottomPopupView {
    private final List<GptQuestionStyleBean> styles;
    private final OnInputListener listener;
    /**
     * Copied from the static ChatActivity.version when the dialog is constructed, so later changes
     * to that field do not reach an open dialog.
     */
    private double vs = ChatActivity.version;
    private View tv35;
    private View tv40;

    public ReissueDialog(Context context, List<GptQuestionStyleBean> styles, OnInputListener listener) {
        super(context);
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_reissue;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etInput = findViewById(R.id.et_input);
        tv35 = findViewById(R.id.id_iv_3_ic);
        tv40 = findViewById(R.id.id_iv_4_ic);
        tv35.setOnClickListener(v -> selectVersion(3.5));
        tv40.setOnClickListener(v -> selectVersion(4));
        // Syncs the toggles with the starting version. This must run after tv35 and tv40 are
        // looked up, because selectVersion uses both.
        selectVersion(vs);
        LabelsView labels = findViewById(R.id.labels);
        labels.setLabels(styles, (label, position, data) -> data.getTitle());
        labels.setOnLabelClickListener((label, data, position) -> {
            dismiss();
            // The label path closes the dialog and reports the style with the current vs. Any
            // typed text is not passed on.
            listener.onLabel(label, vs, (GptQuestionStyleBean) data);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces counts as empty and is refused.
            String text = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showToast("输入关键词提问");
                return;
            }
            dismiss();
            listener.onReissue(v, text, vs);
        });
    }

    private void selectVersion(double version) {
        vs = version;
        // Only exactly 4 selects the second toggle. Any other value, such as 3.5 or 3, highlights
        // the first toggle, but vs keeps the value passed in.
        tv35.setSelected(version != 4);
        tv40.setSelected(version == 4);
    }

    public interface OnInputListener {
        void onReissue(View view, String text, double vs);

        void onLabel(View view, double vs, GptQuestionStyleBean style);
    }
}

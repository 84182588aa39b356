/*
 * Shows a centered popup with an optional title, a text and two buttons, all filled from the
 * constructor values when the popup is created. The title row collapses when the title is null or
 * empty. Each button dismisses the popup before telling the listener, so a listener that opens
 * another dialog does so after this one starts closing.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;

/**
 * A title (hidden when empty), a text, and cancel / confirm; either button closes the dialog.
 */
public class SimpleTwoButtonDialog extends CenterPopupView {

    private final String title;
    private final String content;
    private final OnDialogClickListener listener;

    public SimpleTwoButtonDialog(@NonNull Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_simple_two_button;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // GONE rather than INVISIBLE, so an empty title takes no space and the text moves up;
        // TextUtils.isEmpty treats null and "" alike.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }
}

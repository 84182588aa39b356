/*
 * Takes a new name through a text field. Confirm trims the text, refuses an empty result with a
 * toast, passes the name on, and closes. Each exit hides the soft keyboard before dismissing the
 * popup.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.mc.session.R;
import com.mp.common.action.KeyboardAction;
import com.mp.common.utils.ToastUtil;

/**
 * Asks for a new session name; an empty name is refused.
 */
public class RenameDialog extends CenterPopupView implements KeyboardAction {
    private final OnInputListener listener;

    public RenameDialog(Context context, OnInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rename_name;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etInput = findViewById(R.id.et_input);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // ChatHistoryDialog opens this popup with autoOpenSoftInput(true), so the keyboard is
            // hidden here explicitly before closing.
            hideKeyboard(v);
            dismiss();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimmed, so a name of only spaces is refused.
            String name = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入名称");
                return;
            }
            // The listener runs before the keyboard is hidden and the popup closes.
            listener.onConfirm(name);
            hideKeyboard(v);
            dismiss();
        });
    }

    public interface OnInputListener {
        void onConfirm(String name);
    }
}

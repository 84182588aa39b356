/*
 * A centred popup that collects an email address and passes it to the caller once it passes a
 * format check. onCreate finds the views in dialog_bind_email and wires the cancel and confirm
 * buttons. It also recolours the send-code view as the email field goes between empty and
 * non-empty. On confirm it validates the trimmed input, calls OnInputListener.onConfirm, then
 * hides the keyboard and dismisses.
 */
package com.mc.mine.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mb.widget.view.CountdownView;
import com.mc.mine.R;
import com.mp.common.action.KeyboardAction;
import com.mp.common.utils.ToastUtil;

public class BindEmailDialog extends CenterPopupView implements KeyboardAction {
    private final OnInputListener listener;
    EditText et_email;
    EditText et_code;
    CountdownView sent_code;
    /**
     * True while the email field holds text. This lets the highlight colour be applied once, on
     * the change from empty to non-empty, instead of on every keystroke.
     */
    private boolean selected = false;

    public BindEmailDialog(Context context, OnInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bind_email;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_email = findViewById(R.id.et_email);
        et_code = findViewById(R.id.et_code);
        sent_code = findViewById(R.id.sent_code);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            hideKeyboard(v);
            dismiss();
        });

        et_email.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Typing "a" then "ab" sets the highlight only at "a". Deleting back to empty
                // resets the flag and restores the other colour, so the next typed character
                // highlights again.
                if (!TextUtils.isEmpty(s)) {
                    if (!selected) {
                        selected = true;
                        sent_code.setTextColor(Color.parseColor("#00C475"));
                    }
                } else {
                    selected = false;
                    sent_code.setTextColor(Color.parseColor("#54575C"));
                }
            }

            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        sent_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (et_email != null) {
                // Trimming means input made only of spaces counts as empty and fails the first
                // check.
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showToast("请输入邮箱地址");
                    return;
                }
                // RegexUtils.isEmail decides the format. A failing address returns early, so the
                // dialog stays open for correction.
                if (!RegexUtils.isEmail(email)) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return;
                }


                // The listener receives the trimmed, validated address. The null check lets the
                // dialog be shown without a callback.
                if (listener != null){
                    listener.onConfirm(email);
                }
            }
            // Reached after a successful confirm, or when et_email is null. The keyboard is hidden
            // before dismissing the popup.
            hideKeyboard(v);
            dismiss();
        });
    }

    /**
     * Callback for the confirmed email. It is called at most once per confirm tap, before the
     * popup closes.
     */
    public interface OnInputListener {
        void onConfirm(String content);
    }
}

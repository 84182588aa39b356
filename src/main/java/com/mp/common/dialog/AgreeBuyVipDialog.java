/*
 * Builds a centered consent popup whose text reads as one sentence with a tappable link to the
 * membership agreement, and forwards the two button taps to the listener given in the constructor.
 * Each button first dismisses the popup and then calls onCancel or onConfirm, so the caller acts
 * while the popup is already closing.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;
import com.mp.common.utils.AppUtils;

/**
 * Asks for consent to the membership agreement before paying; confirm counts as consent.
 */
public class AgreeBuyVipDialog extends CenterPopupView {

    private final OnDialogClickListener listener;

    public AgreeBuyVipDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agree_buy_vip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        // Without LinkMovementMethod the ClickableSpan appended below would not react to taps; its
        // click opens the agreement in WebViewActivity.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText("请阅读并同意");
        tvContent.append(AppUtils.generateSpan("【会员服务协议】", "https://agreement.example/gpt_vip_pr2.html"));
        tvContent.append("后再支付");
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

/*
 * Shows the upgrade offer from the dialog_buy_vip_move_up layout as a centered popup and routes
 * its two buttons to the listener: each tap dismisses the popup first and then calls onCancel or
 * onConfirm.
 */
package com.mp.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.mp.common.R;

/**
 * Offers the membership upgrade; confirm leads on to the purchase.
 */
public class BuyVipMoveUpDialog extends CenterPopupView {

    private final OnDialogClickListener listener;

    public BuyVipMoveUpDialog(@NonNull Context context, OnDialogClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_vip_move_up;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener must not be null, since each tap calls it directly.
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

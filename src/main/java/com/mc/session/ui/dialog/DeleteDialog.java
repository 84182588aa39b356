/*
 * Shows a centred confirm-or-cancel prompt. Confirm calls the listener with the tapped view and
 * then closes, and cancel only closes.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.mc.session.R;

/**
 * Asks to confirm deleting a session.
 */
public class DeleteDialog extends CenterPopupView {
    private final OnConfirmListener listener;

    public DeleteDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is called without a null check, so it must be non-null. It runs before
            // dismiss.
            listener.onConfirm(v);
            dismiss();
        });
    }

    public interface OnConfirmListener {
        void onConfirm(View view);
    }
}

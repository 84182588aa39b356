/*
 * Fills an attached XPopup with dialog_chat_edit and turns taps on its rename and delete items
 * into listener calls.
 */
package com.mc.session.ui.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.mc.session.R;

/**
 * Session menu shown at the top bar: rename or delete the current session.
 */
public class ChatEditSessionDialog extends AttachPopupView {
    private final OnInputListener listener;

    public ChatEditSessionDialog(Context context, OnInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each item closes the popup first, then calls the listener with the tapped view; the
        // listener must be non-null.
        findViewById(R.id.id_rename_chat).setOnClickListener(v -> {
            dismiss();
            listener.onRename(v);
        });
        findViewById(R.id.id_delete_chat).setOnClickListener(v -> {
            dismiss();
            listener.onDelete(v);
        });
    }

    public interface OnInputListener {
        void onRename(View view);

        void onDelete(View view);
    }
}

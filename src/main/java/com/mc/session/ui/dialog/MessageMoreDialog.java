/*
 * Shows a bottom sheet of actions for one reply. Every action button closes the sheet first and
 * then calls one listener method, so the listener does its work after the sheet starts closing.
 * Cancel closes the sheet and reports nothing.
 */
package com.mc.session.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.mc.session.R;

/**
 * Menu of one reply: retry, edit, copy, share, search and play voice. Each item closes the menu
 * and then reports to the listener.
 */
public class MessageMoreDialog extends BottomPopupView {
    /**
     * Called without null checks, so a listener must be passed.
     */
    private final MessageMoreDialogListener listener;

    public MessageMoreDialog(Context context, MessageMoreDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.id_retry).setOnClickListener(v -> {
            dismiss();
            listener.onRetry();
        });
        findViewById(R.id.id_edit).setOnClickListener(v -> {
            dismiss();
            listener.onEdit();
        });
        findViewById(R.id.id_copy_chat).setOnClickListener(v -> {
            dismiss();
            listener.onCopy();
        });
        findViewById(R.id.id_share_chat).setOnClickListener(v -> {
            dismiss();
            listener.onShare();
        });
        findViewById(R.id.id_dialog_search).setOnClickListener(v -> {
            dismiss();
            listener.onSearch();
        });
        findViewById(R.id.id_voice).setOnClickListener(v -> {
            dismiss();
            listener.onPlayVoice();
        });
        // Cancel is the only button that makes no callback.
        findViewById(R.id.id_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Exactly one of these methods is called for each action tap, after dismiss().
     */
    public interface MessageMoreDialogListener {
        void onRetry();

        void onEdit();

        void onCopy();

        void onShare();

        void onSearch();

        void onPlayVoice();
    }
}

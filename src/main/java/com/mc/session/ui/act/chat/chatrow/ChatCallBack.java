package com.mc.session.ui.act.chat.chatrow;

/**
 * Result of a message operation (send/download) reported to its row.
 */
public interface ChatCallBack {
    /**
     * Called when the operation succeeds. onError carries a code and a message instead.
     */
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

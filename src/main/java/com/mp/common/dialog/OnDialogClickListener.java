package com.mp.common.dialog;

/**
 * The two buttons of a confirm dialog.
 */
public interface OnDialogClickListener {

    /**
     * In the shown dialogs, this is called after the dialog is already dismissed.
     */
    void onConfirm();

    void onCancel();
}

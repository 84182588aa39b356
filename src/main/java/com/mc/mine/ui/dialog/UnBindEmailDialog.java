/*
 * A centred confirmation popup that shows the current user's id and email, read from UserBiz.get()
 * when the popup is created. It tells the caller when the user confirms. Both buttons hide the
 * keyboard and dismiss the popup.
 */
package com.mc.mine.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.mc.mine.R;
import com.mp.common.action.KeyboardAction;
import com.mp.common.biz.UserBiz;

public class UnBindEmailDialog extends CenterPopupView implements KeyboardAction {
    private final OnInputListener listener;
    TextView idUserId;
    TextView idEmail;

    public UnBindEmailDialog(Context context,OnInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unbind_email;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idUserId = findViewById(R.id.idUserId);
        idEmail = findViewById(R.id.idEmail);
        // Prefixing an empty string turns the id into a String, so setText displays its value.
        idUserId.setText(""+UserBiz.get().getUserid());
        idEmail.setText(UserBiz.get().getEmail());

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            hideKeyboard(v);
            dismiss();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null){
                // The listener gets an empty string because this popup takes no input. The null
                // check allows use without a callback.
                listener.onConfirm("");
            }
            hideKeyboard(v);
            dismiss();
        });
    }

    /**
     * Confirm callback whose argument is always the empty string passed above.
     */
    public interface OnInputListener {
        void onConfirm(String content);
    }
}

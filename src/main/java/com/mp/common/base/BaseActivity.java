package com.mp.common.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mp.common.action.KeyboardAction;
import com.mp.common.constant.PageHelper;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.dialog.SimpleTwoButtonDialog;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;

/**
 * Page with a presenter. P is bound raw, because pages without their own presenter name the raw
 * BasePresenter. The presenter is created and attached to the page (as V) before initParams.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter>
        extends BaseDataBindingActivity<B> implements View.OnClickListener, KeyboardAction {

    /**
     * Set in initPresenter, before initParams, so every later init step can use it.
     */
    protected P mPresenter;

    /**
     * Bound to the main looper, so posted runnables always run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        mPresenter = createPresenter();
        // The cast to a type variable is erased, so nothing is checked here. A page that does not
        // implement V fails later, where the presenter uses it as V.
        mPresenter.attach((V) this);
    }

    @Override
    protected void onDestroy() {
        // Drops every pending post so none runs after the page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Does nothing by default; pages override it to handle taps routed by setOnClickListener.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * Sends taps on each of these views to onClick.
     */
    public void setOnClickListener(View... views) {
        // Every view given must be non-null.
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public XPopup.Builder showPopup() {
        return new XPopup.Builder(this);
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public boolean post(Runnable r) {
        return mHandler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }

    public boolean isGranted(String... permissions) {
        return PermissionsHelper.isGranted(this, permissions);
    }

    public void permission(IPermissionCallBack callBack, String... permissions) {
        PermissionsHelper.permission(this, callBack, permissions);
    }

    /**
     * The server locked this device (code 12005): the dialog leads to the unbind-device page.
     */
    public void showLockDeviceDialog() {
        // Touching outside does not close it; cancel just closes and does nothing else.
        showPopup().dismissOnTouchOutside(false)
                .asCustom(new SimpleTwoButtonDialog(this, "设备已锁定", "当前设备已被锁定，解绑设备后可继续使用", new OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        PageHelper.showActivity("/mine/UnbindDeviceActivity");
                    }

                    @Override
                    public void onCancel() {
                    }
                })).show();
    }

    /**
     * Default for a failed request: the server's message as a toast.
     */
    public void onFailure(ApiException e) {
        // Pages override this for their own handling of a failed request.
        showToast(e.getErrorMsg());
    }
}

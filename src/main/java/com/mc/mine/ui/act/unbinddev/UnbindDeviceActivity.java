/*
 * Shows the current user's id, phone and device model, and on submit records a tracking click and
 * asks the presenter to unbind the device. When unbindDevice(msg) is called back, it shows the
 * message, swaps to the info panel, logs out through the presenter and counts down before closing.
 * The countdown is a self-reposting runnable that is removed when it reaches zero or when the
 * activity is destroyed.
 */
package com.mc.mine.ui.act.unbinddev;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Build;
import android.view.View;

import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActUnbindDeviceBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;

@Route(path = "/mine/UnbindDeviceActivity")
public class UnbindDeviceActivity extends BaseActivity<ActUnbindDeviceBinding, IUnbindDeviceView, UnbindDevicePresenter> implements IUnbindDeviceView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/UnbindDeviceActivity");
    }

    @Override
    public int bindLayout() {
        return R.layout.act_unbind_device;
    }

    @Override
    public void initView() {
        setOnClickListener(binding.idUnbindSubmit);
        // Starts on the form panel; the info panel is shown only after a successful unbind.
        binding.idUnbindDevInfo.setVisibility(View.GONE);
        binding.idUnbindDevLl.setVisibility(View.VISIBLE);
        binding.idUserId.setText(String.valueOf(UserBiz.get().getUserid()));
        binding.idUserPhone.setText(UserBiz.get().getPhone());
        binding.idUserDevice.setText(Build.MODEL);
    }

    @Override
    protected UnbindDevicePresenter createPresenter() {
        return new UnbindDevicePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void onClick(View view) {
        if (view == binding.idUnbindSubmit) {
            hideKeyboard(getCurrentFocus());
            // Records the click together with the user id before the request is sent.
            Tracker.get().addClickEvent(view,
                    "一键解绑-解绑手机号",
                    "用户ID:" + UserBiz.get().getUserid());
            mPresenter.unbindDevice();
        }
    }

    @Override
    public void unbindDevice(String msg) {
        showToast(msg);
        binding.idUnbindDevInfo.setVisibility(View.VISIBLE);
        binding.idUnbindDevLl.setVisibility(View.GONE);
        // Starts the close countdown from three seconds while logout proceeds.
        refreshFinishTime(3);
        mPresenter.logout();

    }

    private int finishTime = 3;

    private void refreshFinishTime(int time) {
        // At zero, any pending copy is removed before finishing, so no further tick runs.
        if (time == 0) {
            removeCallbacks(finishTimeRunnable);
            hideKeyboard(getCurrentFocus());
            finish();
        } else {
            binding.idUnbindDevTime.setText(time + "秒后窗口关闭…");
            postDelayed(finishTimeRunnable, 1000);
        }

    }

    /**
     * Each tick pre-decrements the shared counter, so the label goes 3, 2, 1 a second apart and
     * the activity finishes about three seconds after the first call. Because finishTime starts at
     * 3 and is never reset, a second countdown would continue from the current count and not from
     * the argument.
     */
    private final Runnable finishTimeRunnable = () -> refreshFinishTime(--finishTime);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps the countdown from firing after the activity is gone.
        removeCallbacks(finishTimeRunnable);
    }
}

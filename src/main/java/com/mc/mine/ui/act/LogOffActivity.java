/*
 * Lets the user confirm or cancel closing their account. The cancel button just closes the page.
 * The confirm button first asks UserManager to log the account off, and on success shows a toast
 * and starts a new login through UserBiz. The page closes after that login ends, whether it
 * succeeds or fails. If the logoff itself fails, the page stays open and the error goes to the
 * activity's own failure handler.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.R;
import com.mc.mine.databinding.ActLogOffBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.net.user.UserManager;

/**
 * 注销账号：注销成功后本设备重新以设备用户登录，然后关闭页面
 */
@Route(path = "/mine/LogOffActivity")
public class LogOffActivity extends BaseActivity<ActLogOffBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        // Uses the same path as @Route, so both must change together.
        PageHelper.showActivity("/mine/LogOffActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_log_off;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // Registers this activity as the click handler for both buttons, so onClick tells them
        // apart by the identity of the view.
        setOnClickListener(binding.btnCanel, binding.btnConfirm);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCanel) {
            finish();
        } else if (v == binding.btnConfirm) {
            // The request takes this activity as its first argument; the callback's methods decide
            // what happens once the server answers.
            new UserManager().logoff(this, new ICallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The toast is shown before the new login starts, so it appears even if that
                    // login later fails.
                    showToast("注销成功");
                    // Both callbacks call finish, so the page closes once the login attempt ends,
                    // whatever its result.
                    UserBiz.get().login(LogOffActivity.this, new ICallback<User>() {
                        @Override
                        public void onSuccess(User user) {
                            finish();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            finish();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e) {
                    // The qualified call is needed because inside this anonymous callback a bare
                    // onFailure would call the callback's own method and loop forever.
                    LogOffActivity.this.onFailure(e);
                }
            });
        }
    }
}

/*
 * Logs a user in with a phone number and a one-time code. One click handler serves both buttons.
 * It first checks the phone number, then either requests a code, or checks the code and the
 * agreement box and submits the login. A successful login stores the returned user in UserBiz and
 * closes the page. TYPE_PHONE is sent with both requests.
 */
package com.mc.mine.ui.act.login;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.R;
import com.mc.mine.databinding.ActLoginBinding;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;

import org.json.JSONObject;

/**
 * 手机号验证码登录
 */
@Route(path = "/mine/LoginActivity")
public class LoginActivity extends BaseActivity<ActLoginBinding, BaseView, BasePresenter> implements BaseView {
    /**
     * 登录/验证码类型：手机号
     */
    private static final int TYPE_PHONE = 1;

    /**
     * Goes through PageHelper's dedicated login entry instead of the route path used by the other
     * pages of this module.
     */
    public static void startActivity() {
        PageHelper.showLoginActivity();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_login;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        binding.idLoginCheckTv.setText("我已阅读并同意");
        // Each call appends a clickable span built by AppUtils after the plain lead-in text, so
        // the order of these lines is the order shown.
        binding.idLoginCheckTv.append(AppUtils.generateSpan("《用户服务协议》", "https://h5.example/gpt_majia_service_agreement.html"));
        binding.idLoginCheckTv.append(AppUtils.generateSpan("《用户隐私政策》", "https://h5.example/gpt_majia_privacy_agreement.html"));
        // Without LinkMovementMethod the text view does not pass taps to its clickable spans, so
        // the two agreement links would not open.
        binding.idLoginCheckTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.sentCode, binding.phoneLogin);
    }

    @Override
    public void onClick(View v) {
        String phone = binding.etPhone.getText().toString().trim();
        // Checked before the two buttons are told apart, so neither sending a code nor logging in
        // runs with a malformed number.
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (v == binding.sentCode) {
            new MineManager().sendCode(TYPE_PHONE, phone, this, new ICallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    showToast("验证码已发送");
                    // Called only after the server accepts the request, so a failed send leaves
                    // the button as it was.
                    binding.sentCode.start();
                }

                @Override
                public void onFailure(ApiException e) {
                    LoginActivity.this.onFailure(e);
                }
            });
        } else if (v == binding.phoneLogin) {
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // The agreement box is checked last, after the number and the code, so its toast only
            // shows once both fields are filled.
            if (!binding.idLoginCheck.isChecked()) {
                showToast("请先阅读并同意用户协议");
                return;
            }
            new UserManager().phoneLogin(TYPE_PHONE, phone, code, this, new ICallback<User>() {
                @Override
                public void onSuccess(User user) {
                    UserBiz.get().setUser(user);
                    showToast("登录成功");
                    finish();
                }

                @Override
                public void onFailure(ApiException e) {
                    LoginActivity.this.onFailure(e);
                }
            });
        }
    }
}

/*
 * Submits a complaint or suggestion: the problem description is required, the desired outcome is
 * optional, and both go to the server together. The page closes only when the server accepts them.
 * On failure the base onFailure handles the error and the entered text stays.
 */
package com.mc.mine.ui.act.suggest;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.R;
import com.mc.mine.databinding.ActSuggestBinding;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;

/**
 * 投诉和建议
 */
@Route(path = "/mine/SuggestActivity")
public class SuggestActivity extends BaseActivity<ActSuggestBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/SuggestActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_suggest;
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
        setOnClickListener(binding.idSuggestSubmit);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idSuggestSubmit) {
            // Trimmed first, so text made only of spaces counts as empty and stops the submission.
            String content = binding.idSuggestDescribe.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入问题描述");
                return;
            }
            // Not checked, so an empty desired outcome is sent as an empty string.
            String wishResult = binding.idSuggestDesire.getText().toString().trim();
            new MineManager().feedBack(content, wishResult, this, new ICallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    showToast("提交成功");
                    finish();
                }

                @Override
                public void onFailure(ApiException e) {
                    SuggestActivity.this.onFailure(e);
                }
            });
        }
    }
}

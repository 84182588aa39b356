/*
 * Shows the About page, whose only dynamic content is a text line built from the app name and the
 * version name. The page is reached through the router path in @Route, which startActivity also
 * uses. The base class supplies the layout from bindLayout and a plain BasePresenter, and it calls
 * the init hooks; only initView does any work here.
 */
package com.mc.mine.ui.act;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.mine.R;
import com.mc.mine.databinding.ActAboutBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.utils.AppUtils;

/**
 * 关于我们
 */
@Route(path = "/mine/AboutActivity")
public class AboutActivity extends BaseActivity<ActAboutBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        // The path must match the @Route value exactly, otherwise the router cannot find this
        // page.
        PageHelper.showActivity("/mine/AboutActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_about;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Joins the app name with " V" and the version name. For example, a version name of 1.2.0
        // shows as the app name followed by " V1.2.0".
        binding.tvVersionAppname.setText(getString(com.mp.common.R.string.appName) + " V" + AppUtils.getVersionName());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

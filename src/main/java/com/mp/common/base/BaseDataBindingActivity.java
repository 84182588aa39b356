/*
 * Gives data-binding pages one fixed start-up sequence, which every subclass fills in through the
 * abstract hooks.
 */
package com.mp.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Page with a data-binding layout. onCreate fills the ARouter extras, inflates bindLayout() and
 * then runs initPresenter → initParams → initView → initData → initEvent.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before any hook runs, so initParams and later steps can read the routed extras.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, bindLayout());
        // Makes the binding the lifecycle owner so LiveData used in the layout updates while the
        // page is active.
        binding.setLifecycleOwner(this);
        // The presenter is created first so that initParams, initView, initData and initEvent can
        // all use it.
        initPresenter();
        initParams();
        initView();
        initData();
        initEvent();
    }

    public abstract int bindLayout();

    protected abstract void initPresenter();

    public abstract void initParams();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();
}

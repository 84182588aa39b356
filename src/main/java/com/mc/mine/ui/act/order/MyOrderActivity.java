/*
 * Shows two order lists as swipeable pages under a tab strip. A FragmentPagerAdapter creates the
 * fragment for each position and takes its page count and tab titles from TITLES.
 * setupWithViewPager then turns those titles into tabs.
 */
package com.mc.mine.ui.act.order;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.mine.R;
import com.mc.mine.databinding.ActMyOrderBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;

/**
 * 我的订单：升级记录与支付记录两页
 */
@Route(path = "/mine/MyOrderActivity")
public class MyOrderActivity extends BaseActivity<ActMyOrderBinding, BaseView, BasePresenter> implements BaseView {

    /**
     * Order must match getItem: index 0 holds OrderFragment's title and index 1 holds
     * PaymentFragment's. The array's length sets the page count.
     */
    private static final String[] TITLES = {"升级记录", "支付记录"};

    public static void startActivity() {
        PageHelper.showActivity("/mine/MyOrderActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_my_order;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state; the other page stays started.
        binding.idOrderVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields a PaymentFragment, so a third title would show
                // a second payment page.
                return position == 0 ? new OrderFragment() : new PaymentFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.idMineOrderTab.setupWithViewPager(binding.idOrderVp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}

/*
 * Serves as a menu page that sends each tapped entry to another screen: the device-unbinding page,
 * the order list, or the customer-service page. initEvent registers six buttons with the base
 * activity's click handling. onClick then picks the target by comparing the clicked view with the
 * binding's fields.
 */
package com.mc.mine.ui.act;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.mine.R;
import com.mc.mine.databinding.ActSelfHelpBinding;
import com.mc.mine.ui.act.customer.CustomerActivity;
import com.mc.mine.ui.act.order.MyOrderActivity;
import com.mc.mine.ui.act.unbinddev.UnbindDeviceActivity;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;

/**
 * 自助服务：解绑设备、订单查询；退款、开票、解约由客服处理
 */
@Route(path = "/mine/SelfHelpActivity")
public class SelfHelpActivity extends BaseActivity<ActSelfHelpBinding, BaseView, BasePresenter> implements BaseView {

    public static void startActivity() {
        PageHelper.showActivity("/mine/SelfHelpActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_self_help;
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
        setOnClickListener(binding.idMineUnbindDevice, binding.idMineOrderBuy, binding.idMineOrderVip,
                binding.idMineRefund, binding.idMineInvoicing, binding.idMineClickTermination);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idMineUnbindDevice) {
            UnbindDeviceActivity.startActivity();
        } else if (v == binding.idMineOrderBuy || v == binding.idMineOrderVip) {
            MyOrderActivity.startActivity();
        } else {
            // Refund, invoicing and termination all reach this branch. So does any registered view
            // not matched above, which means a new button added to initEvent without its own
            // branch lands here.
            CustomerActivity.startActivity();
        }
    }
}

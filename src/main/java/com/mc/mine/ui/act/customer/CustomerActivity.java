/*
 * Shows a list of common questions with their answers and a button that opens the customer-service
 * web page. initView builds the list adapter and initData fetches the questions and submits them
 * to it, so initView must run before initData's callback arrives. The button fetches the service
 * configuration anew on each tap and only then opens the web page with the returned address.
 * Failed requests in both places go to the activity's own onFailure from the base class.
 */
package com.mc.mine.ui.act.customer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.R;
import com.mc.mine.bean.CommonQuestionBean;
import com.mc.mine.bean.CustomerBean;
import com.mc.mine.databinding.ActCustomerBinding;
import com.mc.mine.databinding.ItemCommonQuestionBinding;
import com.mc.mine.net.MineManager;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.ui.WebViewActivity;

import java.util.List;

/**
 * 联系客服：常见问题列表，按钮打开客服页面
 */
@Route(path = "/mine/CustomerActivity")
public class CustomerActivity extends BaseActivity<ActCustomerBinding, BaseView, BasePresenter> implements BaseView {

    /**
     * Set once in initView; each row binds one CommonQuestionBean's question and answer to the
     * item layout.
     */
    private BaseQuickAdapter<CommonQuestionBean, DataBindingHolder<ItemCommonQuestionBinding>> mAdapter;

    public static void startActivity() {
        PageHelper.showActivity("/mine/CustomerActivity");
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_customer;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        mAdapter = new BaseQuickAdapter<CommonQuestionBean, DataBindingHolder<ItemCommonQuestionBinding>>() {
            @Override
            protected DataBindingHolder<ItemCommonQuestionBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new DataBindingHolder<>(R.layout.item_common_question, parent);
            }

            @Override
            protected void onBindViewHolder(DataBindingHolder<ItemCommonQuestionBinding> holder, int position, CommonQuestionBean item) {
                // Skips binding for a null entry, which leaves whatever text the recycled holder
                // showed before.
                if (item == null) {
                    return;
                }
                holder.getBinding().idItemTitle.setText(item.getQuestion());
                holder.getBinding().idItemCommon.setText(item.getAnswer());
            }
        };
        binding.idCustomerRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        new MineManager().gptCommonQuestion(this, new ICallback<List<CommonQuestionBean>>() {
            @Override
            public void onSuccess(List<CommonQuestionBean> list) {
                // Replaces the whole list with the server's result and appends nothing, so running
                // initData again refreshes the list instead of duplicating it.
                mAdapter.submitList(list);
            }

            @Override
            public void onFailure(ApiException e) {
                CustomerActivity.this.onFailure(e);
            }
        });
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.idCustomerBtu);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idCustomerBtu) {
            // Requested on every tap rather than cached, so the page opens with whatever address
            // the server returns at that moment.
            new MineManager().getKefuConfig(this, new ICallback<CustomerBean>() {
                @Override
                public void onSuccess(CustomerBean bean) {
                    WebViewActivity.startActivity("联系客服", bean.getKefuUrl());
                }

                @Override
                public void onFailure(ApiException e) {
                    CustomerActivity.this.onFailure(e);
                }
            });
        }
    }
}

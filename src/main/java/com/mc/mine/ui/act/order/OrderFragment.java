/*
 * Shows the upgrade-record list with pull-to-refresh and load-more paging. onViewCreated wires the
 * list and both gestures, then loads page 1. Every request goes through load, which replaces the
 * list for page 1 and appends for later pages, then closes the refresh layout's loading state. The
 * page field holds the last page that loaded successfully, and load-more asks for the one after
 * it.
 */
package com.mc.mine.ui.act.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.mine.R;
import com.mc.mine.bean.OrderBean;
import com.mc.mine.databinding.FragOrderBinding;
import com.mc.mine.databinding.ItemOrderBinding;
import com.mc.mine.net.MineManager;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 升级记录：下拉刷新第1页，上拉加载下一页
 */
public class OrderFragment extends Fragment {
    private FragOrderBinding binding;
    /**
     * Updated only in onSuccess, so after a failed load-more the next attempt requests the same
     * page again.
     */
    private int page = 1;
    /**
     * Created with the fragment rather than with the view, so it keeps its items if the view is
     * recreated.
     */
    private final BaseQuickAdapter<OrderBean.ListBean, DataBindingHolder<ItemOrderBinding>> mAdapter =
            new BaseQuickAdapter<OrderBean.ListBean, DataBindingHolder<ItemOrderBinding>>() {
                @Override
                protected DataBindingHolder<ItemOrderBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                    return new DataBindingHolder<>(R.layout.item_order, parent);
                }

                @Override
                protected void onBindViewHolder(DataBindingHolder<ItemOrderBinding> holder, int position, OrderBean.ListBean item) {
                    if (item == null) {
                        return;
                    }
                    holder.getBinding().idItemOrderType.setText(item.getName());
                    holder.getBinding().idItemOrderMoney.setText("￥" + item.getPrice());
                    holder.getBinding().idItemOrderNum.setText("订单号：" + item.getOrderNo());
                    holder.getBinding().idItemOrderTime.setText(item.getCreateTime());
                }
            };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.idRv.setAdapter(mAdapter);
        binding.idSrf.setOnRefreshListener(layout -> load(1));
        binding.idSrf.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    private void load(int p) {
        new MineManager().getOrderList(p, getViewLifecycleOwner(), new ICallback<OrderBean>() {
            @Override
            public void onSuccess(OrderBean bean) {
                // Set only here and before the list changes, so a pull to refresh resets paging to
                // 1.
                page = p;
                if (p == 1) {
                    // A null list becomes an empty one, so a refresh that returns nothing still
                    // clears the old rows.
                    mAdapter.submitList(bean.getList() == null ? new ArrayList<>() : bean.getList());
                } else if (bean.getList() != null) {
                    mAdapter.addAll(bean.getList());
                }
                binding.idSrf.finishRefresh();
                // The third argument marks that no more data remains. With a total of 25 and pages
                // of 10, 10 and 5 items, the count reaches 25 after page 3 and load-more stops.
                binding.idSrf.finishLoadMore(0, true, mAdapter.getItemCount() >= bean.getTotal());
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
                binding.idSrf.finishRefresh(false);
                binding.idSrf.finishLoadMore(false);
            }
        });
    }
}

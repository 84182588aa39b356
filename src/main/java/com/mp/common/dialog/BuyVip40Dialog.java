/*
 * Bottom-sheet popup that sells VIP plans without a countdown. On creation it shows a plan list
 * cached in KVUtils under "BUY_VIP_40" as a JSON array, then fetches a fresh list, caches it and
 * redraws; both paths fill the one mList that the adapter reads. The shared payBean holds the
 * chosen plan: upList picks a default, row taps replace it, and both update the pay button text
 * and the row highlighting. Paying needs the agreement checkbox, WeChat and a login check, then an
 * order request whose response opens a payment web page.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.R;
import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.VipPriceNumPackage;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.databinding.ItemBuyVip40Binding;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BuyVip40Dialog extends BottomPopupView {

    private ImageView idIvClone;
    private RecyclerView idRvPrice;
    private TextView idTvBtn;
    private TextView idTvXy;
    private AppCompatCheckBox idBuyCheck;
    /**
     * Order number from the last successful order response, passed on to the payment page.
     */
    private String order_no;
    private BaseQuickAdapter mAdapter;
    private UserManager mineManager;
    /**
     * Payment channel code sent with the order; buy() sets it to 1 before each order.
     */
    private int payType = 1;

    private List<VipPriceNumPackage> mList = new ArrayList<>();


    public BuyVip40Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_vip_40;
    }

    /**
     * Constant 0 sent as the second argument of every buyVip call.
     */
    private final int appPay = 0;
    /**
     * Currently chosen plan, null until upList gets a non-empty list; buy() and the row binding
     * check for null, and upPrice runs only after it is set.
     */
    private VipPriceNumPackage payBean;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must come before upList, because upList calls upPrice, which writes to the pay button
        // found here.
        initView();

        String buyVip40 = KVUtils.get().getString("BUY_VIP_40");
        if (!TextUtils.isEmpty(buyVip40)) {
            // The cache holds a JSON array, so a TypeToken carries the generic List type to the
            // parser. The result fills mList before the adapter is built, so it needs no notify.
            List<VipPriceNumPackage> list = GSON.fromJson(buyVip40, new TypeToken<List<VipPriceNumPackage>>() {
            }.getType());
            upList(list);
        }


        mAdapter = new BaseQuickAdapter<VipPriceNumPackage, DataBindingHolder<ItemBuyVip40Binding>>(mList) {
            @Override
            protected DataBindingHolder<ItemBuyVip40Binding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new DataBindingHolder<>(R.layout.item_buy_vip_4_0, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull DataBindingHolder<ItemBuyVip40Binding> holder, int position, VipPriceNumPackage bean) {
                ItemBuyVip40Binding binding = holder.getBinding();
                if (binding == null) return;
                if (bean == null) return;
                binding.idItemVipTitle.setText(bean.getName());
                // Hidden when the original price is "0". The unit is added after the original price
                // as well as after the show price.
                if (bean.getOriginalPrice().equals("0")) {
                    binding.idItemVipOriginalPrice.setVisibility(View.INVISIBLE);
                } else {
                    binding.idItemVipOriginalPrice.setVisibility(View.VISIBLE);
                }
                binding.idItemVipOriginalPrice.setText(bean.getOriginalPrice() + bean.getPriceUnit());
                binding.idItemVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.idItemVipOriginalPrice.getPaint().setAntiAlias(true);

                // The hot badge shows getCHot() only when isHot is 1. INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (bean.getIsHot() == 1) {
                    binding.idHotTxt.setVisibility(View.VISIBLE);
                    binding.idHotTxt.setText(bean.getCHot());
                } else {
                    binding.idHotTxt.setVisibility(View.INVISIBLE);
                }

                // The row shows getShowPrice() while the pay button shows getPrice(), so the two
                // figures can differ.
                binding.idItemVipPrice.setText(bean.getShowPrice());
                binding.idItemVipPriceDw.setText(bean.getPriceUnit());
                // Rows are restyled only once payBean is set. The chosen row is found by comparing
                // names, so plans that share a name are both highlighted, and a null name throws.
                if (payBean != null) {
                    if (bean.getName().equals(payBean.getName())) {
                        binding.idItemVipLl.setBackground(getContext().getDrawable(R.drawable.bg_price_40_type_true));
                        binding.idItemVipTitle.setTextColor(getContext().getColor(R.color.buy_4_color));
                        binding.idItemVipPrice.setTextColor(getContext().getColor(R.color.buy_4_color));
                        binding.idItemVipPriceDw.setTextColor(getContext().getColor(R.color.buy_4_color));
                    } else {
                        binding.idItemVipLl.setBackground(getContext().getDrawable(R.drawable.bg_price_40_type_false));
                        binding.idItemVipTitle.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipPrice.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipPriceDw.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipLl.setSelected(false);
                    }
                }
            }
        };
        // The adapter is attached before the fetch below, so onSuccess always has an adapter to
        // refresh.
        idRvPrice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        idRvPrice.setAdapter(mAdapter);
        mineManager = new UserManager();

        idIvClone.setOnClickListener(v -> dismiss());

        // After a failed fetch the cached list, or an empty list, stays on screen.
        mineManager.getNumPlanInfo(this, new ICallback<List<VipPriceNumPackage>>() {
            @Override
            public void onSuccess(List<VipPriceNumPackage> list) {

                // The fresh list is cached under the key read above, so the next opening starts
                // from it; then mList is refilled and every row is redrawn.
                KVUtils.get().putString("BUY_VIP_40", GSON.toJson(list));
                upList(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.showToast("获取价格失败");
            }
        });


        // With the box unticked, the agreement popup is shown instead. It cannot be closed by back
        // or outside taps; confirm ticks the box and buys, and cancel changes nothing.
        idTvBtn.setOnClickListener(v -> {
            if (!idBuyCheck.isChecked()) {
                new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new AgreeBuyVipDialog(getContext(), new OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                idBuyCheck.setChecked(true);
                                buy(v);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })).show();
            } else {
                buy(v);
            }
        });

        // A tapped row becomes the chosen plan. The button price is updated and every row is
        // rebound, so the highlight moves.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            //埋点
            Tracker.get().addClickEvent(view, "购买VIP-选择套餐-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(adapter.getItem(position)));

            payBean = (VipPriceNumPackage) adapter.getItem(position);
            upPrice();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The order is sent only when WeChat is installed and UserBiz.get().isPhoneLogin() returns
     * false; when it returns true the login page opens instead.
     */
    private void buy(View view) {
        if (!AppUtils.isWeChatInstalled()) {
            ToastUtil.showToast("未安装微信客户端");
            return;
        }
        if (!UserBiz.get().isPhoneLogin()) {
            // Nothing is bought until a plan list has arrived.
            if (payBean == null) return;
            // The null check comes before tracking here, so taps made before any plan has loaded
            // are not logged. payType is fixed to 1, so the label always reads 微信.
            payType = 1;
            Tracker.get().addClickEvent(view, "购买VIP-立即支付-从" + ActivityUtils.getTopActivity() + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
            buyVip(payBean.getLevel());
        } else {
            PageHelper.showLoginActivity();
        }
    }

    /**
     * A null or empty list is ignored, so mList and payBean stay as they were. Otherwise mList is
     * refilled in place, because the adapter was built on this object, and the first plan with
     * isDefault == 1 is chosen, else the first entry: for [A(0), B(1)], B wins.
     */
    private void upList(List<VipPriceNumPackage> list) {
        if (list != null && list.size() > 0) {
            if (mList == null) mList = new ArrayList<>();
            mList.clear();
            mList.addAll(list);
            if (mList != null && mList.size() > 0) {
                payBean = mList.stream()
                        .filter(Objects::nonNull)
                        .filter(plan -> plan.getIsDefault() == 1)
                        .findFirst()
                        .orElse(mList.get(0));
                upPrice();
            }
        }
    }


    /**
     * Needs a non-null payBean; a plan priced "68" gives "确定协议并支付  ￥68".
     */
    private void upPrice() {
        idTvBtn.setText("确定协议并支付  ￥" + payBean.getPrice());
    }

    private void initView() {
        idIvClone = findViewById(R.id.id_iv_clone);
        idRvPrice = findViewById(R.id.id_rv_price);
        idTvBtn = findViewById(R.id.id_tv_btn);
        idTvXy = findViewById(R.id.id_tv_xy);
        idBuyCheck = findViewById(R.id.id_buy_check);

        // LinkMovementMethod lets clickable spans in this text react to taps. The text is cleared,
        // then rebuilt from the prefix plus the agreement span.
        idTvXy.setLineSpacing(8, 1.0f);
        idTvXy.setMovementMethod(LinkMovementMethod.getInstance());
        idTvXy.setText("");
        idTvXy.append("支付购买即同意");
        idTvXy.append(AppUtils.generateSpan("【会员服务协议】", "https://agreement.example/gpt_vip_pr2.html"));
    }

    private void buyVip(int level) {
        // Unlike BuyVip35Dialog, this does not wait for a cached plan list. It sends 4.0, appPay,
        // payType and the level, and the response supplies the order number, Referer and pay URL.
        mineManager.buyVip(4.0, appPay, payType, level, this, new ICallback<BuyKeyBean>() {
            @Override
            public void onSuccess(BuyKeyBean data) {
                order_no = data.getOrderNo();
                Map<String, String> map = new HashMap<>();
                map.put("Referer", data.getReferer());
                Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-拉起支付-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(payBean));
                // The pay page gets the Referer as a header map, the order number and 2 as its
                // last argument, where BuyVip35Dialog passes 1.
                PageHelper.showPayWebActivity(getActivity(), map, data.getPayUrl(), order_no, 2);

            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.showToast("购买错误:" + e.getErrorMsg());
            }
        });

    }
}

/*
 * Bottom-sheet popup that sells VIP plans and shows a countdown to the end of the current day. On
 * creation it first shows a plan package cached in KVUtils under "BUY_VIP_35", then fetches a
 * fresh one, caches it and redraws; both paths fill the one mList that the adapter reads. The
 * shared payBean holds the chosen plan: upList picks a default, row taps replace it, and both
 * update the pay button text and the row highlighting. Paying needs the agreement checkbox (ticked
 * directly or through AgreeBuyVipDialog), WeChat and a login check, then an order request whose
 * response opens a payment web page.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.R;
import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.VipPricePackage;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.databinding.ItemBuyVip35Binding;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BuyVip35Dialog extends BottomPopupView {

    private ImageView idIvClone;
    private RecyclerView idRvPrice;
    private TextView idTvTime;
    private TextView idTvBtn;
    private TextView idTvXy;
    private AppCompatCheckBox idBuyCheck;
    /**
     * Order number from the last successful order response; it is passed on to the payment page.
     */
    private String order_no;
    private BaseQuickAdapter mAdapter;
    private UserManager mineManager;
    /**
     * Payment channel code sent with the order. buy() sets it to 1 each time, and the tracking
     * label reads 2 as 支付宝 and anything else as 微信, so that label always reads 微信 here.
     */
    private int payType = 1;
    /**
     * Constant 0, passed as the first argument of both getPlanInfo and buyVip.
     */
    private final int appPay = 0;
    /**
     * End of the offer in epoch milliseconds; 0 means not yet set, and the handler skips drawing
     * while it is 0.
     */
    private long endTime = 0;
    /**
     * Backing list for the adapter; it is filled in place so that the adapter keeps reading the
     * same object.
     */
    private List<VipPricePackage.PriceConfigBean> mList = new ArrayList<>();

    /**
     * Ticks the countdown label once a second while time is left; it stops once endTime has
     * passed or is still 0, and on dismiss.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (endTime != 0) {
                long remaining = endTime - System.currentTimeMillis();
                if (remaining > 0) {
                    // Example: 3,725,000 ms left gives total 3725 s, hour 1, minute 125 / 60 = 2
                    // and second 5, shown as "限时特惠 1 : 02 : 05"; hours are not zero-padded.
                    long total = remaining / 1000;
                    long hour = total / 3600;
                    long minute = (total % 3600) / 60;
                    long second = (total % 3600) % 60;
                    String minString = String.valueOf(minute);
                    String secString = String.valueOf(second);
                    if (minute < 10) minString = "0" + minute;
                    if (second < 10) secString = "0" + second;
                    idTvTime.setText("限时特惠 " + hour + " : " + minString + " : " + secString);
                    // Each tick schedules the next one a second later. The what value 1 is the one
                    // dismiss() removes, and once remaining reaches 0 no further tick is queued,
                    // so the label keeps its last text.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
            return false;
        }
    });


    public BuyVip35Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_vip_35;
    }


    /**
     * Currently chosen plan, null until upList gets a non-empty list; buy() and the row binding
     * check for null, and upPrice runs only after it is set.
     */
    private VipPricePackage.PriceConfigBean payBean;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Must run before upList, because upList calls upPrice, which writes to the pay button
        // found here.
        initView();


        // endTime is set to today 23:59:59 before the first message, so the label is drawn at once
        // instead of a second later.
        getLastTime();
        handler.sendEmptyMessage(1);

        // The cached copy lets the list show before the network answers. It is parsed before the
        // adapter exists, so it needs no notify.
        String buyVip35 = KVUtils.get().getString("BUY_VIP_35");
        if (!TextUtils.isEmpty(buyVip35)) {
            VipPricePackage pricePackage = GSON.fromJson(buyVip35, VipPricePackage.class);
            if (pricePackage != null && pricePackage.getPriceConfig() != null) {
                upList(pricePackage);
            }
        }

        mAdapter = new BaseQuickAdapter<VipPricePackage.PriceConfigBean, DataBindingHolder<ItemBuyVip35Binding>>(mList) {
            @Override
            protected DataBindingHolder<ItemBuyVip35Binding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new DataBindingHolder<>(R.layout.item_buy_vip_3_5, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull DataBindingHolder<ItemBuyVip35Binding> holder, int position, @Nullable VipPricePackage.PriceConfigBean bean) {
                ItemBuyVip35Binding binding = holder.getBinding();
                if (binding == null) return;
                if (bean == null) return;
                binding.idItemVipTitle.setText(bean.getName());
                // Hides the struck-through original price when it is "0". A null original price
                // throws here.
                if (bean.getOriginalPrice().equals("0")) {
                    binding.idItemVipOriginalPrice.setVisibility(View.INVISIBLE);
                } else {
                    binding.idItemVipOriginalPrice.setVisibility(View.VISIBLE);
                }
                binding.idItemVipOriginalPrice.setText(bean.getOriginalPrice());
                binding.idItemVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.idItemVipOriginalPrice.getPaint().setAntiAlias(true);
                binding.idItemVipPrice.setText(bean.getPrice());
                // Rows are restyled only once payBean is set; until then they keep the layout's
                // look. The chosen row is found by comparing names, so plans that share a name are
                // both highlighted, and a null name throws.
                if (payBean != null) {
                    if (bean.getName().equals(payBean.getName())) {
                        binding.idItemVipLl.setBackground(getContext().getDrawable(R.drawable.bg_price_35_type_true));
                        binding.idItemVipTitle.setTextColor(getContext().getColor(R.color.buy_3_color));
                        binding.idItemVipPrice.setTextColor(getContext().getColor(R.color.buy_3_color));
                        binding.idItemVipPriceDw.setTextColor(getContext().getColor(R.color.buy_3_color));
                    } else {
                        binding.idItemVipLl.setBackground(getContext().getDrawable(R.drawable.bg_price_35_type_false));
                        binding.idItemVipTitle.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipPrice.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipPriceDw.setTextColor(getContext().getColor(R.color.white));
                        binding.idItemVipLl.setSelected(false);
                    }
                }


            }
        };
        // The adapter is attached before the network call, so onSuccess always has an adapter to
        // refresh.
        idRvPrice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        idRvPrice.setAdapter(mAdapter);
        mineManager = new UserManager();
        // On success the raw package is stored as JSON under the key read above, so the next
        // opening starts from it. On failure only a toast is shown and any cached list stays.
        mineManager.getPlanInfo(appPay, this, new ICallback<VipPricePackage>() {
            @Override
            public void onSuccess(VipPricePackage data) {
                KVUtils.get().putString("BUY_VIP_35", GSON.toJson(data));
                upList(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.showToast("获取价格失败");
            }
        });


        idIvClone.setOnClickListener(v -> dismiss());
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
        // rebound, so the highlight moves to it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //埋点
            Tracker.get().addClickEvent(view, "购买VIP-选择套餐-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(adapter.getItem(position)));

            payBean = (VipPricePackage.PriceConfigBean) adapter.getItem(position);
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
        payType = 1;
        if (!UserBiz.get().isPhoneLogin()) {
            // The click is tracked before the null check, so a tap made before any plan has loaded
            // is still logged.
            Tracker.get().addClickEvent(view, "购买VIP-立即支付-从" + ActivityUtils.getTopActivity() + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
            // Nothing is bought until a plan list has been loaded.
            if (payBean == null) return;
            buyVip(payBean.getLevel());
        } else {
            PageHelper.showLoginActivity();
        }
    }


    /**
     * Needs a non-null payBean; a plan priced "68" gives "确定协议并支付  ￥68".
     */
    private void upPrice() {
        idTvBtn.setText("确定协议并支付  ￥" + payBean.getPrice());
    }


    /**
     * Replaces the contents of mList in place rather than assigning a new list, because the
     * adapter was built on this same list object. A null getPriceConfig() leaves it empty.
     */
    private void upList(VipPricePackage data) {
        if (mList == null) mList = new ArrayList<>();
        mList.clear();
        if (data.getPriceConfig() != null) mList.addAll(data.getPriceConfig());
        if (mList != null && mList.size() > 0) {
            // The first plan with isDefault == 1 wins, else the first entry: for plans [A(0),
            // B(1), C(1)], B is chosen. An empty list skips this and payBean keeps its previous
            // value.
            payBean = mList.stream()
                    .filter(Objects::nonNull)
                    .filter(e -> e.getIsDefault() == 1)
                    .findFirst()
                    .orElse(mList.get(0));
            upPrice();
        }
    }

    private void initView() {
        idIvClone = findViewById(R.id.id_iv_clone);
        idRvPrice = findViewById(R.id.id_rv_price);
        idTvTime = findViewById(R.id.id_tv_time);
        idTvBtn = findViewById(R.id.id_tv_btn);
        idTvXy = findViewById(R.id.id_tv_xy);
        idBuyCheck = findViewById(R.id.id_buy_check);

        // LinkMovementMethod lets clickable spans in this text react to taps. The text is cleared
        // first and then rebuilt from the prefix plus the agreement span.
        idTvXy.setLineSpacing(8, 1.0f);
        idTvXy.setMovementMethod(LinkMovementMethod.getInstance());
        idTvXy.setText("");
        idTvXy.append("支付购买即同意");
        idTvXy.append(AppUtils.generateSpan("【会员服务协议】", "https://agreement.example/gpt_vip_pr2.html"));

    }

    /**
     * 创建订单
     */
    private void buyVip(int level) {
        // The order is created only once a package has been cached under "BUY_VIP_35", meaning
        // after a successful fetch in this or an earlier opening; otherwise the tap does nothing.
        if (!TextUtils.isEmpty(KVUtils.get().getString("BUY_VIP_35"))) {
            // Sends 3.5, appPay, payType and the chosen level. The response supplies the order
            // number, a Referer header value and the pay URL.
            mineManager.buyVip(3.5, appPay, payType, level, this, new ICallback<BuyKeyBean>() {
                @Override
                public void onSuccess(BuyKeyBean data) {
                    order_no = data.getOrderNo();
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", data.getReferer());

                    Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-拉起支付-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(payBean));
                    // The pay page gets the Referer as a header map, the order number and 1 as its
                    // last argument, where BuyVip40Dialog passes 2.
                    PageHelper.showPayWebActivity(getActivity(), map, data.getPayUrl(), order_no, 1);


                }

                @Override
                public void onFailure(ApiException e) {
                    ToastUtil.showToast("购买错误:" + e.getErrorMsg());
                }
            });
        }
    }


    /**
     * Only hour, minute and second are set, so the current millisecond is kept: opened at
     * 10:00:00.250, the end is 23:59:59.250 the same day, about 14 hours away.
     */
    private void getLastTime() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        endTime = today.getTimeInMillis();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the pending tick stops the handler from updating the label after the popup
        // closes.
        handler.removeMessages(1);
    }
}

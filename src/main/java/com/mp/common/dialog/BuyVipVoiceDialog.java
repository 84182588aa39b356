/*
 * Shows a bottom popup that first plays an animated voice sample and then offers a VIP price
 * picker with a daily countdown and WeChat payment. onCreate loads cached plans from key-value
 * storage, then opens either the sample (when UserBiz reports voice as not unlocked) or the price
 * view directly. The sample plays a PAG animation once, then streams an audio URL with ExoPlayer
 * while a GIF takes the animation's place; closing it or pressing activate moves to the price
 * view. A single Handler handles three message kinds: 1 refreshes the countdown, 2 swaps in the
 * GIF, and 3 repeats a volume check. payBean and mList are shared by the adapter, the network
 * callbacks and the buy path, and dismiss releases the player and clears all three message kinds.
 */
package com.mp.common.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.R;
import com.mp.common.bean.BuyKeyBean;
import com.mp.common.bean.VipPricePackage;
import com.mp.common.biz.AppConfig;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.databinding.ItemBuyVipVoiceBinding;
import com.mp.common.net.user.UserManager;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DisplayUtil;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class BuyVipVoiceDialog extends BottomPopupView {
    private ImageView idIvClone, audioVisualizeView;
    private ConstraintLayout idAnimationCl, idBuyViewCl;
    private LinearLayout flContent;
    private TextView idPlayAgain, idTvBtn, idActivatNow, idTvTime, idTvVoiceXy;
    private RecyclerView idRvPrice;
    private UserManager mineManager;
    /**
     * Payment method code passed to buyVip; buy sets it to 1, and the tracking label names 2 as
     * Alipay and any other value as WeChat.
     */
    private int payType = 1;
    private BaseQuickAdapter mAdapter;
    private TextView idTvXy;
    private AppCompatCheckBox idBuyCheck;
    private final int appPay = 0;
    /**
     * Epoch millis of today at 23:59:59, set by getLastTime; while it is 0, message 1 does
     * nothing.
     */
    private long endTime = 0;
    /**
     * Backing list handed to the adapter; upList refills it in place rather than replacing it.
     */
    private List<VipPricePackage.PriceConfigBean> mList = new ArrayList<>();
    /**
     * Currently selected package: the adapter reads it to highlight an item, upPrice reads it for
     * the button text, and buy reads its level.
     */
    private VipPricePackage.PriceConfigBean payBean;
    /**
     * Order number from the last successful buyVip reply, passed on to the pay web page.
     */
    private String order_no;

    /**
     * Built with only a Callback, so messages run on the looper of the thread that constructs the
     * dialog; every view update below relies on that.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (endTime != 0) {
                        // Worked example: 3,725,000 ms left gives 3725 s, so hours 1, minutes 2,
                        // seconds 5, and the label reads "限时特惠 1 : 02 : 05". Hours are not
                        // zero-padded.
                        long remaining = endTime - System.currentTimeMillis();
                        // Once the deadline passes, nothing is reposted, so the label keeps its
                        // last text and the countdown stops.
                        if (remaining > 0) {
                            long remainingSeconds = remaining / 1000;
                            long hours = remainingSeconds / 3600;
                            long minutes = (remainingSeconds % 3600) / 60;
                            long seconds = remainingSeconds % 60;
                            String minString = String.valueOf(minutes);
                            if (minutes < 10) {
                                minString = "0" + minutes;
                            }
                            String secString = String.valueOf(seconds);
                            if (seconds < 10) {
                                secString = "0" + seconds;
                            }
                            idTvTime.setText("限时特惠 " + hours + " : " + minString + " : " + secString);
                            // Posts message 1 again a second later, so the label keeps refreshing
                            // for as long as time remains.
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                    break;
                case 2:
                    //显示单独的语音界面
                    flContent.removeAllViews();
                    // The ImageView is created once and reused on later replays; removeAllViews
                    // above detaches it first, so addView never receives a child that still has a
                    // parent.
                    if (audioVisualizeView == null) {
                        audioVisualizeView = new ImageView(getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.setMargins(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
                        audioVisualizeView.setLayoutParams(layoutParams);
                    }
                    // The GIF is reloaded into the reused view on every swap, so it restarts from
                    // its first frame.
                    Glide.with(getContext()).asGif().load(R.drawable.ic_play_voice).into(audioVisualizeView);
                    flContent.addView(audioVisualizeView);
                    break;
                case 3:
                    // A volume below 1 means the music stream is muted. A toast is shown at most
                    // once every 10 s: with lastToastTime at 0 it shows at once, and the checks 2
                    // s and 4 s later stay silent.
                    if (VolumeUtils.getVolume(AudioManager.STREAM_MUSIC) < 1) {//短时间只提示一次
                        if (lastToastTime == 0 || (System.currentTimeMillis() - lastToastTime) > 10 * 1000) {
                            lastToastTime = System.currentTimeMillis();
                            ToastUtil.showToast("请放大音量体验");
                        }
                    } else {
                        // inspectVolume below posts a new check either way, so the loop keeps
                        // running every 2 s until playback ends or the dialog is dismissed.
                        handler.removeMessages(3);
                    }
                    inspectVolume();
                    break;
            }
            return false;
        }
    });
    SimpleExoPlayer player;

    public BuyVipVoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_voice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // In the sample view the close button stops the audio and switches to the price view
        // instead of closing. In the price view it dismisses the dialog.
        idIvClone.setOnClickListener(v -> {
            if (idAnimationCl.getVisibility() == View.VISIBLE) {
                if (player != null) {
                    player.stop();
                }
                showVipView();
            } else {
                dismiss();
            }
        });

        //取本地存储数据
        String json35 = KVUtils.get().getString("BUY_VIP_VOICE");
        if (!TextUtils.isEmpty(json35)) {
            VipPricePackage pricePackage = GSON.fromJson(json35, VipPricePackage.class);
            if (pricePackage != null && pricePackage.getPriceConfig() != null) {
                upList(pricePackage);
            }
        }

        if (UserBiz.get().isUnlockVoice()) {//已解锁语音->VIP页面，否则->语音动画
            showVipView();
        } else {
            showVoice();
        }
    }

    private long lastToastTime = 0;

    /**
     * Called from onCreate, the close button and the activate button. Each call rebuilds the
     * adapter and the UserManager and sends a fresh plan request. Message 1 is sent immediately so
     * the countdown shows without waiting a second.
     */
    private void showVipView() {
        idAnimationCl.setVisibility(View.GONE);
        idBuyViewCl.setVisibility(View.VISIBLE);

        getLastTime();
        handler.sendEmptyMessage(1);

        //价格适配器
        mAdapter = new BaseQuickAdapter<VipPricePackage.PriceConfigBean, DataBindingHolder<ItemBuyVipVoiceBinding>>(mList) {
            @Override
            protected DataBindingHolder<ItemBuyVipVoiceBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new DataBindingHolder<>(R.layout.item_buy_vip_voice, parent);
            }

            @Override
            protected void onBindViewHolder(DataBindingHolder<ItemBuyVipVoiceBinding> holder, int position, VipPricePackage.PriceConfigBean item) {
                ItemBuyVipVoiceBinding binding = holder.getBinding();
                if (binding == null) return;
                if (item == null) return;

                binding.idItemVipTitle.setText(item.getName());
                // Original price "0" hides the struck-through price but keeps its space
                // (INVISIBLE). Any other value is shown.
                if (item.getOriginalPrice().equals("0")) {
                    binding.idItemVipOriginalPrice.setVisibility(View.INVISIBLE);
                } else {
                    binding.idItemVipOriginalPrice.setVisibility(View.VISIBLE);
                }
                binding.idItemVipOriginalPrice.setText(item.getOriginalPrice());
                binding.idItemVipOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.idItemVipOriginalPrice.getPaint().setAntiAlias(true);
                binding.idItemVipPrice.setText(item.getPrice());

                // While no package is selected, no colors are applied and items keep their layout
                // defaults. Selection is matched by name, so packages sharing a name highlight
                // together.
                if (payBean != null) {
                    if (item.getName().equals(payBean.getName())) {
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
        idRvPrice.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        idRvPrice.setAdapter(mAdapter);
        mineManager = new UserManager();
        // On success the reply is cached and the list refilled, and the default package is chosen
        // again, replacing any earlier pick. On failure a toast appears and the current list
        // stays.
        mineManager.getPlanInfo(1, this, new ICallback<VipPricePackage>() {
            @Override
            public void onSuccess(VipPricePackage data) {
                KVUtils.get().putString("BUY_VIP_VOICE", GSON.toJson(data));
                upList(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                ToastUtil.showToast("获取价格失败");
            }
        });
        // A click records a tracking event, stores the package, updates the button price and
        // rebinds every item so the highlight moves.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Tracker.get().addClickEvent(view, "购买VIP-选择套餐-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(adapter.getItem(position)));
            payBean = ((VipPricePackage.PriceConfigBean) adapter.getItem(position));
            upPrice();
            mAdapter.notifyDataSetChanged();
        });
        idTvBtn.setOnClickListener(v -> {
            // If the agreement box is unticked, an AgreeBuyVipDialog opens that back and outside
            // touches can't close. Confirm ticks the box and continues to buy, and cancel does
            // nothing.
            if (!idBuyCheck.isChecked()) {
                new XPopup.Builder(getContext())
                        .dismissOnBackPressed(false)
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
                        }))
                        .show();
            } else {
                buy(v);
            }
        });

    }

    private void buy(View v) {
        // Requires WeChat; payType is fixed to 1. The order proceeds only when isPhoneLogin
        // returns false; otherwise the login page opens.
        if (AppUtils.isWeChatInstalled()) {//判断设备是否安装微信客户端
            payType = 1;
            if (!UserBiz.get().isPhoneLogin()) {
                // Nothing is bought until a plan list has arrived.
                if (payBean == null) return;
                Tracker.get().addClickEvent(v, "购买VIP-立即支付-从" + ActivityUtils.getTopActivity() + "页面进入-支付方式-" + (payType == 2 ? "支付宝" : "微信"), GSON.get().toJson(payBean));
                buyVip(payBean.getLevel());
            } else {//跳转登录页
                PageHelper.showLoginActivity();
            }
        } else {
            ToastUtil.showToast("未安装微信客户端");
        }
    }

    /**
     * 显示语音动画，播放结束后播放示例语音
     */
    private void showVoice() {
        idAnimationCl.setVisibility(View.VISIBLE);
        idBuyViewCl.setVisibility(View.GONE);
        flContent.removeAllViews();
        PAGView pagView = new PAGView(getContext());
        pagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Repeat count 1 plays the animation once, so onAnimationEnd fires a single time to start
        // the audio.
        pagView.setRepeatCount(1);
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "gpt_think_deeply1.pag");
        pagView.setComposition(pagFile);
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // Starts the sample audio, then message 2 replaces the animation with the GIF. The
                // replay button stays hidden until the player reports STATE_ENDED.
                playbackAudio(AppConfig.YU_YIN_MP3_URL);
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        flContent.addView(pagView);

        idPlayAgain.setVisibility(View.INVISIBLE);
        pagView.play();

        // Replay only acts once the player exists, that is, after the animation has ended at least
        // once.
        idPlayAgain.setOnClickListener(view -> {
            if (player != null) {
                player.stop();
                playbackAudio(AppConfig.YU_YIN_MP3_URL);
                idPlayAgain.setVisibility(View.INVISIBLE);
            }
        });
        idActivatNow.setOnClickListener(view -> {
            if (player != null) player.stop();
            showVipView();
        });
    }

    /**
     * 点击支付时
     */
    private void buyVip(int level) {
        // Aborts silently when no plan JSON is cached, even if a package is selected. mineManager
        // is the instance created in showVipView.
        String json35 = KVUtils.get().getString("BUY_VIP_VOICE");
        if (TextUtils.isEmpty(json35)) {//缺失数据
            return;
        }
        // On success it stores the order number, builds a Referer header map from the reply and
        // opens the pay web page with the pay URL, the order number and 1. On failure it shows the
        // server's error message in a toast.
        mineManager.buyVip(3.5, 0, payType, level, this,
                new ICallback<BuyKeyBean>() {
                    @Override
                    public void onSuccess(BuyKeyBean data) {
                        order_no = data.getOrderNo();
                        Map<String, String> map = new HashMap<>();
                        map.put("Referer", data.getReferer());
                        //埋点事件
                        Tracker.get().addTriggerEvent(getClass().getName(), "购买VIP-拉起支付-从" + ActivityUtils.getTopActivity() + "页面进入", GSON.get().toJson(payBean));
                        PageHelper.showPayWebActivity(getActivity(), map, data.getPayUrl(), order_no, 1);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtil.showToast("购买错误:" + e.getErrorMsg());
                    }
                });

    }

    /**
     * 播放指定地址的音频
     */
    private void playbackAudio(String url) {
        if (TextUtils.isEmpty(url)) return;
        // The player is created lazily and then reused, so its listener is attached once and
        // replays don't stack listeners.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // READY starts the volume-check loop; ENDED cancels the pending check and
                    // shows the replay button.
                    if (playbackState == Player.STATE_READY) {
                        inspectVolume();
                    } else if (playbackState == Player.STATE_ENDED) {
                        handler.removeMessages(3);
                        idPlayAgain.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {

                }
            });
        }
        // A new progressive media source is built on each call; prepare swaps it in for the
        // current one and playWhenReady starts playback once it is buffered.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), AppUtils.getAppPackageName()));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(url));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    private void upPrice() {
        // Needs a non-null payBean; both callers set it first. Example: price "68" gives "确定协议并支付
        // ￥68".
        idTvBtn.setText("确定协议并支付  ￥" + payBean.getPrice());
    }

    private void upList(VipPricePackage data) {
        // Guards against a null list. The list is then refilled in place so the adapter keeps the
        // same reference; a reply without a price config leaves it empty.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        if (data.getPriceConfig() != null) mList.addAll(data.getPriceConfig());
        if (mList != null && mList.size() > 0) {
            // Takes the first non-null package flagged isDefault == 1, otherwise the element at
            // index 0.
            payBean = mList.stream().filter(Objects::nonNull).filter(item -> item.getIsDefault() == 1).findFirst().orElse(mList.get(0));
            upPrice();
        }
    }

    private void initView() {
        idIvClone = findViewById(R.id.id_iv_clone);
        idAnimationCl = findViewById(R.id.idAnimationCl);
        idBuyViewCl = findViewById(R.id.idBuyViewCl);
        flContent = findViewById(R.id.fl_content);
        idRvPrice = findViewById(R.id.id_rv_price);
        idPlayAgain = findViewById(R.id.idPlayAgain);
        idTvTime = findViewById(R.id.id_tv_time);
        idTvBtn = findViewById(R.id.id_tv_btn);
        idActivatNow = findViewById(R.id.idActivatNow);
        idTvXy = findViewById(R.id.id_tv_xy);
        idTvVoiceXy = findViewById(R.id.id_tv_voice_xy);
        idBuyCheck = findViewById(R.id.id_buy_check);

        // Adds 8 px of extra line spacing, and LinkMovementMethod makes the appended span respond
        // to taps. Clearing the text before appending keeps a second initView from doubling it.
        idTvXy.setLineSpacing(8, 1);
        idTvXy.setMovementMethod(LinkMovementMethod.getInstance());
        idTvXy.setText("");
        idTvXy.append("支付购买即同意");
        idTvXy.append(AppUtils.generateSpan("【会员服务协议】", "https://agreement.example/gpt_vip_pr2.html"));

        idTvVoiceXy.setLineSpacing(8, 1);
        idTvVoiceXy.setMovementMethod(LinkMovementMethod.getInstance());
        idTvVoiceXy.setText("");
        idTvVoiceXy.append("开通即同意");
        idTvVoiceXy.append(AppUtils.generateSpan("【语音服务协议】", "https://agreement.example/gpt_vip_pr2.html"));
    }

    private void getLastTime() {
        // Today's date in the device time zone at 23:59:59; milliseconds are not reset, so they
        // carry over from now. At 22:00:00.500 the deadline is 1 h 59 min 59 s ahead.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endTime = calendar.getTimeInMillis();
    }


    private void inspectVolume() {
        // Schedules one check 2 s later; case 3 calls back here, which keeps the check repeating.
        handler.sendEmptyMessageDelayed(3, 2 * 1000);
    }

    @Override
    public void dismiss() {
        // The popup is closed first, and then its player and handler messages are cleaned up.
        super.dismiss();
        // Releases the player and stops the countdown, the pending GIF swap and the repeating
        // volume check so none outlives the dialog.
        if (player != null) {
            player.release();
        }
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
    }
}

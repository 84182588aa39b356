/*
 * Drives the app's home chat screen: a sideways list of common questions, a text box with a send
 * button, three mode tabs (3.5, 4.0 and voice) and a drawer of past chats, each leading into
 * ChatActivity or the media GPT screen. The presenter is asked for data in initParams and
 * openMedia and answers through the IHomeChatView callbacks getCommonQuestion, getTagList and
 * saveSession. The fields version and type hold the chosen mode; the tab handlers set them, and
 * onResume and saveSession read them. Sending text creates a session and has the presenter save
 * it, and the chat opens only once saveSession gets the new id. Greeting audio uses one lazily
 * built ExoPlayer that is stopped in onPause and released in onDestroy.
 */
package com.mc.session.ui.act.homechat;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.mb.tracker.Tracker;
import com.mc.session.R;
import com.mc.session.bean.CommonQuestionBean;
import com.mc.session.bean.HistoryBean;
import com.mc.session.bean.TagBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.databinding.ActHomeChatBinding;
import com.mc.session.databinding.ItemHomeChatMsgBinding;
import com.mc.session.ui.act.chat.ChatActivity;
import com.mc.session.ui.dialog.ChatHistoryDialog;
import com.mc.session.utils.SessionUtil;
import com.mp.common.action.KeyboardWatcher;
import com.mp.common.base.BaseActivity;
import com.mp.common.biz.AppConfig;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.BuyVip40Dialog;
import com.mp.common.dialog.UpdateApkDialog;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.LogUtils;
import com.mp.common.utils.PermissionsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the same route path that startActivity opens, so the two strings must stay in
 * sync.
 */
@Route(path = "/session/HomeChatActivity")
public class HomeChatActivity extends BaseActivity<ActHomeChatBinding, IHomeChatView, HomeChatPresenter> implements IHomeChatView {
    public static void startActivity() {
        PageHelper.showActivity("/session/HomeChatActivity");
    }

    /**
     * Adapter over mList, built in initView; initEvent attaches its click listener to it, so
     * initView has to run before initEvent.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Backing list of common questions, refilled in place by getCommonQuestion.
     */
    private List<CommonQuestionBean> mList = new ArrayList<>();
    /**
     * Mirrors the send button's selected state so that typing does not call setSelected again on
     * every keystroke.
     */
    private boolean selected = false;
    /**
     * Model version for new sessions, 3.5 or 4.0. It is assigned from float literals, and both
     * values are exact in binary, so the == checks in onResume still match after widening to
     * double.
     */
    private double version = 3.5f;
    /**
     * Active tab: 3 for the 3.5 text mode, 4 for 4.0, 5 for the voice panel; onResume and
     * saveSession branch on it.
     */
    private int type = 3;
    /**
     * Time of the last back press that only showed the exit hint; it starts at 0, so the first
     * press never exits.
     */
    private long exitTime = 0;
    /**
     * Created on the first playbackAudio call and reused; set back to null in onDestroy.
     */
    SimpleExoPlayer player;
    /**
     * Greeting audio for the current tab, set by the tab handlers and by onResume.
     */
    private String playVoiceUrl;
    /**
     * Last session created on this screen; saveSession completes it once the presenter returns its
     * id.
     */
    private SessionBean session;
    /**
     * Kept so that onActivityResult can dismiss these popups after a purchase result.
     */
    BasePopupView popupVip40, popupVip35, popupVipVoice;


    @Override
    protected HomeChatPresenter createPresenter() {
        return new HomeChatPresenter();
    }


    @Override
    public int bindLayout() {
        return R.layout.act_home_chat;
    }

    /**
     * Starts both presenter requests; the common questions come back through getCommonQuestion.
     */
    @Override
    public void initParams() {
        mPresenter.getCommonQuestion();
        mPresenter.getServiceList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Horizontal and not reversed, so the question cards scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rl.setLayoutManager(manager);
        // Binds each card's title and answer; a row with no binding or no bean returns early and
        // keeps whatever the recycled view last showed.
        mAdapter = new BaseQuickAdapter<CommonQuestionBean, DataBindingHolder<ItemHomeChatMsgBinding>>(mList) {
            @Override
            protected DataBindingHolder<ItemHomeChatMsgBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new DataBindingHolder<>(R.layout.item_home_chat_msg, viewGroup);
            }

            @Override
            protected void onBindViewHolder(DataBindingHolder<ItemHomeChatMsgBinding> holder, int i, CommonQuestionBean bean) {
                ItemHomeChatMsgBinding itemBinding = holder.getBinding();
                if (itemBinding == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                itemBinding.tvTitle.setText(bean.getQuestion());
                itemBinding.tvContent.setText(bean.getAnswer());
            }
        };
        binding.rl.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        // Grows the bottom spacer idBottomLl to the keyboard height while the keyboard is open and
        // collapses it to 0 when it closes.
        KeyboardWatcher.with(this).setListener(new KeyboardWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                layoutParams.height = keyboardHeightInPx;
                binding.idBottomLl.setLayoutParams(layoutParams);
            }

            @Override
            public void onSoftKeyboardClosed() {
                ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                layoutParams.height = 0;
                binding.idBottomLl.setLayoutParams(layoutParams);
            }
        });
        binding.idEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the first non-empty change selects the send button. Clearing the text
                // deselects it and resets the flag, so the next typed character selects it again.
                if (!TextUtils.isEmpty(charSequence)) {
                    if(binding.idIvSend!=null){
                        if(!selected){
                            selected = true;
                            binding.idIvSend.setSelected(true);
                        }
                    }
                } else {
                    selected = false;
                    binding.idIvSend.setSelected(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The chat opens only when isPhoneLogin reports false; otherwise the login page is shown.
        // The session passed on is a transient one with id -1 and jump type 2. It carries the
        // tapped question, its answer and the current version.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addClickEvent(view, "首页-常见问题");
                CommonQuestionBean item = (CommonQuestionBean) adapter.getItem(position);
                if (item != null) {
                    SessionBean bean = new SessionBean();
                    bean.setJumpType(2);
                    bean.setId(-1);
                    bean.setAnswer(item.getAnswer());
                    bean.setQuestion(item.getQuestion());
                    bean.setVersion(version);
                    ChatActivity.startActivity(bean);
                }
            }else {
                PageHelper.showLoginActivity();
            }
        });
        // The history drawer opens from the left, and each of its callbacks starts ChatActivity
        // after a 250 ms delay.
        binding.ivHistory.setOnClickListener(v -> {
            showPopup().popupPosition(PopupPosition.Left).asCustom(new ChatHistoryDialog(this, new ChatHistoryDialog.OnHistoryDialogClickListener() {
                @Override
                public void onItemClick(HistoryBean bean) {
                    if (!UserBiz.get().isPhoneLogin()) {
                        Tracker.get().addClickEvent(v, "历史记录-点击item");
                        // Only entries with an empty time, a non-zero id and a stored session bean
                        // open anything; all others are ignored. A stored session of type 0 opens
                        // with jump type 1 and any other type with jump type 3, using the version
                        // saved on the history entry.
                        if (bean != null && TextUtils.isEmpty(bean.getTime())) {
                            if (bean.getId() != 0 && bean.getBean() != null) {
                                SessionBean sessionBean = bean.getBean();
                                if (sessionBean.getType() == 0) {
                                    sessionBean.setJumpType(1);
                                } else {
                                    sessionBean.setJumpType(3);
                                }
                                sessionBean.setVersion(bean.getVersion());
                                postDelayed(() -> ChatActivity.startActivity(sessionBean), 250);
                            }
                        }
                    }else {
                        PageHelper.showLoginActivity();
                    }
                }

                @Override
                public void onNewSession() {
                    // Creates an empty session with the current version and jump type 4 and opens
                    // it directly. It skips the presenter save that sendChat uses, and saveSession
                    // leaves jump type 4 unchanged as well.
                    postDelayed(() -> {
                        session = SessionUtil.get().createUserSession("", version, 0);
                        session.setJumpType(4);
                        ChatActivity.startActivity(session);
                    }, 250);

                }
            })).show();
        });
        binding.idIvSend.setOnClickListener(view -> {
            hideKeyboard(view);
            // Time the login prompt was last shown from this button, read with a default of 0.
            long timeDay = KVUtils.get().getLong("USER_LOGIN_TIP", 0l);
            // The prompt applies only to users who are logged in, have VIP or 4.0 unlocked, and
            // whose login type is not 1; everyone else sends at once. When the prompt fires, the
            // stored time becomes now, nothing is sent, and the typed text stays in the box.
            if (UserBiz.get().isLogin() && (UserBiz.get().isVip() || UserBiz.get().getGpt4IsUnlock())) {//登陆了
                if (UserBiz.get().getLoginType() != 1) {
                    // at most once a day, send to the login page before chatting
                    if (!DateUtils.isSameDay(timeDay)) {
                        KVUtils.get().putLong("USER_LOGIN_TIP", System.currentTimeMillis());
                        PageHelper.showLoginActivity();
                    } else {
                        sendChat(view);
                    }
                } else {
                    sendChat(view);
                }
            } else {
                sendChat(view);
            }
        });
        binding.ivUser.setOnClickListener(view -> PageHelper.showMyActivity());
        // The 4.0 tab switches only for a VIP user with 4.0 unlocked. A VIP user without it gets
        // the 4.0 purchase dialog, and a non-VIP user gets a hint and the 3.5 purchase dialog.
        binding.svRight.setOnClickListener(view -> {
            if(UserBiz.get().isVip()){
                if(UserBiz.get().getGpt4IsUnlock()){
                    type = 4;
                    version = 4.0f;
                    binding.llStart.setVisibility(View.GONE);
                    binding.llSendTv.setVisibility(View.VISIBLE);
                    binding.svLeft35.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                    binding.svRight.setBackground(getDrawable(R.drawable.sel_gpt_type_bg));
                    binding.svMedia.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                    binding.idIv3Ic.setImageResource(R.drawable.ic_flash);
                    binding.idIv4Ic.setImageResource(R.drawable.ic_start_act);
                    binding.labels.setVisibility(View.GONE);
                    binding.idSendRecord.setVisibility(View.VISIBLE);

                    // Clears the previous greeting and stops any greeting audio before the new one
                    // starts, so the old greeting does not keep playing under the new one.
                    binding.tvChatcontent.setText("");
                    binding.tvChatcontent.removeMessages();
                    if(player!=null){
                        player.stop();
                    }
                    playVoiceUrl = ChatMessage.OPEN_FORU_MP3_URL;

                    // A missing status reads as 1. The first visit animates the greeting, plays
                    // its audio and stores 2; every later visit shows the text at once, without
                    // sound.
                    int openForU = KVUtils.get().getInt(OPEN_40_DISPLAY_STATUS, 1);
                    switch (openForU) {
                        case 1:
                            binding.tvChatcontent.animateText(ChatMessage.OPEN_TXT_FORU);
                            KVUtils.get().putInt(OPEN_40_DISPLAY_STATUS, 2);
                            playbackAudio(playVoiceUrl);
                            break;
                        default:
                            binding.tvChatcontent.setText(ChatMessage.OPEN_TXT_FORU);
                            break;
                    }
                }else{
                    if(UserBiz.get().isVip()){
                        showBuyVip40Dialog();
                    }else{
                        showToast("您还不是VIP会员，请先购买");
                        showBuyVip35Dialog();
                    }
                }
            }else {
                showToast("您还不是VIP会员，请先购买");
                showBuyVip35Dialog();
            }
        });
        // Returns to the 3.5 text mode and restores its input row, tab backgrounds and icons.
        binding.svLeft35.setOnClickListener(view -> {
            version = 3.5f;
            type = 3;
            binding.llStart.setVisibility(View.GONE);
            binding.llSendTv.setVisibility(View.VISIBLE);
            binding.svRight.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
            binding.svLeft35.setBackground(getDrawable(R.drawable.sel_gpt_type_bg));
            binding.svMedia.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
            binding.idIv3Ic.setImageResource(R.drawable.ic_flash_act);
            binding.idIv4Ic.setImageResource(R.drawable.ic_start_act);
            binding.labels.setVisibility(View.GONE);
            binding.idSendRecord.setVisibility(View.VISIBLE);

            binding.tvChatcontent.setText("");
            binding.tvChatcontent.removeMessages();
            if(player!=null){
                player.stop();
            }
            playVoiceUrl = ChatMessage.OPEN_MP3_URL;

            // Uses the same first-visit rule as the 4.0 tab, but only status 2 shows the text
            // afterwards; any other stored value leaves the box blank.
            int openSeniorStatus = KVUtils.get().getInt(OPEN_35_DISPLAY_STATUS, 1);
            switch (openSeniorStatus) {
                case 1:
                    binding.tvChatcontent.animateText(ChatMessage.OPEN_TXT);
                    KVUtils.get().putInt(OPEN_35_DISPLAY_STATUS, 2);
                    playbackAudio(playVoiceUrl);
                    break;
                case 2:
                    binding.tvChatcontent.setText(ChatMessage.OPEN_TXT);
                    break;
                default:
                    break;
            }
        });

        // Puts the start-voice button in place of the text input, then runs the permission and
        // unlock checks in openMedia.
        binding.svMedia.setOnClickListener(view -> {
            binding.idSendRecord.setVisibility(View.GONE);
            binding.llStart.setVisibility(View.VISIBLE);
            binding.llSendTv.setVisibility(View.GONE);
            openMedia();
        });
        binding.idSendRecord.setOnClickListener(view -> {
            openMedia();
        });
        // Opens the media GPT screen in mode 3 with no URL.
        binding.llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageHelper.showMediaGptActivity(3, "");
            }
        });
    }

    /**
     * Creates a session from the typed text with the current version and jump type 0 and hands it
     * to the presenter. The chat opens later, in saveSession, once the presenter returns the new
     * id. Empty input only shows a hint and creates nothing.
     */
    private void sendChat(View view) {
        Tracker.get().addClickEvent(view, "首页-点击发送");
        String content = binding.idEtContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (session != null) {
                session = null;
            }
            session = SessionUtil.get().createUserSession(content, version, 0);
            session.setJumpType(0);
            mPresenter.saveSession(session);
            // Cleared only after the session is built, because the content was read from this
            // field.
            binding.idEtContent.setText("");
        } else {
            ToastUtils.showShort("输入关键词提问");
        }
    }

    /**
     * Requests the voice tags first so that getTagList can fill the labels while the checks run.
     * If the record-audio permission is already granted, a voice-unlocked user goes straight to
     * the media screen in mode 0 and anyone else gets the locked voice panel. Otherwise the
     * permission is requested, and onGranted makes the same choice. That path also switches the
     * tabs to voice mode before leaving.
     */
    private void openMedia() {
        mPresenter.getTagList();
        if (isGranted(PermissionsHelper.GROUP_RECORD_AUDIO)) {
            if (UserBiz.get().isUnlockVoice()) {
                PageHelper.showMediaGptActivity(0, "");
            } else {
                noVoiceVip();
            }
        } else {
            permission(new IPermissionCallBack() {
                @Override
                public void onGranted() {
                    if (UserBiz.get().isUnlockVoice()) {
                        // The voice-mode type set here is what onResume later resets back to the
                        // 3.5 tab.
                        type = 5;
                        binding.svLeft35.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                        binding.svRight.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                        binding.svMedia.setBackground(getDrawable(R.drawable.sel_gpt_type_bg));
                        binding.idIv3Ic.setImageResource(R.drawable.ic_flash);
                        binding.idIv4Ic.setImageResource(R.drawable.ic_start_act);
                        binding.tvChatcontent.setText(ChatMessage.WELCOME_MESSAGE);
                        binding.tvChatcontent.removeMessages();
                        binding.labels.setVisibility(View.VISIBLE);
                        PageHelper.showMediaGptActivity(0, "");
                    } else {
                        noVoiceVip();
                    }
                }

                @Override
                public void onDenied() {
                    showToast("权限申请失败");
                }
            }, PermissionsHelper.GROUP_RECORD_AUDIO);

        }
    }

    /**
     * Voice tags shared by noVoiceVip and getTagList; getTagList refills this list in place.
     */
    List<TagBean> list = new ArrayList<>();

    /**
     * Shows the voice panel for users without voice unlocked. The list may still be empty here.
     * getTagList rebinds the labels when the tags arrive. Both handlers reject entries without a
     * URL.
     */
    private void noVoiceVip() {
        // Switches the tabs to voice mode as the onGranted path does, but shows the locked-voice
        // welcome text instead of opening the media screen.
        type = 5;
        binding.svLeft35.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
        binding.svRight.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
        binding.svMedia.setBackground(getDrawable(R.drawable.sel_gpt_type_bg));
        binding.idIv3Ic.setImageResource(R.drawable.ic_flash);
        binding.idIv4Ic.setImageResource(R.drawable.ic_start_act);
        binding.tvChatcontent.setText(AppConfig.WELCOME_TXT_YU_YIN);
        binding.tvChatcontent.removeMessages();
        binding.labels.setVisibility(View.VISIBLE);
        binding.labels.setLabels(list, (label, position, data) -> data.getTitle());
        binding.labels.setOnLabelClickListener((label, data, position) -> {
            // Positions outside the current list and null entries are ignored without any hint;
            // only an entry with an empty URL shows the failure toast.
            if (position >= 0 && position < list.size()) {
                TagBean bean = list.get(position);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        PageHelper.showMediaGptActivity(2, bean.getUrl());
                    } else {
                        showToast("获取资源失败");
                    }
                }
            }
        });
    }


    /**
     * Preference keys for the greeting status of the 3.5 and 4.0 tabs. A value of 1, or a missing
     * value, means the animated greeting and its audio are still due; 2 means they have been
     * shown.
     */
    public static final String OPEN_35_DISPLAY_STATUS = "OPEN_35_DISPLAY_STATUS";
    public static final String OPEN_40_DISPLAY_STATUS = "OPEN_40_DISPLAY_STATUS";

    /**
     * Two presses within 2000 ms leave the screen. For example, a press at 10000 ms shows the hint
     * and stores 10000. A press at 11500 ms differs by 1500, so super.onBackPressed runs; a press
     * at 13000 ms instead differs by 3000, shows the hint again and stores 13000.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A null list keeps the current items but still refreshes the adapter. Otherwise the items are
     * replaced in place, keeping the same list instance the adapter was built with.
     */
    @Override
    public void getCommonQuestion(List<CommonQuestionBean> list) {
        if (list != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback for the save in sendChat: stores the id and opens the chat. A session of
     * type 0 opens with jump type 1 and the current version. For other types, jump type 4 is left
     * untouched; any other jump type becomes 0 with the current version, which is first forced to
     * 3.5 when the voice tab is active. A null session shows a failure hint instead.
     */
    @Override
    public void saveSession(Long id) {
        if (session != null) {
            session.setId(id);
            if (session.getType() == 0) {
                session.setVersion(version);
                session.setJumpType(1);
            } else {
                if (session.getJumpType() != 4) {
                    if (type == 5) {
                        version = 3.5f;
                    }
                    session.setVersion(version);
                    session.setJumpType(0);
                }
            }
            ChatActivity.startActivity(session);
        } else {
            showToast("创建会话失败");
        }
    }

    /**
     * Refills the shared tag list and rebinds the labels and their click handler, so the labels
     * show the new tags even if noVoiceVip bound an earlier list.
     */
    @Override
    public void getTagList(List<TagBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        binding.labels.setLabels(this.list, (label, position, data) -> data.getTitle());
        // Clicks index the current list; a tag without a URL shows a hint instead of opening the
        // media screen in mode 2.
        binding.labels.setOnLabelClickListener((label, data, position) -> {
            if (position >= 0 && position < this.list.size()) {
                TagBean bean = this.list.get(position);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        PageHelper.showMediaGptActivity(2, bean.getUrl());
                    } else {
                        showToast("获取资源失败");
                    }
                }
            }
        });
    }

    /**
     * Both purchase dialogs keep their popup so that onActivityResult can close it.
     */
    public void showBuyVip35Dialog() {
        BuyVip35Dialog dialog = new BuyVip35Dialog(this);
        popupVip35 = showPopup().asCustom(dialog).show();
    }

    public void showBuyVip40Dialog() {
        BuyVip40Dialog dialog = new BuyVip40Dialog(this);
        popupVip40 = showPopup().asCustom(dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair closes the purchase popups; the lock icons are
        // refreshed after every result.
        if (requestCode == 100001 && resultCode == 100002) {
            if (popupVip40 != null && popupVip40.isShow()) {
                popupVip40.dismiss();
            }
            if (popupVip35 != null && popupVip35.isShow()) {
                popupVip35.dismiss();
            }

            if (popupVipVoice != null && popupVipVoice.isShow()) {
                popupVipVoice.dismiss();
            }
        }
        refreshUser();
    }

    /**
     * Re-applies the stored mode each time the screen returns to the foreground, after refreshing
     * the lock icons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshUser();
        // Only exact 3.5 and 4.0 match; the float literals widen to the same doubles the field
        // holds.
        if(version==3.5f){
            playVoiceUrl = ChatMessage.OPEN_MP3_URL;
        }else if(version==4.0f){
            playVoiceUrl = ChatMessage.OPEN_FORU_MP3_URL;
        }
        // Type 3 always resets the input row but shows a greeting only for version 3.5. Type 4
        // redraws its tab only when version is 4.0 and otherwise leaves the screen as it is.
        switch (type){
            case 3:
                binding.labels.setVisibility(View.GONE);
                binding.llStart.setVisibility(View.GONE);
                binding.llSendTv.setVisibility(View.VISIBLE);
                binding.idSendRecord.setVisibility(View.VISIBLE);
                if(version==3.5f){
                    // Applies the same first-visit rule as the 3.5 tab click, so the animated
                    // greeting and audio can play here on the first resume, before any tab is
                    // tapped.
                    int openSeniorStatus = KVUtils.get().getInt(OPEN_35_DISPLAY_STATUS, 1);
                    switch (openSeniorStatus) {
                        case 1:
                            binding.tvChatcontent.animateText(ChatMessage.OPEN_TXT);
                            KVUtils.get().putInt(OPEN_35_DISPLAY_STATUS, 2);
                            playbackAudio(ChatMessage.OPEN_MP3_URL);
                            break;
                        case 2:
                            binding.tvChatcontent.setText(ChatMessage.OPEN_TXT);
                            break;
                        default:
                            break;
                    }
                    playVoiceUrl = ChatMessage.OPEN_MP3_URL;
                }
                break;
            case 4://GPT-4.0
                if(version==4.0f){
                    binding.labels.setVisibility(View.GONE);
                    binding.llStart.setVisibility(View.GONE);
                    binding.llSendTv.setVisibility(View.VISIBLE);
                    binding.idSendRecord.setVisibility(View.VISIBLE);

                    int openSeniorStatus = KVUtils.get().getInt(OPEN_40_DISPLAY_STATUS, 1);
                    switch (openSeniorStatus) {
                        case 1:
                            binding.tvChatcontent.animateText(ChatMessage.OPEN_TXT_FORU);
                            KVUtils.get().putInt(OPEN_40_DISPLAY_STATUS, 2);
                            playbackAudio(ChatMessage.OPEN_FORU_MP3_URL);
                            break;
                        case 2:
                            binding.tvChatcontent.setText(ChatMessage.OPEN_TXT_FORU);
                            break;
                        default:
                            break;
                    }
                    playVoiceUrl = ChatMessage.OPEN_FORU_MP3_URL;
                }
                break;
            // Coming back from the voice panel always resets to the 3.5 tab and shows its greeting
            // text at once, without animation or audio.
            case 5://语音包
                binding.llStart.setVisibility(View.GONE);
                binding.llSendTv.setVisibility(View.VISIBLE);
                version = 3.5f;
                type = 3;
                binding.svRight.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                binding.svLeft35.setBackground(getDrawable(R.drawable.sel_gpt_type_bg));
                binding.svMedia.setBackground(getDrawable(R.drawable.sel_no_gpt_type_bg));
                binding.idIv3Ic.setImageResource(R.drawable.ic_flash_act);
                binding.idIv4Ic.setImageResource(R.drawable.ic_start_act);
                binding.labels.setVisibility(View.GONE);
                binding.idSendRecord.setVisibility(View.VISIBLE);

                binding.tvChatcontent.setText(ChatMessage.OPEN_TXT);
                binding.tvChatcontent.removeMessages();
                if(player!=null){
                    player.stop();
                }
                playVoiceUrl = ChatMessage.OPEN_MP3_URL;
                break;
        }
        // A VIP user with both update flags set gets an update dialog that cannot be closed by
        // touching outside it or pressing back.
        if (UserBiz.get().isVip()) {
            if (ConfigBiz.get().isUpdateApk() && ConfigBiz.get().isForceUpdate()) {
                showPopup().dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new UpdateApkDialog(this)).show();
            }
        }
    }
    /**
     * Ignores empty URLs. The player is built once, with a listener that only logs errors and
     * state changes. Each call prepares a new progressive source for the URL, replacing whatever
     * was loaded.
     */
    private void playbackAudio(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        if (player == null) {
            player = new SimpleExoPlayer.Builder(this).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    LogUtils.eTag("LOGTAG:::", "HomeChatActivity.onPlayerError: " + error.toString());
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    LogUtils.eTag("LOGTAG:::", "HomeChatActivity.onPlaybackStateChanged: " + playbackState);

                }
            });
        }
        // The user agent is built from the app's package name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(
                this, AppUtils.getAppPackageName()));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).
                createMediaSource(MediaItem.fromUri(audioUrl));
        player.prepare(mediaSource);
        // Playback starts as soon as the source is ready, with no separate play call.
        player.setPlayWhenReady(true);
    }

    /**
     * Stops greeting audio whenever the screen leaves the foreground. The player is kept for
     * reuse until the screen is destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null){
            player.stop();
        }
    }

    /**
     * Releasing frees the player; setting it to null makes any later playbackAudio call build a
     * new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player!=null){
            player.release();
            player = null;
        }
    }

    /**
     * Hides each lock icon once its feature is unlocked and shows it otherwise; called from
     * onResume and after every activity result.
     */
    private void refreshUser() {
        if (UserBiz.get().getGpt4IsUnlock()) {
            binding.idIvRightIc.setVisibility(View.GONE);
        } else {
            binding.idIvRightIc.setVisibility(View.VISIBLE);
        }
        if (UserBiz.get().isUnlockVoice()) {
            binding.idIvMediaIcLock.setVisibility(View.GONE);
        } else {
            binding.idIvMediaIcLock.setVisibility(View.VISIBLE);
        }
    }
}

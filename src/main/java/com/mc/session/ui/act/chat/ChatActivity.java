/*
 * Runs one chat session screen: it lists the session's messages, sends a typed or chosen question,
 * adds an empty reply row and has ChatPresenter start a server task for it. The reply is then
 * polled on the main-thread handler and written into that row until the server reports status 2.
 * The state shared across these steps is messageList, refreshPosition (the index of the reply row
 * being filled), sendBtuState (0 shows the send icon, 1 the stop icon), status, problemType and
 * the static stopReplying flag. initParams starts a device login and fetches the style list and
 * notices, and initView either loads stored history or plays a preset answer. Results come back
 * through the IChatView callbacks, such as findData, gptTask, gptWrite, createSession, the two
 * fail methods and temporaryLogin.
 */
package com.mc.session.ui.act.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mb.net.net.exception.ApiException;
import com.mb.tracker.Tracker;
import com.mc.session.R;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.bean.chat.TextMessageBody;
import com.mc.session.databinding.ActChatBinding;
import com.mc.session.ui.act.chat.adapter.MessageAdapter;
import com.mc.session.ui.act.chat.adapter.delegate.TextAdapterDelegate;
import com.mc.session.ui.act.chat.chatrow.MessageItemClickListener;
import com.mc.session.ui.act.chat.chatrow.OnMessageItemClickListener;
import com.mc.session.ui.dialog.ChatEditSessionDialog;
import com.mc.session.ui.dialog.DeleteDialog;
import com.mc.session.ui.dialog.MessageMoreDialog;
import com.mc.session.ui.dialog.ReissueDialog;
import com.mc.session.ui.dialog.RenameDialog;
import com.mc.session.utils.SessionUtil;
import com.mp.common.action.KeyboardAction;
import com.mp.common.action.KeyboardWatcher;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.dialog.BuyVip35Dialog;
import com.mp.common.dialog.BuyVip40Dialog;
import com.mp.common.dialog.BuyVipVoiceDialog;
import com.mp.common.glide.GlideApp;
import com.mp.common.ui.WebViewActivity;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.DisplayUtil;
import com.mp.common.utils.KVUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The route string must match the one built in startActivity. The IChatView methods below are the
 * callbacks that ChatPresenter's requests return to.
 */
@Route(path = "/session/ChatActivity")
public class ChatActivity extends BaseActivity<ActChatBinding, IChatView, ChatPresenter> implements IChatView, KeyboardAction {
    private MessageAdapter messageAdapter;
    /**
     * These are the handler "what" codes: 0 scrolls to the last row, 1 polls the running task once
     * more, 2 adds an empty reply row and starts a task for msg.obj, and 3 adds a reply row that
     * shows the preset answer in msg.obj.
     */
    public static final int RV_SCROLL_BOTTOM = 0;
    public static final int ROTATION_ANSWER = 1;
    public static final int CREATE_RECEIVE_MESSAGE = 2;
    public static final int FREQUENTLY_ASKED_QUESTIONS = 3;
    List<ChatMessage> messageList = new ArrayList<>();
    private int mPage = 0;
    /**
     * Set to true by the stop button and by onPause, and reset to false by showStopBut. While it
     * is true, gptWrite ignores server text and forces status to 2, so polling ends at the next
     * response.
     */
    public static boolean stopReplying = false;
    private String mTaskId;
    private String mQuestion;
    /**
     * Static copies of the session's version and voice values, refreshed in every onResume.
     */
    public static double version = 3.5;
    public static double voice = 0;

    public static void startActivity(SessionBean sBean) {
        ARouter.getInstance().build("/session/ChatActivity")
                .withObject("sBean", sBean)
                .navigation();
    }

    /**
     * Read without a null check in initView. Its jump type picks the startup path: 1 loads history
     * with the info icon hidden, 2 plays a preset question, 0 loads history and asks the title
     * when nothing is stored, and 4 marks a session made by the new-session button.
     */
    SessionBean sBean;
    /**
     * The question before the reply being retried or edited. gptTask sends it as context, and
     * nothing here clears it again.
     */
    private String oldQuestion = "";
    private String titleStyle = "";
    /**
     * Mirrors the send icon's selected state, so typing more characters does not call
     * setSelected(true) again.
     */
    private boolean selected = false;
    /**
     * False only while pull-to-refresh loads an older page, so findData leaves the scroll position
     * alone that once.
     */
    private boolean isScrollBottom = true;
    /**
     * 2 means the reply text is a stored preset answer; 1 means a live server reply.
     * onLoadingCompleted branches on it.
     */
    private int problemType = 0;
    /**
     * Index of the long-pressed row, or -1 for none. A full notifyDataSetChanged follows each
     * change so every row is bound again.
     */
    public static int selPos = -1;

    @Override
    public int bindLayout() {
        return R.layout.act_chat;
    }

    /**
     * The three requests run without waiting for each other. Their results arrive later in
     * temporaryLogin, getGptQuestionStyle and getOwnAd.
     */
    @Override
    public void initParams() {
        loginByDeviceId();
        mPresenter.getGptQuestionStyle();
        mPresenter.getOwnAd();
    }

    @Override
    public void initView() {
        //禁止item刷新时闪烁
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.idRvChat.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        // The animator is then removed altogether, so the payload updates sent on every poll
        // redraw the row in place with no animation.
        binding.idRvChat.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows are laid out from the bottom, so a short conversation sits next to the input bar.
        layoutManager.setStackFromEnd(true);//样式改为从下往上排列
        binding.idRvChat.setLayoutManager(layoutManager);

        // A fully transparent primary color, so the refresh header does not tint the area above
        // the list.
        ClassicsHeader classicsHeader = new ClassicsHeader(this).setPrimaryColor(Color.parseColor("#00000000"));
        binding.srl.setRefreshHeader(classicsHeader);
        binding.srl.setEnableHeaderTranslationContent(false);
        // Only pull-down refresh is used, and it loads older pages. Nothing is loaded at the
        // bottom.
        binding.srl.setEnableLoadMore(false);
        ConcatAdapter concatAdapter = new ConcatAdapter();
        messageAdapter = new MessageAdapter();
        concatAdapter.addAdapter(messageAdapter);
        messageAdapter.setListItemClickListener(listener);
        messageAdapter.addDelegate(new TextAdapterDelegate(listener));
        messageAdapter.setData(messageList);
        binding.idRvChat.setAdapter(messageAdapter);
        binding.ivInfo.setVisibility(View.VISIBLE);
        // Any jump type other than 1 or 2 takes the last branch, which also loads page 0 of
        // history.
        int type = sBean.getJumpType();
        if (type == 1) {
            binding.ivInfo.setVisibility(View.GONE);
            mPresenter.findData(mPage, sBean.getId());
        } else if (type == 2) {//预置问题
            createWelcomeTxt();
            problemType = 2;
            sendBtuState = 1;
            showStopBut();
            createSendTxt(sBean.getQuestion());
            messageAdapter.notifyDataSetChanged();
            sendMessageDelayed(FREQUENTLY_ASKED_QUESTIONS, sBean.getAnswer());
        } else {
            mPresenter.findData(mPage, sBean.getId());
        }
    }

    /**
     * Clears the list first, so the welcome text is always row 0. A session version of 4 picks the
     * other welcome text. The row is saved as SUCCESS right away.
     */
    private void createWelcomeTxt() {
        ChatMessage chatMessage = ChatMessage.createTextMessage(sBean.getVersion() == 4 ? ChatMessage.WELCOME_MESSAGE_FORU : ChatMessage.WELCOME_MESSAGE, ChatMessage.Direct.RECEIVE, sBean.getId(), false);
        chatMessage.setStatus(ChatMessage.Status.SUCCESS);
        chatMessage.getBody().setCreationTime(new Date(System.currentTimeMillis()));
        ChatMessage.updateTextMessage(chatMessage);
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        messageList.clear();
        messageList.add(chatMessage);
    }

    //初始化自己发送的
    private void createSendTxt(String content) {
        if (sBean != null) {
            ChatMessage chatMessage = ChatMessage.createTextSendMessage(content, sBean.getId());
            if (messageList == null) {
                messageList = new ArrayList<>();
            }
            messageList.add(chatMessage);
        } else {
            showToast("发送消息失败");
        }
    }

    //初始化机ai回复状态数据
    private void createReceiveTxt() {
        if (sBean != null) {
            ChatMessage chatMessage = ChatMessage.createTextReceiveMessage("", sBean.getId());
            if (messageList == null) {
                messageList = new ArrayList<>();
            }
            messageList.add(chatMessage);
        }
    }

    //改变ai回复状态
    private void updateReceiveTxt(String message, ChatMessage.Status stats) {
        ChatMessage chatMessage = messageList.get(refreshPosition);
        TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
        chatMessage.setStatus(stats);
        textBody.setCreationTime(new Date(System.currentTimeMillis()));
        textBody.setMessage(message);
        chatMessage.setBody(textBody);
        if (ChatMessage.Status.SUCCESS == stats) {
            ChatMessage.updateTextMessage(chatMessage);
        }
        messageAdapter.notifyItemChanged(refreshPosition, chatMessage);
        binding.idRvChat.scrollToPosition(refreshPosition);
    }

    /**
     * Rebinds one row and then, after the fixed 250 ms delay, scrolls to the last row.
     */
    private void notifyItemChanged(int pos) {
        messageAdapter.notifyItemChanged(pos);
        sendMessageDelayed(RV_SCROLL_BOTTOM, "");
    }

    /**
     * Bound to the main looper, so every step it runs changes the list and views on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RV_SCROLL_BOTTOM:
                    binding.idRvChat.scrollToPosition(messageList.size() - 1);
                    break;
                case ROTATION_ANSWER:
                    gptWrite();
                    break;
                case CREATE_RECEIVE_MESSAGE:
                    String question = (String) msg.obj;
                    if (!TextUtils.isEmpty(question)) {
                        createReceiveTxt();
                        // For example, the welcome row plus one question make 2 rows; the new
                        // reply row makes 3, so refreshPosition becomes 2.
                        refreshPosition = messageList.size() - 1;
                        notifyItemChanged(refreshPosition);
                        gptTask(question);
                    }
                    break;
                case FREQUENTLY_ASKED_QUESTIONS:
                    String text = (String) msg.obj;
                    if (!TextUtils.isEmpty(text)) {
                        createReceiveTxt();
                        refreshPosition = messageList.size() - 1;
                        notifyItemChanged(refreshPosition);
                        // After another 500 ms the full answer is put into the row as INPROGRESS.
                        // onLoadingCompleted marks it SUCCESS once the row reports that its
                        // display has finished.
                        postDelayed(() -> {
                            updateReceiveTxt(text, ChatMessage.Status.INPROGRESS);
                        }, 500);
                    }
                    break;
            }
        }
    };

    /**
     * Every use of this helper waits the same 250 ms. The text rides in msg.obj, and the handler
     * cases that need it cast it back to String.
     */
    private void sendMessageDelayed(int what, String text) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = text;
        handler.sendMessageDelayed(message, 250);
    }

    /**
     * Index of the reply row being filled. It is set by CREATE_RECEIVE_MESSAGE, resend and the
     * preset branch of onLoadingCompleted, and read by updateReceiveTxt, gptWrite, createError and
     * the stop button.
     */
    private int refreshPosition = 0;
    private final MessageItemClickListener listener = new MessageItemClickListener(new OnMessageItemClickListener() {
        @Override
        public void onResendClick(View view, int pos) {
            // A reply can only be retried when a question row sits just above it, so row 0 and
            // out-of-range positions show a toast instead.
            if (pos - 1 < 0 || pos >= messageList.size()) {
                showToast("请先提问");
                return;
            }
            resend(pos);
            Tracker.get().addClickEvent(view, "会话-重试");
        }

        @Override
        public void onLoadingCompleted(String text, int pos) {
            post(() -> {
                if (problemType == 2) {
                    sendBtuState = 0;
                    hideStopBut();
                    refreshPosition = pos;
                    updateReceiveTxt(text, ChatMessage.Status.SUCCESS);
                } else {
                    if (status == 2) {
                        postDelayed(() -> {
                            sendBtuState = 0;
                            ChatMessage chatMessage = messageList.get(refreshPosition);
                            hideStopBut();
                            chatMessage.setStatus(ChatMessage.Status.SUCCESS);
                            ChatMessage.updateTextMessage(chatMessage);
                            messageAdapter.notifyItemChanged(refreshPosition, chatMessage);
                            binding.idRvChat.scrollToPosition(refreshPosition);
                        }, 250);
                    }
                }
            });
        }

        @Override
        public void onLoading(int position) {
            post(() -> {
                binding.idRvChat.scrollToPosition(refreshPosition);
            });
        }

        @Override
        public void onOpenVip(View view) {
            Tracker.get().addClickEvent(view, "会话-点击开通会员");
            if (sBean.getVersion() == 4) {
                if (UserBiz.get().isVip()) {
                    showBuyVip40Dialog();
                } else {
                    showToast("您还不是VIP会员，请先购买");
                    showBuyVip35Dialog();
                }
            } else {
                showBuyVip35Dialog();
            }
        }

        @Override
        public void onSearch(int position) {
        }

        @Override
        public void setReissueClick(View view, int pos) {
        }

        @Override
        public void setMp3Click(View view, int pos) {
            startMp3(view, pos);
        }

        @Override
        public void onBubbleLongClick(View view, int pos) {
            // No menu opens while the last row is still CREATE or INPROGRESS. isReply shows its
            // own toast.
            if (isReply()) return;
            selPos = pos;
            messageAdapter.notifyDataSetChanged();
            showPopup()
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Dismissing the menu clears the highlight, whichever action closed
                            // it.
                            selPos = -1;
                            messageAdapter.notifyDataSetChanged();
                        }
                    })
                    .asCustom(new MessageMoreDialog(ChatActivity.this, new MessageMoreDialog.MessageMoreDialogListener() {
                        @Override
                        public void onRetry() {
                            Tracker.get().addClickEvent(view, "会话-重新发起");
                            if (isReply()) return;
                            if (pos - 1 < 0 || pos >= messageList.size()) {
                                showToast("请先提问");
                            } else {
                                resend(pos);
                            }
                        }

                        @Override
                        public void onEdit() {
                            Tracker.get().addClickEvent(view, "会话-编辑");
                            if (isReply()) return;
                            // The edit dialog gets the style list loaded by getGptQuestionStyle.
                            // If that request has not returned yet, the list is still empty.
                            showPopup().autoOpenSoftInput(true).asCustom(new ReissueDialog(ChatActivity.this, gptQuestionList, new ReissueDialog.OnInputListener() {
                                @Override
                                public void onReissue(View view, String text, double vs) {
                                    hideKeyboard(view);
                                    // Version 4 needs both VIP and the GPT-4 unlock. A non-VIP
                                    // user sees the 3.5 purchase dialog, and a VIP user without
                                    // the unlock sees the 4.0 dialog. Only a user who has both
                                    // reissues the question.
                                    if (vs == 4) {//开通会员
                                        if (!UserBiz.get().isVip()) {
                                            showBuyVip35Dialog();
                                        } else {//解锁
                                            if (!UserBiz.get().getGpt4IsUnlock()) {
                                                showBuyVip40Dialog();
                                            } else {
                                                // The row above the long-pressed reply holds the
                                                // question that produced it. That question is sent
                                                // as context with the new one.
                                                if (pos - 1 >= 0 && pos - 1 < messageList.size()) {
                                                    oldQuestion = getItemTxt(pos - 1);
                                                }
                                                reissue(text, vs);
                                            }
                                        }
                                    } else {//3.5开通会员
                                        if (!UserBiz.get().isVip()) {
                                            showBuyVip35Dialog();
                                        } else {
                                            if (pos - 1 >= 0 && pos - 1 < messageList.size()) {
                                                oldQuestion = getItemTxt(pos - 1);
                                            }
                                            reissue(text, vs);
                                        }
                                    }
                                }

                                @Override
                                public void onLabel(View view, double vs, GptQuestionStyleBean style) {
                                    if (pos - 1 >= 0 && pos - 1 < messageList.size()) {
                                        oldQuestion = getItemTxt(pos - 1);
                                    }
                                    titleStyle = style.getTitle();
                                    sendMessage(style.getContent());
                                }
                            })).show();
                        }

                        @Override
                        public void onCopy() {
                            // Copies the long-pressed row's own text. Empty text is not copied.
                            String text = getItemTxt(pos);
                            if (!TextUtils.isEmpty(text)) {
                                AppUtils.clipboard(text);
                            }
                        }

                        @Override
                        public void onShare() {
                            String text = getItemTxt(pos);
                            if (!TextUtils.isEmpty(text)) {
                                // Shares the row text as plain text through the system chooser.
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, text);
                                startActivity(Intent.createChooser(intent, "分享"));
                            }
                        }

                        @Override
                        public void onSearch() {
                            // Searches the web with the question above the reply, URL-encoded. The
                            // reply must be at row 1 or later.
                            if (pos - 1 >= 0 && pos < messageList.size()) {
                                String text = getItemTxt(pos - 1);
                                if (!TextUtils.isEmpty(text)) {
                                    WebViewActivity.startActivity("", "https://www.baidu.com/s?ie=utf-8&wd=" + Uri.encode(text));
                                }
                            } else {
                                showToast("请先提问");
                            }
                        }

                        @Override
                        public void onPlayVoice() {
                            startMp3(view, pos);
                        }
                    }))
                    .show();
        }

        @Override
        public void onLabelItemClick(View view, int position, String label) {
            if (!TextUtils.isEmpty(label)) {
                sendBtuState = 0;
                problemType = 1;
                status = 1;
                sendMessage(label);
            }
        }
    });

    /**
     * Acts only when sendBtuState is already 0, so callers reset the state first. It turns pull
     * refresh back on and puts back the normal send background.
     */
    private void hideStopBut() {
        if (sendBtuState == 0) {
            binding.srl.setEnableRefresh(true);
            binding.idIvSend.setBackground(getDrawable(R.drawable.selector_send_bg));
        }
    }

    /**
     * Clearing stopReplying here lets the next reply poll normally. Pull refresh is turned off
     * while a reply runs, which stops older pages from being put in front of it.
     */
    private void showStopBut() {
        stopReplying = false;
        if (sendBtuState == 1 || sendBtuState == 2) {
            binding.srl.setEnableRefresh(false);
            binding.idIvSend.setBackground(getDrawable(R.drawable.icon_stop_btn));
        }
    }

    /**
     * The last row in CREATE or INPROGRESS means a reply is in progress. The toast is a side
     * effect on every true result.
     */
    private boolean isReply() {
        if (messageList.size() > 0) {
            if (messageList.get(messageList.size() - 1).getStatus() == ChatMessage.Status.CREATE || messageList.get(messageList.size() - 1).getStatus() == ChatMessage.Status.INPROGRESS) {
                ToastUtils.showShort("正在回复中...");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string for an index outside the list or a missing row or body. Bodies are
     * assumed to be TextMessageBody.
     */
    private String getItemTxt(int pos) {
        String txt = "";
        if (pos >= 0 && pos < messageList.size()) {
            ChatMessage chatMessage = messageList.get(pos);
            if (chatMessage != null) {
                TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
                if (textBody != null) {
                    txt = textBody.getMessage();
                }
            }
        }
        return txt;
    }

    /**
     * Callers ensure pos is at least 1. The reply row is emptied and set back to CREATE, then the
     * question in row pos - 1 is asked again, and the result fills the same row.
     */
    private void resend(int pos) {
        refreshPosition = pos;
        ChatMessage chatMessage = messageList.get(pos);
        chatMessage.setStatus(ChatMessage.Status.CREATE);
        TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
        textBody.setMessage("");
        chatMessage.setBody(textBody);
        messageAdapter.notifyItemChanged(pos);
        String message = ((TextMessageBody) messageList.get(pos - 1).getBody()).getMessage();
        gptTask(message);
    }

    /**
     * The row's text is passed to the media screen in mode 1. pos is only checked against the
     * upper bound.
     */
    private void startMp3(View view, int pos) {
        Tracker.get().addClickEvent(view, "会话-播放文字");
        if (pos < messageList.size()) {
            ChatMessage chatMessage = messageList.get(pos);
            if (chatMessage != null) {
                TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
                if (textBody != null) {
                    PageHelper.showMediaGptActivity(1, textBody.getMessage());
                }
            }
        }
    }

    /**
     * 0 means idle with the send icon, and 1 means a reply is running with the stop icon. The
     * click handler also treats 2 by resetting it to 0.
     */
    private int sendBtuState = 0;

    @Override
    public void initEvent() {
        // A bottom spacer takes the keyboard's height so the list stays above it, then the list
        // scrolls to the last row. It collapses to 0 when the keyboard closes.
        KeyboardWatcher.with(this)
                .setListener(new KeyboardWatcher.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeight) {
                        ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                        layoutParams.height = keyboardHeight;
                        binding.idBottomLl.setLayoutParams(layoutParams);
                        handler.sendEmptyMessageDelayed(RV_SCROLL_BOTTOM, 250);
                    }

                    @Override
                    public void onSoftKeyboardClosed() {
                        ViewGroup.LayoutParams layoutParams = binding.idBottomLl.getLayoutParams();
                        layoutParams.height = 0;
                        binding.idBottomLl.setLayoutParams(layoutParams);
                    }
                });
        // Touching the list hides the keyboard. Returning false lets the list still scroll.
        binding.idRvChat.setOnTouchListener((view, event) -> {
            hideKeyboard(binding.idEtContent);
            return false;
        });
        binding.idEtContent.setOnClickListener((View v) -> {
            handler.sendEmptyMessageDelayed(RV_SCROLL_BOTTOM, 250);
        });
        binding.idEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a reply runs the icon shows stop, so typing changes the selected state
                // only when idle.
                if (sendBtuState == 0) {
                    if (!TextUtils.isEmpty(s)) {
                        if (!selected) {
                            selected = true;
                            binding.idIvSend.setSelected(true);
                        }
                    } else {
                        selected = false;
                        binding.idIvSend.setSelected(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loads the next older page. The increment happens before the request, so the first pull
        // asks for page 1. isScrollBottom is cleared so the view does not jump to the end.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            if (isReply()) {
                binding.srl.finishRefresh();
                return;
            }
            binding.srl.setEnableRefresh(true);
            isScrollBottom = false;
            mPresenter.findData((++mPage), sBean.getId());
        });
        binding.idIvSend.setOnClickListener(view -> {
            if (sendBtuState == 0) {
                if (isReply()) return;
                sendBtuState = 0;
                // For a logged-in user who is VIP or has the unlock and whose login type is not 1,
                // the first tap each day opens the login screen and stores the time instead of
                // sending. Later taps that day send. The default of 0 makes the first-ever tap
                // count as a new day.
                if (UserBiz.get().isLogin() && (UserBiz.get().isVip() || UserBiz.get().getGpt4IsUnlock()) && UserBiz.get().getLoginType() != 1) {
                    final long loginTipTime = KVUtils.get().getLong("USER_LOGIN_TIP", 0);
                    if (!DateUtils.isSameDay(loginTipTime)) {
                        KVUtils.get().putLong("USER_LOGIN_TIP", System.currentTimeMillis());
                        PageHelper.showLoginActivity();
                    } else {
                        sendIvClick(view);
                    }
                } else {
                    sendIvClick(view);
                }
            } else if (sendBtuState == 1) {
                sendBtuState = 0;
                hideStopBut();
                stopReplying = true;
                ChatMessage chatMessage = messageList.get(messageList.size() - 1);
                chatMessage.setStatus(ChatMessage.Status.SUCCESS);
                TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
                textBody.setCreationTime(new Date(System.currentTimeMillis()));
                if (TextUtils.isEmpty(textBody.getMessage())) {
                    textBody.setMessage("由于你终止回复,暂无回复内容!");
                }
                chatMessage.setBody(textBody);
                ChatMessage.updateTextMessage(chatMessage);
                messageAdapter.notifyItemChanged(refreshPosition, chatMessage);
                binding.idRvChat.scrollToPosition(refreshPosition);
            } else if (sendBtuState == 2) {
                sendBtuState = 0;
            }
        });
        binding.ivNewSession.setOnClickListener(view -> {
            // Starts a fresh empty session of the same version with jump type 4 and closes this
            // screen, so the back stack does not keep both.
            SessionBean sessionBean = SessionUtil.get().createUserSession("", sBean.getVersion(), 0);
            sessionBean.setJumpType(4);
            startActivity(sessionBean);
            finish();
        });
        binding.ivInfo.setOnClickListener(view -> {
            // The rename/delete menu opens only when isPhoneLogin() returns false. Otherwise the
            // login screen opens.
            if (!UserBiz.get().isPhoneLogin()) {
                Tracker.get().addTriggerEvent(this.getClass().getName(), "对话-顶部详情");
                showPopup().atView(binding.ivNewSession).offsetX(DisplayUtil.dp2px(8)).asCustom(new ChatEditSessionDialog(ChatActivity.this, new ChatEditSessionDialog.OnInputListener() {
                    @Override
                    public void onRename(View view) {
                        showPopup().autoOpenSoftInput(true).asCustom(new RenameDialog(ChatActivity.this, text -> {
                            if (sBean != null) {
                                mPresenter.updateTitle(sBean.getId(), text);
                            }
                        })).show();
                    }

                    @Override
                    public void onDelete(View view) {
                        showPopup().asCustom(new DeleteDialog(ChatActivity.this, v -> {
                            if (sBean != null) {
                                mPresenter.deleteSession(sBean.getId());
                                finish();
                            }
                        })).show();
                    }
                })).show();
            } else {
                PageHelper.showLoginActivity();
            }
        });
        // Voice input opens the media screen in mode 0 if voice is unlocked, and otherwise the
        // voice purchase dialog.
        binding.idSendRecord.setOnClickListener(view -> {
            if (UserBiz.get().isUnlockVoice()) {
                PageHelper.showMediaGptActivity(0, "");
            } else {
                showBuyVipVoiceDialog();
            }
        });
    }

    @Override
    public void getOwnAd(List<OwnAdBean> ad) {
        boolean isShow = KVUtils.get().getBoolean("NOTICE_IS_SHOW", true);
        if (isShow) {
            if (ad != null && ad.size() > 0) {
                refreshNotice(ad);
                binding.idChatNotice.setVisibility(View.VISIBLE);
            } else {
                binding.idChatNotice.setVisibility(View.GONE);
            }
        } else {
            binding.idChatNotice.setVisibility(View.GONE);
        }
    }

    /**
     * One view is inflated per notice. Title and link are kept as view tags, and a tap opens the
     * web page only when both are non-empty. The banner flips only when it holds more than one
     * child.
     */
    private void refreshNotice(List<OwnAdBean> data) {
        binding.idChatNotice.removeAllViews();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.chat_notice_item, null);
                ImageView noticeClose = view.findViewById(R.id.idNoticeClose);
                noticeClose.setOnClickListener(view1 -> {
                    KVUtils.get().putBoolean("NOTICE_IS_SHOW", false);
                    binding.idChatNotice.setVisibility(View.GONE);
                });
                ImageView imageView = view.findViewById(R.id.idNotice);
                OwnAdBean ownAdBean = data.get(i);
                GlideApp.with(this)
                        .load(ownAdBean.getImageUrl())
                        .applyNotice(8)
                        .into(imageView);
                imageView.setTag(R.id.chat_notice_title, ownAdBean.getTitle());
                imageView.setTag(R.id.chat_notice_url, ownAdBean.getLinkUrl());
                imageView.setOnClickListener(view1 -> {
                    String title = (String) view1.getTag(R.id.chat_notice_title);
                    String url = (String) view1.getTag(R.id.chat_notice_url);
                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                        WebViewActivity.startActivity(title, url);
                    }
                });
                binding.idChatNotice.addView(view);
            }
            if (binding.idChatNotice.getChildCount() > 1) {
                binding.idChatNotice.startFlipping();
            } else {
                binding.idChatNotice.stopFlipping();
            }
        }
    }

    /**
     * Without a token this only starts a device login, and temporaryLogin then sends whatever is
     * still in the input. A session of jump type 2 or 4 with no title is first created on the
     * server with the text as title, and createSession sends it.
     */
    private void sendIvClick(View view) {
        if (!TextUtils.isEmpty(UserBiz.get().getToken())) {//有token
            Tracker.get().addClickEvent(view, "Chat-点击发送");
            String content = binding.idEtContent.getText().toString();
            if (sBean.getJumpType() == 2 || sBean.getJumpType() == 4) {
                if (TextUtils.isEmpty(sBean.getTitle())) {
                    sBean.setTitle(content);
                    mPresenter.createSession(content, sBean.getVersion());
                } else {
                    problemType = 1;
                    status = 1;
                    sendMessage(content);
                }
            } else {
                problemType = 1;
                status = 1;
                sendMessage(content);
            }
        } else {//无token
            loginByDeviceId();
        }
    }

    /**
     * Sending is refused while isPhoneLogin() is true. Otherwise the question row is added, the
     * reply row and task follow 250 ms later, and the input is cleared.
     */
    private void sendMessage(String content) {
        if (!UserBiz.get().isPhoneLogin()) {
            Tracker.get().addClickEvent(binding.idIvSend, "会话页面-发送消息", content);
            if (!TextUtils.isEmpty(content)) {
                createSendTxt(content);
                sendMessageDelayed(CREATE_RECEIVE_MESSAGE, content);
                binding.idEtContent.setText("");
            } else {
                ToastUtils.showShort("输入关键词提问");
            }
        } else {
            PageHelper.showLoginActivity();
        }
    }

    List<GptQuestionStyleBean> gptQuestionList = new ArrayList<>();

    @Override
    public void getGptQuestionStyle(List<GptQuestionStyleBean> list) {
        if (list != null && list.size() > 0) {
            gptQuestionList.addAll(list);
        }
    }

    /**
     * Sends the question, session version, oldQuestion, titleStyle, the session creation time in
     * ms (0 when missing) and a fixed 1.
     */
    public void gptTask(String message) {
        mPresenter.gptTask(message, sBean.getVersion(), oldQuestion, titleStyle, sBean != null && sBean.getCreationTime() != null ? sBean.getCreationTime().getTime() : 0, 1);
    }

    @Override
    public void gptTask(PostQuestionResultBean result) {
        if (result != null) {
            sendBtuState = 1;
            mTaskId = result.getTask_id();
            mQuestion = result.getQuestion();
            showStopBut();
            sendMessageDelayed(ROTATION_ANSWER, "");
        } else {
            createError("");
        }
    }

    /**
     * Code 10001 triggers a device login and marks the reply row failed, so it can be retried.
     * Every other code marks the reply row failed too.
     */
    @Override
    public void gptTaskFail(ApiException e) {
        // The state is reset first so that hideStopBut, which createError calls, restores the send
        // icon.
        sendBtuState = 0;
        if ("10001".equals(e.getCode())) {
            loginByDeviceId();
            createError("");
        } else if ("12005".equals(e.getCode())) {//设备被锁
            hideStopBut();
            createError("");
            showLockDeviceDialog();
        } else {
            createError(e.getErrorMsg());
        }
    }

    /**
     * Each poll waits a further 200 ms. The first one fires about 450 ms after the task starts
     * (250 + 200), and each repeat about 700 ms after the previous response (500 + 200).
     */
    private void gptWrite() {
        postDelayed(() -> {
            mPresenter.gptWrite(mTaskId, mQuestion, sBean.getVersion(), sBean != null && sBean.getCreationTime() != null ? sBean.getCreationTime().getTime() : 0);
        }, 200);
    }

    int status;

    @Override
    public void gptWrite(QuestionResultBean result) {
        if (result == null) {
            createError("");
            return;
        }
        String answer = result.getAnswer();
        // This one exact server answer text is shown as the generic network-problem text.
        if ("其它异常：HTTP 500".equals(answer)) {
            answer = "当前网络问题，请重试";
        }
        final String message = answer;
        // After a stop, the server status and text are ignored and status is forced to 2. The row
        // keeps its current text and goes down the save path below.
        if (!stopReplying) {
            status = result.getStatus();
        }
        ChatMessage chatMessage = messageList.get(refreshPosition);
        TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
        if (!stopReplying) {
            chatMessage.setStatus(ChatMessage.Status.INPROGRESS);
            textBody.setMessage(message);
            chatMessage.setBody(textBody);
        } else {
            status = 2;
        }
        if (status != 2) {
            handler.sendEmptyMessageDelayed(ROTATION_ANSWER, 500);
        } else {
            // After 250 ms any recommended questions are attached, the session's description is
            // set to the answer, and the row is saved. onLoadingCompleted separately marks it
            // SUCCESS.
            postDelayed(() -> {
                if (result.getRecQuestion() != null && result.getRecQuestion().size() > 0) {
                    textBody.setRecQuestion(result.getRecQuestion());
                }
                textBody.setCreationTime(new Date(System.currentTimeMillis()));
                mPresenter.updateDescribe(sBean.getId(), message);
                ChatMessage.updateTextMessage(chatMessage);
                messageAdapter.notifyItemChanged(refreshPosition, chatMessage);
                binding.idRvChat.scrollToPosition(refreshPosition);
            }, 250);
        }
        // The row is rebound on every poll, not only the last, so the growing text shows.
        messageAdapter.notifyItemChanged(refreshPosition, chatMessage);
        binding.idRvChat.scrollToPosition(refreshPosition);
    }

    @Override
    public void temporaryLogin(User bean) {
        String content = binding.idEtContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sBean != null) {
            version = sBean.getVersion();
            voice = sBean.getVoice();
        }
    }

    /**
     * Leaving the screen ends any running reply. The static stopReplying flag halts polling, and
     * the last row is saved as SUCCESS. An empty list (history not read yet) has nothing to save,
     * and a failed last row keeps its failure.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopReplying = true;
        hideStopBut();
        if (messageList.isEmpty()) return;
        ChatMessage chatMessage = messageList.get(messageList.size() - 1);
        if (chatMessage.getStatus() == ChatMessage.Status.FAIL) return;
        chatMessage.setStatus(ChatMessage.Status.SUCCESS);
        TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
        textBody.setCreationTime(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(textBody.getMessage())) {
            textBody.setMessage("由于你终止回复,暂无回复内容!");
        }
        chatMessage.setBody(textBody);
        ChatMessage.updateTextMessage(chatMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void createSession(long id) {
        if (sBean != null) {
            sBean.setId(id);
            problemType = 1;
            status = 1;
            showStopBut();
            sendMessage(sBean.getTitle());
        }
    }

    /**
     * Every code here, including 10001, ends by marking the reply row failed with the server
     * message.
     */
    @Override
    public void gptWriteFail(ApiException e) {
        sendBtuState = 0;
        if ("10001".equals(e.getCode())) {
            loginByDeviceId();
        } else if ("300003".equals(e.getCode()) || "300000".equals(e.getCode())) {
            Tracker.get().addTriggerEvent(this.getClass().getName(), "会话页面-触发开通会员");
            hideStopBut();
            if (sBean.getVersion() == 4) {
                if (!UserBiz.get().isVip()) {
                    showBuyVip35Dialog();
                } else if (!UserBiz.get().getGpt4IsUnlock()) {
                    showBuyVip40Dialog();
                }
            } else {
                showBuyVip35Dialog();
            }
        } else if ("12005".equals(e.getCode())) {//设备被锁
            hideStopBut();
            showLockDeviceDialog();
        }
        createError(e.getErrorMsg());
    }

    @Override
    public void findData(List<ChatMessage> list) {
        binding.srl.finishRefresh();
        if (list.size() == 0 && mPage == 0) {
            createWelcomeTxt();
            //初始化
            if (sBean.getJumpType() == 0) {
                //初始化话术 需要直接执行的
                problemType = 1;
                status = 1;
                showStopBut();
                sendMessage(sBean.getTitle());
            }
        } else {
            messageList.addAll(0, list);
        }
        messageAdapter.setData(messageList);
        if (isScrollBottom) {
            sendMessageDelayed(RV_SCROLL_BOTTOM, "");
        }
        // Reset so every later load, other than the next pull-to-refresh, scrolls to the end.
        isScrollBottom = true;
    }

    /**
     * Marks the reply row at refreshPosition as failed. An empty message is replaced with the
     * network-problem text before saving.
     */
    private void createError(String msg) {
        showToast(msg);
        hideStopBut();
        // refreshPosition must already index the reply row, as set when that row was created or
        // retried.
        ChatMessage chatMessage = messageList.get(refreshPosition);
        chatMessage.setStatus(ChatMessage.Status.FAIL);
        TextMessageBody textBody = (TextMessageBody) chatMessage.getBody();
        textBody.setCreationTime(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(msg)) {
            msg = "当前网络问题，请重试";
        }
        textBody.setMessage(msg);
        chatMessage.setBody(textBody);
        ChatMessage.updateTextMessage(chatMessage);
        messageAdapter.notifyItemChanged(refreshPosition);
        sendMessageDelayed(RV_SCROLL_BOTTOM, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100001) {
            if (resultCode == 100002) {
                if (popupVip35 != null && popupVip35.isShow()) {
                    popupVip35.dismiss();
                }
                if (popupVip40 != null && popupVip40.isShow()) {
                    popupVip40.dismiss();
                }
                if (popupVipVoice != null && popupVipVoice.isShow()) {
                    popupVipVoice.dismiss();
                }
            }
        }
    }

    /**
     * References to the last purchase dialogs shown, kept so onActivityResult can close them.
     */
    BasePopupView popupVip35;
    BasePopupView popupVip40;
    BasePopupView popupVipVoice;

    public void showBuyVipVoiceDialog() {
        popupVipVoice = showPopup().asCustom(new BuyVipVoiceDialog(ChatActivity.this)).show();
    }

    public void showBuyVip40Dialog() {
        popupVip40 = showPopup().asCustom(new BuyVip40Dialog(ChatActivity.this)).show();
    }

    public void showBuyVip35Dialog() {
        popupVip35 = showPopup().asCustom(new BuyVip35Dialog(ChatActivity.this)).show();
    }

    /**
     * The session's version is changed to the one picked in the edit dialog before sending. After
     * that it follows the same token and untitled-session rules as sendIvClick.
     */
    private void reissue(String question, double vs) {
        sBean.setVersion(vs);
        if (!TextUtils.isEmpty(UserBiz.get().getToken())) { //有token
            if (sBean.getJumpType() == 2 || sBean.getJumpType() == 4) {
                if (TextUtils.isEmpty(sBean.getTitle())) {
                    sBean.setTitle(question);
                    mPresenter.createSession(question, sBean.getVersion());
                } else {
                    problemType = 1;
                    status = 1;
                    sendMessage(question);
                }
            } else {
                problemType = 1;
                status = 1;
                sendMessage(question);
            }
        } else { //无token
            loginByDeviceId();
        }
    }

    /**
     * The result comes back in temporaryLogin.
     */
    private void loginByDeviceId() {
        mPresenter.temporaryLogin();
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);
    }

    //点击edittext之外区域软键盘自动收起
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The touch is compared to the field's bounds in window coordinates, and points on an edge
     * count as outside. An outside touch clears focus by making the field unfocusable.
     * setFocusableInTouchMode(true) then makes it focusable again, so a later tap can focus it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // 使 EditText 触发一次失去焦点事件
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
    }
}

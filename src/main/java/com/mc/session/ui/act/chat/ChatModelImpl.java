/*
 * Serves the chat screen's data from three sources. Question, write, style and ad requests go to
 * one SessionManager held by the instance. Message paging and session edits go to the RoomHelper
 * database singleton, and the temporary login goes to UserBiz. Network methods pass their callback
 * straight through, while database methods often wrap it to reshape data or errors. Two callback
 * kinds are used: the network one fails with an ApiException, the database one with a Throwable.
 */
package com.mc.session.ui.act.chat;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.net.SessionManager;
import com.mc.session.utils.SessionUtil;
import com.mp.common.bean.User;
import com.mp.common.biz.UserBiz;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.ChatBean;
import com.mp.common.db.bean.SessionBean;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChatModelImpl implements IChatModel {

    /**
     * One client per model instance, shared by every network method here.
     */
    private final SessionManager api = new SessionManager();

    /**
     * Pure pass-through: arguments, owner and callback reach SessionManager unchanged, so the
     * result and its timing come entirely from there.
     */
    @Override
    public void gptTask(String question, double gptVersion, String oldQuestion, String title, long talkId, int answerType, LifecycleOwner owner, final ICallback<PostQuestionResultBean> callback) {
        api.gptTask(question, gptVersion, oldQuestion, title, talkId, answerType, owner, callback);
    }

    @Override
    public void gptWrite(String taskId, String question, double gptVersion, int answerType, long talkId, LifecycleOwner owner, final ICallback<QuestionResultBean> callback) {
        api.gptWrite(taskId, question, gptVersion, answerType, talkId, owner, callback);
    }

    /**
     * Index is a zero-based page number: the offset is 10 times the index with a limit of 10, so
     * index 2 skips 20 rows and asks for the next 10. A null callback is tolerated and simply
     * drops the result.
     */
    @Override
    public void findData(int index, long sessionId, final com.mp.common.db.ICallback<List<ChatMessage>> callback) {
        // pages of 10 messages
        RoomHelper.get().getChatList(sessionId, 10, 10 * index, new com.mp.common.db.ICallback<List<ChatBean>>() {
            @Override
            public void onSuccess(List<ChatBean> data) {
                // Reverses the fetched page in place before conversion, so the caller sees the
                // rows in the opposite order from the one getChatList returned.
                Collections.reverse(data);
                List<ChatMessage> chatMessages = ChatMessage.chatBeanToChatMessage(data);
                if (callback != null) {
                    callback.onSuccess(chatMessages);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    @Override
    public void temporaryLogin(LifecycleOwner lifecycleOwner, final ICallback<User> callback) {
        UserBiz.get().login(lifecycleOwner, callback);
    }

    @Override
    public void updateDescribe(long sessionId, String describe, final ICallback<String> callback) {
        RoomHelper.get().updateDescribe(new com.mp.common.db.ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // Adapts the database failure to the network callback type, which needs an
                // ApiException; the code is fixed at "404" and only the throwable's message is
                // kept.
                callback.onFailure(new ApiException("404", e.getMessage()));
            }
        }, sessionId, describe, new Date());
    }

    @Override
    public void createSession(String title, double gptVersion, final com.mp.common.db.ICallback<Long> callback) {
        // The third argument is passed as 0; the callback later receives the Long that saveSession
        // reports.
        SessionBean sessionBean = SessionUtil.get().createUserSession(title, gptVersion, 0);
        RoomHelper.get().saveSession(callback, sessionBean);
    }

    @Override
    public void deleteSession(long sessionId, final com.mp.common.db.ICallback<String> callback) {
        // Messages are cleared first, and the session row is removed only after that succeeds; if
        // clearing fails the session stays and the caller gets that failure.
        RoomHelper.get().cleanChat(sessionId, new com.mp.common.db.ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                RoomHelper.get().deleteSession(callback, sessionId);
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }
        });
    }

    @Override
    public void updateTitle(long sessionId, String title, final com.mp.common.db.ICallback<String> callback) {
        RoomHelper.get().updateTitle(callback, sessionId, title);
    }

    @Override
    public void getGptQuestionStyle(LifecycleOwner lifecycleOwner, final ICallback<List<GptQuestionStyleBean>> callback) {
        api.getGptQuestionStyle(lifecycleOwner, callback);
    }

    @Override
    public void getOwnAd(LifecycleOwner lifecycleOwner, final ICallback<List<OwnAdBean>> callback) {
        api.getOwnAd(lifecycleOwner, callback);
    }
}

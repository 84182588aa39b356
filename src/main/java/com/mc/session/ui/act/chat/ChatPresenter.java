/*
 * Sits between the chat view and ChatModelImpl: each public method starts one model call and
 * routes its outcome to a matching view method. The view from getView() also serves as the
 * LifecycleOwner for network calls. Failures are normalised: database errors become an
 * ApiException with code "404" before reaching onFailure, the style and ad lists fall back to an
 * empty list, and question and write failures get their own view methods. Description, title and
 * delete requests run without telling the view how they ended.
 */
package com.mc.session.ui.act.chat;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.User;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter extends BasePresenter<IChatView> {

    /**
     * Bound to the concrete ChatModelImpl when the presenter is constructed.
     */
    private final IChatModel iModel = new ChatModelImpl();

    public void getGptQuestionStyle() {
        iModel.getGptQuestionStyle(getView(), new ICallback<List<GptQuestionStyleBean>>() {
            @Override
            public void onSuccess(List<GptQuestionStyleBean> data) {
                getView().getGptQuestionStyle(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // An empty list on failure means the view always receives a list and never sees
                // this error.
                getView().getGptQuestionStyle(new ArrayList<>());
            }
        });
    }

    public void getOwnAd() {
        iModel.getOwnAd(getView(), new ICallback<List<OwnAdBean>>() {
            @Override
            public void onSuccess(List<OwnAdBean> data) {
                getView().getOwnAd(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().getOwnAd(new ArrayList<>());
            }
        });
    }

    public void findData(int index, long sessionId) {
        iModel.findData(index, sessionId, new com.mp.common.db.ICallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> data) {
                getView().findData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // Database errors carry only a Throwable, so it is wrapped in an ApiException with
                // code "404" and the original message to fit BaseView's onFailure.
                getView().onFailure(new ApiException("404", e.getMessage()));
            }
        });
    }

    public void temporaryLogin() {
        iModel.temporaryLogin(getView(), new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                getView().temporaryLogin(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().onFailure(e);
            }
        });
    }

    public void gptTask(String question, double gptVersion, String oldQuestion, String title, long talkId, int answerType) {
        iModel.gptTask(question, gptVersion, oldQuestion, title, talkId, answerType, getView(), new ICallback<PostQuestionResultBean>() {
            @Override
            public void onSuccess(PostQuestionResultBean data) {
                getView().gptTask(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // Question failures skip the generic onFailure and go to gptTaskFail, so the view
                // can handle them apart from load or login errors.
                getView().gptTaskFail(e);
            }
        });
    }

    public void createSession(String title, double gptVersion) {
        iModel.createSession(title, gptVersion, new com.mp.common.db.ICallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Auto-unboxing: a null Long here would throw when passed to createSession(long).
                getView().createSession(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // The throwable is dropped; the view gets a fixed message with code "404".
                getView().onFailure(new ApiException("404", "创建失败"));
            }
        });
    }

    /**
     * Both branches are empty, so the view is not told whether the description was saved.
     */
    public void updateDescribe(long sessionId, String describe) {
        iModel.updateDescribe(sessionId, describe, new ICallback<String>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    public void updateTitle(long sessionId, String title) {
        iModel.updateTitle(sessionId, title, new com.mp.common.db.ICallback<String>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void gptWrite(String taskId, String question, double gptVersion, long talkId) {
        // Writing always sends answer type 1, unlike gptTask, where the caller supplies the answer type.
        int answerType = 1;
        iModel.gptWrite(taskId, question, gptVersion, answerType, talkId, getView(), new ICallback<QuestionResultBean>() {
            @Override
            public void onSuccess(QuestionResultBean data) {
                getView().gptWrite(data);
            }

            @Override
            public void onFailure(ApiException e) {
                getView().gptWriteFail(e);
            }
        });
    }

    /**
     * Clearing messages and then deleting the session happens in the model; neither outcome
     * reaches the view.
     */
    public void deleteSession(long sessionId) {
        iModel.deleteSession(sessionId, new com.mp.common.db.ICallback<String>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}

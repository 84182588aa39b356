/*
 * Receives the results the presenter routes back from the model; errors not covered by the two
 * Fail methods arrive through BaseView's onFailure.
 */
package com.mc.session.ui.act.chat;

import com.mb.net.net.exception.ApiException;
import com.mc.session.bean.GptQuestionStyleBean;
import com.mc.session.bean.OwnAdBean;
import com.mc.session.bean.PostQuestionResultBean;
import com.mc.session.bean.QuestionResultBean;
import com.mc.session.bean.chat.ChatMessage;
import com.mp.common.base.BaseView;
import com.mp.common.bean.User;

import java.util.List;

public interface IChatView extends BaseView {

    void findData(List<ChatMessage> data);

    void temporaryLogin(User user);

    void gptTask(PostQuestionResultBean data);

    void createSession(long data);

    void gptTaskFail(ApiException e);

    void gptWrite(QuestionResultBean data);

    void gptWriteFail(ApiException e);

    /**
     * Both list methods receive an empty list when loading fails, never an error.
     */
    void getGptQuestionStyle(List<GptQuestionStyleBean> data);

    void getOwnAd(List<OwnAdBean> data);
}

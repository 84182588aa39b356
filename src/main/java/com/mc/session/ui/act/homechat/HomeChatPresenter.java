package com.mc.session.ui.act.homechat;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.session.bean.CommonQuestionBean;
import com.mc.session.bean.TagBean;
import com.mc.session.net.SessionManager;
import com.mp.common.base.BasePresenter;
import com.mp.common.bean.ServiceBean;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.SessionBean;
import com.mp.common.net.user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the home screen. A failed list request hands the view an empty list, as
 * ChatPresenter does.
 */
public class HomeChatPresenter extends BasePresenter<IHomeChatView> {

    private final SessionManager api = new SessionManager();

    public void getCommonQuestion() {
        api.getCommonQuestion(getView(), new ICallback<List<CommonQuestionBean>>() {
            @Override
            public void onSuccess(List<CommonQuestionBean> data) {
                // data is passed on as received, even when null. getTagList swaps a null list for
                // an empty one, but this method does not.
                getView().getCommonQuestion(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets an empty list, so it simply shows no questions.
                getView().getCommonQuestion(new ArrayList<>());
            }
        });
    }

    /**
     * Asks for the service list; no screen of the app shows it.
     */
    public void getServiceList() {
        new UserManager().getServiceList(getView(), new ICallback<ServiceBean>() {
            @Override
            public void onSuccess(ServiceBean data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * The view hears only of a saved session; a failed save leaves it as it is.
     */
    public void saveSession(SessionBean bean) {
        // The callback comes before the bean in this call.
        RoomHelper.get().saveSession(new com.mp.common.db.ICallback<Long>() {
            @Override
            public void onSuccess(Long id) {
                // id is the id RoomHelper returns for the saved row.
                getView().saveSession(id);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, bean);
    }

    public void getTagList() {
        api.getTagList(getView(), new ICallback<List<TagBean>>() {
            @Override
            public void onSuccess(List<TagBean> data) {
                // A null list becomes an empty one, so the view never receives null.
                getView().getTagList(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the view gets an empty list, as in getCommonQuestion.
                getView().getTagList(new ArrayList<>());
            }
        });
    }
}

/*
 * Callbacks HomeChatPresenter uses to hand results back; the list callbacks get an empty list on
 * failure.
 */
package com.mc.session.ui.act.homechat;

import com.mc.session.bean.CommonQuestionBean;
import com.mc.session.bean.TagBean;
import com.mp.common.base.BaseView;

import java.util.List;

public interface IHomeChatView extends BaseView {

    void getCommonQuestion(List<CommonQuestionBean> list);

    void saveSession(Long id);

    void getTagList(List<TagBean> list);
}

/*
 * Links the notice view to NoticeModel. getNoticeData goes to the model, which is built with this
 * presenter, and the model-facing success and failure calls go to the view unchanged, type
 * included.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public class NoticePresenter implements NoticeContract.NoticePresenter {

    private NoticeContract.View mView;
    private NoticeContract.NoticeModel mModel;

    public NoticePresenter(NoticeContract.View view) {
        mView = view;
        // Inside this class the simple name NoticeModel resolves to the inherited
        // NoticeContract.NoticeModel interface, so the concrete class needs its full name.
        mModel = new com.ixnevex.cloud.webtv.yunshang.circle.message.notice.NoticeModel(this);
    }

    public void getNoticeData(int lastMsgId, int type) {
        mModel.getNoticeData(lastMsgId, type);
    }

    @Override
    public void getMessageSuccess(List<CircleNoticeBean> data, int type) {
        mView.setMessages(data, type);
    }

    @Override
    public void getMessageError() {
        mView.setError();
    }
}

/*
 * Three-part contract for the notice list: the model fetches by cursor and type, the presenter
 * receives the list or a failure, and the view shows the result. The type value passes through
 * unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public interface NoticeContract {

    interface NoticeModel {
        void getNoticeData(int lastMsgId, int type);
    }

    interface NoticePresenter {
        void getMessageSuccess(List<CircleNoticeBean> data, int type);

        void getMessageError();
    }

    interface View {
        void setMessages(List<CircleNoticeBean> data, int type);

        void setError();
    }
}

/*
 * Relays the town page's four requests to a model built with this presenter, and each outcome back
 * to the view, unchanged and with no state of its own. getTop receives what the activity holds as
 * sections, and getBottom and getMeetingRoom receive the page id. Error callbacks keep their own
 * shapes: the top error carries only a message, the middle and bottom errors a code and message,
 * and the meeting room error nothing.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;

import java.util.List;

public class TownDetailPresenter {
    private TownDetailContract.View mView;
    private TownDetailContract.TownDetailModel mModel;

    public TownDetailPresenter(TownDetailContract.View view) {
        this.mView = view;
        this.mModel = new TownDetailModel(this);
    }

    public void getTop(String session) {
        mModel.getTop(session);
    }

    public void getMiddle(String sectionId) {
        mModel.getMiddle(sectionId);
    }

    public void getBottom(String catalogId) {
        mModel.getBottom(catalogId);
    }

    public void getMeetingRoom(String catalogId) {
        mModel.getMeetingRoom(catalogId);
    }

    public void setTop(List<NewsBean> tops) {
        mView.setTop(tops);
    }

    public void setTopError(String message) {
        mView.setTopError(message);
    }

    public void setMiddle(List<UnionBean> sections) {
        mView.setMiddle(sections);
    }

    public void setError(int code, String message) {
        mView.setError(code, message);
    }

    public void setBottom(List<UnionRecBean> recs) {
        mView.setBottom(recs);
    }

    public void setBottomError(int code, String message) {
        mView.setBottomError(code, message);
    }

    public void getMeetingSuccess(MeetingRoomBean room) {
        mView.getMeetingSuccess(room);
    }

    public void getMeetingError() {
        mView.getMeetingError();
    }
}

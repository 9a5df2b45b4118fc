/*
 * Declares four model requests for the town page and, for each, a success callback and a failure
 * callback on the view. getTop and getMiddle are given the sections value, and getBottom and
 * getMeetingRoom the page id, whatever their parameter names say.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;

import java.util.List;

public interface TownDetailContract {
    interface TownDetailModel {
        void getTop(String session);

        void getMiddle(String sectionId);

        void getBottom(String catalogId);

        void getMeetingRoom(String catalogId);
    }

    interface View {
        void setTop(List<NewsBean> tops);

        void setTopError(String message);

        void setMiddle(List<UnionBean> sections);

        void setError(int code, String message);

        void setBottom(List<UnionRecBean> recs);

        void setBottomError(int code, String message);

        void getMeetingSuccess(MeetingRoomBean room);

        void getMeetingError();
    }
}

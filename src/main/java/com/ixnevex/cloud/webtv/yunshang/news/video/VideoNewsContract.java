/*
 * Defines both sides of the video news screen: the requests on the model side, each keyed by a
 * news id, and the view callbacks that report their results. VideoNewsActivity implements the view
 * side.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

public interface VideoNewsContract {

    interface VideoNewsModel {
        void getDetail(String newsId);

        void collect(String newsId);

        void cancelCollect(String newsId);

        /**
         * The activity passes the news id as topicId and the current user name as name.
         */
        void sendComment(String title, String catalogId, String catalogType, String topicId, String name, String comment);

        void count(String newsId);
    }

    interface VideoNewsView {
        void setDetail(NormalNewsBean detail);

        void setError(int code, String msg);

        void collectSuccess(String msg);

        void collectError(String msg);

        void cancelCollect();

        void cancelCollectSuccess();

        void cancelCollectError(String msg);

        void sendSuccess(String msg);

        void sendError(String msg);
    }
}

/*
 * Declares the article screen's model requests and view callbacks. Most model calls take the
 * article id; getAdv takes a catalog id. sendComment carries title, catalog id, type, article id,
 * user name and text. The requests have their own outcome callbacks on the view, and cancelCollect
 * there takes no arguments, beside the success and error callbacks for cancelling a collect. count
 * has no matching view callback.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsCommentBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

import java.util.List;

public interface NormalNewsContract {

    interface NormalModel {
        void getDetail(String newsId);

        void getComment(String newsId);

        void getAdv(String catalogId);

        void count(String newsId);

        void collect(String newsId);

        void cancelCollect(String newsId);

        void like(String newsId);

        void cancelLike(String newsId);

        void sendComment(String title, String catalogId, String type, String id, String commentUser, String content);
    }

    interface NormalView {
        void setDetail(NormalNewsBean detail);

        void detailError(int code, String msg);

        void commentSuccess(List<NewsCommentBean> comments);

        void commentError(int code, String msg);

        void setAdv(List<HomeAdvBean> advs);

        void advError();

        void collectSuccess(String msg);

        void collectError(String msg);

        void cancelCollect();

        void cancelCollectSuccess();

        void cancelCollectError(String msg);

        void likeSuccess();

        void likeError(String msg);

        void cancelLikeSuccess();

        void cancelLikeError(String msg);

        void sendSuccess(String msg);

        void sendError(String msg);
    }
}

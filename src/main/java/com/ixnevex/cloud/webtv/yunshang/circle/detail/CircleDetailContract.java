/*
 * Declares the requests the topic-detail model takes and the callbacks the topic-detail view
 * receives.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

import java.util.List;

public interface CircleDetailContract {

    interface CircleDetailModel {
        void getDetail(String topicId);

        /**
         * lastId is the paging cursor; the detail screen sends "0" for the first page and
         * otherwise the id of the last loaded post.
         */
        void getComment(String topicId, String lastId);

        void doFollow(String dstUserName);

        void doLove(String topicId);

        void undoLove(String topicId);

        /**
         * An empty dstUsername makes a top-level comment, and a username makes a reply to that
         * user.
         */
        void sendMessage(String topicId, String content, String dstUsername);

        void deleteComment(String postId);

        void deleteTopic(String topic);

        void checkShield(String dstUsername);
    }

    interface View {
        void setDetail(CircleHomeBean detail);

        void setComment(List<CirclePostBean> posts);

        void setError(int type, String message);

        void showToast(String message);

        void doLoveSuccess();

        void undoLoveSuccess();

        void commentSuccess(String message, int type);

        void deleteSuccess();

        void deleteTopicSuccess();

        void checkResult(int type, String message);
    }
}

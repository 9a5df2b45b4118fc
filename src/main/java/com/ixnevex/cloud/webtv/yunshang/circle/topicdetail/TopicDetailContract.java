/*
 * Declares the requests the tag-topic model takes and the callbacks its view receives. getDatas
 * pages by lastTopicId, and the more flag in setDatas tells the view whether to append to the list
 * or replace it.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

import java.util.List;

public interface TopicDetailContract {

    interface TopicDetailModel {
        void getDatas(String tagId, String lastTopicId);

        void getBaseInfo(String tagId);

        void sendComment(String topicId, String content, String dstUsername);
    }

    interface View {
        void setDatas(List<CircleHomeBean> topics, boolean more);

        void setError(int type, String message);

        void setBase(CircleTagBean tag);

        void showToast(String message);

        void commentSuccess(String message);
    }
}

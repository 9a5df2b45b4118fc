/*
 * Relays between the tag-topic View and TopicDetailModel, which receives this presenter in its
 * constructor. Requests forward to the model. Topic lists, errors and tag info go to the matching
 * view methods, while tag-info errors and comment errors become toasts.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

import java.util.List;

public class TopicDetailPresenter {

    private TopicDetailContract.View mView;
    private TopicDetailModel mModel;

    public TopicDetailPresenter(TopicDetailContract.View view) {
        mView = view;
        mModel = new TopicDetailModel(this);
    }

    public void getDatas(String tagId, String lastTopicId) {
        mModel.getDatas(tagId, lastTopicId);
    }

    public void getBaseInfo(String tagId) {
        mModel.getBaseInfo(tagId);
    }

    public void sendComment(String topicId, String content, String dstUsername) {
        mModel.sendComment(topicId, content, dstUsername);
    }

    public void setDatas(List<CircleHomeBean> topics, boolean more) {
        mView.setDatas(topics, more);
    }

    public void setError(int type, String message) {
        mView.setError(type, message);
    }

    public void setBase(CircleTagBean tag) {
        mView.setBase(tag);
    }

    public void setBaseError(String message) {
        mView.showToast(message);
    }

    /**
     * Only the message reaches the view; postId and type are not passed on, so the view cannot
     * tell which comment succeeded.
     */
    public void commentSuccess(String postId, String message, int type) {
        mView.commentSuccess(message);
    }

    public void commentError(String message) {
        mView.showToast(message);
    }
}

/*
 * Relays calls between the view and a VideoNewsModel that it creates itself. Each request method
 * forwards its news id, or the comment fields, to the model. Each result method passes its value
 * to the view unchanged. The only state is the two references, set once in the constructor.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

public class VideoNewsPresenter {
    private VideoNewsContract.VideoNewsView mView;
    private VideoNewsModel mModel;

    public VideoNewsPresenter(VideoNewsContract.VideoNewsView view) {
        this.mView = view;
        // The model receives this presenter, which lets it report results through the result
        // methods below.
        this.mModel = new VideoNewsModel(this);
    }

    public void getDetail(String newsId) {
        mModel.getDetail(newsId);
    }

    public void collect(String newsId) {
        mModel.collect(newsId);
    }

    public void cancelCollect(String newsId) {
        mModel.cancelCollect(newsId);
    }

    public void sendComment(String title, String catalogId, String catalogType, String topicId, String name, String comment) {
        mModel.sendComment(title, catalogId, catalogType, topicId, name, comment);
    }

    public void count(String newsId) {
        mModel.count(newsId);
    }

    public void setDetail(NormalNewsBean detail) {
        mView.setDetail(detail);
    }

    /**
     * The code and message are forwarded as they are; the activity shows only the message.
     */
    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }

    public void collectSuccess(String msg) {
        mView.collectSuccess(msg);
    }

    public void collectError(String msg) {
        mView.collectError(msg);
    }

    /**
     * This no-argument overload is a result callback. The one taking a news id is the request.
     */
    public void cancelCollect() {
        mView.cancelCollect();
    }

    public void cancelCollectSuccess() {
        mView.cancelCollectSuccess();
    }

    public void cancelCollectError(String msg) {
        mView.cancelCollectError(msg);
    }

    public void sendSuccess(String msg) {
        mView.sendSuccess(msg);
    }

    public void sendError(String msg) {
        mView.sendError(msg);
    }
}

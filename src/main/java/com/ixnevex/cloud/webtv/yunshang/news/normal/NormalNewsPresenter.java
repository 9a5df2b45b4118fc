/*
 * Connects the article view to a model built with this presenter, with no logic of its own. The
 * request methods pass their ids and comment fields to the model in the same order. The remaining
 * methods forward each model outcome to the view callback of the same name. Since nothing is held
 * here, call order is set by the activity, which sends getAdv from setDetail once a catalog id is
 * known.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsCommentBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

import java.util.List;

public class NormalNewsPresenter {
    private NormalNewsContract.NormalView mView;
    /**
     * Typed as the NormalNewsModel class and constructed with this presenter.
     */
    private NormalNewsModel mModel;

    public NormalNewsPresenter(NormalNewsContract.NormalView view) {
        this.mView = view;
        this.mModel = new NormalNewsModel(this);
    }

    public void getDetail(String newsId) {
        mModel.getDetail(newsId);
    }

    public void getComment(String newsId) {
        mModel.getComment(newsId);
    }

    public void getAdv(String catalogId) {
        mModel.getAdv(catalogId);
    }

    public void count(String newsId) {
        mModel.count(newsId);
    }

    public void collect(String newsId) {
        mModel.collect(newsId);
    }

    public void cancelCollect(String newsId) {
        mModel.cancelCollect(newsId);
    }

    public void like(String newsId) {
        mModel.like(newsId);
    }

    public void cancelLike(String newsId) {
        mModel.cancelLike(newsId);
    }

    /**
     * Argument order must match the model's sendComment: title, catalog id, type, article id,
     * user, content. All six are Strings, so a swap would still compile.
     */
    public void sendComment(String title, String catalogId, String type, String id, String commentUser, String content) {
        mModel.sendComment(title, catalogId, type, id, commentUser, content);
    }

    public void setDetail(NormalNewsBean detail) {
        mView.setDetail(detail);
    }

    public void detailError(int code, String msg) {
        mView.detailError(code, msg);
    }

    public void commentSuccess(List<NewsCommentBean> comments) {
        mView.commentSuccess(comments);
    }

    public void commentError(int code, String msg) {
        mView.commentError(code, msg);
    }

    public void setAdv(List<HomeAdvBean> advs) {
        mView.setAdv(advs);
    }

    public void advError() {
        mView.advError();
    }

    public void collectSuccess(String msg) {
        mView.collectSuccess(msg);
    }

    public void collectError(String msg) {
        mView.collectError(msg);
    }

    /**
     * Forwards to the view's argument-free cancelCollect, separate from cancelCollectSuccess and
     * cancelCollectError.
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

    public void likeSuccess() {
        mView.likeSuccess();
    }

    public void likeError(String msg) {
        mView.likeError(msg);
    }

    public void cancelLikeSuccess() {
        mView.cancelLikeSuccess();
    }

    public void cancelLikeError(String msg) {
        mView.cancelLikeError(msg);
    }

    public void sendSuccess(String msg) {
        mView.sendSuccess(msg);
    }

    public void sendError(String msg) {
        mView.sendError(msg);
    }
}

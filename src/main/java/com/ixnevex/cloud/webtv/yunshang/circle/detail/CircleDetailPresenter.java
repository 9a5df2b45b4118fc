/*
 * Relays between the topic-detail View and CircleDetailModel. Request methods forward to the
 * model, which receives this presenter in its constructor, and result methods forward to the view.
 * Detail, comments, like, unlike, comment, delete, topic delete and shield check each have their
 * own view method. Follow results and every error except setError reach the view only as a toast
 * of the given message.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

import java.util.List;

public class CircleDetailPresenter {

    private CircleDetailContract.View mView;
    private CircleDetailModel mModel;

    public CircleDetailPresenter(CircleDetailContract.View view) {
        mView = view;
        mModel = new CircleDetailModel(this);
    }

    public void getDetail(String topicId) {
        mModel.getDetail(topicId);
    }

    public void getComment(String topicId, String lastId) {
        mModel.getComment(topicId, lastId);
    }

    public void doFollow(String dstUserName) {
        mModel.doFollow(dstUserName);
    }

    public void doLove(String topicId) {
        mModel.doLove(topicId);
    }

    public void undoLove(String topicId) {
        mModel.undoLove(topicId);
    }

    public void sendMessage(String topicId, String content, String dstUsername) {
        mModel.sendMessage(topicId, content, dstUsername);
    }

    public void deleteComment(String postId) {
        mModel.deleteComment(postId);
    }

    public void deleteTopic(String topicId) {
        mModel.deleteTopic(topicId);
    }

    public void checkShield(String dstUsername) {
        mModel.checkShield(dstUsername);
    }

    /**
     * Besides showing the text, the view also clears its loading mask here.
     */
    public void setDetail(CircleHomeBean detail) {
        mView.setDetail(detail);
    }

    public void setComment(List<CirclePostBean> posts) {
        mView.setComment(posts);
    }

    /**
     * The type decides how the view reports it: 2 gives a toast, and any other value gives the
     * full-screen error mask.
     */
    public void setError(int type, String message) {
        mView.setError(type, message);
    }

    public void followSuccess(String message) {
        mView.showToast(message);
    }

    public void followError(String message) {
        mView.showToast(message);
    }

    public void doLoveSuccess() {
        mView.doLoveSuccess();
    }

    public void doLoveError(String message) {
        mView.showToast(message);
    }

    public void undoLoveSuccess() {
        mView.undoLoveSuccess();
    }

    public void undoLoveError(String message) {
        mView.showToast(message);
    }

    /**
     * The type goes through to the view, where 1 also clears the selected comment before the list
     * reloads.
     */
    public void commentSuccess(String message, int type) {
        mView.commentSuccess(message, type);
    }

    public void commentError(String message) {
        mView.showToast(message);
    }

    public void deleteSuccess() {
        mView.deleteSuccess();
    }

    public void deleteError(String message) {
        mView.showToast(message);
    }

    public void deleteTopicSuccess() {
        mView.deleteTopicSuccess();
    }

    public void deleteTopicError(String message) {
        mView.showToast(message);
    }

    /**
     * The view shows a fixed text for type 1 and the message for any other type.
     */
    public void checkResult(int type, String message) {
        mView.checkResult(type, message);
    }
}

/*
 * Sits between CircleUserActivity and a CircleUserModel that it builds itself. Request methods go
 * straight to the model, and result methods called by the model go straight to the view. It keeps
 * no state beyond those two references and adds no logic, so every decision about result codes
 * lives in the model and the view. Every follow, unfollow, block and unblock outcome ends as a
 * toast with the model's message, whether it succeeded or failed.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;

import java.util.List;

public class CircleUserPresenter {

    private CircleUserContract.View mView;
    private CircleUserModel mModel;

    public CircleUserPresenter(CircleUserContract.View view) {
        mView = view;
        // mView is assigned first so it is already in place when the model, which receives this
        // presenter, reports back.
        mModel = new CircleUserModel(this);
    }

    /**
     * The activity calls this only for the first page with cursor "0". getMoreInfo carries the
     * cursor of the last shown topic.
     */
    public void getCenterInfo(String username, String dstUsername, String lastId) {
        mModel.getCenterInfo(username, dstUsername, lastId);
    }

    public void getMoreInfo(String username, String dstUsername, String lastId) {
        mModel.getMoreInfo(username, dstUsername, lastId);
    }

    public void doFollow(String dstUserName) {
        mModel.doFollow(dstUserName);
    }

    public void undoFollow(String dstUserName) {
        mModel.undoFollow(dstUserName);
    }

    public void doBlock(String dstUsername) {
        mModel.doBlock(dstUsername);
    }

    public void undoBlock(String dstUsername) {
        mModel.undoBlock(dstUsername);
    }

    public void checkShield(String dstUsername) {
        mModel.checkShield(dstUsername);
    }

    public void getSuccess(CircleUCenterBean info) {
        mView.getSuccess(info);
    }

    public void setMoreInfo(List<CircleHomeBean> topics) {
        mView.setMoreInfo(topics);
    }

    public void getError(int type, String message) {
        mView.getError(type, message);
    }

    /**
     * The success and error variants for follow, unfollow, block and unblock all produce the same
     * kind of toast. The message text is the only thing that tells the user which outcome
     * happened.
     */
    public void followSuccess(String message) {
        mView.showToast(message);
    }

    public void followError(String message) {
        mView.showToast(message);
    }

    public void unFollowSuccess(String message) {
        mView.showToast(message);
    }

    public void unFollowError(String message) {
        mView.showToast(message);
    }

    public void blockSuccess(String message) {
        mView.showToast(message);
    }

    public void blockError(String message) {
        mView.showToast(message);
    }

    public void unBlockSuceess(String message) {
        mView.showToast(message);
    }

    public void unBlockError(String message) {
        mView.showToast(message);
    }

    /**
     * type is passed on unchanged. The activity shows fixed text for 1 and the message for any
     * other value.
     */
    public void checkResult(int type, String message) {
        mView.checkResult(type, message);
    }
}

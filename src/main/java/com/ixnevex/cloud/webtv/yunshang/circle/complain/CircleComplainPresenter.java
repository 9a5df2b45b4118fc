/*
 * Pass-through between the complaint view and CircleComplainModel. doComplain goes to the model,
 * which receives this presenter in its constructor. The two result methods forward their message
 * to the view unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public class CircleComplainPresenter {

    private CircleComplainContract.View mView;
    private CircleComplainModel mModel;

    public CircleComplainPresenter(CircleComplainContract.View view) {
        mView = view;
        mModel = new CircleComplainModel(this);
    }

    public void doComplain(String topicId, String dstUsername, String type, String content) {
        mModel.doComplain(topicId, dstUsername, type, content);
    }

    public void complainSuccess(String message) {
        mView.complainSuccess(message);
    }

    public void complainError(String message) {
        mView.complainError(message);
    }
}

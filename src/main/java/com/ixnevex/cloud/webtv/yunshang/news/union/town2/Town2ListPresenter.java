/*
 * Passes the catalog id to a model built with this presenter, and forwards the model's list, or
 * its error code and message, to the view as received.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

public class Town2ListPresenter {
    private Town2ListContract.View mView;
    private Town2ListContract.Town2ListModel mModel;

    public Town2ListPresenter(Town2ListContract.View view) {
        this.mView = view;
        this.mModel = new Town2ListModel(this);
    }

    public void getData(String catalogId) {
        mModel.getData(catalogId);
    }

    public void setData(List<UnionBean> data) {
        mView.setData(data);
    }

    public void setError(int code, String message) {
        mView.setError(code, message);
    }
}

/*
 * Relays between view and model: the view's request goes to a model built with this presenter.
 * setDatas and setError pass whatever the model reports straight on to the view, unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import com.ixnevex.cloud.webtv.yunshang.entity.TeleTextBean;

import java.util.List;

public class TeleTextListPresenter {
    private TeleTextListContract.View mView;
    private TeleTextListContract.TeleTextListModel mModel;

    public TeleTextListPresenter(TeleTextListContract.View view) {
        this.mView = view;
        this.mModel = new TeleTextListModel(this);
    }

    public void getDatas() {
        mModel.getDatas();
    }

    public void setDatas(List<TeleTextBean> datas) {
        mView.setDatas(datas);
    }

    public void setError(int code, String message) {
        mView.setError(code, message);
    }
}

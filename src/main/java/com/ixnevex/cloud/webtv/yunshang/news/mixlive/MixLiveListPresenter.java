/*
 * Forwards list requests, with their news id and type, to a model built with this presenter. Each
 * page, its isMore flag, or an error code and message passes straight on to the view.
 */
package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import com.ixnevex.cloud.webtv.yunshang.entity.MixLiveBean;

import java.util.List;

public class MixLiveListPresenter {
    private MixLiveListContract.View mView;
    private MixLiveListContract.MixLiveModel mModel;

    public MixLiveListPresenter(MixLiveListContract.View view) {
        this.mView = view;
        this.mModel = new MixLiveListModel(this);
    }

    public void getList(String newsId, String type) {
        mModel.getList(newsId, type);
    }

    public void setList(List<MixLiveBean> list, boolean isMore) {
        mView.setList(list, isMore);
    }

    public void setError(int code, String message) {
        mView.setError(code, message);
    }
}

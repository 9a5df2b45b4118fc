/*
 * Mediates between the list view and a model built with this presenter, keeping no state. The
 * three get methods pass section and news ids to the model unchanged. The six set methods forward
 * the model's results or errors to the view callback of the same name, without filtering. The
 * model field is typed as the NewsListModel class rather than the contract interface.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class NewsListPresenter {
    private NewsListContract.NewsListView mView;
    private NewsListModel mModel;

    public NewsListPresenter(NewsListContract.NewsListView view) {
        this.mView = view;
        this.mModel = new NewsListModel(this);
    }

    public void getDatas(String sectionId, String newsId) {
        mModel.getDatas(sectionId, newsId);
    }

    public void getHeaderNum(String sectionId) {
        mModel.getHeaderNum(sectionId);
    }

    public void getAdvData(String sectionId) {
        mModel.getAdvData(sectionId);
    }

    public void setDatas(List<NewsBean> datas, boolean isMore) {
        mView.setDatas(datas, isMore);
    }

    public void setError(int code, String msg) {
        mView.setError(code, msg);
    }

    public void setHeaderNum(int num) {
        mView.setHeaderNum(num);
    }

    public void setHeaderError() {
        mView.setHeaderError();
    }

    public void setAdvData(List<HomeAdvBean> advs) {
        mView.setAdvData(advs);
    }

    public void setAdvError(String msg) {
        mView.setAdvError(msg);
    }
}

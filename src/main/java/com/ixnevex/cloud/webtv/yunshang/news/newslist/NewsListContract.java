/*
 * Declares a model with three separate section requests and a view with a success and an error
 * callback for each. The requests are a news page after a given id, the pinned count and the
 * adverts. Each result and each failure is therefore reported through its own callback.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface NewsListContract {

    interface NewsListModel {
        void getDatas(String sectionId, String newsId);

        void getHeaderNum(String sectionId);

        void getAdvData(String sectionId);
    }

    interface NewsListView {
        void setDatas(List<NewsBean> datas, boolean isMore);

        void setError(int code, String msg);

        void setHeaderNum(int num);

        void setHeaderError();

        void setAdvData(List<HomeAdvBean> advs);

        void setAdvError(String msg);
    }
}

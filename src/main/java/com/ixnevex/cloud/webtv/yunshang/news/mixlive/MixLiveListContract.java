/*
 * Pairs a model that fetches a page after a given news id and type with a view that receives each
 * page and its isMore flag, or an error code and message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.mixlive;

import com.ixnevex.cloud.webtv.yunshang.entity.MixLiveBean;

import java.util.List;

public interface MixLiveListContract {
    interface MixLiveModel {
        void getList(String newsId, String type);
    }

    interface View {
        void setList(List<MixLiveBean> list, boolean isMore);

        void setError(int code, String message);
    }
}

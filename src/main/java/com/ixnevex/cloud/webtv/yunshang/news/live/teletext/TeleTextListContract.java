/*
 * Pairs a model that starts a fetch with a view that receives either the fetched list or an error
 * code and message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext;

import com.ixnevex.cloud.webtv.yunshang.entity.TeleTextBean;

import java.util.List;

public interface TeleTextListContract {
    interface TeleTextListModel {
        void getDatas();
    }

    interface View {
        void setDatas(List<TeleTextBean> datas);

        void setError(int code, String message);
    }
}

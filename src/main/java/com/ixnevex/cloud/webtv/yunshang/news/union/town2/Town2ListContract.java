/*
 * Pairs a model that fetches units by catalog id with a view that receives either the list or an
 * error code and message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

public interface Town2ListContract {
    interface Town2ListModel {
        void getData(String catalogId);
    }

    interface View {
        void setData(List<UnionBean> data);

        void setError(int code, String message);
    }
}

/*
 * View2 is what ActLiveListPresenter reports to: either a non-empty list to show, or a message to
 * display.
 */
package com.ixnevex.cloud.webtv.yunshang.news.actlivelist;

import com.ixnevex.cloud.webtv.yunshang.entity.ActLiveListBean;

import java.util.List;

public interface ActLiveListContract {
    interface View2 {
        void showLives(List<ActLiveListBean> lives);

        void showError(String message);
    }
}

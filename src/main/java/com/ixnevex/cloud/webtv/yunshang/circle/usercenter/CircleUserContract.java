/*
 * Declares both sides of the circle user screen: CircleUserModel lists the requests the presenter
 * forwards, and View lists the callbacks the presenter drives on the activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;

import java.util.List;

public interface CircleUserContract {

    interface CircleUserModel {
        /**
         * CircleUserActivity passes "0" as lastId for the first page, and the id of the last shown
         * topic after that.
         */
        void getCenterInfo(String username, String dstUsername, String lastId);

        void getMoreInfo(String username, String dstUsername, String lastId);

        void doFollow(String dstUserName);

        void undoFollow(String dstUserName);

        void doBlock(String dstUsername);

        void undoBlock(String dstUsername);

        void checkShield(String dstUsername);
    }

    interface View {
        void getSuccess(CircleUCenterBean info);

        void setMoreInfo(List<CircleHomeBean> topics);

        /**
         * In CircleUserActivity, a type below 2 goes to the load mask, 3 goes to the more button,
         * and any other value becomes a toast.
         */
        void getError(int type, String message);

        void showToast(String message);

        void checkResult(int type, String message);
    }
}

/*
 * Declares the single complaint request a model takes and the success and failure callbacks the
 * complaint view shows.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public interface CircleComplainContract {

    interface ComplainModel {
        void doComplain(String topicId, String dstUsername, String type, String content);
    }

    interface View {
        void complainSuccess(String message);

        void complainError(String message);
    }
}

/*
 * Models one entry of the activity/live list. The type field decides which payload the item
 * delegates render: act entries use getAct, and every other type uses getLive.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class ActLiveListBean {
    /**
     * Both item delegates compare this with "act". Any other value, including null, is treated as
     * a live entry.
     */
    private String type;
    private ActBean act;
    private LiveRoomBean live;

    public String getType() {
        return type;
    }

    public ActBean getAct() {
        return act;
    }

    public LiveRoomBean getLive() {
        return live;
    }

    public static class ActBean {
        private Activity activity;

        public Activity getActivity() {
            return activity;
        }
    }

    public static class Activity {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

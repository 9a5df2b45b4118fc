// Stand-in for the GSYVideoPlayer video player: nothing plays, so there is nothing to release.
package com.shuyu.gsyvideoplayer.video.base;

public class GSYVideoPlayer {

    public static void releaseAllVideos() {
    }
}

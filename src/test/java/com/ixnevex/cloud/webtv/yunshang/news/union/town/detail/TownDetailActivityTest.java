/*
 * Robolectric tests for a town detail screen opened with an id and a sections extra after the stub
 * server starts. The first test waits until the carousel, section, recommendation and meeting-room
 * texts all appear. The second uses ids whose parts are empty and expects the empty message,
 * exactly two toasts with the last reading "error or no data!", and a hidden meeting-room line.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.texts;
import static com.ixnevex.cloud.webtv.yunshang.AppTestSupport.waitUntil;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixnevex.cloud.webtv.yunshang.AppTestSupport;
import com.ixnevex.cloud.webtv.yunshang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TownDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    private View open(String id, String sections) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TownDetailActivity.class)
                .putExtra("id", id).putExtra("sections", sections);
        return Robolectric.buildActivity(TownDetailActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    @Test
    public void showsCarouselSectionsRecommendationsAndMeetingRoom() throws Exception {
        View root = open("31", "21");
        waitUntil(() -> texts(root).contains("东城镇新貌") && texts(root).contains("乡村振兴")
                && texts(root).contains("东城镇美食节") && texts(root).contains("会议室：东城镇议事厅"));
    }

    @Test
    public void emptyPartsAndMissingMeetingRoom() throws Exception {
        View root = open("32", "22");
        // Toasts are counted here, because two parts report a failure and only the latest text can
        // be read back.
        waitUntil(() -> texts(root).contains("暂无任何内容！") && ShadowToast.shownToastCount() == 2
                && root.findViewById(R.id.txt_meeting).getVisibility() == View.GONE);
        assertEquals("error or no data!", ShadowToast.getTextOfLatestToast());
    }
}

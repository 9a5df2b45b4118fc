/*
 * Checks routing end to end under Robolectric, starting from one LuckDrawActivity. Two named
 * routes go through Navigator, one of them with extras. Then every entry that AppRouteTable
 * registers is started with an "id" extra, which must arrive, and each target class must be known
 * to the package manager. Finally, an unknown route name must start nothing.
 */
package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevex.cloud.webtv.yunshang.live.QCYLiveListActivity;
import com.ixnevex.cloud.webtv.yunshang.news.luckydraw.LuckDrawActivity;
import com.ixnevex.cloud.webtv.yunshang.utils.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppRouteTableTest {

    @Test
    public void eachRouteOpensItsActivityWithExtras() throws Exception {
        // A fully set-up activity serves as the context the router starts from, and its shadow
        // records every intent that gets started.
        Activity from = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();

        Navigator.open("luck_draw", from);
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // just made.
        assertEquals(LuckDrawActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        Bundle bundle = new Bundle();
        bundle.putString("id", "5,9");
        bundle.putInt("type", 1);
        Navigator.navigate("newlive", bundle, from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QCYLiveListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5,9", intent.getStringExtra("id"));
        assertEquals(1, intent.getIntExtra("type", 0));

        Map<String, Class<?>> routes = new HashMap<>();
        // handle fills the map with route names and their activity classes, so the loop below
        // covers every registered route.
        new AppRouteTable().handle(routes);
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            Router.build(route.getKey()).with("id", "7").go(from);
            intent = shadowOf(from).getNextStartedActivity();
            // The route name is the assertion message, so a failure reports which route broke.
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            assertEquals("7", intent.getStringExtra("id"));
            // getActivityInfo throws NameNotFoundException for a class the manifest does not
            // declare, and that fails the test.
            from.getPackageManager().getActivityInfo(new ComponentName(from, route.getValue()), 0);
        }

        Router.build("no_such_route").with("id", "7").go(from);
        // A null here means an unregistered name led to no activity start at all.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}

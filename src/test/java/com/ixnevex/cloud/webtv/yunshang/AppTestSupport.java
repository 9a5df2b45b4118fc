/*
 * Shared helpers for the Robolectric tests. One starts the stub server and resets it to seeded
 * data. One runs the main looper until an asynchronous condition holds. One flattens the visible
 * text of a view tree into one string for contains checks.
 */
package com.ixnevex.cloud.webtv.yunshang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

public final class AppTestSupport {

    /** Starts the stub server (once) with its seeded state. */
    public static void startServer() throws Exception {
        StubServer.start();
        // The reset runs after start on every call, so each test begins from seeded data even when
        // the server is already running.
        StubServer.reset();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling the main looper runs callbacks posted to the UI thread, such as delivered
            // responses, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is always checked once after the last idle before failing, so a result
            // that arrives late but before the check still passes.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            // The short sleep gives background threads time to make progress between polls.
            Thread.sleep(20);
        }
    }

    /** The texts of the visible TextViews under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Skipping a view that is invisible or gone also skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextView subclasses, so their labels and contents also appear
        // in the output.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // Children are visited in index order, so the output lists the text depth-first, in layout
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

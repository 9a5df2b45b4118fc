// Stand-in for the Router library: opens the activity that AppRouteTable sets under a route name, with extras.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Router {

    private static Map<String, Class<?>> routes;

    public static Request build(String route) {
        return new Request(route);
    }

    private static synchronized Class<?> find(String route) {
        if (routes == null) {
            routes = new HashMap<>();
            new AppRouteTable().handle(routes);
        }
        return routes.get(route);
    }

    public static class Request {

        private final String route;
        private final Bundle extras = new Bundle();

        Request(String route) {
            this.route = route;
        }

        /**
         * Values that are not a String, Integer, Boolean, Long or Serializable, null included, are
         * dropped here without notice; the library's with() accepts more kinds, such as
         * Parcelable.
         */
        public Request with(String key, Object value) {
            if (value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            }
            return this;
        }

        public Request with(Bundle bundle) {
            if (bundle != null) {
                extras.putAll(bundle);
            }
            return this;
        }

        public void go(Context context) {
            Intent intent = intent(context);
            if (intent != null) {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        }

        public void go(Fragment fragment) {
            Intent intent = intent(fragment.getContext());
            if (intent != null) {
                fragment.startActivity(intent);
            }
        }

        private Intent intent(Context context) {
            Class<?> target = find(route);
            if (target == null) {
                Log.w("Router", "no route " + route);
                return null;
            }
            return new Intent(context, target).putExtras(extras);
        }
    }
}

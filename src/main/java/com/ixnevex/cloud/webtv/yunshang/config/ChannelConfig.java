/*
 * Exposes the build flavor name as the site name, so runtime code can read it.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

import com.ixnevex.cloud.webtv.yunshang.BuildConfig;

public class ChannelConfig {
    public static final String SITE_NAME = BuildConfig.FLAVOR;
}

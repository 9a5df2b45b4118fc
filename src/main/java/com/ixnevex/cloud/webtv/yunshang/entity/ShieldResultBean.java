/*
 * Two boolean flags, defriend and gag, carried one at a time by JsonShieldResult. Gson leaves a
 * flag false when its key is missing.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class ShieldResultBean {
    private boolean defriend;
    private boolean gag;

    public boolean isDefriend() {
        return defriend;
    }

    public boolean isGag() {
        return gag;
    }
}

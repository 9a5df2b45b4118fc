/*
 * Declares two custom permission name constants, each prefixed with the same application id that
 * BuildConfig holds in APPLICATION_ID.
 */
package com.ixnevex.cloud.webtv.yunshang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ixnevex.cloud.webtv.renhuai.permission.C2D_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.ixnevex.cloud.webtv.renhuai.permission.MIPUSH_RECEIVE";
  }
}

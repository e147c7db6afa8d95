// Plain stand-in for Umeng's analytics SDK (com.umeng.commonsdk.UMConfigure), which no registry
// serves: it sends nothing and only records that preInit and init were called.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initDone;

    /** Runs at every process start, before any init: a new start is not initialised yet. */
    public static void preInit(Context context, String appKey, String channel) {
        initDone = false;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initDone = true;
    }

    public static boolean isInit() {
        return initDone;
    }
}

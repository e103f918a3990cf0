package com.mx.torvavan.testsdk.mx.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.mx.torvavan.testsdk.mx.MxAdManager;

/**
 * Makes the SDK's manager once and tells it the app id and name of the channel.
 */
public class TTAdManagerHolder {
    private static TTAdManager sTTAdManager;

    public static TTAdManager getInstance(Context context) {
        // Made on the first call and then kept: the app id and name are read once, so a later
        // change of channel does not reach the cached manager.
        if (sTTAdManager == null) {
            sTTAdManager = new TTAdManager()
                    .setAppId(MxAdManager.getAppId())
                    .setName(MxAdManager.getName());
        }
        return sTTAdManager;
    }
}

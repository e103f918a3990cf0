package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * For tests: a loader whose splash request gets no answer, so a test can report its timeout.
 * The other loads answer as the stand-in does.
 */
public class SlowAdNative extends TTAdNative {
    public SplashAdListener splashListener;

    /**
     * Sits in the SDK's package because the TTAdNative constructor is package-private.
     */
    public SlowAdNative(Context context, TTAdManager manager) {
        super(context, manager);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The listener is kept and never called, so a test fires onTimeout or onError itself.
        splashListener = listener;
    }
}

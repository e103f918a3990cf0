package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's splash ad (the real SDK is not available). Its view has a skip
 * control; once shown it counts down a few seconds. A skip or a click stops the countdown.
 */
public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final long COUNTDOWN = 3000;

    private final FrameLayout mView;

    TTSplashAd(FrameLayout view) {
        mView = view;
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        Runnable timeOver = listener::onAdTimeOver;
        mView.setOnClickListener(v -> {
            mView.removeCallbacks(timeOver);
            listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_DOWNLOAD);
        });
        TTAdNative.control(mView, "Skip", v -> {
            mView.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        // post runs once the view is in a window
        mView.post(() -> {
            listener.onAdShow(mView, TTAdConstant.INTERACTION_TYPE_DOWNLOAD);
            mView.postDelayed(timeOver, COUNTDOWN);
        });
    }
}

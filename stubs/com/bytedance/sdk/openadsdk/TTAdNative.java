package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's loader (the real SDK and its ad servers are not available). A load
 * answers on the main looper after the call returns: an error without an app id or a code id,
 * else a new ad whose view is a solid placeholder showing the code id at the accepted size.
 */
public class TTAdNative {
    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface BannerAdListener extends ErrorListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Context mContext;
    private final TTAdManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context, TTAdManager manager) {
        mContext = context;
        mManager = manager;
    }

    /**
     * The stand-in answers at once, so the timeout is never reached.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        answer(adSlot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(placeholder(adSlot, Color.rgb(0, 90, 160)))));
    }

    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
        answer(adSlot, listener, () -> listener.onInteractionAdLoad(new TTInteractionAd(placeholder(adSlot, Color.rgb(120, 40, 140)))));
    }

    public void loadBannerAd(AdSlot adSlot, BannerAdListener listener) {
        answer(adSlot, listener, () -> listener.onBannerAdLoad(new TTBannerAd(placeholder(adSlot, Color.rgb(0, 120, 60)))));
    }

    /**
     * Later on the main looper: an error without an app id or a code id, else the loaded ad.
     */
    private void answer(AdSlot adSlot, ErrorListener listener, Runnable load) {
        mHandler.post(() -> {
            if (TextUtils.isEmpty(mManager.appId)) {
                listener.onError(-1, "no app id");
            } else if (TextUtils.isEmpty(adSlot.codeId)) {
                listener.onError(-1, "no code id");
            } else {
                load.run();
            }
        });
    }

    private FrameLayout placeholder(AdSlot adSlot, int color) {
        FrameLayout view = new FrameLayout(mContext);
        view.setBackgroundColor(color);
        view.setLayoutParams(new FrameLayout.LayoutParams(adSlot.width, adSlot.height, Gravity.CENTER));
        TextView word = new TextView(mContext);
        word.setText(adSlot.codeId);
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return view;
    }

    /**
     * A small control in the top right corner of an ad's view.
     */
    static Button control(FrameLayout view, String word, View.OnClickListener listener) {
        Button button = new Button(view.getContext());
        button.setText(word);
        button.setOnClickListener(listener);
        view.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return button;
    }
}

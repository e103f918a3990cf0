/*
 * Starts the ad chain: initAd stores the shared activity, context and loader and posts
 * loadSplashAd 2000 ms later. loadSplashAd adds a full-screen container, resets mSplashRemoved,
 * and requests a splash sized to the display in pixels with a 5000 ms timeout. On success the
 * splash view fills the container. An error, a timeout, a null ad, a click, a skip or the end of
 * the countdown all lead to removeSplashContainer, which empties the container and starts
 * InteractionAd.
 */
package com.mx.torvavan.testsdk.mx.ad;

import air.glittercure.AppEntry;

import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mx.torvavan.testsdk.mx.MxAdManager;
import com.mx.torvavan.testsdk.mx.utils.TToast;

public class SplashAd {
    private static AppEntry mActivity;
    private static Context mContext;
    private static TTAdNative mTTAdNative;

    private static FrameLayout mSplashContainer;
    /**
     * Set to false at the start of each load and to true by the first removal.
     */
    private static boolean mSplashRemoved;

    private static String TAG = "MxAdManager--loadSplashAd----";
    private static String  splashAdId = MxAdManager.getSplashId();
    /**
     * Given to the loader as its wait time. If it passes, onTimeout removes the container just as
     * an error does.
     */
    private static int AD_TIME_OUT = 5000;


    public static void initAd(AppEntry app,Context context,TTAdNative ttAdNative){
        mActivity = app;
        mContext = context;
        mTTAdNative = ttAdNative;
        Handler handler = new Handler();
        // The 2-second delay runs on the Looper of the thread that called initAd.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSplashAd();
            }
        }, 2000);
    }

    private static void loadSplashAd(){
        //初始化广告容器
        mSplashContainer = new FrameLayout(mActivity);
        // Resetting here, before the request, lets a fresh load hand off to InteractionAd again.
        mSplashRemoved = false;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The container covers the whole content area. Removal only empties it, so it stays
        // attached afterwards.
        mActivity.addContentView(mSplashContainer, lp);


        // The display's pixel size is requested as the image size; a 1080x1920 screen asks for
        // 1080 by 1920.
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        Log.d(TAG, "loadSplashAd: ");
        //初始化广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashAdId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setOrientation(MxAdManager.getDirection())
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: "+code+message);
                TToast.show(mContext, message);
                removeSplashContainer();
            }

            @Override
            public void onTimeout() {
                TToast.show(mContext, "开屏广告加载超时");
                removeSplashContainer();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                if (ad == null) {
                    removeSplashContainer();
                    return;
                }
                //拿到开屏广告view
                View view = ad.getSplashView();
                // Clearing first keeps a single splash view in the container.
                mSplashContainer.removeAllViews();
                //将开屏广告view添加到容器
                mSplashContainer.addView(view);
                //进行开屏广告的交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        TToast.show(mContext, "开屏广告点击");
                        removeSplashContainer();
                    }

                    // Showing does not end the splash; only click, skip and countdown end do.
                    @Override
                    public void onAdShow(View view, int type) {
                        TToast.show(mContext, "开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        TToast.show(mContext, "开屏广告跳过");
                        removeSplashContainer();
                    }

                    @Override
                    public void onAdTimeOver() {
                        TToast.show(mContext, "开屏广告倒计时结束");
                        removeSplashContainer();
                    }
                });
            }
        }, AD_TIME_OUT);

    }

    /**
     * Each of error, timeout, no ad, click, skip and countdown end calls this; only the first call
     * of a load starts the InteractionAd.
     */
    private static void removeSplashContainer(){
        if (mSplashRemoved) {
            return;
        }
        mSplashRemoved = true;
        // Only the views are removed; the empty full-screen container remains in the activity.
        mSplashContainer.removeAllViews();
        showInteraction();
    }

    /**
     * Passes the same activity, context and loader on, so InteractionAd's 10-second timer starts
     * now.
     */
    private static void showInteraction(){
       InteractionAd.initAd(mActivity,mContext,mTTAdNative);
    }



}

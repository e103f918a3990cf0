/*
 * initAd stores the shared activity, context and loader, then schedules loadInteractionAd 10000 ms
 * later on the calling thread's Handler. The request asks for a 600x600 image for the interaction
 * id and, unlike the banner and splash requests, sets no orientation. An error or a null ad calls
 * showBanner at once. Otherwise listeners are attached and the ad is shown on the activity, and
 * showBanner runs only when it is dismissed. For example, a splash that ends at t is followed by
 * this load at t+10 s, and a dismissal at d is followed by the banner load at d+5 s.
 */
package com.mx.torvavan.testsdk.mx.ad;

import air.glittercure.AppEntry;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.mx.torvavan.testsdk.mx.MxAdManager;
import com.mx.torvavan.testsdk.mx.utils.TToast;

/**
 * 插屏
 * Interstitial that starts after the splash is removed and hands off to the banner.
 */
public class InteractionAd {
    private static AppEntry mActivity;
    private static Context mContext;
    private static TTAdNative mTTAdNative;
    /**
     * Copied from MxAdManager when this class is first loaded, not at each request.
     */
    private static String  interactionAdId = MxAdManager.getInteractionId();
    private static String TAG = "MxAdManager--loadInteractionAd----";


    public static void initAd(AppEntry app,Context context,TTAdNative ttAdNative){
        mActivity = app;
        mContext = context;
        mTTAdNative = ttAdNative;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadInteractionAd(interactionAdId);
            }
        }, 10000);

    }

    private static void loadInteractionAd(String code){
        // The id comes from the static field captured at class load, passed in by initAd's
        // runnable.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 600)
                .build();

        //加载广告
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                TToast.show(mContext, "code: " + code + "  message: " + message);
                // After showing the error code and message, the chain moves on to the banner.
                showBanner();
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                if (ad == null) {
                    showBanner();
                    return;
                }
                // The interaction type decides below whether download callbacks are attached.
                TToast.show(mContext, "type:  " + ad.getInteractionType());
                //设置广告互动监听回调
                ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "被点击");
                        TToast.show(mContext, "广告被点击");
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "被展示");
                        TToast.show(mContext, "广告被展示");
                    }

                    @Override
                    public void onAdDismiss() {
                        Log.d(TAG, "插屏广告消失");
                        TToast.show(mContext, "广告消失");
                        // Dismissal is the success path's only hand-off to the banner. Clicks and
                        // shows do not start it.
                        showBanner();
                    }
                });

                // Only download-type ads get download progress toasts; other types skip this
                // listener.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    //设置下载的监听
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            Log.d(TAG, "点击开始下载");
                            TToast.show(mContext, "点击开始下载");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载中");
                            TToast.show(mContext, "下载中");
                        }
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载暂停");
                            TToast.show(mContext, "下载暂停");
                        }
                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.d(TAG, "下载失败");
                            TToast.show(mContext, "下载失败");
                        }
                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.d(TAG, "下载完成");
                            TToast.show(mContext, "下载完成");
                        }
                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.d(TAG, "安装完成");
                            TToast.show(mContext, "安装完成");
                        }
                    });
                }

                //显示广告
                ad.showInteractionAd(mActivity);
            }
        });
    }

    /**
     * Each call runs BannerAd.initAd again, which schedules a new banner load and adds a new
     * container.
     */
    private static void showBanner(){
        BannerAd.initAd(mActivity,mContext,mTTAdNative);
    }
}

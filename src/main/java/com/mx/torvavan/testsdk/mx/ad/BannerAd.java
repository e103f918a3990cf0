/*
 * Loads a banner ad into its own container on the game activity. initAd stores the shared
 * activity, context and loader, then posts loadBannerAd to run 5000 ms later through a Handler on
 * the calling thread's Looper. loadBannerAd attaches a 600x400 container at the top centre,
 * requests a banner, and on success puts the banner view in the container, sets a 30-second
 * rotation, and wires click, dislike and download listeners. On an error, a click or a dislike
 * choice, delectBannerAd empties the container.
 */
package com.mx.torvavan.testsdk.mx.ad;

import air.glittercure.AppEntry;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.mx.torvavan.testsdk.mx.MxAdManager;
import com.mx.torvavan.testsdk.mx.utils.TToast;

public class BannerAd {
    private static AppEntry mActivity;
    private static Context mContext;
    private static TTAdNative mTTAdNative;
    /**
     * Read once, when BannerAd is first loaded. Changing MxAdManager.sdk_t later does not change
     * it.
     */
    private static String  bannerAdId = MxAdManager.getBannerId();
    private static String TAG = "MxAdManager--loadBannerAd----";

    private static FrameLayout mBannerContainer;
    /**
     * Only ever set to true (in onDownloadActive), so the "downloading" toast shows once per
     * process.
     */
    private static boolean mHasShowDownloadActive = false;

    public static void initAd(AppEntry app,Context context,TTAdNative ttAdNative){
        mActivity = app;
        mContext = context;
        mTTAdNative = ttAdNative;
        // new Handler() binds to the current thread's Looper, so initAd must be called on a thread
        // that has one. The load then runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(bannerAdId);
            }
        }, 5000);


    }

    private static void loadBannerAd(String code) {
        //初始化广告容器
        mBannerContainer = new FrameLayout(mActivity);
        // The MATCH_PARENT sizes are replaced just below by 600 by 400 pixels, the same size
        // requested for the image.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER;
        lp.width = 600;
        lp.height = 400;
        // Each call adds another container to the activity content. mBannerContainer refers only
        // to the newest one, which is the one delectBannerAd clears.
        mActivity.addContentView(mBannerContainer, lp);

        Log.d(TAG, "loadBannerAd: "+code);
        //设置参数，请求广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(code)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 400)
                .setOrientation(MxAdManager.getDirection())
                .build();

        // Results come back through this listener. Every path except a successful load leaves the
        // container empty.
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: "+code+", "+message);
                // No retry follows an error; the banner area simply stays empty.
                delectBannerAd();
            }

            @Override
            public void onBannerAdLoad(final TTBannerAd ad) {
                Log.d(TAG, "onBannerAdLoad: ");
                // Returns without clearing, which leaves the freshly added container empty.
                if (ad == null) {
                    Log.d(TAG, "ttBannerAd is null ");
                    return;
                }


                //获取轮播banner广告view的view
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    Log.d(TAG, "bannerView is null ");
                    return;
                }


                //设置轮播的时间间隔
                ad.setSlideIntervalTime(30 * 1000);
                // Clearing before adding means the container holds exactly one banner view.
                mBannerContainer.removeAllViews();
                //banner容器添加banner广告
                mBannerContainer.addView(bannerView);
                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        TToast.show(mContext, "广告被点击");
                        // A click removes the banner right after the toast.
                        delectBannerAd();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        TToast.show(mContext, "广告展示");
                    }
                });
                // Download toasts apply only if the banner's ad triggers an app download.
                bindDownloadListener(ad);

                // Choosing a dislike reason removes the banner. Cancelling the dislike dialog
                // leaves it shown.
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback(){

                    @Override
                    public void onSelected(int position, String value) {
                        TToast.show(mContext, "点击 " + value);
                        //用户选择不喜欢原因后，移除广告展示
                        delectBannerAd();
                    }

                    @Override
                    public void onCancel() {
                        TToast.show(mContext, "点击取消 ");
                    }
                });

            }
        });

    }

    /**
     * Empties the current container but leaves it attached to the activity.
     */
    private static void delectBannerAd() {

        mBannerContainer.removeAllViews();
    }

    private static void bindDownloadListener(TTBannerAd ad) {
        ad.setDownloadListener(new TTAppDownloadListener() {
            //点击下载后的回调
            @Override
            public void onIdle() {
                TToast.show(mContext, "点击图片开始下载", Toast.LENGTH_LONG);

            }

            //下载中的回调（下载中，点击暂停）
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag makes the toast appear on the first progress callback only. Later
                // progress updates show nothing.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    TToast.show(mContext, "下载中，点击图片暂停", Toast.LENGTH_LONG);
                }
            }

            //下载暂停了(点击继续，暂停)
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(mContext, "下载暂停，点击图片继续", Toast.LENGTH_LONG);
            }

            //下载失败了(点击重新下载，暂停)
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                TToast.show(mContext, "下载失败，点击图片重新下载", Toast.LENGTH_LONG);

            }

            //安装完成(点击打开) appName是app的名称
            @Override
            public void onInstalled(String fileName, String appName) {
                TToast.show(mContext, "安装完成，点击图片打开", Toast.LENGTH_LONG);
            }

            //下载完成(点击安装，暂停) //appName是app的名称
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToast.show(mContext, "点击图片安装", Toast.LENGTH_LONG);

            }
        });
    }


}

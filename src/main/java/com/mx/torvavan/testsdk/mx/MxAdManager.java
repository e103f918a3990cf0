/*
 * Holds three static sets of ad settings (name, app id, banner, splash and interaction ids) and
 * picks one by the value of sdk_t. A value of 1 picks the _d set, 3 picks the _3 set, and any
 * other value picks the _w set. init stores the activity and its application context, creates the
 * shared ad loader, and starts the ad chain through SplashAd. The ad classes copy their ids into
 * static fields when each class is first loaded, so sdk_t has to be set before init runs.
 */
package com.mx.torvavan.testsdk.mx;

import air.glittercure.AppEntry;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.mx.torvavan.testsdk.mx.ad.SplashAd;
import com.mx.torvavan.testsdk.mx.config.TTAdManagerHolder;

public class MxAdManager
{
    private static AppEntry mActivity;
    private static Context mContext;
    private static TTAdNative mTTAdNative;

    /**
     * Every getter below branches on this value. With 3, getBannerId returns idB_3; with 2, it
     * falls through to idB_w.
     */
    public static  int sdk_t = 3;   //渠道

    public static String name_w = "Minecraft";     //游戏名
    public static String appId_w = "YOUR_APP_ID_W";      //appid
    public static String idB_w = "YOUR_BANNER_ID_W";      //banner id
    public static String idS_w = "YOUR_SPLASH_ID_W";      //splash id
    public static String idI_w = "YOUR_INTERACTION_ID_W";      //interaction id

    public static String name_3 =  "闪耀动漫女孩装扮";
    public static String appId_3 = "YOUR_APP_ID_3";
    public static String idB_3 = "YOUR_BANNER_ID_3";
    public static String idS_3 = "YOUR_SPLASH_ID_3";
    public static String idI_3 = "YOUR_INTERACTION_ID_3";

    public static String name_d =  "大众战争";
    public static String appId_d = "YOUR_APP_ID_D";
    public static String idB_d = "YOUR_BANNER_ID_D";
    public static String idS_d = "YOUR_SPLASH_ID_D";
    public static String idI_d = "YOUR_INTERACTION_ID_D";


    /**
     * init is the only place the chain starts here. Its first call to SplashAd loads that class,
     * which is when the splash id is read.
     */
    public static void init(AppEntry app){
        MxAdManager.mActivity = app;
        mContext = mActivity.getApplicationContext();
        // This one loader is passed through SplashAd to InteractionAd and then BannerAd, so all
        // three ad kinds share it.
        mTTAdNative = TTAdManagerHolder.getInstance(mActivity).createAdNative(mActivity);
        SplashAd.initAd(mActivity,mContext,mTTAdNative);
    }

    /**
     * Every getter uses the same three-way choice. Any sdk_t other than 1 or 3, such as 0 or 5,
     * selects the _w value.
     */
    public static String getName(){
        if (sdk_t == 1){
            return name_d;
        }else if(sdk_t == 3){
            return name_3;
        }else{
            return name_w;
        }
    }

    public static String getAppId(){
        if (sdk_t == 1){
            return appId_d;
        }else if(sdk_t == 3){
            return appId_3;
        }else{
            return appId_w;
        }
    }

    public static String getBannerId(){
        if (sdk_t == 1){
            return idB_d;
        }else if(sdk_t == 3){
            return idB_3;
        }else{
            return idB_w;
        }
    }

    public static String getSplashId(){
        if (sdk_t == 1){
            return idS_d;
        }else if(sdk_t == 3){
            return idS_3;
        }else{
            return idS_w;
        }
    }

    public static String getInteractionId(){
        if (sdk_t == 1){
            return idI_d;
        }else if(sdk_t == 3){
            return idI_3;
        }else{
            return idI_w;
        }
    }

    // 1: 竖屏, 2: 横屏
    public static int getDirection(){
        // Both banner and splash requests pass this value to setOrientation. Channels 1 and 3 get
        // 1, and every other channel gets 2.
        if (sdk_t == 1||sdk_t == 3){
            return 1;
        }else{
            return 2;
        }
    }

}

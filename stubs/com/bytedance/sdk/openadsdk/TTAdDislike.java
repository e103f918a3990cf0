package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike list (the real SDK is not available): the callback of the
 * reasons that TTBannerAd.setShowDislikeIcon offers.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}

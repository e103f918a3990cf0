package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner (the real SDK is not available). It serves one creative, so
 * nothing rotates at the slide interval.
 */
public class TTBannerAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    private static final String[] REASONS = {"Not interested", "Seen too often", "Misleading"};

    private final FrameLayout mView;
    private int mSlideIntervalTime;

    TTBannerAd(FrameLayout view) {
        mView = view;
    }

    public View getBannerView() {
        return mView;
    }

    public void setSlideIntervalTime(int slideIntervalTime) {
        mSlideIntervalTime = slideIntervalTime;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        mView.setOnClickListener(v -> listener.onAdClicked(v, TTAdConstant.INTERACTION_TYPE_DOWNLOAD));
        // post runs once the view is in a window
        mView.post(() -> listener.onAdShow(mView, TTAdConstant.INTERACTION_TYPE_DOWNLOAD));
    }

    /**
     * The stand-in downloads nothing: the present state is idle.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }

    /**
     * A close control that opens the list of reasons.
     */
    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        TTAdNative.control(mView, "×", v -> new AlertDialog.Builder(mView.getContext())
                .setItems(REASONS, (d, which) -> callback.onSelected(which, REASONS[which]))
                .setOnCancelListener(d -> callback.onCancel())
                .show());
    }
}

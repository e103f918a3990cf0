package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Stand-in for the ad SDK's interstitial (the real SDK is not available): its view in a Dialog
 * over the activity; closing the dialog dismisses the ad.
 */
public class TTInteractionAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    private final View mView;
    private AdInteractionListener mListener;

    TTInteractionAd(View view) {
        mView = view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        mListener = listener;
        mView.setOnClickListener(v -> listener.onAdClicked());
    }

    /**
     * The stand-in downloads nothing: the present state is idle.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }

    public void showInteractionAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(mView);
        dialog.setOnShowListener(d -> {
            if (mListener != null) {
                mListener.onAdShow();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (mListener != null) {
                mListener.onAdDismiss();
            }
        });
        dialog.show();
    }
}

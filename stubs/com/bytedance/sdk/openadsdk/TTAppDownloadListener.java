package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's download listener (the real SDK is not available). The stand-in
 * downloads nothing, so it only ever reports onIdle.
 */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}

package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants (the real SDK is not available): only the one the app reads.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}

/*
 * Stand-in for the Freshchat SDK, written for this app: the app id and key and the attachment
 * options the chat is set up with.
 */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String mAppId;
    private final String mAppKey;
    private boolean mCameraCaptureEnabled;
    private boolean mGallerySelectionEnabled;

    public FreshchatConfig(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }


    public FreshchatConfig setCameraCaptureEnabled(boolean enabled) {
        mCameraCaptureEnabled = enabled;
        return this;
    }

    public FreshchatConfig setGallerySelectionEnabled(boolean enabled) {
        mGallerySelectionEnabled = enabled;
        return this;
    }
}

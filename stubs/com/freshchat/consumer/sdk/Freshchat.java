/*
 * Stand-in for the Freshchat SDK, written for this app. The chat service is not part of this
 * build: the config, the user, the user properties and the push token are kept in memory for the
 * process, and showConversations only says that chat is not available.
 */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat sInstance;

    private FreshchatConfig mConfig;
    private FreshchatUser mUser = new FreshchatUser();
    private final Map<String, String> mUserProperties = new HashMap<>();
    private String mPushToken;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Freshchat();
        }
        return sInstance;
    }

    public void init(FreshchatConfig config) {
        mConfig = config;
    }

    /** The current user's profile, to be filled in and passed back to setUser. */
    public synchronized FreshchatUser getUser() {
        return mUser;
    }

    public synchronized Freshchat setUser(FreshchatUser user) {
        mUser = user == null ? new FreshchatUser() : user;
        return this;
    }

    public synchronized Freshchat setUserProperties(Map<String, String> properties) {
        if (properties != null) {
            mUserProperties.putAll(properties);
        }
        return this;
    }

    public synchronized void setPushRegistrationToken(String token) {
        mPushToken = token;
    }

    /** Forgets the user, e.g. at logout. */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.mUser = new FreshchatUser();
            freshchat.mUserProperties.clear();
        }
    }

    public static void showConversations(Context context) {
        Log.i(TAG, "Chat is not available in this build");
        Toast.makeText(context, "Chat is not available", Toast.LENGTH_SHORT).show();
    }
}

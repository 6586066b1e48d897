/*
 * Stand-in for the Fabric SDK, written for this app: a part (kit) that Fabric starts.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}

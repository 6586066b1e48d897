/*
 * Mutable holder implementing k that keeps a FreshchatCallbackStatus, a count and a success flag,
 * each written by its own setter and read back by a getter, with isSuccess returning the flag.
 */
package com.freshchat.consumer.sdk.service.e;

import com.freshchat.consumer.sdk.FreshchatCallbackStatus;

public class w implements k {
    int count;
    FreshchatCallbackStatus gI;
    private boolean gr;

    public void a(FreshchatCallbackStatus gI) {
        this.gI = gI;
    }

    public FreshchatCallbackStatus dO() {
        return gI;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean isSuccess() {
        return this.gr;
    }

    public void m(boolean gr) {
        this.gr = gr;
    }

    public void q(int count) {
        this.count = count;
    }
}

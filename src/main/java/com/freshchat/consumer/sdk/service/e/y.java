/*
 * Holds a string and a boolean for j, written by ap and o and read back by dP and dQ.
 */
package com.freshchat.consumer.sdk.service.e;

public class y implements j {
    private String gJ;
    private boolean gK;


    public void ap(String gJ) {
        this.gJ = gJ;
    }

    public String dP() {
        return this.gJ;
    }

    public boolean dQ() {
        return this.gK;
    }

    public void o(boolean gK) {
        this.gK = gK;
    }
}

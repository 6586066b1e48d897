/*
 * Stand-in for the Freshchat SDK, written for this app: the type of the SDK's service responses
 * (implemented by w in this package), which tell whether the request succeeded.
 */
package com.freshchat.consumer.sdk.service.e;

public interface k {
    boolean isSuccess();
}

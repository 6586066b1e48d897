/*
 * Stand-in for the Freshchat SDK, written for this app: the type of the SDK's service requests
 * (implemented by the request classes y and ab in this package).
 */
package com.freshchat.consumer.sdk.service.e;

public interface j {
}

/*
 * Stand-in for the Freshchat SDK, written for this app: how a call to the chat service ended.
 */
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS,
    STATUS_ERROR
}

/*
 * Empty class that implements j and adds no fields or methods.
 */
package com.freshchat.consumer.sdk.service.e;

public class ab implements j {
}

/*
 * Empty Serializable type with no fields or methods.
 */
package com.gallaro.model;

import java.io.Serializable;

public class MyLiveClassDataModel implements Serializable {
}

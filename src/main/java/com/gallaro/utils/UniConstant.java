/*
 * Holds the production backend base address as a shared interface constant.
 */
package com.gallaro.utils;

public interface UniConstant {

    // Production environment
    String PRO_ENV = "https://backend.example/kZD0rgbzHk";

}

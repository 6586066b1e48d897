package com.gallaro.utils;

/**
 * A page view of the study file viewer that can draw itself curled; the pager's transformer sets
 * the curl from the swipe position (-1 to 1, 0 flat).
 */
public interface PageCurl {
    void setCurlFactor(float curl);
}

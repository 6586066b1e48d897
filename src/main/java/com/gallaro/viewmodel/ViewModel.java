package com.gallaro.viewmodel;

/**
 * A data-binding view model that holds resources (timers, listeners) until its screen is gone.
 */
public interface ViewModel {
    /**
     * Called when the screen is destroyed; releases whatever the model holds.
     */
    void destroy();
}

/*
 * Public class with only an empty no-argument constructor and no state.
 */
package com.gallaro;

public class DataBindingInfo {

    public DataBindingInfo() {
    }

}

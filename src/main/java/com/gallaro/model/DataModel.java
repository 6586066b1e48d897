/*
 * Declares an empty class with no fields, constructors or methods beyond the defaults.
 */
package com.gallaro.model;

public class DataModel {
}

/*
 * Declares an empty type with no fields or methods.
 */
package com.gallaro.teacherapp.model;

public class EventCategoryResponse {
}

/*
 * Declares no fields or methods; it only marks the type as Serializable.
 */
package com.gallaro.teacherapp.model;

import java.io.Serializable;

public class GetProfileModelTeacher implements Serializable {
}

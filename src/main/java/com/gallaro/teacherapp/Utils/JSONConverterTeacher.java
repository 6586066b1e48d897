package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.JSONConverter;

/**
 * JSONConverter for the teacher screens (Gson, jsonToObject and objectToJson).
 */
public class JSONConverterTeacher<T> extends JSONConverter<T> {
}

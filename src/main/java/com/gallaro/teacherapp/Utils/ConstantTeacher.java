package com.gallaro.teacherapp.Utils;

/**
 * Fixed addresses of the teacher side.
 */
public final class ConstantTeacher {
    /**
     * Folder of the uploaded degree certificates; the stored image name is appended.
     */
    public static final String DEGREE_URL = "https://portal.example/kZD0rgbzHk/api/degree_image/";

    private ConstantTeacher() {
    }
}

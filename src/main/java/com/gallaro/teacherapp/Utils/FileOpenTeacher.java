package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.FileOpen;

/**
 * FileOpen for the teacher screens: openFile shows a saved file in an app that views its type.
 */
public class FileOpenTeacher extends FileOpen {
}

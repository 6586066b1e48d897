package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.DateType;

/**
 * The date parts AppUtilTeacher.getDateFormte gives (see DateType).
 */
public class DateTypeTeacher extends DateType {
}

package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.YoutubeHelper;

/**
 * YoutubeHelper for the teacher screens.
 */
public class YoutubeHelperTeacher extends YoutubeHelper {
}

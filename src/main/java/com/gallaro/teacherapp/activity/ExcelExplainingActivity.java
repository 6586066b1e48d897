package com.gallaro.teacherapp.activity;

import com.gallaro.R;

/**
 * Static help: the .xls sheet format that CreateQuizTeacherActivity imports (header row and columns);
 * the screen of YoutubeTutorialGuideTeacher with its own title and text.
 */
public class ExcelExplainingActivity extends YoutubeTutorialGuideTeacher {
    {
        title = "Excel Format";
        helpText = R.string.excel_guide_text_teacher;
    }
}

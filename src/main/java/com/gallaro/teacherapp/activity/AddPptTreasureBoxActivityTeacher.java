package com.gallaro.teacherapp.activity;

/**
 * Adds a presentation to the treasure box (extras from = "PPT", teacher_type): the image form with
 * a PPT file picker, posted to addteasureboxppt.
 */
public class AddPptTreasureBoxActivityTeacher extends AddImagesTreasureBoxActivityTeacher {
    @Override
    protected boolean isPpt() {
        return true;
    }
}

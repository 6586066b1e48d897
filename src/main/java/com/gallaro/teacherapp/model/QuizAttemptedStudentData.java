/*
 * Read-only holder for one student's quiz result: name, picture, gender, score and the total,
 * wrong and correct question counts. Every value, including the counts and score, is kept as a
 * String, so any arithmetic needs parsing first.
 */
package com.gallaro.teacherapp.model;

public class QuizAttemptedStudentData {
    private String first_name;
    private String total_question;
    private String wrong_question;
    private String correct_question;
    private String profile_pic;
    private String gender;
    private String score;

    public String getFirst_name() {
        return first_name;
    }

    public String getTotal_question() {
        return total_question;
    }

    public String getWrong_question() {
        return wrong_question;
    }

    public String getCorrect_question() {
        return correct_question;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getGender() {
        return gender;
    }

    public String getScore() {
        return score;
    }
}

/*
 * A plain holder whose only state is a question string, read through its getter.
 */
package com.gallaro.adapter;

public class QuestionData {
    private String question;

    public String getQuestion() {
        return question;
    }
}

/*
 * Pairs a category name fixed at construction with a quiz list that starts empty; getQuizzes
 * returns the live list, so changes made through it change the group.
 */
package com.gallaro.database;

import com.gallaro.model.Quiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The quizzes of one category.
 */
public class QuizGroup {
    private final String category;
    private final List<Quiz> quizzes = new ArrayList<>();

    public QuizGroup(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public List<Quiz> getQuizzes() {
        return quizzes;
    }
}

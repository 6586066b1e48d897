/*
 * Parses a JSON quiz response into Quiz objects, passing each entry of the "quizes" array along
 * with the top-level "category" string to the Quiz constructor, in array order.
 */
package com.gallaro.database;

import com.gallaro.model.Quiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {

    private static final String TAG = DataManager.class.getCanonicalName();

    public List<Quiz> getQuizes(String response) {

        try {
            JSONObject obj = new JSONObject(response);
            HashMap<String, QuizGroup> quizGroupList = new HashMap<>();
            String categoryName = obj.getString("category");

            ArrayList<Quiz> arrayList = new ArrayList<>();
            JSONArray quizArray = obj.getJSONArray("quizes");
            for (int i = 0; i < quizArray.length(); i++) {
                final Quiz eachQuiz = new Quiz(quizArray.getJSONObject(i),categoryName);
                arrayList.add(eachQuiz);
            }
            return arrayList;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}

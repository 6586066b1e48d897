/*
 * Builds a quiz item, one question and its list of choices, from a JSON object, and moves it
 * between Android components as a Parcelable. The JSON constructor turns each element of the
 * choices array into a Choice. The Parcel form nests the QuestionData and a typed list of Choice
 * objects.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz implements Parcelable {
    private QuestionData question;
    private List<Choice> choices = new ArrayList<>();

    public QuestionData getQuestion() {
        return question;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    /**
     * Requires a "question" string and a "choices" array; if either is missing or of the wrong
     * type, getString or getJSONArray throws JSONException. For
     * {"question":"2+2?","choices":[{"4":true},{"5":false}]} with category "math", the result
     * holds QuestionData("math","2+2?") and two choices, ("4",true) and ("5",false).
     */
    public Quiz(JSONObject quiz, String category) throws JSONException {
        question = new QuestionData(category, quiz.getString("question"));
        choices = new ArrayList<>();
        JSONArray array = quiz.getJSONArray("choices");
        for (int i = 0; i < array.length(); i++) {
            JSONObject choice = array.getJSONObject(i);
            // Takes the first key of each choice object as its content, so each object is expected
            // to hold a single key. An empty object makes next() throw NoSuchElementException.
            // getBoolean throws JSONException if the value is not a boolean or the text
            // "true"/"false".
            String content = choice.keys().next();
            choices.add(new Choice(content, choice.getBoolean(content)));
        }
    }

    protected Quiz(Parcel in) {
        // readParcelable matches writeParcelable, which records the class name; the QuestionData
        // class loader lets that name be resolved. A null question round-trips as null.
        question = in.readParcelable(QuestionData.class.getClassLoader());
        // Typed lists carry no per-element class name, so every element must be a Choice. A null
        // list written by writeTypedList comes back as null, not empty.
        choices = in.createTypedArrayList(Choice.CREATOR);
    }

    public static final Creator<Quiz> CREATOR = new Creator<Quiz>() {
        @Override
        public Quiz createFromParcel(Parcel in) {
            return new Quiz(in);
        }

        @Override
        public Quiz[] newArray(int size) {
            return new Quiz[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(question, flags);
        dest.writeTypedList(choices);
    }
}

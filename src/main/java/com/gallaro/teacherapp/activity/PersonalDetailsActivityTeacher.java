package com.gallaro.teacherapp.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Holds the shared name check used by NewPersonalDetailsActivityTeacher and BatchDetailActivityTeacher
 * ("Name cannot contains symbols and numbers." when it fails): a name is letters and spaces only.
 */
public class PersonalDetailsActivityTeacher extends AppCompatActivity {

    public static boolean isFullname(String str) {
        return str != null && str.matches("[a-zA-Z ]+");
    }
}

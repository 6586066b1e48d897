/*
 * Shows the first screen, where the user picks the teacher, student or IMS flow. On create, a
 * logged-in user skips the choice and is sent to the welcome screen for their stored user type.
 * The button fields are filled by ButterKnife.bind, and every click on the three bound views
 * reaches onViewClicked, which starts the chosen screen.
 */
package com.gallaro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.ImsHomeActivity;
import com.gallaro.teacherapp.activity.ImsMobileActivity;
import com.gallaro.teacherapp.activity.WelcomeActivityTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import io.fabric.sdk.android.Fabric;

public class SelectProfessionActivity extends AppCompatActivity {
    private SharedPref mPref;
    @BindView(R.id.rl_teacher)
    Button rlTeacher;
    @BindView(R.id.rl_student)
    Button rlStudent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the layout is inflated with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_select_profession);
        // Binding needs the inflated layout, so it must follow setContentView; it fills rlTeacher
        // and rlStudent and attaches the click handlers.
        ButterKnife.bind(this);
        // The login flag and user type read below come from this SharedPref instance.
        mPref = SharedPref.getInstance(this);
        Fabric.with(this, new Crashlytics());
        // A logged-in user is routed by stored user type; any other type string leaves this screen
        // showing, and each routing branch calls finish so back does not return here.
        if (mPref.isLogin()) {
            // Logs the stored type under the tag "Student" whatever the type turns out to be.
            AppUtil.showLogMessage("e", "Student", mPref.getUserType());
            if (mPref.getUserType().equals("Teacher")) {
                startActivity(new Intent(this, WelcomeActivityTeacher.class));
                finish();
            } else if (mPref.getUserType().equals("ImsTeacher")) {
                startActivity(new Intent(this, ImsHomeActivity.class));
                finish();
            } else if (mPref.getUserType().equals("Student")) {
                AppUtil.showLogMessage("e", "Student inner", mPref.getUserType());
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
            }
        }

    }


    /**
     * ims_btn has no field here; it is bound only for clicks.
     */
    @OnClick({R.id.ims_btn,R.id.rl_student, R.id.rl_teacher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_teacher:
                startActivity(new Intent(SelectProfessionActivity.this, WelcomeActivityTeacher.class));
                finish();
                break;
            // Unlike the other two branches, this one does not call finish, so pressing back from
            // the student screen returns here.
            case R.id.rl_student:
                startActivity(new Intent(SelectProfessionActivity.this, WelcomeActivity.class));
                break;
            case R.id.ims_btn:
                startActivity(new Intent(SelectProfessionActivity.this, ImsMobileActivity.class));
                finish();
                break;
        }
    }
}

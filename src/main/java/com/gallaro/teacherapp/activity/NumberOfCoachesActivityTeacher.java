/*
 * Asks how many coaches to enter and, when the send button is tapped, opens
 * CoachDataActivityTeacher with that count. Empty input or zero is refused with a toast, and the
 * screen stays open.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallaro.R;

public class NumberOfCoachesActivityTeacher extends AppCompatActivity {

    @BindView(R.id.first_tv)
    TextView firstTv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.third_tv)
    TextView thirdTv;
    @BindView(R.id.fourth_tv)
    TextView fourthTv;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.number_of_coach_et)
    EditText numberOfCoachEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_coaches_teacher);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // The trimmed text must not be empty and must parse to a non-zero number; for example, '4'
        // sends total_coach 4 as an int extra, together with type '3' and from
        // 'how_many_coach_screen'.
        if (!TextUtils.isEmpty(numberOfCoachEt.getText().toString().trim())) {
            if (Integer.parseInt(numberOfCoachEt.getText().toString().trim()) != 0) {
                int totalCoach = Integer.parseInt(numberOfCoachEt.getText().toString().trim());
                Intent intent = new Intent(NumberOfCoachesActivityTeacher.this, CoachDataActivityTeacher.class);
                intent.putExtra("type", "3");
                intent.putExtra("from", "how_many_coach_screen");
                intent.putExtra("total_coach", totalCoach);
                startActivity(intent);
                // Finishing this screen means that pressing back on the coach data screen does not
                // return here.
                finish();
            } else {
                Toast.makeText(this, "Coach number cannot be zero", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please enter number of coaches", Toast.LENGTH_SHORT).show();
        }
    }
}

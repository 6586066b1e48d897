/*
 * Builds the profile page in three steps: onCreate reads the optional teacher id argument,
 * onCreateView inflates the layout and keeps its five views, and onViewCreated fills the mobile
 * number from shared preferences and posts the id to the server. The reply comes back in
 * onRequestSuccess, which fills the name, the institute and both images from the first details
 * entry. The view fields are shared between these callbacks, so the request must start only after
 * onCreateView has set them.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.ImsTeacherDetails;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second page of ImsHomeActivity: the IMS teacher's profile (photo, name, mobile, institute and
 * its logo), read from the same teacher_Details_Ims reply the dashboard page uses.
 */
public class ImsProfileFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string.
     */
    private static final String TEACHER_ID = "teacher_id";
    private String teacherId;
    private CircleImageView teacherImage;
    private ImageView logoImage;
    private TextView nameTv, mobileTv, instituteTv;

    /**
     * Passing the id through the arguments keeps it when the system recreates the fragment; a null
     * id is stored as is and handled later by the fallback in onViewCreated.
     */
    public static ImsProfileFragment newInstance(String id) {
        ImsProfileFragment fragment = new ImsProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEACHER_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            teacherId = getArguments().getString(TEACHER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ims_profile_teacher, container, false);
        teacherImage = view.findViewById(R.id.teacher_image);
        logoImage = view.findViewById(R.id.institute_logo);
        nameTv = view.findViewById(R.id.name_tv);
        mobileTv = view.findViewById(R.id.mobile_tv);
        instituteTv = view.findViewById(R.id.institute_tv);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mobileTv.setText(SharedPrefTeacher.getInstance(getContext()).getMobile());
        JSONObject json = new JSONObject();
        try {
            // With no id argument, the teacher id saved in shared preferences is sent instead.
            json.put("id", teacherId != null ? teacherId : SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener passed here is this fragment, so the reply is handled by onRequestSuccess
        // below; the last argument tags this request for the helper.
        new VolleyRequestHelperTeacher(getContext(), this).requestJson(Request.Method.POST,
                "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_Details_Ims", json, "ims_profile");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        // Any missing piece ends the method silently: a status other than 1, no details or an
        // empty list, views not yet made (nameTv null), or the fragment no longer having an
        // activity.
        if (model == null || model.getStatus() == null || model.getStatus() != 1 || model.getIms_teacher_details() == null
                || model.getIms_teacher_details().isEmpty() || nameTv == null || getActivity() == null)
            return;
        // Only the first details entry is shown; any further entries are ignored.
        ImsTeacherDetails details = model.getIms_teacher_details().get(0);
        nameTv.setText(details.getFirst_name());
        instituteTv.setText(details.getInst_name());
        // Each image is loaded only when its URL is present, so a null field leaves whatever the
        // layout shows.
        if (details.getImage() != null)
            Glide.with(this).load(details.getImage()).into(teacherImage);
        if (details.getLogo() != null)
            Glide.with(this).load(details.getLogo()).into(logoImage);
    }
}

/*
 * Shows a teacher's message list. Each time the fragment resumes, it posts the stored teacher id
 * to a remote endpoint, and the helper calls back into onRequestSuccess with the JSON reply. The
 * reply is parsed into MainResponseModelTeacher, and its message list is handed to MessageAdapter.
 * The empty-state label is shown when nothing usable comes back. The helper, preferences and
 * converter are created in onViewCreated, which Android runs before onResume, so the request finds
 * them ready.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.MessageAdapter;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.MessageModel;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    Unbinder unbinder;
    private MessageAdapter messageAdapter;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    /**
     * The list given to the adapter in onViewCreated; onRequestSuccess clears it before new rows
     * are added.
     */
    private List<MessageModel> messageModels = new ArrayList<>();
    private SharedPrefTeacher mPref;
    private String TAG = BookmarkFragment.class.getSimpleName();


    /**
     * Stores the status string under the key teacher_type in the arguments bundle, which the
     * system keeps when it recreates the fragment.
     */
    public static MessageFragment newInstance(String status) {
        MessageFragment mFragment = new MessageFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("teacher_type", status);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view_my_profile, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageAdapter = new MessageAdapter(getContext(), messageModels);
        recyclerView.setAdapter(messageAdapter);
        mPref = SharedPrefTeacher.getInstance(getContext());
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(getContext(), this);
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the list from the server.
        fetchingStudentList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why onRequestSuccess checks
        // textViewNoDataFound before each use: a reply can arrive after the view is gone.
        unbinder.unbind();
    }

    private void fetchingStudentList() {

        JSONObject mJson = new JSONObject();
        // If building the body fails, the error is only printed and the request below is still
        // sent with whatever the object holds.
        try {
            mJson.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", TAG, String.valueOf(mJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://lessons.example/kZD0rgbzHk/api/index.php/mobile/teacher/getStudentList", mJson, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // A null reply leaves the screen as it is.
        if (response == null)
            return;
        // The label text is set before parsing, so it reads the same whichever later branch makes
        // it visible.
        if (textViewNoDataFound != null)
            textViewNoDataFound.setText("No Message Yet.");

        MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        // If the reply cannot be parsed, the label is shown but earlier rows stay, since the list
        // is cleared only further down.
        if (mainResponseModel == null) {
            if (textViewNoDataFound != null)
                textViewNoDataFound.setVisibility(View.VISIBLE);
            return;
        }
        // Rows are replaced, so a repeated request does not add to the rows already shown.
        messageModels.clear();
        messageAdapter.notifyDataSetChanged();
        // A non-empty list fills the adapter and hides the label; a missing or empty list leaves
        // the rows empty and shows the label.
        if (mainResponseModel.getMessage_list() != null && !mainResponseModel.getMessage_list().isEmpty()) {
            messageAdapter.addData(mainResponseModel.getMessage_list());
            if (textViewNoDataFound != null)
                textViewNoDataFound.setVisibility(View.GONE);
        } else
            if (textViewNoDataFound != null)
                textViewNoDataFound.setVisibility(View.VISIBLE);

    }
}

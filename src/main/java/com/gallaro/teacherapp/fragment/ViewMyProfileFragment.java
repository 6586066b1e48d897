/*
 * Shows the students who have viewed the signed-in teacher's profile as a list. Once the view is
 * inflated and bound, onViewCreated sets up the adapter, preferences, request helper and JSON
 * converter, then posts the teacher id to the server. The helper calls back onRequestSuccess,
 * which parses the reply and appends students to the list the adapter shares. The helpers must
 * exist before fetchingStudentList runs, so that call stays last in onViewCreated.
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
import com.gallaro.teacherapp.adapter.ViewedProfileAdapter;
import com.gallaro.teacherapp.model.BookmarkedStudentModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewMyProfileFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener{

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;

    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
   private JSONConverterTeacher jsonConverterTeacher;
    /**
     * This fragment owns the list and passes it to the adapter by reference, so rows appear by
     * adding to it and then notifying the adapter.
     */
    private List<BookmarkedStudentModel> bookmarkedStudentModels = new ArrayList<>();
    private String TAG=BookmarkFragment.class.getSimpleName();
    private SharedPrefTeacher mPref;

    private ViewedProfileAdapter viewedProfileAdapter;

    /**
     * The value goes through setArguments, so it stays with the fragment when the framework
     * recreates it.
     */
    public static ViewMyProfileFragment newInstance(String teacher_type) {
        ViewMyProfileFragment fragment = new ViewMyProfileFragment();
        Bundle args = new Bundle();
        args.putString("teacher_type", teacher_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View fragementView  =inflater.inflate(R.layout.fragment_view_my_profile, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views; after that, recyclerView
        // and textViewNoDataFound are null.
        unbinder = ButterKnife.bind(this, fragementView);
        return fragementView;
    }

    @Override
    public void onViewCreated( View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewedProfileAdapter=new ViewedProfileAdapter(getContext(),bookmarkedStudentModels);
        recyclerView.setAdapter(viewedProfileAdapter);
        mPref = SharedPrefTeacher.getInstance(getContext());
        volleyRequestHelperTeacher=new VolleyRequestHelperTeacher(getContext(),this);
        jsonConverterTeacher =new JSONConverterTeacher();
        fetchingStudentList();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void fetchingStudentList() {
        String url = "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/getViewedProfile ";
        JSONObject data = new JSONObject();
        try {
            // A JSONException here is only printed; the POST below is still sent.
            data.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e",TAG,String.valueOf(data));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag names the request to the helper; the reply arrives through onRequestSuccess.
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, data, "fetch_activities_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // A null response changes nothing on screen, not even the empty-state text.
        if (response!=null) {
            MainResponseModelTeacher mainResponseModel;
            mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
            if (mainResponseModel!=null) {
                if (mainResponseModel.getStudents()!=null && !mainResponseModel.getStudents().isEmpty()) {
                    // Rows are replaced, not appended, so a second successful reply into the same
                    // list shows each student once.
                    bookmarkedStudentModels.clear();
                    bookmarkedStudentModels.addAll(mainResponseModel.getStudents());
                    viewedProfileAdapter.notifyDataSetChanged();
                    // These null checks cover a reply that arrives after onDestroyView has cleared
                    // the bound views.
                    if (textViewNoDataFound!=null)
                        textViewNoDataFound.setVisibility(View.GONE);
                } else {
                    if (textViewNoDataFound!=null)
                        textViewNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                if (textViewNoDataFound!=null)
                    textViewNoDataFound.setVisibility(View.VISIBLE);
            }
        }

    }
}

/*
 * Shows a teacher's events in two swipeable tabs, pending first and approved second, backed by two
 * lists that the fragment and its pager adapter share. Each time the fragment resumes it clears
 * both lists, posts the teacher id to the events endpoint, sorts the returned events by status
 * into the lists, then tells the adapter to rebuild its pages. Because the adapter reports every
 * page as changed, each refresh creates new page fragments from the current lists. The add action
 * opens the event-creation screen, and a one-time showcase points at that action.
 */
package com.gallaro.teacherapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.NewAddEventActivityTeacher;
import com.gallaro.teacherapp.model.AllEventModelTeacher;
import com.gallaro.teacherapp.model.ShowAllEventModelForPendingTeacher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class EventsFragmentTeacher extends Fragment{

    /**
     * Bound in onCreateView and cleared by the unbinder in onDestroyView, so these views are
     * usable only between those two calls.
     */
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * Approved events (status "1"). The same list object is handed to the adapter, so it is
     * cleared and filled in place rather than reassigned.
     */
    List<ShowAllEventModelForPendingTeacher> allevent_show_Arra=new ArrayList<>();
    /**
     * Pending events (status "0"), shared with the adapter in the same way as the approved list.
     */
    List<ShowAllEventModelForPendingTeacher> allevent_show_Arra_pending=new ArrayList<>();
    private SimpleFragmentPagerAdapter simpleFragmentPagerAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Receives the home-button action; the call is skipped while this is null.
     */
    private SelectedEventsDashboard onSelectedListener;
    private SharedPrefTeacher mPref;
    /**
     * Key passed to the showcase's singleUse, so the hint for the add button is shown only once
     * for this key.
     */
    private String SHOWCASE_ID="add events";
    /**
     * Read from the arguments in onCreate and passed on to both page fragments and to the
     * add-event screen.
     */
    private String teacherType;
    /**
     * Holds the most recent loading dialog so onPause can dismiss it while a request is still
     * running.
     */
    private ProgressDialog mLoading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Set through getInstance; stays null if the fragment was created without arguments.
            teacherType = getArguments().getString("teacher_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same tabs-and-pager layout as the fee management screen.
        View root = inflater.inflate(R.layout.activity_fees_managment_teacher, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        try {
            // Posting defers the showcase until after this method has inflated the menu below, so
            // the add action's view can be found.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // Looked up on the activity because menu item views are not part of this
                    // fragment's layout.
                    View viewById = getActivity().findViewById(R.id.action_add);

                    MaterialShowcaseView sequence1 = new MaterialShowcaseView.Builder(getActivity())
                            .setTarget(viewById)
                            .setDismissOnTouch(true)
                            .setDismissOnTargetTouch(true)
                            .setDismissTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                            .setMaskColour(Color.parseColor("#dd000000"))
                            .setDismissText("GOT IT")
                            .setContentText("Tap here to add events for students")
                            .setDelay(200)
                            .singleUse(SHOWCASE_ID)
                            .show();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
        inflater.inflate(R.menu.menu_add_teacher, menu);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the add-event screen, so a new event
        // appears without handling onActivityResult.
        showAlleventApicall();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog when the fragment pauses; the request keeps running and its callback
        // may still arrive.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before showAlleventApicall reads the teacher id; onViewCreated runs before
        // onResume, so this order holds.
        mPref=SharedPrefTeacher.getInstance(getContext());

        // The pager uses the child fragment manager, so its page fragments belong to this fragment.
        simpleFragmentPagerAdapter = new SimpleFragmentPagerAdapter(getContext(), getChildFragmentManager(),allevent_show_Arra_pending,allevent_show_Arra);
        viewpager.setAdapter(simpleFragmentPagerAdapter);
        slidingTabs.setupWithViewPager(viewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a late response checks getView before refreshing the pager.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showAlleventApicall() {

        // A new dialog per call, captured by both callbacks, so each request dismisses the dialog
        // it showed.
        final ProgressDialog loading = new ProgressDialog(getContext());
        mLoading = loading;
        loading.setMessage("Please wait...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
        // Clearing in place keeps the adapter's references valid and stops events from an earlier
        // resume being added a second time.
        allevent_show_Arra.clear();
        allevent_show_Arra_pending.clear();
        JSONObject jsonObject=new JSONObject();
        try {
            // If put throws, the exception is only logged and the request is sent with an empty
            // body.
            jsonObject.put("teacher_id",mPref.getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest allEventsRequest = new JsonObjectRequest(Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/allevents",
                jsonObject,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try{
                    // Dismissed before parsing so the dialog closes even when parsing throws.
                    loading.dismiss();

                    AllEventModelTeacher allEventModel=new JSONConverterTeacher<AllEventModelTeacher>().jsonToObject(
                            response.toString(),AllEventModelTeacher.class);

                   for(ShowAllEventModelForPendingTeacher showAllEventModel:allEventModel.getEvents()){
                       // Status "0" goes to the pending tab and "1" to the approved tab; any other
                       // value is dropped. For example, statuses "0", "1", "0", "2" give two
                       // pending events, one approved and one skipped. A null status or event list
                       // throws, which the catch below logs, keeping whatever was added so far.
                       if (showAllEventModel.getStatus().equals("0")){

                           // Both branches copy the same twenty fields into a new object; a model
                           // field not listed here is not carried into the tabs.
                           ShowAllEventModelForPendingTeacher eventCopy=new ShowAllEventModelForPendingTeacher();
                           eventCopy.setId(showAllEventModel.getId());
                           eventCopy.setTeacher_id(showAllEventModel.getTeacher_id());
                           eventCopy.setHeading(showAllEventModel.getHeading());
                           eventCopy.setImage(showAllEventModel.getImage());
                           eventCopy.setDescription(showAllEventModel.getDescription());
                           eventCopy.setDate_from(showAllEventModel.getDate_from());
                           eventCopy.setDate_to(showAllEventModel.getDate_to());
                           eventCopy.setTime_from(showAllEventModel.getTime_from());
                           eventCopy.setTime_to(showAllEventModel.getTime_to());
                           eventCopy.setJoining_fees(showAllEventModel.getJoining_fees());
                           eventCopy.setStatus(showAllEventModel.getStatus());
                           eventCopy.setVenue(showAllEventModel.getVenue());
                           eventCopy.setTotalusers(showAllEventModel.getTotalusers());
                           eventCopy.setStudent_list(showAllEventModel.getStudent_list());
                           eventCopy.setClass_id(showAllEventModel.getClass_id());
                           eventCopy.setClass_name(showAllEventModel.getClass_name());
                           eventCopy.setSubject_id(showAllEventModel.getSubject_id());
                           eventCopy.setSubject_name(showAllEventModel.getSubject_name());
                           eventCopy.setEvent_category(showAllEventModel.getEvent_category());
                           eventCopy.setEvent_link(showAllEventModel.getEvent_link());

                           allevent_show_Arra_pending.add(eventCopy);


                       }

                       else if(showAllEventModel.getStatus().equals("1")){

                           ShowAllEventModelForPendingTeacher eventCopy=new ShowAllEventModelForPendingTeacher();
                           eventCopy.setId(showAllEventModel.getId());
                           eventCopy.setTeacher_id(showAllEventModel.getTeacher_id());
                           eventCopy.setHeading(showAllEventModel.getHeading());
                           eventCopy.setImage(showAllEventModel.getImage());
                           eventCopy.setDescription(showAllEventModel.getDescription());
                           eventCopy.setDate_from(showAllEventModel.getDate_from());
                           eventCopy.setDate_to(showAllEventModel.getDate_to());
                           eventCopy.setTime_from(showAllEventModel.getTime_from());
                           eventCopy.setTime_to(showAllEventModel.getTime_to());
                           eventCopy.setJoining_fees(showAllEventModel.getJoining_fees());
                           eventCopy.setStatus(showAllEventModel.getStatus());
                           eventCopy.setVenue(showAllEventModel.getVenue());
                           eventCopy.setTotalusers(showAllEventModel.getTotalusers());
                           eventCopy.setStudent_list(showAllEventModel.getStudent_list());
                           eventCopy.setClass_id(showAllEventModel.getClass_id());
                           eventCopy.setClass_name(showAllEventModel.getClass_name());
                           eventCopy.setSubject_id(showAllEventModel.getSubject_id());
                           eventCopy.setSubject_name(showAllEventModel.getSubject_name());
                           eventCopy.setEvent_category(showAllEventModel.getEvent_category());
                           eventCopy.setEvent_link(showAllEventModel.getEvent_link());

                           allevent_show_Arra.add(eventCopy);
                       }

                   }

                }
                catch (Exception e){
                    // Parse failures are only logged; the refresh below still runs.
                    e.printStackTrace();
                }
                // Runs once after parsing, also when the list is empty or parsing failed.
                if (getView() != null) {
                    // Skipped when the view was destroyed before the response arrived. Because the
                    // adapter returns POSITION_NONE, every page is recreated from the refilled
                    // lists.
                    simpleFragmentPagerAdapter.notifyDataSetChanged();
                }


            }

        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path also closes the dialog; the lists stay cleared and the pager is
                // not refreshed.
                loading.dismiss();
                // Stays null for error types not listed below, and then no toast is shown.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }

                // getContext is null once the fragment is detached, so the toast is skipped then.
                if (message != null && getContext() != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show(); }


            }
        }
        );
        // Sent on the app-wide request queue under the tag "get_events".
        AppController.getInstance().addToRequestQueue(allEventsRequest, "get_events");

    }

    public class SimpleFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<ShowAllEventModelForPendingTeacher> pendingEvents,
                                   List<ShowAllEventModelForPendingTeacher> approvedEvents) {
            super(fm);
            mContext = context;
            // Writes the passed lists into the outer fragment's fields; since the fragment passes
            // its own lists, both sides keep pointing at the same objects.
            allevent_show_Arra_pending =pendingEvents;
            allevent_show_Arra=approvedEvents;
            
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // A page gets the list as it is at creation; later changes reach the tabs only
                // through pages rebuilt after notifyDataSetChanged.
                return PendingEventFragmentTeacher.newInstance(allevent_show_Arra_pending,teacherType);
            } else{

                return ApprovedEventFragmentTeacher.newInstance(allevent_show_Arra,teacherType);
            }
            
        }

        /**
         * Appends to the pending list and refreshes; nothing removes duplicates, so the same data
         * passed twice is shown twice.
         */
        public void addCurrentData(List<ShowAllEventModelForPendingTeacher> data) {
            allevent_show_Arra_pending.addAll(data);
            notifyDataSetChanged();
        }

       /**
        * Same as addCurrentData, but for the approved list.
        */
       public void addUpcomingData(List<ShowAllEventModelForPendingTeacher> data) {
            allevent_show_Arra.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Position 0 is pending and 1 is approved, matching getItem; other positions
                    // have no title.
                    return mContext.getString(R.string.pending_events);
                case 1:
                    return mContext.getString(R.string.approved_events);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and recreate the
            // page fragments, which is how new list contents reach them.
            return POSITION_NONE;
        }
        
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            if (onSelectedListener != null)
                onSelectedListener.onEventsDashboard(R.id.action_dashboard);
        }
        if (item.getItemId() == R.id.action_add){
            // Request code 1 is used and the teacher type is sent under "type"; the new event
            // shows up through the onResume reload.
            Intent in = new Intent(getActivity(), NewAddEventActivityTeacher.class);
            in.putExtra("type", teacherType);
            startActivityForResult(in, 1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implemented by a host to handle the home button's request to go back to the dashboard.
     */
    public interface SelectedEventsDashboard {
        void onEventsDashboard(int id);
    }
    /**
     * Stores the teacher type in the arguments so it survives fragment recreation and is read
     * again in onCreate.
     */
    public static EventsFragmentTeacher getInstance(String teacherType) {
        EventsFragmentTeacher fragmentTeacher = new EventsFragmentTeacher();
        Bundle args = new Bundle();
        args.putString("teacher_type", teacherType);
        fragmentTeacher.setArguments(args);
        return fragmentTeacher;
    }
}

/*
 * Shows a student's events in a list that can be narrowed by one of four period tags and by a
 * typed search. onCreate sets up the list adapter, loads events with the initial filter and builds
 * the tags. A tag click stores that tag's filter code, recolours the tags, empties the adapter and
 * requests the list again. The server is sent the student id and the filter code, and the events
 * in the reply are added to the adapter. Search text never reaches the server; it only filters
 * what the adapter already holds.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import com.gallaro.adapter.EventListAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.EventsModel;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.model.TagSelectionModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsListActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads, so vector drawables from resources are enabled before
        // any instance inflates its layout or menu.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.event_recycler_view)
    RecyclerView eventRecyclerView;
    @BindView(R.id.tag_group)
    TagView tagGroup;
    @BindView(R.id.app)
    AppBarLayout app;
    private SharedPref sharedPref;
    /**
     * The list handed to the adapter at construction time.
     */
    private List<EventsModel> eventsModels = new ArrayList<EventsModel>();
    /**
     * One entry per tag, in display order, so a tag's click position is also its index here.
     */
    private List<TagSelectionModel> tagSelectionModels = new ArrayList<TagSelectionModel>();
    private EventListAdapter mAdapter;
    /**
     * The filter code sent with the next request. It is replaced on each tag click and starts at
     * its initial value before any tag is chosen.
     */
    private String filter = "";
    private ProgressDialog progressDialog;
    private JsonObjectRequest eventsRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_list);
        // Must follow setContentView, because the bound views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Events");
        setSupportActionBar(toolbar);
        // Turns on the toolbar's up arrow, whose clicks arrive in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPref = SharedPref.getInstance(getApplicationContext());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        eventRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new EventListAdapter(this, eventsModels);
        eventRecyclerView.setAdapter(mAdapter);
        // The first load goes out with the initial filter, before setTagText has even created the
        // tags.
        getEventsList(filter);
        setTagText();

        tagGroup.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(com.cunoraz.tagview.Tag tag, int position) {

                if (tagSelectionModels != null) {

                    // The position indexes tagSelectionModels. For example, tapping "This week" at
                    // position 2 sets filter to "week".
                    filter = tagSelectionModels.get(position).getFilter();

                    // Walks the tags by index: only the tapped one is marked checked, with the
                    // pressed background and white text; every other tag gets the normal
                    // background and grey text. The Tag objects are changed in place.
                    for (int v = 0; v < tagGroup.getChildCount(); v++) {

                        if (v == position) {
                            tagSelectionModels.get(v).setIschecked(true);
                            Tag selectedtag = tagSelectionModels.get(v).getTag();
                            selectedtag.layoutColor = ContextCompat.getColor(EventsListActivity.this, R.color.tag_press);
                            selectedtag.tagTextColor = ContextCompat.getColor(EventsListActivity.this, R.color.colorWhite);

                        } else {
                            tagSelectionModels.get(v).setIschecked(false);
                            Tag unselectedtag = tagSelectionModels.get(v).getTag();
                            unselectedtag.layoutColor = ContextCompat.getColor(EventsListActivity.this, R.color.normal_tag_color);
                            unselectedtag.tagTextColor = ContextCompat.getColor(EventsListActivity.this, R.color.ColorGreyText);
                        }
                    }


                    // Empties the adapter before the new request, so events from the old filter
                    // don't stay on screen while it runs.
                    mAdapter.cleardata();
                    getEventsList(filter);


                    if (tagGroup.getChildCount() > 0) {
                        // Removing every tag and adding the same Tag objects back is how the
                        // changed colours reach the tag view.
                        tagGroup.removeAll();
                    }

                    setTags(tagSelectionModels);

                }
            }
        });

    }


    /**
     * Builds the four tags in fixed order with these name and filter pairs: Today/day,
     * Tomorrow/tom, This week/week, This month/month. Each tag's position later selects its
     * filter. It appends to tagSelectionModels, so calling it twice would double the entries.
     */
    private void setTagText() {

        for (int i = 0; i < 4; i++) {
            TagSelectionModel tagSelectionModel = new TagSelectionModel();

            if (i == 0) {
                tagSelectionModel.setName("Today");
                tagSelectionModel.setFilter("day");
            } else if (i == 1) {
                tagSelectionModel.setName("Tomorrow");
                tagSelectionModel.setFilter("tom");
            } else if (i == 2) {
                tagSelectionModel.setName("This week");
                tagSelectionModel.setFilter("week");
            } else if (i == 3) {
                tagSelectionModel.setName("This month");
                tagSelectionModel.setFilter("month");
            }

            tagSelectionModels.add(tagSelectionModel);

            Tag tag = new Tag(tagSelectionModels.get(i).getName());
            tag.radius = 8f;

            // At build time, only a model's checked flag decides the background colour. The text
            // is always grey here; only the click handler turns the selected tag's text white.
            if (tagSelectionModels.get(i).isIschecked()) {
                tag.layoutColor = ContextCompat.getColor(EventsListActivity.this, R.color.tag_press);
            } else {
                tag.layoutColor = ContextCompat.getColor(EventsListActivity.this, R.color.normal_tag_color);
            }

            tag.tagTextSize = 17f;
            tag.tagTextColor = ContextCompat.getColor(EventsListActivity.this, R.color.ColorGreyText);
            tag.layoutColorPress = ContextCompat.getColor(EventsListActivity.this, R.color.tag_press);
            tag.isDeletable = false;
            tagSelectionModels.get(i).setTag(tag);
        }

        setTags(tagSelectionModels);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (eventsRequest != null) {
            eventsRequest.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Adds the tags in list order, so the positions the click listener receives match the list
     * indexes.
     */
    private void setTags(List<TagSelectionModel> tagSelectionModels) {

        for (int i = 0; i < tagSelectionModels.size(); i++)
            tagGroup.addTag(tagSelectionModels.get(i).getTag());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The up arrow acts like the back button and finishes this screen the usual way.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates a shared menu resource, then hides every item except the event search.
        getMenuInflater().inflate(R.menu.menu_explore_home, menu);

        MenuItem filters = menu.findItem(R.id.action_filters);
        MenuItem logout = menu.findItem(R.id.action_logout);
        final MenuItem myActionMenuItem = menu.findItem(R.id.search_events);
        MenuItem serchit = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);


        search(searchView);
        // Finds the SearchView's inner text field by its AppCompat id so its hint, colours and
        // size can be styled. setTextSize(14) is in sp.
        EditText searchPlate = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchPlate.setHint("Search by event name, venue ,subjects,class or fees");
        searchPlate.setTextColor(ContextCompat.getColor(this, R.color.Colorblack));
        searchPlate.setHintTextColor(ContextCompat.getColor(this, R.color.ColorGreyText));
        searchPlate.setTextSize(14);

        filters.setVisible(false);
        logout.setVisible(false);
        myActionMenuItem.setVisible(true);
        serchit.setVisible(false);
        return true;
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling; all
                // filtering happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the events already held by the adapter on every keystroke, without a
                // network request.
                mAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    private void getEventsList(String filter) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        progressDialog = pDialog;
        // The non-cancelable dialog blocks the screen until the response or error handler
        // dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", sharedPref.getUserId());
            jsonObject.put("filter", filter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, "https://campus.example/api/index.php/mobile/student/allevents", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Clears the list handed to the adapter, then adds the events parsed from the
                // reply through the adapter.
                eventsModels.clear();
                AppUtil.showLogMessage("e", "response", response.toString());
                OTPResponseModel responseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                // If parsing fails or the reply has no events, nothing is added, but the dialog is
                // still dismissed.
                if (responseModel != null) {
                    if (responseModel.getEvents() != null) {
                        mAdapter.addEvents(responseModel.getEvents());
                    }
                }
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections show a toast. Every other error is just
                // logged, and the dialog is closed in all cases.
                if (error instanceof TimeoutError) {
                    Toast.makeText(EventsListActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(EventsListActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout with 0 retries: a slow server yields a single TimeoutError after 30
        // seconds and the "Please Try Again" toast.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through AppController under the tag "getEventsList".
        eventsRequest = stringRequest;
        AppController.getInstance().addToRequestQueue(stringRequest, "getEventsList");
    }
}

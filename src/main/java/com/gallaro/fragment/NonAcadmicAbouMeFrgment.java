/*
 * Shows a non-academic teacher's profile by posting the device location and the teacher id to a
 * server, converting the JSON reply with JSONConverter and filling the bound views from it. A
 * fetch starts from setMenuVisibility when the fragment becomes visible, and from onViewCreated
 * when mUserVisibleHint is still true. onViewCreated creates the list adapters over the list
 * fields, and handelResponse later appends server data through their addData methods. For each
 * section, handelResponse either fills it or hides both its container and its divider. The MapView
 * gets lifecycle calls forwarded and delivers its map to onMapReady, which handelResponse needs
 * before it can place a marker. A missing intro video leads to a dialog that asks the server to
 * request one from the teacher.
 */
package com.gallaro.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gallaro.R;
import com.gallaro.activity.MapRouteActivity;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.adapter.GalleryAdapter;
import com.gallaro.adapter.NonAcademicSponserAdapter;
import com.gallaro.adapter.NonAcadmicAchiverAdapter;
import com.gallaro.adapter.NonAcadmicEventAdapter;
import com.gallaro.adapter.NonAcdemicActivityAdapter;
import com.gallaro.adapter.TeacherClassSubjectsAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.Age;
import com.gallaro.model.EventsModel;
import com.gallaro.model.LanguageData;
import com.gallaro.model.NonAcademicTeacherAboutMe;
import com.gallaro.model.NonAcdemicActivity;
import com.gallaro.model.NonAcdemicTeacherAboutMeMain;
import com.gallaro.model.SponserAchivement;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.YoutubeHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onViewCreated hands the map back to
 * onMapReady. The teacher id, name, image, role and distance come from the arguments bundle read
 * in onCreate.
 */
public class NonAcadmicAbouMeFrgment extends Fragment implements OnMapReadyCallback {
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.text_view_video_lable)
    TextView textViewVideoLable;
    @BindView(R.id.recycler_view_event)
    RecyclerView recyclerViewEvent;
    @BindView(R.id.recycler_view_achievements)
    RecyclerView recyclerViewAchievements;
    @BindView(R.id.recycler_view_sponsors)
    RecyclerView recyclerViewSponsors;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_event)
    LinearLayout llEvent;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.tag_group_facility)
    TagView tagGroupFacility;
    @BindView(R.id.text_view_facility)
    TextView textViewFacility;
    @BindView(R.id.view_line_facility)
    View viewLineFacility;
    @BindView(R.id.ll_facility)
    LinearLayout llFacility;
    @BindView(R.id.view_ll_map)
    View viewLlMap;
    @BindView(R.id.recycler_view_activities)
    RecyclerView recyclerViewActivities;
    @BindView(R.id.button_view_all_activities)
    Button buttonViewAllActivities;
    @BindView(R.id.recycler_view_gallery)
    RecyclerView recyclerViewGallery;
    @BindView(R.id.recycler_view_class_course)
    RecyclerView recyclerViewClassCourse;
    @BindView(R.id.text_view_exp)
    TextView textViewExp;
    @BindView(R.id.text_view_exp_lable)
    TextView textViewExpLable;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.ll_achievements)
    LinearLayout llAchievements;

    @BindView(R.id.ll_fees_range)
    LinearLayout llFeesRange;

    @BindView(R.id.text_view_fees_range)
    TextView textViewFeesRange;
    @BindView(R.id.ll_activites)
    LinearLayout llActivites;
    /**
     * Stays null until onMapReady runs. handelResponse checks it and skips the marker and the map
     * click wiring while it is null.
     */
    private GoogleMap mMap;
    /**
     * Holds the last marker added in handelResponse; nothing here reads or removes it.
     */
    private Marker mCurrLocationMarker;
    private Context mContext;

    /**
     * Both this bound field and mapView below point to the R.id.mapview view. Only mapView
     * receives the lifecycle calls.
     */
    @BindView(R.id.mapview)
    MapView mapview;
    Unbinder unbinder;
    private MapView mapView;
    @BindView(R.id.text_view_teacher_about_teacher)
    TextView textViewTeacherAboutTeacher;
    @BindView(R.id.text_view_teacher_desk_title)
    TextView textViewTeacherDeskTitle;
    @BindView(R.id.text_view_teacher_view_life)
    TextView textViewTeacherViewLife;

    @BindView(R.id.text_view_video)
    TextView textViewVideo;

    @BindView(R.id.ll_intro_ductory_video)
    LinearLayout llIntroDuctoryVideo;

    @BindView(R.id.text_view_lable_teacher_desk)
    TextView textViewLableTeacherDesk;

    @BindView(R.id.ll_teacher_about)
    LinearLayout llTeacherAbout;

    @BindView(R.id.text_view_location)
    TextView textViewLocation;

    @BindView(R.id.text_view_email)
    TextView textViewEmail;

    @BindView(R.id.ll_email)
    LinearLayout llEmail;

    @BindView(R.id.ll_timings)
    LinearLayout llTimings;

    @BindView(R.id.view_ll_teacher_about)
    View viewLlTeacherAbout;

    @BindView(R.id.text_view_activities)
    TextView textViewActivities;

    @BindView(R.id.view_ll_activites)
    View viewLlActivites;

    @BindView(R.id.text_view_event)
    TextView textViewEvent;

    @BindView(R.id.view_line_event)
    View viewLineEvent;

    @BindView(R.id.text_view_class_course)
    TextView textViewClassCourse;

    @BindView(R.id.view_ll_course)
    View viewLlCourse;

    @BindView(R.id.text_view_timings)
    TextView textViewTimings;

    @BindView(R.id.text_view_gallery)
    TextView textViewGallery;

    @BindView(R.id.view_ll_gallery)
    View viewLlGallery;

    @BindView(R.id.text_view_sponsors)
    TextView textViewSponsors;

    @BindView(R.id.view_line_sponsors)
    View viewLineSponsors;

    @BindView(R.id.text_view_achievements)
    TextView textViewAchievements;

    @BindView(R.id.view_line_achievements)
    View viewLineAchievements;

    @BindView(R.id.text_view_location_value)
    TextView textViewLocationValue;

    @BindView(R.id.ll_sponsors)
    LinearLayout llSponsors;
    @BindView(R.id.view_ll_email)
    View viewLlEmail;
    @BindView(R.id.view_ll_intro_ductory_video)
    View viewLlIntroDuctoryVideo;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * These adapters are created in onViewCreated over the matching list fields. handelResponse
     * adds server data to them rather than replacing them.
     */
    private NonAcdemicActivityAdapter mActiviyAdapter;
    private NonAcadmicEventAdapter mEventAdapter;
    /**
     * Backs the gallery adapter. handelResponse hides the gallery section in every case.
     */
    private List<String> mList = new ArrayList<>();
    private List<EventsModel> mListEvent = new ArrayList<>();
    private List<NonAcdemicActivity> mListActivity = new ArrayList<>();
    private List<SponserAchivement> mListSponser = new ArrayList<>();
    private List<SponserAchivement> mListAchevement = new ArrayList<>();
    private NonAcademicSponserAdapter mSponserAdapter;
    /**
     * First holds the device position that getTeacherAboutme sends. When coordinates arrive,
     * handelResponse overwrites it with the teacher's position, and the map click listeners read
     * these fields when a click happens.
     */
    private double longitude, latitude;
    /**
     * Defaults to "" when there is no arguments bundle, so the equals checks below can run before
     * any arguments are read.
     */
    private String mTeacherName = "", mStrImageUrl = "";
    /**
     * Passed unchanged from the arguments to MapRouteActivity; getDouble yields 0.0 when the key
     * is absent.
     */
    private double distance;
    /**
     * Starts true. setMenuVisibility keeps it in step with visibility, and onViewCreated fetches
     * only while it is true.
     */
    boolean mUserVisibleHint = true;
    /**
     * An empty teacher_id blocks every fetch, both in setMenuVisibility and in onViewCreated.
     */
    private String teacher_id = "", user_role = "";
    private NonAcadmicAchiverAdapter mAchiveMentAdapter;
    private TeacherClassSubjectsAdapter mTeacherClassCourseAdapter;
    private List<AddProfessionalDetailsModelTeacher> mClassCourseList = new ArrayList<>();

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; data
     * arrives through the arguments instead.
     */
    public NonAcadmicAbouMeFrgment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as not yet visible to the user from the start; the fetch logic itself
        // relies on mUserVisibleHint, not on this hint.
        setUserVisibleHint(false);
        // Keys read: teacher_id, user_role, teacher_name, distance and image_url. A missing string
        // key yields null, which replaces the "" default.
        if (getArguments() != null) {
            teacher_id = getArguments().getString("teacher_id");
            user_role = getArguments().getString("user_role");
            mTeacherName = getArguments().getString("teacher_name");
            distance = getArguments().getDouble("distance");
            mStrImageUrl = getArguments().getString("image_url");
        }
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreate");

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            if (!teacher_id.equals("")) {
                getTeacherAboutme(teacher_id);
            }
        } else {
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_about_me, container, false);
        // This activity context is used later by the adapters, tags, toasts, dialogs and intents.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every @BindView field, so a network reply that arrives after this point finds
        // them null.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A MapView must get onCreate with the saved state before getMapAsync. The onResume,
        // onPause, onDestroy and onLowMemory overrides below forward the rest of its lifecycle.
        mapView = (MapView) view.findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);


        // Class and course list uses a vertical layout. Its layout manager is built even when the
        // RecyclerView is absent.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        if (recyclerViewClassCourse != null) {
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewClassCourse.setLayoutManager(layoutManager1);
            mTeacherClassCourseAdapter = new TeacherClassSubjectsAdapter(mContext, mClassCourseList);
            recyclerViewClassCourse.setAdapter(mTeacherClassCourseAdapter);
        }

        if (recyclerViewActivities != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Each horizontal strip turns nested scrolling off so it does not compete with the
            // outer scroll. Fixed size is set because adding items does not change the strip's own
            // dimensions.
            recyclerViewActivities.setNestedScrollingEnabled(false);
            recyclerViewActivities.setHasFixedSize(true);
            recyclerViewActivities.setItemAnimator(new DefaultItemAnimator());
            recyclerViewActivities.setLayoutManager(layoutManager);
            mActiviyAdapter = new NonAcdemicActivityAdapter(mContext, mListActivity);
            recyclerViewActivities.setAdapter(mActiviyAdapter);
        }

        if (recyclerViewGallery != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewGallery.setNestedScrollingEnabled(false);
            recyclerViewGallery.setHasFixedSize(true);
            recyclerViewGallery.setItemAnimator(new DefaultItemAnimator());
            recyclerViewGallery.setLayoutManager(layoutManager);
            // The gallery adapter is kept only in this local variable, so it cannot be reached
            // after this method ends.
            GalleryAdapter adapter = new GalleryAdapter(mContext, mList);
            recyclerViewGallery.setAdapter(adapter);
        }

        if (recyclerViewAchievements != null) {
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewAchievements.setNestedScrollingEnabled(false);
            recyclerViewAchievements.setHasFixedSize(true);
            recyclerViewAchievements.setItemAnimator(new DefaultItemAnimator());
            recyclerViewAchievements.setLayoutManager(layoutManager2);
            mAchiveMentAdapter = new NonAcadmicAchiverAdapter(mContext, mListAchevement);
            recyclerViewAchievements.setAdapter(mAchiveMentAdapter);
        }

        if (recyclerViewEvent != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewEvent.setNestedScrollingEnabled(false);
            recyclerViewEvent.setHasFixedSize(true);
            recyclerViewEvent.setItemAnimator(new DefaultItemAnimator());
            recyclerViewEvent.setLayoutManager(layoutManager);
            mEventAdapter = new NonAcadmicEventAdapter(mContext, mListEvent);
            recyclerViewEvent.setAdapter(mEventAdapter);
        }

        if (recyclerViewSponsors != null) {
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
            layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewSponsors.setNestedScrollingEnabled(false);
            recyclerViewSponsors.setHasFixedSize(true);
            recyclerViewSponsors.setItemAnimator(new DefaultItemAnimator());
            recyclerViewSponsors.setLayoutManager(layoutManager3);
            mSponserAdapter = new NonAcademicSponserAdapter(mContext, mListSponser);
            recyclerViewSponsors.setAdapter(mSponserAdapter);


        }
        // This covers the case where the fragment is already visible when its view is built. If
        // setMenuVisibility(true) already sent a request, this sends another.
        if (mUserVisibleHint) {
            if (!teacher_id.equals("")) {
                getTeacherAboutme(teacher_id);
            }
        }
    }

    /**
     * Builds one rounded, non-deletable tag with a white layout colour, black text and the
     * faclity_box background, then appends it to the given TagView. Duplicate names become
     * separate tags.
     */
    private void setTags(String name, TagView tagGroupFaculty) {
        Tag tag = new Tag(name);
        tag.radius = 10f;
        tag.layoutColor = ContextCompat.getColor(mContext, R.color.colorWhite);
        tag.tagTextColor = ContextCompat.getColor(mContext, R.color.Colorblack);
        tag.background = ContextCompat.getDrawable(mContext, R.drawable.faclity_box);
        tag.isDeletable = false;
        tagGroupFaculty.addTag(tag);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initializing Maps here lets BitmapDescriptorFactory be used for the marker icon. The map
        // toolbar is turned off so tapping a marker does not show its buttons.
        MapsInitializer.initialize(getContext());
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
    }

    /**
     * Draws the drawable (for example a vector pin) onto a 36 dp square ARGB_8888 bitmap, because
     * a marker icon needs a bitmap. At density 3.0 the bitmap is 108 × 108 px.
     */
    private BitmapDescriptor getBitmapDescriptor(int id) {
        Drawable vectorDrawable = ContextCompat.getDrawable(getActivity(), id);
        int h = dpToPx(36, getActivity());
        int w = dpToPx(36, getActivity());
        // Without bounds a drawable draws nothing, so the bounds must match the bitmap size.
        vectorDrawable.setBounds(0, 0, w, h);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Scales by the density bucket, not physical xdpi. For example, at density 2.0, 36 dp gives
     * 36 × 2 = 72 px.
     */
    public int dpToPx(int dp, Context context) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    @Override
    public void onResume() {
        // Forwards the resume to the MapView so it starts rendering again.
        mapView.onResume();

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwards destruction so the MapView frees its resources after the fragment itself is
        // destroyed.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Shows the spinner, builds the POST body and queues a single request. The reply runs on the
     * main thread through the listeners below. Success leads to handelResponse, and failure leads
     * to a toast chosen by error type.
     */
    private void getTeacherAboutme(String teacher_id) {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        final JSONConverter<NonAcdemicTeacherAboutMeMain> jsonConverter = new JSONConverter();
        JSONObject jsonParams = new JSONObject();
        GPSTracker gpsTracker = new GPSTracker(getActivity());
        // When no location is available, the fields keep their earlier values: 0.0 on the first
        // call, or the teacher's coordinates from an earlier reply.
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        try {
            // Coordinates go out as strings; for example 12.97 becomes "12.97" and an unset field
            // becomes "0.0".
            jsonParams.put("student_lat", String.valueOf(latitude));
            jsonParams.put("student_long", String.valueOf(longitude));
            jsonParams.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonParams.toString());

        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_non_aca_about", jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            llMain.setVisibility(View.VISIBLE);
                            AppUtil.showLogMessage("e", "Response", response.toString());

                            NonAcdemicTeacherAboutMeMain aboutMeModel = jsonConverter.jsonToObject(response.toString(), NonAcdemicTeacherAboutMeMain.class);
                            // A null status, a status other than "1", or "1" without get_about
                            // each lead to the same message toast.
                            if (aboutMeModel.getStatus() != null) {
                                if (aboutMeModel.getStatus().equals("1")) {

                                    if (aboutMeModel.getGet_about() != null) {
                                        handelResponse(aboutMeModel.getGet_about());
                                    } else {
                                        if (aboutMeModel.getMsg() != null) {
                                            Toast.makeText(mContext, aboutMeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    if (aboutMeModel.getMsg() != null) {
                                        Toast.makeText(mContext, aboutMeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (aboutMeModel.getMsg() != null) {
                                    Toast.makeText(mContext, aboutMeModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinner is hidden only while the fragment still has its view, because the
                // bound field is cleared after onDestroyView.
                if (getView() != null) {
                    progressBar.setVisibility(View.GONE);

                }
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
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

            }
        });

        // Uses a 30 000 ms timeout and 0 retries, so the POST is sent exactly once.
        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued through the app-wide request queue under the tag "getStudentInfo".
        AppController.getInstance().addToRequestQueue(getRequest, "getStudentInfo");

    }

    /**
     * Fills the screen section by section: experience, intro video, map, classes, address, email,
     * about text, events, activities, timing, facilities and fees, sponsors, achievements. The
     * gallery is hidden at the end.
     */
    private void handelResponse(final NonAcademicTeacherAboutMe get_about) {


        // A null, "0" or empty experience value hides the experience row.
        if (get_about.getTotal_experience() != null && !get_about.getTotal_experience().equals("0") && !get_about.getTotal_experience().equals("")) {

            // experience is sent as a start date; the elapsed years are shown
            String dateOfBirth = get_about.getTotal_experience().trim() + " 00:00:00";
            Date date = null;
            DateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // For example "2015-06-01" is parsed as "2015-06-01 00:00:00". If parsing fails,
                // date stays null and is still passed to calculateAge.
                date = dfDate.parse(dateOfBirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Age age = AppUtil.calculateAge(date);

            AppUtil.showLogMessage("e", "date Age", "" + age.getYears());

            // Zero whole years shows "Less than 1 Yrs"; for example 4 years shows "4 Yrs".
            if (age.getYears() <= 0) {
                textViewExp.setText("Less than 1 Yrs");
            } else {
                textViewExp.setText(age.getYears() + " Yrs");
            }

        } else {
            // The hidden row still gets "0 Yrs" as its text.
            llExp.setVisibility(View.GONE);
            textViewExp.setText("0 Yrs");

        }


        if (get_about.getVideo_url() != null && !get_about.getVideo_url().equals("")) {
            // The id is extracted once and captured by the click listener. A null id means the URL
            // was not recognised, so a tap shows the bad-URL toast instead of playing.
            final String video_id = new YoutubeHelper().extractVideoIdFromUrl(get_about.getVideo_url());
            AppUtil.showLogMessage("e", "video_url", video_id);
            llIntroDuctoryVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video_id != null) {
                        Intent intent = new Intent(mContext, PlayVideoActivity.class);
                        intent.putExtra("video_id", video_id);
                        // The player is opened with an empty description.
                        intent.putExtra("des", "");
                        startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "Video not play due to bad youtube url", Toast.LENGTH_LONG).show();
                    }

                }
            });
        } else {

            // With no video URL, tapping the video row offers to ask the teacher for one.
            llIntroDuctoryVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDilugeForMakeIntroVideo();

                }
            });
        }

        // Both coordinates must be present and numeric. This block is skipped until onMapReady
        // has set mMap.
        if (mMap != null && get_about.getLatitude() != null && get_about.getLongitude() != null && !get_about.getLatitude().equals("") && !get_about.getLongitude().equals("")) {
            // These overwrite the device coordinates held in the fields. Any later request that
            // gets no GPS fix will send the teacher's position.
            longitude = Double.parseDouble(get_about.getLongitude());
            latitude = Double.parseDouble(get_about.getLatitude());

            LatLng latLng = new LatLng(latitude, longitude);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            // A centred anchor puts the middle of the pin on the point. flat makes the icon lie on
            // the map so it rotates and tilts with it.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.flat(true);
            markerOptions.icon(getBitmapDescriptor(R.drawable.ic_mappin));
            mCurrLocationMarker = mMap.addMarker(markerOptions);
            //move map camera
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            CameraPosition cameraPosition = CameraPosition.builder()
                    .target(latLng)
                    .zoom(20)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 100, null);

            // A tap anywhere on the map opens MapRouteActivity with the address, coordinates as
            // strings, image, upper-cased name and distance. The coordinates are read from the
            // fields at tap time.
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Intent intent = new Intent(mContext, MapRouteActivity.class);
                    intent.putExtra("location_name", get_about.getAddress());
                    intent.putExtra("latitude", String.valueOf(latitude));
                    intent.putExtra("longitude", String.valueOf(longitude));
                    intent.putExtra("image_url", mStrImageUrl);
                    intent.putExtra("teacher_name", mTeacherName.toUpperCase());
                    intent.putExtra("distance", distance);
                    intent.putExtra("user_name", mTeacherName.toUpperCase());
                    startActivity(intent);
                }
            });
        }


        // A non-empty class list is appended to the vertical adapter; an empty one hides the
        // course section.
        if (!get_about.getClass_list().isEmpty()) {
            mTeacherClassCourseAdapter.addData(get_about.getClass_list());
        } else {
            llCourse.setVisibility(View.GONE);
        }


        if (get_about.getAddress() != null && !get_about.getAddress().equals("")) {
            textViewLocationValue.setText(get_about.getAddress());
            if (mMap != null) {
                // A GoogleMap keeps one click listener, so this replaces the one set above with
                // the same extras. It is also set when coordinates were missing, and then latitude
                // and longitude still hold the position sent with the request.
                mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        Intent intent = new Intent(mContext, MapRouteActivity.class);
                        intent.putExtra("location_name", get_about.getAddress());
                        intent.putExtra("latitude", String.valueOf(latitude));
                        intent.putExtra("longitude", String.valueOf(longitude));
                        intent.putExtra("image_url", mStrImageUrl);
                        intent.putExtra("teacher_name", mTeacherName.toUpperCase());
                        intent.putExtra("distance", distance);
                        intent.putExtra("user_name", mTeacherName.toUpperCase());
                        startActivity(intent);
                    }
                });
            }
        }

        // Only null hides the email row; an empty string shows a blank value.
        if (get_about.getEmail() != null) {
            textViewEmail.setText(get_about.getEmail());
        } else {
            viewLlEmail.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
        }

        if (get_about.getAbout_me() != null && !get_about.getAbout_me().equals("")) {
            textViewTeacherAboutTeacher.setText(get_about.getAbout_me());
            // A one-element array lets the anonymous listener change the flag, because captured
            // locals must be effectively final. Tapping switches between 10 lines with "Hide" and
            // 3 lines with "View More".
            final boolean[] isviemoreCheked = {false};
            textViewTeacherViewLife.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isviemoreCheked[0]) {
                        isviemoreCheked[0] = true;
                        textViewTeacherAboutTeacher.setMaxLines(10);
                        textViewTeacherViewLife.setText("Hide");
                    } else {
                        isviemoreCheked[0] = false;
                        textViewTeacherViewLife.setText("View More");
                        textViewTeacherAboutTeacher.setMaxLines(3);
                    }
                }
            });
        } else {
            viewLlTeacherAbout.setVisibility(View.GONE);
            llTeacherAbout.setVisibility(View.GONE);
        }

        // Events, activities, sponsors and achievements all follow the same rule: a null or empty
        // list hides the section's divider and container.
        if (get_about.getEvents() != null && get_about.getEvents().size() > 0) {
            mEventAdapter.addData(get_about.getEvents());
        } else {
            viewLineEvent.setVisibility(View.GONE);
            llEvent.setVisibility(View.GONE);
        }

        if (get_about.getActvities() != null && get_about.getActvities().size() > 0) {
            mActiviyAdapter.addData(get_about.getActvities());
        } else {
            viewLlActivites.setVisibility(View.GONE);
            llActivites.setVisibility(View.GONE);
        }

        // For example "09:00" and "17:00" show "09:00 to 17:00". If either value is null, the
        // layout's own text stays.
        if (get_about.getStart_time() != null && get_about.getEnd_time() != null) {
            tvTiming.setText(get_about.getStart_time() + " to " + get_about.getEnd_time());
        }


        String fees_typr= "";

        // An exact "Individual Tutor" type hides the facilities and the map divider and charges
        // "Per Hour". Every other type shows facility tags when there are any and charges "Per
        // Month".
        if (get_about.getNon_acd_type().equals("Individual Tutor")){
            llFacility.setVisibility(View.GONE);
            viewLlMap.setVisibility(View.GONE);
            fees_typr ="Per Hour";
        }else {
            if (get_about.getFacility() != null && get_about.getFacility().size() > 0) {
                viewLineFacility.setVisibility(View.VISIBLE);
                llFacility.setVisibility(View.VISIBLE);
                List<LanguageData> list = new ArrayList<>();
                list.addAll(get_about.getFacility());

                // removeAll runs only when the tag view's clipChildren flag is set, which is true
                // by default for a ViewGroup. It clears tags from an earlier reply before new ones
                // are added.
                if (tagGroupFacility.getClipChildren()) {
                    tagGroupFacility.removeAll();
                }

                for (int i = 0; i < list.size(); i++) {
                    // Entries without a name are skipped, so the tag count can be smaller than the
                    // list size.
                    if (list.get(i).getName() != null) {
                        setTags(list.get(i).getName(), tagGroupFacility);
                    }
                }


            } else {
                viewLlMap.setVisibility(View.GONE);
                llFacility.setVisibility(View.GONE);
            }
            fees_typr ="Per Month";

        }

        if (get_about.getMin_amount() != null && get_about.getMax_amount() != null) {
            // For example min "500" and max "1000" with a monthly type give "500 - 1000 Per
            // Month".
            tvRange.setText(get_about.getMin_amount() + " - " +get_about.getMax_amount() +" "+ fees_typr);
        }

        if (get_about.getSponsers() != null && get_about.getSponsers().size() > 0) {
            mSponserAdapter.addData(get_about.getSponsers());
        } else {
            viewLineSponsors.setVisibility(View.GONE);
            llSponsors.setVisibility(View.GONE);
        }

        if (get_about.getAchievements() != null && get_about.getAchievements().size() > 0) {
            mAchiveMentAdapter.addData(get_about.getAchievements());
        } else {
            viewLineAchievements.setVisibility(View.GONE);
            llAchievements.setVisibility(View.GONE);
        }


        // The gallery section and its divider are hidden whatever the reply contains.
        llGallery.setVisibility(View.GONE);
        viewLlGallery.setVisibility(View.GONE);


    }

    /**
     * "Yes" sends the intro-video request for the current teacher_id; "Cancel" just closes the
     * dialog.
     */
    private void openDilugeForMakeIntroVideo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Request Teacher to Upload Introductory Video");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                requsetTeacherforVideo(teacher_id);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();

    }


    /**
     * Shows a non-cancelable progress dialog and posts the stored student id together with
     * teacher_id. Both listeners dismiss the dialog, so it stays up until Volley calls back.
     */
    private void requsetTeacherforVideo(String teacher_id) {

        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        JSONObject jsonParams = null;
        try {
            jsonParams = new JSONObject();
            jsonParams.put("student_id", SharedPref.getInstance(mContext.getApplicationContext()).getUserId());
            jsonParams.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonParams.toString());

        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_request_intro", jsonParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            // Status "1" toasts msg, and any other status shows msg in a custom
                            // dialog. A missing status throws a JSONException, which is caught and
                            // printed after the dialog has already closed.
                            if (response.getString("status").equals("1")) {
                                if (!response.isNull("msg")) {
                                    Toast.makeText(mContext, response.getString("msg"), Toast.LENGTH_LONG).show();
                                }

                            } else {
                                if (!response.isNull("msg")) {
                                    AppUtil.showCustomDialog(mContext, response.getString("msg"));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast. Every error is logged, and
                // the dialog is dismissed in all cases.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // No retry policy is set here, so Volley's default policy applies to this request.
        AppController.getInstance().addToRequestQueue(getRequest, "logout");

    }

}

/*
 * Shows a teacher's profile page inside a fragment. It reads the teacher id, role, name, distance
 * and image URL from its arguments, posts the id to a profile endpoint with Volley, and fills text
 * views, five RecyclerView adapters and a MapView from the parsed TeacherAboutMeMainModel. The
 * fetch starts from onViewCreated or setMenuVisibility, whichever first sees a created view while
 * the fragment is shown. mProfileRequested keeps setMenuVisibility from starting a second request
 * while one is pending or has already succeeded for the current view. Map pins need both the
 * response and onMapReady, so the response handler either places them at once or waits on a second
 * map callback.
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
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gallaro.R;
import com.gallaro.activity.MapRouteActivity;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.adapter.GalleryAdapter;
import com.gallaro.adapter.TeacherClassSubjectsAdapter;
import com.gallaro.adapter.TeacherEventAdapter;
import com.gallaro.adapter.TeacherLanguageAdapter;
import com.gallaro.adapter.TeacherQualificationAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.DigreeDataModel;
import com.gallaro.model.EventDataModel;
import com.gallaro.model.LanguageData;
import com.gallaro.model.TeacherAboutMeMainModel;
import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.YoutubeHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is the map callback that onViewCreated passes to getMapAsync, so onMapReady
 * below is what first sets mMap.
 */
public class TeacherAboutFregment extends Fragment implements OnMapReadyCallback {

    private Unbinder unbinder;

    private Context mContext;
    /**
     * Null until onMapReady runs, and null again after onDestroyView. showLocations and
     * addMarkerInMap dereference it, so they run only after the map is ready.
     */
    private GoogleMap mMap;

    /**
     * Found by id in onViewCreated. The lifecycle overrides below forward onCreate, onResume,
     * onPause, onLowMemory and onDestroy to it, which MapView needs from its host.
     */
    private MapView mapView;

    private TeacherLanguageAdapter mLanguageAdapter;
    /**
     * This list, and the event, qualification, class and gallery lists below, is handed to its
     * adapter in onViewCreated. The response then adds entries through each adapter's addData and
     * never writes to the list directly.
     */
    private List<LanguageData> mLanguageList = new ArrayList<>();

    private TeacherEventAdapter mTeacherEventAdapter;
    private List<EventDataModel> mOffersEventList = new ArrayList<>();

    private TeacherQualificationAdapter mQualificationTeacherAdapter;
    private List<DigreeDataModel> mListQualification = new ArrayList<>();

    /**
     * Stays empty when no argument is given. Both fetch paths check for the empty string and skip
     * the request in that case.
     */
    private String teacher_id = "";
    /**
     * Only "1" and "2" change behaviour: the location label, which address fills the location
     * value, and whether fees read "Per Hour" (role "2") or "Per Month".
     */
    private String user_role = "";

    private GalleryAdapter mAdapterGallery;

    private TeacherClassSubjectsAdapter mTeacherClassCourseAdapter;
    private List<AddProfessionalDetailsModelTeacher> mClassCourseList = new ArrayList<>();
    private List<String> mListUrl = new ArrayList<>();
    /**
     * Starts from the arguments. The response replaces it with the first name when that is
     * non-null, and it is sent upper-cased to MapRouteActivity.
     */
    private String mTeacherName = "";
    /**
     * Starts from the arguments, is replaced by the response's profile image when non-null, and is
     * passed to MapRouteActivity as image_url.
     */
    private String mStrImageUrl = "";
    /**
     * Bundle.getDouble returns 0.0 when the key is absent, so this is never null once onCreate has
     * run with arguments. It is passed on unchanged as the route screen's distance.
     */
    private Double distance;
    private NestedScrollView scrollView;
    /**
     * Made visible when a fetch starts and hidden again on either a response or an error. The
     * scroll view is revealed only on a response.
     */
    private ProgressBar progressBar;

    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.recycler_view_qualification)
    RecyclerView recyclerViewQualification;
    @BindView(R.id.recycler_view_language)
    RecyclerView recyclerViewLanguage;
    @BindView(R.id.recycler_view_gallery)
    RecyclerView recyclerViewGallery;
    @BindView(R.id.recycler_view_event)
    RecyclerView recyclerViewEvent;
    @BindView(R.id.recycler_view_class_course)
    RecyclerView recyclerViewClassCourse;

    @BindView(R.id.text_view_exp)
    TextView textViewExp;
    @BindView(R.id.text_view_fees_range)
    TextView textViewFeesRange;
    @BindView(R.id.text_view_timings)
    TextView textViewTimings;
    @BindView(R.id.text_view_location)
    TextView textViewLocation;
    @BindView(R.id.text_view_location_value)
    TextView textViewLocationValue;
    @BindView(R.id.text_view_video)
    TextView textViewVideo;
    @BindView(R.id.text_view_gallery)
    TextView textViewGallery;
    @BindView(R.id.text_view_qualifications)
    TextView textViewQualifications;
    @BindView(R.id.text_view_language)
    TextView textViewLanguage;
    @BindView(R.id.text_view_class_course)
    TextView textViewClassCourse;
    @BindView(R.id.text_view_event)
    TextView textViewEvent;
    @BindView(R.id.text_view_exp_lable)
    TextView textViewExpLable;
    @BindView(R.id.text_view_video_lable)
    TextView textViewVideoLable;
    @BindView(R.id.text_view_institute_name)
    TextView textViewInstituteName;

    @BindView(R.id.button_course_all)
    Button buttonCourseAll;
    @BindView(R.id.button_view_all_gallery)
    Button buttonViewAllGallery;
    @BindView(R.id.button_view_all_qualification)
    Button buttonViewAllQualification;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    @BindView(R.id.ll_qualification)
    LinearLayout llQualification;
    @BindView(R.id.ll_event)
    LinearLayout llEvent;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;
    @BindView(R.id.view_ll_exp)
    View viewLlExp;
    @BindView(R.id.ll_fees_range)
    LinearLayout llFeesRange;
    @BindView(R.id.ll_timings)
    LinearLayout llTimings;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.ll_intro_ductory_video)
    LinearLayout llIntroDuctoryVideo;
    @BindView(R.id.ll_teacher_about)
    LinearLayout llTeacherAbout;

    @BindView(R.id.text_view_teacher_about_teacher)
    TextView textViewTeacherAboutTeacher;
    @BindView(R.id.text_view_teacher_view_life)
    TextView textViewTeacherViewLife;

    @BindView(R.id.view_ll_teacher_about)
    View viewLlTeacherAbout;
    @BindView(R.id.view_ll_language)
    View viewLlLanguage;
    @BindView(R.id.view_intro_ductory_video)
    View viewIntroDuctoryVideo;
    @BindView(R.id.view_ll_course)
    View viewLlCourse;
    @BindView(R.id.view_ll_gallery)
    View viewLlGallery;
    @BindView(R.id.view_ll_qualification)
    View viewLlQualification;
    @BindView(R.id.view_ll_map)
    View viewLlMap;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.tv_timing)
    TextView tvTiming;

    @BindView(R.id.text_view_lable_teacher_desk)
    TextView textViewLableTeacherDesk;


    /**
     * Collects every pin position that addMarkerInMap adds. showLocations builds the camera bounds
     * from it.
     */
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    /**
     * Records the latest visibility reported to setMenuVisibility. It starts true, so a fragment
     * that never gets a visibility call still loads in onViewCreated.
     */
    boolean mUserVisibleHint = true;
    /**
     * Set true when a request starts, and cleared by a failed request or by onDestroyView.
     * setMenuVisibility checks it before fetching.
     */
    private boolean mProfileRequested = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the Fragment's own user-visible hint, not the mUserVisibleHint field that
        // the fetch paths read.
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // getString returns null for a missing key, so each of these fields holds whatever the
            // caller put in the bundle.
            teacher_id = getArguments().getString("teacher_id");
            user_role = getArguments().getString("user_role");
            AppUtil.showLogMessage("e", "user_role", user_role);
            mTeacherName = getArguments().getString("teacher_name");
            distance = getArguments().getDouble("distance");
            mStrImageUrl = getArguments().getString("image_url");
        }
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreate");
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // The host calls this whenever the fragment is shown or hidden, possibly many times and in
        // any order relative to view creation.
        super.setMenuVisibility(menuVisible);
        // setMenuVisibility can be called before onViewCreated. In that case progressBar and the
        // adapters are still null, so the fetch waits for onViewCreated.
        if (menuVisible) {
            Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // The profile is fetched here only when no request has been made yet, so the adapters'
            // addData and the marker builder do not receive the same entries a second time.
            if (getView() != null && !teacher_id.equals("") && !mProfileRequested) {
                getTeacherAboutme(teacher_id);
            }
        } else {
            // Hiding only records the state. A request already in flight is not cancelled.
            mUserVisibleHint = false;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_about_me_techer, container, false);
        // Binds every @BindView field to this inflated view. The bound views are used from
        // onViewCreated onward.
        unbinder = ButterKnife.bind(this, view);
        // The activity is kept as mContext for adapters, toasts, dialogs and intents.
        mContext = getActivity();
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreateView");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mapView = view.findViewById(R.id.mapview);
        progressBar = view.findViewById(R.id.progress_bar);
        scrollView = view.findViewById(R.id.layout);
        // The MapView must receive onCreate with the saved state before getMapAsync. Its other
        // lifecycle calls are forwarded by the overrides below.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // BitmapDescriptorFactory, used when pins are drawn, requires the Maps library to be
        // initialised first.
        MapsInitializer.initialize(mContext);
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onViewCreated");
        // Role "1" shows the institute label and role "2" the preferred-location label. Any other
        // role leaves the layout's own text.
        if (user_role != null) {
            if (user_role.equals("1"))
                textViewLocation.setText("Institute's Location");
            else if (user_role.equals("2"))
                textViewLocation.setText("Preferred Location");
            else if (user_role.equals("3"))
                user_role.equals("3");
        }

        // Classes and subjects stack vertically. The four lists below scroll horizontally, each
        // with its own layout manager, because a layout manager can serve only one RecyclerView.
        LinearLayoutManager mVerticalLayout = new LinearLayoutManager(mContext);
        if (recyclerViewClassCourse != null) {
            mVerticalLayout.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewClassCourse.setLayoutManager(mVerticalLayout);
            mTeacherClassCourseAdapter = new TeacherClassSubjectsAdapter(mContext, mClassCourseList);
            recyclerViewClassCourse.setAdapter(mTeacherClassCourseAdapter);
        }

        if (recyclerViewQualification != null) {
            LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(mContext);
            mHorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Turning off nested scrolling lets the enclosing NestedScrollView handle vertical
            // drags. Fixed size tells the RecyclerView that its own size does not depend on its
            // item count.
            recyclerViewQualification.setNestedScrollingEnabled(false);
            recyclerViewQualification.setHasFixedSize(true);
            recyclerViewQualification.setItemAnimator(new DefaultItemAnimator());
            recyclerViewQualification.setLayoutManager(mHorizontalLayout);
            mQualificationTeacherAdapter = new TeacherQualificationAdapter(mContext, mListQualification);
            recyclerViewQualification.setAdapter(mQualificationTeacherAdapter);
        }

        if (recyclerViewGallery != null) {
            LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(mContext);
            mHorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewGallery.setNestedScrollingEnabled(false);
            recyclerViewGallery.setHasFixedSize(true);
            recyclerViewGallery.setItemAnimator(new DefaultItemAnimator());
            recyclerViewGallery.setLayoutManager(mHorizontalLayout);
            mAdapterGallery = new GalleryAdapter(mContext, mListUrl);
            recyclerViewGallery.setAdapter(mAdapterGallery);
        }

        if (recyclerViewLanguage != null) {
            LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(mContext);
            mHorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewLanguage.setNestedScrollingEnabled(false);
            recyclerViewLanguage.setHasFixedSize(true);
            recyclerViewLanguage.setItemAnimator(new DefaultItemAnimator());
            recyclerViewLanguage.setLayoutManager(mHorizontalLayout);
            mLanguageAdapter = new TeacherLanguageAdapter(mContext, mLanguageList);
            recyclerViewLanguage.setAdapter(mLanguageAdapter);
        }

        if (recyclerViewEvent != null) {
            LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(mContext);
            mHorizontalLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewEvent.setNestedScrollingEnabled(false);
            recyclerViewEvent.setHasFixedSize(true);
            recyclerViewEvent.setItemAnimator(new DefaultItemAnimator());
            recyclerViewEvent.setLayoutManager(mHorizontalLayout);
            mTeacherEventAdapter = new TeacherEventAdapter(mContext, mOffersEventList);
            recyclerViewEvent.setAdapter(mTeacherEventAdapter);
        }
        // This is the fetch for the common case: the view now exists and the latest visibility
        // report was shown or none has arrived yet. It runs after the adapters are created,
        // because the response calls their addData.
        if (mUserVisibleHint && !teacher_id.equals("")) {
            getTeacherAboutme(teacher_id);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed and mMap cleared before unbinding. A view created later then waits
        // for its own map's onMapReady.
        mapView.onDestroy();
        mMap = null;
        // Clearing the flag lets the next view created for this fragment start a fresh request.
        mProfileRequested = false;
        unbinder.unbind();
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        this.mMap = mMap;

        // Hides the map toolbar that otherwise appears when a pin is tapped. Taps are handled by
        // the marker listener in showLocations.
        this.mMap.getUiSettings().setMapToolbarEnabled(false);
    }

    private BitmapDescriptor getBitmapDescriptor(int id) {
        // When the fragment is not attached, null is returned and the marker gets no custom
        // bitmap.
        if (getContext() != null) {
            Drawable vectorDrawable = ContextCompat.getDrawable(getContext(), id);
            // The size comes from dpToPx, which scales by density.
            int h = dpToPx(36, getActivity());
            int w = dpToPx(36, getActivity());
            // The drawable must be given bounds before draw. Otherwise it paints nothing onto the
            // bitmap.
            vectorDrawable.setBounds(0, 0, w, h);
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            // Rasterises the drawable into an ARGB bitmap of w by h pixels. Markers accept only
            // bitmap icons, not vector drawables.
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bm);
        }
        return null;
    }

    /**
     * The result uses the density bucket, not physical xdpi. At density 2.0, 36 dp gives 36 * 2 =
     * 72 px.
     */
    public int dpToPx(int dp, Context context) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return Math.round(px);
    }

    @Override
    public void onResume() {
        // The map view is resumed before the fragment's own onResume, while onPause below pauses
        // it after the fragment.
        mapView.onResume();
        super.onResume();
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

    private void getTeacherAboutme(String teacher_id) {
        // The spinner stays visible until one of the two listeners hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Set before the request is queued, so a setMenuVisibility call that arrives while the
        // request is pending will not start another.
        mProfileRequested = true;
        JSONConverter<TeacherAboutMeMainModel> jsonConverter = new JSONConverter<>();
        JSONObject parameter = new JSONObject();
        try {
            // put only throws for a null key or a non-finite number. The exception is printed and
            // the request still goes out.
            parameter.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        // POSTs {"teacher_id": id} as a JSON body. Volley delivers both listeners on the main
        // thread, so they may touch views directly.
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_about", parameter,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            // The content stays hidden until the first response, so an error
                            // leaves only the error toast and the layout in its default state.
                            scrollView.setVisibility(View.VISIBLE);
                            AppUtil.showLogMessage("e", "Response", response.toString());
                            // Maps the whole response onto TeacherAboutMeMainModel. Each section
                            // below reads from its get_about object.
                            TeacherAboutMeMainModel mainModelExplore = jsonConverter.jsonToObject(response.toString(), TeacherAboutMeMainModel.class);
                            // Only status 1 fills the page. Any other status shows the server's
                            // msg as a toast and leaves every section untouched.
                            if (mainModelExplore.getStatus() == 1) {
                                if (mainModelExplore.getGet_about().getTotal_experience() != null) {
                                    textViewExp.setText(mainModelExplore.getGet_about().getTotal_experience());
                                }
                                if (mainModelExplore.getGet_about().getFirst_name() != null) {
                                    mTeacherName = mainModelExplore.getGet_about().getFirst_name();
                                }
                                if (mainModelExplore.getGet_about().getProfile_img() != null) {
                                    mStrImageUrl = mainModelExplore.getGet_about().getProfile_img();
                                }
                                // With a non-empty URL, the video row plays the extracted id. With
                                // no URL, the row opens the request dialog instead.
                                if (mainModelExplore.getGet_about().getVideo_url() != null && !mainModelExplore.getGet_about().getVideo_url().equals("")) {
                                    final YoutubeHelper helper = new YoutubeHelper();
                                    final String video_id = helper.extractVideoIdFromUrl(mainModelExplore.getGet_about().getVideo_url());
                                    AppUtil.showLogMessage("e", "video_url", video_id);
                                    llIntroDuctoryVideo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // extractVideoIdFromUrl can yield null for a URL it
                                            // cannot parse. The row then shows a toast rather than
                                            // starting the player.
                                            if (video_id != null) {
                                                Intent intent = new Intent(mContext, PlayVideoActivity.class);
                                                intent.putExtra("video_id", video_id);
                                                intent.putExtra("des", "");
                                                startActivity(intent);
                                            } else {
                                                Toast.makeText(mContext, "Video not play due to bad youtube url", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                } else {
                                    llIntroDuctoryVideo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openDialogueForMakeIntroVideo();
                                        }
                                    });
                                }
                                // With classes present they are appended to the adapter. Otherwise
                                // both the section and its view-all button are hidden.
                                if (!mainModelExplore.getGet_about().getClass_list().isEmpty()) {
                                    mTeacherClassCourseAdapter.addData(mainModelExplore.getGet_about().getClass_list());
                                } else {
                                    llCourse.setVisibility(View.GONE);
                                    buttonCourseAll.setVisibility(View.GONE);
                                }
                                // Both ends are needed. For example, start "10:00" and end "12:00"
                                // shows "10:00 to 12:00".
                                if (mainModelExplore.getGet_about().getStart_time() != null && mainModelExplore.getGet_about().getEnd_time() != null)
                                    tvTiming.setText(mainModelExplore.getGet_about().getStart_time() + " to " + mainModelExplore.getGet_about().getEnd_time());
                                // For example, min "500", max "1000" and role "2" show "500 - 1000
                                // Per Hour". Any other role would show "Per Month".
                                String user_type = user_role.equals("2") ? "Per Hour" : "Per Month";
                                if (mainModelExplore.getGet_about().getMin_amount() != null && mainModelExplore.getGet_about().getMax_amount() != null)
                                    tvRange.setText(mainModelExplore.getGet_about().getMin_amount() + " - " + mainModelExplore.getGet_about().getMax_amount() + " " + user_type);
                                // With locations and no map yet, a second map callback first runs
                                // onMapReady to set mMap and then places the pins. With the map
                                // ready, the pins go in at once. With no locations, the map
                                // section is hidden.
                                if (!mainModelExplore.getGet_about().getLocation().isEmpty() && mMap == null) {
                                    // The map is not ready yet: the page is filled now, and the
                                    // pins are placed once the map is ready.
                                    mapView.getMapAsync(new OnMapReadyCallback() {
                                        @Override
                                        public void onMapReady(GoogleMap googleMap) {
                                            // mMap must be stored before showLocations runs,
                                            // because showLocations and addMarkerInMap call it.
                                            TeacherAboutFregment.this.onMapReady(googleMap);
                                            showLocations(mainModelExplore);
                                        }
                                    });
                                } else if (!mainModelExplore.getGet_about().getLocation().isEmpty()) {
                                    showLocations(mainModelExplore);
                                } else
                                    llMap.setVisibility(View.GONE);

                                if (mainModelExplore.getGet_about().getAbout_me() != null) {
                                    // Texts over 80 characters are clipped to two lines and get
                                    // the view-more toggle. Shorter text shows in full, and the
                                    // toggle keeps its layout visibility.
                                    if(mainModelExplore.getGet_about().getAbout_me().length()>80)
                                    {
                                       textViewTeacherAboutTeacher.setMaxLines(2);
                                       textViewTeacherViewLife.setVisibility(View.VISIBLE);

                                    }
                                    textViewTeacherAboutTeacher.setText(mainModelExplore.getGet_about().getAbout_me());
                                    // A one-element array holds the toggle state, because the
                                    // anonymous listener can only capture effectively final locals
                                    // but must flip this value.
                                    final boolean[] isviemoreCheked = {false};
                                    textViewTeacherViewLife.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The first tap expands to ten lines and relabels the
                                            // toggle "Hide". The next tap restores "View More" and
                                            // three lines, and so on alternately.
                                            if(!isviemoreCheked[0])
                                            {
                                                isviemoreCheked[0] =true;
                                                textViewTeacherAboutTeacher.setMaxLines(10);
                                                textViewTeacherViewLife.setText("Hide");
                                            }
                                            else
                                            {
                                                isviemoreCheked[0] =false;
                                                textViewTeacherViewLife.setText("View More");
                                                textViewTeacherAboutTeacher.setMaxLines(3);

                                            }

                                        }
                                    });
                                }
                                else
                                    llTeacherAbout.setVisibility(View.GONE);
                                // Languages are appended when present. Otherwise the language
                                // section is hidden.
                                if (!mainModelExplore.getGet_about().getLanguage().isEmpty()) {
                                    mLanguageAdapter.addData(mainModelExplore.getGet_about().getLanguage());
                                } else {
                                    llLanguage.setVisibility(View.GONE);
                                }
                                // Only the first institute entry feeds the location value, the
                                // institute name and the gallery.
                                if (!mainModelExplore.getGet_about().getInstitute().isEmpty()) {
                                    List<String> list = new ArrayList<>();
                                    // Role "1" shows the institute's manual address and role "2"
                                    // the teacher's own address. For other roles the location
                                    // value stays unchanged.
                                    if (user_role.equals("1")) {
                                        if (mainModelExplore.getGet_about().getInstitute().get(0).getManual_address() != null)
                                            textViewLocationValue.setText(mainModelExplore.getGet_about().getInstitute().get(0).getManual_address());
                                    } else if (user_role.equals("2")) {
                                        if (mainModelExplore.getGet_about().getAddress() != null)
                                            textViewLocationValue.setText(mainModelExplore.getGet_about().getAddress());
                                    }
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getInstitute_name() != null)
                                        textViewInstituteName.setText(mainModelExplore.getGet_about().getInstitute().get(0).getInstitute_name());
                                    // Each of the five image fields is added only when non-null,
                                    // keeping their order. For example, with only img_1 and img_3
                                    // set, the gallery gets two entries.
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getImg_1() != null)
                                        list.add(mainModelExplore.getGet_about().getInstitute().get(0).getImg_1());
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getImg_2() != null)
                                        list.add(mainModelExplore.getGet_about().getInstitute().get(0).getImg_2());
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getImg_3() != null)
                                        list.add(mainModelExplore.getGet_about().getInstitute().get(0).getImg_3());
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getImg_4() != null)
                                        list.add(mainModelExplore.getGet_about().getInstitute().get(0).getImg_4());
                                    if (mainModelExplore.getGet_about().getInstitute().get(0).getImg_5() != null)
                                        list.add(mainModelExplore.getGet_about().getInstitute().get(0).getImg_5());
                                    // An empty list hides both the gallery section and its divider
                                    // view. With no institute at all, only the section is hidden.
                                    if (list.size() > 0) {
                                        mAdapterGallery.addData(list);
                                    } else {
                                        viewLlGallery.setVisibility(View.GONE);
                                        llGallery.setVisibility(View.GONE);
                                    }
                                } else {
                                    llGallery.setVisibility(View.GONE);
                                }

                                // Education entries are appended to the qualification adapter when
                                // present. Otherwise the qualification section is hidden.
                                if (!mainModelExplore.getGet_about().getEducation().isEmpty()) {
                                    mQualificationTeacherAdapter.addData(mainModelExplore.getGet_about().getEducation());
                                } else {
                                    llQualification.setVisibility(View.GONE);
                                }
                                // Event images are appended when present. Otherwise the events
                                // section is hidden.
                                if (!mainModelExplore.getGet_about().getEvents_image().isEmpty()) {
                                    mTeacherEventAdapter.addData(mainModelExplore.getGet_about().getEvents_image());
                                } else {
                                    llEvent.setVisibility(View.GONE);
                                }
                            } else
                                Toast.makeText(mContext, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                        } catch (NullPointerException e) {
                            // A null nested object or list stops the filling at that point.
                            // Sections already filled keep their content, and the rest keep their
                            // layout defaults.
                            e.printStackTrace();
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Clearing the flag lets the next shown report from setMenuVisibility retry while
                // the view still exists.
                mProfileRequested = false;
                String message = null;
                // Each Volley error type is matched in turn and mapped to its own user message.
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
        // Allows 50 000 ms per attempt with zero retries, so a failure surfaces after one attempt.
        // A multiplier of 1.0 would keep the timeout unchanged between attempts.
        req.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));
        // Queued on the app-wide request queue under the tag "getStudentInfo".
        AppController.getInstance().addToRequestQueue(req, "getStudentInfo");


    }

    /**
     * Places a pin for each location with coordinates, fits the camera to them and opens the
     * route screen when a pin is tapped. Needs mMap.
     */
    private void showLocations(final TeacherAboutMeMainModel mainModelExplore) {
        // Tracks whether this call placed any pin, since entries without coordinates are skipped.
        boolean hasPoint = false;
        for (int l = 0; l < mainModelExplore.getGet_about().getLocation().size(); l++) {
            Location location = new Location("");
            // Both coordinates must be non-null and non-empty strings. Otherwise the entry gets no
            // pin and the loop moves on.
            if (mainModelExplore.getGet_about().getLocation().get(l).getLongitude() != null
                    && mainModelExplore.getGet_about().getLocation().get(l).getLatitude() != null &&
                    !mainModelExplore.getGet_about().getLocation().get(l).getLongitude().equals("")
                    && !mainModelExplore.getGet_about().getLocation().get(l).getLatitude().equals("")) {
                // Each coordinate is shifted by (random - 0.5) / 1500 degrees, a range of about
                // ±0.00033. For example, a random value of 0.8 adds 0.3 / 1500 = 0.0002. Two
                // entries with equal coordinates therefore get slightly different pin positions.
                location.setLongitude(Double.parseDouble(mainModelExplore.getGet_about().getLocation().get(l).getLongitude()) + (Math.random() - .5) / 1500);
                location.setLatitude(Double.parseDouble(mainModelExplore.getGet_about().getLocation().get(l).getLatitude()) + (Math.random() - .5) / 1500);
                // The location's address becomes the pin's title. MapRouteActivity later receives
                // that title as location_name.
                String address = mainModelExplore.getGet_about().getLocation().get(l).getAddress();
                addMarkerInMap(location, address, mainModelExplore);
                hasPoint = true;
            }
        }
        // builder is a field and is never reset, so every reload adds
        // its points to those of earlier loads. The camera is moved
        // only when this load placed at least one marker, because
        // build() throws IllegalStateException with nothing included.
        if (hasPoint) {
            final LatLngBounds bounds = builder.build();
            // For example, a 1080 px wide screen gives (int)(1080 * 0.12) = 129 px of padding.
            final int padding = (int) (getResources().getDisplayMetrics().widthPixels * 0.12); // offset from edges of the map, 12% of screen width
            // This form takes the area size in pixels, here the full display size, so it can be
            // computed before the map view has been laid out.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, padding);
            // mMap is set here: without it onResponse waits for the map first.
            mMap.moveCamera(cu);
            // The same update is animated right after the jump. The camera therefore already sits
            // at the target, and the animation has little distance to cover.
            mMap.animateCamera(cu);
        }
        // Each call replaces the map's single marker listener, so the latest response's model is
        // the one used when any pin is tapped.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The info window state is toggled before the route screen opens.
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                Intent intent = new Intent(mContext, MapRouteActivity.class);
                // With an institute, teacher_name is its name, or the upper-cased teacher name
                // when the institute has no name.
                if (mainModelExplore.getGet_about().getInstitute() != null && mainModelExplore.getGet_about().getInstitute().size() > 0) {
                    if (mainModelExplore.getGet_about().getInstitute().get(0).getInstitute_name() != null) {
                        intent.putExtra("teacher_name", mainModelExplore.getGet_about().getInstitute().get(0).getInstitute_name());
                    } else {
                        intent.putExtra("teacher_name", mTeacherName.toUpperCase());
                    }
                }
                // When the pin has a title, teacher_name is overwritten with the upper-cased
                // teacher name, because putExtra replaces an existing key.
                if (marker.getTitle() != null) {
                    intent.putExtra("location_name", marker.getTitle());
                    intent.putExtra("teacher_name", mTeacherName.toUpperCase());
                }
                // The pin's position is sent as strings and includes the random offset added in
                // showLocations.
                intent.putExtra("latitude", String.valueOf(marker.getPosition().latitude));
                intent.putExtra("longitude", String.valueOf(marker.getPosition().longitude));
                intent.putExtra("image_url", mStrImageUrl);
                intent.putExtra("distance", distance);
                intent.putExtra("user_name", mTeacherName.toUpperCase());
                startActivity(intent);
                // Returning false lets the map also run its default marker behaviour, which moves
                // the camera to the pin and shows its info window.
                return false;
            }
        });
    }

    private void addMarkerInMap(Location location, String getArea, TeacherAboutMeMainModel explore) {
        MarkerOptions mMarkerOption = new MarkerOptions();
        mMarkerOption.position(new LatLng(location.getLatitude(), location.getLongitude()));
        mMarkerOption.title(getArea);
        // Anchoring at the centre puts the icon's middle, not its bottom edge, on the coordinate.
        mMarkerOption.anchor(0.5f, 0.5f);
        // A flat marker lies on the map surface and rotates and tilts with the map instead of
        // facing the camera.
        mMarkerOption.flat(true);
        // The icon is the pin drawable rasterised at 36 dp square by getBitmapDescriptor.
        mMarkerOption.icon(getBitmapDescriptor(R.drawable.ic_mappin));
        // mMap is already set by onMapReady: the response handler waits for the map before
        // placing pins.
        Marker currLocationMarker = mMap.addMarker(mMarkerOption);
        currLocationMarker.setTitle(getArea);
        // The map shows one info window at a time, so after the loop the last pin placed keeps its
        // window open.
        currLocationMarker.showInfoWindow();
        // Adding the position to the shared builder makes the pin count toward the bounds that
        // showLocations fits the camera to.
        builder.include(currLocationMarker.getPosition());
    }


    /**
     * The dialog asks whether to send this teacher a request for an introductory video. Only "Yes"
     * sends it.
     */
    private void openDialogueForMakeIntroVideo() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Request Teacher to Upload Introductory Video");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends the request for the teacher_id field, which is the teacher this fragment
                // was created for.
                requsetTeacherforVideo(teacher_id);
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void requsetTeacherforVideo(String teacher_id) {

        // A non-cancelable dialog blocks the screen until one of the two listeners dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.show();

        JSONObject parameter = new JSONObject();
        try {
            parameter = new JSONObject();
            // The logged-in student's id comes from SharedPref and is sent together with the
            // teacher's id.
            parameter.put("student_id", SharedPref.getInstance(mContext).getUserId());
            parameter.put("teacher_id", teacher_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://service.example/kZD0rgbzHk/api/index.php/mobile/student/std_request_intro",
                parameter,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before parsing, so a missing or malformed status
                        // cannot leave it on screen.
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            // The status is read as a string. "1" shows msg as a toast, and any
                            // other value shows msg in a custom dialog. A null msg shows nothing
                            // in either case.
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
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only timeouts and missing connections get a toast. Every error is
                        // logged, and the dialog is dismissed in all cases.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(mContext,
                                    "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {

                            Toast.makeText(mContext,
                                    "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();

                        }
                        VolleyLog.d("InstFrag", "Error: " + error.getMessage());
                        pDialog.dismiss();
                    }
                }
        );
        // No retry policy is set here, so Volley's default applies. The request is queued under
        // the tag "logout".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "logout");
    }
}

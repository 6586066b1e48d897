/*
 * Loads a teacher's session timing from the server every time the screen resumes and keeps the
 * booked and unbooked session lists from the response. Once that response is handled, it makes a
 * second request for a pending-request count, which is drawn as a number badge on a menu icon.
 * Both requests report to the same listener, so the callingService field tells onRequestSuccess
 * which response it is parsing. The request for the count is sent only after the timing response
 * has been handled. Cards and menu items open the slot, booked, unbooked and request screens,
 * passing them the data stored from the last response.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.AddSlotModelTeacher;
import com.gallaro.teacherapp.model.BookedSessionModelTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.SessionModelTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTimingActivityTeacher extends AppCompatActivity implements TabLayout.OnTabSelectedListener,
		VolleyRequestHelperTeacher.OnRequestCompletedListener {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.card_view_create_live_session)
	CardView cardViewCreateLiveSession;
	@BindView(R.id.text_view_booked_name)
	TextView textViewBookedName;
	@BindView(R.id.card_view_booked_live_session)
	CardView cardViewBookedLiveSession;
	@BindView(R.id.text_view_opt_name)
	TextView textViewOptName;
	@BindView(R.id.text_view_unbooked_session)
	TextView textViewUnbookedSession;
	@BindView(R.id.card_view_unbooked_session)
	CardView cardViewUnbookedSession;
	private SharedPrefTeacher mPref;
	private String title = "<font color='#FFFFFF'>Session</font>";
	private JSONConverterTeacher jsonConverterTeacher;
	private List<BookedSessionModelTeacher> mBookedSessionModelTeachers = new ArrayList<>();
	private List<UnBookedSessionModelTeacher> mUnBookedSessionModelTeachers = new ArrayList<>();
	private String TAG = SessionTimingActivityTeacher.class.getSimpleName();
	private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
	/**
	 * Holds the last session_timing object from the server. It stays null until the first timing
	 * response is parsed, and it is passed as-is to SlotActivityTeacher.
	 */
	private SessionModelTeacher sessionModelTeacher;
	private String SHOWCASE_ID = "add_session";
	/**
	 * Badge number read by onCreateOptionsMenu. It starts at 0, so the counter panel is hidden
	 * until a count arrives.
	 */
	private int count = 0;
	/**
	 * Set to 1 before the timing request and to 2 before the count request, so the shared
	 * onRequestSuccess knows which fields to read.
	 */
	private int callingService = 1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.session_timing_activity_teacher);
		ButterKnife.bind(this);
		mPref = SharedPrefTeacher.getInstance(this);
		toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
		toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_edit_teacher));
		toolbar.setTitle(Html.fromHtml(title));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only in onCreate, so the lists and badge are refreshed after
		// returning from a child screen.
		getSessionTiming();
	}

	/**
	 * Builds a body holding only the teacher id by turning an AddSlotModelTeacher into a JSON
	 * string and parsing that into a JSONObject, then posts it with the tag "ht_add_slot".
	 */
	private void getSessionTiming() {
		callingService = 1;
		jsonConverterTeacher = new JSONConverterTeacher();
		AddSlotModelTeacher addSlotModel = new AddSlotModelTeacher();
		addSlotModel.setTeacher_id(mPref.getTeacherId());
		JSONObject object = null;
		try {
			object = new JSONObject(jsonConverterTeacher.objectToJson(addSlotModel));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppUtil.showLogMessage("e", TAG, object.toString());
		volleyRequestHelperTeacher.requestJson(Request.Method.POST,
				"https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_get_time_slot", object,
				"ht_add_slot");
	}

	/**
	 * Sends the same teacher-id body as getSessionTiming to a different endpoint. It is only
	 * called from onRequestSuccess after a timing response with session_timing set.
	 */
	private void getHomeTutorPendingRequestCount() {
		callingService = 2;
		jsonConverterTeacher = new JSONConverterTeacher();
		AddSlotModelTeacher addSlotModel = new AddSlotModelTeacher();
		addSlotModel.setTeacher_id(mPref.getTeacherId());
		JSONObject object = null;
		try {
			object = new JSONObject(jsonConverterTeacher.objectToJson(addSlotModel));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppUtil.showLogMessage("e", TAG, object.toString());
		volleyRequestHelperTeacher.requestJson(Request.Method.POST,
				"https://app.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest_count", object,
				"ht_mybatchrequest_count");
	}

	private void doIncrease(int count) {
		this.count = count;
		// Makes the framework call onCreateOptionsMenu again, which rebuilds the badge icon from
		// the new count.
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_session_teacher, menu);
		final MenuItem menuItem = menu.findItem(R.id.action_pending_request);
		menuItem.setVisible(true);
		menuItem.setTitle("Notification");
		// The icon is a bitmap rendered from the current count, so it must be rebuilt whenever
		// count changes.
		menuItem.setIcon(buildCounterDrawable(count, R.drawable.ic_notification_new));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Take appropriate action for each action item click
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		if (item.getItemId() == R.id.action_add) {
			Intent intentInsert = new Intent(this, SlotActivityTeacher.class);
			intentInsert.putExtra("slot_list", sessionModelTeacher);
			startActivity(intentInsert);
		}
		if (item.getItemId() == R.id.action_pending_request) {
			Intent intent = new Intent(SessionTimingActivityTeacher.this, NewSessionRequestActivityTeacher.class);
			startActivity(intent);

		}
		// Every item, including those handled above, still falls through to the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Renders the counter layout off-screen into a bitmap. For example, a count of 3 sets the text
	 * to "3" on top of the background, while a count of 0 hides the whole counter panel, leaving
	 * the bare icon.
	 */
	private Drawable buildCounterDrawable(int count, int backgroundImageId) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.counter_menuitem_layout_teacher, null);
		view.setBackgroundResource(backgroundImageId);

		if (count == 0) {
			View counterTextPanel = view.findViewById(R.id.counterValuePanel);
			counterTextPanel.setVisibility(View.GONE);
		} else {
			TextView textView = view.findViewById(R.id.count);
			textView.setText("" + count);
		}

		// An unattached view has no size, so it is measured with UNSPECIFIED to take its natural
		// size and then laid out; without this the drawing cache would be empty.
		view.measure(
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// The cached bitmap is copied before the cache is disabled, because disabling it can
		// release the cached bitmap.
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);

		return new BitmapDrawable(getResources(), bitmap);
	}

	@Override
	public void onRequestSuccess(JSONObject response) {
		if(callingService==1) {
			MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
			if (mainResponseModel != null) {
				if (mainResponseModel.getSession_timing() != null) {
					sessionModelTeacher = mainResponseModel.getSession_timing();
					// The old list is emptied and the field is then pointed at the list from the
					// response, so later clicks see only the latest data.
					if (!mBookedSessionModelTeachers.isEmpty()) {
						mBookedSessionModelTeachers.clear();
					}
					mBookedSessionModelTeachers = mainResponseModel.getSession_timing().getBooked();
					if (!mUnBookedSessionModelTeachers.isEmpty()) {
						mUnBookedSessionModelTeachers.clear();
					}
					mUnBookedSessionModelTeachers = mainResponseModel.getSession_timing().getUnbooked();
					// The count request is chained here so that callingService is 2 only after the
					// timing response has been consumed. If session_timing is null, no count is
					// fetched.
					getHomeTutorPendingRequestCount();
				}
			}
		}
		else {
			MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
			if (mainResponseModel != null) {
				// A missing count leaves the previous badge value untouched.
				if (mainResponseModel.getCount() != null) {
					int count = mainResponseModel.getCount();
					doIncrease(count);
				}
			}
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// action_add is hidden every time the menu is prepared, so adding a slot goes through the
		// create card instead.
		MenuItem item = menu.findItem(R.id.action_add);
		item.setVisible(false);
		return super.onPrepareOptionsMenu(menu);

	}

	/**
	 * The three tab callbacks do nothing.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	/**
	 * Wired through the generated binding to the three cards, each with a debounced listener.
	 */
	@OnClick({R.id.card_view_create_live_session, R.id.card_view_booked_live_session, R.id.card_view_unbooked_session})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.card_view_create_live_session:
				Intent intentInsert = new Intent(this, SlotActivityTeacher.class);
				intentInsert.putExtra("slot_list", sessionModelTeacher);
				startActivity(intentInsert);
				break;
			case R.id.card_view_booked_live_session:
				// An empty list shows a toast instead of opening an empty screen. Both the booked
				// and unbooked branches use the extra key "running_list".
				if (!mBookedSessionModelTeachers.isEmpty()) {
					Intent intent = new Intent(this, BookedSessionActivity.class);
					intent.putParcelableArrayListExtra("running_list", (ArrayList<? extends Parcelable>) mBookedSessionModelTeachers);
					startActivity(intent);
				} else {
					Toast.makeText(this, "No Session has been booked yet.", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.card_view_unbooked_session:
				if (!mUnBookedSessionModelTeachers.isEmpty()) {
					Intent intent = new Intent(this, UnbookedSessionActivity.class);
					intent.putParcelableArrayListExtra("running_list", (ArrayList<? extends Parcelable>) mUnBookedSessionModelTeachers);
					startActivity(intent);
				} else {
					Toast.makeText(this, "Create a new session.", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
}

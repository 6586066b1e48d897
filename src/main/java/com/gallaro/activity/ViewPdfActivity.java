/*
 * Shows a PDF one page per ViewPager item with a page-curl transition and paging controls, and can
 * ask the student to rate it. onCreate picks the source from the "uriString" extra: a non-empty
 * value is opened as a file path, and an empty one makes decrypt() decode the stored file, which
 * Filepath writes to a temporary file for PDFPagerAdapter. When "std_star" is "0", a main-thread
 * Handler runs myRunnable after ten seconds to open the rating sheet. Sending a rating posts it
 * through rateingApi and, on success, marks the file rated in the local database. onDestroy
 * cancels the pending callback.
 */
package com.gallaro.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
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
import com.gallaro.R;
import com.gallaro.adapter.PDFPagerAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.OTPResponseModel;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.EncryptDecryptUtils;
import com.gallaro.utils.Filepath;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PageCurl;
import com.gallaro.utils.SharedPref;

import java.io.File;
import java.io.IOException;

import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewPdfActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ViewPager pager;
    private PDFPagerAdapter pagerAdapter;
    private EditText mEditTextGo;
    private TextView mTextCurrentPage, mTextTotalPage;
    private Button mButtonNext, mButtonPrev, mButtonGo;
    private String uriString = "";
    /**
     * material_id and file_name come from intent extras and are read by myRunnable only when it
     * fires, so their values at that moment go into the rating request; std_star only decides
     * whether the timer starts.
     */
    private String material_id, file_name, std_star;
    /**
     * Created only when std_star is "0" and null otherwise, which onDestroy checks before removing
     * callbacks.
     */
    private Handler myHandler;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays, so
        // rendered pages cannot be captured that way.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_view_pdf);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Pdf");
        setSupportActionBar(toolbar);

        pager = (ViewPager) findViewById(R.id.pager);
        mEditTextGo = (EditText) findViewById(R.id.edit_text_go_page);
        mTextCurrentPage = (TextView) findViewById(R.id.text_current_page);
        mTextTotalPage = (TextView) findViewById(R.id.text_total_page);
        mButtonNext = (Button) findViewById(R.id.button_next);
        mButtonPrev = (Button) findViewById(R.id.button_prev);
        mButtonGo = (Button) findViewById(R.id.button_go);
        // Everything below, including the paging buttons and the page listener, is set up only
        // when the intent carries "uriString"; without it the pager stays empty and the buttons
        // have no listeners.
        if (getIntent().hasExtra("uriString")) {
            uriString = getIntent().getStringExtra("uriString");
            // A non-empty value is parsed as a Uri and only its path is used, so it must name a
            // local file.
            if (!uriString.equals("")) {
                Uri uri = Uri.parse(uriString);
                File f = new File(uri.getPath());
                Log.e("e", uriString);
                pagerAdapter = new PDFPagerAdapter(this, f);
                pager.setAdapter(pagerAdapter);
                pager.setPageTransformer(false, new PageCurlPageTransformer());
                // The total is read once from the adapter; the current-page label starts at 1
                // because the pager opens on item 0.
                mTextTotalPage.setText("Total:- " + String.valueOf(pagerAdapter.getCount()));
                mTextCurrentPage.setText(String.valueOf(1));
            } else {
                try {
                    // An empty value means the PDF is stored encrypted: decrypt() returns the
                    // plain bytes, Filepath writes them to a temporary file, and the adapter reads
                    // that file. An IOException here leaves pagerAdapter null, which the Go button
                    // checks.
                    pagerAdapter = new PDFPagerAdapter(this, Filepath.getTempFile(this, decrypt()));
                    pager.setAdapter(pagerAdapter);
                    pager.setPageTransformer(false, new PageCurlPageTransformer());
                    mTextTotalPage.setText("Total:- " + String.valueOf(pagerAdapter.getCount()));
                    mTextCurrentPage.setText(String.valueOf(1));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (getIntent().hasExtra("file_name")) {
                file_name = getIntent().getStringExtra("file_name");
            }
            if (getIntent().hasExtra("material_id")) {
                material_id = getIntent().getStringExtra("material_id");
            }

            if (getIntent().hasExtra("std_star")) {
                std_star = getIntent().getStringExtra("std_star");
                // Only the value "0" starts the timer; the rating sheet then opens 10000 ms after
                // the pager is set up, unless the activity is destroyed first.
                if (std_star != null && std_star.equals("0")) {
                    myHandler = new Handler();
                    myHandler.postDelayed(myRunnable, 10000);

                }
            }

            mButtonPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops at item 0 so the offset from getItem(-1) never goes below zero.
                    if (pager.getCurrentItem() > 0) {
                        pager.setCurrentItem(getItem(-1), true);
                    }
                }
            });

            mButtonGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String str = mEditTextGo.getText().toString().trim();
                    int page;
                    // A non-numeric entry makes parseInt fail, and the fallback Integer.MAX_VALUE
                    // is always greater than the page count, so it lands in the invalid-page
                    // branch; for example "abc" shows the "valid Page Number" toast, while "3"
                    // with 10 pages moves to item 2.
                    try {
                        page = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        page = Integer.MAX_VALUE;
                    }
                    // Blank input is tested before the range so it gets its own message, even
                    // though page was set to MAX_VALUE for it.
                    if (str.isEmpty()) {
                        Toast.makeText(ViewPdfActivity.this, "Please Enter page Number", Toast.LENGTH_SHORT).show();
                    } else if (pagerAdapter == null || page > pagerAdapter.getCount()) {
                        Toast.makeText(ViewPdfActivity.this, "Please Enter valid Page Number", Toast.LENGTH_SHORT).show();
                    } else {
                        // page numbers shown to the user start at 1, pager items at 0
                        pager.setCurrentItem(page - 1, true);
                    }
                }
            });
            mButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no upper check here; ViewPager clamps an item past the last page to
                    // the last one.
                    pager.setCurrentItem(getItem(+1), true);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Converts the zero-based item to the one-based number shown, e.g. item 4
                    // displays 5.
                    mTextCurrentPage.setText(String.valueOf(i + 1));

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    /**
     * Returns the current item shifted by the given offset; the buttons pass -1 or +1.
     */
    private int getItem(int i) {
        return pager.getCurrentItem() + i;

    }

    /**
     * Acts only on pages that are PageCurl views; any other view is left where the pager places
     * it.
     */
    public static class PageCurlPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (!(page instanceof PageCurl)) {
                return;
            }

            // Offsetting by -position times the width cancels the pager's own horizontal shift, so
            // a page partly off screen stays in place; e.g. position 0.5 on a 1000 px page gives
            // translationX -500. Outside (-1, 1) the offset is reset to 0.
            if (position > -1 && position < 1) {
                page.setTranslationX(-position * page.getWidth());
            } else {
                page.setTranslationX(0);
            }

            // The curl factor is the raw position in [-1, 1], so the curl follows how far the
            // swipe has gone and in which direction.
            if (position <= 1 && position >= -1) {
                PageCurl pageCurl = (PageCurl) page;
                pageCurl.setCurlFactor(position);
            }
        }
    }

    /**
     * Reads the file at Filepath.getFilePath, decodes it with the key from EncryptDecryptUtils and
     * returns the plain bytes; any exception leaves the result null, and that null is what
     * onCreate hands to Filepath.getTempFile.
     */
    private byte[] decrypt() {
        byte[] decryptedByte = null;
        try {
            byte[] bytes = Filepath.readFile(Filepath.getFilePath(this));
            SecretKey skey = EncryptDecryptUtils.getInstance(this).getSecretKey();
            decryptedByte = EncryptDecryptUtils.decode(skey, bytes);
        } catch (Exception e) {
        }
        return decryptedByte;
    }

    /**
     * Shows a bottom sheet that back and outside touches cannot close; the only way out is sending
     * a nonzero rating, which calls rateingApi and dismisses the sheet.
     */
    private void openRatingDilouge(String material_id, String file_name) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.layout_content_rating, null);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);

        final RatingBar ratingBar = sheetView.findViewById(R.id.rating_content);
        Button btnSend = sheetView.findViewById(R.id.btn_send);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float val = ratingBar.getRating();
                // A RatingBar reports 0 when no star is chosen, so zero is refused with a toast
                // and the sheet stays open.
                if (val == 0) {
                    Toast.makeText(ViewPdfActivity.this, "Please Choose ratings between 1 to 5 stars", Toast.LENGTH_SHORT).show();
                } else {
                    rateingApi(material_id, file_name, val);
                    mBottomSheetDialog.dismiss();
                }
            }
        });
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    /**
     * Posts the rating as a JSON body and reports the outcome with toasts.
     */
    private void rateingApi(String material_id, final String file_name, final float ratings) {
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("matrial_id", material_id);
            jsonObject.put("file_name", file_name);
            jsonObject.put("user_id", SharedPref.getInstance(this).getUserId());
            jsonObject.put("user_type", "STUDENT");
            jsonObject.put("comment", "");
            // The float is sent as text, e.g. four stars becomes "4.0".
            jsonObject.put("rating", "" + ratings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/study_material_file_review", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                OTPResponseModel otpResponseModel = jsonConverter.jsonToObject(response.toString(), OTPResponseModel.class);
                // String.valueOf makes the check hold whether the status is a number or a string,
                // as long as it renders as "1".
                if (otpResponseModel != null && otpResponseModel.getStatus() != null && String.valueOf(otpResponseModel.getStatus()).equals("1")) {
                    // The Room update runs on a new thread because Room rejects main-thread
                    // queries by default; it marks the record for file_name as rated.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().updateRatingStatus(file_name);
                        }
                    }).start();
                    if (otpResponseModel.getMsg() != null) {
                        Toast.makeText(ViewPdfActivity.this, otpResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and missing connections get a toast; every error is logged.
                if (error instanceof TimeoutError) {
                    Toast.makeText(ViewPdfActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(ViewPdfActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
            }
        });


        // 30 second timeout, no retries and backoff multiplier 1.0, so a failed request is
        // reported once and not repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                1.0f));
        AppController.getInstance().addToRequestQueue(request, "getEventsList");
    }

    @Override
    public void onDestroy() {
        // Removing the callback keeps the rating sheet from opening after the activity is gone.
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
        super.onDestroy();
    }

    /**
     * Kept as a field so the same instance is posted and later removed; it reads material_id and
     * file_name at the moment it runs.
     */
    private Runnable myRunnable = new Runnable() {
        public void run() {
            openRatingDilouge(material_id, file_name);

        }
    };
}

/*
 * Shows one study material item that arrives in the launching Intent and lets the user buy it. It
 * fills the header and rating, builds up to three file lists (documents, images, videos), and
 * decides from the pay type and the "allpurchase" extra whether the files are unlocked or a pay
 * button is shown. A purchase runs as a chain of asynchronous steps: onViewClicked,
 * startTransactionTasks, getCheckSum, onStartTransaction, checkResponse and addPayments, after
 * which the adapters are marked as paid. The fields randomInt, fees, email, phone, teacher_id and
 * material_id carry one order through all of these steps. A stored user id of "000" counts as an
 * unregistered user, who is sent to the mobile number screen before any purchase or download.
 */
package com.gallaro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.adapter.MaterialAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.MaterialData;
import com.gallaro.model.StudyMaterialData;
import com.gallaro.model.StudyMaterialTopRatedTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DownloadFile;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PayTmTransectionStatusResponse;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's onClickMaterial callback, so a tapped file arrives in onPdfClick. The
 * adapters are built with this activity as their first argument.
 */
public class StudyMaterialPurchaseActivity extends AppCompatActivity implements MaterialAdapter.onClickMaterial {
    @BindView(R.id.button_purchase)
    Button buttonPurchase;
    @BindView(R.id.cv_payment_successful)
    CardView cvPaymentSuccessful;
    @BindView(R.id.iv_author)
    CircleImageView ivAuthor;
    @BindView(R.id.iv_circle_green)
    ImageView ivCircleGreen;
    @BindView(R.id.iv_doc)
    ImageView ivDoc;
    @BindView(R.id.ll_document)
    LinearLayout llDocument;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    @BindView(R.id.rating_doc)
    RatingBar ratingDoc;
    @BindView(R.id.recycler_view_doc)
    RecyclerView recyclerViewDoc;
    @BindView(R.id.recycler_view_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.recycler_view_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.rl_ratings)
    RelativeLayout rlRatings;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_doc)
    TextView tvDoc;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_no_of_readers)
    TextView tvNoOfReaders;
    @BindView(R.id.tv_payment_successful)
    TextView tvPaymentSuccessful;
    @BindView(R.id.tv_publish_on)
    TextView tvPublishOn;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_summary_label)
    TextView tvSummaryLabel;
    @BindView(R.id.tv_takti_paid)
    TextView tvTaktiPaid;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * The three adapters stay null when their list is missing or empty, so every later call on
     * them is null-checked.
     */
    private MaterialAdapter docAdapter;
    private MaterialAdapter imageAdapter;
    private MaterialAdapter videoAdapter;
    /**
     * Only one of these two is filled, chosen by which Intent extra onCreate finds first.
     */
    private StudyMaterialTopRatedTeacher topratedata;
    private StudyMaterialData studyMaterialData;
    /**
     * True only when the item is "Paid" and not already bought. onViewClicked starts a payment
     * only while this is set.
     */
    private boolean isMaterialPaid;
    /**
     * The amount string taken from the item data. It is reused unchanged in the button label, the
     * checksum URL, both gateway parameter maps and the payment record.
     */
    private String fees;
    private String teacher_id;
    /**
     * Set from the item in onCreate, but onPdfClick overwrites it with the tapped file's material
     * id, and addPayments sends whichever value is current.
     */
    private String material_id;
    /**
     * Filled only in onPdfClick and passed straight to DownloadFile.
     */
    private String file_name, std_star;
    /**
     * Read from preferences in startTransactionTasks, so they are null until the first purchase
     * attempt.
     */
    private String email;
    private String phone;
    /**
     * The current time in milliseconds serves as the order id. getCheckSum replaces it on each
     * call, so every checksum request gets a new id, and the later steps reuse that same value.
     */
    private long randomInt;
    private SharedPref mPref;
    /**
     * The gateway transaction id from the last status response. It keeps its old value when a
     * response carries none.
     */
    private String TXNID;

    /**
     * Home acts as back. The reset_filters item is consumed without any action;
     * onCreateOptionsMenu hides it anyway.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.reset_filters:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a chooser to share fixed plain-text subject and body strings.
     */
    public void shareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        intent.putExtra(Intent.EXTRA_TEXT, "Here is the share content body");
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_using)));
    }

    /**
     * Fills the screen from whichever parcelable extra is present and sets up the pay or unlocked
     * state before any user action.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag and asking the window to draw the system bar background
        // are both needed for this colour to show.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // The layout must be inflated before ButterKnife.bind, because binding looks the annotated
        // views up in it. The toolbar is then usable for setSupportActionBar.
        setContentView(R.layout.activity_study_material_purchase);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "");
        setSupportActionBar(toolbar);

        // Gives the order id a starting value. getCheckSum replaces it before any payment.
        randomInt = Calendar.getInstance().getTimeInMillis();
        mPref = SharedPref.getInstance(this);

        // "top_rated_data" is checked first. If both extras are present, "study_material_data" is
        // ignored.
        if (getIntent().hasExtra("top_rated_data")) {
            topratedata = getIntent().getParcelableExtra("top_rated_data");
            if (topratedata != null) {
                if (topratedata.getData_wrap_img() != null) {
                    Glide.with(StudyMaterialPurchaseActivity.this).load(topratedata.getData_wrap_img()).into(ivDoc);
                }
                if (topratedata.getProfile_img() != null) {
                    Glide.with(StudyMaterialPurchaseActivity.this).load(topratedata.getProfile_img()).into(ivAuthor);
                }
                if (topratedata.getFirst_name() != null) {
                    tvAuthor.setText(topratedata.getFirst_name());
                }
                if (topratedata.getCreated_at() != null) {
                    tvPublishOn.setText("Publish Date: " + topratedata.getCreated_at());
                }
                if (topratedata.getDescription() != null) {
                    tvSummary.setText(topratedata.getDescription());
                }
                if (topratedata.getTitle() != null) {
                    tvTitle.setText(topratedata.getTitle());
                }
                if (topratedata.getSubject_name() != null) {
                    tvSubject.setText(topratedata.getSubject_name());
                }
                if (topratedata.getTeacher_id() != null) {
                    teacher_id = topratedata.getTeacher_id();
                }
                if (topratedata.getMaterial_id() != null) {
                    material_id = topratedata.getMaterial_id();
                }
                // An empty string is skipped. A value that does not parse as a float, for example
                // "4.5/5", is caught and logged, and the bar keeps its layout value.
                if (topratedata.getRating_number() != null && !topratedata.getRating_number().equals("")) {
                    try {
                        ratingDoc.setRating(Float.valueOf(topratedata.getRating_number()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // An adapter is created only for a non-empty list. Otherwise the heading and the
                // list are both hidden and the adapter field stays null.
                if (topratedata.getDoc() != null && !topratedata.getDoc().isEmpty()) {
                    docAdapter = new MaterialAdapter(this, topratedata.getDoc());
                    recyclerViewDoc.setAdapter(docAdapter);
                } else {
                    tvDoc.setVisibility(View.GONE);
                    recyclerViewDoc.setVisibility(View.GONE);
                }
                if (topratedata.getImage() != null && !topratedata.getImage().isEmpty()) {
                    imageAdapter = new MaterialAdapter(this, topratedata.getImage());
                    recyclerViewImage.setAdapter(imageAdapter);
                } else {
                    tvImage.setVisibility(View.GONE);
                    recyclerViewImage.setVisibility(View.GONE);
                }
                if (topratedata.getVideo() != null && !topratedata.getVideo().isEmpty()) {
                    videoAdapter = new MaterialAdapter(this, topratedata.getVideo());
                    recyclerViewVideo.setAdapter(videoAdapter);
                } else {
                    tvVideo.setVisibility(View.GONE);
                    recyclerViewVideo.setVisibility(View.GONE);
                }

                // The match with "Paid" is exact and case-sensitive. Any other non-null value
                // counts as free: the button is hidden and all files are unlocked. A null pay type
                // changes nothing, so the button keeps its layout text and, with isMaterialPaid
                // false, a tap does nothing past the guest check.
                if (topratedata.getPay_type() != null) {
                    if (topratedata.getPay_type().equals("Paid")) {
                        isMaterialPaid = true;
                        fees = topratedata.getData_amount();
                        buttonPurchase.setText("Pay ₹ - " + topratedata.getData_amount());
                    } else {
                        buttonPurchase.setVisibility(View.GONE);
                        if (docAdapter != null) {
                            docAdapter.setPaidSuccessFull(true);
                        }
                        if (imageAdapter != null) {
                            imageAdapter.setPaidSuccessFull(true);
                        }
                        if (videoAdapter != null) {
                            videoAdapter.setPaidSuccessFull(true);
                        }
                    }
                }
            }
        } else if (getIntent().hasExtra("study_material_data")) {
            // Filled the same way as the branch above. In addition, the "allpurchase" extra marks
            // the item as already owned.
            studyMaterialData = getIntent().getParcelableExtra("study_material_data");

            if (studyMaterialData != null) {
                if (studyMaterialData.getData_wrap_img() != null) {
                    Glide.with(StudyMaterialPurchaseActivity.this).load(studyMaterialData.getData_wrap_img()).into(ivDoc);
                }
                if (studyMaterialData.getProfile_img() != null) {
                    Glide.with(StudyMaterialPurchaseActivity.this).load(studyMaterialData.getProfile_img()).into(ivAuthor);
                }
                if (studyMaterialData.getFirst_name() != null) {
                    tvAuthor.setText(studyMaterialData.getFirst_name());
                }
                if (studyMaterialData.getCreated_at() != null) {
                    tvPublishOn.setText("Publish Date: " + studyMaterialData.getCreated_at());
                }
                if (studyMaterialData.getDescription() != null) {
                    tvSummary.setText(studyMaterialData.getDescription());
                }
                if (studyMaterialData.getTitle() != null) {
                    tvTitle.setText(studyMaterialData.getTitle());
                }
                if (studyMaterialData.getSubject_name() != null) {
                    tvSubject.setText(studyMaterialData.getSubject_name());
                }
                if (studyMaterialData.getTeacher_id() != null) {
                    teacher_id = studyMaterialData.getTeacher_id();
                }
                if (studyMaterialData.getMaterial_id() != null) {
                    material_id = studyMaterialData.getMaterial_id();
                }
                if (studyMaterialData.getRating_number() != null && !studyMaterialData.getRating_number().equals("")) {
                    try {
                        ratingDoc.setRating(Float.valueOf(studyMaterialData.getRating_number()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

                if (studyMaterialData.getDoc() != null && !studyMaterialData.getDoc().isEmpty()) {
                    docAdapter = new MaterialAdapter(this, studyMaterialData.getDoc());
                    recyclerViewDoc.setAdapter(docAdapter);
                } else {
                    tvDoc.setVisibility(View.GONE);
                    recyclerViewDoc.setVisibility(View.GONE);
                }
                if (studyMaterialData.getImage() != null && !studyMaterialData.getImage().isEmpty()) {
                    imageAdapter = new MaterialAdapter(this, studyMaterialData.getImage());
                    recyclerViewImage.setAdapter(imageAdapter);
                } else {
                    tvImage.setVisibility(View.GONE);
                    recyclerViewImage.setVisibility(View.GONE);
                }
                if (studyMaterialData.getVideo() != null && !studyMaterialData.getVideo().isEmpty()) {
                    videoAdapter = new MaterialAdapter(this, studyMaterialData.getVideo());
                    recyclerViewVideo.setAdapter(videoAdapter);
                } else {
                    tvVideo.setVisibility(View.GONE);
                    recyclerViewVideo.setVisibility(View.GONE);
                }
                // There are four outcomes. Paid with "allpurchase": files unlocked and button
                // hidden. Paid without it: button shown with the fee, and purchase enabled. Free
                // with "allpurchase": files unlocked, button visibility left as the layout sets
                // it. Free without it: files unlocked and button hidden.
                if (studyMaterialData.getPay_type() != null) {
                    if (studyMaterialData.getPay_type().equals("Paid")) {
                        if (getIntent().hasExtra("allpurchase")) {
                            if (docAdapter != null) {
                                docAdapter.setPaidSuccessFull(true);
                            }
                            if (imageAdapter != null) {
                                imageAdapter.setPaidSuccessFull(true);
                            }
                            if (videoAdapter != null) {
                                videoAdapter.setPaidSuccessFull(true);
                            }
                            buttonPurchase.setVisibility(View.GONE);
                        } else {
                            buttonPurchase.setVisibility(View.VISIBLE);

                            isMaterialPaid = true;
                            fees = studyMaterialData.getData_amount();
                            buttonPurchase.setText("Pay ₹ - " + studyMaterialData.getData_amount());
                        }
                    } else {
                        if (getIntent().hasExtra("allpurchase")) {
                            if (docAdapter != null) {
                                docAdapter.setPaidSuccessFull(true);
                            }
                            if (imageAdapter != null) {
                                imageAdapter.setPaidSuccessFull(true);
                            }
                            if (videoAdapter != null) {
                                videoAdapter.setPaidSuccessFull(true);
                            }

                        } else {
                            if (docAdapter != null) {
                                docAdapter.setPaidSuccessFull(true);
                            }
                            if (imageAdapter != null) {
                                imageAdapter.setPaidSuccessFull(true);
                            }
                            if (videoAdapter != null) {
                                videoAdapter.setPaidSuccessFull(true);
                            }
                            buttonPurchase.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The text is built once, here, from fees as read from the Intent, before any payment has
        // happened.
        tvTaktiPaid.setText("You paid " + fees + " amount to Edulink");
    }

    /**
     * Reuses the filter menu, swaps its item's icon to a share icon and hides it, so the toolbar
     * shows no menu actions.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_layout, menu);
        MenuItem item = menu.findItem(R.id.reset_filters);
        item.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_menu_share));
        item.setVisible(false);
        return true;
    }

    /**
     * Continue opens the mobile input screen as a fresh task, clears all stored preferences and
     * finishes this screen. Cancel only closes the dialog.
     */
    private void gotoMobileNumberScreen() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(StudyMaterialPurchaseActivity.this, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                SharedPref.getInstance(StudyMaterialPurchaseActivity.this).clearPreference();
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Contact details must be read before getCheckSum, because the checksum URL and both later
     * parameter maps use them.
     */
    private void startTransactionTasks() {
        email = mPref.getUserEmail();
        phone = mPref.getUserPhoneNumber();
        getCheckSum();
    }

    /**
     * Asks the checksum endpoint for a hash over this order, then hands the hash to
     * onStartTransaction. A new order id is made first, so a retry after a failure does not reuse
     * the earlier id.
     */
    public void getCheckSum() {
        randomInt = Calendar.getInstance().getTimeInMillis();
        // Email and phone are URL-encoded here. onStartTransaction and checkResponse put the same
        // raw values into their maps.
        String url = "https://checksum.example/etc/pyTm/generateChecksum.php?ORDER_ID=" + randomInt + "&CUST_ID=" + SharedPref.getInstance(getApplicationContext()).getUserId() + "&TXN_AMOUNT=" + fees + "&EMAIL=" + Uri.encode(email) + "&MOBILE_NO=" + Uri.encode(phone) + "&MID=YOUR_MERCHANT_ID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=YOUR_WEBSITE_NAME";
        // A non-cancelable spinner with a transparent background blocks the screen until either
        // listener dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter jsonConverter = new JSONConverter();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                // The payment starts only when the response parses and contains a hash. Otherwise
                // the spinner just closes, with no message.
                ChecksumResponse checksumResponse = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);
                if (checksumResponse != null) {
                    if (checksumResponse.getCHECKSUMHASH() != null) {
                        onStartTransaction(checksumResponse.getCHECKSUMHASH());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast. Any other error just closes the
                // spinner.
                if (error instanceof TimeoutError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Waits up to 30 seconds with zero retries, so a timed-out request is not sent again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_checksum");
    }

    /**
     * Starts the payment screen of the gateway SDK in production mode with an order built from the
     * shared fields.
     */
    public void onStartTransaction(String cheksum) {
        PaytmPGService Service = PaytmPGService.getProductionService();

        // ORDER_ID, CUST_ID, TXN_AMOUNT, EMAIL and MOBILE_NO mirror the values sent to the
        // checksum URL, and the hash received there is attached as CHECKSUMHASH.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", "YOUR_MERCHANT_ID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPref.getInstance(getApplicationContext()).getUserId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", fees);
        paramMap.put("EMAIL", email);
        paramMap.put("MOBILE_NO", phone);
        paramMap.put("WEBSITE", "YOUR_WEBSITE_NAME");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", cheksum);
        // The cast works because paramMap is created as a HashMap, and the order constructor is
        // given that type.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        Service.initialize(Order, null);
        Service.startPaymentTransaction(this, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                if (inErrorMessage != null) {
                    Toast.makeText(getApplicationContext(), inErrorMessage,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onTransactionResponse(Bundle inResponse) {
                Log.e("LOG", "Payment Transaction : " + inResponse);
                checkResponse(cheksum);
            }

            @Override
            public void networkNotAvailable() { // If network is not
                // available, then this
                // method gets called.
                Toast.makeText(getApplicationContext(), "The Internet connection appears to be offline", Toast.LENGTH_LONG).show();
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                if (inErrorMessage != null) {
                    Toast.makeText(getApplicationContext(), inErrorMessage,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode,
                                              String inErrorMessage, String inFailingUrl) {
                if (inErrorMessage != null) {
                    Toast.makeText(getApplicationContext(), inErrorMessage,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBackPressedCancelTransaction() {
                showAlertBack();
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
                if (inErrorMessage != null) {
                    Toast.makeText(getApplicationContext(), inErrorMessage,
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Clears the whole task, opens the failure screen on its own, then finishes this activity.
     */
    private void showAlertBack() {
        startActivity(new Intent(this, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Asks the gateway for the real status of the order just paid, then branches on the result.
     */
    private void checkResponse(final String checksum) {
        // Rebuilds the same parameters and hash that onStartTransaction sent, so the query names
        // the same order id and amount.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("MID", "YOUR_MERCHANT_ID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPref.getInstance(getApplicationContext()).getUserId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", fees);
        paramMap.put("EMAIL", email);
        paramMap.put("MOBILE_NO", phone);
        paramMap.put("WEBSITE", "YOUR_WEBSITE_NAME");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", checksum);
        // The map is turned into a JSON string and then back into a JSONObject through
        // JSONConverter.toJSONObject to form the POST body.
        final String data = (new JSONObject(paramMap)).toString();


        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        /**
         * send request to web service
         */
        AppUtil.showLogMessage("e", "status check parameter", data.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://securegw.paytm.in/order/status", JSONConverter.toJSONObject(data), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response check status", response.toString());
                pDialog.dismiss();
                PayTmTransectionStatusResponse transectionStatusResponse = new JSONConverter().jsonToObject(response.toString(), PayTmTransectionStatusResponse.class);
                if (transectionStatusResponse != null) {
                    // A missing transaction id keeps TXNID from an earlier response, or null if
                    // there was none.
                    if (transectionStatusResponse.getTXNID() != null) {
                        TXNID = transectionStatusResponse.getTXNID();
                    }
                    // equals is called on the returned status, so the response is expected to
                    // contain STATUS. TXN_SUCCESS records the payment. TXN_FAILURE and PENDING
                    // both open the failure screen as a new task. Any other status shows a retry
                    // toast.
                    if (transectionStatusResponse.getSTATUS().equals("TXN_SUCCESS")) {
                        addPayments(TXNID, transectionStatusResponse.getSTATUS());

                    } else if (transectionStatusResponse.getSTATUS().equals("TXN_FAILURE")) {
                        startActivity(new Intent(StudyMaterialPurchaseActivity.this, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else if (transectionStatusResponse.getSTATUS().equals("PENDING")) {
                        startActivity(new Intent(StudyMaterialPurchaseActivity.this, PaymentFailureActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        Toast.makeText(StudyMaterialPurchaseActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Waits up to 30 seconds with no retries. The queue tag "join_demo" is only a label for
        // this request.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq, "join_demo");
    }

    /**
     * Records the completed purchase on the app's server. On success it unlocks the files and
     * switches the button into its navigation role.
     */
    private void addPayments(String paymentId, String txnStatus) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        // A JSONException from put is only logged, and the request is still sent with the fields
        // added so far.
        try {
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
            SimpleDateFormat sdf;
            Calendar calendar = Calendar.getInstance();
            // The pattern yyyy-MM-dd HH:mm:ss uses the device clock. Locale.US keeps the digits
            // and format the same on every device locale.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String currentDateandTime = sdf.format(calendar.getTime());
            jsonObject.put("txn_id", paymentId);
            jsonObject.put("order_id", String.valueOf(randomInt));
            jsonObject.put("amount", fees);
            // payment_mode and payment_type are fixed values sent with every record.
            jsonObject.put("payment_mode", "1");
            jsonObject.put("payment_type", "now");
            jsonObject.put("paid_on", currentDateandTime);
            jsonObject.put("material_id", material_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_study_material", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();
                MainModelExplore get = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                if (get != null) {
                    // String.valueOf lets the check pass whether status is parsed as the number 1
                    // or the string "1".
                    if (String.valueOf(get.getStatus()).equals("1")) {
                        cvPaymentSuccessful.setVisibility(View.VISIBLE);
                        // onViewClicked reads this exact label to know the purchase is done and to
                        // navigate home instead of paying again.
                        buttonPurchase.setText("Back To Home");
                        // The success card slides down by its own height while fading to
                        // transparent over 2000 ms, then is set to GONE so it takes no space.
                        cvPaymentSuccessful.animate()
                                .translationY(cvPaymentSuccessful.getHeight())
                                .alpha(0.0f)
                                .setDuration(2000)
                                .setListener(new AnimatorListenerAdapter() {

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        cvPaymentSuccessful.setVisibility(View.GONE);
                                    }
                                });
                        if (docAdapter != null) {
                            docAdapter.setPaidSuccessFull(true);
                        }
                        if (imageAdapter != null) {
                            imageAdapter.setPaidSuccessFull(true);
                        }
                        if (videoAdapter != null) {
                            videoAdapter.setPaidSuccessFull(true);
                        }
                    }
                    // The server message is shown whether or not the status was 1.
                    if (get.getMsg() != null) {
                        Toast.makeText(getApplicationContext(), get.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this.getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(StudyMaterialPurchaseActivity.this.getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // The log tag is borrowed from ProfileFragment's class name.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Waits up to 50 seconds, longer than the gateway calls, with no retries.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "join_batch");
    }

    @OnClick({R.id.button_purchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_purchase:
                if (!buttonPurchase.getText().toString().equals("Back To Home")) {
                    if (SharedPref.getInstance(this).getUserId().equals("000")) {
                        gotoMobileNumberScreen();
                    } else {
                        if (isMaterialPaid) {
                            startTransactionTasks();
                        }
                    }
                } else {
                    startActivity(new Intent(this, CommonExploreActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
        }
    }

    @Override
    public void onPdfClick(MaterialData materialData) {

        if (SharedPref.getInstance(this).getUserId().equals("000")) {

            gotoMobileNumberScreen();

        } else {

            file_name = materialData.getFile_name();
            material_id = materialData.getMaterial_id();
            // std_star takes the material id as it stands, and DownloadFile receives it as its
            // third argument.
            std_star = materialData.getMaterial_id();

            if (materialData.getType().equals("pdf")) {
                new DownloadFile(file_name, material_id, std_star, "", StudyMaterialPurchaseActivity.this).execute(materialData.getUrl());
            }

        }
    }

}

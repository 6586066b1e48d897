/*
 * Opens a chat room inside a WebView for one batch. onCreate reads the teacher name, batch code
 * and mobile number from the launching intent and puts the batch code in the toolbar title. It
 * then loads a chat page whose query string carries those three values plus type=T, with
 * JavaScript turned on. A progress bar stays visible until the WebView reports that a page has
 * finished loading. The toolbar's Up arrow acts as Back.
 */
package com.gallaro.teacherapp.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;

public class ChatWebActivityTeacher extends AppCompatActivity {

    private String title;


    private ProgressBar progressbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String username;
    private String batchCode;
    private String mobNo;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // batch_code and mob_no are read only when teacher_name is present; if it is missing, all
        // three fields stay null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("teacher_name")) {
                username = getIntent().getStringExtra("teacher_name");
                if(getIntent().hasExtra("batch_code")){
                    batchCode= getIntent().getStringExtra("batch_code");
                }
                if(getIntent().hasExtra("mob_no")){
                    mobNo = getIntent().getStringExtra("mob_no");
                }
            }
        }

        // For batch code "B12" the title markup becomes "Chat  (B12)" in white; the concatenation
        // leaves two spaces before the bracket.
        title = "<font color='#FFFFFF'>Chat "+" ("+batchCode+")</font>";
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        WebView webView = (WebView) findViewById(R.id.webview);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);

        webView.getSettings().setJavaScriptEnabled(true);
        // Each value goes through Uri.encode so spaces or '&' in a name cannot break the query;
        // for example, the name "Ann Lee" is sent as "Ann%20Lee".
        String url = "https://203.0.113.10/chat/?username=" + Uri.encode(username) + "&room="+Uri.encode(batchCode)+"&number=" +
                Uri.encode(mobNo) + "&type=T";
        AppUtilTeacher.showLogMessage("e","chat",url);
        webView.loadUrl(url);
        // The client only hides the progress bar in onPageFinished and overrides nothing else, so
        // the spinner goes away after the first page load and is not shown again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lets a teacher start a quiz in one of two ways: type a title and move on to a question editor,
 * or pick a .xls sheet whose rows become multiple-choice questions sent to the server in one
 * request. The picked file's Uri is kept in a field, and ReadExcelAsyncTask reads it off the UI
 * thread. That task checks each sheet's header row, turns answer letters into option numbers and
 * hands the rows with a valid answer to mListArrayList. The isExcelBrowse flag and the view
 * visibilities switch together between the empty upload state and the loaded-file state; the
 * delete icon and uploadViewSeen return them to the empty state. Sending needs a title and a
 * non-empty list, and the class, subject, session and chapter values from the launching Intent
 * travel with the quiz.
 */
package com.gallaro.teacherapp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.MultipleQuestionsModelTeacher;
import com.gallaro.teacherapp.model.QuestionModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateQuizTeacherActivity extends AppCompatActivity {

    @BindView(R.id.btn_create_question)
    Button btnCreateQuestion;
    /**
     * Log tag, the runtime simple class name, used when the background parse throws.
     */
    private final String TAG = this.getClass().getSimpleName();
    private String teacherType;
    private String classId;
    private String className;
    private String subjectId;
    private String subjectName;
    private String slotId;
    private String sessionId, chapterId, chapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SharedPrefTeacher mPref;
    /**
     * Toolbar title as HTML; Html.fromHtml in onCreate turns the font tag into white title text.
     */
    private String title = "<font color='#FFFFFF'>Make Quiz</font>";

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.et_quiz_title)
    EditText etQuizTitle;
    @BindView(R.id.tv_pg_title)
    TextView tvPgTitle;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    /**
     * Request code passed to startActivityForResult by browseDocuments and matched in
     * onActivityResult.
     */
    private static int SELECT_EXCEL = 1;
    @BindView(R.id.upload_relative_layout)
    RelativeLayout uploadRelativeLayout;
    @BindView(R.id.rl_uploaded)
    RelativeLayout rlUploaded;
    @BindView(R.id.iv_delete_doc)
    ImageView ivDeleteDoc;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_or)
    TextView tvOr;
    /**
     * True while a picked .xls is shown as loaded. It gates the delete icon, stops rl_main from
     * reopening the picker, and decides whether onPostExecute copies the parsed rows into the
     * activity list.
     */
    private boolean isExcelBrowse;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_excel_make_info)
    LinearLayout llExcelMakeInfo;
    @BindView(R.id.send_excel_question)
    Button btnsendExcelQuestion;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.quiz_title)
    TextView quizTitle;

    /**
     * Extension cut from the display name with its dot included, e.g. ".xls" for "quiz.xls".
     */
    private String fileExtension = "";
    private PermissionUtil mPermissonUtil;
    /**
     * Uri of the last picked file, set in onActivityResult and read by
     * ReadExcelAsyncTask.onPreExecute to resolve a file path.
     */
    private Uri uri;
    /**
     * Filled on the UI thread by ReadExcelAsyncTask once parsing finishes, and cleared on the UI
     * thread by delete and uploadViewSeen. Only rows with a valid answer are held here.
     */
    private List<QuestionModelTeacher> mListArrayList = new ArrayList<>();


    /**
     * Each routing value is an optional extra; an absent one stays null and is forwarded or sent
     * as null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_quiz_teacher);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mPermissonUtil = PermissionUtil.getInstance(this);
        mPref = SharedPrefTeacher.getInstance(CreateQuizTeacherActivity.this);
        // teacherType is later matched with equalsIgnoreCase both while parsing rows and while
        // building the upload.
        if (getIntent().hasExtra("teacher_type") && getIntent().getStringExtra("teacher_type") != null) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("class_id")) {
            classId = getIntent().getStringExtra("class_id");
        }
        if (getIntent().hasExtra("subject_id")) {
            subjectId = getIntent().getStringExtra("subject_id");
        }
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }
        if (getIntent().hasExtra("chapter_id")) {
            chapterId = getIntent().getStringExtra("chapter_id");
        }
        if (getIntent().hasExtra("chapter_name")) {
            chapter = getIntent().getStringExtra("chapter_name");
        }
        if (getIntent().hasExtra("class")) {
            className = getIntent().getStringExtra("class");
        }
        if (getIntent().hasExtra("subject_name")) {
            subjectName = getIntent().getStringExtra("subject_name");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * With storage permission already held the picker opens at once; otherwise the answer arrives
     * in onRequestPermissionsResult, which opens the picker on a grant.
     */
    private void checkStoragePermisson() {
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson(this);
        } else {
            browseDocuments();
        }
    }

    /**
     * One handler for the five bound views, dispatched by view id.
     */
    @OnClick({R.id.btn_create_question, R.id.iv_delete_doc, R.id.rl_main, R.id.send_excel_question, R.id.iv_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_create_question:
                // Manual path: the trimmed title must be non-empty before the editor opens.
                String quizTitle = etQuizTitle.getText().toString().trim();
                if (quizTitle.isEmpty()) {
                    Toast.makeText(this, "Please Enter Quiz Title", Toast.LENGTH_SHORT).show();
                } else {
                    // Forwards every routing value plus the title to the question editor. The
                    // subject name goes under the key "subject".
                    Intent intent = new Intent(this, CreateQuestionForQuizTeacherActivity.class);
                    intent.putExtra("teacher_type", teacherType);
                    intent.putExtra("slot_id", slotId);
                    intent.putExtra("session_id", sessionId);
                    intent.putExtra("class", className);
                    intent.putExtra("class_id", classId);
                    intent.putExtra("subject_id", subjectId);
                    intent.putExtra("subject", subjectName);
                    intent.putExtra("chapter_id", chapterId);
                    intent.putExtra("chapter_name", chapter);
                    intent.putExtra("title", quizTitle);

                    startActivity(intent);
                    // finish() removes this screen, so going back from the editor does not return
                    // here.
                    finish();
                }
                break;
            case R.id.iv_delete_doc:
                // Does nothing when no file is loaded. Otherwise it applies the same reset as
                // uploadViewSeen, without the toast, and also shows llExcelMakeInfo again.
                if (isExcelBrowse) {
                    isExcelBrowse = false;
                    mListArrayList.clear();
                    uploadRelativeLayout.setVisibility(View.VISIBLE);
                    rlUploaded.setVisibility(View.GONE);
                    rlMain.setBackground(ContextCompat.getDrawable(this, R.drawable.dotted));
                    btnsendExcelQuestion.setVisibility(View.GONE);
                    tvFileName.setVisibility(View.GONE);
                    tvFileSize.setVisibility(View.GONE);
                    tvOr.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                    btnCreateQuestion.setVisibility(View.VISIBLE);
                    llExcelMakeInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_main:
                // Once a file is loaded, tapping the area no longer opens the picker; the delete
                // icon must be used first.
                if (!isExcelBrowse) {
                    checkStoragePermisson();
                }
                break;
            case R.id.send_excel_question:
                // The list stays empty until parsing finishes and copies its rows, so tapping send
                // during parsing shows "Question Not Found".
                String qzTitle = etQuizTitle.getText().toString().trim();
                if (qzTitle.isEmpty()) {
                    Toast.makeText(this, "Please Enter Quiz Title", Toast.LENGTH_SHORT).show();
                } else {
                    if (mListArrayList.isEmpty()) {
                        Toast.makeText(CreateQuizTeacherActivity.this, "Question Not Found", Toast.LENGTH_SHORT).show();
                    } else {
                        senQuestionToserver(qzTitle);
                    }
                }
                break;
            case R.id.iv_info:
                startActivity(new Intent(this, ExcelExplainingActivity.class));
                break;

        }
    }


    /**
     * Opens a system chooser for an openable document of either Excel MIME type, although
     * onActivityResult accepts only the .xls extension.
     */
    private void browseDocuments() {
        String[] mimeTypes =
                {"application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Before KitKat there is no EXTRA_MIME_TYPES, so the types are joined with "|" and the
        // trailing bar is cut, e.g. "a|b|" becomes "a|b".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        } else {
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), SELECT_EXCEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null Intent or another request code leaves the screen unchanged.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == SELECT_EXCEL) {

                uri = data.getData();
                String uriString = uri.toString();
                File myFile = new File(uriString);
                llExcelMakeInfo.setVisibility(View.GONE);
                String displayName = null;
                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = this.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    displayName = myFile.getName();
                }
                // A null name (another scheme or an empty cursor) changes nothing beyond hiding
                // llExcelMakeInfo above.
                if (displayName != null) {
                    try {
                        // lastIndexOf finds the last dot, so "marks.final.xls" gives ".xls". A
                        // name with no dot gives -1, and substring(-1) throws the caught
                        // exception, so nothing else changes. The match is case-sensitive, so
                        // ".XLS" takes the rejection branch.
                        fileExtension = displayName.substring(displayName.lastIndexOf("."));
                        if (fileExtension.equals(".xls")) {
                            isExcelBrowse = true;
                            uploadRelativeLayout.setVisibility(View.GONE);
                            rlUploaded.setVisibility(View.VISIBLE);
                            rlMain.setBackground(ContextCompat.getDrawable(this, R.drawable.rectengler_grey_bg_teacher));
                            tvFileName.setText(displayName);
                            // The task starts after the loaded-file views are shown. Its
                            // onPreExecute runs here on the UI thread before execute returns, so
                            // tvFileSize is filled at once.
                            ReadExcelAsyncTask readExcelAsyncTask = new ReadExcelAsyncTask();
                            readExcelAsyncTask.setProgressBar(mProgressBar);
                            readExcelAsyncTask.execute();
                            tvOr.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            btnCreateQuestion.setVisibility(View.GONE);
                            llExcelMakeInfo.setVisibility(View.GONE);
                        } else {
                            // A rejected file restores the empty upload state and explains the
                            // required format.
                            isExcelBrowse = false;
                            uploadRelativeLayout.setVisibility(View.VISIBLE);
                            rlUploaded.setVisibility(View.GONE);
                            tvOr.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            btnCreateQuestion.setVisibility(View.VISIBLE);
                            llExcelMakeInfo.setVisibility(View.VISIBLE);
                            rlMain.setBackground(ContextCompat.getDrawable(this, R.drawable.dotted));
                            Toast.makeText(this, "File Must Be .xls format", Toast.LENGTH_SHORT).show();
                        }

                    } catch (StringIndexOutOfBoundsException e) {
                        // file name has no extension
                    }
                }

            }
        }
    }


    /**
     * Parses the picked workbook in the background, while onPreExecute, onProgressUpdate and
     * onPostExecute update views on the UI thread. As an inner class it reads uri, teacherType,
     * mPref and the bound views of the activity.
     */
    @SuppressLint("StaticFieldLeak")
    class ReadExcelAsyncTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Size of the picked file in whole kilobytes, shown beside its name.
         */
        int file_size = 0;
        // Rows parsed in the background are kept here and handed to the activity's list in
        // onPostExecute.
        private final List<QuestionModelTeacher> mListArrayList = new ArrayList<>();
        /**
         * Bar supplied by setProgressBar before execute; onProgressUpdate does nothing while it is
         * null.
         */
        ProgressBar bar;
        File file;

        public void setProgressBar(ProgressBar bar) {
            this.bar = bar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Resolves a filesystem path for the picked Uri through AppUtilTeacher.getPathFromUri.
            file = new File(AppUtilTeacher.getPathFromUri(CreateQuizTeacherActivity.this.getApplicationContext(), uri));
            // Integer division, e.g. 2560 bytes gives 2 and shows "2 KB"; files under 1024 bytes
            // show "0 KB".
            file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            tvFileSize.setText(file_size + " KB");
            tvPgTitle.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            Workbook wb = null;
            try {

                // WorkbookFactory chooses the workbook format from the file itself. The progress
                // maximum is the physical row count of the first sheet only.
                wb = WorkbookFactory.create(file);
                Sheet sheet1 = wb.getSheetAt(0);
                bar.setMax(sheet1.getPhysicalNumberOfRows());

                // Blank cells then come back as null, so below they read as "Data Not Found"
                // rather than as empty text.
                wb.setMissingCellPolicy(Row.MissingCellPolicy.RETURN_BLANK_AS_NULL);

                DataFormatter formatter = new DataFormatter();
                // A first sheet with no rows counts as an invalid file.
                if (sheet1.getPhysicalNumberOfRows() > 0) {
                    // Set to 0 on a header mismatch, which stops the loop over sheets.
                    int status = 1;
                    // Every sheet is read in turn, and row 0 of each sheet is checked as a header.
                    for (int sh = 0; sh < wb.getNumberOfSheets(); sh++) {
                        Sheet sheet = wb.getSheetAt(sh);
                        // Walks row indexes from first to last. Gaps in the sheet come back null
                        // from getRow.
                        for (int rowNumber = sheet.getFirstRowNum(); rowNumber <= sheet.getLastRowNum(); rowNumber++) {
                            Row row = sheet.getRow(rowNumber);
                            String sno = "";
                            String question = "";
                            String option1 = "";
                            String option2 = "";
                            String option3 = "";
                            String option4 = "";
                            String option5 = "";
                            String answer = "";
                            // A missing row resets the screen and requests cancellation. Once the
                            // task is cancelled, AsyncTask skips onPostExecute, so the collected
                            // rows never reach the activity.
                            if (null == row) {
                                uploadViewSeen();
                                cancel(true);
                            } else {

                                try {
                                    // Adds a 10 ms pause per row before publishing the row index
                                    // as progress.
                                    Thread.sleep(10);
                                    publishProgress(rowNumber);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Columns 0 to 7 map to serial number, question, five options and
                                // answer; cells past column 7 are read but ignored.
                                for (int i = 0; i < row.getLastCellNum(); i++) {
                                    Cell cell = row.getCell(i);
                                    // A missing cell gets the placeholder "Data Not Found", which
                                    // the choice builder further down leaves out.
                                    String value = cell == null ? "Data Not Found" : formatter.formatCellValue(cell);
                                    if (i == 0)
                                        sno = value;
                                    else if (i == 1)
                                        question = value;
                                    else if (i == 2)
                                        option1 = value;
                                    else if (i == 3)
                                        option2 = value;
                                    else if (i == 4)
                                        option3 = value;
                                    else if (i == 5)
                                        option4 = value;
                                    else if (i == 6)
                                        option5 = value;
                                    else if (i == 7)
                                        answer = value;
                                }

                                // the first row must be the expected header
                                if (rowNumber == 0) {
                                    // All eight header cells are joined and compared ignoring
                                    // case, so cells "SNo", "Question", "Option A" to "Option E"
                                    // and "Answer" match. An empty header cell becomes the
                                    // placeholder, and the comparison fails.
                                    String sData = sno + question + option1 + option2 + option3 + option4 + option5 + answer;
                                    Log.w("data get", sno + question + option1 + option2 + option3 + option4 + option5 + answer);
                                    if (!sData.equalsIgnoreCase("snoQuestionOption AOption BOption COption DOption EAnswer")) {
                                        uploadViewSeen();
                                        cancel(true);
                                        status = 0;
                                        break;
                                    }
                                }
                            }
                            // Every row after row 0 becomes a candidate question.
                            if (rowNumber != 0) {

                                QuestionModelTeacher questionModel = new QuestionModelTeacher();
                                questionModel.setQuestion(question);
                                // answer letter to 1-based option number, "0" when invalid
                                String ans = "0";
                                // The letter is matched ignoring case, e.g. "c" becomes "C" and
                                // gives "3". Any other text, including "1" or the placeholder,
                                // leaves "0".
                                switch (answer.toUpperCase()) {
                                    case "A":
                                        ans = "1";
                                        break;
                                    case "B":
                                        ans = "2";
                                        break;
                                    case "C":
                                        ans = "3";
                                        break;
                                    case "D":
                                        ans = "4";
                                        break;
                                    case "E":
                                        ans = "5";
                                        break;
                                }

                                questionModel.setAnswer(ans);
                                Log.e("answer", questionModel.getAnswer());
                                questionModel.setOption1(option1);
                                questionModel.setOption2(option2);
                                questionModel.setOption3(option3);
                                questionModel.setOption4(option4);
                                questionModel.setOption5(option5);
                                // Each question carries the stored teacher id and the parse time
                                // in milliseconds.
                                questionModel.setTeacher_id(mPref.getTeacherId());
                                questionModel.setTime_stamp(System.currentTimeMillis());
                                // teacherType is tried against the two string resources first,
                                // then against the codes "2" and "1". Any other value leaves the
                                // type unset.
                                if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
                                    questionModel.setType("session");
                                } else if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
                                    questionModel.setType("batch");
                                } else if (teacherType.equalsIgnoreCase("2")) {
                                    questionModel.setType("session");
                                } else if (teacherType.equalsIgnoreCase("1")) {
                                    questionModel.setType("batch");
                                }

                                Log.e("prnt data", questionModel.toString());
                                // Rows whose answer stayed "0" are dropped here, so the list holds
                                // only rows answered with a letter from A to E.
                                if (!ans.equals("0"))
                                    mListArrayList.add(questionModel);
                            }

                        }
                        // After a header mismatch no further sheets are read.
                        if (status == 0) {
                            uploadViewSeen();
                            cancel(true);
                            break;
                        }
                    }
                } else {
                    uploadViewSeen();
                    cancel(true);
                }
            } catch (Exception e) {
                Log.e(TAG, "error " + e.toString());
                uploadViewSeen();
                cancel(true);
            } finally {
                if (wb != null) {
                    try {
                        wb.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            // Builds an object with category "multiple" and one entry per kept question under
            // "quizes", then writes it to the log.
            try {
                JSONObject sendSubmitJson = new JSONObject();
                sendSubmitJson.put("category", "multiple");
                String text;

                JSONArray quizArr = new JSONArray();
                for (int i = 0; i < mListArrayList.size(); i++) {
                    QuestionModelTeacher questionModel = mListArrayList.get(i);

                    JSONObject mainData = new JSONObject();
                    mainData.put("question", questionModel.getQuestion());

                    JSONArray choicesArr = new JSONArray();
                    // Each choice is an object keyed by the option text, with true only at the
                    // answer position. For example, answer "2" marks j == 1 (option2) true.
                    for (int j = 0; j < 5; j++) {
                        JSONObject choicesObject = new JSONObject();
                        if (j == 0) {
                            text = mListArrayList.get(i).getOption1();
                        } else if (j == 1) {
                            text = mListArrayList.get(i).getOption2();
                        } else if (j == 2) {
                            text = mListArrayList.get(i).getOption3();
                        } else if (j == 3) {
                            text = mListArrayList.get(i).getOption4();
                        } else {
                            text = mListArrayList.get(i).getOption5();
                        }
                        // Placeholder options from missing cells are left out, so a row with three
                        // filled options yields three choices.
                        if (!text.equals("Data Not Found")) {
                            try {
                                if (Integer.parseInt(questionModel.getAnswer()) - 1 == j) {
                                    choicesObject.put(text, true);
                                } else {
                                    choicesObject.put(text, false);
                                }

                                choicesArr.put(choicesObject);
                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                // skip this choice
                            }
                        }
                    }
                    mainData.put("choices", choicesArr);
                    quizArr.put(mainData);
                }
                sendSubmitJson.put("quizes", quizArr);
                Log.e("maid json", String.valueOf(sendSubmitJson));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Rows are copied only while a file is still loaded; if the delete icon was used
            // during parsing, the activity list stays empty. The clear before addAll drops rows
            // left from an earlier file.
            if (isExcelBrowse) {
                CreateQuizTeacherActivity.this.mListArrayList.clear();
                CreateQuizTeacherActivity.this.mListArrayList.addAll(mListArrayList);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            if (bar != null) {

                bar.setProgress(progress[0]);
                // The loaded state appears when the published index is one less than the maximum.
                // For example, rows 0 to 4 on the first sheet give a maximum of 5, and index 4
                // shows the file details and the send button. Any other index keeps the bar
                // showing and hides them.
                if (progress[0] + 1 == bar.getMax()) {
                    bar.setVisibility(View.GONE);
                    ivDeleteDoc.setVisibility(View.VISIBLE);
                    tvPgTitle.setVisibility(View.GONE);
                    tvFileName.setVisibility(View.VISIBLE);
                    tvFileSize.setVisibility(View.VISIBLE);
                    btnsendExcelQuestion.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteDoc.setVisibility(View.GONE);
                    bar.setVisibility(View.VISIBLE);
                    tvPgTitle.setVisibility(View.VISIBLE);
                    tvFileName.setVisibility(View.GONE);
                    tvFileSize.setVisibility(View.GONE);
                    btnsendExcelQuestion.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * Called from doInBackground, so the reset is posted to the UI thread. It clears the activity
     * list, marks no file loaded, restores the empty-state views and shows "invalid excel". Unlike
     * the delete icon, it leaves llExcelMakeInfo as it is.
     */
    private void uploadViewSeen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isExcelBrowse = false;
                mListArrayList.clear();
                uploadRelativeLayout.setVisibility(View.VISIBLE);
                rlUploaded.setVisibility(View.GONE);
                rlMain.setBackground(ContextCompat.getDrawable(CreateQuizTeacherActivity.this, R.drawable.dotted));
                btnsendExcelQuestion.setVisibility(View.GONE);
                tvFileName.setVisibility(View.GONE);
                tvFileSize.setVisibility(View.GONE);
                tvOr.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                btnCreateQuestion.setVisibility(View.VISIBLE);
                btnsendExcelQuestion.setVisibility(View.GONE);
                Toast.makeText(CreateQuizTeacherActivity.this, "invalid excel", Toast.LENGTH_SHORT).show();

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only PermissionUtil.REQUEST_STORAGE is handled here. A grant goes straight on to the file picker.
        if (requestCode == PermissionUtil.REQUEST_STORAGE) {
            // An empty grantResults array, as from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                browseDocuments();
            } else {
                Toast.makeText(this, "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends mListArrayList with the quiz metadata as one POST. The loading dialog cannot be
     * cancelled by the user and is dismissed in both the response and the error listener.
     */
    private void senQuestionToserver(final String quizTitle) {


        final ProgressDialog loading = ProgressDialog.show(this, "Sending..", "", false, false);
        loading.show();


        final MultipleQuestionsModelTeacher multipleQuestionsModelTeacher = new MultipleQuestionsModelTeacher();
        multipleQuestionsModelTeacher.setClassId(classId);
        multipleQuestionsModelTeacher.setClass_name(className);
        multipleQuestionsModelTeacher.setSubjectId(subjectId);
        multipleQuestionsModelTeacher.setSubjectName(subjectName);
        multipleQuestionsModelTeacher.setSession_id(sessionId);
        multipleQuestionsModelTeacher.setChapter_name(chapter);
        multipleQuestionsModelTeacher.setChapter_id(chapterId);
        multipleQuestionsModelTeacher.setQuestionsList(mListArrayList);
        multipleQuestionsModelTeacher.setTeacher_id((mPref.getTeacherId()));
        multipleQuestionsModelTeacher.setQuiz_title(quizTitle);

        // Same teacherType mapping as in the parser; an unmatched value leaves the model's type
        // unset.
        if (teacherType.equalsIgnoreCase(getResources().getString(R.string.home_tutor_text))) {
            multipleQuestionsModelTeacher.setType("session");
        } else if (teacherType.equalsIgnoreCase(getResources().getString(R.string.institute_tutor_text))) {
            multipleQuestionsModelTeacher.setType("batch");
        } else if (teacherType.equalsIgnoreCase("2")) {
            multipleQuestionsModelTeacher.setType("session");
        } else if (teacherType.equalsIgnoreCase("1")) {
            multipleQuestionsModelTeacher.setType("batch");
        }

        // One JSONConverterTeacher serves both directions: the model to a JSON string here, and
        // the response to UpdateResponseModelTeacher below.
        final JSONConverterTeacher jsonConverter = new JSONConverterTeacher<>();

        JSONObject questions_jobj = null;
        try {
            // The string is parsed into a JSONObject because JsonObjectRequest takes its body in
            // that form.
            questions_jobj = new JSONObject(jsonConverter.objectToJson(multipleQuestionsModelTeacher));
            AppUtil.showLogMessage("e", "Qurstion_obj", questions_jobj.toString());
        } catch (JSONException e) {
            AppUtil.showLogMessage("e", "Exception", "JsonException ");
        }

        AppUtil.showLogMessage("e", "url", "https://quizserver.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_quiz");
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://quizserver.example/kZD0rgbzHk/api/index.php/mobile/teacher/add_teacher_quiz", questions_jobj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jobj) {
                loading.dismiss();
                AppUtil.showLogMessage("e", "Question_response", jobj.toString());
                UpdateResponseModelTeacher updateResponseModel = jsonConverter.jsonToObject(jobj.toString(), UpdateResponseModelTeacher.class);
                // Status 1 shows the server message and closes the screen; any other status shows
                // the message and keeps the screen open. If the response cannot be mapped or has
                // no msg, only the dialog is dismissed.
                if (updateResponseModel != null && updateResponseModel.getMsg() != null) {
                    if (updateResponseModel.getStatus() == 1) {
                        Toast.makeText(CreateQuizTeacherActivity.this, "" + updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        Toast.makeText(CreateQuizTeacherActivity.this, "" + updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                String errorMsg = null;
                // Maps the Volley error subclass to a message. Any error kind not listed dismisses
                // the dialog without a toast.
                if (error instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                if (errorMsg != null)
                    Toast.makeText(CreateQuizTeacherActivity.this, errorMsg, Toast.LENGTH_SHORT).show();

            }
        });

        // A 30000 ms timeout, zero retries and a backoff multiplier of 1.0 give exactly one
        // attempt.
        int socketTimeOut = 30000;// 30 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeOut, 0, 1.0f);
        jsObjRequest.setRetryPolicy(policy);
        // The request goes on the app-wide AppController queue under the tag "sendQuestion".
        AppController.getInstance().addToRequestQueue(jsObjRequest, "sendQuestion");
    }
}

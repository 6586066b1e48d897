package com.gallaro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gallaro.model.Age;
import com.gallaro.model.ClassListData;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Small helpers shared by the student screens: logging, the toolbar, message dialogs, network
 * state and the date texts that the server's "yyyy-MM-dd HH:mm:ss" values are shown as.
 */
public final class AppUtil {
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private AppUtil() {
    }

    /**
     * Logs at the level named by type: "e", "d", "i" (anything else logs as verbose).
     */
    public static void showLogMessage(String type, String tag, String message) {
        if (message == null) {
            message = "null";
        }
        switch (type) {
            case "e":
                Log.e(tag, message);
                break;
            case "d":
                Log.d(tag, message);
                break;
            case "i":
                Log.i(tag, message);
                break;
            default:
                Log.v(tag, message);
        }
    }

    /**
     * Gives the toolbar its title and a back arrow that finishes the screen, and makes it the support
     * action bar (some callers use getSupportActionBar() right after, before their own set call).
     */
    public static void setUpToolBar(Toolbar toolbar, final Activity activity, String title) {
        toolbar.setTitle(title);
        if (activity instanceof AppCompatActivity) {
            activity.setTitle(title);
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Shows the message in a dialog with one OK button.
     */
    public static void showCustomDialog(Context context, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Tells the user why a permission is needed and offers the app's settings page.
     */
    public static void showSettingsAlert(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("Permission required")
                .setMessage(message)
                .setPositiveButton("Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public static boolean isConnectedToInternet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A positive order number for a payment, different on each call.
     */
    public static long genrateRandomNumber() {
        return 100000000L + (long) (new Random().nextDouble() * 900000000L);
    }

    /**
     * The FCM token of this install, or null while it is not yet available.
     */
    public static String getDeviceTokenId(Context context) {
        try {
            return FirebaseInstanceId.getInstance().getToken();
        } catch (RuntimeException e) {
            showLogMessage("e", "device token", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * JPEG at quality 100, Base64 without line breaks; a null bitmap gives "".
     */
    public static String convertImageToBaseCode(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file path behind a content or file uri, or null when the provider has none.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            showLogMessage("e", "real path", String.valueOf(e.getMessage()));
        }
        return null;
    }

    public static void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reverse-geocodes a point; an empty list when the geocoder has no answer.
     */
    public static List<Address> getCompleteAddressString(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses != null ? addresses : new ArrayList<Address>();
        } catch (IOException | IllegalArgumentException e) {
            showLogMessage("e", "geocoder", String.valueOf(e.getMessage()));
            return new ArrayList<>();
        }
    }

    /**
     * Splits a comma separated text ("1,2,3") into its trimmed items.
     */
    public static List<String> convertUsingAsList(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>(Arrays.asList(text.split(",")));
        for (int i = 0; i < list.size(); i++) {
            list.set(i, list.get(i).trim());
        }
        return list;
    }

    /**
     * How many 120 dp wide columns fit across the screen (at least one).
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float dpWidth = metrics.widthPixels / metrics.density;
        return Math.max(1, (int) (dpWidth / 120));
    }

    /**
     * The class amount is per subject unless the class is sold whole ("is_all" "1"), when it is the
     * total.
     */
    public static int getTotalAmmount(ClassListData data, int selectedCount) {
        if (data == null || data.getAmount() == null) {
            return 0;
        }
        int amount;
        try {
            amount = (int) Math.round(Double.parseDouble(data.getAmount().trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
        return "1".equals(data.getIs_all()) ? amount : amount * selectedCount;
    }

    /**
     * Whole years, months and days from the given date to today.
     */
    public static Age calculateAge(Date date) {
        Calendar from = Calendar.getInstance();
        if (date != null) {
            from.setTime(date);
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        int months = now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        int days = now.get(Calendar.DAY_OF_MONTH) - from.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            Calendar prev = (Calendar) now.clone();
            prev.add(Calendar.MONTH, -1);
            days += prev.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        return new Age(days, months, years);
    }

    /**
     * Splits a server date ("yyyy-MM-dd HH:mm:ss", or without seconds or time) into day "dd",
     * month "MM", year "yyyy", time "hh:mm a" and week day "EEE". Unreadable input gives empty parts.
     */
    public static DateType getDateFormte(String dateTime) {
        return toDateType(parse(dateTime, SERVER_DATE_TIME, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"));
    }

    /**
     * As getDateFormte, for dates written day first ("dd-MM-yyyy HH:mm:ss"); server order is also
     * accepted.
     */
    public static DateType getDateFormteRevese(String dateTime) {
        return toDateType(parse(dateTime, "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", SERVER_DATE_TIME, "yyyy-MM-dd"));
    }

    private static DateType toDateType(Date date) {
        DateType type = new DateType();
        if (date == null) {
            return type;
        }
        type.setDay(format(date, "dd"));
        type.setMonth(format(date, "MM"));
        type.setYear(format(date, "yyyy"));
        type.setTime(format(date, "hh:mm a"));
        type.setDayOfDate(format(date, "EEE"));
        return type;
    }

    /**
     * "14:30:00" or "14:30" as "02:30 PM"; unreadable input comes back unchanged.
     */
    public static String parseTimeToAMPM(String time) {
        Date date = parse(time, "HH:mm:ss", "HH:mm");
        return date == null ? time : format(date, "hh:mm a");
    }

    /**
     * "2020-03-07" as "07-03-2020"; unreadable input comes back unchanged.
     */
    public static String parseDateToddMMyyyy(String time) {
        Date date = parse(time, "yyyy-MM-dd");
        return date == null ? time : format(date, "dd-MM-yyyy");
    }

    /**
     * "2020-03-07 14:30:00" as "07-03-2020 02:30 PM"; unreadable input comes back unchanged.
     */
    public static String parseDateToddMMyyyyWithTime(String time) {
        Date date = parse(time, SERVER_DATE_TIME);
        return date == null ? time : format(date, "dd-MM-yyyy hh:mm a");
    }

    /**
     * Epoch milliseconds as a relative text such as "5 minutes ago" or "Yesterday".
     */
    public static String getTextTime(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * True when the first "yyyy-MM-dd HH:mm:ss" moment is later than the second; false when either
     * cannot be read.
     */
    public static boolean isGreterDate(String first, String second) {
        Date a = parse(first, SERVER_DATE_TIME);
        Date b = parse(second, SERVER_DATE_TIME);
        return a != null && b != null && a.after(b);
    }

    /**
     * As isGreterDate for plain "yyyy-MM-dd" dates.
     */
    public static boolean isGreterDate2(String first, String second) {
        Date a = parse(first, "yyyy-MM-dd");
        Date b = parse(second, "yyyy-MM-dd");
        return a != null && b != null && a.after(b);
    }

    /**
     * 1 when the first "yyyy-MM-dd HH:mm:ss" moment is later, 0 when the second is later, 2 when
     * they are equal (or unreadable).
     */
    public static int isGreaterDateIntForm(String first, String second) {
        Date a = parse(first, SERVER_DATE_TIME);
        Date b = parse(second, SERVER_DATE_TIME);
        if (a == null || b == null || a.equals(b)) {
            return 2;
        }
        return a.after(b) ? 1 : 0;
    }

    /** The date read (not leniently) from the text by the first of the patterns that fits; null if none does. Also used by AppUtilTeacher. */
    public static Date parse(String text, String... patterns) {
        if (text == null) {
            return null;
        }
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}

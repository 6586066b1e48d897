/*
 * Checks and requests Android runtime permissions for location, camera, accounts and storage
 * through one shared instance. Each check method asks ContextCompat about the permissions it needs
 * and returns true only when all of them are granted. Each request method either shows a settings
 * alert through AppUtil, when the platform says a rationale should be shown, or asks for the whole
 * permission group with its request code. The user's answer to such a request comes back to the
 * activity's permission result callback carrying that code, not to this class.
 */
package com.gallaro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {
    // Permisson code for phone contact list
    public static final int REQUEST_CONTACTS = 0;
    // Permisson code for location
    public static final int REQUEST_LOCATION = 1;
    public static final int REQUEST_PHONE = 2;
    public static final int REQUEST_SMS = 3;
    /**
     * These codes are passed to requestPermissions and come back as the request code in the result
     * callback, so the activity can tell which request was answered; the request methods below
     * send REQUEST_STORAGE, REQUEST_LOCATION, REQUEST_CAMERA and REQUEST_GET_ACCOUNTS.
     */
    public static final int REQUEST_GET_ACCOUNTS = 4;
    public static final int REQUEST_CAMERA = 5;
    public static final int REQUEST_STORAGE = 6;
    private static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    /**
     * A storage request asks for RECORD_AUDIO in the same dialog, but checkStoragePermisson tests
     * only read and write, so it can return true while audio is still denied.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Holds only GET_ACCOUNTS and is sent with REQUEST_GET_ACCOUNTS, not REQUEST_CONTACTS.
     */
    private static String[] PERMISSIONS_CONTACT = {Manifest.permission.GET_ACCOUNTS};
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static PermissionUtil instance = null;
    private Context mContext;

    private PermissionUtil(Context context) {
        mContext = context;
    }

    /**
     * The Context from the first call is stored and used by every later check; contexts passed in
     * later calls are ignored.
     */
    public static PermissionUtil getInstance(Context context) {
        PermissionUtil permissionUtil = instance;
        if (permissionUtil == null) {
            instance = new PermissionUtil(context);
            return instance;
        }
        return permissionUtil;
    }

    public boolean checkLocationPermisson() {
        int permissionLocation = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both location permissions must be granted for true.
        if (permissionLocation != PackageManager.PERMISSION_GRANTED || permissionCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public boolean checkCameraPermisson() {
        if (ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public boolean checkAccountsPermisson() {
        if (ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Both storage permissions must be granted for true.
     */
    public boolean checkStoragePermisson() {
        int permissionRead = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWrite = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionRead != PackageManager.PERMISSION_GRANTED || permissionWrite != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * The settings alert appears only when the platform wants a rationale for both read and write,
     * which happens after an earlier denial; if only one of them needs it, the permissions are
     * requested again. No request is made on the alert branch.
     */
    public void requestStoragePermisson(android.app.Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AppUtil.showSettingsAlert(activity, "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.");
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_STORAGE);
        }
    }

    /**
     * As with storage, the alert needs a rationale for both fine and coarse location, otherwise
     * both are requested together under REQUEST_LOCATION.
     */
    public void requestLocationPermission(android.app.Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            AppUtil.showSettingsAlert(activity, "Location permission allows us to find your location. Please allow in App Settings for additional functionality.");
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    /**
     * With a single permission, the alert replaces the request whenever a rationale is due.
     */
    public void requestCameraPermisson(android.app.Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            AppUtil.showSettingsAlert(activity, "Camera permission allows us to take image from camera. Please allow in App Settings for additional functionality.");
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CAMERA, REQUEST_CAMERA);
        }
    }

    /**
     * Same pattern as camera, for the one accounts permission.
     */
    public void requestAccountsPermisson(android.app.Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.GET_ACCOUNTS)) {
            AppUtil.showSettingsAlert(activity, "Account permission allows us to take email address from phone. Please allow in App Settings for additional functionality.");
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_CONTACT, REQUEST_GET_ACCOUNTS);
        }
    }
}

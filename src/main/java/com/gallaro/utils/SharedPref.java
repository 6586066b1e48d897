package com.gallaro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

/**
 * This is the class used for store data in shared preference.
 */
public final class SharedPref implements Serializable, Cloneable {
    /**
     * Static holder of the one SharedPreferences file; it stays null until getInstance() first
     * builds an instance.
     */
    private static SharedPreferences mPreferences;
    private static SharedPref mSharedPref;
    private SharedPreferences.Editor editor;

    /**
     * private default constructor for SharedPref class.
     * this class user for restrict object to call outside for no initialization.
     */
    private SharedPref() {

        //Prevent form the reflection api.
        if (mPreferences != null) {
            // The no-argument constructor refuses to run once the preferences are loaded, so a
            // second instance cannot be made that way.
            throw new RuntimeException("Cannot instantiate single object using constructor. Use its #getInstance() method");
        }
    }


    /**
     * private constructor for SharedPref class
     *
     * @param context return context.
     */
    private SharedPref(Context context) {

        // All keys live in one private preferences file, so every getter and setter reads and
        // writes the same store.
        mPreferences = context.getSharedPreferences("TakttiStudentPref", Context.MODE_PRIVATE);
        // One editor is created here and reused by every setter, so each commit writes whatever
        // that editor holds.
        editor = mPreferences.edit();
    }

    /**
     * this is the method for creating a single instance of SharedPref object.
     *
     * @param objectContext return context.
     * @return return a instance of SharedPref object.
     */
    public static synchronized final SharedPref getInstance(Context objectContext) {
        // The first caller's context opens the preferences file; any context passed on later calls
        // is ignored.
        if (mSharedPref == null) {
            mSharedPref = new SharedPref(objectContext);
        }
        return mSharedPref;
    }

    /**
     * this method for clear stored data.
     */
    public void clearPreference() {

        // A fresh editor is used here, and commit() writes the clear before returning.
        mPreferences.edit().clear().commit();
    }

    /**
     * this method will help to invoke singleton pattern on deserilized objects.
     *
     * @return return object.
     */
    public Object readResolve(Context objectContext) {
        // This takes a Context and has no matching no-argument form, so it only runs when called
        // directly.
        return getInstance(objectContext);
    }

    /**
     * Prevent the object from cloning through object cloning api.
     *
     * @return throws CloneNotSupportedException.
     * @throws CloneNotSupportedException return CloneNotSupportedException.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * this method get user id store in the shared preference
     *
     * @return user id.
     */
    public String getUserId() {
        // When no user id has been stored, "000" comes back in place of an id.
        return mPreferences.getString("UserID", "000");
    }

    /**
     * this method set user Id shared preference.
     *
     * @param userId return access user Id.
     */
    public void setUserIdInPref(String userId) {
        editor.putString("UserID", userId).commit();
    }

    /**
     * this method get user image path from shared preference.
     *
     * @return return user Image path.
     */
    public String getUserImage() {
        return mPreferences.getString("User_Image", "");
    }

    /**
     * this method set user image path.
     *
     * @param userImage user image path.
     */
    public void setUserImage(String userImage) {
        editor.putString("User_Image", userImage).commit();
    }


    /**
     * This method get user name from shared preferences.
     *
     * @return return user name.
     */
    public String getUserName() {
        // Every "null" substring is removed, so a stored "nullable" comes back as "able".
        return mPreferences.getString("User_Name", "").replace("null", "");
    }

    /**
     * this method set user name in shared preference.
     *
     * @param firstName store user name in shared preference.
     */
    public void setUserName(String firstName) {
        editor.putString("User_Name", firstName).commit();
    }

    public String getAddress() {
        return mPreferences.getString("User_Address", "");
    }

    public void setAddress(String userAddress) {
        editor.putString("User_Address", userAddress).commit();
    }

    /**
     * this method get user phone Number from shared preference.
     *
     * @return return use Phone Number.
     */
    public String getUserPhoneNumber() {
        return mPreferences.getString("User_Phone_number", "");
    }


    public void setUserEmail(String userEmail) {
        // The key is spelled "EMAIl", and setter and getter must use the same spelling to find the
        // value.
        editor.putString("EMAIl", userEmail).commit();
    }

    public String getUserEmail() {
        return mPreferences.getString("EMAIl", "");
    }


    /**
     * this method store user phone Number.
     *
     * @param phoneNumber user phone Number.
     */
    public void setUserPhoneNumber(String phoneNumber) {
        editor.putString("User_Phone_number", phoneNumber).commit();
    }


    /**
     * set Application welcome screen flag
     *
     * @param isFirstTimeLaunch set first time launch flag.
     */
    public void setFirstTimeLaunch(boolean isFirstTimeLaunch) {
        // Unlike the other setters, the write is staged first and committed on the next line.
        editor.putBoolean("IsFirstTimeLaunch", isFirstTimeLaunch);
        editor.commit();
    }

    public void setUserType(String userType) {
        editor.putString("user_type", userType).commit();
    }

    public String getUserType() {
        return mPreferences.getString("user_type", "");
    }


    /**
     * get application welcome screen flag.
     *
     * @return return application welcome screen flag.
     */
    public boolean isFirstTimeLaunch() {
        // This defaults to true, so a fresh install counts as a first launch until false is
        // stored.
        return mPreferences.getBoolean("IsFirstTimeLaunch", true);
    }


    /**
     * this method set login state.
     */
    public void setLoginState(boolean state) {

        editor.putBoolean("isLogin", state).commit();
    }


    public boolean isLogin() {
        // This defaults to false, so the user counts as logged out until a state is stored.
        return mPreferences.getBoolean("isLogin",false);
    }



    /** this method help to set quiz module access.*/
    public void setQuizModuleCheck(boolean quizModule) {

        editor.putBoolean("isQuizOpen", quizModule).commit();
    }

    public boolean isQuizModuleCheck() {
        // Quiz access stays closed until it is set to true.
        return mPreferences.getBoolean("isQuizOpen",false);
    }


}

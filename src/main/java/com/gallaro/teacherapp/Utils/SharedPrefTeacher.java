/*
 * Keeps the teacher app's login, profile, registration-progress and batch values in one private
 * preferences file, mostly through getter and setter pairs with a fixed key and a default chosen
 * per getter. Callers normally go through getInstance, which builds one shared object on first
 * use. The preferences handle is static, so even a directly built instance reads and writes the
 * same file. Every setter commits synchronously on the instance's editor, so the value is on disk
 * when the setter returns. Several pairs share a key, so writing through one changes what another
 * reads.
 */
package com.gallaro.teacherapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefTeacher {

    private static final String IS_FIRST_TIME_LAUNCH ="IsFirstTimeLaunch" ;
    /**
     * Static, so each constructor call replaces it. Every instance ends up pointing at the same
     * appPref_teacher file.
     */
    private static SharedPreferences mPreferences;

    /**
     * Shared instance created lazily; contexts passed to later getInstance calls are ignored.
     */
    private static SharedPrefTeacher mSharedPrefTeacher;
    /**
     * One editor per instance, reused by every setter. Each commit flushes its pending edits, so
     * nothing stays queued between calls.
     */
    private SharedPreferences.Editor editor;


    public SharedPrefTeacher(final Context context) {

        mPreferences = context.getSharedPreferences("appPref_teacher", Context.MODE_PRIVATE);
        editor = mPreferences.edit();
    }

    public static final SharedPrefTeacher getInstance(final Context context) {
        if (mSharedPrefTeacher == null) {
            mSharedPrefTeacher = new SharedPrefTeacher(context);
        }
        return mSharedPrefTeacher;
    }

    public Integer getInstituteID() {
        return mPreferences.getInt("institute_id", 0);
    }

    /**
     * putInt unboxes the Integer, so passing null throws NullPointerException before anything is
     * written.
     */
    public void setInstituteID( Integer instituteId) {

        editor.putInt("institute_id", instituteId);
        editor.commit();
    }

    public Integer getOwnerID() {
        return mPreferences.getInt("owner_id", 0);
    }

    public void setOwnerID( Integer ownerId) {

        editor.putInt("owner_id", ownerId);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh or cleared file reports a first launch until
     * setFirstTimeLaunch(false) is stored.
     */
    public boolean isFirstTimeLaunch(){
        return mPreferences.getBoolean(IS_FIRST_TIME_LAUNCH,true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean(IS_FIRST_TIME_LAUNCH,isFirstTime);
        editor.commit();
    }
    public String getNonAcademicAddress() {
        return mPreferences.getString("non_academy_address", "");
    }

    public void setNonAcademicAddress(String address) {
        editor.putString("non_academy_address", address);
        editor.commit();
    }
    /**
     * Stored under non_academy_name, the same key prefix as the non-academic address.
     */
    public String getAcademyName() {
        return mPreferences.getString("non_academy_name", "");
    }

    public void setAcademyName(String name) {
        editor.putString("non_academy_name", name);
        editor.commit();
    }
    public String getStatus() {
        return mPreferences.getString("status", "");
    }

    public void setStatus(String status) {
        editor.putString("status", status);
        editor.commit();
    }
    public void setprofilePic(String profilePic) {
        editor.putString("profile", profilePic);
        editor.commit();
    }
    public String getProfilePic() {
        return mPreferences.getString("profile", "");
    }
    public void setPersonalInfoStatus(boolean status) {
        editor.putBoolean("personal_info", status);
        editor.commit();
    }
    public boolean getPersonalInfo() {
        return mPreferences.getBoolean("personal_info", false);
    }
    //For Teacher Registration. Category of Teacher . default Category ===1
    public int getCategory() {
        return mPreferences.getInt("category", 1);
    }

    public void setCategory( int category) {
        editor.putInt("category", category);
        editor.commit();
    }

    public String getUserType() {
             return mPreferences.getString("user_type", "");
    }
    public void setUserType(String user_type) {
        editor.putString("user_type", user_type);
        editor.commit();
    }
    public String getNonAcdemicUserType() {
        return mPreferences.getString("non_user_type", "");
    }
    public void settNonAcdemicUserType(String user_type) {
        editor.putString("non_user_type", user_type);
        editor.commit();
    }
    public void setUsertypestatus(int status) {
        editor.putInt("user_type_status", status);
        editor.commit();
    }
    public int getUserTypestatus() {
        return mPreferences.getInt("user_type_status", 0);
    }

    /**
     * String fallbacks differ between getters. This one and getMobile return "0" when the key is
     * absent, while most others return an empty string.
     */
    public String getMsg() {
        return mPreferences.getString("msg", "0");
    }

    public void setMsg(String msg) {
        editor.putString("msg", msg);
        editor.commit();
    }
    public String getMobile() {
        return mPreferences.getString("mobile", "0");
    }
    public void setMobile(String mobile) {
        editor.putString("mobile", mobile);
        editor.commit();
    }

    /**
     * The registration-step values from basic_info through educationinfo are plain ints that read
     * as 0 until a setter stores them.
     */
    public int getBasicInfo() {
        return mPreferences.getInt("basic_info", 0);
    }

    public void setBasicInfo( int status) {

        editor.putInt("basic_info", status);
        editor.commit();
    }

    public int getTeacheingSubjectInfo() {
        return mPreferences.getInt("teachingstatus", 0);
    }

    public void setTeachingSubjectInfo( int status) {

        editor.putInt("teachingstatus", status);
        editor.commit();
    }

    public int getLocationInfo() {
        return mPreferences.getInt("locationstatus", 0);
    }

    public void setLocationInfo( int status) {
        editor.putInt("locationstatus", status);
        editor.commit();
    }

    public int getExpertInfo() {
        return mPreferences.getInt("expertinfo", 0);
    }

    public void setExpertInfo( int status) {
        editor.putInt("expertinfo", status);
        editor.commit();
    }

    public void seteducationInfo( int status) {
        editor.putInt("educationinfo", status);
        editor.commit();
    }
    public int getEducationInfo() {
        return mPreferences.getInt("educationinfo", 0);
    }



    public String getDetailpage() {
        return mPreferences.getString("detailpage", "0");
    }
    public void setDetailpage(String detailpage) {
        editor.putString("detailpage", detailpage);
        editor.commit();
    }

    /**
     * Generic setters take any caller-chosen key, so they can overwrite keys used by the named
     * accessors. getString, getInt and getBoolean read such keys back with defaults of "Null", 0
     * and false.
     */
    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }


    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }


    /**
     * An absent token comes back as placeholder text, not as null or an empty string, so an
     * emptiness check will not detect it.
     */
    public String getaccess_token() {
        return mPreferences.getString("AccessToken", "access token null");
    }

    public void setaccess_token(String access_token) {
        editor.putString("AccessToken", access_token);
        editor.commit();
    }

    /**
     * Shares the batchName key with getSessionName and setSessionName. Only the fallback differs:
     * this getter returns its literal, while getSessionName returns an empty string.
     */
    public String getBatch_Name() {
        return mPreferences.getString("batchName", "Taktti");
    }

    public void setBatch_Name(String batchName) {
        editor.putString("batchName", batchName);
        editor.commit();
    }

    /**
     * batchKey is written by both setbatch_key and setSessionKey, so getbatch_key and
     * getSeensionKey always return the same value.
     */
    public String getbatch_key() {
        return mPreferences.getString("batchKey", "0");
    }
    public String getSessionName() {
        return mPreferences.getString("batchName", "");
    }

    public void setSessionName(String sessionName) {
        editor.putString("batchName", sessionName);
        editor.commit();
    }
    public String getSeensionKey() {
        return mPreferences.getString("batchKey", "0");
    }

    public void setSessionKey(String sessionKey) {
        editor.putString("batchKey", sessionKey);
        editor.commit();
    }

    public void setbatch_key(String batchKey) {
        editor.putString("batchKey", batchKey);
        editor.commit();
    }

    /**
     * Unset values here fall back to descriptive text rather than an empty string; getTeacherId,
     * for example, returns the literal TeacherId.
     */
    public String getTeacherId() {
        return mPreferences.getString("TeacherId", "TeacherId");
    }

    public void setTeacherId(String teacherId) {
        editor.putString("TeacherId", teacherId);
        editor.commit();
    }

    public String getprofile_verify() {
        return mPreferences.getString("profile_verify", "getprofile_verify");
    }

    public void setprofile_verify(String profileVerify) {
        editor.putString("profile_verify", profileVerify);
        editor.commit();
    }
    public String getinstitute_name() {
        return mPreferences.getString("Institutename", "Institute Name Null");
    }

    public void setinstitute_name(String Institute_name_) {
        editor.putString("Institutename", Institute_name_);
        editor.commit();
    }
    public String getWallet() {
        return mPreferences.getString("Wallet", "Wallet Null");
    }

    public void setWallet(String Wallet_) {
        editor.putString("Wallet", Wallet_);
        editor.commit();
    }


    public String getString(String key) {
        return mPreferences.getString(key, "Null");
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }


    /**
     * Both clear methods erase every key in the file, including the login and first-launch flags,
     * which then read as false and true again. This one goes through the shared editor, while
     * clearPreference uses a fresh editor, with the same outcome.
     */
    public void clearSharedPref() {
        editor.clear();
        editor.commit();
    }

    public void clearPreference() {
        mPreferences.edit().clear().commit();
    }

    /**
     * An unset user id falls back to a fixed literal rather than an empty string.
     */
    public String getUserId(){
        return mPreferences.getString("UserID","loginimage");
    }

    /**
     * From here on, setters chain commit onto put, which behaves the same as the two-statement
     * form used above.
     */
    public void setUserIdInPref(String UserID){
        editor.putString("UserID",UserID).commit();
    }

    public String getCurruntTitle(){
        return mPreferences.getString("title","");
    }

    public void setCurruntTitle(String title){
        editor.putString("title",title).commit();
    }

    public void wirteUserMobilenumber(String userMobilenumber){
        editor.putString("user_mobile",userMobilenumber).commit();
    }

    public String getUserMobile(){
        return mPreferences.getString("user_mobile","");
    }

    public void wirteUserAddress(String useradderss){
        editor.putString("user_address",useradderss).commit();
    }

    public String getUserAddress(){
        return mPreferences.getString("user_address","");
    }

    /**
     * writeTeacherName and setTeacherName both store user_name, so either one feeds
     * getTeacherName.
     */
    public void writeTeacherName(String name){
        editor.putString("user_name",name).commit();
    }
    public String getTeacherName(){
        return mPreferences.getString("user_name","");
    }
    public void setTeacherName(String name) {
        editor.putString("user_name", name);
        editor.commit();
    }
    public void wirteUserLastName(String name){
        editor.putString("user_Lastname",name).commit();
    }

    public String getUserLastName(){
        return mPreferences.getString("user_Lastname","");
    }

    public void wirteUserEmail(String email){
        editor.putString("useremail",email).commit();
    }

    public String getUserEmail(){
        return mPreferences.getString("useremail","");
    }

    public void setGcmId(String id){
        editor.putString("gcmid",id).commit();
    }

    public String getGcmID(){
        return mPreferences.getString("gcmid","");
    }

    public void setLoginState(boolean isLogin){
        editor.putBoolean("isLogin",isLogin).commit();
    }

    /**
     * Defaults to false, so a cleared file reads as logged out.
     */
    public boolean isLogin(){
        return mPreferences.getBoolean("isLogin",false);
    }

    public void setSelctedProfileImage(String imagePath){
        editor.putString("selected_image",imagePath).commit();
    }

    public String getSelectedImage(){
        return mPreferences.getString("selected_image","");
    }

    public String getDeviceSizeType(){
        return mPreferences.getString("deviceType","");
    }

    public void setDeviceSizeType(String deviceSize){
        editor.putString("deviceType",deviceSize).commit();
    }

    public String getDeviceVersion(){
        return mPreferences.getString("version","");
    }

    public void setDeviceVersion(String version){
        editor.putString("version",version).commit();
    }

    public boolean getTermsCheckBox(){
        return mPreferences.getBoolean("terms",false);
    }

    public void setTermsCheckBox(boolean termsCheckBox){
        editor.putBoolean("terms",termsCheckBox).commit();
    }

    /**
     * The profile image URL is kept under image_url, apart from the local path stored by
     * setSelctedProfileImage under selected_image.
     */
    public String getTeacherImageUrl(){
        return mPreferences.getString("image_url","");
    }

    public void setTeacherProfileImageUrl(String imageUrl){
        editor.putString("image_url",imageUrl).commit();
    }
}

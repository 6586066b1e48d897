/*
 * Holds one teacher qualification record with an image value and an image path, transferred by
 * Java serialization. A static helper turns an image file into Base64 JPEG text, and that helper
 * touches none of the fields.
 */
package com.gallaro.teacherapp.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class QualificationModelTeacher implements Serializable {


    private String teacher_id;
    private String id;
    private String qualification;
    private String frmScreen;

    private String image;
    private String image_path;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFrmScreen() {
        return frmScreen;
    }

    public void setFrmScreen(String frmScreen) {
        this.frmScreen = frmScreen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }



    /**
     * Decodes the file at filePath, re-encodes it as JPEG at quality 100 and Base64-encodes the
     * bytes. Any failure is caught and yields null; for example, a file that cannot be decoded
     * leaves bitmap null, so compress throws.
     */
    public static String getFileToByte(String filePath){
        Bitmap bitmap = null;

        byte[] byteArray = null;

        String encodedString = null;

        try{
            bitmap = BitmapFactory.decodeFile(filePath);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            byteArray = byteArrayOutputStream .toByteArray();

            // Base64.DEFAULT inserts line breaks every 76 characters, so long results contain
            // newlines.
            encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }catch (Exception e){
            e.printStackTrace();
            encodedString = null;
        }
        return encodedString;
    }


}

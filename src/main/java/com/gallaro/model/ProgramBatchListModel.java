/*
 * Describes one batch of a program as strings: names, start and end, days, start and end times,
 * teacher, fees, class and subject. It is parcelled as a Parcelable. writeToParcel writes twelve
 * strings and the Parcel constructor reads them back in the same order. class_name and
 * subject_name are the last two in both methods, even though their accessors come first in the
 * class. Dates and times stay unparsed text.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramBatchListModel implements Parcelable
{
   private String id;
   /**
    * Batch_Name and Program_Name are capitalised while the other fields are not, and their setters
    * rely on the parameter differing by case.
    */
   private String Batch_Name;
   private String Program_Name;
   private String batch_start;
   private String batch_end;
   private String batch_days;
   private String batch_stime;
   private String batch_etime;
   private String teacher_name;
   private String fees;
   private String class_name;
   private String subject_name;

   public String getClass_name() {
      return class_name;
   }

   public void setClass_name(String class_name) {
      this.class_name = class_name;
   }

   public String getSubject_name() {
      return subject_name;
   }

   public void setSubject_name(String subject_name) {
      this.subject_name = subject_name;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getBatch_Name() {
      return Batch_Name;
   }

   /**
    * This assigns the field because the parameter is batch_Name with a lowercase b. Renaming the
    * parameter to Batch_Name would turn the line into a self-assignment of the parameter.
    */
   public void setBatch_Name(String batch_Name) {
      Batch_Name = batch_Name;
   }

   public String getProgram_Name() {
      return Program_Name;
   }

   public void setProgram_Name(String program_Name) {
      Program_Name = program_Name;
   }

   public String getBatch_start() {
      return batch_start;
   }

   public void setBatch_start(String batch_start) {
      this.batch_start = batch_start;
   }

   public String getBatch_end() {
      return batch_end;
   }

   public void setBatch_end(String batch_end) {
      this.batch_end = batch_end;
   }

   public String getBatch_days() {
      return batch_days;
   }

   public void setBatch_days(String batch_days) {
      this.batch_days = batch_days;
   }

   public String getBatch_stime() {
      return batch_stime;
   }

   public void setBatch_stime(String batch_stime) {
      this.batch_stime = batch_stime;
   }

   public String getBatch_etime() {
      return batch_etime;
   }

   public void setBatch_etime(String batch_etime) {
      this.batch_etime = batch_etime;
   }

   public String getTeacher_name() {
      return teacher_name;
   }

   public void setTeacher_name(String teacher_name) {
      this.teacher_name = teacher_name;
   }

   public String getFees() {
      return fees;
   }

   public void setFees(String fees) {
      this.fees = fees;
   }

   public ProgramBatchListModel() {
   }


   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The twelve writes fix the layout. A new field added at the end of both this method and the
      // constructor leaves every existing position unchanged.
      dest.writeString(this.id);
      dest.writeString(this.Batch_Name);
      dest.writeString(this.Program_Name);
      dest.writeString(this.batch_start);
      dest.writeString(this.batch_end);
      dest.writeString(this.batch_days);
      dest.writeString(this.batch_stime);
      dest.writeString(this.batch_etime);
      dest.writeString(this.teacher_name);
      dest.writeString(this.fees);
      dest.writeString(this.class_name);
      dest.writeString(this.subject_name);
   }

   /**
    * Mirrors writeToParcel read for read. For example, an extra readString inserted before fees
    * would give each later field the value of the one after it, so fees would get the class name.
    */
   protected ProgramBatchListModel(Parcel in) {
      this.id = in.readString();
      this.Batch_Name = in.readString();
      this.Program_Name = in.readString();
      this.batch_start = in.readString();
      this.batch_end = in.readString();
      this.batch_days = in.readString();
      this.batch_stime = in.readString();
      this.batch_etime = in.readString();
      this.teacher_name = in.readString();
      this.fees = in.readString();
      this.class_name = in.readString();
      this.subject_name = in.readString();
   }

   /**
    * Declared at the end of the class, but as a public static final field named CREATOR it is
    * still what the framework looks up to rebuild instances.
    */
   public static final Creator<ProgramBatchListModel> CREATOR = new Creator<ProgramBatchListModel>() {
      @Override
      public ProgramBatchListModel createFromParcel(Parcel in) {
         return new ProgramBatchListModel(in);
      }

      @Override
      public ProgramBatchListModel[] newArray(int size) {
         return new ProgramBatchListModel[size];
      }
   };

}

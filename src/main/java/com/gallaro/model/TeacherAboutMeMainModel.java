/*
 * Holds a teacher profile reply: an int status, a message and one About block. About gathers
 * experience, name, profile image, video link, time and amount ranges as strings, plus lists of
 * classes, locations, institutes, languages, education entries and event images. Everything is
 * read-only through getters and nothing is Parcelable. No setter or constructor here assigns
 * values, so they come from whatever populates the fields.
 */
package com.gallaro.model;

import com.gallaro.teacherapp.model.AddProfessionalDetailsModelTeacher;
import com.gallaro.teacherapp.model.HomeTutorPreffredLocationData;
import java.util.ArrayList;
import java.util.List;

public class TeacherAboutMeMainModel {
    private int status;
    /**
     * May be null when nothing sets it, so callers should check it before reaching into About.
     */
    private About get_about;
    private String msg;

    public int getStatus() {
        return status;
    }

    public About getGet_about() {
        return get_about;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Static nested, so it can be created without an outer TeacherAboutMeMainModel instance.
     */
    public static class About {
        private String total_experience;
        private String first_name;
        private String profile_img;
        private String video_url;
        /**
         * Each list starts empty, so its getter returns an empty list rather than null unless the
         * field is later replaced.
         */
        private List<AddProfessionalDetailsModelTeacher> class_list = new ArrayList<>();
        private String start_time;
        private String end_time;
        /**
         * Amounts are strings; parse them before comparing, since string order puts "900" after
         * "1000".
         */
        private String min_amount;
        private String max_amount;
        private List<HomeTutorPreffredLocationData> location = new ArrayList<>();
        private List<InstituteDataModel> institute = new ArrayList<>();
        private String about_me;
        private List<LanguageData> language = new ArrayList<>();
        private String address;
        private List<DigreeDataModel> education = new ArrayList<>();
        private List<EventDataModel> events_image = new ArrayList<>();

        public String getTotal_experience() {
            return total_experience;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getProfile_img() {
            return profile_img;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<AddProfessionalDetailsModelTeacher> getClass_list() {
            return class_list;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public List<HomeTutorPreffredLocationData> getLocation() {
            return location;
        }

        public List<InstituteDataModel> getInstitute() {
            return institute;
        }

        public String getAbout_me() {
            return about_me;
        }

        public List<LanguageData> getLanguage() {
            return language;
        }

        public String getAddress() {
            return address;
        }

        public List<DigreeDataModel> getEducation() {
            return education;
        }

        public List<EventDataModel> getEvents_image() {
            return events_image;
        }
    }
}

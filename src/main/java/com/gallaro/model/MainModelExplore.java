/*
 * Collects many lists returned together, grouped teacher lists, trending items, banners, batches,
 * achievers, courses, classes, demo lists, sample papers, teacher questions and notifications,
 * plus a session object, a numeric status, a message and two more strings, and carries them all
 * through a Parcel. writeToParcel and the Parcel constructor walk the same twenty-four values in
 * the same order: status and three strings, then the lists, then session last. Every list except
 * teacherquestion uses writeTypedList and is rebuilt with its element type's CREATOR;
 * teacherquestion alone uses writeList and readList. Any field added or reordered must be changed
 * in both methods together.
 */
package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.fragment.RunningBatchModel;

import java.util.ArrayList;
import java.util.List;

public class MainModelExplore implements Parcelable {


    /**
     * Each list starts as an empty ArrayList, so getters on a new instance return empty lists
     * rather than null unless a setter stores null.
     */
    private List<NewTeacherModel> nearby = new ArrayList<>();
    private List<NewTeacherModel> recently_added = new ArrayList<>();
    private List<NewTeacherModel> homeTutor = new ArrayList<>();
    private List<NewTeacherModel> nonAcademic = new ArrayList<>();
    private List<NewTeacherModel> institute = new ArrayList<>();

    private List<TredningData> get_trend_subject = new ArrayList<>();
    private List<TredningData> get_trend_class = new ArrayList<>();
    private List<SucessStoryData> get_trend_success_story = new ArrayList<>();
    private List<TrendindVideoData> get_trend_video = new ArrayList<>();
    private List<BannerModel> banner = new ArrayList<>();
    /**
     * RunningBatchModel comes from the com.gallaro.fragment package, not this model package;
     * upcoming_batch and running_batch share it as their element type.
     */
    private List<RunningBatchModel> upcoming_batch = new ArrayList<>();
    private List<RunningBatchModel> running_batch = new ArrayList<>();
    private List<StarAchieverModel> star_achivers = new ArrayList<>();
    private List<SerchAtglanceModel> course_list = new ArrayList<>();
    private List<ClassModel> class_list = new ArrayList<>();
    private List<DemoClass> get_demo_lists = new ArrayList<>();
    private List<TaktiiDocData> get_sample_papers = new ArrayList<>();
    private List<TeacherQuestionModel> teacherquestion = new ArrayList<>();
    private List<TresureBoxDataModel> notification = new ArrayList<>();
    /**
     * Written with writeParcelable, which stores its class name, so a null session survives the
     * round trip as null.
     */
    private SessionModel session;
    /**
     * A boxed Integer rather than an int, so it can be null; that is why it goes through
     * writeValue instead of writeInt.
     */
    private Integer status;
    private String msg;
    private String banner_active;
    private String user_inf;

    public String getUser_inf() {
        return user_inf;
    }

    public void setUser_inf(String user_inf) {
        this.user_inf = user_inf;
    }

    public String getBanner_active() {
        return banner_active;
    }

    public void setBanner_active(String banner_active) {
        this.banner_active = banner_active;
    }


    public List<NewTeacherModel> getRecently_added() {
        return recently_added;
    }

    public void setRecently_added(List<NewTeacherModel> recently_added) {
        this.recently_added = recently_added;
    }

    public List<NewTeacherModel> getInstitute() {
        return institute;
    }

    public void setInstitute(List<NewTeacherModel> institute) {
        this.institute = institute;
    }


    public List<TaktiiDocData> getGet_sample_papers() {
        return get_sample_papers;
    }

    public void setGet_sample_papers(List<TaktiiDocData> get_sample_papers) {
        this.get_sample_papers = get_sample_papers;
    }

    public List<DemoClass> getGet_demo_lists() {
        return get_demo_lists;
    }

    public void setGet_demo_lists(List<DemoClass> get_demo_lists) {
        this.get_demo_lists = get_demo_lists;
    }

    public List<TresureBoxDataModel> getNotification() {
        return notification;
    }

    public void setNotification(List<TresureBoxDataModel> notification) {
        this.notification = notification;
    }

    public List<TeacherQuestionModel> getTeacherquestion() {
        return teacherquestion;
    }

    public void setTeacherquestion(List<TeacherQuestionModel> teacherquestion) {
        this.teacherquestion = teacherquestion;
    }

    public List<ClassModel> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassModel> class_list) {
        this.class_list = class_list;
    }

    public List<SerchAtglanceModel> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<SerchAtglanceModel> course_list) {
        this.course_list = course_list;
    }

    public SessionModel getSession() {
        return session;
    }

    public void setSession(SessionModel session) {
        this.session = session;
    }

    public List<StarAchieverModel> getStar_achivers() {
        return star_achivers;
    }

    public void setStar_achivers(List<StarAchieverModel> star_achivers) {
        this.star_achivers = star_achivers;
    }


    public List<RunningBatchModel> getRunning_batch() {
        return running_batch;
    }

    public void setRunning_batch(List<RunningBatchModel> running_batch) {
        this.running_batch = running_batch;
    }

    public List<RunningBatchModel> getUpcoming_batch() {
        return upcoming_batch;
    }

    public void setUpcoming_batch(List<RunningBatchModel> upcoming_batch) {
        this.upcoming_batch = upcoming_batch;
    }

    public List<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerModel> banner) {
        this.banner = banner;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<NewTeacherModel> getNearby() {
        return nearby;
    }

    public void setNearby(List<NewTeacherModel> nearby) {
        this.nearby = nearby;
    }

    public List<NewTeacherModel> getHomeTutor() {
        return homeTutor;
    }

    public void setHomeTutor(List<NewTeacherModel> homeTutor) {
        this.homeTutor = homeTutor;
    }

    public List<NewTeacherModel> getNonAcademic() {
        return nonAcademic;
    }

    public void setNonAcademic(List<NewTeacherModel> nonAcademic) {
        this.nonAcademic = nonAcademic;
    }


    public List<TredningData> getGet_trend_subject() {
        return get_trend_subject;
    }

    public void setGet_trend_subject(List<TredningData> get_trend_subject) {
        this.get_trend_subject = get_trend_subject;
    }

    public List<TredningData> getGet_trend_class() {
        return get_trend_class;
    }

    public void setGet_trend_class(List<TredningData> get_trend_class) {
        this.get_trend_class = get_trend_class;
    }

    public List<SucessStoryData> getGet_trend_success_story() {
        return get_trend_success_story;
    }

    public void setGet_trend_success_story(List<SucessStoryData> get_trend_success_story) {
        this.get_trend_success_story = get_trend_success_story;
    }

    public List<TrendindVideoData> getGet_trend_video() {
        return get_trend_video;
    }

    public void setGet_trend_video(List<TrendindVideoData> get_trend_video) {
        this.get_trend_video = get_trend_video;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null status is written as a null marker
        // and comes back as null.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        dest.writeString(this.banner_active);
        dest.writeString(this.user_inf);
        // Each writeTypedList call writes a count followed by the elements; a null list is written
        // as a count of -1 and comes back null from createTypedArrayList.
        dest.writeTypedList(this.nearby);
        dest.writeTypedList(this.recently_added);
        dest.writeTypedList(this.homeTutor);
        dest.writeTypedList(this.nonAcademic);
        dest.writeTypedList(this.institute);
        dest.writeTypedList(this.get_trend_subject);
        dest.writeTypedList(this.get_trend_class);
        dest.writeTypedList(this.get_trend_success_story);
        dest.writeTypedList(this.get_trend_video);
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.upcoming_batch);
        dest.writeTypedList(this.running_batch);
        dest.writeTypedList(this.star_achivers);
        dest.writeTypedList(this.course_list);
        dest.writeTypedList(this.class_list);
        dest.writeTypedList(this.get_demo_lists);
        dest.writeTypedList(this.get_sample_papers);
        // The generic writeList stores type information with each element, so this list must be
        // read back with readList rather than createTypedArrayList.
        dest.writeList(this.teacherquestion);
        dest.writeTypedList(this.notification);
        // Written last, so it must be read last; readParcelable at the end of the constructor
        // matches this position.
        dest.writeParcelable(this.session, flags);
    }

    public MainModelExplore() {
    }

    /**
     * Reads in exactly the write order; one mismatched step shifts every later read onto the wrong
     * data.
     */
    protected MainModelExplore(Parcel in) {
        // readValue returns an Object, so the cast restores the Integer; a null written at the
        // other end stays null.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.msg = in.readString();
        this.banner_active = in.readString();
        this.user_inf = in.readString();
        // The same CREATOR rebuilds five separate lists here; each call consumes one
        // count-prefixed block, so their order matters even though the types match.
        this.nearby = in.createTypedArrayList(NewTeacherModel.CREATOR);
        this.recently_added = in.createTypedArrayList(NewTeacherModel.CREATOR);
        this.homeTutor = in.createTypedArrayList(NewTeacherModel.CREATOR);
        this.nonAcademic = in.createTypedArrayList(NewTeacherModel.CREATOR);
        this.institute = in.createTypedArrayList(NewTeacherModel.CREATOR);
        this.get_trend_subject = in.createTypedArrayList(TredningData.CREATOR);
        this.get_trend_class = in.createTypedArrayList(TredningData.CREATOR);
        this.get_trend_success_story = in.createTypedArrayList(SucessStoryData.CREATOR);
        this.get_trend_video = in.createTypedArrayList(TrendindVideoData.CREATOR);
        this.banner = in.createTypedArrayList(BannerModel.CREATOR);
        this.upcoming_batch = in.createTypedArrayList(RunningBatchModel.CREATOR);
        this.running_batch = in.createTypedArrayList(RunningBatchModel.CREATOR);
        this.star_achivers = in.createTypedArrayList(StarAchieverModel.CREATOR);
        this.course_list = in.createTypedArrayList(SerchAtglanceModel.CREATOR);
        this.class_list = in.createTypedArrayList(ClassModel.CREATOR);
        this.get_demo_lists = in.createTypedArrayList(DemoClass.CREATOR);
        this.get_sample_papers = in.createTypedArrayList(TaktiiDocData.CREATOR);
        // readList appends into an existing list, so a list must exist before the call; this
        // replaces the field's initial list with another empty one.
        this.teacherquestion = new ArrayList<TeacherQuestionModel>();
        in.readList(this.teacherquestion, TeacherQuestionModel.class.getClassLoader());
        this.notification = in.createTypedArrayList(TresureBoxDataModel.CREATOR);
        this.session = in.readParcelable(SessionModel.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<MainModelExplore> CREATOR = new Parcelable.Creator<MainModelExplore>() {
        @Override
        public MainModelExplore createFromParcel(Parcel source) {
            return new MainModelExplore(source);
        }

        @Override
        public MainModelExplore[] newArray(int size) {
            return new MainModelExplore[size];
        }
    };
}

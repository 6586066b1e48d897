/*
 * Carries a response as one flat object with many optional sections: a status code and message,
 * several single values, dozens of lists and a set of nested objects, any of which a given
 * response may leave empty or null. Each section has a plain getter and setter, and two sections,
 * non_aca_batch and account_info, also have a second pair under another name that reads and writes
 * the same field. List fields start as empty ArrayLists, while single nested objects, Strings and
 * Integers start as null. The class implements Parcelable: writeToParcel flattens every field in
 * one fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence, so the two must always change together.
 */
package com.gallaro.teacherapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets a filled instance travel through a Parcel, for example inside an
 * Intent extra or a Bundle, and be rebuilt on the other side; the contract is split between
 * writeToParcel, the Parcel constructor and the static CREATOR at the end.
 */
public class MainResponseModelTeacher implements Parcelable
{
    /**
     * Boxed Integer rather than int, so an absent value stays null; writeValue and readValue below
     * carry that null across a Parcel unchanged.
     */
    private Integer status;
    private String msg;
    private Integer has_password;
    private String online_status;
    /**
     * Every list field is given an empty ArrayList here, so a fresh instance returns empty lists
     * rather than null; a setter or the Parcel constructor can later replace that default with
     * another list or with null.
     */
    private List<SessionAcceptModelTeacher> detail=new ArrayList<>();

    private List<PersonalDetailModelTeacher> personal_details=new ArrayList<>();

    /**
     * courses, classes and subjects share one element type and are each rebuilt with the same
     * CourseListModelTeacher.CREATOR, but they are three separate lists with separate Parcel
     * slots.
     */
    private List<CourseListModelTeacher> courses=new ArrayList<>();
    private List<CourseListModelTeacher> classes=new ArrayList<>();
    private List<CourseListModelTeacher> subjects=new ArrayList<>();
    private List<AddingTeachingDetailModelTeacher> technical_details=new ArrayList<>();

    private List<AddDegreeDetailsModelTeacher> degree_details=new ArrayList<>();

    private List<AddProfessionalDetailsModelTeacher> professional_details=new ArrayList<>();

    /**
     * approved, pending and teacherquestion are parcelled with writeList and readList rather than
     * the typed variants, so each element carries its own class tag in the Parcel.
     */
    private List<OfferapprovedModelTeacher> approved=new ArrayList<>();
    private List<OfferPendingModelTeacher> pending=new ArrayList<>();

    private List<ChooseActivitiesModelTeacher> activity=new ArrayList<>();
    private List<SlotModelTeacher> slots=new ArrayList<>();

    private List<TeacherQuestionModelTeacher> teacherquestion=new ArrayList<>();

    /**
     * Single nested objects such as this one have no default and stay null until a setter or the
     * Parcel constructor assigns them, so callers check for null before reading into them.
     */
    private AllBatchesModelTeacher all_batches;
    private String image;

    private List<TresureBoxDataModelTeacher> notification=new ArrayList<>();

    private String name;
    private String tech_image;
    private BatchFeeModelTeacher batches;
    private SessionModelTeacher session_timing;
    private PreferredLocationModelTeacher data;

    /**
     * Holds the same element type as detail but is a separate list with its own accessors and its
     * own Parcel slot.
     */
    private List<SessionAcceptModelTeacher> batch_info=new ArrayList<>();
    /**
     * activities and activity_list share an element type and differ only in name; each is written
     * and read at its own position.
     */
    private List<AllActivitiesModelTeacher> activities=new ArrayList<>();
    private List<AllActivitiesModelTeacher> activity_list=new ArrayList<>();
    /**
     * students_lists, student_list and student_lists differ by one or two letters but hold three
     * different types: a StudentVisitModelTeacher list, a single
     * NonAcademicStudentListModelTeacher and a NonAcademicFeeBatchModelTeacher list.
     */
    private List<StudentVisitModelTeacher> students_lists=new ArrayList<>();
    private List<ManualStarAchieverDataTeacher> all_students_lists=new ArrayList<>();

    private List<CoachModelTeacher> getInfo=new ArrayList<>();
    private List<MembershipPlanModelTeacher>membership_plan_list=new ArrayList<>();

    /**
     * Reached through two accessor pairs, getNon_aca_batch/setNon_aca_batch and
     * getBatchModels/setBatchModels, which all read and write this one field.
     */
    private List<NonAcademicBatchModelTeacher> non_aca_batch=new ArrayList<>();
    /**
     * Also reached through two accessor pairs, getAccount_info/setAccount_info and
     * getBank_details/setBank_details, sharing this one field.
     */
    private BankDataModelTeacher account_info;
    private HomeTutorRequestModelsTeacher ht_requests;

    private List<TransactionModelTeacher>payment_lists=new ArrayList<>();
    private  String is_online;

    private List<GalleryModelTeacher>gallery_img=new ArrayList<>();
    private List<NonAcademicFeeBatchModelTeacher>non_academic_batches=new ArrayList<>();
    private List<FacilitiesModelTeacher> feature=new ArrayList<>();
    private List<LiveSessionModelListTeacher>live_list=new ArrayList<>();
    private NonAcademicBasicInfoModelTeacher academy_detail;
    private NonAcademicStudentListModelTeacher student_list;
    private StudentRequestModelTeacher batch_requests;
    private ActivityRequestModelTeacher activity_requests;
    private RequestData req_data;

    /**
     * Same element type as non_academic_batches, yet a distinct list written and read at a later
     * position in the Parcel.
     */
    private List<NonAcademicFeeBatchModelTeacher> student_lists=new ArrayList<>();

    private List<LiveStudentModel> live_students=new ArrayList<>();

    private List<FetchBatchModelTeacher> question_batches=new ArrayList<>();

    private List<BookmarkedStudentModel> students=new ArrayList<>();
    /**
     * active_queries and interested_queries share ActiveQueriesModel as their element type and are
     * rebuilt with the same CREATOR.
     */
    private List<ActiveQueriesModel> active_queries=new ArrayList<>();

    private List<ActiveQueriesModel> interested_queries=new ArrayList<>();

    private List<MessageModel> message_list=new ArrayList<>();
    private String path;

    private List<MessageListModel> message=new ArrayList<>();
    private List<MessageDetailsModel> message_details=new ArrayList<>();

    /**
     * count and total_count are boxed like status, so either may be null; unboxing a null into an
     * int throws NullPointerException.
     */
    private Integer count;
    private Integer total_count;

    private List<ImsTeacherDetails>ims_teacher_details=new ArrayList<>();

    private List<ImsBatchModel>ims_batch_details=new ArrayList<>();
    private ImsData ims_data;
    private ServerActivityModelTeacher activity_detail;

    private String first_name;

    private String address;
    /**
     * Coordinates are kept as Strings, so any numeric use needs parsing by the caller, which has
     * to handle null or text that is not a number.
     */
    private String longitude;
    private String latitude;

    /**
     * Getters hand back the stored list itself, not a copy, so changes a caller makes to it show
     * up in this object and in any Parcel written from it afterwards.
     */
    public List<ImsBatchModel> getIms_batch_details()
    {
        return ims_batch_details;
    }

    /**
     * Setters store the given reference as is; passing null replaces the empty default, and the
     * matching getter then returns null.
     */
    public void setIms_batch_details(List<ImsBatchModel> ims_batch_details)
    {
        this.ims_batch_details = ims_batch_details;
    }

    /**
     * May return null, both on a fresh instance and after a Parcel round trip of a null value, so
     * assigning it straight to an int can throw.
     */
    public Integer getHas_password() {
        return has_password;
    }

    public void setHas_password(Integer has_password) {
        this.has_password = has_password;
    }

    public List<ImsTeacherDetails> getIms_teacher_details()
    {
        return ims_teacher_details;
    }

    public void setIms_teacher_details(List<ImsTeacherDetails> ims_teacher_details)
    {
        this.ims_teacher_details = ims_teacher_details;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ImsData getIms_data() {
        return ims_data;
    }

    public void setIms_data(ImsData ims_data) {
        this.ims_data = ims_data;
    }

    public String getOnline_status() {
        return online_status;
    }

    public void setOnline_status(String online_status) {
        this.online_status = online_status;
    }

    public List<MessageDetailsModel> getMessage_details() {
        return message_details;
    }

    public void setMessage_details(List<MessageDetailsModel> message_details) {
        this.message_details = message_details;
    }

    /**
     * Returns the list field named message, not the msg text that getMsg returns.
     */
    public List<MessageListModel> getMessage() {
        return message;
    }

    public void setMessage(List<MessageListModel> message) {
        this.message = message;
    }

    /**
     * message_list, message and message_details are three separate lists with three different
     * element types.
     */
    public List<MessageModel> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageModel> message_list) {
        this.message_list = message_list;
    }

    public List<ActiveQueriesModel> getInterested_queries() {
        return interested_queries;
    }

    public void setInterested_queries(List<ActiveQueriesModel> interested_queries) {
        this.interested_queries = interested_queries;
    }

    public List<ActiveQueriesModel> getActive_queries() {
        return active_queries;
    }

    public void setActive_queries(List<ActiveQueriesModel> active_queries) {
        this.active_queries = active_queries;
    }

    /**
     * Returns the BookmarkedStudentModel list stored in students, unrelated to students_lists or
     * student_lists despite the similar names.
     */
    public List<BookmarkedStudentModel> getStudents() {
        return students;
    }

    public void setStudents(List<BookmarkedStudentModel> students) {
        this.students = students;
    }

    public List<FetchBatchModelTeacher> getQuestion_batches() {
        return question_batches;
    }

    public void setQuestion_batches(List<FetchBatchModelTeacher> question_batches) {
        this.question_batches = question_batches;
    }

    public ServerActivityModelTeacher getActivity_detail() {
        return activity_detail;
    }

    public void setActivity_detail(ServerActivityModelTeacher activity_detail) {
        this.activity_detail = activity_detail;
    }

    public List<LiveStudentModel> getLive_students() {
        return live_students;
    }

    public void setLive_students(List<LiveStudentModel> live_students) {
        this.live_students = live_students;
    }

    public List<LiveSessionModelListTeacher> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<LiveSessionModelListTeacher> live_list) {
        this.live_list = live_list;
    }

    public RequestData getReq_data() {
        return req_data;
    }

    public void setReq_data(RequestData req_data) {
        this.req_data = req_data;
    }

    /**
     * Nullable like count; read back by readValue at its own position between req_data and
     * student_lists.
     */
    public Integer getTotal_count() {
        return total_count;
    }

    public void setTotal_count(Integer total_count) {
        this.total_count = total_count;
    }

    public List<NonAcademicFeeBatchModelTeacher> getStudent_lists() {
        return student_lists;
    }

    public void setStudent_lists(List<NonAcademicFeeBatchModelTeacher> student_lists) {
        this.student_lists = student_lists;
    }

    /**
     * Returns a single object, not a list, unlike getStudent_lists and getStudents_lists.
     */
    public NonAcademicStudentListModelTeacher getStudent_list() {
        return student_list;
    }

    public void setStudent_list(NonAcademicStudentListModelTeacher student_list) {
        this.student_list = student_list;
    }

    public ActivityRequestModelTeacher getActivity_requests() {
        return activity_requests;
    }

    public void setActivity_requests(ActivityRequestModelTeacher activity_requests) {
        this.activity_requests = activity_requests;
    }

    public List<FacilitiesModelTeacher> getFeature() {
        return feature;
    }

    public void setFeature(List<FacilitiesModelTeacher> feature) {
        this.feature = feature;
    }

    public List<NonAcademicFeeBatchModelTeacher> getNon_academic_batches() {
        return non_academic_batches;
    }

    public void setNon_academic_batches(List<NonAcademicFeeBatchModelTeacher> non_academic_batches) {
        this.non_academic_batches = non_academic_batches;
    }

    public List<GalleryModelTeacher> getGallery_img() {
        return gallery_img;
    }

    public void setGallery_img(List<GalleryModelTeacher> gallery_img) {
        this.gallery_img = gallery_img;
    }

    /**
     * Same field as getBatchModels; a list set through either pair is returned by both.
     */
    public List<NonAcademicBatchModelTeacher> getNon_aca_batch() {
        return non_aca_batch;
    }

    public void setNon_aca_batch(List<NonAcademicBatchModelTeacher> non_aca_batch) {
        this.non_aca_batch = non_aca_batch;
    }

    public List<TransactionModelTeacher> getPayment_lists() {
        return payment_lists;
    }

    public void setPayment_lists(List<TransactionModelTeacher> payment_lists) {
        this.payment_lists = payment_lists;
    }

    /**
     * Same field as getBank_details; whichever setter runs last decides what both getters return.
     */
    public BankDataModelTeacher getAccount_info() {
        return account_info;
    }

    public void setAccount_info(BankDataModelTeacher account_info) {
        this.account_info = account_info;
    }

    /**
     * Second name for non_aca_batch; returns the identical list object that getNon_aca_batch
     * returns.
     */
    public List<NonAcademicBatchModelTeacher> getBatchModels() {
        return non_aca_batch;
    }

    /**
     * Overwrites non_aca_batch, so the value set here also replaces what getNon_aca_batch returns.
     */
    public void setBatchModels(List<NonAcademicBatchModelTeacher> non_aca_batch) {
        this.non_aca_batch = non_aca_batch;
    }

    public List<SessionAcceptModelTeacher> getDetail() {
        return detail;
    }

    public void setDetail(List<SessionAcceptModelTeacher> detail) {
        this.detail = detail;
    }

    /**
     * Second name for account_info; returns the identical object that getAccount_info returns.
     */
    public BankDataModelTeacher getBank_details() {
        return account_info;
    }

    /**
     * Overwrites account_info, the same field setAccount_info writes.
     */
    public void setBank_details(BankDataModelTeacher account_info) {
        this.account_info = account_info;
    }

    public HomeTutorRequestModelsTeacher getHt_requests() {
        return ht_requests;
    }

    public void setHt_requests(HomeTutorRequestModelsTeacher ht_requests) {
        this.ht_requests = ht_requests;
    }

    public StudentRequestModelTeacher getBatch_requests() {
        return batch_requests;
    }

    public void setBatch_requests(StudentRequestModelTeacher batch_requests) {
        this.batch_requests = batch_requests;
    }

    public List<ManualStarAchieverDataTeacher> getAll_students_lists() {
        return all_students_lists;
    }

    public void setAll_students_lists(List<ManualStarAchieverDataTeacher> all_students_lists) {
        this.all_students_lists = all_students_lists;
    }

    public List<StudentVisitModelTeacher> getStudents_lists() {
        return students_lists;
    }

    public void setStudents_lists(List<StudentVisitModelTeacher> students_lists) {
        this.students_lists = students_lists;
    }

    public NonAcademicBasicInfoModelTeacher getAcademy_detail() {
        return academy_detail;
    }

    public void setAcademy_detail(NonAcademicBasicInfoModelTeacher academy_detail) {
        this.academy_detail = academy_detail;
    }

    public List<AllActivitiesModelTeacher> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<AllActivitiesModelTeacher> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * The field itself is named getInfo, which is why the generated accessor doubles the prefix.
     */
    public List<CoachModelTeacher> getGetInfo() {
        return getInfo;
    }

    public void setGetInfo(List<CoachModelTeacher> getInfo) {
        this.getInfo = getInfo;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the raw String as stored or read from a Parcel, possibly null.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<AllActivitiesModelTeacher> getActivities() {
        return activities;
    }

    public void setActivities(List<AllActivitiesModelTeacher> activities) {
        this.activities = activities;
    }

    /**
     * getActivity, getActivities, getActivity_list and getActivity_detail return four different
     * fields holding three different types.
     */
    public List<ChooseActivitiesModelTeacher> getActivity() {
        return activity;
    }

    public void setActivity(List<ChooseActivitiesModelTeacher> activity) {
        this.activity = activity;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<SessionAcceptModelTeacher> getBatch_info() {
        return batch_info;
    }

    public void setBatch_info(List<SessionAcceptModelTeacher> batch_info) {
        this.batch_info = batch_info;
    }

    public List<TresureBoxDataModelTeacher> getNotification() {
        return notification;
    }

    public void setNotification(List<TresureBoxDataModelTeacher> notification) {
        this.notification = notification;
    }

        /**
         * Returns the stored slots list; like the other list getters it is non-null only until
         * something sets it to null.
         */
        public List<SlotModelTeacher> getSlots() {
            return slots;
        }

        public void setSlots(List<SlotModelTeacher> slots) {
            this.slots = slots;
        }

    public SessionModelTeacher getSession_timing() {
        return session_timing;
    }

    public void setSession_timing(SessionModelTeacher session_timing) {
        this.session_timing = session_timing;
    }

    /**
     * The generic field name data holds a PreferredLocationModelTeacher, written and read as a
     * single nested Parcelable.
     */
    public PreferredLocationModelTeacher getData() {
        return data;
    }

    public void setData(PreferredLocationModelTeacher data) {
        this.data = data;
    }

    /**
     * Nullable, so a check such as status == 1 on the boxed value unboxes it and throws if status
     * is null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<PersonalDetailModelTeacher> getPersonal_details() {
        return personal_details;
    }

    public void setPersonal_details(List<PersonalDetailModelTeacher> personal_details) {
        this.personal_details = personal_details;
    }

    public List<CourseListModelTeacher> getCourses() {
        return courses;
    }

    public void setCourses(List<CourseListModelTeacher> courses) {
        this.courses = courses;
    }

    public List<CourseListModelTeacher> getClasses() {
        return classes;
    }

    public void setClasses(List<CourseListModelTeacher> classes) {
        this.classes = classes;
    }

    public List<CourseListModelTeacher> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<CourseListModelTeacher> subjects) {
        this.subjects = subjects;
    }

    public List<AddingTeachingDetailModelTeacher> getTechnical_details() {
        return technical_details;
    }

    public void setTechnical_details(List<AddingTeachingDetailModelTeacher> technical_details) {
        this.technical_details = technical_details;
    }

    public List<AddDegreeDetailsModelTeacher> getDegree_details() {
        return degree_details;
    }

    public void setDegree_details(List<AddDegreeDetailsModelTeacher> degree_details) {
        this.degree_details = degree_details;
    }

    public List<AddProfessionalDetailsModelTeacher> getProfessional_details() {
        return professional_details;
    }

    public void setProfessional_details(List<AddProfessionalDetailsModelTeacher> professional_details) {
        this.professional_details = professional_details;
    }

    public List<OfferapprovedModelTeacher> getApproved() {
        return approved;
    }

    public void setApproved(List<OfferapprovedModelTeacher> approved) {
        this.approved = approved;
    }

    public List<OfferPendingModelTeacher> getPending() {
        return pending;
    }

    public void setPending(List<OfferPendingModelTeacher> pending) {
        this.pending = pending;
    }

    public AllBatchesModelTeacher getAll_batches() {
        return all_batches;
    }

    public void setAll_batches(AllBatchesModelTeacher all_batches) {
        this.all_batches = all_batches;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTech_image() {
        return tech_image;
    }

    public void setTech_image(String tech_image) {
        this.tech_image = tech_image;
    }

    public BatchFeeModelTeacher getBatches() {
        return batches;
    }

    public void setBatches(BatchFeeModelTeacher batches) {
        this.batches = batches;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public List<TeacherQuestionModelTeacher> getTeacherquestion() {
        return teacherquestion;
    }

    public void setTeacherquestion(List<TeacherQuestionModelTeacher> teacherquestion) {
        this.teacherquestion = teacherquestion;
    }

    public List<MembershipPlanModelTeacher> getMembership_plan_list() {
        return membership_plan_list;
    }

    public void setMembership_plan_list(List<MembershipPlanModelTeacher> membership_plan_list) {
        this.membership_plan_list = membership_plan_list;
    }

    /**
     * Leaves every list at its empty default and every other field null; the instance is then
     * filled through the setters.
     */
    public MainResponseModelTeacher() {
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors, the case the
     * CONTENTS_FILE_DESCRIPTOR flag would mark.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel keeps no field names, only a stream of values, so position is the sole link between
     * each write here and its read in the Parcel constructor; every field is written, in an order
     * that differs from declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, or a null tag on its own, so a null
        // status reads back as null; for status 3 it writes the Integer tag and then 3.
        dest.writeValue(this.status);
        dest.writeValue(this.has_password);
        // writeString accepts null and readString returns null for it, so nullable String fields
        // need no special handling.
        dest.writeString(this.online_status);
        dest.writeString(this.msg);
        // writeParcelable writes the object's class name and then the object, or a null marker;
        // flags is passed on so nested objects see the same write context.
        dest.writeParcelable(this.all_batches, flags);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.tech_image);
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.session_timing, flags);
        dest.writeParcelable(this.batches, flags);
        // writeTypedList writes the size and then each element without class names, so the reader
        // must supply the element CREATOR; a null list is written as size -1 and comes back as
        // null rather than empty.
        dest.writeTypedList(this.detail);
        dest.writeString(this.is_online);
        dest.writeValue(this.count);
        dest.writeString(this.path);
        dest.writeString(this.first_name);
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeParcelable(this.academy_detail, flags);
        dest.writeParcelable(this.batch_requests, flags);
        dest.writeTypedList(this.personal_details);
        dest.writeTypedList(this.courses);
        dest.writeTypedList(this.classes);
        dest.writeTypedList(this.subjects);
        dest.writeTypedList(this.technical_details);
        dest.writeTypedList(this.degree_details);
        dest.writeTypedList(this.professional_details);
        // writeList writes each element through writeValue with its own type tag, so the reader
        // only needs a class loader, not a CREATOR.
        dest.writeList(this.approved);
        dest.writeList(this.pending);
        dest.writeTypedList(this.activity);
        dest.writeTypedList(this.slots);
        dest.writeList(this.teacherquestion);
        dest.writeTypedList(this.notification);
        dest.writeTypedList(this.batch_info);
        dest.writeTypedList(this.activities);
        dest.writeTypedList(this.activity_list);
        dest.writeTypedList(this.students_lists);
        dest.writeTypedList(this.all_students_lists);
        dest.writeTypedList(this.getInfo);
        dest.writeTypedList(this.membership_plan_list);
        dest.writeParcelable(this.ht_requests, flags);
        dest.writeParcelable(this.account_info, flags);
        dest.writeTypedList(this.non_aca_batch);
        dest.writeTypedList(this.payment_lists);
        dest.writeTypedList(this.gallery_img);
        dest.writeTypedList(this.non_academic_batches);
        dest.writeTypedList(this.feature);
        dest.writeTypedList(this.live_list);
        dest.writeParcelable(this.student_list, flags);
        dest.writeParcelable(this.activity_requests, flags);
        dest.writeParcelable(this.req_data, flags);
        // Written here between req_data and student_lists, so its read must sit at the same point
        // in the constructor.
        dest.writeValue(this.total_count);
        dest.writeTypedList(this.student_lists);
        dest.writeTypedList(this.live_students);
        dest.writeTypedList(this.question_batches);
        dest.writeTypedList(this.students);
        dest.writeTypedList(this.active_queries);
        dest.writeTypedList(this.interested_queries);
        dest.writeTypedList(this.message_list);
        dest.writeTypedList(this.message);
        dest.writeTypedList(this.message_details);
        dest.writeParcelable(this.activity_detail, flags);
        dest.writeTypedList(this.ims_teacher_details);
        dest.writeTypedList(this.ims_batch_details);
        // Last value in the stream; a new field has to be appended both here and at the end of the
        // Parcel constructor to keep the two sequences aligned.
        dest.writeParcelable(this.ims_data, flags);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. If an extra writeString were
     * added after msg without a matching read, all_batches would try to read that string as a
     * class name and every later field would be read from its neighbour's bytes.
     */
    protected MainResponseModelTeacher(Parcel in) {
        // The Integer class loader lets readValue resolve the tag written by writeValue; the cast
        // keeps a null tag as null.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.has_password = (Integer) in.readValue(Integer.class.getClassLoader());
        this.online_status = in.readString();
        this.msg = in.readString();
        // readParcelable reads the class name written by writeParcelable and finds that class
        // through the given loader; a null marker yields null.
        this.all_batches = in.readParcelable(AllBatchesModelTeacher.class.getClassLoader());
        this.image = in.readString();
        this.name = in.readString();
        this.tech_image = in.readString();
        this.data = in.readParcelable(PreferredLocationModelTeacher.class.getClassLoader());
        this.session_timing = in.readParcelable(SessionModelTeacher.class.getClassLoader());
        this.batches = in.readParcelable(BatchFeeModelTeacher.class.getClassLoader());
        // createTypedArrayList builds a new list with the element CREATOR, replacing the empty
        // list from the field initializer, and returns null when the stored size is -1.
        this.detail = in.createTypedArrayList(SessionAcceptModelTeacher.CREATOR);
        this.is_online = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.path = in.readString();
        this.first_name = in.readString();
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.academy_detail = in.readParcelable(NonAcademicBasicInfoModelTeacher.class.getClassLoader());
        this.batch_requests = in.readParcelable(StudentRequestModelTeacher.class.getClassLoader());
        this.personal_details = in.createTypedArrayList(PersonalDetailModelTeacher.CREATOR);
        this.courses = in.createTypedArrayList(CourseListModelTeacher.CREATOR);
        this.classes = in.createTypedArrayList(CourseListModelTeacher.CREATOR);
        this.subjects = in.createTypedArrayList(CourseListModelTeacher.CREATOR);
        this.technical_details = in.createTypedArrayList(AddingTeachingDetailModelTeacher.CREATOR);
        this.degree_details = in.createTypedArrayList(AddDegreeDetailsModelTeacher.CREATOR);
        this.professional_details = in.createTypedArrayList(AddProfessionalDetailsModelTeacher.CREATOR);
        // readList appends into an existing list, so a new ArrayList is created first; approved,
        // pending and teacherquestion therefore hold a list after this constructor, never null.
        this.approved = new ArrayList<OfferapprovedModelTeacher>();
        in.readList(this.approved, OfferapprovedModelTeacher.class.getClassLoader());
        this.pending = new ArrayList<OfferPendingModelTeacher>();
        in.readList(this.pending, OfferPendingModelTeacher.class.getClassLoader());
        this.activity = in.createTypedArrayList(ChooseActivitiesModelTeacher.CREATOR);
        this.slots = in.createTypedArrayList(SlotModelTeacher.CREATOR);
        // Same create-then-fill pattern as approved and pending, matching the writeList call for
        // teacherquestion.
        this.teacherquestion = new ArrayList<TeacherQuestionModelTeacher>();
        in.readList(this.teacherquestion, TeacherQuestionModelTeacher.class.getClassLoader());
        this.notification = in.createTypedArrayList(TresureBoxDataModelTeacher.CREATOR);
        this.batch_info = in.createTypedArrayList(SessionAcceptModelTeacher.CREATOR);
        this.activities = in.createTypedArrayList(AllActivitiesModelTeacher.CREATOR);
        this.activity_list = in.createTypedArrayList(AllActivitiesModelTeacher.CREATOR);
        this.students_lists = in.createTypedArrayList(StudentVisitModelTeacher.CREATOR);
        this.all_students_lists = in.createTypedArrayList(ManualStarAchieverDataTeacher.CREATOR);
        this.getInfo = in.createTypedArrayList(CoachModelTeacher.CREATOR);
        this.membership_plan_list = in.createTypedArrayList(MembershipPlanModelTeacher.CREATOR);
        this.ht_requests = in.readParcelable(HomeTutorRequestModelsTeacher.class.getClassLoader());
        this.account_info = in.readParcelable(BankDataModelTeacher.class.getClassLoader());
        this.non_aca_batch = in.createTypedArrayList(NonAcademicBatchModelTeacher.CREATOR);
        this.payment_lists = in.createTypedArrayList(TransactionModelTeacher.CREATOR);
        this.gallery_img = in.createTypedArrayList(GalleryModelTeacher.CREATOR);
        this.non_academic_batches = in.createTypedArrayList(NonAcademicFeeBatchModelTeacher.CREATOR);
        this.feature = in.createTypedArrayList(FacilitiesModelTeacher.CREATOR);
        this.live_list = in.createTypedArrayList(LiveSessionModelListTeacher.CREATOR);
        this.student_list = in.readParcelable(NonAcademicStudentListModelTeacher.class.getClassLoader());
        this.activity_requests = in.readParcelable(ActivityRequestModelTeacher.class.getClassLoader());
        this.req_data = in.readParcelable(RequestData.class.getClassLoader());
        // Read at the same position where writeToParcel placed total_count, after req_data.
        this.total_count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.student_lists = in.createTypedArrayList(NonAcademicFeeBatchModelTeacher.CREATOR);
        this.live_students = in.createTypedArrayList(LiveStudentModel.CREATOR);
        this.question_batches = in.createTypedArrayList(FetchBatchModelTeacher.CREATOR);
        this.students = in.createTypedArrayList(BookmarkedStudentModel.CREATOR);
        this.active_queries = in.createTypedArrayList(ActiveQueriesModel.CREATOR);
        this.interested_queries = in.createTypedArrayList(ActiveQueriesModel.CREATOR);
        this.message_list = in.createTypedArrayList(MessageModel.CREATOR);
        this.message = in.createTypedArrayList(MessageListModel.CREATOR);
        this.message_details = in.createTypedArrayList(MessageDetailsModel.CREATOR);
        this.activity_detail = in.readParcelable(ServerActivityModelTeacher.class.getClassLoader());
        this.ims_teacher_details = in.createTypedArrayList(ImsTeacherDetails.CREATOR);
        this.ims_batch_details = in.createTypedArrayList(ImsBatchModel.CREATOR);
        // Final read, mirroring the last writeParcelable call; nothing may be read after it unless
        // it is also written after ims_data.
        this.ims_data = in.readParcelable(ImsData.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this static field, which must be named CREATOR;
     * createTypedArrayList calls on lists of this type would use it as well.
     */
    public static final Parcelable.Creator<MainResponseModelTeacher> CREATOR = new Parcelable.Creator<MainResponseModelTeacher>() {
        // Hands the Parcel to the protected constructor, which consumes the values in the order
        // writeToParcel produced them.
        @Override
        public MainResponseModelTeacher createFromParcel(Parcel source) {
            return new MainResponseModelTeacher(source);
        }

        // Supplies a correctly typed array for Parcel code that reads arrays of this class; every
        // slot starts as null and is filled by the caller.
        @Override
        public MainResponseModelTeacher[] newArray(int size) {
            return new MainResponseModelTeacher[size];
        }
    };
}

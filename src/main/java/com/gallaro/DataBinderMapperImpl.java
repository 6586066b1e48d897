/*
 * Maps Android layout resource ids to their generated binding classes for the data-binding
 * library. A static SparseIntArray turns each R.layout id into a local constant from 1 to 15.
 * getDataBinder switches on that constant, checks that the root view's tag names the same layout,
 * and builds the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a BR number back into its
 * name through InnerBrLookup. collectDependencies hands the caller the base-adapters mapper so
 * that its ids are looked up as well.
 */
package com.gallaro;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.databinding.ActivityChapterListBindingImpl;
import com.gallaro.databinding.ActivityClassListBindingImpl;
import com.gallaro.databinding.ActivityListActivitiesBindingImpl;
import com.gallaro.databinding.ActivityQuestionFilterBindingImpl;
import com.gallaro.databinding.ActivityQuizBindingImpl;
import com.gallaro.databinding.ActivitySubjectListBindingImpl;
import com.gallaro.databinding.AdapterActivitiesRowBindingImpl;
import com.gallaro.databinding.AdapterChapterRowBindingImpl;
import com.gallaro.databinding.AdapterClassDataBindingImpl;
import com.gallaro.databinding.AdapterClassListBindingImpl;
import com.gallaro.databinding.AdapterSubjectListBindingImpl;
import com.gallaro.databinding.ChoiceBindingImpl;
import com.gallaro.databinding.FragmentDashboardBindingImpl;
import com.gallaro.databinding.FragmentQuizBindingImpl;
import com.gallaro.databinding.FragmentQuizCompleteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for an unknown layout in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCHAPTERLIST = 1;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 2;

  private static final int LAYOUT_ACTIVITYLISTACTIVITIES = 3;

  private static final int LAYOUT_ACTIVITYQUESTIONFILTER = 4;

  private static final int LAYOUT_ACTIVITYQUIZ = 5;

  private static final int LAYOUT_ACTIVITYSUBJECTLIST = 6;

  private static final int LAYOUT_ADAPTERACTIVITIESROW = 7;

  private static final int LAYOUT_ADAPTERCHAPTERROW = 8;

  private static final int LAYOUT_ADAPTERCLASSDATA = 9;

  private static final int LAYOUT_ADAPTERCLASSLIST = 10;

  private static final int LAYOUT_ADAPTERSUBJECTLIST = 11;

  private static final int LAYOUT_CHOICE = 12;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 13;

  private static final int LAYOUT_FRAGMENTQUIZ = 14;

  private static final int LAYOUT_FRAGMENTQUIZCOMPLETE = 15;

  /**
   * The initial capacity of 15 matches the fifteen layouts put below; keys are R.layout ids and
   * values are the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each R.layout id has to be unique, or a later put would overwrite an earlier one and that
    // layout would resolve to the wrong binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_list, LAYOUT_ACTIVITYCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_activities, LAYOUT_ACTIVITYLISTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_filter, LAYOUT_ACTIVITYQUESTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_list, LAYOUT_ACTIVITYSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activities_row, LAYOUT_ADAPTERACTIVITIESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chapter_row, LAYOUT_ADAPTERCHAPTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_data, LAYOUT_ADAPTERCLASSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_list, LAYOUT_ADAPTERCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subject_list, LAYOUT_ADAPTERSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice, LAYOUT_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_complete, LAYOUT_FRAGMENTQUIZCOMPLETE);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId R.layout.choice
   * looks up 12 and runs the LAYOUT_CHOICE case; if the tag is "layout/choice_0", a
   * ChoiceBindingImpl over view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a known layout whose root has no tag fails
      // fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag builds the binding and
      // anything else throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAPTERLIST: {
          // The _0 suffix must agree with the keys in InnerLayoutIdLookup. Because equals is
          // called on the literal, a tag that is not a String simply fails the match.
          if("layout/activity_chapter_list_0".equals(tag)) {
            return new ActivityChapterListBindingImpl(component, view);
          }
          // A tag that names another layout means the view does not come from the layout that
          // layoutId claims, so construction is refused.
          throw new IllegalArgumentException("The tag for activity_chapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSLIST: {
          if("layout/activity_class_list_0".equals(tag)) {
            return new ActivityClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTACTIVITIES: {
          if("layout/activity_list_activities_0".equals(tag)) {
            return new ActivityListActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONFILTER: {
          if("layout/activity_question_filter_0".equals(tag)) {
            return new ActivityQuestionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZ: {
          if("layout/activity_quiz_0".equals(tag)) {
            return new ActivityQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTLIST: {
          if("layout/activity_subject_list_0".equals(tag)) {
            return new ActivitySubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTIVITIESROW: {
          if("layout/adapter_activities_row_0".equals(tag)) {
            return new AdapterActivitiesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activities_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAPTERROW: {
          if("layout/adapter_chapter_row_0".equals(tag)) {
            return new AdapterChapterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chapter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSDATA: {
          if("layout/adapter_class_data_0".equals(tag)) {
            return new AdapterClassDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCLASSLIST: {
          if("layout/adapter_class_list_0".equals(tag)) {
            return new AdapterClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBJECTLIST: {
          if("layout/adapter_subject_list_0".equals(tag)) {
            return new AdapterSubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICE: {
          if("layout/choice_0".equals(tag)) {
            return new ChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZCOMPLETE: {
          if("layout/fragment_quiz_complete_0".equals(tag)) {
            return new FragmentQuizCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_complete is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the fifteen
    // cases either returns or throws; callers get null rather than an exception.
    return null;
  }

  /**
   * The array form is used for layouts whose root is several views. Here every path returns null,
   * and it throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view form, where 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag such as "layout/choice_0" to R.layout.choice. A null or unknown tag gives
   * 0, the same not-found value that the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is unboxed only after the null
    // check, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverses BR, so 9 gives "countDownTime"; an id with no entry gives null because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 1 fits the single dependency added, and a new list is built on each call, so callers
   * may change it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name as the
    // base-adapters mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is filled on its first use rather than when the outer class
   * initialises, so convertBrIdToString pays that cost only if it is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // The numbers and names here must stay identical to the constants in BR, or
      // convertBrIdToString would report a different name than the id it was given.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_name");
      sKeys.put(2, "is_active");
      sKeys.put(3, "coach_name");
      sKeys.put(4, "data");
      sKeys.put(5, "presenter");
      sKeys.put(6, "quizResultsViewModel");
      sKeys.put(7, "activity_img");
      sKeys.put(8, "quizViewModel");
      sKeys.put(9, "countDownTime");
      sKeys.put(10, "dashboardViewModel");
      sKeys.put(11, "activity_days");
      sKeys.put(12, "subjectData");
      sKeys.put(13, "myAdapter");
      sKeys.put(14, "stream");
      sKeys.put(15, "sessionViewModel");
      sKeys.put(16, "name");
      sKeys.put(17, "activity_id");
      sKeys.put(18, "checked");
      sKeys.put(19, "id");
      sKeys.put(20, "choice");
      sKeys.put(21, "chapterData");
    }
  }

  /**
   * Lazy holder like InnerBrLookup, initialised the first time getLayoutId reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys must be exactly the tag strings checked in getDataBinder, so that any tag accepted
      // there also resolves here.
      sKeys.put("layout/activity_chapter_list_0", R.layout.activity_chapter_list);
      sKeys.put("layout/activity_class_list_0", R.layout.activity_class_list);
      sKeys.put("layout/activity_list_activities_0", R.layout.activity_list_activities);
      sKeys.put("layout/activity_question_filter_0", R.layout.activity_question_filter);
      sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
      sKeys.put("layout/activity_subject_list_0", R.layout.activity_subject_list);
      sKeys.put("layout/adapter_activities_row_0", R.layout.adapter_activities_row);
      sKeys.put("layout/adapter_chapter_row_0", R.layout.adapter_chapter_row);
      sKeys.put("layout/adapter_class_data_0", R.layout.adapter_class_data);
      sKeys.put("layout/adapter_class_list_0", R.layout.adapter_class_list);
      sKeys.put("layout/adapter_subject_list_0", R.layout.adapter_subject_list);
      sKeys.put("layout/choice_0", R.layout.choice);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_quiz_0", R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_complete_0", R.layout.fragment_quiz_complete);
    }
  }
}

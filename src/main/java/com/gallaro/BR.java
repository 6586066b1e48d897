/*
 * Gives each data-binding variable or property name a fixed integer id. InnerBrLookup in
 * DataBinderMapperImpl maps the same numbers back to these names, so any id added or renumbered
 * here has to be changed there too.
 */
package com.gallaro;

public class BR {
  /**
   * Id 0 is the catch-all entry that Android data binding uses to signal that every property
   * changed.
   */
  public static final int _all = 0;

  public static final int activity_name = 1;

  public static final int is_active = 2;

  public static final int coach_name = 3;

  public static final int data = 4;

  public static final int presenter = 5;

  public static final int quizResultsViewModel = 6;

  public static final int activity_img = 7;

  public static final int quizViewModel = 8;

  public static final int countDownTime = 9;

  public static final int dashboardViewModel = 10;

  public static final int activity_days = 11;

  public static final int subjectData = 12;

  public static final int myAdapter = 13;

  public static final int stream = 14;

  public static final int sessionViewModel = 15;

  public static final int name = 16;

  public static final int activity_id = 17;

  public static final int checked = 18;

  public static final int id = 19;

  public static final int choice = 20;

  public static final int chapterData = 21;
}

/*
 * Connects a DashboardFragmentTeacher to the views of its inflated layout through ButterKnife's
 * Unbinder interface. The constructor looks up each required view by resource id in the given
 * root, casts it to the declared widget type and stores it in the fragment's field. Thirteen of
 * those views also get a debounced click listener that forwards to the fragment's onViewClicked.
 * unbind reverses this once: it nulls every fragment field and detaches every listener, so the
 * fragment can drop its view hierarchy without keeping it reachable. Both steps are annotated for
 * the UI thread, one bind followed by one unbind.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One binding session; the fragment reference lives here from construction until unbind clears it.
 */
public class DashboardFragmentTeacher_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as its "already cleared" marker.
   */
  private DashboardFragmentTeacher target;

  /**
   * Each View field from here down keeps a view that received a click listener, only so unbind can
   * remove that listener later. Views bound without a listener are not kept in this class.
   */
  private View liveLayoutView;

  private View batchesLayoutView;

  private View treasureBoxLayoutView;

  private View starAchieversLayoutView;

  private View successStoriesLayoutView;

  private View questionsLayoutView;

  private View expertBatchView;

  private View tvSubscribeNowView;

  private View fabEditImageView;

  private View progressBarSmallView;

  private View teacherImageLayoutView;

  private View shareProfileView;

  private View tvSupportView;

  /**
   * Every lookup throws if the id is missing from source or the view has the wrong type, and puts
   * the quoted description in the message. So a layout lacking any of these ids fails at
   * construction rather than later with a null field. For example, a layout without live_layout
   * stops at the first lookup and binds nothing after it.
   */
  @UiThread
  public DashboardFragmentTeacher_ViewBinding(final DashboardFragmentTeacher target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the untyped
    // View is also needed to attach the listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.live_layout, "field 'liveLayout' and method 'onViewClicked'");
    target.liveLayout = Utils.castView(view, R.id.live_layout, "field 'liveLayout'", RelativeLayout.class);
    liveLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one fragment method serves all thirteen listeners
        // and can tell them apart only by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get just a typed field and no listener, so they need no entry in the kept
    // View fields.
    target.leftIconQues = Utils.findRequiredViewAsType(source, R.id.left_icon_ques, "field 'leftIconQues'", ImageView.class);
    target.addQuesTv = Utils.findRequiredViewAsType(source, R.id.add_ques_tv, "field 'addQuesTv'", TextView.class);
    target.nextIconQues = Utils.findRequiredViewAsType(source, R.id.next_icon_ques, "field 'nextIconQues'", ImageView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.teacherTypeTv = Utils.findRequiredViewAsType(source, R.id.teacher_type_tv, "field 'teacherTypeTv'", TextView.class);
    // Same pattern as live_layout: typed field, kept View and a listener forwarding to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.batches_layout, "field 'batchesLayout' and method 'onViewClicked'");
    target.batchesLayout = Utils.castView(view, R.id.batches_layout, "field 'batchesLayout'", RelativeLayout.class);
    batchesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_box_layout, "field 'treasureBoxLayout' and method 'onViewClicked'");
    target.treasureBoxLayout = Utils.castView(view, R.id.treasure_box_layout, "field 'treasureBoxLayout'", RelativeLayout.class);
    treasureBoxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_achievers_layout, "field 'starAchieversLayout' and method 'onViewClicked'");
    target.starAchieversLayout = Utils.castView(view, R.id.star_achievers_layout, "field 'starAchieversLayout'", RelativeLayout.class);
    starAchieversLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.success_stories_layout, "field 'successStoriesLayout' and method 'onViewClicked'");
    target.successStoriesLayout = Utils.castView(view, R.id.success_stories_layout, "field 'successStoriesLayout'", RelativeLayout.class);
    successStoriesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tableLlVisit's neighbours, all lookups are typed only; changing one of these to
    // clickable needs the findRequiredView, kept-field and unbind steps added together.
    target.lowerLayout = Utils.findRequiredViewAsType(source, R.id.lower_layout, "field 'lowerLayout'", LinearLayout.class);
    target.leftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_personal_details, "field 'leftIconPersonalDetails'", ImageView.class);
    target.addPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_personal_details_tv, "field 'addPersonalDetailsTv'", TextView.class);
    target.nextIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_personal_details, "field 'nextIconPersonalDetails'", ImageView.class);
    target.leftIconProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_professional_details, "field 'leftIconProfessionalDetails'", ImageView.class);
    target.addProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.add_professional_details, "field 'addProfessionalDetails'", TextView.class);
    target.nextIconProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_professional_details, "field 'nextIconProfessionalDetails'", ImageView.class);
    target.leftIconTeachingDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_teaching_details, "field 'leftIconTeachingDetails'", ImageView.class);
    target.addTeachingDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_teaching_details_tv, "field 'addTeachingDetailsTv'", TextView.class);
    target.nextIconTeachingDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_teaching_details, "field 'nextIconTeachingDetails'", ImageView.class);
    target.leftIconBank = Utils.findRequiredViewAsType(source, R.id.left_icon_bank, "field 'leftIconBank'", ImageView.class);
    target.addBankTv = Utils.findRequiredViewAsType(source, R.id.add_bank_tv, "field 'addBankTv'", TextView.class);
    target.nextIconBank = Utils.findRequiredViewAsType(source, R.id.next_icon_bank, "field 'nextIconBank'", ImageView.class);
    target.tableLlVisit = Utils.findRequiredViewAsType(source, R.id.table_ll_visit, "field 'tableLlVisit'", TableLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'totalView'", TextView.class);
    target.totalBookMark = Utils.findRequiredViewAsType(source, R.id.total_book_mark, "field 'totalBookMark'", TextView.class);
    target.avrageVote = Utils.findRequiredViewAsType(source, R.id.avrage_vote, "field 'avrageVote'", TextView.class);
    target.totatVotes = Utils.findRequiredViewAsType(source, R.id.totat_votes, "field 'totatVotes'", TextView.class);
    // Clickable again, so it follows the three-step pattern and has a matching clear-out in
    // unbind.
    view = Utils.findRequiredView(source, R.id.questions_layout, "field 'questionsLayout' and method 'onViewClicked'");
    target.questionsLayout = Utils.castView(view, R.id.questions_layout, "field 'questionsLayout'", RelativeLayout.class);
    questionsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expert_batch, "field 'expertBatch' and method 'onViewClicked'");
    target.expertBatch = Utils.castView(view, R.id.expert_batch, "field 'expertBatch'", RelativeLayout.class);
    expertBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expertBatchLeftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.expert_batch_left_icon_personal_details, "field 'expertBatchLeftIconPersonalDetails'", ImageView.class);
    target.expertBatchPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.expert_batch_personal_details_tv, "field 'expertBatchPersonalDetailsTv'", TextView.class);
    target.expertBatchIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.expert_batch_icon_personal_details, "field 'expertBatchIconPersonalDetails'", ImageView.class);
    target.liveLeftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.live_left_icon_personal_details, "field 'liveLeftIconPersonalDetails'", ImageView.class);
    target.liveAddPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.live_add_personal_details_tv, "field 'liveAddPersonalDetailsTv'", TextView.class);
    target.liveNextIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.live_next_icon_personal_details, "field 'liveNextIconPersonalDetails'", ImageView.class);
    target.llProfilePic = Utils.findRequiredViewAsType(source, R.id.ll_profile_pic, "field 'llProfilePic'", RelativeLayout.class);
    // Although declared as a TextView, this view is bound as a click target like the layouts
    // above.
    view = Utils.findRequiredView(source, R.id.tv_subscribe_now, "field 'tvSubscribeNow' and method 'onViewClicked'");
    target.tvSubscribeNow = Utils.castView(view, R.id.tv_subscribe_now, "field 'tvSubscribeNow'", TextView.class);
    tvSubscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'llInner'", LinearLayout.class);
    target.tvDeactive = Utils.findRequiredViewAsType(source, R.id.tv_deactive, "field 'tvDeactive'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    // The cast target is the support FloatingActionButton; a layout using a different button class
    // fails the castView type check here.
    view = Utils.findRequiredView(source, R.id.fab_edit_image, "field 'fabEditImage' and method 'onViewClicked'");
    target.fabEditImage = Utils.castView(view, R.id.fab_edit_image, "field 'fabEditImage'", FloatingActionButton.class);
    fabEditImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress indicator is itself a click target, so a tap on it reaches onViewClicked like
    // the layout taps do.
    view = Utils.findRequiredView(source, R.id.progressBarSmall, "field 'progressBarSmall' and method 'onViewClicked'");
    target.progressBarSmall = Utils.castView(view, R.id.progressBarSmall, "field 'progressBarSmall'", ProgressBar.class);
    progressBarSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfilePercentage = Utils.findRequiredViewAsType(source, R.id.tv_profile_percentage, "field 'tvProfilePercentage'", TextView.class);
    // Clicks on this layout and on fabEditImage both go to the same handler, distinguished only by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.teacher_image_layout, "field 'teacherImageLayout' and method 'onViewClicked'");
    target.teacherImageLayout = Utils.castView(view, R.id.teacher_image_layout, "field 'teacherImageLayout'", RelativeLayout.class);
    teacherImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProfileProgress = Utils.findRequiredViewAsType(source, R.id.rl_profile_progress, "field 'rlProfileProgress'", RelativeLayout.class);
    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.text_view_mobile, "field 'textViewMobile'", TextView.class);
    target.rlPro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
    // Bound as an ImageView; a layout swapping it for a view of another class throws at this cast.
    view = Utils.findRequiredView(source, R.id.share_profile, "field 'shareProfile' and method 'onViewClicked'");
    target.shareProfile = Utils.castView(view, R.id.share_profile, "field 'shareProfile'", ImageView.class);
    shareProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; when it runs, every field of the fragment has been assigned and every kept
    // View field is non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling this.target before clearing anything makes a second call throw IllegalStateException
   * instead of clearing twice, so each binding must be unbound exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fragment's fields can still be cleared after the instance field is
    // nulled.
    DashboardFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object lives on. Any fragment code that reads these fields after unbind sees null.
    target.liveLayout = null;
    target.leftIconQues = null;
    target.addQuesTv = null;
    target.nextIconQues = null;
    target.backgroundImage = null;
    target.profileImage = null;
    target.nameTextView = null;
    target.teacherTypeTv = null;
    target.batchesLayout = null;
    target.treasureBoxLayout = null;
    target.starAchieversLayout = null;
    target.successStoriesLayout = null;
    target.lowerLayout = null;
    target.leftIconPersonalDetails = null;
    target.addPersonalDetailsTv = null;
    target.nextIconPersonalDetails = null;
    target.leftIconProfessionalDetails = null;
    target.addProfessionalDetails = null;
    target.nextIconProfessionalDetails = null;
    target.leftIconTeachingDetails = null;
    target.addTeachingDetailsTv = null;
    target.nextIconTeachingDetails = null;
    target.leftIconBank = null;
    target.addBankTv = null;
    target.nextIconBank = null;
    target.tableLlVisit = null;
    target.totalView = null;
    target.totalBookMark = null;
    target.avrageVote = null;
    target.totatVotes = null;
    target.questionsLayout = null;
    target.expertBatch = null;
    target.expertBatchLeftIconPersonalDetails = null;
    target.expertBatchPersonalDetailsTv = null;
    target.expertBatchIconPersonalDetails = null;
    target.liveLeftIconPersonalDetails = null;
    target.liveAddPersonalDetailsTv = null;
    target.liveNextIconPersonalDetails = null;
    target.llProfilePic = null;
    target.tvSubscribeNow = null;
    target.llInner = null;
    target.tvDeactive = null;
    target.progressBar = null;
    target.rlPic = null;
    target.fabEditImage = null;
    target.progressBarSmall = null;
    target.tvProfilePercentage = null;
    target.teacherImageLayout = null;
    target.rlProfileProgress = null;
    target.textViewMobile = null;
    target.rlPro = null;
    target.shareProfile = null;
    target.tvSupport = null;

    // Removing the listeners matters because each anonymous listener captures the fragment. A view
    // left with its listener would keep the fragment reachable and could still call onViewClicked
    // after the fields are null.
    liveLayoutView.setOnClickListener(null);
    // The kept View is only needed for detaching its listener, so the reference is dropped right
    // after.
    liveLayoutView = null;
    batchesLayoutView.setOnClickListener(null);
    batchesLayoutView = null;
    treasureBoxLayoutView.setOnClickListener(null);
    treasureBoxLayoutView = null;
    starAchieversLayoutView.setOnClickListener(null);
    starAchieversLayoutView = null;
    successStoriesLayoutView.setOnClickListener(null);
    successStoriesLayoutView = null;
    questionsLayoutView.setOnClickListener(null);
    questionsLayoutView = null;
    expertBatchView.setOnClickListener(null);
    expertBatchView = null;
    tvSubscribeNowView.setOnClickListener(null);
    tvSubscribeNowView = null;
    fabEditImageView.setOnClickListener(null);
    fabEditImageView = null;
    progressBarSmallView.setOnClickListener(null);
    progressBarSmallView = null;
    teacherImageLayoutView.setOnClickListener(null);
    teacherImageLayoutView = null;
    shareProfileView.setOnClickListener(null);
    shareProfileView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
  }
}

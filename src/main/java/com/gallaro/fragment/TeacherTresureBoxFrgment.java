/*
 * Shows four tappable tiles (video, image, PDF, PPT) and opens the matching activity for whichever
 * tile is tapped, passing along the teacher id received in the fragment's arguments. onCreate
 * reads the id from the arguments bundle. onCreateView inflates the layout and binds the annotated
 * fields through ButterKnife, and onDestroyView releases that binding. The binding wires the four
 * tiles to onViewClicked, so clicks only arrive while a view is bound.
 */
package com.gallaro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallaro.R;
import com.gallaro.activity.ImagesVaultActivity;
import com.gallaro.activity.PPTVaultActivity;
import com.gallaro.activity.PdfVaultActivity;
import com.gallaro.activity.VideoListVaultActivity;

public class TeacherTresureBoxFrgment extends Fragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, so onCreateView must have
     * run before the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * Records the latest value passed to setMenuVisibility and starts as true.
     */
    private boolean mUserVisibleHint = true;

    @BindView(R.id.image_view_video)
    ImageView imageViewVideo;
    @BindView(R.id.rl_video_vault)
    RelativeLayout rlVideoVault;
    @BindView(R.id.image_view_image)
    ImageView imageViewImage;
    @BindView(R.id.rl_image_vault)
    RelativeLayout rlImageVault;
    @BindView(R.id.image_view_pdf)
    ImageView imageViewPdf;
    @BindView(R.id.rl_pdf_vault)
    RelativeLayout rlPdfVault;
    @BindView(R.id.rl_ppt_vault)
    RelativeLayout rlPptVault;

    private String teacherId;

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d("Visibility Check ", TeacherTresureBoxFrgment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
        } else {
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_tresure_box, container, false);
        // Binding after inflating fills the @BindView fields and attaches the click listeners that
        // route taps into onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The null check on the value leaves teacherId at its default null when the key is absent,
        // rather than overwriting it.
        if (bundle != null && bundle.getString("teacher_id") != null) {
            teacherId = bundle.getString("teacher_id");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and detaches the tile listeners; a second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_video_vault, R.id.rl_image_vault, R.id.rl_pdf_vault, R.id.rl_ppt_vault})
    public void onViewClicked(View view) {
        // Each case builds an explicit intent for one activity and puts teacherId under
        // "teacher_id", null if none was given. Tapping rl_pdf_vault, for example, starts
        // PdfVaultActivity. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_video_vault:
                Intent videoVault = new Intent(getContext(), VideoListVaultActivity.class);
                videoVault.putExtra("teacher_id", teacherId);
                startActivity(videoVault);
                break;
            case R.id.rl_image_vault:
                Intent imageVault = new Intent(getContext(), ImagesVaultActivity.class);
                imageVault.putExtra("teacher_id", teacherId);
                startActivity(imageVault);
                break;
            case R.id.rl_pdf_vault:
                Intent pdfVault = new Intent(getContext(), PdfVaultActivity.class);
                pdfVault.putExtra("teacher_id", teacherId);
                startActivity(pdfVault);
                break;
            case R.id.rl_ppt_vault:
                Intent pptVault = new Intent(getContext(), PPTVaultActivity.class);
                pptVault.putExtra("teacher_id", teacherId);
                startActivity(pptVault);
                break;
        }
    }
}

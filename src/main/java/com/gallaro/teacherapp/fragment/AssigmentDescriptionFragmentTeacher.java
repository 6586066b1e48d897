/*
 * Shows one assignment's name, description and attachment link, read from the parcelable passed
 * under the "data" argument, and opens the attachment in another app when the link is tapped.
 * onViewCreated finds the views, fills them, then sets a click listener that picks a viewer by the
 * assignment's type. A type of pdf builds a PDF view intent, ppt or pptx builds a PowerPoint view
 * intent, and any other type does nothing. When no installed app can handle the intent, a dialog
 * is shown instead; for slides its OK button opens a store search.
 */
package com.gallaro.teacherapp.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.AssignmentDataTeacher;
import com.gallaro.utils.AppUtil;

public class AssigmentDescriptionFragmentTeacher extends Fragment{

    /**
     * Found through getActivity().findViewById, which searches the whole activity window rather
     * than only this fragment's own view.
     */
    private TextView heading,description,attachFile;
    /**
     * Set from the arguments in onViewCreated and read again later by the click listener.
     */
    private AssignmentDataTeacher assignmentDataTeacher;

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_description_teacher,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        heading = getActivity().findViewById(R.id.assignment_heading);
        description = getActivity().findViewById(R.id.assignment_description);
        attachFile = getActivity().findViewById(R.id.attach_file);
        // LinkMovementMethod lets links inside the label text respond to taps.
        attachFile.setMovementMethod(LinkMovementMethod.getInstance());

        // Needs the fragment to be created with a Bundle holding the assignment under "data"; with
        // no arguments getArguments() returns null and this line throws.
        assignmentDataTeacher = getArguments().getParcelable("data");

        heading.setText(assignmentDataTeacher.getName());
        description.setText((assignmentDataTeacher.getDescription()));
        // The address is logged even when the image name is null or empty.
        AppUtil.showLogMessage("e","pdf_url", "https://portal.example/kZD0rgbzHk/api/assigment_image/"+assignmentDataTeacher.getImage());
        // With a null or empty image name the label text is left as it is.
        if (assignmentDataTeacher.getImage()!=null&& !assignmentDataTeacher.getImage().equals("")){
            // The displayed URL and the tap handler both use the assigment_image path.
            attachFile.setText("https://portal.example/kZD0rgbzHk/api/assigment_image/"+assignmentDataTeacher.getImage());
        }

        attachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same check as when filling the label: without a file name a tap does nothing.
                if (assignmentDataTeacher.getImage()!=null&& !assignmentDataTeacher.getImage().equals("")){

                    // The type is compared ignoring case, so "PDF" and "pdf" both take this
                    // branch.
                    if (assignmentDataTeacher.getType().equalsIgnoreCase("pdf")){
                        Uri path = Uri.parse("https://portal.example/kZD0rgbzHk/api/assigment_image/"+assignmentDataTeacher.getImage());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK starts the viewer in its own task; CLEAR_TOP removes activities
                        // above an existing instance of the target.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Setting data and MIME type together lets the system choose an app that
                        // handles PDFs for this address.
                        intent.setDataAndType(path, "application/pdf");
                        // With no PDF viewer installed a message is shown to the user.
                        try {
                            getActivity().startActivity(intent);
                        }
                        catch(ActivityNotFoundException e) {
                            new AlertDialog.Builder(getContext())
                                    .setMessage("Please install application to view pdf")
                                    .setPositiveButton(android.R.string.ok, null)
                                    .show();
                        }
                    }
                    else if (assignmentDataTeacher.getType().equalsIgnoreCase("ppt")
                            ||assignmentDataTeacher.getType().equalsIgnoreCase("pptx")){


                        Uri path = Uri.parse("https://portal.example/kZD0rgbzHk/api/assigment_image/"+assignmentDataTeacher.getImage());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(path, "application/vnd.ms-powerpoint");
                        try {
                            startActivity(intent);
                        }   catch(ActivityNotFoundException e) {
                            e.printStackTrace();
                            // show dialog if user doesn't have ppt reader installed
                            new AlertDialog.Builder(getContext())
                                    .setMessage("Please install application to view ppt from playstore")
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // After the dialog closes, OK starts a view intent on
                                            // a store search for ppt apps.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=ppt&hl=en"));
                                            startActivity(intent);

                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cancel only closes the dialog.
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();

                        }

                    }
                }

            }


        });


    }
}

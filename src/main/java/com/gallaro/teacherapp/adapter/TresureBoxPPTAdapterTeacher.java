/*
 * Lists presentation entries with heading, description, date, class and subject, and can download
 * and open the file behind a row. A row tap sets up the shared NotificationManager and
 * Notification.Builder fields, then starts DownloadFile. That AsyncTask saves the URL's content
 * into a "Taktii PPT" folder on external storage, updates one notification under id as it goes,
 * and passes the saved file to FileOpenTeacher.openFile. Each DownloadFile's own fileName field
 * carries the file name from the background step to onPostExecute. Deletion goes through a Yes/No
 * dialog that reports the id and position to RemoveVideoListener.
 */
package com.gallaro.teacherapp.adapter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.DateTypeTeacher;
import com.gallaro.teacherapp.Utils.FileOpenTeacher;
import com.gallaro.teacherapp.model.AddingTeachingDetailModelTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;
import com.gallaro.utils.AppUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TresureBoxPPTAdapterTeacher extends RecyclerView.Adapter<TresureBoxPPTAdapterTeacher.MyViewHolder> {
    /**
     * The MIME types for legacy .ppt and OOXML .pptx presentations.
     */
    String mimeTypes[] = {
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
    /**
     * Created again on each row tap and read by every DownloadFile callback, so it must be
     * assigned before execute is called.
     */
    private Notification.Builder build;
    private NotificationManager mNotifyManager;
    /**
     * Notification id used to post, update and cancel the download notification.
     */
    int id = 23;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept by reference.
     */
    private List<TresureBoxDataModelTeacher> professionalDetailsModels = new ArrayList<>();
    private RemoveVideoListener removeProfessionalDetailListenter;

    public void addItem(AddingTeachingDetailModelTeacher addingTeachingDetailModel) {
    }

    public void updateItem(AddingTeachingDetailModelTeacher addingTeachingDetailModel, int position) {
    }

    public TresureBoxPPTAdapterTeacher(Context context, List<TresureBoxDataModelTeacher> informationModels, RemoveVideoListener removeProfessionalDetailListener) {
        this.context = context;
        this.professionalDetailsModels = informationModels;
        this.removeProfessionalDetailListenter = removeProfessionalDetailListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row takes the RecyclerView's layout params
        // while RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_pdf_treasure_box_teacher, parent, false);

        return new MyViewHolder(itemView);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.story_image)
        ImageView storyImage;
        @BindView(R.id.story_heading)
        TextView storyHeading;
        @BindView(R.id.story_description)
        TextView storyDescription;
        @BindView(R.id.story_date)
        TextView storyDate;
        @BindView(R.id.delete_pdf)
        ImageView deletePdf;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(TresureBoxPPTAdapterTeacher.MyViewHolder holder, int position) {

        // Each text is set from its value when non-null; a null value clears the view's text.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_heading() != null) {
            holder.storyHeading.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_heading());
        } else {
            holder.storyHeading.setText("");
        }

        if (professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_desc() != null) {
            holder.storyDescription.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_desc());
        } else {
            holder.storyDescription.setText("");
        }

        if (professionalDetailsModels.get(holder.getAdapterPosition()).getCreated() != null) {
            // AppUtilTeacher.getDateFormte splits the created value into parts, which are shown in
            // day-month-year order joined by hyphens.
            DateTypeTeacher dateTypeTeacher = AppUtilTeacher.getDateFormte(professionalDetailsModels.get(holder.getAdapterPosition()).getCreated());
            holder.storyDate.setText(dateTypeTeacher.getDay() + "-" + dateTypeTeacher.getMonth() + "-" + dateTypeTeacher.getYear());
        } else {
            holder.storyDate.setText("");
        }

        if (professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClass.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }

        if (professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubject.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }

        holder.deletePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                deletePpt(holder.getAdapterPosition());
            }
        });

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Downloads only when pdf_img is non-null and non-empty. The same URL is passed as
                // both parameters, so the local name is the last path segment of the URL; for
                // example, ".../a/lesson1.pptx" is saved as "lesson1.pptx".
                if (professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img() != null && !professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img().equals("")) {
                    mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    build = new Notification.Builder(context);
                    build.setContentTitle("Download")
                            .setContentText("Download in progress")
                            .setSmallIcon(R.drawable.ic_download_teacher);
                    new DownloadFile().execute(professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img(), professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return professionalDetailsModels.size();
    }

    public interface RemoveVideoListener {
        public void remove(String id, int position);
    }

    public void addPersonalDetail(List<TresureBoxDataModelTeacher> professionalList) {
        this.professionalDetailsModels.addAll(professionalList);
        notifyDataSetChanged();
    }

    public void removeFromList(int position) {
        // Looks up the object at the position, removes it, and animates out only that row.
        professionalDetailsModels.remove(professionalDetailsModels.get(position));
        notifyItemRemoved(position);
    }

    /**
     * The position is captured when delete is tapped. Yes reports the id and that position; No
     * only cancels.
     */
    private void deletePpt(int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                removeProfessionalDetailListenter.remove(professionalDetailsModels.get(position).getId(), position);

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }

    /**
     * Takes a URL and a name, publishes progress as a whole percentage, and returns null when the
     * download failed.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute to rebuild the
         * path of the saved file; each task keeps its own.
         */
        private String fileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work and posts the notification with a
            // determinate bar at 0 of 100.
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            AppUtil.showLogMessage("e", "values", "values " + values[0]);
            // The title shows the published value; for example, 50 is shown as
            // "Downloading 50 %". When the value is 100, the text switches to complete and
            // setProgress(0, 0, false) removes the bar. Otherwise the bar's maximum is 100.
            build.setContentTitle("Downloading " + values[0].intValue() + " %");
            if (values[0].intValue() > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false);
            } else {
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        // params[0] is the download URL, params[1] the name of the local file
        @Override
        protected Integer doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                String urlPdf = params[0];
                // getName keeps only the last path segment, so any directories in the parameter
                // are dropped.
                fileName = new File(params[1]).getName();


                String root = Environment.getExternalStorageDirectory().toString();
                File dir = new File(root, "Taktii PPT");
                // The result of mkdir is ignored, and it creates only this one folder level.
                dir.mkdir();
                File newFile = new File(dir, fileName);
                // The resolved file must lie under dir. A name that resolves anywhere else throws
                // IOException, which the catch below handles, so nothing is written.
                if (!newFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                try {
                    // A failure here is only logged. FileOutputStream below creates or truncates
                    // the file anyway.
                    newFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                URL url = new URL(urlPdf);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(newFile);

                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // Reads in 1024-byte chunks until read returns -1.
                while ((count = input.read(data)) >= 0) {
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) {
                        publishProgress((int) Math.ceil((total * 100) / fileLength));
                    }
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                AppUtil.showLogMessage("e", "test", "Image Saved in sdcard..");
                return 1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Rebuilds the same path from the storage root, the folder and fileName. The file is
            // opened only after a successful download. The notification is cancelled after the
            // attempt to open the file, whether or not that attempt succeeded.
            String root = Environment.getExternalStorageDirectory().toString();
            File dir = new File(root, "Taktii PPT");
            File file = new File(dir, fileName);
            if (integer != null) {
                try {
                    FileOpenTeacher.openFile(context, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
            mNotifyManager.cancel(id);
        }
    }
}

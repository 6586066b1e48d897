/*
 * Lists PDF items in a RecyclerView, where each row shows a heading, description, subject, class
 * and a formatted creation date. Tapping the delete icon asks for confirmation, then passes the
 * item's id and position to RemoveVideoListener; the row is dropped only when removeFromList is
 * called. Tapping the row downloads the file at the item's pdf_img URL on a background AsyncTask
 * into a "Study Documents" folder on external storage. The task reports progress in a notification
 * and opens the saved file when it finishes. The click handler sets the notification manager and
 * builder fields before it starts the task, and every download posts under the same notification
 * id.
 */
package com.gallaro.teacherapp.adapter;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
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
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TresureBoxPdfsAdapterTeacher extends RecyclerView.Adapter<TresureBoxPdfsAdapterTeacher.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's own list, so addPersonalDetail and
     * removeFromList also change that list.
     */
    private List<TresureBoxDataModelTeacher> professionalDetailsModels = new ArrayList<>();
    private Context context;
    /**
     * Called from the Yes button of the delete dialog; the adapter does not remove the row itself.
     */
    private RemoveVideoListener removeProfessionalDetailListenter;
    /**
     * mNotifyManager and build are set on each row tap before a DownloadFile starts, and all of
     * that task's callbacks read them.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder build;
    /**
     * One notification id is shared by all downloads, so a later download updates the same
     * notification and any finishing task cancels it.
     */
    private int id = 2;
    /**
     * Set by the click handler and passed to the download; each DownloadFile keeps its own copy,
     * so a second tap before a download finishes does not change which file gets opened.
     */
    private String fileName;

    public interface RemoveVideoListener {
        void remove(String id, int position);
    }

    public TresureBoxPdfsAdapterTeacher(Context context, List<TresureBoxDataModelTeacher> professionalDetailsModels, RemoveVideoListener removeProfessionalDetailListenter) {
        this.context = context;
        this.professionalDetailsModels = professionalDetailsModels;
        this.removeProfessionalDetailListenter = removeProfessionalDetailListenter;
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it.
     */
    @Override
    public TresureBoxPdfsAdapterTeacher.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TresureBoxPdfsAdapterTeacher.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_pdf_treasure_box_teacher, parent, false));
    }

    /**
     * Reads the item at holder.getAdapterPosition() rather than at the position argument.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Null fields are shown as empty text, so a recycled holder does not keep the text from
        // the row it showed before.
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
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubject.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClass.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_desc() != null) {
            holder.storyDescription.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_desc());
        }

        // The three date parts are joined with hyphens in day-month-year order, and no padding is
        // added here.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getCreated() != null) {
            DateTypeTeacher dateFormte = AppUtilTeacher.getDateFormte(professionalDetailsModels.get(holder.getAdapterPosition()).getCreated());
            holder.storyDate.setText(dateFormte.getDay() + "-" + dateFormte.getMonth() + "-" + dateFormte.getYear());
        } else {
            holder.storyDate.setText("");
        }
        // Listeners are set again on each bind and read the holder's position only when clicked,
        // so they follow the row when rows above it are removed.
        holder.deletePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION means the holder no longer maps to an item, and returning here
                // avoids calling get(-1).
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                deletePdf(holder.getAdapterPosition());
            }
        });
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // A download starts only for a non-null, non-empty URL; any other tap does
                // nothing.
                if (professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img() != null && !professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img().equals("")) {
                    mNotifyManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // A fresh builder on each tap drops the title and text left by the previous
                    // download.
                    build = new NotificationCompat.Builder(context);
                    build.setContentTitle("Download")
                            .setContentText("Download in progress")
                            .setSmallIcon(R.drawable.ic_download_teacher);

                    // The name is the text after the last "/", so ".../files/notes.pdf" gives
                    // "notes.pdf"; split drops trailing empty parts, so "a/b/" gives "b".
                    String[] elements = professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img().split("/");
                    fileName = elements[elements.length - 1];
                    // The URL and file name arrive in doInBackground as strings[0] and strings[1].
                    new DownloadFile().execute(professionalDetailsModels.get(holder.getAdapterPosition()).getPdf_img(),fileName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return professionalDetailsModels.size();
    }

    public void addItem(AddingTeachingDetailModelTeacher addingTeachingDetailModelTeacher) {

    }

    /**
     * Appends to the shared list and redraws every row.
     */
    public void addPersonalDetail(List<TresureBoxDataModelTeacher> tresureBoxDataModelTeacher) {
        this.professionalDetailsModels.addAll(tresureBoxDataModelTeacher);
        notifyDataSetChanged();
    }

    public void updateItem(AddingTeachingDetailModelTeacher addingTeachingDetailModelTeacher, int position) {

    }

    /**
     * The item is looked up at position first, so an out-of-range index throws; notifyItemRemoved
     * animates just that row away.
     */
    public void removeFromList(int position) {
        professionalDetailsModels.remove(professionalDetailsModels.get(position));
        notifyItemRemoved(position);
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
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.delete_pdf)
        ImageView deletePdf;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Only asks for confirmation; the index is the one captured at click time and nothing is
     * removed here.
     */
    private void deletePdf(int position) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");

        final int finalPosition = position;
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                removeProfessionalDetailListenter.remove(professionalDetailsModels.get(finalPosition).getId(), finalPosition);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Takes the URL and file name, publishes percentages, and returns 1 on success or null on any
     * failure; onPostExecute uses that result to choose between opening the file and showing a
     * retry toast.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        private String taskFileName;

        /**
         * Runs on the UI thread before the download and shows a determinate bar at 0 of 100.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();
            // Sets progress bar length, and indeterminate status
            build.setProgress(100, 0, false);
            // Displays the progress bar for the first time.
            mNotifyManager.notify(id, build.build());
        }

        /**
         * Any value above 99, such as 100, swaps the text to "Download complete" and removes the
         * bar with setProgress(0, 0, false).
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            AppUtil.showLogMessage("e", "values", "values " + values[0]);
            // The title shows values[0], so 99 is displayed as 99 %.
            build.setContentTitle("Downloading " + values[0] + " %");
            if (values[0] > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false);
            } else {
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());

            super.onProgressUpdate(values);
        }

        /**
         * Runs off the UI thread, creating the folder and the file and then streaming the response
         * into the file in 1024-byte chunks.
         */
        @Override
        protected Integer doInBackground(String... strings) {
            URL url;
            String path = strings[0];
            // Keeps the name this task was given for onPostExecute.
            taskFileName = strings[1];
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root, "Study Documents");
            // If the folder cannot be made, opening the output stream fails below with
            // FileNotFoundException, which is caught so the task returns null.
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            File pdfFile = new File(myDir, taskFileName);
            try {
                boolean created = pdfFile.createNewFile();
                if (!created)
                    created = pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Declared outside the try so the finally block can close whatever was opened.
            HttpURLConnection conection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                url = new URL(path);

                conection = (HttpURLConnection) url.openConnection();
                conection.connect();

                is = conection.getInputStream();
                // FileOutputStream truncates an existing file of the same name, so downloading
                // again replaces it.
                fos = new FileOutputStream(pdfFile);

                long total = 0;
                // -1 when the server sends no length; progress is then not published.
                int lenghtOfFile = conection.getContentLength();

                int count;
                byte data[] = new byte[1024];
                // read returns -1 at the end of the stream, which ends the loop.
                while ((count = is.read(data)) >= 0) {
                    total += count;
                    // Multiplying by 100L first keeps the long math exact; 1536 of 3072 bytes
                    // gives ceil(50) = 50.
                    if (lenghtOfFile > 0) {
                        int pro = (int) Math.ceil(100L * total / lenghtOfFile);
                        publishProgress(pro);
                    }
                    fos.write(data, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                AppUtil.showLogMessage("e", "test", "Image Saved in sdcard..");
                // 1 tells onPostExecute that the file is complete.
                return 1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (conection != null) {
                    conection.disconnect();
                }
            }

            return null;
        }

        /**
         * Runs on the UI thread and rebuilds the same path from taskFileName that doInBackground
         * wrote to. The notification is cancelled in both outcomes, so "Download complete"
         * disappears once the file is handed to FileOpenTeacher.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root, "Study Documents");
            File pdfFile = new File(myDir, taskFileName);
            if (integer != null) {
                try {
                    FileOpenTeacher.openFile(context, pdfFile);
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

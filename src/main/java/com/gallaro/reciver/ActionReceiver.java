/*
 * Handles the "com.gallaro.utils.cancel_action" broadcast by cancelling the WorkManager work under
 * the intent's "tag" extra and removing the notification whose id is in "notifyId". Every
 * broadcast, whatever its action, shows a toast and then closes open system dialogs.
 */
package com.gallaro.reciver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.work.WorkManager;

import com.gallaro.utils.AppUtil;

public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "recieved", Toast.LENGTH_SHORT).show();
        if (intent.getAction().equals("com.gallaro.utils.cancel_action")) {
            Toast.makeText(context, "cancel", Toast.LENGTH_SHORT).show();
            String tag = intent.getStringExtra("tag");
            AppUtil.showLogMessage("e", "tag", tag);
            // Defaults to 0 when the extra is missing, so notification 0 is then the one
            // cancelled.
            int id = intent.getIntExtra("notifyId", 0);
            AppUtil.showLogMessage("e", "notifyId", id+"");
            cancelWorkByTag(tag);
            // This repeats what cancelWorkByTag just did; cancelling the same tag twice has no
            // further effect.
            WorkManager.getInstance().cancelAllWorkByTag(tag);
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(id);
        }
        // Sent for any action, not only the cancel one.
        Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(closeDialog);
    }

    public void cancelWorkByTag(String tag) {
        WorkManager.getInstance().cancelAllWorkByTag(tag);
    }
}

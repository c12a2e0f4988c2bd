/*
 * Turns a received broadcast into a status-bar notification that shows the broadcast's message
 * under the app name and opens AppActivity when tapped, using the broadcast's push_id as the
 * notification id.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.galrozo.cookglobal.R;

/**
 * 로컬 푸시
 * */
public class LocalPush extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // A missing push_id falls back to 0, so all such broadcasts share one id and each replaces
        // the previous notification.
        int push_id = intent.getIntExtra("push_id", 0);
        String push_message = intent.getStringExtra("push_message");

        final NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent startActivityIntent = new Intent(context, AppActivity.class);
        // SINGLE_TOP reuses AppActivity if it is already on top instead of stacking another
        // instance.
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Using push_id as request code keeps pending intents for different ids apart; ONE_SHOT
        // lets each fire only once.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, push_id, startActivityIntent, PendingIntent.FLAG_ONE_SHOT|PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notiBuilder = new Notification.Builder(context);
        notiBuilder.setSmallIcon(R.mipmap.ic_small);
        notiBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notiBuilder.setContentTitle(context.getResources().getString(R.string.app_name));

        notiBuilder.setContentText(push_message);
        notiBuilder.setContentIntent(mPendingIntent);
        // Tapping removes the notification.
        notiBuilder.setAutoCancel(true);

        // From API 26 a notification without a channel is not shown; re-creating the same channel
        // id on each broadcast reuses it rather than adding another.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // >= 26
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01" , context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
            notiBuilder.setChannelId("my_channel_01");
        }
        nm.notify(push_id, notiBuilder.build());
      }
}

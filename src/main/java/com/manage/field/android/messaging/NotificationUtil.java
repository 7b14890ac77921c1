/*
 * Posts local notifications and, on Android 8.0 and later, creates the channel they are posted to.
 * Both methods take the channel id from the same string resource through getNotificationChannelId,
 * which ties the notifications to the channel. Both also build the sound as an android.resource
 * URI from a raw resource id.
 */
package com.manage.field.android.messaging;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.Random;

public class NotificationUtil {

    public static void notify(Context context, String title, int soundResource, int smallIconResource, Bitmap largeIcon, Class<? extends Activity> mainActivityClazz) {
        // This is the same id that createNotificationChannel registers, so on API 26+ the
        // notification is posted to that channel.
        String channelId = getNotificationChannelId(context);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Random r = new Random();
        // nextInt(8999) + 1000 gives ids from 1000 to 9998. A random id usually adds a new
        // notification, but a repeated id replaces the earlier notification that has it.
        int notificationId = r.nextInt(9999 - 1000) + 1000;

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId);

        notificationBuilder
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(title)
                .setVisibility(1);

        notificationBuilder.setSmallIcon(smallIconResource);
        if (largeIcon != null){
            notificationBuilder.setLargeIcon(largeIcon);
        }

        notificationBuilder.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundResource));

        Intent intent = new Intent(context, mainActivityClazz);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, and each opens mainActivityClazz.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setContentIntent(pIntent).setAutoCancel(true);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public static void createNotificationChannel(Context context, int soundResource) {
        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId  = getNotificationChannelId(context);
            // This fixed literal is used both as the user-visible channel name and as its
            // description.
            String channelName  = "AlsaVik";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription(channelName);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableLights(true);

            // Alarm usage, the alarm stream and the enforced-audibility flag are attached to the
            // channel sound, not to each notification.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .setLegacyStreamType(AudioManager.STREAM_ALARM)
                    .build();
            notificationChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundResource), audioAttributes);
            // New versions only

            try {
                // Each optional setting sits in its own try, catching Throwable, so a missing
                // method on an older API level or any failure is only printed and channel creation
                // still goes ahead.
                notificationChannel.setAllowBubbles(true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                notificationChannel.setBypassDnd(true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                // Values alternate wait and vibrate durations in milliseconds, starting with a 100
                // ms wait, for 2800 ms in total.
                long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                notificationChannel.setVibrationPattern(vibrationPattern);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Every setting has to be applied before this call, because re-creating a channel with
            // an existing id does not change most of its settings.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public static String getNotificationChannelId(Context context) {
        // The single source of the channel id, shared by notify and createNotificationChannel, so
        // changing the resource moves both together.
        return context.getString(R.string.default_notification_channel_id);
    }


}

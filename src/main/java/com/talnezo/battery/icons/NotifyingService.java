/*
 * Service base that shows and removes a single notification with id 1. It tries foreground mode
 * through ForegroundCompat first and falls back to NotificationManager when that call returns
 * false. onCreate must run before showNotification or cancelNotification, since it obtains the
 * manager.
 */
package com.talnezo.battery.icons;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.rendador.compat.ForegroundCompat;

public abstract class NotifyingService extends Service {
   private static final String TAG = NotifyingService.class.getSimpleName();
   private NotificationManager notificationManager;

   public void cancelNotification() {
      // The notification is cancelled directly only when stopForeground reports false.
      if(!ForegroundCompat.stopForeground(this, 1)) {
         this.notificationManager.cancel(1);
      }

   }

   public void showNotification(Notification notification) {
      if(!ForegroundCompat.startForeground(this, 1, notification)) {
         this.notificationManager.notify(1, notification);
      }

   }

   @Override
   public void onCreate() {
      Log.i(TAG, "onCreate");
      ForegroundCompat.setForeground(this, true);
      this.notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
   }

   @Override
   public void onDestroy() {
      // The notification is removed before foreground mode is turned off.
      this.cancelNotification();
      ForegroundCompat.setForeground(this, false);
   }
}

/*
 * Binder endpoint that IconService.onBind returns to the host. The host calls it to ask for icon
 * ids, to push notification content and to report setting changes. Each call forwards to the
 * owning IconService and works on that service's single Notification and its flags
 * savedContentIconId, contentIconId and needsIconRefresh. The content view is changed only after
 * setLatestEventInfo rebuilds it.
 */
package com.talnezo.battery.icons;

import android.annotation.TargetApi;
import android.app.Notification;
import android.os.Build;
import android.view.View;

import com.rendador.compat.NotifyIconsStub;

class IconCallback extends NotifyIconsStub {
   final IconService service;

   IconCallback(IconService service) {
      this.service = service;
   }

   @Override
   public int getVersion() {
      // Fixed version number reported to the host.
      return 4;
   }

   @Override
   public int queryIcon(int level, int status, boolean animationSupported) {
      // Returns a drawable id without touching the notification.
      return this.service.resolveIcon(level, status, animationSupported);
   }

   @Override
   public void updateIcon(int level, int status, int displayMode, String tickerText, String contentTitle, String contentText, long when, int flags, int ledARGB, int ledOnMS, int ledOffMS) {
      // The service's one Notification is reused, so fields not set here, such as the
      // contentIntent from onBind, carry over between calls.
      Notification notification = this.service.notification;
      notification.icon = this.service.chooseIcon(level, status, displayMode);
      notification.tickerText = tickerText;
      notification.flags = flags;
      notification.when = when;
      notification.ledARGB = ledARGB;
      notification.ledOnMS = ledOnMS;
      notification.ledOffMS = ledOffMS;
      // setLatestEventInfo rebuilds contentView, so the visibility changes below must come after
      // it.
      notification.setLatestEventInfo(this.service, contentTitle, contentText, notification.contentIntent);
      // Hiding takes precedence. A saved id above 0 hides that view; otherwise a pending
      // contentIconId is shown once and reset to 0, so the restore is applied on only one update.
      if(this.service.savedContentIconId > 0) {
         notification.contentView.setViewVisibility(this.service.savedContentIconId, View.GONE);
      } else if(this.service.contentIconId > 0) {
         notification.contentView.setViewVisibility(this.service.contentIconId, View.VISIBLE);
         this.service.contentIconId = 0;
      }

      this.service.showNotification(notification);
   }

   @Override
   @TargetApi(Build.VERSION_CODES.KITKAT)
   public void showNotification(int level, int status, Notification notification) {
      // On M and later, the title and text are taken from the extras the host put in the
      // notification, and the content view is rebuilt.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         notification.icon = this.service.resolveIcon(level, status, false);
         String contentTitle = notification.extras.getString(Notification.EXTRA_TITLE);
         String contentText = notification.extras.getString(Notification.EXTRA_TEXT);
         notification.setLatestEventInfo(this.service, contentTitle, contentText, notification.contentIntent);
      } else {
         // Before M, after an animated item was picked, the notification is posted once with
         // BATTERY_CHARGED_ICON before the resolved icon. Clearing the flag first limits this to
         // once per setting change.
         if(this.service.needsIconRefresh) {
            this.service.needsIconRefresh = false;
            notification.icon = IconService.BATTERY_CHARGED_ICON;
            this.service.showNotification(notification);
         }

         // With animationSupported false, a selected item's icon is used whether or not it is
         // animated.
         notification.icon = this.service.resolveIcon(level, status, false);
      }

      if(this.service.savedContentIconId > 0) {
         notification.contentView.setViewVisibility(this.service.savedContentIconId, View.GONE);
      } else if(this.service.contentIconId > 0) {
         notification.contentView.setViewVisibility(this.service.contentIconId, View.VISIBLE);
         this.service.contentIconId = 0;
      }

      this.service.showNotification(notification);
   }

   @Override
   public void setIconLevel(String key, int value) {
      // Int settings go to onIntSettingChanged, which does nothing in IconService itself.
      this.service.onIntSettingChanged(key, value);
   }

   @Override
   public void setIconText(String key, String value) {
      this.service.onStringSettingChanged(key, value);
   }

   @Override
   public void setIconVisible(String key, boolean value) {
      this.service.onBooleanSettingChanged(key, value);
   }

   @Override
   public void refresh() {
      // Removes the notification through cancelNotification.
      this.service.cancelNotification();
   }
}

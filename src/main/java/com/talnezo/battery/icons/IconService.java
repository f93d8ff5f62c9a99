package com.talnezo.battery.icons;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.rendador.compat.DrawableIds;
import com.rendador.compat.NotifyIconsStub;
import com.rendador.compat.ResourceArrays;
import com.talnezo.battery.IconUtils;
import com.talnezo.battery.addonhost.HostInterface;
import com.talnezo.battery.addonhost.IconItem;

import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Base for icon services bound by the host. onBind stores the extras, builds the content
 * PendingIntent and returns IconCallback. String settings choose charging and charged IconItems
 * from XML arrays. resolveIcon picks a drawable from those items, or from computeIcon in the
 * subclass.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public abstract class IconService extends NotifyingService {
   private static final String TAG = IconUtils.simpleNameOf(IconService.class);
   public static final int BATTERY_CHARGED_ICON = DrawableIds.battery_charged;
   /**
    * One Notification is mutated in place by every callback and reposted each time.
    */
   protected final Notification notification = new Notification();
   final NotifyIconsStub callback = new IconCallback(this);
   protected IconItem chargingIcon;
   protected IconItem chargedIcon;
   /**
    * Above 0 while the content icon is hidden; it holds the id to hide.
    */
   protected int savedContentIconId;
   /**
    * Above 0 when a restore is pending for the next update.
    */
   protected int contentIconId;
   /**
    * Set only before M when an animated item is chosen; IconCallback.showNotification clears it.
    */
   protected boolean needsIconRefresh;
   private String itemId;
   private HostInterface hostInterface;

   /**
    * Supplies the drawable for any state where no selected item applies.
    */
   protected abstract int computeIcon(int level, int status);

   /**
    * Status 3 checks chargingIcon and status 4 checks chargedIcon; an item is used when it is set
    * and either animation is unsupported or the item is not animated. Example: status 4 with an
    * animated chargedIcon gives BATTERY_CHARGED_ICON when animationSupported is true, and the
    * item's own icon when it is false. The status 3 fallback is computeIcon, not a fixed drawable.
    */
   protected int resolveIcon(int level, int status, boolean animationSupported) {
      int iconId;
      switch(status) {
      case 3:
         if(this.chargingIcon != null && (!animationSupported || !this.chargingIcon.isAnimated())) {
            iconId = this.chargingIcon.getIconRes();
         } else {
            iconId = this.computeIcon(level, status);
         }
         break;
      case 4:
         if(this.chargedIcon != null && (!animationSupported || !this.chargedIcon.isAnimated())) {
            iconId = this.chargedIcon.getIconRes();
         } else {
            iconId = BATTERY_CHARGED_ICON;
         }
         break;
      default:
         iconId = this.computeIcon(level, status);
      }

      return iconId;
   }

   /**
    * Hook called at the end of onBind, after the content intent is set; empty by default.
    */
   protected void onAddonAttached(Intent intent, String itemId) {
   }

   /**
    * displayMode 1, 2 and 3 return fixed drawables; any other value uses resolveIcon with
    * animation off.
    */
   int chooseIcon(int level, int status, int displayMode) {
      int iconId;
      switch(displayMode) {
      case 1:
         iconId = DrawableIds.smiley;
         break;
      case 2:
         iconId = DrawableIds.smiley_sg;
         break;
      case 3:
         iconId = DrawableIds.battery_charged;
         break;
      default:
         iconId = this.resolveIcon(level, status, false);
      }

      return iconId;
   }

   public void onIntSettingChanged(String key, int value) {
   }

   /**
    * An empty or unmatched value sets the item to null, so resolveIcon falls back.
    * needsIconRefresh is only set here, never cleared.
    */
   public void onStringSettingChanged(String key, String value) {
      if("charging_icon".equals(key)) {
         this.chargingIcon = this.loadIconItem(value, ResourceArrays.charging_icons);
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && this.chargingIcon != null && this.chargingIcon.isAnimated()) {
            this.needsIconRefresh = true;
         }
      } else if("charged_icon".equals(key)) {
         this.chargedIcon = this.loadIconItem(value, ResourceArrays.charged_icons);
         if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && this.chargedIcon != null && this.chargedIcon.isAnimated()) {
            this.needsIconRefresh = true;
         }
      }

   }

   /**
    * True clears any pending restore and saves the content icon id to hide. False moves a saved id
    * into contentIconId only if one exists, so a repeated false changes nothing.
    */
   public void onBooleanSettingChanged(String key, boolean value) {
      if("hide_notification_content_icon".equals(key)) {
         if(value) {
            this.contentIconId = 0;
            this.savedContentIconId = IconUtils.getIconResId(this);
         } else if(this.savedContentIconId > 0) {
            this.contentIconId = this.savedContentIconId;
            this.savedContentIconId = 0;
         }
      }

   }

   /**
    * Returns the first item whose id equals itemId. It returns null for an empty id, for no match,
    * or for a parse error, which is logged. The XML is parsed again on every call.
    */
   protected final IconItem loadIconItem(String itemId, int arrayId) {
      if(IconUtils.isNotEmpty(itemId)) {
         try {
            List<IconItem> items = IconItem.loadItems(this.getResources(), arrayId);
            if(IconUtils.isNotEmpty(items)) {
               Iterator<IconItem> iterator = items.iterator();

               while(iterator.hasNext()) {
                  IconItem iconItem = iterator.next();
                  if(itemId.equals(iconItem.getItemId())) {
                     return iconItem;
                  }
               }
            }
         } catch (XmlPullParserException e) {
            Log.w(TAG, e);
         }
      }

      return null;
   }

   @Override
   public IBinder onBind(Intent intent) {
      String pkg = intent.getStringExtra("sender.package");
      String cls = intent.getStringExtra("content.intent");
      Intent contentIntent = new Intent().setClassName(pkg, cls);
      this.itemId = intent.getStringExtra("addon.ItemId");
      this.hostInterface = (HostInterface)intent.getParcelableExtra("hostInterface");
      ActivityInfo targetInfo = contentIntent.resolveActivityInfo(this.getPackageManager(), 0);
      // The content intent is set only if the named activity resolves and is exported; otherwise
      // the notification keeps its previous contentIntent.
      if(targetInfo != null && targetInfo.exported) {
         this.notification.contentIntent = PendingIntent.getActivity(this, 0, contentIntent, 0);
      } else {
         Log.w(TAG, "Content activity not available: " + pkg + "/" + cls);
      }
      this.onAddonAttached(intent, this.itemId);
      // The same callback instance is returned for every bind.
      return this.callback;
   }

   @Override
   public boolean onUnbind(Intent intent) {
      // Drops the host reference; the result comes from Service.onUnbind.
      this.hostInterface = null;
      return super.onUnbind(intent);
   }
}

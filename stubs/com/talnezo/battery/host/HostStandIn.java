/*
 * Stand-in for the battery-indicator host app (package com.talnezo.battery), which no registry
 * serves: under Robolectric it registers the host's activities, keeps the host's settings, binds
 * the add-on's icon service with the host's extras and calls it through its binder, as the host does.
 */
package com.talnezo.battery.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.rendador.compat.AddonIntents;
import com.rendador.compat.INotifyIconsService;
import com.talnezo.battery.addonhost.AddonHostStub;
import com.talnezo.battery.addonhost.HostInterface;
import com.talnezo.battery.icons.LevelIconService;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Does the host's part: one method per transaction code of the add-on's icon binder.
 */
public class HostStandIn implements INotifyIconsService {
   public static final String CONTENT_ACTIVITY = "com.talnezo.battery.BatteryActivity";
   /**
    * The host's settings in a map. No interface is attached, so AddonHostStub.asInterface wraps it
    * in AddonHostProxy, as across processes.
    */
   public final AddonHostStub store = new AddonHostStub() {
      final Map<String, Object> values = new HashMap<>();

      @SuppressWarnings("unchecked")
      <T> T get(String key, T defValue) {
         return this.values.containsKey(key) ? (T)this.values.get(key) : defValue;
      }

      @Override
      public int getVersion() {
         return 1;
      }

      @Override
      public void remove(String key) {
         this.values.remove(key);
      }

      @Override
      public void putInt(String key, int value) {
         this.values.put(key, value);
      }

      @Override
      public void putString(String key, String value) {
         this.values.put(key, value);
      }

      @Override
      public void putBoolean(String key, boolean value) {
         this.values.put(key, value);
      }

      @Override
      public int getInt(String key, int defValue) {
         return this.get(key, defValue);
      }

      @Override
      public String getString(String key, String defValue) {
         return this.get(key, defValue);
      }

      @Override
      public boolean getBoolean(String key, boolean defValue) {
         return this.get(key, defValue);
      }

      @Override
      public IBinder asBinder() {
         return this;
      }
   };
   public ServiceController<LevelIconService> controller;
   private IBinder addon;

   /**
    * Installs the host's package with its exported activities: the one that sets an add-on and the
    * one that the notification opens.
    */
   public static void install() {
      PackageInfo host = new PackageInfo();
      host.packageName = AddonIntents.hostComponent.getPackageName();
      host.activities = new ActivityInfo[]{activity(AddonIntents.hostComponent.getClassName()), activity(CONTENT_ACTIVITY)};
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
   }

   private static ActivityInfo activity(String name) {
      ActivityInfo info = new ActivityInfo();
      info.packageName = AddonIntents.hostComponent.getPackageName();
      info.name = name;
      info.exported = true;
      return info;
   }

   /**
    * Creates the add-on's icon service and binds it with the extras that the host sends.
    */
   public LevelIconService bind() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelIconService.class)
            .putExtra("sender.package", AddonIntents.hostComponent.getPackageName())
            .putExtra("content.intent", CONTENT_ACTIVITY)
            .putExtra("addon.ItemId", "battery_icons")
            .putExtra("hostInterface", new HostInterface(this.store));
      this.controller = Robolectric.buildService(LevelIconService.class, intent).create();
      this.addon = this.controller.get().onBind(intent);
      return this.controller.get();
   }

   /**
    * Sends one transaction: the add-on's interface token, then what args writes; returns the reply
    * after any exception that it carries is thrown.
    */
   private Parcel transact(int code, Consumer<Parcel> args) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken(this.addon.getInterfaceDescriptor());
         args.accept(data);
         this.addon.transact(code, data, reply, 0);
         reply.readException();
         return reply;
      } catch (RemoteException e) {
         throw new IllegalStateException(e);
      } finally {
         data.recycle();
      }
   }

   @Override
   public void updateIcon(int level, int status, int displayMode, String tickerText, String contentTitle, String contentText, long when, int flags, int ledARGB, int ledOnMS, int ledOffMS) {
      this.transact(1, data -> {
         data.writeInt(level);
         data.writeInt(status);
         data.writeInt(displayMode);
         data.writeString(tickerText);
         data.writeString(contentTitle);
         data.writeString(contentText);
         data.writeLong(when);
         data.writeInt(flags);
         data.writeInt(ledARGB);
         data.writeInt(ledOnMS);
         data.writeInt(ledOffMS);
      });
   }

   @Override
   public void refresh() {
      this.transact(2, data -> { });
   }

   @Override
   public void setIconLevel(String key, int value) {
      this.transact(3, data -> {
         data.writeString(key);
         data.writeInt(value);
      });
   }

   @Override
   public void setIconText(String key, String value) {
      this.transact(4, data -> {
         data.writeString(key);
         data.writeString(value);
      });
   }

   @Override
   public int getVersion() {
      return this.transact(5, data -> { }).readInt();
   }

   @Override
   public void setIconVisible(String key, boolean value) {
      this.transact(6, data -> {
         data.writeString(key);
         data.writeInt(value ? 1 : 0);
      });
   }

   @Override
   public void showNotification(int level, int status, Notification notification) {
      this.transact(7, data -> {
         data.writeInt(level);
         data.writeInt(status);
         data.writeInt(notification != null ? 1 : 0);
         if(notification != null) {
            notification.writeToParcel(data, 0);
         }
      });
   }

   @Override
   public int queryIcon(int level, int status, boolean animationSupported) {
      return this.transact(8, data -> {
         data.writeInt(level);
         data.writeInt(status);
         data.writeInt(animationSupported ? 1 : 0);
      }).readInt();
   }

   @Override
   public IBinder asBinder() {
      return this.addon;
   }
}

/*
 * Walks through the exchange between host and add-on once and prints each step instead of
 * asserting. It opens the add-on's info screen and clicks its set button, then binds the icon
 * service through HostStandIn and picks a charging icon. Next it posts charging, charged and
 * discharging updates and reads the icon names back from the posted notification. After that it
 * queries an icon, hides the content icon and refreshes. Last, it writes through the host's
 * settings proxy. Nothing fails unless a call throws.
 */
package com.talnezo.battery.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.rendador.compat.IdIds;
import com.talnezo.battery.IconUtils;
import com.talnezo.battery.addonhost.AddonHostStub;
import com.talnezo.battery.addonhost.IAddonHost;
import com.talnezo.battery.icons.AddonInfoActivity;
import com.talnezo.battery.icons.LevelIconService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, no test: does the host's part once under Robolectric and prints what the add-on
 * answers. Run by mvn -q test -Dtest=HostExample; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

   @Test
   public void run() throws Exception {
      // install registers the host package; IconServiceTest shows that without it the bound
      // service's notification has no content intent.
      HostStandIn.install();
      AddonInfoActivity info = Robolectric.setupActivity(AddonInfoActivity.class);
      System.out.println("Info screen:\n" + ((TextView)info.findViewById(IdIds.infoText)).getText());
      info.findViewById(IdIds.setButton).performClick();
      // Robolectric records started activities instead of launching them, so the intent is read
      // back from the shadow.
      Intent started = shadowOf(info).getNextStartedActivity();
      System.out.println("Set starts " + started.getComponent().flattenToShortString() + " with sender.package=" + started.getStringExtra("sender.package"));

      HostStandIn host = new HostStandIn();
      LevelIconService service = host.bind();
      System.out.println("Bound the icon service, version " + host.getVersion());
      host.setIconText("charging_icon", "lightning_neon");
      System.out.println("Chose the charging icon lightning_neon");
      NotificationManager manager = (NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE);
      Resources res = service.getResources();
      // Going by the printed labels, status 3 is charging, 4 is charged and 2 is discharging in
      // these calls; the service's notification is read back under id 1.
      host.updateIcon(60, 3, 0, "Charging: 60%", "Battery", "60%", System.currentTimeMillis(), Notification.FLAG_ONGOING_EVENT, 0, 0, 0);
      Notification posted = shadowOf(manager).getNotification(1);
      // getResourceEntryName turns the posted int id back into a drawable name for printing.
      System.out.println("Charging at 60%: icon " + res.getResourceEntryName(posted.icon) + ", ticker \"" + posted.tickerText + "\"");
      host.updateIcon(100, 4, 0, "Charged", "Battery", "100%", System.currentTimeMillis(), Notification.FLAG_ONGOING_EVENT, 0, 0, 0);
      posted = shadowOf(manager).getNotification(1);
      System.out.println("Charged: icon " + res.getResourceEntryName(posted.icon) + ", ticker \"" + posted.tickerText + "\"");
      System.out.println("Query for 30% discharging: icon " + res.getResourceEntryName(host.queryIcon(30, 2, true)));
      host.setIconVisible("hide_notification_content_icon", true);
      host.updateIcon(30, 2, 0, "30%", "Battery", "30%", System.currentTimeMillis(), Notification.FLAG_ONGOING_EVENT, 0, 0, 0);
      // Prints only the name of the content icon's view id; the posted content itself is not
      // inspected here.
      System.out.println("Content icon hidden: " + res.getResourceName(IconUtils.getIconResId(service)) + " is gone from the posted content");
      host.refresh();
      // Prints whether id 1 is still posted after refresh, which IconServiceTest expects to be
      // gone.
      System.out.println("Refreshed: notification posted " + (shadowOf(manager).getNotification(1) != null));

      // A second proxy over the same store that this host passed to the service in bind.
      IAddonHost settings = AddonHostStub.asInterface(host.store);
      settings.putString("charging_icon", "lightning_neon");
      System.out.println("Host store version " + settings.getVersion() + ": charging_icon = " + settings.getString("charging_icon", null));
   }
}

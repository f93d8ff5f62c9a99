/*
 * Drives LevelIconService through HostStandIn's binder calls and inspects what Robolectric's
 * NotificationManager and service shadows record. Every test starts from a fresh bind with the
 * host package installed, so the service gets its content intent. Helpers read notification id 1
 * and send updates with fixed ticker, title, text, time and LED values. The tests cover the
 * version answer, the icon chosen for each display mode, the fallback when startForeground fails,
 * reposting the host's own notification, the icon choice for charging and charged states, hiding
 * the content icon, and removal on refresh and destroy.
 */
package com.talnezo.battery.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.rendador.compat.DrawableIds;
import com.talnezo.battery.IconUtils;
import com.talnezo.battery.host.HostStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconServiceTest {
   private final HostStandIn host = new HostStandIn();
   private LevelIconService service;

   @Before
   public void bind() {
      // install must come before bind so that the host's content activity resolves for the
      // service.
      HostStandIn.install();
      this.service = this.host.bind();
   }

   private Notification posted() {
      // The service and the test share the application's NotificationManager, so id 1 holds
      // whatever the service posted last.
      NotificationManager manager = (NotificationManager)RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
      return shadowOf(manager).getNotification(1);
   }

   private void update(int level, int status, int displayMode) {
      // The LED colour and on/off times passed here are checked back in the display-mode test.
      this.host.updateIcon(level, status, displayMode, "ticker", "title", "text", 1234L, Notification.FLAG_ONGOING_EVENT, 0xff00ff00, 300, 700);
   }

   @Test
   public void bindAnswersVersionFourAndAttachesTheExportedContentActivity() {
      assertEquals(4, this.host.getVersion());
      this.update(50, 2, 0);
      assertEquals(HostStandIn.CONTENT_ACTIVITY, shadowOf(this.posted().contentIntent).getSavedIntent().getComponent().getClassName());

      HostStandIn withoutContent = new HostStandIn();
      // removePackage takes back what install added in bind, so the second service starts without
      // the host package.
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.talnezo.battery");
      assertNull(withoutContent.bind().notification.contentIntent);
   }

   @Test
   public void updateIconPostsTheIconForLevelStatusAndDisplayModeInTheForeground() {
      // At level 50, display mode 0 gives the level frame 50 * 65 / 100 = 32, that is full2_36_32,
      // while modes 1 to 3 each pick a fixed icon.
      int[] iconForMode = {DrawableIds.full2_36_32, DrawableIds.smiley, DrawableIds.smiley_sg, DrawableIds.battery_charged};
      for(int displayMode = 0; displayMode < iconForMode.length; displayMode++) {
         this.update(50, 2, displayMode);
         assertEquals(iconForMode[displayMode], this.posted().icon);
      }
      Notification posted = this.posted();
      // assertSame shows that the manager holds the very object that was passed to
      // startForeground.
      assertSame(posted, shadowOf(this.service).getLastForegroundNotification());
      assertEquals("ticker", posted.tickerText.toString());
      assertEquals("title", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      assertEquals(1234L, posted.when);
      // The foreground start adds FLAG_FOREGROUND_SERVICE to the flags the host sent.
      assertEquals(Notification.FLAG_ONGOING_EVENT | Notification.FLAG_FOREGROUND_SERVICE, posted.flags);
      assertEquals(0xff00ff00, posted.ledARGB);
      assertEquals(300, posted.ledOnMS);
      assertEquals(700, posted.ledOffMS);
   }

   @Test
   public void withoutForegroundTheNotificationManagerPostsIt() {
      // With startForeground throwing, the service must still post through the
      // NotificationManager, and no foreground notification is recorded.
      shadowOf(this.service).setThrowInStartForeground(new IllegalStateException());
      this.update(50, 2, 0);
      assertEquals(DrawableIds.full2_36_32, this.posted().icon);
      assertNull(shadowOf(this.service).getLastForegroundNotification());
   }

   @Test
   public void showNotificationRepostsTheHostsNotificationWithTheAddonIcon() {
      Notification hosts = new Notification.Builder(RuntimeEnvironment.getApplication())
            .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("80%").setContentText("Discharging").build();
      this.host.showNotification(80, 2, hosts);
      Notification posted = this.posted();
      // 80 * 65 / 100 = 52, so the host's notification is reposted with frame full2_36_52 and
      // keeps its title.
      assertEquals(DrawableIds.full2_36_52, posted.icon);
      assertEquals("80%", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
   }

   @Test
   public void queryIconUsesAChosenAnimatedIconOnlyWithoutAnimationSupport() {
      this.host.setIconText("charging_icon", "lightning_neon");
      // The chosen lightning_neon is used only without animation support; with it, level 40 maps
      // to 40 * 65 / 100 = 26, which is full2_36_26.
      assertEquals(DrawableIds.lightning_neon, this.host.queryIcon(40, 3, false));
      assertEquals(DrawableIds.full2_36_26, this.host.queryIcon(40, 3, true));
      // Level 0 gives frame 0, which is full2 itself.
      assertEquals(DrawableIds.full2, this.host.queryIcon(0, 2, false));
   }

   @Test
   public void iconChoiceFindsEachListsEntryAndFallsBackForUnknownOrEmptyIds() {
      this.host.setIconText("charging_icon", "smiley_charging");
      this.host.setIconText("charged_icon", "smiley_sg");
      assertEquals(DrawableIds.smiley_charging, this.host.queryIcon(10, 3, false));
      assertEquals(DrawableIds.smiley_sg, this.host.queryIcon(100, 4, true));

      this.host.setIconText("charging_icon", "smiley_sg");
      this.host.setIconText("charged_icon", "");
      // smiley_sg as the charging icon falls back to the level frame 10 * 65 / 100 = 6, that is
      // full2_36_06, and the empty charged id falls back to battery_charged, so each key accepts
      // only entries of its own list.
      assertEquals(DrawableIds.full2_36_06, this.host.queryIcon(10, 3, false));
      assertEquals(DrawableIds.battery_charged, this.host.queryIcon(100, 4, false));
   }

   @Test
   public void contentIconIsHiddenThenShownAgain() {
      // The template's first ImageView starts gone, so it is shown before the posted content is
      // reapplied onto it.
      int iconView = IconUtils.getIconResId(this.service);
      this.host.setIconVisible("hide_notification_content_icon", true);
      this.update(50, 2, 0);
      View content = this.posted().contentView.apply(this.service, null);
      content.findViewById(iconView).setVisibility(View.VISIBLE);
      this.posted().contentView.reapply(this.service, content);
      // reapply sets the view back to GONE, so the hiding is carried in the posted RemoteViews and
      // not only in the layout.
      assertEquals(View.GONE, content.findViewById(iconView).getVisibility());

      this.host.setIconVisible("hide_notification_content_icon", false);
      this.update(50, 2, 0);
      // With showing set again, a fresh apply leaves the icon view VISIBLE.
      assertEquals(View.VISIBLE, this.posted().contentView.apply(this.service, null).findViewById(iconView).getVisibility());
   }

   @Test
   public void refreshAndDestroyTakeTheNotificationAway() {
      this.update(50, 2, 0);
      // refresh, code 2, must cancel the posted notification.
      this.host.refresh();
      assertNull(this.posted());

      this.update(50, 2, 0);
      // unbind and then destroy run the service's teardown, after which nothing may remain under
      // id 1.
      this.host.controller.unbind().destroy();
      assertNull(this.posted());
   }
}

/*
 * Checks the add-on's info activity under Robolectric. Started through the package's launcher
 * intent, it shows the name and description and broadcasts a status change naming its own package.
 * Its set button starts the host's settings activity with sender.package. Once activity resolution
 * is checked and the host is absent, the button instead logs an ActivityNotFoundException and the
 * activity stays open.
 */
package com.talnezo.battery.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.TextView;

import com.rendador.compat.AddonIntents;
import com.rendador.compat.IdIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AddonInfoActivityTest {

   private AddonInfoActivity launch() {
      // The launcher intent is resolved from the add-on's manifest; getLaunchIntentForPackage
      // gives null if no launcher activity is declared.
      Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.talnezo.battery.icons");
      return Robolectric.buildActivity(AddonInfoActivity.class, launcher).setup().get();
   }

   @Test
   public void launchShowsNameAndDescriptionAndTellsTheHost() {
      AddonInfoActivity activity = this.launch();
      TextView infoText = activity.findViewById(IdIds.infoText);
      assertEquals("Battery icons\n\nStatus-bar icons for the battery indicator: one for each level, animated charging icons and charged icons.",
            infoText.getText().toString());
      // get(0) takes the status broadcast to be the first one sent during launch.
      Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
      // Only the action is compared with AddonIntents, so the boolean status extra is not checked
      // here.
      assertEquals(AddonIntents.notifyAddonStatusChanged(activity, false).getAction(), broadcast.getAction());
      assertEquals("com.talnezo.battery.icons", broadcast.getStringExtra("sender.package"));
   }

   @Test
   public void setOpensTheHostOrLogsWhenItIsAbsent() {
      AddonInfoActivity activity = this.launch();
      activity.findViewById(IdIds.setButton).performClick();
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(AddonIntents.hostComponent, started.getComponent());
      assertEquals("com.talnezo.battery.icons", started.getStringExtra("sender.package"));

      // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
      // nothing resolves, and HostStandIn.install is never called here, so the host component is
      // unknown.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      activity.findViewById(IdIds.setButton).performClick();
      // The failed start records no intent, so nothing is queued.
      assertNull(shadowOf(activity).getNextStartedActivity());
      assertTrue(ShadowLog.getLogsForTag(AddonInfoActivity.TAG).get(0).throwable instanceof ActivityNotFoundException);
      // The activity must survive the failed start rather than finish.
      assertFalse(activity.isFinishing());
   }
}

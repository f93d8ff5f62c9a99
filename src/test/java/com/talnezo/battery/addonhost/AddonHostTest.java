/*
 * Drives both binders over raw parcels under Robolectric. One test wraps HostStandIn's settings
 * store with AddonHostStub.asInterface and round-trips ints, strings and booleans, including the
 * defaults for removed and absent keys. The other sends both the store and the add-on's icon
 * binder a parcel headed by a foreign interface token, and expects each of them to answer with a
 * SecurityException in the reply.
 */
package com.talnezo.battery.addonhost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import com.talnezo.battery.host.HostStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddonHostTest {
   private final HostStandIn host = new HostStandIn();

   @Test
   public void settingsTravelThroughTheProxyToTheHostsStore() throws Exception {
      IAddonHost settings = AddonHostStub.asInterface(this.host.store);
      // The store has no local interface attached, so asInterface gives the proxy, and every call
      // below is marshalled through transact.
      assertTrue(settings instanceof AddonHostProxy);
      assertEquals(1, settings.getVersion());
      settings.putInt("level", 42);
      settings.putString("charging_icon", "heart");
      settings.putBoolean("hide_notification_content_icon", true);
      assertEquals(42, settings.getInt("level", -1));
      assertEquals("heart", settings.getString("charging_icon", null));
      assertTrue(settings.getBoolean("hide_notification_content_icon", false));
      settings.remove("level");
      // After remove, the key is absent and the given default -1 comes back.
      assertEquals(-1, settings.getInt("level", -1));
      assertFalse(settings.getBoolean("absent", false));
   }

   @Test
   public void bothStubsRefuseAParcelWithAnotherToken() throws Exception {
      HostStandIn.install();
      this.host.bind();
      // store is the host's settings binder, and asBinder() is the add-on's icon binder that
      // onBind returned in bind.
      for(IBinder stub : new IBinder[]{this.host.store, this.host.asBinder()}) {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         data.writeInterfaceToken("com.talnezo.battery.api.IOther");
         // Code 5 is the version call in HostStandIn's numbering. transact must return normally
         // because the exception is written into reply, and readException rethrows it.
         stub.transact(5, data, reply, 0);
         assertThrows(SecurityException.class, reply::readException);
      }
   }
}

/*
 * Server-side Binder dispatcher for IAddonHost. A subclass supplies the eight abstract methods,
 * and onTransact maps each incoming code to one of them. It reads the arguments in the order
 * AddonHostProxy wrote them and writes a no-exception header before any result. asInterface gives
 * callers either the local object or a proxy.
 */
package com.talnezo.battery.addonhost;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AddonHostStub extends Binder implements IAddonHost {
   /**
    * Returns null for a null binder. If the binder yields a local IAddonHost for the descriptor,
    * that object is used directly; otherwise calls go through a new AddonHostProxy.
    */
   public static IAddonHost asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface iface = binder.queryLocalInterface("com.talnezo.battery.api.IAddonHost");
         return iface instanceof IAddonHost ? (IAddonHost)iface : new AddonHostProxy(binder);
      }
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Each known code checks the token, reads its arguments, calls the subclass and returns true
      // to mark the transaction handled.
      switch(code) {
      case 1:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         int version = this.getVersion();
         reply.writeNoException();
         reply.writeInt(version);
         return true;
      case 2:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         this.putInt(data.readString(), data.readInt());
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         int intValue = this.getInt(data.readString(), data.readInt());
         reply.writeNoException();
         reply.writeInt(intValue);
         return true;
      case 4:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         this.putString(data.readString(), data.readString());
         reply.writeNoException();
         return true;
      case 5:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         String stringValue = this.getString(data.readString(), data.readString());
         reply.writeNoException();
         reply.writeString(stringValue);
         return true;
      case 6:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         // The int argument is decoded as true when non-zero.
         this.putBoolean(data.readString(), data.readInt() != 0);
         reply.writeNoException();
         return true;
      case 7:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         boolean booleanValue = this.getBoolean(data.readString(), data.readInt() != 0);
         reply.writeNoException();
         reply.writeInt(booleanValue?1:0);
         return true;
      case 8:
         data.enforceInterface("com.talnezo.battery.api.IAddonHost");
         this.remove(data.readString());
         reply.writeNoException();
         return true;
      // The descriptor query is answered without enforceInterface, since the caller is asking
      // which interface this is.
      case INTERFACE_TRANSACTION:
         reply.writeString("com.talnezo.battery.api.IAddonHost");
         return true;
      default:
         // Unknown codes go to Binder's default handling.
         return super.onTransact(code, data, reply, flags);
      }
   }
}

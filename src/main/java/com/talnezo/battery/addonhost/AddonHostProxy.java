/*
 * Client-side Binder proxy for IAddonHost that turns each call into one synchronous transaction on
 * the wrapped binder. Each method obtains a request and a reply Parcel, writes the interface token
 * and then the arguments, sends a fixed transaction code, reads the exception header and then any
 * result, and recycles both parcels. The codes and the order of arguments must match the cases in
 * AddonHostStub.onTransact. Booleans travel as ints 1 or 0.
 */
package com.talnezo.battery.addonhost;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class AddonHostProxy implements IAddonHost {
   /**
    * Binder every transaction is sent to; asBinder also returns it so the proxy can be passed on.
    */
   private IBinder remote;

   AddonHostProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public int getVersion() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         // The receiving stub checks this token with enforceInterface before it reads any
         // argument.
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         // Code 1 selects the getVersion case in the stub; flags 0 makes the call block until the
         // reply is filled.
         this.remote.transact(1, data, reply, 0);
         // The reply starts with the exception header, so this must be read before the result; a
         // remote failure is rethrown here.
         reply.readException();
         return reply.readInt();
      } finally {
         // Recycling happens in finally so the pooled parcels are returned even when transact or
         // readException throws.
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public void remove(String key) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         this.remote.transact(8, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public void putInt(String key, int value) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         // The key is written before the value because the stub reads them in that order.
         data.writeInt(value);
         this.remote.transact(2, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public void putString(String key, String value) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         data.writeString(value);
         this.remote.transact(4, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public void putBoolean(String key, boolean value) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         // A boolean goes out as 1 or 0, and the stub treats any non-zero int as true.
         data.writeInt(value?1:0);
         this.remote.transact(6, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public int getInt(String key, int defValue) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         // The default goes to the remote side, which decides whether to return it.
         data.writeInt(defValue);
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public String getString(String key, String defValue) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         data.writeString(defValue);
         this.remote.transact(5, data, reply, 0);
         reply.readException();
         return reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public boolean getBoolean(String key, boolean defValue) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.talnezo.battery.api.IAddonHost");
         data.writeString(key);
         data.writeInt(defValue?1:0);
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         // Any non-zero int counts as true, matching how the stub writes 1 or 0.
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}

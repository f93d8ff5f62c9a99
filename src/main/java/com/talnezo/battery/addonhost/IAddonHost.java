/*
 * Declares a key-value store holding int, String and boolean values, plus a version query, called
 * across processes through Binder.
 */
package com.talnezo.battery.addonhost;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAddonHost extends IInterface {
   int getVersion() throws RemoteException;

   void remove(String key) throws RemoteException;

   void putInt(String key, int value) throws RemoteException;

   void putString(String key, String value) throws RemoteException;

   void putBoolean(String key, boolean value) throws RemoteException;

   /**
    * defValue is sent to the implementing side, which chooses when to return it.
    */
   int getInt(String key, int defValue) throws RemoteException;

   String getString(String key, String defValue) throws RemoteException;

   boolean getBoolean(String key, boolean defValue) throws RemoteException;
}

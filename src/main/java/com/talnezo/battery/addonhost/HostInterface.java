/*
 * Wraps a binder in a Parcelable so it can travel as an intent extra. writeToParcel writes it as
 * one strong binder and CREATOR reads it back the same way, so on the other side the receiver gets
 * that binder, or a proxy for it across processes.
 */
package com.talnezo.battery.addonhost;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the host's IAddonHost binder; the host hands it to the add-on under "hostInterface".
 */
public class HostInterface implements Parcelable {
   public static final Parcelable.Creator<HostInterface> CREATOR = new Parcelable.Creator<HostInterface>() {
      @Override
      public HostInterface createFromParcel(Parcel source) {
         // Reads in the same order writeToParcel writes, one strong binder and nothing else.
         return new HostInterface(source.readStrongBinder());
      }

      @Override
      public HostInterface[] newArray(int size) {
         return new HostInterface[size];
      }
   };
   private final IBinder binder;

   public HostInterface(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public int describeContents() {
      // No file descriptors are written, so the content flags are 0.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeStrongBinder(this.binder);
   }
}

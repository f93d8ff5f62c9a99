/*
 * Receives binder transactions for the icons service, checks the caller's interface token, reads
 * arguments from the parcel in a fixed order and calls the matching abstract method a subclass
 * supplies. Codes 5 and 8 write an int result after the no-exception header; the other handled
 * codes write only the header. Codes not handled here go to Binder's default handling.
 */
package com.rendador.compat;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches incoming transactions to {@link INotifyIconsService} methods.
 */
public abstract class NotifyIconsStub extends Binder implements INotifyIconsService{

	/**
	 * Registers this object as the local implementation under the descriptor, so
	 * queryLocalInterface in the same process returns it without a parcel round trip.
	 */
	public NotifyIconsStub() {
		this.attachInterface(this, "com.shkil.battery.INotifyIconsService");
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		// Answers the framework's descriptor query with the same string the constructor
		// registered.
		case INTERFACE_TRANSACTION:
			reply.writeString("com.shkil.battery.INotifyIconsService");
			return true;
		case 1: {
			// enforceInterface throws SecurityException when the token the caller wrote differs
			// from this descriptor, before any argument is read.
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			// Java evaluates arguments left to right, so the reads happen in parameter order:
			// three ints, three strings, a long, four ints; the sender must write them in that
			// same order.
			updateIcon(data.readInt(), data.readInt(), data.readInt(), data.readString(), data.readString(), data.readString(),
					data.readLong(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		}
		case 2: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			refresh();
			reply.writeNoException();
			return true;
		}
		case 3: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			setIconLevel(data.readString(), data.readInt());
			reply.writeNoException();
			return true;
		}
		case 4: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			setIconText(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		}
		case 5: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			int version = getVersion();
			reply.writeNoException();
			// The result comes after the header because the caller reads the exception header
			// first.
			reply.writeInt(version);
			return true;
		}
		case 6: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			// Booleans travel as ints: any non-zero value means true.
			setIconVisible(data.readString(), 0 != data.readInt());
			reply.writeNoException();
			return true;
		}
		case 7: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			int level = data.readInt();
			int status = data.readInt();
			Notification notification;
			// A leading int marks whether a Notification follows; 0 means none was written and
			// null is passed on.
			if (0 != data.readInt()) {
				notification = Notification.CREATOR.createFromParcel(data);
			} else {
				notification = null;
			}
			showNotification(level, status, notification);
			reply.writeNoException();
			return true;
		}
		case 8: {
			data.enforceInterface("com.shkil.battery.INotifyIconsService");
			int icon = queryIcon(data.readInt(), data.readInt(), 0 != data.readInt());
			reply.writeNoException();
			reply.writeInt(icon);
			return true;
		}
		}
		// Lets Binder handle codes not listed above and return its own result.
		return super.onTransact(code, data, reply, flags);
	}

}

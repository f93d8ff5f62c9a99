/*
 * Declares the calls a remote icons service accepts; extending IInterface ties an implementation
 * to a binder, and NotifyIconsStub maps each method to a transaction code.
 */
package com.rendador.compat;

import android.app.Notification;
import android.os.IInterface;

/**
 * Remote interface of the notification icons service.
 */
public interface INotifyIconsService extends IInterface {
    int getVersion();

    void setIconLevel(final String key, final int value);

    void setIconText(final String key, final String value);

    void setIconVisible(final String key, final boolean value);

    /**
     * Through NotifyIconsStub, notification arrives as null when the caller sent a zero presence
     * flag.
     */
    void showNotification(final int level, final int status, final Notification notification);

    /**
     * The returned int is written back to the remote caller.
     */
    int queryIcon(final int level, final int status, final boolean animationSupported);

    void updateIcon(int level, int status, int displayMode, String tickerText, String contentTitle, String contentText,
    long when, int flags, int ledARGB, int ledOnMS, int ledOffMS);

    void refresh();
}

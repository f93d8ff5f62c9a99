package com.rendador.compat;

import android.app.Notification;
import android.os.IInterface;

/**
 * Remote interface of the notification icons service.
 */
public interface INotifyIconsService extends IInterface {
    int getVersion();

    void setIconLevel(final String iconName, final int level);

    void setIconText(final String iconName, final String text);

    void setIconVisible(final String iconName, final boolean visible);

    /**
     * notification may be null when the caller's presence flag is 0.
     */
    void showNotification(final int iconId, final int level, final Notification notification);

    int queryIcon(final int iconId, final int level, final boolean checkMask);

    /**
     * Parameter order must match the read order in the stub.
     */
    void updateIcon(int color, int visible, int state, String text, String subtext, String animate,
    long now, int animatedIcons, int iconId, int level, int selector);

    void refresh();
}

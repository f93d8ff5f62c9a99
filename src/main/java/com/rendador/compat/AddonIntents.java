/*
 * Builds the intents an add-on uses to reach the host app: a fixed component for the host's
 * settings screen, and a status broadcast that carries the sending package.
 */
package com.rendador.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Intents that the add-on sends to the host application.
 */
public final class AddonIntents {

    /**
     * The host's activity where the user sets an add-on.
     */
    public static final ComponentName hostComponent = new ComponentName("com.talnezo.battery", "com.talnezo.battery.AddonSettingsActivity");

    /**
     * Broadcast telling the host that the sender's add-on status changed to value.
     */
    public static Intent notifyAddonStatusChanged(Context context, boolean value) {
        // The sender.package extra comes from context, so each add-on's broadcast names its own
        // package, and value travels as addon.status.
        return new Intent("com.talnezo.battery.ADDON_STATUS_CHANGED")
                .putExtra("sender.package", context.getPackageName())
                .putExtra("addon.status", value);
    }
}

/*
 * Holds string resource ids as compile-time constants. Their values aren't contiguous, e.g.
 * info_text 2131099658 is followed by permission_group_label 2131099661, so one id can't be
 * derived from another by an offset.
 */
package com.rendador.compat;

/**
 * String resource identifiers.
 */
public final class StringIds {

    public static final int elapsed_days_format = 2131099656;
    public static final int elapsed_hours_format = 2131099657;
    public static final int info_text = 2131099658;
    public static final int permission_group_label = 2131099661;
    public static final int permission_label = 2131099662;
    public static final int process = 2131099664;
    public static final int user_id = 2131099667;
    public static final int user_label = 2131099668;
}

/*
 * Holds two fixed view id constants, copied into callers at compile time.
 */
package com.rendador.compat;

/**
 * View identifiers.
 */
public final class IdIds {

    public static final int infoText = 2131165184;
    public static final int setButton = 2131165185;

}

package com.rendador.compat;

/**
 * Layout resource identifiers.
 */
public final class LayoutIds {

    /**
     * Fixed value; valid only while the info layout keeps this id.
     */
    public static final int info = 2130903040;
	
}

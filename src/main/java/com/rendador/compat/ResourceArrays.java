/*
 * Holds two array resource id constants whose values are adjacent, 2130968577 and 2130968578.
 */
package com.rendador.compat;

/**
 * Array resource identifiers.
 */
public final class ResourceArrays {

    public static final int charged_icons = 2130968577;
	public static final int charging_icons = 2130968578;
}

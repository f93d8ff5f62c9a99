/*
 * Holds fixed int ids for drawable resources. Each field is a static final int with a constant
 * initializer, so Java copies its value into every class that reads it, and a changed value only
 * reaches callers that are recompiled. Most names form runs: a base field followed by numbered
 * fields whose values rise by one per entry. Separate runs are not always adjacent, so one id
 * can't be reached from an unrelated one by adding an offset.
 */
package com.rendador.compat;

/**
 * Drawable resource identifiers.
 */
public final class DrawableIds {

	/**
	 * battery_charged is one below full2 (2130837613 against 2130837614), so its value sits just
	 * before the full2 run although it is declared apart from it.
	 */
	public static final int battery_charged = 2130837613;

	/**
	 * android_dance1 is the base of a run where each _36_NN field equals the base plus NN, e.g.
	 * android_dance1_36_07 = 2130837504 + 7 = 2130837511.
	 */
	public static final int android_dance1 = 2130837504;
	public static final int android_dance1_36_01 = 2130837505;
	public static final int android_dance1_36_02 = 2130837506;
	public static final int android_dance1_36_03 = 2130837507;
	public static final int android_dance1_36_04 = 2130837508;
	public static final int android_dance1_36_05 = 2130837509;
	public static final int android_dance1_36_06 = 2130837510;
	public static final int android_dance1_36_07 = 2130837511;
	/**
	 * full2 starts the longest run, 65 numbered fields after the base, and it does not follow on
	 * from android_dance1_36_07 (2130837511); full2 + 65 = 2130837614 + 65 = 2130837679 =
	 * full2_36_65.
	 */
	public static final int full2 = 2130837614;
	public static final int full2_36_01 = 2130837615;
	public static final int full2_36_02 = 2130837616;
	public static final int full2_36_03 = 2130837617;
	public static final int full2_36_04 = 2130837618;
	public static final int full2_36_05 = 2130837619;
	public static final int full2_36_06 = 2130837620;
	public static final int full2_36_07 = 2130837621;
	public static final int full2_36_08 = 2130837622;
	public static final int full2_36_09 = 2130837623;
	public static final int full2_36_10 = 2130837624;
	public static final int full2_36_11 = 2130837625;
	public static final int full2_36_12 = 2130837626;
	public static final int full2_36_13 = 2130837627;
	public static final int full2_36_14 = 2130837628;
	public static final int full2_36_15 = 2130837629;
	public static final int full2_36_16 = 2130837630;
	public static final int full2_36_17 = 2130837631;
	public static final int full2_36_18 = 2130837632;
	public static final int full2_36_19 = 2130837633;
	public static final int full2_36_20 = 2130837634;
	public static final int full2_36_21 = 2130837635;
	public static final int full2_36_22 = 2130837636;
	public static final int full2_36_23 = 2130837637;
	public static final int full2_36_24 = 2130837638;
	public static final int full2_36_25 = 2130837639;
	public static final int full2_36_26 = 2130837640;
	public static final int full2_36_27 = 2130837641;
	public static final int full2_36_28 = 2130837642;
	public static final int full2_36_29 = 2130837643;
	public static final int full2_36_30 = 2130837644;
	public static final int full2_36_31 = 2130837645;
	public static final int full2_36_32 = 2130837646;
	public static final int full2_36_33 = 2130837647;
	public static final int full2_36_34 = 2130837648;
	public static final int full2_36_35 = 2130837649;
	public static final int full2_36_36 = 2130837650;
	public static final int full2_36_37 = 2130837651;
	public static final int full2_36_38 = 2130837652;
	public static final int full2_36_39 = 2130837653;
	public static final int full2_36_40 = 2130837654;
	public static final int full2_36_41 = 2130837655;
	public static final int full2_36_42 = 2130837656;
	public static final int full2_36_43 = 2130837657;
	public static final int full2_36_44 = 2130837658;
	public static final int full2_36_45 = 2130837659;
	public static final int full2_36_46 = 2130837660;
	public static final int full2_36_47 = 2130837661;
	public static final int full2_36_48 = 2130837662;
	public static final int full2_36_49 = 2130837663;
	public static final int full2_36_50 = 2130837664;
	public static final int full2_36_51 = 2130837665;
	public static final int full2_36_52 = 2130837666;
	public static final int full2_36_53 = 2130837667;
	public static final int full2_36_54 = 2130837668;
	public static final int full2_36_55 = 2130837669;
	public static final int full2_36_56 = 2130837670;
	public static final int full2_36_57 = 2130837671;
	public static final int full2_36_58 = 2130837672;
	public static final int full2_36_59 = 2130837673;
	/**
	 * The base-plus-offset relation holds whether the suffix is zero-padded or not, e.g.
	 * full2_36_60 = 2130837614 + 60 = 2130837674.
	 */
	public static final int full2_36_60 = 2130837674;
	public static final int full2_36_61 = 2130837675;
	public static final int full2_36_62 = 2130837676;
	public static final int full2_36_63 = 2130837677;
	public static final int full2_36_64 = 2130837678;
	public static final int full2_36_65 = 2130837679;
	/**
	 * heart takes the value right after full2_36_65 (2130837680), and its five numbered fields
	 * follow the same rule, ending at 2130837685.
	 */
	public static final int heart = 2130837680;
	public static final int heart_36_01 = 2130837681;
	public static final int heart_36_02 = 2130837682;
	public static final int heart_36_03 = 2130837683;
	public static final int heart_36_04 = 2130837684;
	public static final int heart_36_05 = 2130837685;
	/**
	 * lightning_neon jumps ahead to 2130837788, leaving a gap after heart_36_05; its _48_01 and
	 * _48_02 fields are the base plus 1 and plus 2.
	 */
	public static final int lightning_neon = 2130837788;
	public static final int lightning_neon_48_01 = 2130837789;
	public static final int lightning_neon_48_02 = 2130837790;
	/**
	 * lightning_yellow is one above lightning_neon_48_02 and repeats the same two-field pattern,
	 * ending at 2130837793.
	 */
	public static final int lightning_yellow = 2130837791;
	public static final int lightning_yellow_48_01 = 2130837792;
	public static final int lightning_yellow_48_02 = 2130837793;
	/**
	 * smiley is at 2130838198 and smiley_charging follows at +1, which in turn is the base of its
	 * own run, so smiley_charging_48_05 = 2130838199 + 5 = 2130838204.
	 */
	public static final int smiley = 2130838198;
	public static final int smiley_charging = 2130838199;
	public static final int smiley_charging_48_01 = 2130838200;
	public static final int smiley_charging_48_02 = 2130838201;
	public static final int smiley_charging_48_03 = 2130838202;
	public static final int smiley_charging_48_04 = 2130838203;
	public static final int smiley_charging_48_05 = 2130838204;
	/**
	 * smiley_sg is the highest value here, one above smiley_charging_48_05.
	 */
	public static final int smiley_sg = 2130838205;
}

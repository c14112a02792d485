/*
 * Holds the attribute ids of the HsSwitch styleable and one index constant per attribute. Each
 * constant is a position in the HsSwitch array, so it picks that attribute's id.
 */
package kr.co.hs.uiswitch;

public final class R$styleable {
    /**
     * The array has 22 entries, matching the constants 0 through 21. Adding or reordering an entry
     * shifts every later index.
     */
    public static final int[] HsSwitch = { 0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030010, 0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015 };
    /**
     * The indexes follow the alphabetical order of the attribute suffixes. For example,
     * borderWidth is 0, checked is 2, and textSize is 16, the seventeenth entry.
     */
    public static final int HsSwitch_HsSwitch_borderWidth = 0;
    public static final int HsSwitch_HsSwitch_buttonColor = 1;
    public static final int HsSwitch_HsSwitch_checked = 2;
    public static final int HsSwitch_HsSwitch_checkedColor = 3;
    public static final int HsSwitch_HsSwitch_checkedText = 4;
    public static final int HsSwitch_HsSwitch_checklineColor = 5;
    public static final int HsSwitch_HsSwitch_checklineWidth = 6;
    public static final int HsSwitch_HsSwitch_effectDuration = 7;
    public static final int HsSwitch_HsSwitch_enableEffect = 8;
    public static final int HsSwitch_HsSwitch_shadowColor = 9;
    public static final int HsSwitch_HsSwitch_shadowEffect = 10;
    public static final int HsSwitch_HsSwitch_shadowOffset = 11;
    public static final int HsSwitch_HsSwitch_shadowRadius = 12;
    public static final int HsSwitch_HsSwitch_showIndicator = 13;
    public static final int HsSwitch_HsSwitch_switchBackground = 14;
    public static final int HsSwitch_HsSwitch_switchShowText = 15;
    public static final int HsSwitch_HsSwitch_textSize = 16;
    public static final int HsSwitch_HsSwitch_unCheckCircleColor = 17;
    public static final int HsSwitch_HsSwitch_unCheckCircleRadius = 18;
    public static final int HsSwitch_HsSwitch_unCheckCircleWidth = 19;
    public static final int HsSwitch_HsSwitch_unCheckColor = 20;
    /**
     * The last index is 21, one below the array length of 22.
     */
    public static final int HsSwitch_HsSwitch_unCheckedText = 21;
}

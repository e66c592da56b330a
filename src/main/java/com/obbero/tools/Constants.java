/*
 * Shared constant holder with string keys named for intent extras and integer click-type codes.
 */
package com.obbero.tools;

public class Constants {

    public static final String INTENT_DATA = "intent_data";
    public static final String INTENT_OTHER = "intent_other";
    public static final String INTENT_TITLE = "intent_title";
    public static final String INTENT_TYPE = "intent_type";
    public static final String INTENT_POSITION = "intent_position";
    /**
     * CLICK_ITEM and CLICK_CHILD differ (0 versus 1), so one click handler can tell which case
     * fired.
     */
    public static final int CLICK_ITEM = 0;
    public static final int CLICK_CHILD = 1;
}

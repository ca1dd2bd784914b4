/*
 * String constants for analytics: an event name for flash toggles, plus its turned-on and
 * turned-off values.
 */
package com.quavaza.flashlight.util;

public class Const {

    public class Analytics {
        public static final String FLASH_TOGGLE = "flash_toggle";

        public static final String FLASH_TOGGLE_TURNED_ON = "turned_on";

        public static final String FLASH_TOGGLE_TURNED_OFF = "turned_off";
    }

}

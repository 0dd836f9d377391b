package com.google.android.gms;

public final class R {
    /**
     * Drawable resource IDs for the sign-in button, +1 icons and attribution images. These are static
     * final ints, so the compiler copies them into any class that uses them; changing a value here
     * without rebuilding those classes leaves them holding the old ID.
     */
    public static final class drawable {
        /**
         * Each ID must match the entry of the same name in the packaged resources. Code should refer
         * to these fields instead of copying the numbers.
         */
        public static final int common_signin_btn_icon_dark = 2130837639;
        public static final int common_signin_btn_icon_disabled_dark = 2130837640;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837641;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837642;
        public static final int common_signin_btn_icon_disabled_light = 2130837643;
        public static final int common_signin_btn_icon_focus_dark = 2130837644;
        public static final int common_signin_btn_icon_focus_light = 2130837645;
        public static final int common_signin_btn_icon_light = 2130837646;
        public static final int common_signin_btn_icon_normal_dark = 2130837647;
        public static final int common_signin_btn_icon_normal_light = 2130837648;
        public static final int common_signin_btn_icon_pressed_dark = 2130837649;
        public static final int common_signin_btn_icon_pressed_light = 2130837650;
        public static final int common_signin_btn_text_dark = 2130837651;
        public static final int common_signin_btn_text_disabled_dark = 2130837652;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837653;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837654;
        public static final int common_signin_btn_text_disabled_light = 2130837655;
        public static final int common_signin_btn_text_focus_dark = 2130837656;
        public static final int common_signin_btn_text_focus_light = 2130837657;
        public static final int common_signin_btn_text_light = 2130837658;
        public static final int common_signin_btn_text_normal_dark = 2130837659;
        public static final int common_signin_btn_text_normal_light = 2130837660;
        public static final int common_signin_btn_text_pressed_dark = 2130837661;
        public static final int common_signin_btn_text_pressed_light = 2130837662;
        public static final int ic_plusone_medium_off_client = 2130837716;
        public static final int ic_plusone_small_off_client = 2130837717;
        public static final int ic_plusone_standard_off_client = 2130837718;
        public static final int ic_plusone_tall_off_client = 2130837719;
        public static final int powered_by_google_dark = 2130837735;
        public static final int powered_by_google_light = 2130837736;
    }
}

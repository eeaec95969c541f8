package com.example.rangebar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int apply_gradiant = 2130968652;
        public static final int apply_recommended_hint = 2130968653;
        public static final int default_value = 2130969073;
        public static final int log_enabled = 2130969707;
        public static final int main_track_shape = 2130969738;
        public static final int max = 2130969792;
        public static final int min = 2130969812;
        public static final int round_to_min = 2130969972;
        public static final int selected_track_shape = 2130969989;
        public static final int step = 2130970111;
        public static final int text_shape = 2130970230;
        public static final int thumb_shape = 2130970252;
        public static final int thumb_size = 2130970253;
        public static final int track_height = 2130970314;
    }

    public static final class color {
        private color() {}

        public static final int main_color = 2131100440;
    }

    public static final class dimen {
        private dimen() {}

        public static final int step_width = 2131166284;
        public static final int track_height = 2131166297;
    }

    public static final class drawable {
        private drawable() {}

        public static final int range_bc = 2131231867;
        public static final int step_shape = 2131232135;
        public static final int thumb_shape = 2131232158;
        public static final int track_shape = 2131232179;
        public static final int trans_shape = 2131232180;
        public static final int txt_bc = 2131232189;
    }

    public static final class font {
        private font() {}

        public static final int tajawal_bold = 2131296261;
        public static final int tajawal_medium = 2131296265;
    }

    public static final class id {
        private id() {}

        public static final int cardView = 2131362240;
        public static final int et = 2131362848;
        public static final int gradientView = 2131363240;
        public static final int mainTrack = 2131363760;
        public static final int rangeView = 2131364301;
        public static final int recommendedTxt = 2131364342;
        public static final int solidView = 2131364661;
        public static final int step = 2131364743;
        public static final int stepSpace = 2131364744;
        public static final int stepsLayout = 2131364746;
        public static final int textLayout = 2131364831;
        public static final int thumb = 2131365090;
    }

    public static final class layout {
        private layout() {}

        public static final int range_bar = 2131559130;
        public static final int range_bar_gradiant = 2131559131;
    }

    public static final class string {
        private string() {}

        public static final int recommended_price = 2132018059;
    }

    public static final class styleable {
        public static final int[] RangeBar = {
            2130968652, 2130968653, 2130969073, 2130969707, 2130969738,
            2130969792, 2130969812, 2130969972, 2130969989, 2130970111,
            2130970230, 2130970252, 2130970253, 2130970314
        };

        public static final int RangeBar_apply_gradiant = 0;
        public static final int RangeBar_apply_recommended_hint = 1;
        public static final int RangeBar_default_value = 2;
        public static final int RangeBar_log_enabled = 3;
        public static final int RangeBar_main_track_shape = 4;
        public static final int RangeBar_max = 5;
        public static final int RangeBar_min = 6;
        public static final int RangeBar_round_to_min = 7;
        public static final int RangeBar_selected_track_shape = 8;
        public static final int RangeBar_step = 9;
        public static final int RangeBar_text_shape = 10;
        public static final int RangeBar_thumb_shape = 11;
        public static final int RangeBar_thumb_size = 12;
        public static final int RangeBar_track_height = 13;

        private styleable() {}
    }
}

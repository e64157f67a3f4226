package com.renletix;

public final class R {

    private R() {}

    public static final class attr {

        public static int wocr_layout_cardAlignGravity = 2130970175;

        private attr() {}
    }

    public static final class color {

        public static int wocr_card_shadow_color = 2131100657;

        private color() {}
    }

    public static final class drawable {

        public static int wocr_card_frame_rect_corner_top_left = 2131231395;
        public static int wocr_card_frame_rect_line_top = 2131231396;
        public static int wocr_frame_rect_gradient = 2131231397;

        private drawable() {}
    }

    public static final class id {

        public static int surface_view = 2131362406;
        public static int wocr_card_detection_state = 2131362504;
        public static int wocr_card_recognition_view = 2131362505;
        public static int wocr_main_content = 2131362506;

        private id() {}
    }

    public static final class layout {

        public static int wocr_fragment_scan_card = 2131558559;
        public static int wocr_include_card_detection_layout = 2131558560;

        private layout() {}
    }

    public static final class styleable {

        public static int[] wocr_CameraPreviewLayout_Layout = {2130970175};
        public static int wocr_CameraPreviewLayout_Layout_wocr_layout_cardAlignGravity = 0;

        private styleable() {}
    }
}

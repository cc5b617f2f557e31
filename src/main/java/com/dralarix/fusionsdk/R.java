package com.dralarix.fusionsdk;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int adx_file_paths = 0x7f120000;
    }

    public static final class string {
        private string() {
        }

        public static final int ad_skip = 0x7f0f0034;
        public static final int ad_time = 0x7f0f0035;
        public static final int ad_tip = 0x7f0f0036;
    }

    public static final class layout {
        private layout() {
        }

        public static final int adx_banner_ad_layout = 0x7f0c0090;
        public static final int adx_interstitial_ad_dialog_layout = 0x7f0c0091;
        public static final int adx_splash_ad_layout = 0x7f0c0092;

    }

    public static final class id {
        private id() {
        }

        public static final int image = 0x7f090253;
        public static final int text_layout = 0x7f09055c;
        public static final int icon = 0x7f09024c;
        public static final int title = 0x7f090572;
        public static final int desc = 0x7f0901ba;
        public static final int bottom_layout = 0x7f0900bc;
        public static final int ic_close = 0x7f09024b;

        public static final int iv_splash_image = 0x7f0902bc;
        public static final int iv_image = 0x7f0902ac;
        public static final int tv_skip = 0x7f090665;
        public static final int tv_time = 0x7f090666;
        public static final int adx_time_container = 0x7f090079;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int adx_bg_ad_time = 0x7f08005e;
        public static final int adx_image_loading_shape = 0x7f08005f;

    }
}

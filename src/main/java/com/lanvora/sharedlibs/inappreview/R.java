package com.lanvora.sharedlibs.inappreview;

public final class R {

    public static final class drawable {
        public static final int inapp_review_close;
        public static final int inapp_review_option_selected;
        public static final int inapp_review_option_unselected;

        static {
            inapp_review_close = 2131231030;
            inapp_review_option_selected = 2131231032;
            inapp_review_option_unselected = 2131231033;
        }
    }
}

package com.lanvora.sharedlibs.ads_ui;

public final class R {

    public static final class attr {
        public static final int cornerRadius = 2130968937;
        public static final int topLeftCornerRadius = 2130969959;
        public static final int topRightCornerRadius = 2130969960;
    }

    public static final class color {
        public static final int black = 2131099683;
        public static final int black30 = 2131099684;
        public static final int concrete = 2131099718;
        public static final int grey999 = 2131099772;
        public static final int grey_90_opacity = 2131099773;
        public static final int gunmetal = 2131099774;
        public static final int light_gray = 2131099777;
        public static final int native_ads_background = 2131100441;
        public static final int neutrals_clay = 2131100442;
        public static final int seagull = 2131100461;
        public static final int transparent = 2131100489;
        public static final int white = 2131100493;
        public static final int white10 = 2131100494;
        public static final int white15 = 2131100495;
        public static final int white20 = 2131100496;
        public static final int white30 = 2131100497;
        public static final int white5 = 2131100498;
        public static final int white80 = 2131100499;
    }

    public static final class string {
        public static final int ad_badge_text = 2131886107;
        public static final int ad_itemTag_label = 2131886109;
        public static final int native_ad_header = 2131886460;
        public static final int star_rating_native_ad = 2131886565;
    }

    public static final class dimen {
        public static final int ad_card_corner_radius = 2131165265;
        public static final int banner_height = 2131165269;
        public static final int banner_width = 2131165270;
        public static final int font_size_10 = 2131165375;
        public static final int font_size_10_dp = 2131165376;
        public static final int font_size_12 = 2131165377;
        public static final int font_size_12_dp = 2131165378;
        public static final int font_size_14 = 2131165379;
        public static final int font_size_14_dp = 2131165380;
        public static final int font_size_16 = 2131165381;
        public static final int font_size_16_dp = 2131165382;
        public static final int font_size_20_dp = 2131165383;
        public static final int font_size_24_dp = 2131165384;
        public static final int font_size_body_small = 2131165385;
        public static final int google_card_height = 2131165386;
        public static final int google_card_image_height = 2131165387;
        public static final int google_card_image_width = 2131165388;
        public static final int mpu_height = 2131165828;
        public static final int mpu_width = 2131165829;
        public static final int native_ad_icon_size_large = 2131166028;
        public static final int native_ad_icon_size_small = 2131166029;
        public static final int native_mpu_ad_logo_height = 2131166035;
        public static final int native_mpu_ad_logo_width = 2131166036;
        public static final int space_x0_25 = 2131166071;
        public static final int space_x0_5 = 2131166072;
        public static final int space_x0_75 = 2131166073;
        public static final int space_x1 = 2131166074;
        public static final int space_x1_25 = 2131166075;
        public static final int space_x1_5 = 2131166076;
        public static final int space_x2 = 2131166077;
        public static final int space_x2_25 = 2131166078;
    }

    public static final class drawable {
        public static final int ad_badge_semi_transparent = 2131230844;
        public static final int ad_container_rounded_background = 2131230845;
        public static final int ad_ui_image_rounded_background = 2131230846;
        public static final int googleads_admob_native_fallback_icon_thumbnail = 2131230976;
        public static final int native_ad_badge_background = 2131231111;
        public static final int native_ad_cta_background = 2131231113;
        public static final int native_ad_cta_button_arrow = 2131231114;
        public static final int native_ad_hero_card_cta_background = 2131231115;
        public static final int native_ad_hero_card_gradient = 2131231116;
        public static final int native_ad_large_card_background = 2131231117;
        public static final int native_ad_large_card_cta_background = 2131231118;
        public static final int native_ad_medium_vertical_card_cta_background = 2131231119;
        public static final int native_ad_small_card_cta_background = 2131231121;
        public static final int rounded_background = 2131231144;
    }

    public static final class font {
        public static final int figtree_bold = 2131296258;
        public static final int figtree_medium = 2131296265;
        public static final int figtree_semibold = 2131296270;
    }

    public static final class style {
        public static final int AdBadgeTextStyle = 2131951616;
        public static final int AdStyle = 2131951617;
        public static final int AdStyle_Card = 2131951618;
        public static final int AdStyle_Card_Image = 2131951619;
        public static final int AdStyle_Containter = 2131951620;
        public static final int AdStyle_Containter_TopLeftClip = 2131951621;
        public static final int AdStyle_Containter_TopRightClip = 2131951622;
        public static final int AdStyle_CtaButton = 2131951623;
        public static final int AdStyle_CtaButton_Colored = 2131951624;
        public static final int ImageView_Corner10 = 2131951974;
        public static final int ImageView_Corner4 = 2131951976;
        public static final int ImageView_Corner8 = 2131951977;
        public static final int ShapeableImageViewNoStroke = 2131952124;
    }

    public static final class styleable {
        public static final int ClippableFrameLayout_cornerRadius = 0;
        public static final int ClippableFrameLayout_topLeftCornerRadius = 1;
        public static final int ClippableFrameLayout_topRightCornerRadius = 2;
        public static final int[] ClippableFrameLayout = {attr.cornerRadius, attr.topLeftCornerRadius, attr.topRightCornerRadius};
    }

    public static final class layout {
        public static final int google_native_ad_article = 2131558467;
        public static final int google_native_ad_card = 2131558468;
        public static final int google_native_ad_card_content = 2131558469;
        public static final int google_native_ad_hero_card = 2131558470;
        public static final int google_native_ad_large_card = 2131558471;
        public static final int google_native_ad_medium = 2131558472;
        public static final int google_native_ad_medium_card = 2131558473;
        public static final int google_native_ad_medium_vertical_card = 2131558474;
        public static final int google_native_ad_small_card = 2131558475;
        public static final int google_native_ad_universal_mpu = 2131558476;
        public static final int google_native_ad_universal_mpu_content = 2131558477;
        public static final int native_ad_badge = 2131558539;
    }

    public static final class id {
        public static final int ad_badge = 2131361864;
        public static final int ad_card_container = 2131361865;
        public static final int ad_choices_view = 2131361866;
        public static final int ad_container = 2131361867;
        public static final int ad_description = 2131361868;
        public static final int ad_text_content = 2131361870;
        public static final int ad_title = 2131361871;
        public static final int barrier = 2131361900;
        public static final int compose_view = 2131361949;
        public static final int native_ad_ad_badge = 2131362220;
        public static final int native_ad_background = 2131362221;
        public static final int native_ad_background_wrapper = 2131362222;
        public static final int native_ad_contents = 2131362223;
        public static final int native_ad_cta_arrow = 2131362224;
        public static final int native_ad_cta_button = 2131362225;
        public static final int native_ad_cta_button_text = 2131362226;
        public static final int native_ad_cta_container = 2131362227;
        public static final int native_ad_gradient_guideline = 2131362228;
        public static final int native_ad_header_bottom_guideline = 2131362229;
        public static final int native_ad_icon = 2131362230;
        public static final int native_ad_image_wrapper = 2131362231;
        public static final int native_ad_media_view_container = 2131362232;
        public static final int native_ad_view_container = 2131362233;
    }
}

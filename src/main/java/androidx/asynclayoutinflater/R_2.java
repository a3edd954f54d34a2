/*
 * Maps resource names to fixed int identifiers, grouped into nested classes by resource kind. Each
 * scalar field is a compile-time constant, so Java copies its value into every class that reads
 * it, and changing a number here does not reach callers that are already compiled until they are
 * rebuilt. The styleable arrays tie the groups together. They list attribute identifiers, some of
 * which repeat values from the attr class, and the matching index constants give each attribute's
 * position within its array.
 */
package androidx.asynclayoutinflater;

/**
 * Holder only: it has no instance state, and every lookup goes through a static nested class.
 */
public final class R_2 {

    /**
     * Attribute identifiers. Several of these values reappear inside the styleable arrays below,
     * so a value here and its copy in an array must stay equal for an index lookup to land on the
     * intended attribute.
     */
    public static final class attr {
        public static final int alpha = 2130968634;
        public static final int font = 2130969134;
        public static final int fontProviderAuthority = 2130969136;
        public static final int fontProviderCerts = 2130969137;
        public static final int fontProviderFetchStrategy = 2130969139;
        public static final int fontProviderFetchTimeout = 2130969140;
        public static final int fontProviderPackage = 2130969141;
        public static final int fontProviderQuery = 2130969142;
        public static final int fontStyle = 2130969144;
        public static final int fontVariationSettings = 2130969145;
        public static final int fontWeight = 2130969146;
        public static final int ttcIndex = 2130969988;
    }

    /**
     * Color resource identifiers; none of these values appear in the styleable arrays.
     */
    public static final class color {
        public static final int notification_action_color_filter = 2131100443;
        public static final int notification_icon_bg_color = 2131100444;
        public static final int ripple_material_light = 2131100460;
        public static final int secondary_text_default_material_light = 2131100463;
    }

    /**
     * Dimension resource identifiers, declared in ascending value order.
     */
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165277;
        public static final int compat_button_inset_vertical_material = 2131165278;
        public static final int compat_button_padding_horizontal_material = 2131165279;
        public static final int compat_button_padding_vertical_material = 2131165280;
        public static final int compat_control_corner_material = 2131165281;
        public static final int compat_notification_large_icon_max_height = 2131165282;
        public static final int compat_notification_large_icon_max_width = 2131165283;
        public static final int notification_action_icon_size = 2131166038;
        public static final int notification_action_text_size = 2131166039;
        public static final int notification_big_circle_margin = 2131166040;
        public static final int notification_content_margin_start = 2131166041;
        public static final int notification_large_icon_height = 2131166042;
        public static final int notification_large_icon_width = 2131166043;
        public static final int notification_main_column_padding_top = 2131166044;
        public static final int notification_media_narrow_margin = 2131166045;
        public static final int notification_right_icon_size = 2131166046;
        public static final int notification_right_side_padding_top = 2131166047;
        public static final int notification_small_icon_background_padding = 2131166048;
        public static final int notification_small_icon_size_as_large = 2131166049;
        public static final int notification_subtext_size = 2131166050;
        public static final int notification_top_pad = 2131166051;
        public static final int notification_top_pad_large_text = 2131166052;
    }

    /**
     * Drawable resource identifiers.
     */
    public static final class drawable {
        public static final int notification_action_background = 2131231123;
        public static final int notification_bg = 2131231124;
        public static final int notification_bg_low = 2131231125;
        public static final int notification_bg_low_normal = 2131231126;
        public static final int notification_bg_low_pressed = 2131231127;
        public static final int notification_bg_normal = 2131231128;
        public static final int notification_bg_normal_pressed = 2131231129;
        public static final int notification_icon_background = 2131231131;
        public static final int notification_template_icon_bg = 2131231135;
        public static final int notification_template_icon_low_bg = 2131231136;
        public static final int notification_tile_bg = 2131231137;
        public static final int notify_panel_notification_icon_bg = 2131231138;
    }

    /**
     * View identifiers, declared in ascending value order.
     */
    public static final class id {
        public static final int action_container = 2131361852;
        public static final int action_divider = 2131361854;
        public static final int action_image = 2131361855;
        public static final int action_text = 2131361861;
        public static final int actions = 2131361862;
        public static final int async = 2131361887;
        public static final int blocking = 2131361906;
        public static final int chronometer = 2131361937;
        public static final int forever = 2131362093;
        public static final int icon = 2131362117;
        public static final int icon_group = 2131362119;
        public static final int info = 2131362131;
        public static final int italic = 2131362136;
        public static final int line1 = 2131362146;
        public static final int line3 = 2131362147;
        public static final int normal = 2131362253;
        public static final int notification_background = 2131362255;
        public static final int notification_main_column = 2131362256;
        public static final int notification_main_column_container = 2131362257;
        public static final int right_icon = 2131362315;
        public static final int right_side = 2131362316;
        public static final int tag_transition_group = 2131362413;
        public static final int tag_unhandled_key_event_manager = 2131362414;
        public static final int tag_unhandled_key_listeners = 2131362415;
        public static final int text = 2131362417;
        public static final int text2 = 2131362418;
        public static final int time = 2131362434;
        public static final int title = 2131362435;
    }

    /**
     * The only integer resource identifier in this class.
     */
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427400;
    }

    /**
     * Layout resource identifiers.
     */
    public static final class layout {
        public static final int notification_action = 2131558543;
        public static final int notification_action_tombstone = 2131558544;
        public static final int notification_template_custom_big = 2131558551;
        public static final int notification_template_icon_group = 2131558552;
        public static final int notification_template_part_chronometer = 2131558556;
        public static final int notification_template_part_time = 2131558557;
    }

    /**
     * The only string resource identifier in this class.
     */
    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131886569;
    }

    /**
     * Style resource identifiers; the names use underscores where the style names are dotted.
     */
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952173;
        public static final int TextAppearance_Compat_Notification_Info = 2131952174;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952176;
        public static final int TextAppearance_Compat_Notification_Time = 2131952179;
        public static final int TextAppearance_Compat_Notification_Title = 2131952181;
        public static final int Widget_Compat_NotificationActionContainer = 2131952551;
        public static final int Widget_Compat_NotificationActionText = 2131952552;
    }

    /**
     * Each int[] lists attribute identifiers in a fixed order, and each constant named Array_attr
     * holds that attribute's position inside Array. An array and its indexes must therefore be
     * edited together, because inserting an entry shifts every later index.
     */
    public static final class styleable {
        /**
         * Five entries, at indexes 0 to 4. The value at position 3 equals attr.alpha, which is why
         * ColorStateListItem_alpha is 3, and ColorStateListItem_lStar points at the last slot, 4.
         */
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968634, 2130969266};
        /**
         * Index constants are declared in name order, not position order: alpha is 3,
         * android_alpha 1 and android_color 0. Read the value, not the declaration order, to find
         * a slot.
         */
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        /**
         * Eight entries, so its indexes run 0 to 7. Positions 0, 1, 3, 4, 5 and 6 hold the same
         * values as the fontProvider attributes in attr, and the FontFamily_ constants below
         * select them.
         */
        public static final int[] FontFamily = {2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143};
        /**
         * Ten entries: the FontFamilyFont_android_ indexes cover positions 0 to 4, and the plain
         * indexes cover 5 to 9. Position 5 equals attr.font and position 9 equals attr.ttcIndex,
         * matching FontFamilyFont_font = 5 and FontFamilyFont_ttcIndex = 9.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969134, 2130969144, 2130969145, 2130969146, 2130969988};
        /**
         * These are not in name order by position: font is 0, fontWeight 1, fontStyle 2, ttcIndex
         * 3 and fontVariationSettings 4.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * These indexes are separate from the FontFamilyFont ones even though both start at 0. An
         * index only means something with the array whose name it carries.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * Twelve entries, none of which repeat a value from attr. The GradientColor_ indexes 0
         * through 11 each pick one of them.
         */
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries, color at 0 and offset at 1. Its first value is the same as the first value
         * of ColorStateListItem.
         */
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        /**
         * startColor is slot 0, endColor 1 and centerColor 7, so the three color positions are not
         * adjacent.
         */
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}

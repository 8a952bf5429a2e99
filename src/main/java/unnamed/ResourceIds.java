/*
 * Resource ID constants grouped by kind into nested classes, with no methods and no state beyond
 * the constants. Every int field has a literal value, so it is a compile-time constant that Java
 * copies into each class reading it. Changing a value therefore means recompiling those readers.
 */
package unnamed;

public final class ResourceIds {

    /**
     * The two int arrays here follow the Android styleable layout. Each FontFamily_ constant is a
     * position in FontFamily, and each FontFamilyFont_ constant is a position in FontFamilyFont.
     * An array and its index constants must change together.
     */
    public static final class FontResourceIds {

        /**
         * The FontFamily_ indexes run from 0 to 5 in the order they are declared, one for each of
         * the six array entries.
         */
        public final static int FontFamily_fontProviderAuthority = 0;

        public final static int FontFamily_fontProviderCerts = 1;

        public final static int FontFamily_fontProviderFetchStrategy = 2;

        public final static int FontFamily_fontProviderFetchTimeout = 3;

        public final static int FontFamily_fontProviderPackage = 4;

        public final static int FontFamily_fontProviderQuery = 5;

        /**
         * The array reference is final but its elements are not, and all readers share this one
         * array, so its contents are only to be read.
         */
        public final static int[] FontFamily = {
                0x7f0400b7, 0x7f0400b8, 0x7f0400b9,
                0x7f0400ba, 0x7f0400bb, 0x7f0400bc
        };

        /**
         * These indexes do not follow declaration order: android_fontWeight is 1 and
         * android_fontStyle is 2. So FontFamilyFont[FontFamilyFont_android_fontStyle] reads the
         * third entry, 0x0101053f.
         */
        public final static int FontFamilyFont_android_font = 0;

        public final static int FontFamilyFont_android_fontStyle = 2;

        public final static int FontFamilyFont_android_fontWeight = 1;

        public final static int FontFamilyFont_font = 3;

        public final static int FontFamilyFont_fontStyle = 4;

        public final static int FontFamilyFont_fontWeight = 5;

        /**
         * The values ascend from the first entry to the last, and the index constants above point
         * into this order.
         */
        public final static int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f,
                0x7f0400b5, 0x7f0400bd, 0x7f0400be
        };
    }

    /**
     * Holds a single constant in its own group.
     */
    public static final class StatusBarResourceIds {
        public static final int status_bar_notification_info_overflow = 0x7f0f0119;
    }

    /**
     * Some lines here write public static final and others public final static. Java treats both
     * modifier orders the same.
     */
    public static final class LayoutResourceIds {

        public static final int notification_action = 0x7f0c0060;

        public static final int notification_action_tombstone = 0x7f0c0061;

        public static final int notification_template_custom_big = 0x7f0c0068;

        public final static int notification_template_icon_group = 0x7f0c0069;

        public final static int notification_template_part_chronometer = 0x7f0c006d;

        public final static int notification_template_part_time = 0x7f0c006e;
    }

    /**
     * A single constant kept apart from DimenResourceIds.
     */
    public static final class DimenIntResourceIds {
        public static final int status_bar_notification_info_maxnum = 0x7f0b000a;
    }

    /**
     * Every value in this group is distinct and they ascend in declaration order, so each value
     * matches exactly one name.
     */
    public static final class IdResourceIds {

        public final static int action_container = 0x7f0a000f;

        public final static int action_divider = 0x7f0a0011;

        public final static int action_image = 0x7f0a0012;

        public final static int action_text = 0x7f0a0018;

        public final static int actions = 0x7f0a0019;

        public final static int async = 0x7f0a002a;

        public final static int blocking = 0x7f0a0030;

        public final static int chronometer = 0x7f0a004e;

        public final static int forever = 0x7f0a00a0;

        public final static int icon = 0x7f0a00b1;

        public final static int icon_group = 0x7f0a00b2;

        public final static int info = 0x7f0a00b8;

        public final static int italic = 0x7f0a00bf;

        public final static int line1 = 0x7f0a00cc;

        public final static int line3 = 0x7f0a00cd;

        public final static int normal = 0x7f0a00f9;

        public static final int notification_background = 0x7f0a00fa;

        public static final int notification_main_column = 0x7f0a00fb;

        public static final int notification_main_column_container = 0x7f0a00fc;

        public final static int right_icon = 0x7f0a0126;

        public final static int right_side = 0x7f0a0127;

        public final static int tag_transition_group = 0x7f0a018d;

        public final static int text = 0x7f0a018f;

        public final static int text2 = 0x7f0a0190;

        public final static int time = 0x7f0a01a3;

        public final static int title = 0x7f0a01a8;
    }

    /**
     * The values run without gaps from the first constant to the last, each one more than the one
     * before.
     */
    public static final class DrawableResourceIds {

        public static final int notification_action_background = 0x7f0800ea;

        public final static int notification_bg = 0x7f0800eb;

        public final static int notification_bg_low = 0x7f0800ec;

        public static final int notification_bg_low_normal = 0x7f0800ed;

        public final static int notification_bg_low_pressed = 0x7f0800ee;

        public static final int notification_bg_normal = 0x7f0800ef;

        public static final int notification_bg_normal_pressed = 0x7f0800f0;

        public final static int notification_icon_background = 0x7f0800f1;

        public final static int notification_template_icon_bg = 0x7f0800f2;

        public final static int notification_template_icon_low_bg = 0x7f0800f3;

        public static final int notification_tile_bg = 0x7f0800f4;

        public final static int notify_panel_notification_icon_bg = 0x7f0800f5;
    }

    /**
     * The values ascend throughout the group, with one jump after compat_control_corner_material
     * before the run of notification_ entries.
     */
    public static final class DimenResourceIds {

        public static final int compat_button_inset_horizontal_material = 0x7f07005f;

        public static final int compat_button_inset_vertical_material = 0x7f070060;

        public static final int compat_button_padding_horizontal_material = 0x7f070061;

        public static final int compat_button_padding_vertical_material = 0x7f070062;

        public static final int compat_control_corner_material = 0x7f070063;

        public static final int notification_action_icon_size = 0x7f0700a0;

        public static final int notification_action_text_size = 0x7f0700a1;

        public final static int notification_big_circle_margin = 0x7f0700a2;

        public static final int notification_content_margin_start = 0x7f0700a3;

        public static final int notification_large_icon_height = 0x7f0700a4;

        public static final int notification_large_icon_width = 0x7f0700a5;

        public final static int notification_main_column_padding_top = 0x7f0700a6;

        public final static int notification_media_narrow_margin = 0x7f0700a7;

        public static final int notification_right_icon_size = 0x7f0700a8;

        public static final int notification_right_side_padding_top = 0x7f0700a9;

        public static final int notification_small_icon_background_padding = 0x7f0700aa;

        public static final int notification_small_icon_size_as_large = 0x7f0700ab;

        public static final int notification_subtext_size = 0x7f0700ac;

        public static final int notification_top_pad = 0x7f0700ad;

        public static final int notification_top_pad_large_text = 0x7f0700ae;
    }

    /**
     * Four constants whose values ascend but are not consecutive.
     */
    public static final class ColorResourceIds {

        public static final int notification_action_color_filter = 0x7f06007b;

        public static final int notification_icon_bg_color = 0x7f06007c;

        public static final int ripple_material_light = 0x7f060089;

        public static final int secondary_text_default_material_light = 0x7f06008b;
    }
}

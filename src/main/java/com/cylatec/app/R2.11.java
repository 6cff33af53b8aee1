package com.cylatec.app;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. The compiler copies the number into any class that reads it rather than linking to
 * this field. If a value here changes, a caller keeps using the old number until that caller is
 * recompiled too.
 */
public final class R2 {
  /**
   * The values run without gaps from 65 to 124, one per field, 60 fields in all. The order is by
   * character code, which is why WheelStyle comes first: 'W' (87) sorts before 'a' (97).
   */
  public static final class attr {
    /**
     * The capital W puts this field ahead of the lowercase names in the sequence, which is how it
     * gets the lowest value, 65. Renaming it to start in lowercase would not change its number
     * unless the literal is edited too.
     */
    public static final int WheelStyle = 65;

    public static final int actionBarDivider = 66;

    public static final int actionBarItemBackground = 67;

    public static final int actionBarPopupTheme = 68;

    public static final int actionBarSize = 69;

    public static final int actionBarSplitStyle = 70;

    public static final int actionBarStyle = 71;

    public static final int actionBarTabBarStyle = 72;

    public static final int actionBarTabStyle = 73;

    public static final int actionBarTabTextStyle = 74;

    public static final int actionBarTheme = 75;

    public static final int actionBarWidgetTheme = 76;

    public static final int actionButtonStyle = 77;

    public static final int actionDropDownStyle = 78;

    public static final int actionLayout = 79;

    public static final int actionMenuTextAppearance = 80;

    public static final int actionMenuTextColor = 81;

    public static final int actionModeBackground = 82;

    public static final int actionModeCloseButtonStyle = 83;

    public static final int actionModeCloseContentDescription = 84;

    public static final int actionModeCloseDrawable = 85;

    public static final int actionModeCopyDrawable = 86;

    public static final int actionModeCutDrawable = 87;

    public static final int actionModeFindDrawable = 88;

    public static final int actionModePasteDrawable = 89;

    public static final int actionModePopupWindowStyle = 90;

    public static final int actionModeSelectAllDrawable = 91;

    public static final int actionModeShareDrawable = 92;

    public static final int actionModeSplitBackground = 93;

    public static final int actionModeStyle = 94;

    public static final int actionModeTheme = 95;

    public static final int actionModeWebSearchDrawable = 96;

    public static final int actionOverflowButtonStyle = 97;

    public static final int actionOverflowMenuStyle = 98;

    public static final int actionProviderClass = 99;

    public static final int actionTextColorAlpha = 100;

    public static final int actionViewClass = 101;

    public static final int activityChooserViewStyle = 102;

    public static final int ad_marker_color = 103;

    public static final int ad_marker_width = 104;

    public static final int alertDialogButtonGroupStyle = 105;

    public static final int alertDialogCenterButtons = 106;

    public static final int alertDialogStyle = 107;

    public static final int alertDialogTheme = 108;

    public static final int allowStacking = 109;

    public static final int alpha = 110;

    public static final int alphabeticModifiers = 111;

    public static final int animationMode = 112;

    public static final int animation_enabled = 113;

    public static final int appBarLayoutStyle = 114;

    public static final int arrowHeadLength = 115;

    public static final int arrowShaftLength = 116;

    public static final int autoCompleteTextViewStyle = 117;

    public static final int autoSizeMaxTextSize = 118;

    public static final int autoSizeMinTextSize = 119;

    public static final int autoSizePresetSizes = 120;

    public static final int autoSizeStepGranularity = 121;

    public static final int autoSizeTextType = 122;

    public static final int auto_show = 123;

    /**
     * This is the highest value in attr, 124. A new attr entry numbered 125 or above must still
     * stay clear of the ranges used by the other nested classes.
     */
    public static final int background = 124;
  }

  /**
   * These three values, 1051 to 1053, are identifiers, not true or false. Each one is nonzero, so
   * testing one of them as a flag would always read as set.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1051;

    public static final int abc_config_actionMenuItemAllCaps = 1052;

    public static final int mtrl_btn_textappearance_all_caps = 1053;
  }

  /**
   * There are 291 fields here, numbered 1054 to 1344 without gaps. The block starts right after
   * bool ends at 1053, so adding a bool entry at 1054 would collide with DeepSkyBlue.
   */
  public static final class color {
    public static final int DeepSkyBlue = 1054;

    /**
     * The name is only an identifier, and the number is not the hex value the name spells. F9B044
     * holds 1055, not 0xF9B044. Code that treats this field as a colour value gets 1055.
     */
    public static final int F9B044 = 1055;

    public static final int IndianRed = 1056;

    public static final int WhiteSmoke = 1057;

    public static final int abc_background_cache_hint_selector_material_dark = 1058;

    public static final int abc_background_cache_hint_selector_material_light = 1059;

    public static final int abc_btn_colored_borderless_text_material = 1060;

    public static final int abc_btn_colored_text_material = 1061;

    public static final int abc_color_highlight_material = 1062;

    public static final int abc_decor_view_status_guard = 1063;

    public static final int abc_decor_view_status_guard_light = 1064;

    public static final int abc_hint_foreground_material_dark = 1065;

    public static final int abc_hint_foreground_material_light = 1066;

    public static final int abc_primary_text_disable_only_material_dark = 1067;

    public static final int abc_primary_text_disable_only_material_light = 1068;

    public static final int abc_primary_text_material_dark = 1069;

    public static final int abc_primary_text_material_light = 1070;

    public static final int abc_search_url_text = 1071;

    public static final int abc_search_url_text_normal = 1072;

    public static final int abc_search_url_text_pressed = 1073;

    public static final int abc_search_url_text_selected = 1074;

    public static final int abc_secondary_text_material_dark = 1075;

    public static final int abc_secondary_text_material_light = 1076;

    public static final int abc_tint_btn_checkable = 1077;

    public static final int abc_tint_default = 1078;

    public static final int abc_tint_edittext = 1079;

    public static final int abc_tint_seek_thumb = 1080;

    public static final int abc_tint_spinner = 1081;

    public static final int abc_tint_switch_track = 1082;

    public static final int accent_material_dark = 1083;

    public static final int accent_material_light = 1084;

    public static final int alpha_black = 1085;

    public static final int androidx_core_ripple_material_light = 1086;

    public static final int androidx_core_secondary_text_default_material_light = 1087;

    public static final int background_floating_material_dark = 1088;

    public static final int background_floating_material_light = 1089;

    public static final int background_material_dark = 1090;

    public static final int background_material_light = 1091;

    /**
     * The number 1092 is an identifier only. It does not hold the colour value its name refers to.
     */
    public static final int black = 1092;

    public static final int black_333 = 1093;

    public static final int blue_42B5E9 = 1094;

    public static final int bottom_container_bg = 1095;

    public static final int bright_foreground_disabled_material_dark = 1096;

    public static final int bright_foreground_disabled_material_light = 1097;

    public static final int bright_foreground_inverse_material_dark = 1098;

    public static final int bright_foreground_inverse_material_light = 1099;

    public static final int bright_foreground_material_dark = 1100;

    public static final int bright_foreground_material_light = 1101;

    public static final int button_material_dark = 1102;

    public static final int button_material_light = 1103;

    public static final int cardview_dark_background = 1104;

    public static final int cardview_light_background = 1105;

    public static final int cardview_shadow_end_color = 1106;

    public static final int cardview_shadow_start_color = 1107;

    public static final int changjing_text = 1108;

    public static final int checkbox_themeable_attribute_color = 1109;

    public static final int colorAccent = 1110;

    public static final int colorPrimary = 1111;

    public static final int colorPrimaryDark = 1112;

    public static final int color_BBBBBB = 1113;

    public static final int color_buy_xieyi = 1114;

    public static final int color_confirm_blue = 1115;

    public static final int color_confirm_normal = 1116;

    public static final int color_mv_buy_xieyi = 1117;

    public static final int color_preView_normal = 1118;

    public static final int color_preView_white = 1119;

    public static final int color_vip_choose = 1120;

    public static final int design_bottom_navigation_shadow_color = 1121;

    public static final int design_box_stroke_color = 1122;

    public static final int design_dark_default_color_background = 1123;

    public static final int design_dark_default_color_error = 1124;

    public static final int design_dark_default_color_on_background = 1125;

    public static final int design_dark_default_color_on_error = 1126;

    public static final int design_dark_default_color_on_primary = 1127;

    public static final int design_dark_default_color_on_secondary = 1128;

    public static final int design_dark_default_color_on_surface = 1129;

    public static final int design_dark_default_color_primary = 1130;

    public static final int design_dark_default_color_primary_dark = 1131;

    public static final int design_dark_default_color_primary_variant = 1132;

    public static final int design_dark_default_color_secondary = 1133;

    public static final int design_dark_default_color_secondary_variant = 1134;

    public static final int design_dark_default_color_surface = 1135;

    public static final int design_default_color_background = 1136;

    public static final int design_default_color_error = 1137;

    public static final int design_default_color_on_background = 1138;

    public static final int design_default_color_on_error = 1139;

    public static final int design_default_color_on_primary = 1140;

    public static final int design_default_color_on_secondary = 1141;

    public static final int design_default_color_on_surface = 1142;

    public static final int design_default_color_primary = 1143;

    public static final int design_default_color_primary_dark = 1144;

    public static final int design_default_color_primary_variant = 1145;

    public static final int design_default_color_secondary = 1146;

    public static final int design_default_color_secondary_variant = 1147;

    public static final int design_default_color_surface = 1148;

    public static final int design_error = 1149;

    public static final int design_fab_shadow_end_color = 1150;

    public static final int design_fab_shadow_mid_color = 1151;

    public static final int design_fab_shadow_start_color = 1152;

    public static final int design_fab_stroke_end_inner_color = 1153;

    public static final int design_fab_stroke_end_outer_color = 1154;

    public static final int design_fab_stroke_top_inner_color = 1155;

    public static final int design_fab_stroke_top_outer_color = 1156;

    public static final int design_icon_tint = 1157;

    public static final int design_snackbar_background_color = 1158;

    public static final int dim_foreground_disabled_material_dark = 1159;

    public static final int dim_foreground_disabled_material_light = 1160;

    public static final int dim_foreground_material_dark = 1161;

    public static final int dim_foreground_material_light = 1162;

    /**
     * As with F9B044, the value is 1163, not 0xe89519. The same applies to ff2525 (1175), fff6cd97
     * (1176), gray_999999 (1180) and the other names that read like colour codes.
     */
    public static final int e89519 = 1163;

    public static final int error_color_material_dark = 1164;

    public static final int error_color_material_light = 1165;

    public static final int exo_black_opacity_60 = 1166;

    public static final int exo_black_opacity_70 = 1167;

    public static final int exo_bottom_bar_background = 1168;

    public static final int exo_edit_mode_background_color = 1169;

    public static final int exo_error_message_background_color = 1170;

    public static final int exo_styled_error_message_background = 1171;

    public static final int exo_white = 1172;

    public static final int exo_white_opacity_70 = 1173;

    public static final int fen = 1174;

    public static final int ff2525 = 1175;

    public static final int fff6cd97 = 1176;

    public static final int foreground_material_dark = 1177;

    public static final int foreground_material_light = 1178;

    public static final int gray_969696 = 1179;

    public static final int gray_999999 = 1180;

    public static final int gray_B0B0B0 = 1181;

    public static final int green = 1182;

    public static final int help_text = 1183;

    public static final int highlighted_text_material_dark = 1184;

    public static final int highlighted_text_material_light = 1185;

    public static final int home_normal = 1186;

    public static final int home_select = 1187;

    public static final int lan = 1188;

    public static final int line = 1189;

    public static final int line_ECECEC = 1190;

    public static final int line_F5 = 1191;

    public static final int login_xieyi = 1192;

    public static final int material_blue_grey_800 = 1193;

    public static final int material_blue_grey_900 = 1194;

    public static final int material_blue_grey_950 = 1195;

    public static final int material_deep_teal_200 = 1196;

    public static final int material_deep_teal_500 = 1197;

    public static final int material_grey_100 = 1198;

    public static final int material_grey_300 = 1199;

    public static final int material_grey_50 = 1200;

    public static final int material_grey_600 = 1201;

    public static final int material_grey_800 = 1202;

    public static final int material_grey_850 = 1203;

    public static final int material_grey_900 = 1204;

    public static final int material_on_background_disabled = 1205;

    public static final int material_on_background_emphasis_high_type = 1206;

    public static final int material_on_background_emphasis_medium = 1207;

    public static final int material_on_primary_disabled = 1208;

    public static final int material_on_primary_emphasis_high_type = 1209;

    public static final int material_on_primary_emphasis_medium = 1210;

    public static final int material_on_surface_disabled = 1211;

    public static final int material_on_surface_emphasis_high_type = 1212;

    public static final int material_on_surface_emphasis_medium = 1213;

    public static final int material_on_surface_stroke = 1214;

    public static final int material_slider_active_tick_marks_color = 1215;

    public static final int material_slider_active_track_color = 1216;

    public static final int material_slider_halo_color = 1217;

    public static final int material_slider_inactive_tick_marks_color = 1218;

    public static final int material_slider_inactive_track_color = 1219;

    public static final int material_slider_thumb_color = 1220;

    public static final int mtrl_bottom_nav_colored_item_tint = 1221;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1222;

    public static final int mtrl_bottom_nav_item_tint = 1223;

    public static final int mtrl_bottom_nav_ripple_color = 1224;

    public static final int mtrl_btn_bg_color_selector = 1225;

    public static final int mtrl_btn_ripple_color = 1226;

    public static final int mtrl_btn_stroke_color_selector = 1227;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1228;

    public static final int mtrl_btn_text_btn_ripple_color = 1229;

    public static final int mtrl_btn_text_color_disabled = 1230;

    public static final int mtrl_btn_text_color_selector = 1231;

    public static final int mtrl_btn_transparent_bg_color = 1232;

    public static final int mtrl_calendar_item_stroke_color = 1233;

    public static final int mtrl_calendar_selected_range = 1234;

    public static final int mtrl_card_view_foreground = 1235;

    public static final int mtrl_card_view_ripple = 1236;

    public static final int mtrl_chip_background_color = 1237;

    public static final int mtrl_chip_close_icon_tint = 1238;

    public static final int mtrl_chip_ripple_color = 1239;

    public static final int mtrl_chip_surface_color = 1240;

    public static final int mtrl_chip_text_color = 1241;

    public static final int mtrl_choice_chip_background_color = 1242;

    public static final int mtrl_choice_chip_ripple_color = 1243;

    public static final int mtrl_choice_chip_text_color = 1244;

    public static final int mtrl_error = 1245;

    public static final int mtrl_fab_bg_color_selector = 1246;

    public static final int mtrl_fab_icon_text_color_selector = 1247;

    public static final int mtrl_fab_ripple_color = 1248;

    public static final int mtrl_filled_background_color = 1249;

    public static final int mtrl_filled_icon_tint = 1250;

    public static final int mtrl_filled_stroke_color = 1251;

    public static final int mtrl_indicator_text_color = 1252;

    public static final int mtrl_navigation_item_background_color = 1253;

    public static final int mtrl_navigation_item_icon_tint = 1254;

    public static final int mtrl_navigation_item_text_color = 1255;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1256;

    public static final int mtrl_outlined_icon_tint = 1257;

    public static final int mtrl_outlined_stroke_color = 1258;

    public static final int mtrl_popupmenu_overlay_color = 1259;

    public static final int mtrl_scrim_color = 1260;

    public static final int mtrl_tabs_colored_ripple_color = 1261;

    public static final int mtrl_tabs_icon_color_selector = 1262;

    public static final int mtrl_tabs_icon_color_selector_colored = 1263;

    public static final int mtrl_tabs_legacy_text_color_selector = 1264;

    public static final int mtrl_tabs_ripple_color = 1265;

    public static final int mtrl_text_btn_text_color_selector = 1266;

    public static final int mtrl_textinput_default_box_stroke_color = 1267;

    public static final int mtrl_textinput_disabled_color = 1268;

    public static final int mtrl_textinput_filled_box_default_background_color = 1269;

    public static final int mtrl_textinput_focused_box_stroke_color = 1270;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1271;

    public static final int my_privilege_head = 1272;

    public static final int normal_hot = 1273;

    public static final int notification_action_color_filter = 1274;

    public static final int notification_icon_bg_color = 1275;

    public static final int notification_material_background_media_default_color = 1276;

    public static final int pns_action_bar_background = 1277;

    public static final int primary_dark_material_dark = 1278;

    public static final int primary_dark_material_light = 1279;

    public static final int primary_material_dark = 1280;

    public static final int primary_material_light = 1281;

    public static final int primary_text_default_material_dark = 1282;

    public static final int primary_text_default_material_light = 1283;

    public static final int primary_text_disabled_material_dark = 1284;

    public static final int primary_text_disabled_material_light = 1285;

    public static final int radiobutton_themeable_attribute_color = 1286;

    public static final int red = 1287;

    public static final int red_da4763 = 1288;

    public static final int red_e94759 = 1289;

    public static final int red_ed5566 = 1290;

    public static final int ripple_material_dark = 1291;

    public static final int ripple_material_light = 1292;

    public static final int search_black = 1293;

    public static final int search_white = 1294;

    public static final int secondary_text_default_material_dark = 1295;

    public static final int secondary_text_default_material_light = 1296;

    public static final int secondary_text_disabled_material_dark = 1297;

    public static final int secondary_text_disabled_material_light = 1298;

    public static final int style_color = 1299;

    public static final int switch_thumb_disabled_material_dark = 1300;

    public static final int switch_thumb_disabled_material_light = 1301;

    public static final int switch_thumb_material_dark = 1302;

    public static final int switch_thumb_material_light = 1303;

    public static final int switch_thumb_normal_material_dark = 1304;

    public static final int switch_thumb_normal_material_light = 1305;

    public static final int test_mtrl_calendar_day = 1306;

    public static final int test_mtrl_calendar_day_selected = 1307;

    public static final int text_normal_black = 1308;

    public static final int toast_shadow_color = 1309;

    public static final int tooltip_background_dark = 1310;

    public static final int tooltip_background_light = 1311;

    public static final int transparent = 1312;

    public static final int ucrop_color_active_aspect_ratio = 1313;

    public static final int ucrop_color_active_controls_color = 1314;

    public static final int ucrop_color_ba3 = 1315;

    public static final int ucrop_color_black = 1316;

    public static final int ucrop_color_blaze_orange = 1317;

    public static final int ucrop_color_crop_background = 1318;

    public static final int ucrop_color_default_crop_frame = 1319;

    public static final int ucrop_color_default_crop_grid = 1320;

    public static final int ucrop_color_default_dimmed = 1321;

    public static final int ucrop_color_default_logo = 1322;

    public static final int ucrop_color_ebony_clay = 1323;

    public static final int ucrop_color_ec = 1324;

    public static final int ucrop_color_heather = 1325;

    public static final int ucrop_color_inactive_aspect_ratio = 1326;

    public static final int ucrop_color_inactive_controls_color = 1327;

    public static final int ucrop_color_progress_wheel_line = 1328;

    public static final int ucrop_color_statusbar = 1329;

    public static final int ucrop_color_toolbar = 1330;

    public static final int ucrop_color_toolbar_widget = 1331;

    public static final int ucrop_color_transparent = 1332;

    public static final int ucrop_color_white = 1333;

    public static final int ucrop_color_widget = 1334;

    public static final int ucrop_color_widget_active = 1335;

    public static final int ucrop_color_widget_background = 1336;

    public static final int ucrop_color_widget_rotate_angle = 1337;

    public static final int ucrop_color_widget_rotate_mid_line = 1338;

    public static final int ucrop_color_widget_text = 1339;

    public static final int ucrop_scale_text_view_selector = 1340;

    public static final int white = 1341;

    public static final int yellow = 1342;

    public static final int zi = 1343;

    public static final int zong = 1344;
  }

  /**
   * There are 71 fields here, numbered 1688 to 1758 without gaps. The values are identifiers, not
   * sizes in pixels or any other unit.
   */
  public static final class dimen {
    /**
     * Despite "alpha" in the name, 1688 is an identifier and not an opacity. It lies far outside
     * the 0 to 255 or 0.0 to 1.0 ranges an alpha would use.
     */
    public static final int mtrl_snackbar_background_overlay_color_alpha = 1688;

    public static final int mtrl_snackbar_margin = 1689;

    public static final int mtrl_switch_thumb_elevation = 1690;

    public static final int mtrl_textinput_box_corner_radius_medium = 1691;

    public static final int mtrl_textinput_box_corner_radius_small = 1692;

    public static final int mtrl_textinput_box_label_cutout_padding = 1693;

    public static final int mtrl_textinput_box_stroke_width_default = 1694;

    public static final int mtrl_textinput_box_stroke_width_focused = 1695;

    public static final int mtrl_textinput_counter_margin_start = 1696;

    public static final int mtrl_textinput_end_icon_margin_start = 1697;

    public static final int mtrl_textinput_outline_box_expanded_padding = 1698;

    public static final int mtrl_textinput_start_icon_margin_end = 1699;

    public static final int mtrl_toolbar_default_height = 1700;

    public static final int mtrl_tooltip_arrowSize = 1701;

    public static final int mtrl_tooltip_cornerSize = 1702;

    public static final int mtrl_tooltip_minHeight = 1703;

    public static final int mtrl_tooltip_minWidth = 1704;

    public static final int mtrl_tooltip_padding = 1705;

    public static final int mtrl_transition_shared_axis_slide_distance = 1706;

    public static final int notification_action_icon_size = 1707;

    public static final int notification_action_text_size = 1708;

    public static final int notification_big_circle_margin = 1709;

    public static final int notification_content_margin_start = 1710;

    public static final int notification_large_icon_height = 1711;

    public static final int notification_large_icon_width = 1712;

    public static final int notification_main_column_padding_top = 1713;

    public static final int notification_media_narrow_margin = 1714;

    public static final int notification_right_icon_size = 1715;

    public static final int notification_right_side_padding_top = 1716;

    public static final int notification_small_icon_background_padding = 1717;

    public static final int notification_small_icon_size_as_large = 1718;

    public static final int notification_subtext_size = 1719;

    public static final int notification_top_pad = 1720;

    public static final int notification_top_pad_large_text = 1721;

    public static final int pns_action_bar_height = 1722;

    public static final int seek_bar_image = 1723;

    /**
     * The value 1724 is an identifier and is not a width. The same holds for thumb_width at 1726
     * and for every other size-like name in this class.
     */
    public static final int stroke_width = 1724;

    public static final int test_mtrl_calendar_day_cornerSize = 1725;

    public static final int thumb_width = 1726;

    public static final int tooltip_corner_radius = 1727;

    public static final int tooltip_horizontal_padding = 1728;

    public static final int tooltip_margin = 1729;

    public static final int tooltip_precise_anchor_extra_offset = 1730;

    public static final int tooltip_precise_anchor_threshold = 1731;

    public static final int tooltip_vertical_padding = 1732;

    public static final int tooltip_y_offset_non_touch = 1733;

    public static final int tooltip_y_offset_touch = 1734;

    public static final int ucrop_default_crop_frame_stoke_width = 1735;

    public static final int ucrop_default_crop_grid_stoke_width = 1736;

    public static final int ucrop_default_crop_logo_size = 1737;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 1738;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 1739;

    public static final int ucrop_default_crop_rect_min_size = 1740;

    public static final int ucrop_height_crop_aspect_ratio_text = 1741;

    public static final int ucrop_height_divider_shadow = 1742;

    public static final int ucrop_height_horizontal_wheel_progress_line = 1743;

    public static final int ucrop_height_wrapper_controls = 1744;

    public static final int ucrop_height_wrapper_states = 1745;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 1746;

    public static final int ucrop_margin_top_controls_text = 1747;

    public static final int ucrop_margin_top_widget_text = 1748;

    public static final int ucrop_padding_crop_frame = 1749;

    public static final int ucrop_progress_size = 1750;

    public static final int ucrop_size_dot_scale_text_view = 1751;

    public static final int ucrop_size_wrapper_rotate_button = 1752;

    public static final int ucrop_text_size_controls_text = 1753;

    public static final int ucrop_text_size_widget_text = 1754;

    public static final int ucrop_width_horizontal_wheel_progress_line = 1755;

    public static final int ucrop_width_middle_wheel_progress_line = 1756;

    public static final int video_progress_dialog_margin_top = 1757;

    public static final int video_volume_dialog_margin_left = 1758;
  }
}

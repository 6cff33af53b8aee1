package com.cylatec.app;

/**
 * Holds only int constants grouped by name prefix. Each is static final with a literal
 * initializer, so it is a compile-time constant. Java copies its value into every class that reads
 * it, which means changing a number here takes effect only after those classes are rebuilt. Being
 * constants, they are also accepted as switch case labels and annotation element values.
 */
public final class R2 {
    /**
     * Every number in this nested class is used exactly once. The 363 entries cover 6225 through
     * 6587 with no gaps or repeats. A repeated value would make two case labels equal within one
     * switch and fail to compile.
     */
    public static final class styleable {
        /**
         * Each prefix group takes one unbroken run of numbers, and the next group starts right
         * after it. RCAttrs uses 6225 to 6231 (seven entries), and RCImageView begins at 6232.
         */
        public static final int RCAttrs_round_corner = 6225;
        public static final int RCAttrs_round_corner_bottom_left = 6226;
        public static final int RCAttrs_round_corner_bottom_right = 6227;
        public static final int RCAttrs_round_corner_top_left = 6228;
        public static final int RCAttrs_round_corner_top_right = 6229;
        public static final int RCAttrs_stroke_color = 6230;
        public static final int RCAttrs_stroke_width = 6231;
        /**
         * A matching suffix does not mean a matching value. RCImageView_round_corner is 6234 while
         * RCAttrs_round_corner is 6225, so lookups have to use the full name.
         */
        public static final int RCImageView_clip_background = 6232;
        public static final int RCImageView_round_as_circle = 6233;
        public static final int RCImageView_round_corner = 6234;
        public static final int RCImageView_round_corner_bottom_left = 6235;
        public static final int RCImageView_round_corner_bottom_right = 6236;
        public static final int RCImageView_round_corner_top_left = 6237;
        public static final int RCImageView_round_corner_top_right = 6238;
        public static final int RCImageView_stroke_color = 6239;
        public static final int RCImageView_stroke_width = 6240;
        public static final int RCRelativeLayout_clip_background = 6241;
        public static final int RCRelativeLayout_round_as_circle = 6242;
        public static final int RCRelativeLayout_round_corner = 6243;
        public static final int RCRelativeLayout_round_corner_bottom_left = 6244;
        public static final int RCRelativeLayout_round_corner_bottom_right = 6245;
        public static final int RCRelativeLayout_round_corner_top_left = 6246;
        public static final int RCRelativeLayout_round_corner_top_right = 6247;
        public static final int RCRelativeLayout_stroke_color = 6248;
        public static final int RCRelativeLayout_stroke_width = 6249;
        public static final int RangeSlider_values = 6250;
        public static final int RatioFrameLayout_sizeRatio = 6251;
        public static final int RecycleListView_paddingBottomNoButtons = 6252;
        public static final int RecycleListView_paddingTopNoTitle = 6253;
        /**
         * Line order is not number order inside this group. android_orientation is listed third
         * but holds the lowest value, 6254, ahead of clipToPadding at 6255. In every group here,
         * the android_-prefixed entries take the lowest numbers of that group's run.
         */
        public static final int RecyclerView_android_clipToPadding = 6255;
        public static final int RecyclerView_android_descendantFocusability = 6256;
        public static final int RecyclerView_android_orientation = 6254;
        public static final int RecyclerView_fastScrollEnabled = 6257;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6258;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6259;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6260;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6261;
        public static final int RecyclerView_layoutManager = 6262;
        public static final int RecyclerView_reverseLayout = 6263;
        public static final int RecyclerView_spanCount = 6264;
        public static final int RecyclerView_stackFromEnd = 6265;
        public static final int Scale_disappearedScale = 6266;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6267;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6268;
        /**
         * The four android_ entries fill 6269 to 6272, in a different order from their lines.
         * android_maxWidth is 6270 and android_imeOptions is 6272. The remaining SearchView
         * entries start at 6273.
         */
        public static final int SearchView_android_focusable = 6269;
        public static final int SearchView_android_imeOptions = 6272;
        public static final int SearchView_android_inputType = 6271;
        public static final int SearchView_android_maxWidth = 6270;
        public static final int SearchView_closeIcon = 6273;
        public static final int SearchView_commitIcon = 6274;
        public static final int SearchView_defaultQueryHint = 6275;
        public static final int SearchView_goIcon = 6276;
        public static final int SearchView_iconifiedByDefault = 6277;
        public static final int SearchView_layout = 6278;
        public static final int SearchView_queryBackground = 6279;
        public static final int SearchView_queryHint = 6280;
        public static final int SearchView_searchHintIcon = 6281;
        public static final int SearchView_searchIcon = 6282;
        public static final int SearchView_submitBackground = 6283;
        public static final int SearchView_suggestionRowLayout = 6284;
        public static final int SearchView_voiceIcon = 6285;
        public static final int ShapeAppearance_cornerFamily = 6286;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 6287;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 6288;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 6289;
        public static final int ShapeAppearance_cornerFamilyTopRight = 6290;
        public static final int ShapeAppearance_cornerSize = 6291;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 6292;
        public static final int ShapeAppearance_cornerSizeBottomRight = 6293;
        public static final int ShapeAppearance_cornerSizeTopLeft = 6294;
        public static final int ShapeAppearance_cornerSizeTopRight = 6295;
        public static final int ShapeableImageView_shapeAppearance = 6296;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 6297;
        public static final int ShapeableImageView_strokeColor = 6298;
        public static final int ShapeableImageView_strokeWidth = 6299;
        /**
         * android_value is 6300 and android_stepSize is 6301, the reverse of their line order. The
         * non-android_ Slider entries follow from 6304 to 6317.
         */
        public static final int Slider_android_stepSize = 6301;
        public static final int Slider_android_value = 6300;
        public static final int Slider_android_valueFrom = 6302;
        public static final int Slider_android_valueTo = 6303;
        public static final int Slider_haloColor = 6304;
        public static final int Slider_haloRadius = 6305;
        public static final int Slider_labelBehavior = 6306;
        public static final int Slider_labelStyle = 6307;
        public static final int Slider_thumbColor = 6308;
        public static final int Slider_thumbElevation = 6309;
        public static final int Slider_thumbRadius = 6310;
        public static final int Slider_tickColor = 6311;
        public static final int Slider_tickColorActive = 6312;
        public static final int Slider_tickColorInactive = 6313;
        public static final int Slider_trackColor = 6314;
        public static final int Slider_trackColorActive = 6315;
        public static final int Slider_trackColorInactive = 6316;
        public static final int Slider_trackHeight = 6317;
        public static final int Snackbar_snackbarButtonStyle = 6318;
        public static final int Snackbar_snackbarStyle = 6319;
        public static final int Snackbar_snackbarTextViewStyle = 6320;
        /**
         * android_maxWidth is listed second but holds 6321, the lowest SnackbarLayout value.
         * actionTextColorAlpha comes after it at 6322.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 6322;
        public static final int SnackbarLayout_android_maxWidth = 6321;
        public static final int SnackbarLayout_animationMode = 6323;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6324;
        public static final int SnackbarLayout_backgroundTint = 6325;
        public static final int SnackbarLayout_backgroundTintMode = 6326;
        public static final int SnackbarLayout_elevation = 6327;
        public static final int SnackbarLayout_maxActionInlineWidth = 6328;
        /**
         * The four android_ entries fill 6329 to 6332 in their own order, so dropDownWidth, listed
         * first, is 6332. popupTheme follows at 6333.
         */
        public static final int Spinner_android_dropDownWidth = 6332;
        public static final int Spinner_android_entries = 6329;
        public static final int Spinner_android_popupBackground = 6330;
        public static final int Spinner_android_prompt = 6331;
        public static final int Spinner_popupTheme = 6333;
        /**
         * This single entry is listed above the StateListDrawable group but numbered after it.
         * That group spans 6334 to 6339, and this one is 6340.
         */
        public static final int StateListDrawableItem_android_drawable = 6340;
        public static final int StateListDrawable_android_constantSize = 6337;
        public static final int StateListDrawable_android_dither = 6334;
        public static final int StateListDrawable_android_enterFadeDuration = 6338;
        public static final int StateListDrawable_android_exitFadeDuration = 6339;
        public static final int StateListDrawable_android_variablePadding = 6336;
        public static final int StateListDrawable_android_visible = 6335;
        /**
         * The shared suffixes again carry different values. ad_marker_color is 6341 here and 6367
         * under StyledPlayerView. Each of the two groups has its own unbroken run, 6341 to 6366
         * and 6367 to 6400.
         */
        public static final int StyledPlayerControlView_ad_marker_color = 6341;
        public static final int StyledPlayerControlView_ad_marker_width = 6342;
        public static final int StyledPlayerControlView_animation_enabled = 6343;
        public static final int StyledPlayerControlView_bar_gravity = 6344;
        public static final int StyledPlayerControlView_bar_height = 6345;
        public static final int StyledPlayerControlView_buffered_color = 6346;
        public static final int StyledPlayerControlView_controller_layout_id = 6347;
        public static final int StyledPlayerControlView_played_ad_marker_color = 6348;
        public static final int StyledPlayerControlView_played_color = 6349;
        public static final int StyledPlayerControlView_repeat_toggle_modes = 6350;
        public static final int StyledPlayerControlView_scrubber_color = 6351;
        public static final int StyledPlayerControlView_scrubber_disabled_size = 6352;
        public static final int StyledPlayerControlView_scrubber_dragged_size = 6353;
        public static final int StyledPlayerControlView_scrubber_drawable = 6354;
        public static final int StyledPlayerControlView_scrubber_enabled_size = 6355;
        public static final int StyledPlayerControlView_show_fastforward_button = 6356;
        public static final int StyledPlayerControlView_show_next_button = 6357;
        public static final int StyledPlayerControlView_show_previous_button = 6358;
        public static final int StyledPlayerControlView_show_rewind_button = 6359;
        public static final int StyledPlayerControlView_show_shuffle_button = 6360;
        public static final int StyledPlayerControlView_show_subtitle_button = 6361;
        public static final int StyledPlayerControlView_show_timeout = 6362;
        public static final int StyledPlayerControlView_show_vr_button = 6363;
        public static final int StyledPlayerControlView_time_bar_min_update_interval = 6364;
        public static final int StyledPlayerControlView_touch_target_height = 6365;
        public static final int StyledPlayerControlView_unplayed_color = 6366;
        public static final int StyledPlayerView_ad_marker_color = 6367;
        public static final int StyledPlayerView_ad_marker_width = 6368;
        public static final int StyledPlayerView_animation_enabled = 6369;
        public static final int StyledPlayerView_auto_show = 6370;
        public static final int StyledPlayerView_bar_gravity = 6371;
        public static final int StyledPlayerView_bar_height = 6372;
        public static final int StyledPlayerView_buffered_color = 6373;
        public static final int StyledPlayerView_controller_layout_id = 6374;
        public static final int StyledPlayerView_default_artwork = 6375;
        public static final int StyledPlayerView_hide_during_ads = 6376;
        public static final int StyledPlayerView_hide_on_touch = 6377;
        public static final int StyledPlayerView_keep_content_on_player_reset = 6378;
        public static final int StyledPlayerView_played_ad_marker_color = 6379;
        public static final int StyledPlayerView_played_color = 6380;
        public static final int StyledPlayerView_player_layout_id = 6381;
        public static final int StyledPlayerView_repeat_toggle_modes = 6382;
        public static final int StyledPlayerView_resize_mode = 6383;
        public static final int StyledPlayerView_scrubber_color = 6384;
        public static final int StyledPlayerView_scrubber_disabled_size = 6385;
        public static final int StyledPlayerView_scrubber_dragged_size = 6386;
        public static final int StyledPlayerView_scrubber_drawable = 6387;
        public static final int StyledPlayerView_scrubber_enabled_size = 6388;
        public static final int StyledPlayerView_show_buffering = 6389;
        public static final int StyledPlayerView_show_shuffle_button = 6390;
        public static final int StyledPlayerView_show_subtitle_button = 6391;
        public static final int StyledPlayerView_show_timeout = 6392;
        public static final int StyledPlayerView_show_vr_button = 6393;
        public static final int StyledPlayerView_shutter_background_color = 6394;
        public static final int StyledPlayerView_surface_type = 6395;
        public static final int StyledPlayerView_time_bar_min_update_interval = 6396;
        public static final int StyledPlayerView_touch_target_height = 6397;
        public static final int StyledPlayerView_unplayed_color = 6398;
        public static final int StyledPlayerView_use_artwork = 6399;
        public static final int StyledPlayerView_use_controller = 6400;
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 6401;
        public static final int SwipeLayout_clickToClose = 6402;
        public static final int SwipeLayout_drag_edge = 6403;
        public static final int SwipeLayout_leftEdgeSwipeOffset = 6404;
        public static final int SwipeLayout_rightEdgeSwipeOffset = 6405;
        public static final int SwipeLayout_show_mode = 6406;
        public static final int SwipeLayout_topEdgeSwipeOffset = 6407;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 6408;
        /**
         * The android_ entries take 6409 to 6411, with textOn below textOff, before showText at
         * 6412.
         */
        public static final int SwitchCompat_android_textOff = 6410;
        public static final int SwitchCompat_android_textOn = 6409;
        public static final int SwitchCompat_android_thumb = 6411;
        public static final int SwitchCompat_showText = 6412;
        public static final int SwitchCompat_splitTrack = 6413;
        public static final int SwitchCompat_switchMinWidth = 6414;
        public static final int SwitchCompat_switchPadding = 6415;
        public static final int SwitchCompat_switchTextAppearance = 6416;
        public static final int SwitchCompat_thumbTextPadding = 6417;
        public static final int SwitchCompat_thumbTint = 6418;
        public static final int SwitchCompat_thumbTintMode = 6419;
        public static final int SwitchCompat_track = 6420;
        public static final int SwitchCompat_trackTint = 6421;
        public static final int SwitchCompat_trackTintMode = 6422;
        public static final int SwitchMaterial_useMaterialThemeColors = 6423;
        public static final int TabItem_android_icon = 6424;
        public static final int TabItem_android_layout = 6425;
        public static final int TabItem_android_text = 6426;
        public static final int TabLayout_tabBackground = 6427;
        public static final int TabLayout_tabContentStart = 6428;
        public static final int TabLayout_tabGravity = 6429;
        public static final int TabLayout_tabIconTint = 6430;
        public static final int TabLayout_tabIconTintMode = 6431;
        public static final int TabLayout_tabIndicator = 6432;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6433;
        public static final int TabLayout_tabIndicatorColor = 6434;
        public static final int TabLayout_tabIndicatorFullWidth = 6435;
        public static final int TabLayout_tabIndicatorGravity = 6436;
        public static final int TabLayout_tabIndicatorHeight = 6437;
        public static final int TabLayout_tabInlineLabel = 6438;
        public static final int TabLayout_tabMaxWidth = 6439;
        public static final int TabLayout_tabMinWidth = 6440;
        public static final int TabLayout_tabMode = 6441;
        public static final int TabLayout_tabPadding = 6442;
        public static final int TabLayout_tabPaddingBottom = 6443;
        public static final int TabLayout_tabPaddingEnd = 6444;
        public static final int TabLayout_tabPaddingStart = 6445;
        public static final int TabLayout_tabPaddingTop = 6446;
        public static final int TabLayout_tabRippleColor = 6447;
        public static final int TabLayout_tabSelectedTextColor = 6448;
        public static final int TabLayout_tabTextAppearance = 6449;
        public static final int TabLayout_tabTextColor = 6450;
        public static final int TabLayout_tabUnboundedRipple = 6451;
        /**
         * The twelve android_ entries occupy 6452 to 6463, and android_textSize is the lowest at
         * 6452. The non-prefixed fontFamily starts the rest of the group at 6464, so it does not
         * share a value with android_fontFamily (6462).
         */
        public static final int TextAppearance_android_fontFamily = 6462;
        public static final int TextAppearance_android_shadowColor = 6458;
        public static final int TextAppearance_android_shadowDx = 6459;
        public static final int TextAppearance_android_shadowDy = 6460;
        public static final int TextAppearance_android_shadowRadius = 6461;
        public static final int TextAppearance_android_textColor = 6455;
        public static final int TextAppearance_android_textColorHint = 6456;
        public static final int TextAppearance_android_textColorLink = 6457;
        public static final int TextAppearance_android_textFontWeight = 6463;
        public static final int TextAppearance_android_textSize = 6452;
        public static final int TextAppearance_android_textStyle = 6454;
        public static final int TextAppearance_android_typeface = 6453;
        public static final int TextAppearance_fontFamily = 6464;
        public static final int TextAppearance_fontVariationSettings = 6465;
        public static final int TextAppearance_textAllCaps = 6466;
        public static final int TextAppearance_textLocale = 6467;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6468;
        /**
         * The three android_ entries fill 6469 to 6471, with textColorHint at 6470 before hint at
         * 6471. boxBackgroundColor then starts the rest at 6472.
         */
        public static final int TextInputLayout_android_enabled = 6469;
        public static final int TextInputLayout_android_hint = 6471;
        public static final int TextInputLayout_android_textColorHint = 6470;
        public static final int TextInputLayout_boxBackgroundColor = 6472;
        public static final int TextInputLayout_boxBackgroundMode = 6473;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6474;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6475;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6476;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6477;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6478;
        public static final int TextInputLayout_boxStrokeColor = 6479;
        public static final int TextInputLayout_boxStrokeErrorColor = 6480;
        public static final int TextInputLayout_boxStrokeWidth = 6481;
        public static final int TextInputLayout_boxStrokeWidthFocused = 6482;
        public static final int TextInputLayout_counterEnabled = 6483;
        public static final int TextInputLayout_counterMaxLength = 6484;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6485;
        public static final int TextInputLayout_counterOverflowTextColor = 6486;
        public static final int TextInputLayout_counterTextAppearance = 6487;
        public static final int TextInputLayout_counterTextColor = 6488;
        public static final int TextInputLayout_endIconCheckable = 6489;
        public static final int TextInputLayout_endIconContentDescription = 6490;
        public static final int TextInputLayout_endIconDrawable = 6491;
        public static final int TextInputLayout_endIconMode = 6492;
        public static final int TextInputLayout_endIconTint = 6493;
        public static final int TextInputLayout_endIconTintMode = 6494;
        public static final int TextInputLayout_errorContentDescription = 6495;
        public static final int TextInputLayout_errorEnabled = 6496;
        public static final int TextInputLayout_errorIconDrawable = 6497;
        public static final int TextInputLayout_errorIconTint = 6498;
        public static final int TextInputLayout_errorIconTintMode = 6499;
        public static final int TextInputLayout_errorTextAppearance = 6500;
        public static final int TextInputLayout_errorTextColor = 6501;
        public static final int TextInputLayout_helperText = 6502;
        public static final int TextInputLayout_helperTextEnabled = 6503;
        public static final int TextInputLayout_helperTextTextAppearance = 6504;
        public static final int TextInputLayout_helperTextTextColor = 6505;
        public static final int TextInputLayout_hintAnimationEnabled = 6506;
        public static final int TextInputLayout_hintEnabled = 6507;
        public static final int TextInputLayout_hintTextAppearance = 6508;
        public static final int TextInputLayout_hintTextColor = 6509;
        public static final int TextInputLayout_passwordToggleContentDescription = 6510;
        public static final int TextInputLayout_passwordToggleDrawable = 6511;
        public static final int TextInputLayout_passwordToggleEnabled = 6512;
        public static final int TextInputLayout_passwordToggleTint = 6513;
        public static final int TextInputLayout_passwordToggleTintMode = 6514;
        public static final int TextInputLayout_placeholderText = 6515;
        public static final int TextInputLayout_placeholderTextAppearance = 6516;
        public static final int TextInputLayout_placeholderTextColor = 6517;
        public static final int TextInputLayout_prefixText = 6518;
        public static final int TextInputLayout_prefixTextAppearance = 6519;
        public static final int TextInputLayout_prefixTextColor = 6520;
        public static final int TextInputLayout_shapeAppearance = 6521;
        public static final int TextInputLayout_shapeAppearanceOverlay = 6522;
        public static final int TextInputLayout_startIconCheckable = 6523;
        public static final int TextInputLayout_startIconContentDescription = 6524;
        public static final int TextInputLayout_startIconDrawable = 6525;
        public static final int TextInputLayout_startIconTint = 6526;
        public static final int TextInputLayout_startIconTintMode = 6527;
        public static final int TextInputLayout_suffixText = 6528;
        public static final int TextInputLayout_suffixTextAppearance = 6529;
        public static final int TextInputLayout_suffixTextColor = 6530;
        public static final int ThemeEnforcement_android_textAppearance = 6531;
        public static final int ThemeEnforcement_enforceMaterialTheme = 6532;
        public static final int ThemeEnforcement_enforceTextAppearance = 6533;
        public static final int TimeWheelLayout_wheel_hourLabel = 6534;
        public static final int TimeWheelLayout_wheel_minuteLabel = 6535;
        public static final int TimeWheelLayout_wheel_secondLabel = 6536;
        public static final int TimeWheelLayout_wheel_timeMode = 6537;
        public static final int Toolbar_android_gravity = 6538;
        public static final int Toolbar_android_minHeight = 6539;
        public static final int Toolbar_buttonGravity = 6540;
        public static final int Toolbar_collapseContentDescription = 6541;
        public static final int Toolbar_collapseIcon = 6542;
        public static final int Toolbar_contentInsetEnd = 6543;
        public static final int Toolbar_contentInsetEndWithActions = 6544;
        public static final int Toolbar_contentInsetLeft = 6545;
        public static final int Toolbar_contentInsetRight = 6546;
        public static final int Toolbar_contentInsetStart = 6547;
        public static final int Toolbar_contentInsetStartWithNavigation = 6548;
        public static final int Toolbar_logo = 6549;
        public static final int Toolbar_logoDescription = 6550;
        public static final int Toolbar_maxButtonHeight = 6551;
        public static final int Toolbar_menu = 6552;
        public static final int Toolbar_navigationContentDescription = 6553;
        public static final int Toolbar_navigationIcon = 6554;
        public static final int Toolbar_popupTheme = 6555;
        public static final int Toolbar_subtitle = 6556;
        public static final int Toolbar_subtitleTextAppearance = 6557;
        public static final int Toolbar_subtitleTextColor = 6558;
        public static final int Toolbar_title = 6559;
        public static final int Toolbar_titleMargin = 6560;
        public static final int Toolbar_titleMarginBottom = 6561;
        public static final int Toolbar_titleMarginEnd = 6562;
        public static final int Toolbar_titleMarginStart = 6563;
        public static final int Toolbar_titleMarginTop = 6564;
        public static final int Toolbar_titleMargins = 6565;
        public static final int Toolbar_titleTextAppearance = 6566;
        public static final int Toolbar_titleTextColor = 6567;
        /**
         * android_textAppearance is the last android_ line but holds the group's lowest value,
         * 6568. backgroundTint closes the group at 6574.
         */
        public static final int Tooltip_android_layout_margin = 6570;
        public static final int Tooltip_android_minHeight = 6572;
        public static final int Tooltip_android_minWidth = 6571;
        public static final int Tooltip_android_padding = 6569;
        public static final int Tooltip_android_text = 6573;
        public static final int Tooltip_android_textAppearance = 6568;
        public static final int Tooltip_backgroundTint = 6574;
        /**
         * android_theme (6575) is numbered below android_focusable (6576) even though it is listed
         * second. This focusable value is unrelated to SearchView_android_focusable, which is
         * 6269.
         */
        public static final int View_android_focusable = 6576;
        public static final int View_android_theme = 6575;
        public static final int View_paddingEnd = 6577;
        public static final int View_paddingStart = 6578;
        public static final int View_theme = 6579;
        public static final int ViewBackgroundHelper_android_background = 6580;
        public static final int ViewBackgroundHelper_backgroundTint = 6581;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6582;
        public static final int ViewPager2_android_orientation = 6583;
        /**
         * The inflatedId entry (6586) sits above layout (6585) by line but above it by number too,
         * so the line order does not follow the number order.
         */
        public static final int ViewStubCompat_android_id = 6584;
        public static final int ViewStubCompat_android_inflatedId = 6586;
        public static final int ViewStubCompat_android_layout = 6585;
        /**
         * This is the highest value in the class. Any entry added here must use a number not
         * already taken anywhere above, or switch statements that use both constants will stop
         * compiling.
         */
        public static final int WheelView_wheel_atmosphericEnabled = 6587;
    }
}

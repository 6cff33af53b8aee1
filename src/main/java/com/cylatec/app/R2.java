package com.cylatec.app;

/**
 * Holds only compile-time int constants grouped in nested classes. Each field is a static final
 * int set from a literal, so the Java compiler copies its value into every class that reads it.
 * Changing a number here has no effect on already-compiled callers until they are recompiled. The
 * same property lets these fields serve as switch case labels and annotation arguments.
 */
public final class R2 {


    /**
     * The 328 fields in this class take every value from 5215 to 5542 exactly once, with no gaps
     * (5542 − 5215 + 1 = 328). A new or changed value that collides with an existing one would
     * make two names indistinguishable wherever the number alone is compared. Inserting an entry
     * inside the run would mean renumbering everything after it.
     */
    public static final class styleable {

        /**
         * Declared first because the lines are sorted by full name, and "ActionBarLayout" sorts
         * before "ActionBar_". Its value, 5244, follows the whole ActionBar run (5215–5243), so
         * declaration order says nothing about numeric order. Read each value from its own line,
         * never from its neighbours.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5244;
        /**
         * The prefix before the attribute name selects a contiguous run of values, here 5215–5243
         * for ActionBar. The values are not positions counted from zero within the group. The
         * position of an entry in its run is its value minus the run's lowest value, for example
         * ActionBar_title: 5242 − 5215 = 27.
         */
        public static final int ActionBar_background = 5215;
        public static final int ActionBar_backgroundSplit = 5216;
        public static final int ActionBar_backgroundStacked = 5217;
        public static final int ActionBar_contentInsetEnd = 5218;
        public static final int ActionBar_contentInsetEndWithActions = 5219;
        public static final int ActionBar_contentInsetLeft = 5220;
        public static final int ActionBar_contentInsetRight = 5221;
        public static final int ActionBar_contentInsetStart = 5222;
        public static final int ActionBar_contentInsetStartWithNavigation = 5223;
        public static final int ActionBar_customNavigationLayout = 5224;
        public static final int ActionBar_displayOptions = 5225;
        public static final int ActionBar_divider = 5226;
        /**
         * The same attribute name recurs under several prefixes with different values. Elevation
         * is 5227 here, 5277 under AppBarLayout, 5504 under BottomAppBar and 5515 under
         * BottomNavigationView. The prefix is part of the identity, so never match on the suffix
         * alone.
         */
        public static final int ActionBar_elevation = 5227;
        public static final int ActionBar_height = 5228;
        public static final int ActionBar_hideOnContentScroll = 5229;
        public static final int ActionBar_homeAsUpIndicator = 5230;
        public static final int ActionBar_homeLayout = 5231;
        public static final int ActionBar_icon = 5232;
        public static final int ActionBar_indeterminateProgressStyle = 5233;
        public static final int ActionBar_itemPadding = 5234;
        public static final int ActionBar_logo = 5235;
        public static final int ActionBar_navigationMode = 5236;
        public static final int ActionBar_popupTheme = 5237;
        public static final int ActionBar_progressBarPadding = 5238;
        public static final int ActionBar_progressBarStyle = 5239;
        public static final int ActionBar_subtitle = 5240;
        public static final int ActionBar_subtitleTextStyle = 5241;
        public static final int ActionBar_title = 5242;
        public static final int ActionBar_titleTextStyle = 5243;
        /**
         * A group may hold a single entry, as this one does with 5245. It still occupies its own
         * slot in the run.
         */
        public static final int ActionMenuItemView_android_minWidth = 5245;
        /**
         * Background here is 5246, distinct from ActionBar_background at 5215, even though the
         * attribute name matches.
         */
        public static final int ActionMode_background = 5246;
        public static final int ActionMode_backgroundSplit = 5247;
        public static final int ActionMode_closeItemLayout = 5248;
        public static final int ActionMode_height = 5249;
        public static final int ActionMode_subtitleTextStyle = 5250;
        public static final int ActionMode_titleTextStyle = 5251;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5252;
        public static final int ActivityChooserView_initialActivityCount = 5253;
        public static final int AlertDialog_android_layout = 5254;
        public static final int AlertDialog_buttonIconDimen = 5255;
        public static final int AlertDialog_buttonPanelSideLayout = 5256;
        public static final int AlertDialog_listItemLayout = 5257;
        public static final int AlertDialog_listLayout = 5258;
        public static final int AlertDialog_multiChoiceItemLayout = 5259;
        public static final int AlertDialog_showTitle = 5260;
        public static final int AlertDialog_singleChoiceItemLayout = 5261;
        /**
         * Inside this run (5262–5267) the numbers are not in alphabetical order of the attribute
         * names. Dither is 5262, visible 5263, variablePadding 5264, constantSize 5265, then the
         * two fade durations. Any code that walks the run must follow the values, not the names.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5265;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5262;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5266;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5267;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5264;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5263;
        /**
         * The item run is 5268–5269 with id first. It sits between the Compat run and the
         * Transition run even though the names differ only after the group prefix.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 5269;
        public static final int AnimatedStateListDrawableItem_android_id = 5268;
        /**
         * The transition values are 5270–5273 in the order drawable, toId, fromId, reversible.
         * That order matches neither declaration nor alphabet.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5270;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5272;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5273;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5271;
        /**
         * This group is declared before AppBarLayout because "AppBarLayoutStates" sorts before
         * "AppBarLayout_". Numerically it comes after, at 5282–5285, once AppBarLayout's 5274–5281
         * are done.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5282;
        public static final int AppBarLayoutStates_state_collapsible = 5283;
        public static final int AppBarLayoutStates_state_liftable = 5284;
        public static final int AppBarLayoutStates_state_lifted = 5285;
        /**
         * The group name here is "AppBarLayout_Layout", and it contains an underscore itself.
         * Splitting a field name at its first underscore would wrongly place these two entries
         * (5286–5287) in the AppBarLayout group.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5286;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5287;
        /**
         * Within a group, the android-prefixed entries take the lowest numbers, ahead of the
         * group's other attributes. Background 5274, touchscreenBlocksFocus 5275 and
         * keyboardNavigationCluster 5276 come before elevation at 5277.
         */
        public static final int AppBarLayout_android_background = 5274;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5276;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5275;
        public static final int AppBarLayout_elevation = 5277;
        public static final int AppBarLayout_expanded = 5278;
        public static final int AppBarLayout_liftOnScroll = 5279;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5280;
        public static final int AppBarLayout_statusBarForeground = 5281;
        public static final int AppCompatImageView_android_src = 5288;
        public static final int AppCompatImageView_srcCompat = 5289;
        public static final int AppCompatImageView_tint = 5290;
        public static final int AppCompatImageView_tintMode = 5291;
        public static final int AppCompatSeekBar_android_thumb = 5292;
        public static final int AppCompatSeekBar_tickMark = 5293;
        public static final int AppCompatSeekBar_tickMarkTint = 5294;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5295;
        /**
         * Every entry in this group carries the android prefix, and the run 5296–5302 starts with
         * textAppearance. It then goes top, bottom, left, right, start, end, not alphabetically.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 5298;
        public static final int AppCompatTextHelper_android_drawableEnd = 5302;
        public static final int AppCompatTextHelper_android_drawableLeft = 5299;
        public static final int AppCompatTextHelper_android_drawableRight = 5300;
        public static final int AppCompatTextHelper_android_drawableStart = 5301;
        public static final int AppCompatTextHelper_android_drawableTop = 5297;
        public static final int AppCompatTextHelper_android_textAppearance = 5296;
        /**
         * Although textAppearance also appears under AppCompatTextHelper, here it is 5303. It is
         * the first value of this group because it is the only android-prefixed entry.
         */
        public static final int AppCompatTextView_android_textAppearance = 5303;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5304;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5305;
        public static final int AppCompatTextView_autoSizePresetSizes = 5306;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5307;
        public static final int AppCompatTextView_autoSizeTextType = 5308;
        public static final int AppCompatTextView_drawableBottomCompat = 5309;
        public static final int AppCompatTextView_drawableEndCompat = 5310;
        public static final int AppCompatTextView_drawableLeftCompat = 5311;
        public static final int AppCompatTextView_drawableRightCompat = 5312;
        public static final int AppCompatTextView_drawableStartCompat = 5313;
        public static final int AppCompatTextView_drawableTint = 5314;
        public static final int AppCompatTextView_drawableTintMode = 5315;
        public static final int AppCompatTextView_drawableTopCompat = 5316;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5317;
        public static final int AppCompatTextView_fontFamily = 5318;
        public static final int AppCompatTextView_fontVariationSettings = 5319;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5320;
        public static final int AppCompatTextView_lineHeight = 5321;
        public static final int AppCompatTextView_textAllCaps = 5322;
        public static final int AppCompatTextView_textLocale = 5323;
        /**
         * Declared first by name, but 5326 is not the lowest value of this group. The two
         * android-prefixed entries declared further down hold 5324 and 5325, so the group spans
         * 5324–5450, 127 values.
         */
        public static final int AppCompatTheme_actionBarDivider = 5326;
        public static final int AppCompatTheme_actionBarItemBackground = 5327;
        public static final int AppCompatTheme_actionBarPopupTheme = 5328;
        public static final int AppCompatTheme_actionBarSize = 5329;
        public static final int AppCompatTheme_actionBarSplitStyle = 5330;
        public static final int AppCompatTheme_actionBarStyle = 5331;
        public static final int AppCompatTheme_actionBarTabBarStyle = 5332;
        public static final int AppCompatTheme_actionBarTabStyle = 5333;
        public static final int AppCompatTheme_actionBarTabTextStyle = 5334;
        public static final int AppCompatTheme_actionBarTheme = 5335;
        public static final int AppCompatTheme_actionBarWidgetTheme = 5336;
        public static final int AppCompatTheme_actionButtonStyle = 5337;
        public static final int AppCompatTheme_actionDropDownStyle = 5338;
        public static final int AppCompatTheme_actionMenuTextAppearance = 5339;
        public static final int AppCompatTheme_actionMenuTextColor = 5340;
        public static final int AppCompatTheme_actionModeBackground = 5341;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5342;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 5343;
        public static final int AppCompatTheme_actionModeCloseDrawable = 5344;
        public static final int AppCompatTheme_actionModeCopyDrawable = 5345;
        public static final int AppCompatTheme_actionModeCutDrawable = 5346;
        public static final int AppCompatTheme_actionModeFindDrawable = 5347;
        public static final int AppCompatTheme_actionModePasteDrawable = 5348;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5349;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5350;
        public static final int AppCompatTheme_actionModeShareDrawable = 5351;
        public static final int AppCompatTheme_actionModeSplitBackground = 5352;
        public static final int AppCompatTheme_actionModeStyle = 5353;
        public static final int AppCompatTheme_actionModeTheme = 5354;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5355;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5356;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5357;
        public static final int AppCompatTheme_activityChooserViewStyle = 5358;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5359;
        public static final int AppCompatTheme_alertDialogCenterButtons = 5360;
        public static final int AppCompatTheme_alertDialogStyle = 5361;
        public static final int AppCompatTheme_alertDialogTheme = 5362;
        /**
         * Declared in the middle by alphabetical position, yet numbered second in its group
         * (5325), after windowIsFloating (5324), as the android-prefixed entries lead the run.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 5325;
        public static final int AppCompatTheme_android_windowIsFloating = 5324;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5363;
        public static final int AppCompatTheme_borderlessButtonStyle = 5364;
        public static final int AppCompatTheme_buttonBarButtonStyle = 5365;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5366;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5367;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5368;
        public static final int AppCompatTheme_buttonBarStyle = 5369;
        public static final int AppCompatTheme_buttonStyle = 5370;
        public static final int AppCompatTheme_buttonStyleSmall = 5371;
        public static final int AppCompatTheme_checkboxStyle = 5372;
        public static final int AppCompatTheme_checkedTextViewStyle = 5373;
        public static final int AppCompatTheme_colorAccent = 5374;
        public static final int AppCompatTheme_colorBackgroundFloating = 5375;
        public static final int AppCompatTheme_colorButtonNormal = 5376;
        public static final int AppCompatTheme_colorControlActivated = 5377;
        public static final int AppCompatTheme_colorControlHighlight = 5378;
        public static final int AppCompatTheme_colorControlNormal = 5379;
        public static final int AppCompatTheme_colorError = 5380;
        public static final int AppCompatTheme_colorPrimary = 5381;
        public static final int AppCompatTheme_colorPrimaryDark = 5382;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5383;
        public static final int AppCompatTheme_controlBackground = 5384;
        public static final int AppCompatTheme_dialogCornerRadius = 5385;
        public static final int AppCompatTheme_dialogPreferredPadding = 5386;
        public static final int AppCompatTheme_dialogTheme = 5387;
        public static final int AppCompatTheme_dividerHorizontal = 5388;
        public static final int AppCompatTheme_dividerVertical = 5389;
        public static final int AppCompatTheme_dropDownListViewStyle = 5390;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5391;
        public static final int AppCompatTheme_editTextBackground = 5392;
        public static final int AppCompatTheme_editTextColor = 5393;
        public static final int AppCompatTheme_editTextStyle = 5394;
        /**
         * HomeAsUpIndicator also appears as ActionBar_homeAsUpIndicator with the value 5230. Each
         * group keeps its own number for the same attribute name.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 5395;
        public static final int AppCompatTheme_imageButtonStyle = 5396;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5397;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5398;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5399;
        public static final int AppCompatTheme_listDividerAlertDialog = 5400;
        public static final int AppCompatTheme_listMenuViewStyle = 5401;
        public static final int AppCompatTheme_listPopupWindowStyle = 5402;
        public static final int AppCompatTheme_listPreferredItemHeight = 5403;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5404;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5405;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5406;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5407;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5408;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5409;
        public static final int AppCompatTheme_panelBackground = 5410;
        public static final int AppCompatTheme_panelMenuListTheme = 5411;
        public static final int AppCompatTheme_panelMenuListWidth = 5412;
        public static final int AppCompatTheme_popupMenuStyle = 5413;
        public static final int AppCompatTheme_popupWindowStyle = 5414;
        public static final int AppCompatTheme_radioButtonStyle = 5415;
        public static final int AppCompatTheme_ratingBarStyle = 5416;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5417;
        public static final int AppCompatTheme_ratingBarStyleSmall = 5418;
        public static final int AppCompatTheme_searchViewStyle = 5419;
        public static final int AppCompatTheme_seekBarStyle = 5420;
        public static final int AppCompatTheme_selectableItemBackground = 5421;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5422;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5423;
        public static final int AppCompatTheme_spinnerStyle = 5424;
        public static final int AppCompatTheme_switchStyle = 5425;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5426;
        public static final int AppCompatTheme_textAppearanceListItem = 5427;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5428;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5429;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5430;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5431;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5432;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5433;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5434;
        public static final int AppCompatTheme_textColorSearchUrl = 5435;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5436;
        public static final int AppCompatTheme_toolbarStyle = 5437;
        public static final int AppCompatTheme_tooltipForegroundColor = 5438;
        public static final int AppCompatTheme_tooltipFrameBackground = 5439;
        public static final int AppCompatTheme_viewInflaterClass = 5440;
        public static final int AppCompatTheme_windowActionBar = 5441;
        public static final int AppCompatTheme_windowActionBarOverlay = 5442;
        public static final int AppCompatTheme_windowActionModeOverlay = 5443;
        public static final int AppCompatTheme_windowFixedHeightMajor = 5444;
        public static final int AppCompatTheme_windowFixedHeightMinor = 5445;
        public static final int AppCompatTheme_windowFixedWidthMajor = 5446;
        public static final int AppCompatTheme_windowFixedWidthMinor = 5447;
        public static final int AppCompatTheme_windowMinWidthMajor = 5448;
        public static final int AppCompatTheme_windowMinWidthMinor = 5449;
        public static final int AppCompatTheme_windowNoTitle = 5450;
        /**
         * Another one-entry group, 5451. It sits between AppCompatTheme's last value (5450) and
         * Badge's first (5452).
         */
        public static final int AspectRatioFrameLayout_resize_mode = 5451;
        public static final int Badge_backgroundColor = 5452;
        public static final int Badge_badgeGravity = 5453;
        public static final int Badge_badgeTextColor = 5454;
        public static final int Badge_horizontalOffset = 5455;
        public static final int Badge_maxCharacterCount = 5456;
        public static final int Badge_number = 5457;
        public static final int Badge_verticalOffset = 5458;
        /**
         * Banner runs from 5459 to 5480, 22 values. Entries here repeat the lowercase group word
         * inside the attribute name, so the group prefix is "Banner" and the attribute part is
         * "banner_auto_loop".
         */
        public static final int Banner_banner_auto_loop = 5459;
        public static final int Banner_banner_indicator_gravity = 5460;
        public static final int Banner_banner_indicator_height = 5461;
        public static final int Banner_banner_indicator_margin = 5462;
        public static final int Banner_banner_indicator_marginBottom = 5463;
        public static final int Banner_banner_indicator_marginLeft = 5464;
        public static final int Banner_banner_indicator_marginRight = 5465;
        public static final int Banner_banner_indicator_marginTop = 5466;
        public static final int Banner_banner_indicator_normal_color = 5467;
        public static final int Banner_banner_indicator_normal_width = 5468;
        public static final int Banner_banner_indicator_radius = 5469;
        public static final int Banner_banner_indicator_selected_color = 5470;
        public static final int Banner_banner_indicator_selected_width = 5471;
        public static final int Banner_banner_indicator_space = 5472;
        public static final int Banner_banner_infinite_loop = 5473;
        public static final int Banner_banner_loop_time = 5474;
        public static final int Banner_banner_orientation = 5475;
        public static final int Banner_banner_radius = 5476;
        public static final int Banner_banner_round_bottom_left = 5477;
        public static final int Banner_banner_round_bottom_right = 5478;
        public static final int Banner_banner_round_top_left = 5479;
        public static final int Banner_banner_round_top_right = 5480;
        /**
         * The attribute names in this group contain underscores ("wheel_..."). Only the part
         * before the first underscore, "BaseWheelLayout", names the group. The run is 5481–5502.
         */
        public static final int BaseWheelLayout_wheel_atmosphericEnabled = 5481;
        public static final int BaseWheelLayout_wheel_curtainColor = 5482;
        public static final int BaseWheelLayout_wheel_curtainCorner = 5483;
        public static final int BaseWheelLayout_wheel_curtainEnabled = 5484;
        public static final int BaseWheelLayout_wheel_curtainRadius = 5485;
        public static final int BaseWheelLayout_wheel_curvedEnabled = 5486;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 5487;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle = 5488;
        public static final int BaseWheelLayout_wheel_cyclicEnabled = 5489;
        public static final int BaseWheelLayout_wheel_indicatorColor = 5490;
        public static final int BaseWheelLayout_wheel_indicatorEnabled = 5491;
        public static final int BaseWheelLayout_wheel_indicatorSize = 5492;
        public static final int BaseWheelLayout_wheel_itemSpace = 5493;
        public static final int BaseWheelLayout_wheel_itemTextAlign = 5494;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 5495;
        public static final int BaseWheelLayout_wheel_itemTextColor = 5496;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected = 5497;
        public static final int BaseWheelLayout_wheel_itemTextSize = 5498;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 5499;
        public static final int BaseWheelLayout_wheel_maxWidthText = 5500;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled = 5501;
        public static final int BaseWheelLayout_wheel_visibleItemCount = 5502;
        /**
         * BackgroundTint appears under three prefixes with three values: 5503 here, 5514 under
         * BottomNavigationView and 5527 under BottomSheetBehavior_Layout.
         */
        public static final int BottomAppBar_backgroundTint = 5503;
        public static final int BottomAppBar_elevation = 5504;
        public static final int BottomAppBar_fabAlignmentMode = 5505;
        public static final int BottomAppBar_fabAnimationMode = 5506;
        public static final int BottomAppBar_fabCradleMargin = 5507;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5508;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5509;
        public static final int BottomAppBar_hideOnScroll = 5510;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5511;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5512;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5513;
        public static final int BottomNavigationView_backgroundTint = 5514;
        public static final int BottomNavigationView_elevation = 5515;
        public static final int BottomNavigationView_itemBackground = 5516;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5517;
        public static final int BottomNavigationView_itemIconSize = 5518;
        public static final int BottomNavigationView_itemIconTint = 5519;
        public static final int BottomNavigationView_itemRippleColor = 5520;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5521;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5522;
        public static final int BottomNavigationView_itemTextColor = 5523;
        public static final int BottomNavigationView_labelVisibilityMode = 5524;
        public static final int BottomNavigationView_menu = 5525;
        /**
         * Another group whose own name contains "_Layout". All thirteen entries, 5526–5538, belong
         * to "BottomSheetBehavior_Layout", and the android-prefixed elevation takes the lowest
         * value.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 5526;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5527;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5528;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5529;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5530;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5531;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5532;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5533;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5534;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5535;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5536;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5537;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5538;
        public static final int ButtonBarLayout_allowStacking = 5539;
        /**
         * The group is "CalendarLayout", and the attribute names keep their own underscores. The
         * last entry, default_status, closes the class's range at 5542.
         */
        public static final int CalendarLayout_calendar_content_view_id = 5540;
        public static final int CalendarLayout_calendar_show_mode = 5541;
        public static final int CalendarLayout_default_status = 5542;
    // from R2.2.java:
    /**
    * Holds only int constants grouped by name prefix. Each is static final with a literal
    * initializer, so it is a compile-time constant. Java copies its value into every class that reads
    * it, which means changing a number here takes effect only after those classes are rebuilt. Being
    * constants, they are also accepted as switch case labels and annotation element values.
    */
    /**
     * Every number in this nested class is used exactly once. The 363 entries cover 6225 through
     * 6587 with no gaps or repeats. A repeated value would make two case labels equal within one
     * switch and fail to compile.
     */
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
  /**
   * Attribute numbers run with no gaps from 6588 to 6634, one value per field in declaration
   * order. That makes 6634 - 6588 + 1 = 47 entries. Each name joins an owner prefix and an
   * attribute name with underscores, for example WheelView plus wheel_curtainColor.
   */
    /**
     * The WheelView group spans 6588 to 6608, which is 21 attributes. Inserting or removing one
     * here shifts every later number in this class, so callers compiled against the old numbers
     * keep the stale inlined values.
     */
    public static final int WheelView_wheel_curtainColor=6588;
    public static final int WheelView_wheel_curtainCorner=6589;
    public static final int WheelView_wheel_curtainEnabled=6590;
    public static final int WheelView_wheel_curtainRadius=6591;
    public static final int WheelView_wheel_curvedEnabled=6592;
    public static final int WheelView_wheel_curvedIndicatorSpace=6593;
    public static final int WheelView_wheel_curvedMaxAngle=6594;
    public static final int WheelView_wheel_cyclicEnabled=6595;
    public static final int WheelView_wheel_indicatorColor=6596;
    public static final int WheelView_wheel_indicatorEnabled=6597;
    public static final int WheelView_wheel_indicatorSize=6598;
    public static final int WheelView_wheel_itemSpace=6599;
    public static final int WheelView_wheel_itemTextAlign=6600;
    public static final int WheelView_wheel_itemTextBoldSelected=6601;
    public static final int WheelView_wheel_itemTextColor=6602;
    public static final int WheelView_wheel_itemTextColorSelected=6603;
    public static final int WheelView_wheel_itemTextSize=6604;
    public static final int WheelView_wheel_itemTextSizeSelected=6605;
    public static final int WheelView_wheel_maxWidthText=6606;
    public static final int WheelView_wheel_sameWidthEnabled=6607;
    public static final int WheelView_wheel_visibleItemCount=6608;
    /**
     * The download group takes 6609 to 6614 (six attributes: two colours, two widths, text colour
     * and text size). It begins exactly one past the last WheelView value.
     */
    public static final int download_download_bg_line_color=6609;
    public static final int download_download_bg_line_width=6610;
    public static final int download_download_line_color=6611;
    public static final int download_download_line_width=6612;
    public static final int download_download_text_color=6613;
    public static final int download_download_text_size=6614;
    /**
     * The play group takes 6615 to 6618 (four attributes). It has the same colour and width pairs
     * as download but no text entries.
     */
    public static final int play_play_bg_line_color=6615;
    public static final int play_play_bg_line_width=6616;
    public static final int play_play_line_color=6617;
    public static final int play_play_line_width=6618;
    /**
     * The ucrop entries take 6619 to 6634. AspectRatioTextView has three of these (6619 to 6621)
     * and UCropView has the remaining thirteen (6622 to 6634). The owner name sits between two
     * ucrop prefixes, so split on the owner name, not on the first underscore, when grouping these
     * fields.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=6619;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=6620;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=6621;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=6622;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=6623;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=6624;
    public static final int ucrop_UCropView_ucrop_dimmed_color=6625;
    public static final int ucrop_UCropView_ucrop_frame_color=6626;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=6627;
    public static final int ucrop_UCropView_ucrop_grid_color=6628;
    public static final int ucrop_UCropView_ucrop_grid_column_count=6629;
    public static final int ucrop_UCropView_ucrop_grid_row_count=6630;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=6631;
    public static final int ucrop_UCropView_ucrop_show_frame=6632;
    public static final int ucrop_UCropView_ucrop_show_grid=6633;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=6634;
    }

    public static final class style {
    // from R2.3.java:
    /**
    * Holds resource numbers as compile-time int constants, grouped by resource kind in nested
    * classes. Because every field is static final with a literal value, javac copies the number into
    * each class that reads it. A changed value only reaches a reader after that reader is recompiled.
    * The same property lets the fields serve as switch case labels and annotation arguments, which a
    * plain int field could not.
    */
  /**
   * Style numbers occupy 4443 to 4709 and never overlap the styleable range starting at 6588. A
   * switch mixing fields from both classes therefore cannot hit a duplicate case label. Every
   * value in this class is distinct, so any two style fields may share one switch.
   */
    /**
     * Declaration order is by name, but numeric order is not. Do not find a field by stepping from
     * a neighbour's value or assume a block is contiguous. Look each value up by its name.
     */
    public static final int ActivityTranslucent=4443;
    public static final int AlertDialog_AppCompat=4444;
    public static final int AlertDialog_AppCompat_Light=4445;
    public static final int AndroidThemeColorAccentYellow=4446;
    public static final int Animation_AppCompat_Dialog=4447;
    public static final int Animation_AppCompat_DropDownUp=4448;
    public static final int Animation_AppCompat_Tooltip=4449;
    public static final int Animation_Design_BottomSheetDialog=4450;
    public static final int Animation_MaterialComponents_BottomSheetDialog=4451;
    public static final int AppTheme=4452;
    public static final int Base_AlertDialog_AppCompat=4453;
    public static final int Base_AlertDialog_AppCompat_Light=4454;
    public static final int Base_Animation_AppCompat_Dialog=4455;
    public static final int Base_Animation_AppCompat_DropDownUp=4456;
    public static final int Base_Animation_AppCompat_Tooltip=4457;
    public static final int Base_CardView=4458;
    /**
     * Declared before Base_DialogWindowTitle_AppCompat yet numbered one higher (4460 against
     * 4459). Among names sharing a prefix, the numbering places an underscore-continued name ahead
     * of a letter-continued one. The declaration order does the reverse.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=4460;
    public static final int Base_DialogWindowTitle_AppCompat=4459;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=4461;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=4462;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=4463;
    public static final int Base_TextAppearance_AppCompat=4464;
    public static final int Base_TextAppearance_AppCompat_Body1=4465;
    public static final int Base_TextAppearance_AppCompat_Body2=4466;
    public static final int Base_TextAppearance_AppCompat_Button=4467;
    public static final int Base_TextAppearance_AppCompat_Caption=4468;
    public static final int Base_TextAppearance_AppCompat_Display1=4469;
    public static final int Base_TextAppearance_AppCompat_Display2=4470;
    public static final int Base_TextAppearance_AppCompat_Display3=4471;
    public static final int Base_TextAppearance_AppCompat_Display4=4472;
    public static final int Base_TextAppearance_AppCompat_Headline=4473;
    public static final int Base_TextAppearance_AppCompat_Inverse=4474;
    public static final int Base_TextAppearance_AppCompat_Large=4475;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=4476;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4477;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4478;
    public static final int Base_TextAppearance_AppCompat_Medium=4479;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=4480;
    public static final int Base_TextAppearance_AppCompat_Menu=4481;
    public static final int Base_TextAppearance_AppCompat_SearchResult=4482;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=4483;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=4484;
    public static final int Base_TextAppearance_AppCompat_Small=4485;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=4486;
    public static final int Base_TextAppearance_AppCompat_Subhead=4487;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=4488;
    public static final int Base_TextAppearance_AppCompat_Title=4489;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=4490;
    public static final int Base_TextAppearance_AppCompat_Tooltip=4491;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=4492;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4493;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=4494;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=4495;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=4496;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=4497;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=4498;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=4499;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=4500;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=4501;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=4502;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=4503;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=4504;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=4505;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=4506;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=4507;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=4508;
    public static final int Base_TextAppearance_MaterialComponents_Badge=4509;
    public static final int Base_TextAppearance_MaterialComponents_Button=4510;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=4511;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=4512;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=4513;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=4514;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=4515;
    public static final int Base_Theme_AppCompat=4516;
    public static final int Base_Theme_AppCompat_CompactMenu=4517;
    public static final int Base_Theme_AppCompat_Dialog=4518;
    /**
     * Same pattern as above: DialogWhenLarge is 4522, while the three Dialog_ entries declared
     * after it take 4519 to 4521. The Light and MaterialComponents dialog groups below repeat
     * this, for example 4529 against 4526 to 4528.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=4522;
    public static final int Base_Theme_AppCompat_Dialog_Alert=4519;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=4520;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=4521;
    public static final int Base_Theme_AppCompat_Light=4523;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=4524;
    public static final int Base_Theme_AppCompat_Light_Dialog=4525;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=4529;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=4526;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=4527;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=4528;
    public static final int Base_Theme_MaterialComponents=4530;
    public static final int Base_Theme_MaterialComponents_Bridge=4531;
    public static final int Base_Theme_MaterialComponents_CompactMenu=4532;
    public static final int Base_Theme_MaterialComponents_Dialog=4533;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=4538;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=4534;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=4535;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=4536;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=4537;
    public static final int Base_Theme_MaterialComponents_Light=4539;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=4540;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=4541;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=4542;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=4543;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=4548;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=4544;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=4545;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=4546;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=4547;
    public static final int Base_Theme_NoActionBar=4549;
    public static final int Base_ThemeOverlay_AppCompat=4550;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=4551;
    public static final int Base_ThemeOverlay_AppCompat_Dark=4552;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=4553;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=4554;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=4555;
    public static final int Base_ThemeOverlay_AppCompat_Light=4556;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=4557;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=4558;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=4559;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=4560;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=4561;
    public static final int Base_V14_Theme_MaterialComponents=4562;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=4563;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=4564;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=4565;
    public static final int Base_V14_Theme_MaterialComponents_Light=4566;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=4567;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=4568;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=4569;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=4570;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=4571;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=4572;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=4573;
    public static final int Base_V21_Theme_AppCompat=4574;
    public static final int Base_V21_Theme_AppCompat_Dialog=4575;
    public static final int Base_V21_Theme_AppCompat_Light=4576;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=4577;
    public static final int Base_V21_Theme_MaterialComponents=4578;
    public static final int Base_V21_Theme_MaterialComponents_Dialog=4579;
    public static final int Base_V21_Theme_MaterialComponents_Light=4580;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=4581;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=4582;
    public static final int Base_V22_Theme_AppCompat=4583;
    public static final int Base_V22_Theme_AppCompat_Light=4584;
    public static final int Base_V23_Theme_AppCompat=4585;
    public static final int Base_V23_Theme_AppCompat_Light=4586;
    public static final int Base_V26_Theme_AppCompat=4587;
    public static final int Base_V26_Theme_AppCompat_Light=4588;
    public static final int Base_V26_Widget_AppCompat_Toolbar=4589;
    public static final int Base_V28_Theme_AppCompat=4590;
    public static final int Base_V28_Theme_AppCompat_Light=4591;
    public static final int Base_V7_Theme_AppCompat=4592;
    public static final int Base_V7_Theme_AppCompat_Dialog=4593;
    public static final int Base_V7_Theme_AppCompat_Light=4594;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=4595;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=4596;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=4597;
    public static final int Base_V7_Widget_AppCompat_EditText=4598;
    public static final int Base_V7_Widget_AppCompat_Toolbar=4599;
    public static final int Base_Widget_AppCompat_ActionBar=4600;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=4601;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=4602;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=4603;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=4604;
    public static final int Base_Widget_AppCompat_ActionButton=4605;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=4606;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=4607;
    public static final int Base_Widget_AppCompat_ActionMode=4608;
    public static final int Base_Widget_AppCompat_ActivityChooserView=4609;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=4610;
    public static final int Base_Widget_AppCompat_Button=4611;
    /**
     * ButterBar entries (4617, 4618) are declared before the Button_ entries (4612 to 4616) they
     * follow numerically. A loop over 4611 to 4618 would meet them in a different order than the
     * source shows.
     */
    public static final int Base_Widget_AppCompat_ButtonBar=4617;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=4618;
    public static final int Base_Widget_AppCompat_Button_Borderless=4612;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=4613;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=4614;
    public static final int Base_Widget_AppCompat_Button_Colored=4615;
    public static final int Base_Widget_AppCompat_Button_Small=4616;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=4619;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=4620;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=4621;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=4622;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=4623;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=4624;
    public static final int Base_Widget_AppCompat_EditText=4625;
    public static final int Base_Widget_AppCompat_ImageButton=4626;
    public static final int Base_Widget_AppCompat_Light_ActionBar=4627;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=4628;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=4629;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=4630;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=4631;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=4632;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=4633;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=4634;
    public static final int Base_Widget_AppCompat_ListMenuView=4635;
    public static final int Base_Widget_AppCompat_ListPopupWindow=4636;
    public static final int Base_Widget_AppCompat_ListView=4637;
    public static final int Base_Widget_AppCompat_ListView_DropDown=4638;
    public static final int Base_Widget_AppCompat_ListView_Menu=4639;
    public static final int Base_Widget_AppCompat_PopupMenu=4640;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=4641;
    public static final int Base_Widget_AppCompat_PopupWindow=4642;
    public static final int Base_Widget_AppCompat_ProgressBar=4643;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=4644;
    public static final int Base_Widget_AppCompat_RatingBar=4645;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=4646;
    public static final int Base_Widget_AppCompat_RatingBar_Small=4647;
    public static final int Base_Widget_AppCompat_SearchView=4648;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=4649;
    public static final int Base_Widget_AppCompat_SeekBar=4650;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=4651;
    public static final int Base_Widget_AppCompat_Spinner=4652;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=4653;
    public static final int Base_Widget_AppCompat_TextView=4654;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=4655;
    public static final int Base_Widget_AppCompat_Toolbar=4656;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=4657;
    public static final int Base_Widget_Design_TabLayout=4658;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=4659;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=4660;
    public static final int Base_Widget_MaterialComponents_Chip=4661;
    public static final int Base_Widget_MaterialComponents_PopupMenu=4662;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=4663;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=4664;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=4665;
    public static final int Base_Widget_MaterialComponents_Slider=4666;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=4667;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=4668;
    public static final int Base_Widget_MaterialComponents_TextView=4669;
    /**
     * Names without a Base_ prefix resume plain one-step numbering here: 4670 onward, with one
     * value per declared field through 4692.
     */
    public static final int CaptchaDialogStyle=4670;
    public static final int CardView=4671;
    public static final int CardView_Dark=4672;
    public static final int CardView_Light=4673;
    public static final int DialogFadeAnimation=4674;
    public static final int DialogSheetAnimation=4675;
    public static final int DialogTheme=4676;
    public static final int DialogTheme_Base=4677;
    public static final int DialogTheme_Fade=4678;
    public static final int DialogTheme_Sheet=4679;
    public static final int DialogTransparent=4680;
    public static final int EmptyTheme=4681;
    public static final int ExoMediaButton=4682;
    public static final int ExoMediaButton_FastForward=4683;
    public static final int ExoMediaButton_Next=4684;
    public static final int ExoMediaButton_Pause=4685;
    public static final int ExoMediaButton_Play=4686;
    public static final int ExoMediaButton_Previous=4687;
    public static final int ExoMediaButton_Rewind=4688;
    public static final int ExoMediaButton_VR=4689;
    public static final int ExoStyledControls=4690;
    public static final int ExoStyledControls_Button=4691;
    /**
     * Numbered 4709, well past Button_Bottom at 4692, so values after 4692 are not consecutive in
     * this class. Code that counts entries or builds a table indexed by value minus 4443 must size
     * it by the largest value, not by the number of fields. The largest value gives 4709 - 4443 +
     * 1 = 267 slots.
     */
    public static final int ExoStyledControls_ButtonText=4709;
    public static final int ExoStyledControls_Button_Bottom=4692;
    // from R2.4.java:
    /**
    * Holds only int constants grouped in nested classes. Every field is a compile-time constant, so
    * its value is copied into each class that uses it when that class is compiled.
    */
  /**
   * The lowercase nested class name is part of every qualified reference, written as
   * R2.style.Name. Renaming it, or any field in it, breaks every caller that uses that name.
   */
    /**
     * Each field is static final and set from a literal, so it is a constant expression. That lets
     * it serve as an annotation element value or a switch case label, which an ordinary field
     * could not. Changing a number here does not change callers that are already compiled; they
     * keep the old value until they are rebuilt.
     */
    public static final int ExoStyledControls_Button_Bottom_AudioTrack=4693;
    public static final int ExoStyledControls_Button_Bottom_CC=4694;
    public static final int ExoStyledControls_Button_Bottom_FullScreen=4695;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide=4696;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow=4697;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed=4698;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle=4699;
    public static final int ExoStyledControls_Button_Bottom_Settings=4700;
    public static final int ExoStyledControls_Button_Bottom_Shuffle=4701;
    public static final int ExoStyledControls_Button_Bottom_VR=4702;
    public static final int ExoStyledControls_Button_Center=4703;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount=4704;
    public static final int ExoStyledControls_Button_Center_Next=4705;
    public static final int ExoStyledControls_Button_Center_PlayPause=4706;
    public static final int ExoStyledControls_Button_Center_Previous=4707;
    public static final int ExoStyledControls_Button_Center_RewWithAmount=4708;
    /**
     * Numbering skips 4709, so TimeBar is 4710 while Center_RewWithAmount is 4708. Code that finds
     * a neighbor by adding or subtracting 1 would get a value that no field here holds.
     */
    public static final int ExoStyledControls_TimeBar=4710;
    public static final int ExoStyledControls_TimeText=4711;
    public static final int ExoStyledControls_TimeText_Duration=4712;
    public static final int ExoStyledControls_TimeText_Position=4713;
    public static final int ExoStyledControls_TimeText_Separator=4714;
    public static final int MaterialAlertDialog_MaterialComponents=4715;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=4716;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=4717;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=4718;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=4719;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=4720;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=4721;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=4722;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=4723;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=4724;
    public static final int MyProgressBar_Large=4725;
    public static final int MyTabLayoutTextAppearance=4726;
    public static final int Platform_AppCompat=4727;
    public static final int Platform_AppCompat_Light=4728;
    public static final int Platform_MaterialComponents=4729;
    public static final int Platform_MaterialComponents_Dialog=4730;
    public static final int Platform_MaterialComponents_Light=4731;
    public static final int Platform_MaterialComponents_Light_Dialog=4732;
    public static final int Platform_ThemeOverlay_AppCompat=4733;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=4734;
    public static final int Platform_ThemeOverlay_AppCompat_Light=4735;
    public static final int Platform_V21_AppCompat=4736;
    public static final int Platform_V21_AppCompat_Light=4737;
    public static final int Platform_V25_AppCompat=4738;
    public static final int Platform_V25_AppCompat_Light=4739;
    public static final int Platform_Widget_AppCompat_Spinner=4740;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=4741;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=4742;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=4743;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=4744;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=4745;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=4746;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=4747;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=4748;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=4749;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=4750;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=4751;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=4752;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=4753;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=4754;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=4755;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=4756;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=4757;
    public static final int ShapeAppearance_MaterialComponents=4758;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=4759;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=4760;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=4761;
    public static final int ShapeAppearance_MaterialComponents_Test=4762;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=4763;
    public static final int ShapeAppearanceOverlay=4764;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=4765;
    public static final int ShapeAppearanceOverlay_BottomRightCut=4766;
    public static final int ShapeAppearanceOverlay_Cut=4767;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=4768;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=4769;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=4770;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=4771;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=4772;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4773;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=4774;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=4775;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=4776;
    public static final int ShapeAppearanceOverlay_TopLeftCut=4777;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=4778;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4779;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=4780;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=4781;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=4782;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=4783;
    public static final int TestStyleWithLineHeight=4784;
    public static final int TestStyleWithLineHeightAppearance=4785;
    public static final int TestStyleWithThemeLineHeightAttribute=4786;
    public static final int TestStyleWithoutLineHeight=4787;
    public static final int TestThemeWithLineHeight=4788;
    public static final int TestThemeWithLineHeightDisabled=4789;
    public static final int TextAppearance_AppCompat=4790;
    public static final int TextAppearance_AppCompat_Body1=4791;
    public static final int TextAppearance_AppCompat_Body2=4792;
    public static final int TextAppearance_AppCompat_Button=4793;
    public static final int TextAppearance_AppCompat_Caption=4794;
    public static final int TextAppearance_AppCompat_Display1=4795;
    public static final int TextAppearance_AppCompat_Display2=4796;
    public static final int TextAppearance_AppCompat_Display3=4797;
    public static final int TextAppearance_AppCompat_Display4=4798;
    public static final int TextAppearance_AppCompat_Headline=4799;
    public static final int TextAppearance_AppCompat_Inverse=4800;
    public static final int TextAppearance_AppCompat_Large=4801;
    public static final int TextAppearance_AppCompat_Large_Inverse=4802;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=4803;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=4804;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4805;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4806;
    public static final int TextAppearance_AppCompat_Medium=4807;
    public static final int TextAppearance_AppCompat_Medium_Inverse=4808;
    public static final int TextAppearance_AppCompat_Menu=4809;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=4810;
    public static final int TextAppearance_AppCompat_SearchResult_Title=4811;
    public static final int TextAppearance_AppCompat_Small=4812;
    public static final int TextAppearance_AppCompat_Small_Inverse=4813;
    public static final int TextAppearance_AppCompat_Subhead=4814;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=4815;
    public static final int TextAppearance_AppCompat_Title=4816;
    public static final int TextAppearance_AppCompat_Title_Inverse=4817;
    public static final int TextAppearance_AppCompat_Tooltip=4818;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=4819;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4820;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=4821;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=4822;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=4823;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=4824;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=4825;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=4826;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=4827;
    public static final int TextAppearance_AppCompat_Widget_Button=4828;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=4829;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=4830;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=4831;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=4832;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=4833;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=4834;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=4835;
    public static final int TextAppearance_AppCompat_Widget_Switch=4836;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=4837;
    public static final int TextAppearance_Compat_Notification=4838;
    public static final int TextAppearance_Compat_Notification_Info=4839;
    public static final int TextAppearance_Compat_Notification_Info_Media=4840;
    public static final int TextAppearance_Compat_Notification_Line2=4841;
    public static final int TextAppearance_Compat_Notification_Line2_Media=4842;
    public static final int TextAppearance_Compat_Notification_Media=4843;
    public static final int TextAppearance_Compat_Notification_Time=4844;
    public static final int TextAppearance_Compat_Notification_Time_Media=4845;
    public static final int TextAppearance_Compat_Notification_Title=4846;
    public static final int TextAppearance_Compat_Notification_Title_Media=4847;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=4848;
    public static final int TextAppearance_Design_Counter=4849;
    public static final int TextAppearance_Design_Counter_Overflow=4850;
    public static final int TextAppearance_Design_Error=4851;
    public static final int TextAppearance_Design_HelperText=4852;
    public static final int TextAppearance_Design_Hint=4853;
    public static final int TextAppearance_Design_Placeholder=4854;
    public static final int TextAppearance_Design_Prefix=4855;
    public static final int TextAppearance_Design_Snackbar_Message=4856;
    public static final int TextAppearance_Design_Suffix=4857;
    public static final int TextAppearance_Design_Tab=4858;
    public static final int TextAppearance_MaterialComponents_Badge=4859;
    public static final int TextAppearance_MaterialComponents_Body1=4860;
    public static final int TextAppearance_MaterialComponents_Body2=4861;
    public static final int TextAppearance_MaterialComponents_Button=4862;
    public static final int TextAppearance_MaterialComponents_Caption=4863;
    public static final int TextAppearance_MaterialComponents_Chip=4864;
    public static final int TextAppearance_MaterialComponents_Headline1=4865;
    public static final int TextAppearance_MaterialComponents_Headline2=4866;
    public static final int TextAppearance_MaterialComponents_Headline3=4867;
    public static final int TextAppearance_MaterialComponents_Headline4=4868;
    public static final int TextAppearance_MaterialComponents_Headline5=4869;
    public static final int TextAppearance_MaterialComponents_Headline6=4870;
    public static final int TextAppearance_MaterialComponents_Overline=4871;
    public static final int TextAppearance_MaterialComponents_Subtitle1=4872;
    public static final int TextAppearance_MaterialComponents_Subtitle2=4873;
    public static final int TextAppearance_MaterialComponents_Tooltip=4874;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=4875;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=4876;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=4877;
    /**
     * The Theme_AppCompat fields run from 4878 to 4899 with no gaps, 22 values in all. The
     * Theme_MaterialComponents fields that follow continue at 4906 after the Theme_Design fields
     * (4900 to 4905). Any range test over these blocks depends on those exact bounds.
     */
    public static final int Theme_AppCompat=4878;
    public static final int Theme_AppCompat_CompactMenu=4879;
    public static final int Theme_AppCompat_DayNight=4880;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=4881;
    public static final int Theme_AppCompat_DayNight_Dialog=4882;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=4883;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=4884;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=4885;
    public static final int Theme_AppCompat_DayNight_NoActionBar=4886;
    public static final int Theme_AppCompat_Dialog=4887;
    public static final int Theme_AppCompat_Dialog_Alert=4888;
    public static final int Theme_AppCompat_Dialog_MinWidth=4889;
    public static final int Theme_AppCompat_DialogWhenLarge=4890;
    public static final int Theme_AppCompat_Empty=4891;
    public static final int Theme_AppCompat_Light=4892;
    public static final int Theme_AppCompat_Light_DarkActionBar=4893;
    public static final int Theme_AppCompat_Light_Dialog=4894;
    public static final int Theme_AppCompat_Light_Dialog_Alert=4895;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=4896;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=4897;
    public static final int Theme_AppCompat_Light_NoActionBar=4898;
    public static final int Theme_AppCompat_NoActionBar=4899;
    public static final int Theme_Design=4900;
    public static final int Theme_Design_BottomSheetDialog=4901;
    public static final int Theme_Design_Light=4902;
    public static final int Theme_Design_Light_BottomSheetDialog=4903;
    public static final int Theme_Design_Light_NoActionBar=4904;
    public static final int Theme_Design_NoActionBar=4905;
    public static final int Theme_MaterialComponents=4906;
    public static final int Theme_MaterialComponents_BottomSheetDialog=4907;
    public static final int Theme_MaterialComponents_Bridge=4908;
    public static final int Theme_MaterialComponents_CompactMenu=4909;
    public static final int Theme_MaterialComponents_DayNight=4910;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=4911;
    public static final int Theme_MaterialComponents_DayNight_Bridge=4912;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=4913;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=4914;
    public static final int Theme_MaterialComponents_DayNight_Dialog=4915;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=4916;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=4917;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=4918;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=4919;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=4920;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=4921;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=4922;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=4923;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=4924;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=4925;
    public static final int Theme_MaterialComponents_Dialog=4926;
    /**
     * Numbering jumps from 4926 (Theme_MaterialComponents_Dialog) to 4955. The gap is 28 values
     * with no field here. A range check that spans the two blocks would accept those 28 numbers as
     * well.
     */
    public static final int ThemeOverlay_AppCompat=4955;
    public static final int ThemeOverlay_AppCompat_ActionBar=4956;
    public static final int ThemeOverlay_AppCompat_Dark=4957;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=4958;
    public static final int ThemeOverlay_AppCompat_DayNight=4959;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=4960;
    public static final int ThemeOverlay_AppCompat_Dialog=4961;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=4962;
    public static final int ThemeOverlay_AppCompat_Light=4963;
    public static final int ThemeOverlay_Design_TextInputEditText=4964;
    public static final int ThemeOverlay_MaterialComponents=4965;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=4966;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=4967;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=4968;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=4969;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=4970;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=4971;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=4972;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=4973;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=4974;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=4975;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=4976;
    public static final int ThemeOverlay_MaterialComponents_Dark=4977;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=4978;
    /**
     * Within a block the numbers are mostly consecutive, but that alone is no rule. The next line
     * shows that declaration order and numeric order can differ.
     */
    public static final int ThemeOverlay_MaterialComponents_Dialog=4980;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=4981;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=4982;
    /**
     * This field is declared after the Dialog fields but has the smaller value 4979. A test
     * written as value >= ThemeOverlay_MaterialComponents_Dialog (4980) && value <=
     * ThemeOverlay_MaterialComponents_Light (4983) leaves it out, even though it sits between
     * those two in the source. Compare values by name, not by position.
     */
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=4979;
    public static final int ThemeOverlay_MaterialComponents_Light=4983;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=4984;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=4985;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=4986;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=4987;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=4988;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=4989;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=4990;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=4991;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=4992;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=4993;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=4994;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=4995;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=4996;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=4997;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=4998;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=4999;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=5000;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=5001;
    /**
     * This is the highest value in the class, 5002. A field added later does not follow the
     * existing numbering unless it is given a value that keeps every constant distinct.
     */
    public static final int ThemeOverlayColorAccentRed=5002;
    }

    public static final class menu {
    // from R2.5.java:
    /**
    * Every field here is a static final int with a constant initializer, so each is a compile-time
    * constant. The compiler copies the number into every class that reads it, so changing a value
    * here has no effect on those classes until they are recompiled too. Being constants also lets
    * these fields appear as annotation arguments and as switch case labels.
    */
    /**
     * This nested class holds a single entry, 4261, the lowest value in the whole run.
     */
        /**
         * This sits one below plurals' first value, 4262, so giving it a different number in this
         * range would collide with an existing entry.
         */
        public static final int ucrop_menu_activity = 4261;
    }

    public static final class string {
    /**
     * This class holds 178 entries: 4442 - 4265 + 1 = 178. Within it, values rise by exactly one
     * per field in alphabetical order of the field names. For example, fri (4358) falls between
     * fab_transformation_sheet_behavior (4357) and hello_blank_fragment (4359). Inserting a name
     * therefore shifts every later value by one unless the run is renumbered as a whole.
     */
        /**
         * This is the first value after plurals ends at 4264.
         */
        public static final int abc_action_bar_home_description = 4265;

        public static final int abc_action_bar_up_description = 4266;

        public static final int abc_action_menu_overflow_description = 4267;

        public static final int abc_action_mode_done = 4268;

        public static final int abc_activity_chooser_view_see_all = 4269;

        public static final int abc_activitychooserview_choose_application = 4270;

        public static final int abc_capital_off = 4271;

        public static final int abc_capital_on = 4272;

        public static final int abc_menu_alt_shortcut_label = 4273;

        public static final int abc_menu_ctrl_shortcut_label = 4274;

        public static final int abc_menu_delete_shortcut_label = 4275;

        public static final int abc_menu_enter_shortcut_label = 4276;

        public static final int abc_menu_function_shortcut_label = 4277;

        public static final int abc_menu_meta_shortcut_label = 4278;

        public static final int abc_menu_shift_shortcut_label = 4279;

        public static final int abc_menu_space_shortcut_label = 4280;

        public static final int abc_menu_sym_shortcut_label = 4281;

        public static final int abc_prepend_shortcut_label = 4282;

        public static final int abc_search_hint = 4283;

        public static final int abc_searchview_description_clear = 4284;

        public static final int abc_searchview_description_query = 4285;

        public static final int abc_searchview_description_search = 4286;

        public static final int abc_searchview_description_submit = 4287;

        public static final int abc_searchview_description_voice = 4288;

        public static final int abc_shareactionprovider_share_with = 4289;

        public static final int abc_shareactionprovider_share_with_application = 4290;

        public static final int abc_toolbar_collapse_description = 4291;

        public static final int app_name = 4292;

        public static final int appbar_scrolling_view_behavior = 4293;

        public static final int authsdk_app_name = 4294;

        public static final int banner_adapter_null_error = 4295;

        public static final int bottom_sheet_behavior = 4296;

        public static final int character_counter_content_description = 4297;

        public static final int character_counter_overflowed_content_description = 4298;

        public static final int character_counter_pattern = 4299;

        public static final int chip_text = 4300;

        public static final int clear_text_end_icon_content_description = 4301;

        public static final int cv_app_name = 4302;

        public static final int error_icon_content_description = 4303;

        public static final int exo_controls_cc_disabled_description = 4304;

        public static final int exo_controls_cc_enabled_description = 4305;

        public static final int exo_controls_custom_playback_speed = 4306;

        public static final int exo_controls_fastforward_description = 4307;

        public static final int exo_controls_fullscreen_enter_description = 4308;

        public static final int exo_controls_fullscreen_exit_description = 4309;

        public static final int exo_controls_hide = 4310;

        public static final int exo_controls_next_description = 4311;

        public static final int exo_controls_overflow_hide_description = 4312;

        public static final int exo_controls_overflow_show_description = 4313;

        public static final int exo_controls_pause_description = 4314;

        public static final int exo_controls_play_description = 4315;

        public static final int exo_controls_playback_speed = 4316;

        public static final int exo_controls_playback_speed_normal = 4317;

        public static final int exo_controls_previous_description = 4318;

        public static final int exo_controls_repeat_all_description = 4319;

        public static final int exo_controls_repeat_off_description = 4320;

        public static final int exo_controls_repeat_one_description = 4321;

        public static final int exo_controls_rewind_description = 4322;

        public static final int exo_controls_seek_bar_description = 4323;

        public static final int exo_controls_settings_description = 4324;

        public static final int exo_controls_show = 4325;

        public static final int exo_controls_shuffle_off_description = 4326;

        public static final int exo_controls_shuffle_on_description = 4327;

        public static final int exo_controls_stop_description = 4328;

        public static final int exo_controls_time_placeholder = 4329;

        public static final int exo_controls_vr_description = 4330;

        public static final int exo_download_completed = 4331;

        public static final int exo_download_description = 4332;

        public static final int exo_download_downloading = 4333;

        public static final int exo_download_failed = 4334;

        public static final int exo_download_notification_channel_name = 4335;

        public static final int exo_download_removing = 4336;

        public static final int exo_item_list = 4337;

        public static final int exo_track_bitrate = 4338;

        public static final int exo_track_mono = 4339;

        public static final int exo_track_resolution = 4340;

        public static final int exo_track_role_alternate = 4341;

        public static final int exo_track_role_closed_captions = 4342;

        public static final int exo_track_role_commentary = 4343;

        public static final int exo_track_role_supplementary = 4344;

        public static final int exo_track_selection_auto = 4345;

        public static final int exo_track_selection_none = 4346;

        public static final int exo_track_selection_title_audio = 4347;

        public static final int exo_track_selection_title_text = 4348;

        public static final int exo_track_selection_title_video = 4349;

        public static final int exo_track_stereo = 4350;

        public static final int exo_track_surround = 4351;

        public static final int exo_track_surround_5_point_1 = 4352;

        public static final int exo_track_surround_7_point_1 = 4353;

        public static final int exo_track_unknown = 4354;

        public static final int exposed_dropdown_menu_content_description = 4355;

        public static final int fab_transformation_scrim_behavior = 4356;

        public static final int fab_transformation_sheet_behavior = 4357;

        /**
         * This short name keeps its alphabetical slot, so it takes the number between its
         * neighbours rather than sitting beside the other one-word names.
         */
        public static final int fri = 4358;

        public static final int hello_blank_fragment = 4359;

        public static final int hide_bottom_view_on_scroll_behavior = 4360;

        public static final int icon_content_description = 4361;

        public static final int ijkplayer_dummy = 4362;

        public static final int indicator_color_error = 4363;

        public static final int item_view_role_description = 4364;

        public static final int jump_ad = 4365;

        public static final int material_slider_range_end = 4366;

        public static final int material_slider_range_start = 4367;

        public static final int mon = 4368;

        public static final int mtrl_badge_numberless_content_description = 4369;

        public static final int mtrl_chip_close_icon_content_description = 4370;

        public static final int mtrl_exceed_max_badge_number_content_description = 4371;

        public static final int mtrl_exceed_max_badge_number_suffix = 4372;

        public static final int mtrl_picker_a11y_next_month = 4373;

        public static final int mtrl_picker_a11y_prev_month = 4374;

        public static final int mtrl_picker_announce_current_selection = 4375;

        public static final int mtrl_picker_cancel = 4376;

        public static final int mtrl_picker_confirm = 4377;

        public static final int mtrl_picker_date_header_selected = 4378;

        public static final int mtrl_picker_date_header_title = 4379;

        public static final int mtrl_picker_date_header_unselected = 4380;

        public static final int mtrl_picker_day_of_week_column_header = 4381;

        public static final int mtrl_picker_invalid_format = 4382;

        public static final int mtrl_picker_invalid_format_example = 4383;

        public static final int mtrl_picker_invalid_format_use = 4384;

        public static final int mtrl_picker_invalid_range = 4385;

        public static final int mtrl_picker_navigate_to_year_description = 4386;

        public static final int mtrl_picker_out_of_range = 4387;

        public static final int mtrl_picker_range_header_only_end_selected = 4388;

        public static final int mtrl_picker_range_header_only_start_selected = 4389;

        public static final int mtrl_picker_range_header_selected = 4390;

        public static final int mtrl_picker_range_header_title = 4391;

        public static final int mtrl_picker_range_header_unselected = 4392;

        public static final int mtrl_picker_save = 4393;

        public static final int mtrl_picker_text_input_date_hint = 4394;

        public static final int mtrl_picker_text_input_date_range_end_hint = 4395;

        public static final int mtrl_picker_text_input_date_range_start_hint = 4396;

        public static final int mtrl_picker_text_input_day_abbr = 4397;

        public static final int mtrl_picker_text_input_month_abbr = 4398;

        public static final int mtrl_picker_text_input_year_abbr = 4399;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4400;

        public static final int mtrl_picker_toggle_to_day_selection = 4401;

        public static final int mtrl_picker_toggle_to_text_input_mode = 4402;

        public static final int mtrl_picker_toggle_to_year_selection = 4403;

        public static final int no_net = 4404;

        public static final int no_url = 4405;

        public static final int password_toggle_content_description = 4406;

        public static final int path_password_eye = 4407;

        public static final int path_password_eye_mask_strike_through = 4408;

        public static final int path_password_eye_mask_visible = 4409;

        public static final int path_password_strike_through = 4410;

        public static final int permission_cancel = 4411;

        public static final int permission_message_permission_failed = 4412;

        public static final int permission_message_permission_rationale = 4413;

        public static final int permission_resume = 4414;

        public static final int permission_setting = 4415;

        public static final int permission_title_permission_failed = 4416;

        public static final int permission_title_permission_rationale = 4417;

        public static final int sat = 4418;

        public static final int search_menu_title = 4419;

        public static final int status_bar_notification_info_overflow = 4420;

        public static final int sun = 4421;

        public static final int thu = 4422;

        public static final int tip_close = 4423;

        public static final int tip_init_timeout = 4424;

        public static final int tip_load_failed = 4425;

        public static final int tip_loading = 4426;

        public static final int tip_no_network = 4427;

        public static final int tip_validate_timeout = 4428;

        public static final int tips_not_wifi = 4429;

        public static final int tips_not_wifi_cancel = 4430;

        public static final int tips_not_wifi_confirm = 4431;

        public static final int tue = 4432;

        public static final int ucrop_crop = 4433;

        public static final int ucrop_error_input_data_is_absent = 4434;

        public static final int ucrop_gif_tag = 4435;

        public static final int ucrop_label_edit_photo = 4436;

        public static final int ucrop_label_original = 4437;

        public static final int ucrop_menu_crop = 4438;

        public static final int ucrop_mutate_exception_hint = 4439;

        public static final int ucrop_rotate = 4440;

        public static final int ucrop_scale = 4441;

        /**
         * 4442 is the highest value in this class. Any entry added after it must start at 4443 to
         * keep the run unbroken.
         */
        public static final int wed = 4442;
    }

    public static final class plurals {
    /**
     * These three entries fill 4262 to 4264, the gap between menu and string. Adding a fourth
     * would reach 4265, which string's first entry already uses.
     */
        /**
         * The two exo_ entries come first here and stay in alphabetical order, matching the naming
         * rule used in string.
         */
        public static final int exo_controls_fastforward_by_amount_description = 4262;

        public static final int exo_controls_rewind_by_amount_description = 4263;

        public static final int mtrl_badge_content_description = 4264;
    }

    public static final class ViewIds {
    // from R2.6.java:
    /**
    * Holds fixed int identifiers, grouped into three nested classes. Every field is a static final
    * int set from a literal, so it is a compile-time constant. The compiler copies the number into
    * every class that reads it. After any value changes, recompile every user, or old code keeps the
    * old number. These fields can also serve as switch case labels.
    */
    /**
     * Covers 2363 to 2387 with no gaps, 25 names. Order is by character code, not
     * case-insensitive. So all the upper-case names (ALT to TOP_START) come before the lower-case
     * ones. Values rise by one along that order.
     */
        /**
         * First and lowest value of this group, 2363. Nothing in this file uses 2362 or below.
         */
        public static final int ALT = 2363;
        public static final int BOTTOM_END = 2364;
        public static final int BOTTOM_START = 2365;
        public static final int CTRL = 2366;
        public static final int FUNCTION = 2367;
        /**
         * Kept as spelled. It sits between FUNCTION and META only because of character-code order
         * ('F' < 'H' < 'M'). Moving or renaming it shifts where it belongs in the sequence.
         */
        public static final int Hs_shangjia = 2368;
        public static final int META = 2369;
        public static final int SHIFT = 2370;
        public static final int SYM = 2371;
        public static final int TOP_END = 2372;
        public static final int TOP_START = 2373;
        /**
         * First lower-case name. Its value, 2374, follows TOP_START at 2373 with no gap, so the
         * upper- and lower-case names form one range.
         */
        public static final int accessibility_action_clickable_span = 2374;
        public static final int accessibility_custom_action_0 = 2375;
        public static final int accessibility_custom_action_1 = 2376;
        /**
         * Names are compared as text, not as numbers. So _10 through _19 come between _1 and _2:
         * "_1" < "_10" < "_19" < "_2". In this group, the numeric suffix does not match the
         * value's offset. _10 is 2377, two above _1 at 2376.
         */
        public static final int accessibility_custom_action_10 = 2377;
        public static final int accessibility_custom_action_11 = 2378;
        public static final int accessibility_custom_action_12 = 2379;
        public static final int accessibility_custom_action_13 = 2380;
        public static final int accessibility_custom_action_14 = 2381;
        public static final int accessibility_custom_action_15 = 2382;
        public static final int accessibility_custom_action_16 = 2383;
        public static final int accessibility_custom_action_17 = 2384;
        public static final int accessibility_custom_action_18 = 2385;
        public static final int accessibility_custom_action_19 = 2386;
        /**
         * Last value of this group, 2387. It comes after _19 because of the text ordering noted
         * above. Nothing in this file uses 2388 to 3825. That gap is the only free space next to
         * this group. Adding past it would run into the integer range at 3826.
         */
        public static final int accessibility_custom_action_2 = 2387;
    // from R2.7.java:
    /**
    * Holds only compile-time int constants, so the compiler copies each value into every class that
    * reads it. A class compiled against an earlier value keeps that value until it is recompiled.
    */
  /**
   * There are 538 ids, running without gaps from 2388 to 2925, and no two share a value. Because
   * each field is a constant expression, it can be used as a switch case label. A duplicate value
   * would then stop such a switch from compiling.
   */
    /**
     * Names are ordered by comparing character codes, and each name's value is one more than the
     * name before it. Inserting or removing a name in the middle shifts every later value by one.
     */
    public static final int accessibility_custom_action_20=2388;
    public static final int accessibility_custom_action_21=2389;
    public static final int accessibility_custom_action_22=2390;
    public static final int accessibility_custom_action_23=2391;
    public static final int accessibility_custom_action_24=2392;
    public static final int accessibility_custom_action_25=2393;
    public static final int accessibility_custom_action_26=2394;
    public static final int accessibility_custom_action_27=2395;
    public static final int accessibility_custom_action_28=2396;
    public static final int accessibility_custom_action_29=2397;
    /**
     * Digit suffixes sort as text, not as numbers. So _3 (2398) lands between _29 (2397) and _30
     * (2399), and the suffix cannot be turned into an id by adding it to a base value.
     */
    public static final int accessibility_custom_action_3=2398;
    public static final int accessibility_custom_action_30=2399;
    public static final int accessibility_custom_action_31=2400;
    public static final int accessibility_custom_action_4=2401;
    public static final int accessibility_custom_action_5=2402;
    public static final int accessibility_custom_action_6=2403;
    public static final int accessibility_custom_action_7=2404;
    public static final int accessibility_custom_action_8=2405;
    public static final int accessibility_custom_action_9=2406;
    /**
     * action0 (2407) comes before action_bar (2408) because '0' has a lower character code than
     * '_'.
     */
    public static final int action0=2407;
    public static final int action_bar=2408;
    public static final int action_bar_activity_content=2409;
    public static final int action_bar_container=2410;
    public static final int action_bar_root=2411;
    public static final int action_bar_spinner=2412;
    public static final int action_bar_subtitle=2413;
    public static final int action_bar_title=2414;
    public static final int action_container=2415;
    public static final int action_context_bar=2416;
    public static final int action_divider=2417;
    public static final int action_image=2418;
    public static final int action_menu_divider=2419;
    public static final int action_menu_presenter=2420;
    public static final int action_mode_bar=2421;
    public static final int action_mode_bar_stub=2422;
    public static final int action_mode_close_button=2423;
    public static final int action_text=2424;
    public static final int actions=2425;
    public static final int activity_chooser_view_content=2426;
    public static final int ad_full_id=2427;
    public static final int ad_small_id=2428;
    public static final int ad_time=2429;
    public static final int add=2430;
    /**
     * add_close_1 is 2431 and add_close_10 is 2432, so adding one to an id gives the next suffix
     * in text order, not in number order.
     */
    public static final int add_close_1=2431;
    public static final int add_close_10=2432;
    public static final int add_close_11=2433;
    public static final int add_close_12=2434;
    public static final int add_close_13=2435;
    public static final int add_close_14=2436;
    public static final int add_close_15=2437;
    public static final int add_close_16=2438;
    public static final int add_close_17=2439;
    public static final int add_close_18=2440;
    public static final int add_close_19=2441;
    /**
     * add_close_2 is 2442, eleven above add_close_1, because _10 through _19 sort between them.
     * Code that steps through the numbered close buttons has to list the constants by name rather
     * than compute them.
     */
    public static final int add_close_2=2442;
    public static final int add_close_20=2443;
    public static final int add_close_21=2444;
    public static final int add_close_22=2445;
    public static final int add_close_3=2446;
    public static final int add_close_4=2447;
    public static final int add_close_5=2448;
    public static final int add_close_6=2449;
    public static final int add_close_7=2450;
    public static final int add_close_8=2451;
    public static final int add_close_9=2452;
    /**
     * A name that is a prefix of others sorts first. That puts add_fl at 2453, just before
     * add_fl_1 at 2454, and gives it a value of its own outside the numbered run.
     */
    public static final int add_fl=2453;
    public static final int add_fl_1=2454;
    public static final int add_fl_10=2455;
    public static final int add_fl_11=2456;
    public static final int add_fl_12=2457;
    public static final int add_fl_13=2458;
    public static final int add_fl_14=2459;
    public static final int add_fl_15=2460;
    public static final int add_fl_16=2461;
    public static final int add_fl_17=2462;
    public static final int add_fl_18=2463;
    public static final int add_fl_19=2464;
    public static final int add_fl_2=2465;
    public static final int add_fl_20=2466;
    public static final int add_fl_21=2467;
    public static final int add_fl_22=2468;
    public static final int add_fl_3=2469;
    public static final int add_fl_4=2470;
    public static final int add_fl_5=2471;
    public static final int add_fl_6=2472;
    public static final int add_fl_7=2473;
    public static final int add_fl_8=2474;
    public static final int add_fl_9=2475;
    /**
     * add_img_1 is 2476 and add_img_9 is 2497, with add_img_2 at 2487 after _19. The same text
     * ordering applies as for add_close and add_fl, so these three families are not parallel
     * offsets of one another.
     */
    public static final int add_img_1=2476;
    public static final int add_img_10=2477;
    public static final int add_img_11=2478;
    public static final int add_img_12=2479;
    public static final int add_img_13=2480;
    public static final int add_img_14=2481;
    public static final int add_img_15=2482;
    public static final int add_img_16=2483;
    public static final int add_img_17=2484;
    public static final int add_img_18=2485;
    public static final int add_img_19=2486;
    /**
     * Within each family the suffix-to-value map is the same. For example, add_close_2, add_fl_2
     * and add_img_2 each sit eleven above their family's _1. Across families, however, the gaps
     * differ: add_fl_1 is 23 above add_close_1, while add_img_1 is 22 above add_fl_1.
     */
    public static final int add_img_2=2487;
    public static final int add_img_20=2488;
    public static final int add_img_21=2489;
    public static final int add_img_22=2490;
    public static final int add_img_3=2491;
    public static final int add_img_4=2492;
    public static final int add_img_5=2493;
    public static final int add_img_6=2494;
    public static final int add_img_7=2495;
    public static final int add_img_8=2496;
    public static final int add_img_9=2497;
    public static final int add_iv1=2498;
    public static final int add_iv2=2499;
    /**
     * Upper-case letters have lower codes than '_' and lower-case letters. So alertTitle is placed
     * by its 'T' only after the shorter common prefix "al" has been compared, and it lands before
     * all and alpha_view.
     */
    public static final int alertTitle=2500;
    public static final int all=2501;
    public static final int alpha_view=2502;
    public static final int always=2503;
    public static final int app_video_brightness=2504;
    public static final int app_video_brightness_box=2505;
    public static final int app_video_brightness_icon=2506;
    public static final int appbar=2507;
    public static final int async=2508;
    public static final int authsdk_back_btn=2509;
    public static final int authsdk_checkbox_view=2510;
    public static final int authsdk_iv_loading=2511;
    public static final int authsdk_login_view=2512;
    public static final int authsdk_logorl_view=2513;
    public static final int authsdk_nologobg_view=2514;
    public static final int authsdk_number_view=2515;
    public static final int authsdk_progressBar=2516;
    public static final int authsdk_protocol_view=2517;
    public static final int authsdk_switch_view=2518;
    public static final int authsdk_title_rl=2519;
    public static final int authsdk_title_tv=2520;
    public static final int authsdk_title_view=2521;
    public static final int authsdk_webview=2522;
    public static final int auto=2523;
    public static final int automatic=2524;
    public static final int back=2525;
    public static final int back_tiny=2526;
    public static final int banner=2527;
    public static final int banner2=2528;
    public static final int banner_data_key=2529;
    public static final int banner_pos_key=2530;
    public static final int barrier=2531;
    public static final int beginning=2532;
    public static final int blocking=2533;
    public static final int both_month_week_view=2534;
    public static final int bottom=2535;
    public static final int bottom_ll_multi_pics=2536;
    public static final int bottom_ll_single_pic=2537;
    public static final int bottom_progress=2538;
    public static final int bottom_progressbar=2539;
    public static final int bottom_seek_progress=2540;
    public static final int bottom_view_downLoad=2541;
    public static final int bottom_view_edit=2542;
    public static final int bottom_view_share=2543;
    public static final int brightness_progressbar=2544;
    public static final int btn_back=2545;
    public static final int buttonPanel=2546;
    public static final int cancel_action=2547;
    public static final int cancel_button=2548;
    public static final int cancel_choose_cover=2549;
    public static final int cancel_video_edit=2550;
    public static final int card_top=2551;
    public static final int center=2552;
    public static final int centerCrop=2553;
    public static final int centerInside=2554;
    public static final int center_horizontal=2555;
    public static final int center_vertical=2556;
    public static final int chains=2557;
    public static final int checkbox=2558;
    public static final int checked=2559;
    public static final int chip=2560;
    public static final int chip1=2561;
    public static final int chip2=2562;
    public static final int chip3=2563;
    public static final int chip_group=2564;
    public static final int choose_image_gridview=2565;
    public static final int choose_image_progressBar=2566;
    public static final int choose_image_title=2567;
    public static final int choose_image_title_frame=2568;
    public static final int choose_image_title_linear=2569;
    public static final int choose_image_title_text=2570;
    /**
     * choose_item_imagePlayer_iv (2571) precedes choose_item_image_iv (2572) because 'P' sorts
     * below '_'.
     */
    public static final int choose_item_imagePlayer_iv=2571;
    public static final int choose_item_image_iv=2572;
    public static final int choose_item_select_ibtn=2573;
    public static final int choose_item_square=2574;
    public static final int chronometer=2575;
    public static final int clear_text=2576;
    public static final int clip_horizontal=2577;
    public static final int clip_vertical=2578;
    public static final int collapseActionView=2579;
    public static final int collapsingToolbarLayout=2580;
    public static final int confirm_button=2581;
    public static final int container=2582;
    public static final int content=2583;
    public static final int contentPanel=2584;
    public static final int controls_shadow=2585;
    public static final int controls_wrapper=2586;
    public static final int coordinator=2587;
    public static final int cover_video_edit=2588;
    public static final int crop_video_edit=2589;
    public static final int current=2590;
    public static final int custom=2591;
    public static final int customPanel=2592;
    public static final int cut=2593;
    public static final int date_picker_actions=2594;
    public static final int day_brideprice_iv=2595;
    public static final int day_collect=2596;
    public static final int day_collect_tv=2597;
    public static final int day_cv=2598;
    public static final int day_day=2599;
    public static final int day_engagement_iv=2600;
    public static final int day_ll=2601;
    public static final int day_lunar=2602;
    public static final int day_marry_iv=2603;
    public static final int day_month=2604;
    public static final int day_rb_brideprice=2605;
    public static final int day_rb_engagement=2606;
    public static final int day_rb_marry=2607;
    public static final int day_rb_soninlaw=2608;
    public static final int day_rg=2609;
    public static final int day_share=2610;
    public static final int day_soninlaw_iv=2611;
    public static final int day_week=2612;
    public static final int decor_content_parent=2613;
    public static final int default_activity_button=2614;
    public static final int default_mode=2615;
    public static final int design_bottom_sheet=2616;
    public static final int design_menu_item_action_area=2617;
    public static final int design_menu_item_action_area_stub=2618;
    public static final int design_menu_item_text=2619;
    public static final int design_navigation_view=2620;
    public static final int detail_player=2621;
    public static final int dialog_button=2622;
    public static final int dialog_loading_view=2623;
    public static final int dialog_modal_cancel=2624;
    public static final int dialog_modal_ok=2625;
    public static final int dialog_modal_title=2626;
    public static final int dimensions=2627;
    public static final int direct=2628;
    public static final int disableHome=2629;
    public static final int disabled=2630;
    public static final int dropdown_menu=2631;
    public static final int duration_image_tip=2632;
    public static final int duration_progressbar=2633;
    public static final int duration_video_edit=2634;
    public static final int editText=2635;
    public static final int edit_query=2636;
    public static final int edt_answer=2637;
    public static final int edt_code=2638;
    public static final int edt_des=2639;
    public static final int edt_duanyu=2640;
    public static final int edt_name=2641;
    /**
     * edt_newAgain (2642) comes before edt_newPwd (2643) because 'A' sorts before 'P'.
     */
    public static final int edt_newAgain=2642;
    public static final int edt_newPwd=2643;
    public static final int edt_oldPwd=2644;
    public static final int edt_phone=2645;
    public static final int edt_pwd=2646;
    public static final int edt_pwdTwo=2647;
    public static final int edt_question=2648;
    public static final int edt_search=2649;
    public static final int edt_title=2650;
    public static final int end=2651;
    public static final int end_padder=2652;
    public static final int enterAlways=2653;
    public static final int enterAlwaysCollapsed=2654;
    public static final int exitUntilCollapsed=2655;
    public static final int exo_ad_overlay=2656;
    public static final int exo_artwork=2657;
    public static final int exo_audio_track=2658;
    public static final int exo_basic_controls=2659;
    public static final int exo_bottom_bar=2660;
    public static final int exo_buffering=2661;
    public static final int exo_center_controls=2662;
    public static final int exo_check=2663;
    public static final int exo_content_frame=2664;
    public static final int exo_controller=2665;
    public static final int exo_controller_placeholder=2666;
    public static final int exo_controls_background=2667;
    public static final int exo_duration=2668;
    public static final int exo_error_message=2669;
    public static final int exo_extra_controls=2670;
    public static final int exo_extra_controls_scroll_view=2671;
    public static final int exo_ffwd=2672;
    public static final int exo_ffwd_with_amount=2673;
    public static final int exo_fullscreen=2674;
    public static final int exo_icon=2675;
    public static final int exo_main_text=2676;
    public static final int exo_minimal_controls=2677;
    public static final int exo_minimal_fullscreen=2678;
    public static final int exo_next=2679;
    public static final int exo_overflow_hide=2680;
    public static final int exo_overflow_show=2681;
    public static final int exo_overlay=2682;
    public static final int exo_pause=2683;
    public static final int exo_play=2684;
    public static final int exo_play_pause=2685;
    public static final int exo_playback_speed=2686;
    public static final int exo_position=2687;
    public static final int exo_prev=2688;
    public static final int exo_progress=2689;
    public static final int exo_progress_placeholder=2690;
    public static final int exo_repeat_toggle=2691;
    public static final int exo_rew=2692;
    public static final int exo_rew_with_amount=2693;
    public static final int exo_settings=2694;
    public static final int exo_settings_listview=2695;
    public static final int exo_shuffle=2696;
    public static final int exo_shutter=2697;
    public static final int exo_sub_text=2698;
    public static final int exo_subtitle=2699;
    public static final int exo_subtitles=2700;
    public static final int exo_text=2701;
    public static final int exo_time=2702;
    public static final int exo_track_selection_view=2703;
    public static final int exo_vr=2704;
    public static final int expand=2705;
    public static final int expand_activities_button=2706;
    public static final int expanded_menu=2707;
    public static final int fade=2708;
    public static final int fill=2709;
    public static final int fill_horizontal=2710;
    public static final int fill_vertical=2711;
    public static final int filled=2712;
    public static final int first_day_of_month=2713;
    public static final int fit=2714;
    public static final int fitCenter=2715;
    public static final int fitToContents=2716;
    public static final int fixed=2717;
    public static final int fixed_height=2718;
    public static final int fixed_width=2719;
    public static final int fl_40pay=2720;
    public static final int fl_50=2721;
    public static final int fl_98=2722;
    /**
     * fl_RootView (2723) and fl_rootView (2743) are separate constants with different values;
     * names are case-sensitive. Upper-case 'R' sorts before every lower-case letter, which places
     * fl_RootView ahead of fl_actionBar.
     */
    public static final int fl_RootView=2723;
    public static final int fl_actionBar=2724;
    public static final int fl_bottom=2725;
    public static final int fl_bottomRight=2726;
    public static final int fl_content=2727;
    public static final int fl_downLoad=2728;
    public static final int fl_geRenNoKq=2729;
    public static final int fl_geren=2730;
    public static final int fl_grBg=2731;
    public static final int fl_header=2732;
    public static final int fl_huiZhi=2733;
    public static final int fl_img=2734;
    public static final int fl_imgRoot=2735;
    public static final int fl_kaQuan=2736;
    public static final int fl_kqBg=2737;
    public static final int fl_mv=2738;
    public static final int fl_noFirst=2739;
    public static final int fl_playOrPause=2740;
    public static final int fl_recycle_top=2741;
    public static final int fl_root=2742;
    /**
     * fl_root (2742) and fl_rootView (2743) are different ids despite the shared prefix. Picking
     * the wrong one compiles fine but refers to another view.
     */
    public static final int fl_rootView=2743;
    public static final int fl_save=2744;
    public static final int fl_textRoot=2745;
    public static final int fl_thumb=2746;
    public static final int fl_top=2747;
    public static final int fl_view=2748;
    public static final int fl_yingFu=2749;
    public static final int fl_yuanJia=2750;
    public static final int floating=2751;
    public static final int flowLayout=2752;
    public static final int forever=2753;
    public static final int fragment_container_view_tag=2754;
    public static final int frameContent=2755;
    public static final int frame_choose_cover=2756;
    public static final int frame_video_edit=2757;
    public static final int framell_choose_cover=2758;
    public static final int frameview_choose_cover=2759;
    public static final int fullSeek=2760;
    public static final int full_id=2761;
    public static final int fullscreen=2762;
    public static final int ghost_view=2763;
    public static final int ghost_view_holder=2764;
    public static final int glide_custom_view_target_tag=2765;
    public static final int gone=2766;
    public static final int grid_cang=2767;
    public static final int grid_img=2768;
    public static final int grid_jiu=2769;
    public static final int grid_si=2770;
    public static final int grid_video=2771;
    public static final int group_divider=2772;
    public static final int groups=2773;
    public static final int hardware=2774;
    public static final int hideable=2775;
    public static final int home=2776;
    public static final int homeAsUp=2777;
    public static final int horizontal=2778;
    public static final int hour_12_has_second=2779;
    public static final int hour_12_no_second=2780;
    public static final int hour_24_has_second=2781;
    public static final int hour_24_no_second=2782;
    public static final int hs_geren=2783;
    public static final int hs_kaquan=2784;
    public static final int icon=2785;
    public static final int icon_group=2786;
    public static final int id_recycler=2787;
    public static final int ifRoom=2788;
    public static final int image=2789;
    public static final int imageView=2790;
    public static final int image_view_crop=2791;
    public static final int image_view_logo=2792;
    public static final int image_view_state_aspect_ratio=2793;
    public static final int image_view_state_rotate=2794;
    public static final int image_view_state_scale=2795;
    public static final int imagepreview_pv=2796;
    public static final int imageview_single_line=2797;
    public static final int img_btn_close=2798;
    public static final int img_calendar=2799;
    public static final int img_item_dir=2800;
    public static final int info=2801;
    public static final int invisible=2802;
    public static final int italic=2803;
    public static final int item_jiugongge=2804;
    public static final int item_jiugongge_type=2805;
    public static final int item_touch_helper_previous_elevation=2806;
    public static final int iv_50=2807;
    public static final int iv_98=2808;
    public static final int iv_ali_choose=2809;
    public static final int iv_all=2810;
    public static final int iv_arrow=2811;
    public static final int iv_back=2812;
    public static final int iv_back2=2813;
    public static final int iv_banner=2814;
    public static final int iv_bazhe=2815;
    public static final int iv_bei_zhuanzeng=2816;
    public static final int iv_bg=2817;
    /**
     * iv_bianJi (2818) and iv_bianji (2819) differ only in the case of one letter and carry
     * different values. A case-insensitive lookup would merge them.
     */
    public static final int iv_bianJi=2818;
    public static final int iv_bianji=2819;
    public static final int iv_bigPlay=2820;
    public static final int iv_boFang=2821;
    public static final int iv_bottom_close=2822;
    public static final int iv_bottom_confirm=2823;
    public static final int iv_calendar=2824;
    public static final int iv_cat=2825;
    public static final int iv_cat2=2826;
    public static final int iv_changJing=2827;
    public static final int iv_change_pic=2828;
    public static final int iv_check=2829;
    public static final int iv_choose=2830;
    public static final int iv_choose_cover=2831;
    public static final int iv_choosed=2832;
    public static final int iv_chose=2833;
    public static final int iv_clock=2834;
    public static final int iv_close=2835;
    public static final int iv_close_top=2836;
    public static final int iv_code=2837;
    public static final int iv_collect=2838;
    public static final int iv_color=2839;
    public static final int iv_confirm=2840;
    public static final int iv_currentMusic=2841;
    public static final int iv_cut=2842;
    public static final int iv_cut_pic=2843;
    public static final int iv_del=2844;
    public static final int iv_delete=2845;
    public static final int iv_deleteAgain=2846;
    public static final int iv_deleteCode=2847;
    public static final int iv_deletePhone=2848;
    public static final int iv_deletePwd=2849;
    public static final int iv_dianzan=2850;
    public static final int iv_dot=2851;
    public static final int iv_down=2852;
    public static final int iv_empty=2853;
    public static final int iv_fengge=2854;
    public static final int iv_full=2855;
    public static final int iv_fullSmallPlay=2856;
    public static final int iv_gerenBtn=2857;
    public static final int iv_gerenquanyi_duibi=2858;
    public static final int iv_guoQi=2859;
    public static final int iv_head=2860;
    public static final int iv_head2=2861;
    public static final int iv_home=2862;
    public static final int iv_home_lottie=2863;
    public static final int iv_hot=2864;
    public static final int iv_icon=2865;
    public static final int iv_img=2866;
    public static final int iv_kq_choose=2867;
    public static final int iv_lajitong=2868;
    public static final int iv_lianJie=2869;
    public static final int iv_lianJie_choose=2870;
    public static final int iv_ling=2871;
    public static final int iv_loading=2872;
    public static final int iv_mine=2873;
    public static final int iv_mine_lottie=2874;
    public static final int iv_moRenTu=2875;
    public static final int iv_more=2876;
    public static final int iv_moreTQ=2877;
    public static final int iv_muBan=2878;
    public static final int iv_music=2879;
    public static final int iv_musicChoose=2880;
    /**
     * iv_mv (2881), iv_mvEditor (2882) and iv_mv_home (2883) follow the same rule: first the
     * prefix itself, then 'E', and only then '_'.
     */
    public static final int iv_mv=2881;
    public static final int iv_mvEditor=2882;
    public static final int iv_mv_home=2883;
    public static final int iv_mv_paidui=2884;
    public static final int iv_mv_point=2885;
    public static final int iv_mv_work=2886;
    public static final int iv_noFull=2887;
    public static final int iv_noMusic=2888;
    public static final int iv_noMusicChoose=2889;
    public static final int iv_notice=2890;
    public static final int iv_pay=2891;
    public static final int iv_payStatus=2892;
    public static final int iv_photo=2893;
    public static final int iv_playOrPause=2894;
    public static final int iv_poster=2895;
    public static final int iv_pre=2896;
    public static final int iv_pre_close=2897;
    public static final int iv_pwdleft=2898;
    public static final int iv_pwdright=2899;
    public static final int iv_qrCode=2900;
    /**
     * iv_quWaterMark (2901) comes before iv_queleft (2902) because 'W' has a lower code than 'e'.
     */
    public static final int iv_quWaterMark=2901;
    public static final int iv_queleft=2902;
    public static final int iv_queright=2903;
    public static final int iv_recycle_close=2904;
    public static final int iv_result=2905;
    public static final int iv_right=2906;
    public static final int iv_rotate_pic=2907;
    public static final int iv_save=2908;
    public static final int iv_search=2909;
    public static final int iv_self_adapt=2910;
    public static final int iv_setting=2911;
    public static final int iv_shaiXuan=2912;
    public static final int iv_shangChuan=2913;
    public static final int iv_shangjiaBtn=2914;
    public static final int iv_share=2915;
    public static final int iv_share2=2916;
    public static final int iv_shuiyin=2917;
    public static final int iv_smallPlay=2918;
    public static final int iv_splash=2919;
    public static final int iv_switch=2920;
    public static final int iv_thumb=2921;
    public static final int iv_title=2922;
    public static final int iv_top=2923;
    public static final int iv_topArrow=2924;
    /**
     * Last entry in the run. Any name sorting after this one would take 2926 onward and leave
     * every value above it unchanged.
     */
    public static final int iv_tuijian=2925;
    // from R2.8.java:
    /**
    * Holds only integer constants. Being final, it cannot be subclassed, so every value read through
    * R2 is the one declared here.
    */
    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. javac copies the number itself into any class that reads it, so changing a value
     * here has no effect on already-compiled callers until they are recompiled as well. The block
     * keeps two rules at once. Names run in plain character-code order, where uppercase sorts
     * before lowercase and '_' sits between them. Each value is exactly one more than the value
     * above it, with no gaps and no repeats. Putting a new name in its sorted place means shifting
     * every value after it by one to keep both rules.
     */
        /**
         * First value of the run. With 3454 at the end, the block covers 529 consecutive ints
         * (3454 - 2926 + 1). No two fields share a number. That matters because these are constant
         * expressions and can serve as case labels, and a switch using two of them would fail to
         * compile if they were equal.
         */
        public static final int iv_uploadMp3             = 2926;
        public static final int iv_use                   = 2927;
        public static final int iv_video                = 2928;
        public static final int iv_video_edit           = 2929;
        public static final int iv_video_select_image   = 2930;
        public static final int iv_vip                  = 2931;
        public static final int iv_vip_sign             = 2932;
        public static final int iv_vip_type             = 2933;
        public static final int iv_vpleft               = 2934;
        public static final int iv_vpright              = 2935;
        public static final int iv_wenTi1               = 2936;
        public static final int iv_work                 = 2937;
        public static final int iv_work_lottie          = 2938;
        public static final int iv_wxLogin              = 2939;
        public static final int iv_wx_choose            = 2940;
        public static final int iv_xiangCe              = 2941;
        public static final int iv_xiangCe_choose       = 2942;
        public static final int iv_xianshiVip           = 2943;
        public static final int iv_yishouquan           = 2944;
        public static final int iv_yuLan               = 2945;
        public static final int iv_zhuan               = 2946;
        public static final int jcVideoPlayerStandard  = 2947;
        public static final int jiugongge_bar          = 2948;
        public static final int jiugongge_bar_tv       = 2949;
        public static final int jiugongge_crop         = 2950;
        public static final int jiugongge_horizontal_1 = 2951;
        public static final int jiugongge_horizontal_2 = 2952;
        public static final int jiugongge_photo        = 2953;
        public static final int jiugongge_replace      = 2954;
        public static final int jiugongge_rl           = 2955;
        public static final int jiugongge_rv           = 2956;
        public static final int jiugongge_save         = 2957;
        /**
         * vertical_1 to vertical_6 are 2958 to 2963, so vertical_n equals 2957 + n. That holds
         * only because nothing else sorts between them, not as a rule anyone can rely on.
         * horizontal_1 and horizontal_2 sit at 2951 and 2952, apart from the vertical run.
         */
        public static final int jiugongge_vertical_1   = 2958;
        public static final int jiugongge_vertical_2   = 2959;
        public static final int jiugongge_vertical_3   = 2960;
        public static final int jiugongge_vertical_4   = 2961;
        public static final int jiugongge_vertical_5   = 2962;
        public static final int jiugongge_vertical_6   = 2963;
        public static final int jiugongge_view         = 2964;
        public static final int jump_ad                = 2965;
        public static final int labeled                = 2966;
        public static final int lang_add               = 2967;
        public static final int lang_preview           = 2968;
        public static final int largeLabel             = 2969;
        public static final int last_select_day        = 2970;
        public static final int last_select_day_ignore_current = 2971;
        public static final int lay_down               = 2972;
        public static final int layout_aspect_ratio    = 2973;
        public static final int layout_bottom          = 2974;
        public static final int layout_rotate_wheel    = 2975;
        public static final int layout_scale_wheel     = 2976;
        public static final int layout_top             = 2977;
        public static final int left                   = 2978;
        public static final int line                   = 2979;
        public static final int line1                  = 2980;
        public static final int line3                  = 2981;
        public static final int line_biaoDan           = 2982;
        public static final int line_quanJu           = 2983;
        public static final int listMode               = 2984;
        public static final int list_item              = 2985;
        public static final int list_pop_dir           = 2986;
        /**
         * The order is by characters, not by the number inside a name: ll_12 = 2987, ll_24 = 2988,
         * ll_3 = 2989, ll_50 = 2990, ll_6 = 2991, ll_98 = 2992. No value can be worked out from
         * the digits in a name.
         */
        public static final int ll_12                  = 2987;
        public static final int ll_24                  = 2988;
        public static final int ll_3                   = 2989;
        public static final int ll_50                  = 2990;
        public static final int ll_6                   = 2991;
        public static final int ll_98                  = 2992;
        public static final int ll_aboutCylaTec         = 2993;
        public static final int ll_account             = 2994;
        public static final int ll_ali                 = 2995;
        public static final int ll_aliPay              = 2996;
        public static final int ll_baiDu               = 2997;
        public static final int ll_bg_top              = 2998;
        public static final int ll_bianji              = 2999;
        public static final int ll_biaoDan             = 3000;
        public static final int ll_bottom              = 3001;
        public static final int ll_bottom_cut_pic      = 3002;
        public static final int ll_bottom_rotate_pic   = 3003;
        public static final int ll_bottom_self_adapt   = 3004;
        public static final int ll_bqDown              = 3005;
        public static final int ll_canChangView        = 3006;
        public static final int ll_changPwd            = 3007;
        public static final int ll_changeText          = 3008;
        public static final int ll_changeTitle         = 3009;
        public static final int ll_changjing           = 3010;
        public static final int ll_choosed             = 3011;
        public static final int ll_circle              = 3012;
        public static final int ll_clearCash           = 3013;
        public static final int ll_collect             = 3014;
        public static final int ll_color               = 3015;
        public static final int ll_condition           = 3016;
        public static final int ll_condition_header    = 3017;
        public static final int ll_contain             = 3018;
        public static final int ll_content             = 3019;
        public static final int ll_control             = 3020;
        public static final int ll_coupon              = 3021;
        public static final int ll_currentMusic        = 3022;
        public static final int ll_cut_pic             = 3023;
        public static final int ll_daAn1               = 3024;
        public static final int ll_danMu               = 3025;
        public static final int ll_del                 = 3026;
        public static final int ll_delete              = 3027;
        public static final int ll_des50               = 3028;
        /**
         * ll_downLoad (3030), ll_downLoad_bottom (3031) and ll_download (3032) are three separate
         * constants, because Java identifiers are case-sensitive. 'L' sorts before 'l', which is
         * why the _bottom name falls between the two. Picking the wrong case gives a valid but
         * different number.
         */
        public static final int ll_dianzan             = 3029;
        public static final int ll_downLoad            = 3030;
        public static final int ll_downLoad_bottom     = 3031;
        public static final int ll_download            = 3032;
        public static final int ll_edit                = 3033;
        public static final int ll_editHead            = 3034;
        public static final int ll_edit_bottom         = 3035;
        public static final int ll_empty               = 3036;
        public static final int ll_emptyView           = 3037;
        public static final int ll_enable              = 3038;
        public static final int ll_error               = 3039;
        public static final int ll_exchangeList        = 3040;
        public static final int ll_fangke              = 3041;
        public static final int ll_feedback            = 3042;
        public static final int ll_fengge              = 3043;
        public static final int ll_fullControl         = 3044;
        public static final int ll_fuzhi               = 3045;
        public static final int ll_gaoDe               = 3046;
        /**
         * ll_geRen = 3047 and ll_geren = 3048 differ only in the case of one letter. They are
         * distinct constants with distinct values, and the compiler accepts either spelling.
         */
        public static final int ll_geRen               = 3047;
        public static final int ll_geren               = 3048;
        public static final int ll_geren_duibi         = 3049;
        public static final int ll_geren_top           = 3050;
        public static final int ll_goToVip             = 3051;
        public static final int ll_gouMai              = 3052;
        public static final int ll_gqDown              = 3053;
        public static final int ll_heJi                = 3054;
        public static final int ll_headRoot            = 3055;
        public static final int ll_help                = 3056;
        public static final int ll_hisSearch           = 3057;
        public static final int ll_home                = 3058;
        public static final int ll_home_root           = 3059;
        public static final int ll_huanyuan            = 3060;
        public static final int ll_huiShou             = 3061;
        public static final int ll_huiShou2            = 3062;
        public static final int ll_huiYuan             = 3063;
        public static final int ll_huizhi              = 3064;
        public static final int ll_imgFolder           = 3065;
        public static final int ll_kaquan              = 3066;
        public static final int ll_kaquan_top          = 3067;
        public static final int ll_kqPay               = 3068;
        public static final int ll_liJiMake            = 3069;
        public static final int ll_lianJie             = 3070;
        public static final int ll_mine                = 3071;
        public static final int ll_more                = 3072;
        public static final int ll_more_bottom         = 3073;
        public static final int ll_mv                  = 3074;
        public static final int ll_mv_home             = 3075;
        public static final int ll_mv_work             = 3076;
        public static final int ll_nickName           = 3077;
        public static final int ll_noMusic             = 3078;
        public static final int ll_noMvArea           = 3079;
        public static final int ll_noNet               = 3080;
        public static final int ll_noPrivate           = 3081;
        public static final int ll_noUse               = 3082;
        public static final int ll_order               = 3083;
        public static final int ll_paiduiing          = 3084;
        public static final int ll_pay                 = 3085;
        public static final int ll_personVIP           = 3086;
        public static final int ll_pre                 = 3087;
        public static final int ll_pwd                 = 3088;
        public static final int ll_qingJian            = 3089;
        public static final int ll_quAD                = 3090;
        public static final int ll_quHao               = 3091;
        public static final int ll_quanJu              = 3092;
        public static final int ll_que                 = 3093;
        public static final int ll_result              = 3094;
        public static final int ll_rootView            = 3095;
        public static final int ll_rotate_pic          = 3096;
        public static final int ll_saveCode            = 3097;
        public static final int ll_saveImg             = 3098;
        public static final int ll_saveVideo           = 3099;
        public static final int ll_search              = 3100;
        public static final int ll_self_adapt          = 3101;
        public static final int ll_service             = 3102;
        public static final int ll_setPrivate         = 3103;
        public static final int ll_setPwd              = 3104;
        public static final int ll_setQue              = 3105;
        public static final int ll_shaixuan            = 3106;
        public static final int ll_shanchu             = 3107;
        public static final int ll_shangJiaVIp         = 3108;
        public static final int ll_shangjia            = 3109;
        public static final int ll_shangjiaLianjie    = 3110;
        public static final int ll_shangjia_duibi      = 3111;
        public static final int ll_shangjia_qy         = 3112;
        public static final int ll_shangjia_top        = 3113;
        public static final int ll_shangjia_yulan      = 3114;
        public static final int ll_share               = 3115;
        public static final int ll_shareWx             = 3116;
        public static final int ll_share_bottom        = 3117;
        public static final int ll_shouCang      = 3118;
        public static final int ll_shouCang2           = 3119;
        public static final int ll_simi                = 3120;
        public static final int ll_songcheng           = 3121;
        public static final int ll_tequan_geren        = 3122;
        public static final int ll_tequan_kaquan       = 3123;
        public static final int ll_tequan_shangjia     = 3124;
        public static final int ll_timeOut             = 3125;
        public static final int ll_title               = 3126;
        public static final int ll_tixian              = 3127;
        public static final int ll_top                 = 3128;
        public static final int ll_top_share           = 3129;
        public static final int ll_tuijian             = 3130;
        public static final int ll_type                = 3131;
        public static final int ll_type_header         = 3132;
        public static final int ll_use                 = 3133;
        public static final int ll_vip                 = 3134;
        public static final int ll_vip_des3            = 3135;
        public static final int ll_visitorDetail       = 3136;
        public static final int ll_visitor_duanzan_header = 3137;
        public static final int ll_visitor_header      = 3138;
        public static final int ll_week                = 3139;
        public static final int ll_weixin              = 3140;
        public static final int ll_wenTi1              = 3141;
        public static final int ll_wenti               = 3142;
        public static final int ll_work                = 3143;
        public static final int ll_wxPay               = 3144;
        public static final int ll_xiangCe             = 3145;
        public static final int ll_xiazai              = 3146;
        public static final int ll_xuanRanZhong        = 3147;
        public static final int ll_yinSi               = 3148;
        public static final int ll_yongHu             = 3149;
        public static final int ll_youhui              = 3150;
        public static final int ll_yulan               = 3151;
        public static final int ll_zhanghuAnQuan       = 3152;
        public static final int ll_zhuXiao             = 3153;
        public static final int ll_zhuanfa             = 3154;
        public static final int ll_zhuanzeng           = 3155;
        public static final int loading                = 3156;
        public static final int lock_screen            = 3157;
        /**
         * The long_fl groups each hold three names that sort together (the bare name, _close,
         * _iv). That gives the starts a stride of three: 3158, 3161, 3164. Adding a fourth name to
         * any one group breaks that spacing for every group after it.
         */
        public static final int long_fl1               = 3158;
        public static final int long_fl1_close         = 3159;
        public static final int long_fl1_iv            = 3160;
        public static final int long_fl2               = 3161;
        public static final int long_fl2_close         = 3162;
        public static final int long_fl2_iv            = 3163;
        public static final int long_fl3               = 3164;
        public static final int long_fl3_close         = 3165;
        public static final int long_fl3_iv            = 3166;
        public static final int long_layout            = 3167;
        public static final int long_reduce            = 3168;
        public static final int long_save              = 3169;
        public static final int long_sv                = 3170;
        public static final int lottieAnimationView     = 3171;
        public static final int lottie_layer_name       = 3172;
        /**
         * mBottomSheetContent sorts ahead of masked because 'B' comes before 'a' in character
         * order. Mixed-case names therefore do not group by their first lowercase word.
         */
        public static final int mBottomSheetContent     = 3173;
        public static final int masked                  = 3174;
        public static final int media_actions           = 3175;
        public static final int media_controller_compat_view_tag = 3176;
        public static final int menu_crop               = 3177;
        public static final int menu_loader             = 3178;
        public static final int message                 = 3179;
        public static final int middle                  = 3180;
        public static final int mini                    = 3181;
        public static final int mode_all                = 3182;
        public static final int mode_fix                = 3183;
        public static final int mode_only_current       = 3184;
        public static final int mon                     = 3185;
        public static final int month_day               = 3186;
        public static final int month_grid              = 3187;
        public static final int month_navigation_bar    = 3188;
        public static final int month_navigation_fragment_toggle = 3189;
        public static final int month_navigation_next   = 3190;
        public static final int month_navigation_previous = 3191;
        public static final int month_title            = 3192;
        public static final int mtrl_calendar_day_selector_frame = 3193;
        public static final int mtrl_calendar_days_of_week = 3194;
        public static final int mtrl_calendar_frame     = 3195;
        public static final int mtrl_calendar_main_pane = 3196;
        public static final int mtrl_calendar_months    = 3197;
        public static final int mtrl_calendar_selection_frame = 3198;
        public static final int mtrl_calendar_text_input_frame = 3199;
        public static final int mtrl_calendar_year_selector_frame = 3200;
        public static final int mtrl_card_checked_layer_id = 3201;
        public static final int mtrl_child_content_container = 3202;
        public static final int mtrl_internal_children_alpha_tag = 3203;
        public static final int mtrl_motion_snapshot_view = 3204;
        public static final int mtrl_picker_fullscreen = 3205;
        public static final int mtrl_picker_header      = 3206;
        public static final int mtrl_picker_header_selection_text = 3207;
        public static final int mtrl_picker_header_title_and_selection = 3208;
        public static final int mtrl_picker_header_toggle = 3209;
        public static final int mtrl_picker_text_input_date = 3210;
        public static final int mtrl_picker_text_input_range_end = 3211;
        public static final int mtrl_picker_text_input_range_start = 3212;
        public static final int mtrl_picker_title_text  = 3213;
        public static final int multi_mode              = 3214;
        public static final int multiply                = 3215;
        public static final int navigation_header_container = 3216;
        public static final int never                   = 3217;
        public static final int noScroll                = 3218;
        public static final int none                    = 3219;
        public static final int normal                  = 3220;
        public static final int notification_background = 3221;
        public static final int notification_main_column = 3222;
        public static final int notification_main_column_container = 3223;
        public static final int off                     = 3224;
        public static final int on                      = 3225;
        public static final int onTouch                 = 3226;
        public static final int one                     = 3227;
        public static final int only_month_view         = 3228;
        public static final int only_week_view          = 3229;
        public static final int outline                 = 3230;
        public static final int oval                    = 3231;
        public static final int packed                  = 3232;
        public static final int parallax                = 3233;
        public static final int parent                  = 3234;
        public static final int parentPanel             = 3235;
        public static final int parent_matrix           = 3236;
        public static final int password_toggle         = 3237;
        public static final int peekHeight              = 3238;
        public static final int percent                 = 3239;
        public static final int photo_choose_cover      = 3240;
        public static final int photoll_choose_cover    = 3241;
        public static final int photolliv_choose_cover  = 3242;
        public static final int photorl_choose_cover    = 3243;
        public static final int photoview_choose_cover  = 3244;
        public static final int pin                     = 3245;
        public static final int play_video_edit         = 3246;
        public static final int pns_nav_return          = 3247;
        public static final int pns_nav_title           = 3248;
        public static final int pns_optional_layer_container = 3249;
        public static final int pns_protocol_checkbox   = 3250;
        public static final int pns_protocol_textview   = 3251;
        public static final int preview_layout          = 3252;
        public static final int progress                = 3253;
        public static final int progressBar             = 3254;
        public static final int progressBar1            = 3255;
        public static final int progress_circular       = 3256;
        public static final int progress_horizontal     = 3257;
        public static final int pull_out               = 3258;
        public static final int pwd_viewPager          = 3259;
        public static final int que_viewPager          = 3260;
        public static final int radio                   = 3261;
        public static final int range_mode              = 3262;
        /**
         * rc_QuanJu is the first rc_ name, because uppercase 'Q' precedes every lowercase letter.
         * line_quanJu (2983) and ll_quanJu (3092) use a lowercase 'q' under other prefixes and are
         * unrelated values.
         */
        public static final int rc_QuanJu              = 3263;
        public static final int rc_backList            = 3264;
        public static final int rc_biaoDan             = 3265;
        public static final int rc_cat                 = 3266;
        public static final int rc_changjing           = 3267;
        public static final int rc_collect             = 3268;
        public static final int rc_color               = 3269;
        public static final int rc_coupon              = 3270;
        public static final int rc_danMu               = 3271;
        public static final int rc_data                = 3272;
        public static final int rc_detail              = 3273;
        public static final int rc_dianzan             = 3274;
        public static final int rc_dp                  = 3275;
        public static final int rc_exchangeList        = 3276;
        public static final int rc_heJi                = 3277;
        public static final int rc_help                = 3278;
        public static final int rc_hot                 = 3279;
        public static final int rc_imgFolder           = 3280;
        public static final int rc_leixing             = 3281;
        public static final int rc_muBan               = 3282;
        public static final int rc_music               = 3283;
        public static final int rc_musicType           = 3284;
        public static final int rc_mv                  = 3285;
        public static final int rc_mvMuBan             = 3286;
        public static final int rc_myMusic           = 3287;
        public static final int rc_order             = 3288;
        public static final int rc_phone               = 3289;
        public static final int rc_photo               = 3290;
        public static final int rc_quHao               = 3291;
        public static final int rc_quanYi  = 3292;
        public static final int rc_recycle             = 3293;
        public static final int rc_remind              = 3294;
        public static final int rc_shouRu              = 3295;
        public static final int rc_shuLiang            = 3296;
        public static final int rc_song                = 3297;
        public static final int rc_txJiLu              = 3298;
        public static final int rc_visitor             = 3299;
        public static final int rc_work                = 3300;
        public static final int rc_yangshi             = 3301;
        public static final int rectangle               = 3302;
        public static final int recyclerView            = 3303;
        public static final int restart                 = 3304;
        public static final int reverse                 = 3305;
        public static final int right                   = 3306;
        public static final int right_icon              = 3307;
        public static final int right_side              = 3308;
        public static final int rl_root_grid_item       = 3309;
        public static final int rl_top                  = 3310;
        public static final int rl_video_edit           = 3311;
        public static final int rl_zishiying            = 3312;
        public static final int rotate_scroll_wheel     = 3313;
        public static final int rounded                 = 3314;
        public static final int row_index_key           = 3315;
        public static final int rv_videoFolderChoose_list = 3316;
        public static final int rv_video_edit           = 3317;
        public static final int sat                     = 3318;
        public static final int save_choose_cover       = 3319;
        public static final int save_non_transition_alpha = 3320;
        public static final int save_overlay_view       = 3321;
        public static final int scale                   = 3322;
        public static final int scale_scroll_wheel      = 3323;
        public static final int screen                  = 3324;
        public static final int scroll                  = 3325;
        public static final int scrollIndicatorDown     = 3326;
        public static final int scrollIndicatorUp       = 3327;
        public static final int scrollView              = 3328;
        public static final int scrollable              = 3329;
        public static final int search_badge            = 3330;
        public static final int search_bar              = 3331;
        public static final int search_button           = 3332;
        public static final int search_close_btn        = 3333;
        public static final int search_edit_frame       = 3334;
        public static final int search_go_btn           = 3335;
        public static final int search_mag_icon         = 3336;
        public static final int search_plate            = 3337;
        public static final int search_src_text         = 3338;
        public static final int search_voice_btn        = 3339;
        public static final int seek                    = 3340;
        public static final int selectLayout            = 3341;
        public static final int select_dialog_listview  = 3342;
        public static final int selected                = 3343;
        public static final int share_copy              = 3344;
        public static final int share_day_bc            = 3345;
        public static final int share_day_caili         = 3346;
        public static final int share_day_close         = 3347;
        public static final int share_day_day           = 3348;
        public static final int share_day_dinghun       = 3349;
        public static final int share_day_jiaqu         = 3350;
        public static final int share_day_ll            = 3351;
        public static final int share_day_naxu          = 3352;
        public static final int share_day_other         = 3353;
        public static final int share_day_pyq           = 3354;
        public static final int share_day_qq            = 3355;
        public static final int share_day_qr            = 3356;
        public static final int share_day_wb            = 3357;
        public static final int share_day_wx            = 3358;
        public static final int share_day_yangli        = 3359;
        public static final int share_penyouquan        = 3360;
        public static final int share_qq                = 3361;
        public static final int share_save              = 3362;
        public static final int share_weibo             = 3363;
        public static final int share_weixin            = 3364;
        public static final int share_zone              = 3365;
        public static final int shortcut                = 3366;
        public static final int showCustom              = 3367;
        public static final int showHome                = 3368;
        public static final int showTitle               = 3369;
        public static final int shrink                  = 3370;
        /**
         * The sigongge_ group has fewer members than the jiugongge_ group: one horizontal name and
         * two vertical ones. Offsets within one group do not carry over to the other. For example,
         * jiugongge_photo is 2953 while sigongge_photo is 3375.
         */
        public static final int sigongge_bar            = 3371;
        public static final int sigongge_bar_tv         = 3372;
        public static final int sigongge_crop           = 3373;
        public static final int sigongge_horizontal_1   = 3374;
        public static final int sigongge_photo          = 3375;
        public static final int sigongge_replace        = 3376;
        public static final int sigongge_rl             = 3377;
        public static final int sigongge_rv             = 3378;
        public static final int sigongge_save           = 3379;
        public static final int sigongge_vertical_1     = 3380;
        public static final int sigongge_vertical_2     = 3381;
        public static final int sigongge_view           = 3382;
        public static final int single_mode             = 3383;
        public static final int skipCollapsed           = 3384;
        public static final int sl_choose_cover         = 3385;
        public static final int slide                   = 3386;
        public static final int smallLabel              = 3387;
        public static final int small_close             = 3388;
        public static final int small_id                = 3389;
        public static final int snackbar_action         = 3390;
        public static final int snackbar_text           = 3391;
        public static final int snap                    = 3392;
        public static final int snapMargins             = 3393;
        public static final int software                = 3394;
        public static final int spacer                  = 3395;
        public static final int special_effects_controller_view_tag = 3396;
        public static final int spherical_gl_surface_view = 3397;
        public static final int split_action_bar        = 3398;
        public static final int spread                  = 3399;
        public static final int spread_inside           = 3400;
        public static final int src_atop                = 3401;
        public static final int src_in                  = 3402;
        public static final int src_over                = 3403;
        public static final int standard                = 3404;
        public static final int start                   = 3405;
        public static final int state_aspect_ratio      = 3406;
        public static final int state_rotate            = 3407;
        public static final int state_scale             = 3408;
        public static final int status_bar_latest_event_content = 3409;
        public static final int stretch                 = 3410;
        public static final int submenuarrow            = 3411;
        public static final int submit_area             = 3412;
        public static final int sun                     = 3413;
        public static final int surface_container       = 3414;
        public static final int surface_view            = 3415;
        public static final int swipeFresh              = 3416;
        public static final int swipeFreshLayout        = 3417;
        public static final int swipeLayout             = 3418;
        public static final int swipeRefreshLayout      = 3419;
        /**
         * tabLayout (3420) and tablayout (3422) are separate constants that differ only by case.
         * tabMode (3421) lands between them because 'M' sorts before 'l'.
         */
        public static final int tabLayout               = 3420;
        public static final int tabMode                 = 3421;
        public static final int tablayout               = 3422;
        public static final int tag_accessibility_actions = 3423;
        public static final int tag_accessibility_clickable_spans = 3424;
        public static final int tag_accessibility_heading = 3425;
        public static final int tag_accessibility_pane_title = 3426;
        public static final int tag_on_apply_window_listener = 3427;
        public static final int tag_on_receive_content_listener = 3428;
        public static final int tag_on_receive_content_mime_types = 3429;
        public static final int tag_screen_reader_focusable = 3430;
        public static final int tag_state_description   = 3431;
        public static final int tag_transition_group    = 3432;
        public static final int tag_unhandled_key_event_manager = 3433;
        public static final int tag_unhandled_key_listeners = 3434;
        public static final int tag_window_insets_animation_callback = 3435;
        public static final int test_checkbox_android_button_tint = 3436;
        public static final int test_checkbox_app_button_tint = 3437;
        public static final int test_radiobutton_android_button_tint = 3438;
        public static final int test_radiobutton_app_button_tint = 3439;
        public static final int text                    = 3440;
        public static final int text2                   = 3441;
        public static final int textEnd                 = 3442;
        public static final int textSpacerNoButtons     = 3443;
        public static final int textSpacerNoTitle       = 3444;
        public static final int textStart               = 3445;
        /**
         * textView (3446) comes before text_input_end_icon (3447) because 'V' precedes '_'. Then
         * text_view_scale (3451) comes before textinput_counter (3452) because '_' precedes 'i'.
         * The underscore therefore sorts after uppercase letters but before lowercase ones.
         */
        public static final int textView                = 3446;
        public static final int text_input_end_icon     = 3447;
        public static final int text_input_start_icon   = 3448;
        public static final int text_view_crop          = 3449;
        public static final int text_view_rotate        = 3450;
        public static final int text_view_scale         = 3451;
        public static final int textinput_counter       = 3452;
        public static final int textinput_error         = 3453;
        /**
         * Last value of the run. Within this block, a new name that sorts after this one can take
         * 3455 without renumbering anything above. A name that sorts earlier shifts every later
         * value by one.
         */
        public static final int textinput_helper_text   = 3454;
    // from R2.9.java:
    /**
    * Holds only compile-time int constants in static nested classes. Because each field is static
    * final with a literal value, the compiler copies the number into every class that uses it. Those
    * uses can sit in annotation arguments and switch case labels. Changing a value here has no effect
    * on callers until they are recompiled.
    */
    /**
     * View id constants. The values run 3455 to 3825 with no gaps, one per name, which makes 371
     * ids. Within this class no two names share a value. That keeps every switch on these ids
     * compilable, because duplicate case labels are a compile error.
     */
        /**
         * Names are listed in plain string order and the numbers rise by one along that order. A
         * new name added in the middle means renumbering everything after it, or the two orders
         * drift apart.
         */
        public static final int textinput_placeholder = 3455;

        public static final int textinput_prefix_text = 3456;

        public static final int textinput_suffix_text = 3457;

        public static final int texture_view = 3458;

        public static final int thumb = 3459;

        public static final int time = 3460;

        public static final int time_video_edit = 3461;

        /**
         * String order compares character codes, and 'T' sorts before '_'. So tipTextView (3462)
         * comes before tip_dialog_rl (3463).
         */
        public static final int tipTextView = 3462;

        public static final int tip_dialog_rl = 3463;

        public static final int title = 3464;

        public static final int titleDividerNoCustom = 3465;

        public static final int title_tb_details = 3466;

        public static final int title_template = 3467;

        public static final int toolbar = 3468;

        public static final int toolbar_title = 3469;

        public static final int top = 3470;

        public static final int topPanel = 3471;

        public static final int total = 3472;

        public static final int touch_outside = 3473;

        public static final int transition_current_scene = 3474;

        public static final int transition_layout_save = 3475;

        public static final int transition_position = 3476;

        public static final int transition_scene_layoutid_cache = 3477;

        public static final int transition_transform = 3478;

        /**
         * Digits sort before letters, so the tv_50 and tv_98 names take the lowest tv_ values.
         * They start at 3479 here.
         */
        public static final int tv_50DanFen = 3479;

        public static final int tv_50Des = 3480;

        public static final int tv_50pay = 3481;

        public static final int tv_98Des = 3482;

        public static final int tv_98Price = 3483;

        public static final int tv_98ShengJi = 3484;

        public static final int tv_98fuHao = 3485;

        /**
         * An uppercase letter sorts before any lowercase one. That puts tv_Shangjia_youxiaoqi
         * (3486) ahead of tv_add (3487).
         */
        public static final int tv_Shangjia_youxiaoqi = 3486;

        public static final int tv_add = 3487;

        public static final int tv_addMic = 3488;

        public static final int tv_agree = 3489;

        public static final int tv_agreement = 3490;

        public static final int tv_bg = 3491;

        public static final int tv_bianji = 3492;

        public static final int tv_biaoDan = 3493;

        public static final int tv_bottom = 3494;

        public static final int tv_bottom_youxiaoqi = 3495;

        public static final int tv_brightness = 3496;

        public static final int tv_btnTop = 3497;

        public static final int tv_buy = 3498;

        public static final int tv_buyBtn = 3499;

        public static final int tv_buyXieYi = 3500;

        public static final int tv_caiJian = 3501;

        public static final int tv_calendar = 3502;

        public static final int tv_calendar2 = 3503;

        public static final int tv_cancel = 3504;

        public static final int tv_catName = 3505;

        public static final int tv_chanKan = 3506;

        public static final int tv_changJing = 3507;

        public static final int tv_change = 3508;

        public static final int tv_change_pic = 3509;

        public static final int tv_changye = 3510;

        public static final int tv_chongzhi = 3511;

        public static final int tv_chooseImg_all = 3512;

        public static final int tv_chooseImg_cancel = 3513;

        public static final int tv_chooseImg_confirm = 3514;

        public static final int tv_chooseImg_preView = 3515;

        public static final int tv_chooseNum = 3516;

        public static final int tv_chuangJian = 3517;

        /**
         * tv_ciShu and tv_cishu differ only in letter case. Java identifiers are case-sensitive,
         * so they are two separate constants with separate values (3518 and 3519). Keep both names
         * exact when referring to either.
         */
        public static final int tv_ciShu = 3518;

        public static final int tv_cishu = 3519;

        public static final int tv_code = 3520;

        public static final int tv_collect = 3521;

        public static final int tv_confirm = 3522;

        public static final int tv_content = 3523;

        public static final int tv_copy = 3524;

        public static final int tv_countDown = 3525;

        public static final int tv_country = 3526;

        public static final int tv_couponName = 3527;

        public static final int tv_createTime = 3528;

        public static final int tv_current = 3529;

        public static final int tv_currentMusicName = 3530;

        public static final int tv_currentTime = 3531;

        public static final int tv_cut = 3532;

        public static final int tv_cutDuration = 3533;

        public static final int tv_cutEnd = 3534;

        public static final int tv_cutStart = 3535;

        public static final int tv_cut_pic = 3536;

        public static final int tv_daAn = 3537;

        public static final int tv_date = 3538;

        public static final int tv_del = 3539;

        public static final int tv_des = 3540;

        public static final int tv_des98 = 3541;

        public static final int tv_desNum = 3542;

        public static final int tv_dianZanCount = 3543;

        public static final int tv_dianzan_num = 3544;

        public static final int tv_dir_imageCount = 3545;

        public static final int tv_dir_name = 3546;

        public static final int tv_dismiss = 3547;

        public static final int tv_down = 3548;

        public static final int tv_duanJu = 3549;

        /**
         * tv_duanYu (3550) and tv_duanyu (3551) are distinct constants for the same
         * case-sensitivity reason. tv_duanJu (3549) is a third, separate name.
         */
        public static final int tv_duanYu = 3550;

        public static final int tv_duanyu = 3551;

        public static final int tv_duration = 3552;

        public static final int tv_empty = 3553;

        public static final int tv_empty_tips = 3554;

        public static final int tv_endTime = 3555;

        public static final int tv_exchange = 3556;

        public static final int tv_failNum = 3557;

        public static final int tv_fangKe = 3558;

        public static final int tv_fanye = 3559;

        public static final int tv_feedback = 3560;

        public static final int tv_fengGe = 3561;

        public static final int tv_fengMian = 3562;

        public static final int tv_footer = 3563;

        public static final int tv_forgetPwd = 3564;

        public static final int tv_free = 3565;

        public static final int tv_fuHao50 = 3566;

        public static final int tv_fullCurrentTime = 3567;

        public static final int tv_fullDuration = 3568;

        /**
         * tv_geRen (3569), tv_geRenKq (3570) and tv_geren (3571) are three distinct constants. The
         * uppercase 'R' puts both tv_geRen names before tv_geren.
         */
        public static final int tv_geRen = 3569;

        public static final int tv_geRenKq = 3570;

        public static final int tv_geren = 3571;

        public static final int tv_gerenFuhao = 3572;

        public static final int tv_geren_price = 3573;

        public static final int tv_geren_rmb = 3574;

        public static final int tv_geren_youxiaoqi = 3575;

        public static final int tv_getCode = 3576;

        public static final int tv_gif = 3577;

        public static final int tv_gift = 3578;

        public static final int tv_goChuLi = 3579;

        public static final int tv_goToUse = 3580;

        public static final int tv_gotoBuy = 3581;

        public static final int tv_gotoVip = 3582;

        public static final int tv_haibao = 3583;

        public static final int tv_help = 3584;

        public static final int tv_his = 3585;

        public static final int tv_home = 3586;

        public static final int tv_hotName = 3587;

        public static final int tv_hot_val = 3588;

        public static final int tv_img = 3589;

        public static final int tv_imgFolderChoose_cancel = 3590;

        public static final int tv_imgFolderName = 3591;

        public static final int tv_imgPreView_cancel = 3592;

        public static final int tv_kaQuanSL = 3593;

        public static final int tv_kaiguanText = 3594;

        public static final int tv_kaquan = 3595;

        public static final int tv_kaquanFuhao = 3596;

        public static final int tv_kaquan_price = 3597;

        public static final int tv_kaquan_rmb = 3598;

        public static final int tv_kaquan_youxiaoqi = 3599;

        public static final int tv_keFu = 3600;

        public static final int tv_kqCount = 3601;

        public static final int tv_left = 3602;

        public static final int tv_liJiMake = 3603;

        public static final int tv_lianJie_des = 3604;

        public static final int tv_lianJie_title = 3605;

        public static final int tv_liuYanRen = 3606;

        public static final int tv_login = 3607;

        public static final int tv_make = 3608;

        public static final int tv_mine = 3609;

        public static final int tv_mingxi = 3610;

        public static final int tv_more = 3611;

        public static final int tv_muBanName = 3612;

        public static final int tv_musicName = 3613;

        public static final int tv_musicSet = 3614;

        public static final int tv_mv_home = 3615;

        public static final int tv_mv_name = 3616;

        public static final int tv_mv_work = 3617;

        public static final int tv_name = 3618;

        public static final int tv_nameLength = 3619;

        public static final int tv_nanNv = 3620;

        public static final int tv_newVersion = 3621;

        public static final int tv_nextStep = 3622;

        public static final int tv_next_pic = 3623;

        public static final int tv_nickName = 3624;

        public static final int tv_nickName2 = 3625;

        public static final int tv_noMic = 3626;

        public static final int tv_noUse = 3627;

        public static final int tv_noUseNum = 3628;

        public static final int tv_notice = 3629;

        public static final int tv_num = 3630;

        public static final int tv_open = 3631;

        public static final int tv_outLogin = 3632;

        public static final int tv_paiZhao = 3633;

        public static final int tv_pay = 3634;

        public static final int tv_pay_price = 3635;

        public static final int tv_percent = 3636;

        public static final int tv_phone = 3637;

        public static final int tv_phoneNum = 3638;

        public static final int tv_photoNum = 3639;

        public static final int tv_picNum = 3640;

        public static final int tv_playName = 3641;

        public static final int tv_position = 3642;

        public static final int tv_pre = 3643;

        public static final int tv_preview = 3644;

        public static final int tv_previous_pic = 3645;

        public static final int tv_price = 3646;

        public static final int tv_price50 = 3647;

        public static final int tv_price_fuhao = 3648;

        public static final int tv_progress = 3649;

        /**
         * The numbered suffixes here rise in step with their values: tv_pwd1 is 3650 and tv_pwd4
         * is 3653.
         */
        public static final int tv_pwd1 = 3650;

        public static final int tv_pwd2 = 3651;

        public static final int tv_pwd3 = 3652;

        public static final int tv_pwd4 = 3653;

        public static final int tv_pwdYangshi = 3654;

        public static final int tv_quHao = 3655;

        public static final int tv_quanJu = 3656;

        public static final int tv_quanbu = 3657;

        public static final int tv_queYangshi = 3658;

        public static final int tv_reLoad = 3659;

        public static final int tv_right = 3660;

        public static final int tv_rotate_pic = 3661;

        public static final int tv_save = 3662;

        public static final int tv_saveCode = 3663;

        public static final int tv_sceneInfo = 3664;

        public static final int tv_search = 3665;

        public static final int tv_self_adapt = 3666;

        public static final int tv_service = 3667;

        public static final int tv_setOrChangePwd = 3668;

        public static final int tv_setPwd = 3669;

        public static final int tv_setQue = 3670;

        public static final int tv_shaiXuan = 3671;

        public static final int tv_shangjia = 3672;

        public static final int tv_shangjia_price = 3673;

        public static final int tv_shangjia_rmb = 3674;

        public static final int tv_share = 3675;

        public static final int tv_shengji = 3676;

        public static final int tv_shouQuan = 3677;

        public static final int tv_shuoMing = 3678;

        public static final int tv_size = 3679;

        public static final int tv_state = 3680;

        public static final int tv_status = 3681;

        public static final int tv_switch = 3682;

        public static final int tv_teQuan = 3683;

        public static final int tv_teQuanName = 3684;

        public static final int tv_text = 3685;

        /**
         * tv_tiXian (3686) and tv_tixian (3696) differ only in case. The names between them sort
         * in by their third and later characters, which is why the two values are ten apart rather
         * than adjacent.
         */
        public static final int tv_tiXian = 3686;

        public static final int tv_time = 3687;

        public static final int tv_timeOutNum = 3688;

        public static final int tv_time_hour = 3689;

        public static final int tv_time_minute = 3690;

        public static final int tv_time_second = 3691;

        public static final int tv_title = 3692;

        public static final int tv_titleDes = 3693;

        public static final int tv_titleNum = 3694;

        public static final int tv_title_top = 3695;

        public static final int tv_tixian = 3696;

        public static final int tv_todayFK = 3697;

        public static final int tv_todayZan = 3698;

        public static final int tv_top = 3699;

        public static final int tv_totalZan = 3700;

        public static final int tv_transfer = 3701;

        public static final int tv_tuiJian = 3702;

        public static final int tv_tx = 3703;

        public static final int tv_type = 3704;

        public static final int tv_type_header = 3705;

        public static final int tv_unableLogin = 3706;

        public static final int tv_update = 3707;

        public static final int tv_uploadMp3 = 3708;

        public static final int tv_use = 3709;

        public static final int tv_useNum = 3710;

        public static final int tv_verify = 3711;

        public static final int tv_versionName = 3712;

        public static final int tv_videoFolderChoose_cancel = 3713;

        public static final int tv_vip = 3714;

        /**
         * Digits sort before uppercase letters. So tv_vip1 (3715) and tv_vip2 (3716) come before
         * tv_vipType (3717), and all three come after tv_vip (3714).
         */
        public static final int tv_vip1 = 3715;

        public static final int tv_vip2 = 3716;

        public static final int tv_vipType = 3717;

        public static final int tv_vip_des1 = 3718;

        public static final int tv_vip_des2 = 3719;

        public static final int tv_vip_des3 = 3720;

        public static final int tv_vip_smallDes = 3721;

        public static final int tv_vip_type = 3722;

        public static final int tv_visitor_num = 3723;

        public static final int tv_volume = 3724;

        public static final int tv_weixinqianbao = 3725;

        public static final int tv_wenTi = 3726;

        public static final int tv_work = 3727;

        public static final int tv_workNum = 3728;

        public static final int tv_workNum2 = 3729;

        public static final int tv_workTitle = 3730;

        public static final int tv_xiangCe = 3731;

        public static final int tv_xiangCe_des = 3732;

        public static final int tv_xiangCe_title = 3733;

        public static final int tv_xieyi = 3734;

        public static final int tv_xrProgress = 3735;

        public static final int tv_yangshi = 3736;

        public static final int tv_yingfuPrice = 3737;

        public static final int tv_youhui_jia = 3738;

        public static final int tv_youhui_price = 3739;

        public static final int tv_yuE = 3740;

        public static final int tv_yuanJia = 3741;

        public static final int tv_yuanYin = 3742;

        public static final int tv_ziShu = 3743;

        public static final int tv_zp = 3744;

        public static final int ucrop = 3745;

        public static final int ucrop_frame = 3746;

        public static final int ucrop_photobox = 3747;

        public static final int unchecked = 3748;

        public static final int uniform = 3749;

        public static final int unlabeled = 3750;

        public static final int up = 3751;

        public static final int useLogo = 3752;

        public static final int vertical = 3753;

        public static final int videoView = 3754;

        public static final int video_decoder_gl_surface_view = 3755;

        public static final int video_video_edit = 3756;

        public static final int viewPager = 3757;

        public static final int view_alpha = 3758;

        public static final int view_bg = 3759;

        public static final int view_bottom = 3760;

        public static final int view_current = 3761;

        public static final int view_dianzan_point = 3762;

        public static final int view_downLoad = 3763;

        public static final int view_noUse = 3764;

        public static final int view_offset_helper = 3765;

        public static final int view_overlay = 3766;

        public static final int view_right = 3767;

        public static final int view_selt_adapter = 3768;

        public static final int view_setPwd = 3769;

        public static final int view_setQue = 3770;

        public static final int view_timeOut = 3771;

        public static final int view_tree_lifecycle_owner = 3772;

        public static final int view_tree_saved_state_registry_owner = 3773;

        public static final int view_tree_view_model_store_owner = 3774;

        public static final int view_use = 3775;

        public static final int view_visitor_point = 3776;

        public static final int view_youhui = 3777;

        public static final int view_yuanJia = 3778;

        public static final int visible = 3779;

        public static final int visible_removing_fragment_view_tag = 3780;

        public static final int volume_image_tip = 3781;

        public static final int volume_progressbar = 3782;

        public static final int vp_month = 3783;

        public static final int vp_week = 3784;

        public static final int web_view = 3785;

        public static final int wheel_picker_date_day_label = 3786;

        public static final int wheel_picker_date_day_wheel = 3787;

        public static final int wheel_picker_date_month_label = 3788;

        public static final int wheel_picker_date_month_wheel = 3789;

        public static final int wheel_picker_date_wheel = 3790;

        public static final int wheel_picker_date_year_label = 3791;

        public static final int wheel_picker_date_year_wheel = 3792;

        public static final int wheel_picker_linkage_first_label = 3793;

        public static final int wheel_picker_linkage_first_wheel = 3794;

        public static final int wheel_picker_linkage_loading = 3795;

        public static final int wheel_picker_linkage_second_label = 3796;

        public static final int wheel_picker_linkage_second_wheel = 3797;

        public static final int wheel_picker_linkage_third_label = 3798;

        public static final int wheel_picker_linkage_third_wheel = 3799;

        public static final int wheel_picker_number_label = 3800;

        public static final int wheel_picker_number_wheel = 3801;

        public static final int wheel_picker_option_label = 3802;

        public static final int wheel_picker_option_wheel = 3803;

        public static final int wheel_picker_time_hour_label = 3804;

        public static final int wheel_picker_time_hour_wheel = 3805;

        public static final int wheel_picker_time_meridiem_wheel = 3806;

        public static final int wheel_picker_time_minute_label = 3807;

        public static final int wheel_picker_time_minute_wheel = 3808;

        public static final int wheel_picker_time_second_label = 3809;

        public static final int wheel_picker_time_second_wheel = 3810;

        public static final int wheel_picker_time_wheel = 3811;

        public static final int when_playing = 3812;

        public static final int widget_container = 3813;

        public static final int withText = 3814;

        public static final int withinBounds = 3815;

        public static final int wrap = 3816;

        public static final int wrap_content = 3817;

        public static final int wrapper_controls = 3818;

        public static final int wrapper_reset_rotate = 3819;

        public static final int wrapper_rotate_by_angle = 3820;

        public static final int wrapper_states = 3821;

        public static final int year_month = 3822;

        public static final int year_month_day = 3823;

        public static final int zero_corner_chip = 3824;

        /**
         * Last view id. 3825 - 3455 + 1 = 371 constants in this class. A name that sorts after
         * zoom can take 3826 without renumbering anything above it.
         */
        public static final int zoom = 3825;

    }

    public static final class integer {
    /**
     * Covers 3826 to 3849 with no gaps, 24 names, in the same character-code order. Numbering runs
     * straight on into layout. The last value here, 3849, is exactly one below layout's first,
     * 3850, so this group cannot grow at its top end without colliding.
     */
        /**
         * Lowest value in this group. Its ordering before abc_config_activityShortDur comes from
         * 'D' < 'S' at the first differing character.
         */
        public static final int abc_config_activityDefaultDur = 3826;
        public static final int abc_config_activityShortDur = 3827;
        public static final int app_bar_elevation_anim_duration = 3828;
        public static final int bottom_sheet_slide_duration = 3829;
        public static final int cancel_button_image_alpha = 3830;
        public static final int config_tooltipAnimTime = 3831;
        public static final int design_snackbar_text_max_lines = 3832;
        public static final int design_tab_indicator_anim_duration_ms = 3833;
        /**
         * The two exo_media_button_opacity_percentage_ names differ only in their suffix.
         * "disabled" sorts before "enabled", so disabled is 3834 and enabled is 3835. Do not rely
         * on enabled being the larger value for any other reason.
         */
        public static final int exo_media_button_opacity_percentage_disabled = 3834;
        public static final int exo_media_button_opacity_percentage_enabled = 3835;
        public static final int hide_password_duration = 3836;
        public static final int mtrl_badge_max_character_count = 3837;
        public static final int mtrl_btn_anim_delay_ms = 3838;
        public static final int mtrl_btn_anim_duration_ms = 3839;
        public static final int mtrl_calendar_header_orientation = 3840;
        public static final int mtrl_calendar_selection_text_lines = 3841;
        public static final int mtrl_calendar_year_selector_span = 3842;
        public static final int mtrl_card_anim_delay_ms = 3843;
        public static final int mtrl_card_anim_duration_ms = 3844;
        public static final int mtrl_chip_anim_duration = 3845;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3846;
        public static final int show_password_duration = 3847;
        public static final int status_bar_notification_info_maxnum = 3848;
        /**
         * Last value of this group, 3849. The next number, 3850, already belongs to
         * layout.abc_action_bar_title_item.
         */
        public static final int ucrop_progress_loading_anim_time = 3849;
    }

    public static final class layout {
    /**
     * Covers 3850 to 4260 with no gaps, 411 names, in character-code order. Worked count: 4260 −
     * 3850 + 1 = 411. Inserting a name anywhere but the end breaks the one-step rise for every
     * later constant. Keeping that rule would mean renumbering them all and recompiling every
     * user.
     */
        /**
         * First value of this group, 3850. It directly follows
         * integer.ucrop_progress_loading_anim_time at 3849.
         */
        public static final int abc_action_bar_title_item = 3850;
        public static final int abc_action_bar_up_container = 3851;
        public static final int abc_action_menu_item_layout = 3852;
        public static final int abc_action_menu_layout = 3853;
        public static final int abc_action_mode_bar = 3854;
        public static final int abc_action_mode_close_item_material = 3855;
        public static final int abc_activity_chooser_view = 3856;
        public static final int abc_activity_chooser_view_list_item = 3857;
        public static final int abc_alert_dialog_button_bar_material = 3858;
        public static final int abc_alert_dialog_material = 3859;
        public static final int abc_alert_dialog_title_material = 3860;
        public static final int abc_cascading_menu_item_layout = 3861;
        public static final int abc_dialog_title_material = 3862;
        public static final int abc_expanded_menu_layout = 3863;
        public static final int abc_list_menu_item_checkbox = 3864;
        public static final int abc_list_menu_item_icon = 3865;
        public static final int abc_list_menu_item_layout = 3866;
        public static final int abc_list_menu_item_radio = 3867;
        public static final int abc_popup_menu_header_item_layout = 3868;
        public static final int abc_popup_menu_item_layout = 3869;
        public static final int abc_screen_content_include = 3870;
        public static final int abc_screen_simple = 3871;
        public static final int abc_screen_simple_overlay_action_mode = 3872;
        public static final int abc_screen_toolbar = 3873;
        public static final int abc_search_dropdown_item_icons_2line = 3874;
        public static final int abc_search_view = 3875;
        public static final int abc_select_dialog_material = 3876;
        public static final int abc_tooltip = 3877;
        public static final int activity_account_cancel = 3878;
        public static final int activity_account_cancel_verify = 3879;
        public static final int activity_account_safe = 3880;
        public static final int activity_add_songcheng = 3881;
        public static final int activity_auspicious_day = 3882;
        public static final int activity_base = 3883;
        public static final int activity_change_phone = 3884;
        public static final int activity_change_pwd = 3885;
        public static final int activity_choose_image = 3886;
        public static final int activity_choose_image_grid_item = 3887;
        public static final int activity_choose_image_grid_item_dp = 3888;
        public static final int activity_choose_image_grid_item_mv = 3889;
        public static final int activity_choose_image_mv = 3890;
        public static final int activity_choose_image_popup = 3891;
        public static final int activity_choose_image_popup_item = 3892;
        public static final int activity_choose_video = 3893;
        /**
         * activity_choose_video2 sorts after activity_choose_video because a longer string with
         * the same start comes later. The same rule places add_view2 after add_view and
         * cylatec_jc_video_player2 after cylatec_jc_video_player.
         */
        public static final int activity_choose_video2 = 3894;
        public static final int activity_code_login = 3895;
        public static final int activity_collect = 3896;
        public static final int activity_collect_feedback = 3897;
        public static final int activity_coupon = 3898;
        public static final int activity_coupon_choose_work = 3899;
        public static final int activity_coupon_jihuo = 3900;
        public static final int activity_down_img = 3901;
        public static final int activity_dp_muban = 3902;
        public static final int activity_dp_preview = 3903;
        public static final int activity_feed_back_list = 3904;
        public static final int activity_feedback = 3905;
        public static final int activity_filter = 3906;
        public static final int activity_forget_pwd = 3907;
        public static final int activity_geren_info = 3908;
        public static final int activity_get_free_quan = 3909;
        public static final int activity_help_center = 3910;
        public static final int activity_image_folder = 3911;
        /**
         * activity_image_pre_view and activity_image_preview are separate constants with separate
         * values, 3912 and 3913. They differ by one underscore. Check the exact spelling before
         * using either one.
         */
        public static final int activity_image_pre_view = 3912;
        public static final int activity_image_preview = 3913;
        public static final int activity_jiu_gong_ge = 3914;
        public static final int activity_largeimg_layout = 3915;
        public static final int activity_leixing = 3916;
        public static final int activity_long_picture = 3917;
        public static final int activity_luping = 3918;
        public static final int activity_main = 3919;
        public static final int activity_music = 3920;
        public static final int activity_music_choose = 3921;
        public static final int activity_music_edit = 3922;
        public static final int activity_mv_choose_image_popup_item = 3923;
        public static final int activity_mv_complete_preview = 3924;
        public static final int activity_mv_editor = 3925;
        public static final int activity_mv_image_folder = 3926;
        public static final int activity_mv_pay = 3927;
        public static final int activity_mv_preview = 3928;
        public static final int activity_mv_template = 3929;
        public static final int activity_mv_work_preview = 3930;
        public static final int activity_my_privilage = 3931;
        public static final int activity_new_vip_buy_layout = 3932;
        public static final int activity_newvip_geren_qydb = 3933;
        public static final int activity_newvip_shangjia_qydb = 3934;
        public static final int activity_no_ad_layout = 3935;
        public static final int activity_order = 3936;
        public static final int activity_photo_grid = 3937;
        public static final int activity_private = 3938;
        public static final int activity_pwd_login = 3939;
        public static final int activity_pwd_setting = 3940;
        public static final int activity_remind = 3941;
        public static final int activity_setting = 3942;
        public static final int activity_share_webview = 3943;
        public static final int activity_si_gong_ge = 3944;
        public static final int activity_songcheng_manage = 3945;
        public static final int activity_splash = 3946;
        public static final int activity_tixian = 3947;
        public static final int activity_tx_confirm_info_layout = 3948;
        public static final int activity_tx_mingxi = 3949;
        public static final int activity_tx_visitor = 3950;
        public static final int activity_video_folder = 3951;
        public static final int activity_vip_buy = 3952;
        public static final int activity_vip_exchange = 3953;
        public static final int activity_vip_shangjia_wenti = 3954;
        public static final int activity_visitor_detail_layout = 3955;
        public static final int activity_webview = 3956;
        public static final int activity_work_collect = 3957;
        public static final int activity_work_danmu = 3958;
        public static final int activity_work_huizhi = 3959;
        public static final int activity_work_recycle = 3960;
        public static final int add_view = 3961;
        public static final int add_view2 = 3962;
        public static final int authsdk_dialog_layout = 3963;
        public static final int authsdk_loading_dialog_layout = 3964;
        public static final int banner_layout = 3965;
        public static final int baseres_toast_layout = 3966;
        public static final int custom_dialog = 3967;
        public static final int custom_full_port = 3968;
        public static final int custom_week_bar = 3969;
        public static final int cv_layout_calendar_view = 3970;
        public static final int cv_week_bar = 3971;
        public static final int dailog_captcha = 3972;
        public static final int design_bottom_navigation_item = 3973;
        public static final int design_bottom_sheet_dialog = 3974;
        public static final int design_layout_snackbar = 3975;
        public static final int design_layout_snackbar_include = 3976;
        public static final int design_layout_tab_icon = 3977;
        public static final int design_layout_tab_text = 3978;
        public static final int design_menu_item_action_area = 3979;
        public static final int design_navigation_item = 3980;
        public static final int design_navigation_item_header = 3981;
        public static final int design_navigation_item_separator = 3982;
        public static final int design_navigation_item_subheader = 3983;
        public static final int design_navigation_menu = 3984;
        public static final int design_navigation_menu_item = 3985;
        public static final int design_text_input_end_icon = 3986;
        public static final int design_text_input_start_icon = 3987;
        /**
         * Digits sort before letters, so dialog_10_quan_get and its neighbours come before
         * dialog_cancel_account. dialog_10_quan_get_shengdan follows dialog_10_quan_get because it
         * is the same text plus a suffix.
         */
        public static final int dialog_10_quan_get = 3988;
        public static final int dialog_10_quan_get_shengdan = 3989;
        public static final int dialog_10_quan_show = 3990;
        public static final int dialog_cancel_account = 3991;
        public static final int dialog_captcha_tip = 3992;
        public static final int dialog_choose_cover = 3993;
        public static final int dialog_common = 3994;
        public static final int dialog_confirm_luping = 3995;
        public static final int dialog_dp_bottomsheet = 3996;
        public static final int dialog_dp_novip_download = 3997;
        public static final int dialog_dp_text = 3998;
        public static final int dialog_dp_vip_download = 3999;
        public static final int dialog_duanyu = 4000;
        public static final int dialog_feed_photo = 4001;
        /**
         * The style_1 to style_3 suffixes give consecutive values, 4002 to 4004. That holds only
         * because nothing sorts between them. Code that computes one of these by adding an offset
         * to another depends on that staying true.
         */
        public static final int dialog_footer_style_1 = 4002;
        public static final int dialog_footer_style_2 = 4003;
        public static final int dialog_footer_style_3 = 4004;
        public static final int dialog_get_phone = 4005;
        /**
         * dialog_header_style_default sorts after style_3 because letters come after digits. So it
         * is 4009, not the first of the header styles.
         */
        public static final int dialog_header_style_1 = 4006;
        public static final int dialog_header_style_2 = 4007;
        public static final int dialog_header_style_3 = 4008;
        public static final int dialog_header_style_default = 4009;
        public static final int dialog_loading = 4010;
        public static final int dialog_luping = 4011;
        public static final int dialog_luping_complete = 4012;
        public static final int dialog_mp3_transfer = 4013;
        public static final int dialog_music_cut = 4014;
        public static final int dialog_mv_change_title = 4015;
        public static final int dialog_mv_download = 4016;
        public static final int dialog_mv_text = 4017;
        public static final int dialog_mv_work_more = 4018;
        public static final int dialog_no_title_common = 4019;
        public static final int dialog_notice = 4020;
        public static final int dialog_novip_buy_kaquan = 4021;
        public static final int dialog_pay = 4022;
        public static final int dialog_privacy_agreement = 4023;
        public static final int dialog_progress_loading = 4024;
        public static final int dialog_service = 4025;
        public static final int dialog_shengdan_10_quan_show = 4026;
        public static final int dialog_tx_confirm = 4027;
        public static final int dialog_tx_gongzhonghao = 4028;
        public static final int dialog_tx_phonecode = 4029;
        public static final int dialog_tx_shouquan = 4030;
        public static final int dialog_update = 4031;
        public static final int dialog_video_edit = 4032;
        public static final int dialog_vip_buy = 4033;
        public static final int dialog_vip_buy_kaquan = 4034;
        public static final int dialog_vip_buy_success = 4035;
        public static final int dialog_work_more = 4036;
        public static final int dialog_work_mv_more = 4037;
        public static final int dialog_zhuanzeng = 4038;
        public static final int dialog_zp_over10 = 4039;
        public static final int dianzan_header = 4040;
        /**
         * The exo_ names here are in the same sequence as everything else. Their values, 4041 to
         * 4051, carry no grouping of their own beyond sort order.
         */
        public static final int exo_list_divider = 4041;
        public static final int exo_player_control_view = 4042;
        public static final int exo_player_view = 4043;
        public static final int exo_styled_player_control_ffwd_button = 4044;
        public static final int exo_styled_player_control_rewind_button = 4045;
        public static final int exo_styled_player_control_view = 4046;
        public static final int exo_styled_player_view = 4047;
        public static final int exo_styled_settings_list = 4048;
        public static final int exo_styled_settings_list_item = 4049;
        public static final int exo_styled_sub_settings_list_item = 4050;
        public static final int exo_track_selection_dialog = 4051;
        public static final int footer_bottom_sheet = 4052;
        public static final int fragment_biaodan = 4053;
        public static final int fragment_coupon = 4054;
        public static final int fragment_dianzan = 4055;
        public static final int fragment_dp_collect = 4056;
        public static final int fragment_home = 4057;
        public static final int fragment_invitation_classification = 4058;
        public static final int fragment_mine = 4059;
        public static final int fragment_music_ku = 4060;
        public static final int fragment_music_local = 4061;
        public static final int fragment_mv_template = 4062;
        public static final int fragment_mv_work = 4063;
        public static final int fragment_mv_work_type = 4064;
        public static final int fragment_quanju = 4065;
        public static final int fragment_tx_jilu = 4066;
        public static final int fragment_tx_shourumingxi = 4067;
        public static final int fragment_visitor = 4068;
        public static final int fragment_work = 4069;
        public static final int fragment_work_collect = 4070;
        public static final int gsy_video_my_layout = 4071;
        public static final int home_collect_footer = 4072;
        public static final int home_collect_header = 4073;
        public static final int home_footer = 4074;
        public static final int home_header = 4075;
        public static final int cylatec_jc_video_player = 4076;
        public static final int cylatec_jc_video_player2 = 4077;
        public static final int item_choose_cover = 4078;
        public static final int item_collect_result = 4079;
        public static final int item_color = 4080;
        public static final int item_coupon = 4081;
        public static final int item_coupon_work = 4082;
        public static final int item_dianzan = 4083;
        public static final int item_dp_collect = 4084;
        public static final int item_dp_muban = 4085;
        public static final int item_feed_list = 4086;
        public static final int item_feed_photo = 4087;
        public static final int item_feed_upload = 4088;
        public static final int item_help = 4089;
        public static final int item_his_search = 4090;
        public static final int item_home = 4091;
        public static final int item_home_cat = 4092;
        public static final int item_home_collect = 4093;
        public static final int item_home_collect_layout = 4094;
        public static final int item_hot_search = 4095;
        public static final int item_jiugongge = 4096;
        public static final int item_leixing_layout = 4097;
        public static final int item_muban = 4098;
        public static final int item_music_cat = 4099;
        public static final int item_music_list = 4100;
        public static final int item_mv_data = 4101;
        public static final int item_mv_img = 4102;
        public static final int item_mv_my_work = 4103;
        public static final int item_mv_template = 4104;
        public static final int item_mv_text = 4105;
        public static final int item_my_music = 4106;
        public static final int item_order_list = 4107;
        public static final int item_pic_num = 4108;
        public static final int item_pop_search = 4109;
        public static final int item_pop_work_type = 4110;
        public static final int item_quhao_choose = 4111;
        public static final int item_remind_detail_layout = 4112;
        public static final int item_remind_layout = 4113;
        public static final int item_search_result = 4114;
        public static final int item_shangjia_qydb = 4115;
        public static final int item_shangjia_wenti = 4116;
        public static final int item_songcheng = 4117;
        public static final int item_songcheng_duanyu = 4118;
        public static final int item_top_yangshi = 4119;
        public static final int item_tx_gift = 4120;
        public static final int item_tx_jilu = 4121;
        public static final int item_tx_quhao_choose = 4122;
        public static final int item_video_edit = 4123;
        public static final int item_vip_exchange = 4124;
        public static final int item_visitor = 4125;
        public static final int item_visitor_detail = 4126;
        public static final int item_vp_shangjia_bottom = 4127;
        public static final int item_vp_yangshi = 4128;
        public static final int item_work = 4129;
        public static final int item_work_biaodan = 4130;
        public static final int item_work_danmu = 4131;
        public static final int item_work_quanju = 4132;
        public static final int item_work_recycle = 4133;
        public static final int item_work_scene = 4134;
        public static final int item_work_video = 4135;
        public static final int jc_dialog_brightness = 4136;
        public static final int jc_dialog_progress = 4137;
        public static final int jc_dialog_volume = 4138;
        public static final int jc_layout_base = 4139;
        public static final int jc_layout_standard = 4140;
        public static final int layout_default_list_empty = 4141;
        public static final int layout_empty = 4142;
        public static final int layout_header = 4143;
        public static final int layout_item_music = 4144;
        public static final int layout_no_network = 4145;
        public static final int layout_vip_geren = 4146;
        public static final int layout_vip_kaquan = 4147;
        public static final int layout_vip_privilege_geren = 4148;
        public static final int layout_vip_privilege_shangjia = 4149;
        public static final int layout_vip_shangjia = 4150;
        public static final int layout_visitor_empty = 4151;
        public static final int mtrl_alert_dialog = 4152;
        public static final int mtrl_alert_dialog_actions = 4153;
        public static final int mtrl_alert_dialog_title = 4154;
        public static final int mtrl_alert_select_dialog_item = 4155;
        public static final int mtrl_alert_select_dialog_multichoice = 4156;
        public static final int mtrl_alert_select_dialog_singlechoice = 4157;
        public static final int mtrl_calendar_day = 4158;
        public static final int mtrl_calendar_day_of_week = 4159;
        public static final int mtrl_calendar_days_of_week = 4160;
        public static final int mtrl_calendar_horizontal = 4161;
        public static final int mtrl_calendar_month = 4162;
        public static final int mtrl_calendar_month_labeled = 4163;
        public static final int mtrl_calendar_month_navigation = 4164;
        public static final int mtrl_calendar_months = 4165;
        public static final int mtrl_calendar_vertical = 4166;
        public static final int mtrl_calendar_year = 4167;
        public static final int mtrl_layout_snackbar = 4168;
        public static final int mtrl_layout_snackbar_include = 4169;
        public static final int mtrl_picker_actions = 4170;
        public static final int mtrl_picker_dialog = 4171;
        public static final int mtrl_picker_fullscreen = 4172;
        public static final int mtrl_picker_header_dialog = 4173;
        public static final int mtrl_picker_header_fullscreen = 4174;
        public static final int mtrl_picker_header_selection_text = 4175;
        public static final int mtrl_picker_header_title_text = 4176;
        public static final int mtrl_picker_header_toggle = 4177;
        public static final int mtrl_picker_text_input_date = 4178;
        public static final int mtrl_picker_text_input_date_range = 4179;
        public static final int muban_footer = 4180;
        public static final int music_footer = 4181;
        public static final int music_header = 4182;
        public static final int mv_header = 4183;
        public static final int notification_action = 4184;
        public static final int notification_action_tombstone = 4185;
        public static final int notification_media_action = 4186;
        public static final int notification_media_cancel_action = 4187;
        public static final int notification_template_big_media = 4188;
        public static final int notification_template_big_media_custom = 4189;
        public static final int notification_template_big_media_narrow = 4190;
        public static final int notification_template_big_media_narrow_custom = 4191;
        public static final int notification_template_custom_big = 4192;
        public static final int notification_template_icon_group = 4193;
        public static final int notification_template_lines_media = 4194;
        public static final int notification_template_media = 4195;
        public static final int notification_template_media_custom = 4196;
        public static final int notification_template_part_chronometer = 4197;
        public static final int notification_template_part_time = 4198;
        public static final int pop_check = 4199;
        public static final int pop_choose_map = 4200;
        public static final int pop_choose_quhao = 4201;
        public static final int pop_editor_notice = 4202;
        public static final int pop_search_changjing = 4203;
        public static final int pop_shaixuan = 4204;
        public static final int pop_tx_choose_quhao = 4205;
        public static final int pop_work_choosetype = 4206;
        public static final int search_footer = 4207;
        public static final int select_dialog_item_material = 4208;
        public static final int select_dialog_multichoice_material = 4209;
        public static final int select_dialog_singlechoice_material = 4210;
        public static final int share_auspicious_day = 4211;
        public static final int share_board_select_new = 4212;
        public static final int share_mv = 4213;
        public static final int share_poster_select = 4214;
        public static final int share_screen_cut = 4215;
        public static final int share_work = 4216;
        public static final int support_simple_spinner_dropdown_item = 4217;
        public static final int tab_top = 4218;
        public static final int test_action_chip = 4219;
        public static final int test_chip_zero_corner_radius = 4220;
        public static final int test_design_checkbox = 4221;
        public static final int test_design_radiobutton = 4222;
        public static final int test_reflow_chipgroup = 4223;
        public static final int test_toolbar = 4224;
        public static final int test_toolbar_custom_background = 4225;
        public static final int test_toolbar_elevation = 4226;
        public static final int test_toolbar_surface = 4227;
        public static final int text_view_with_line_height_from_appearance = 4228;
        public static final int text_view_with_line_height_from_layout = 4229;
        public static final int text_view_with_line_height_from_style = 4230;
        public static final int text_view_with_theme_line_height = 4231;
        public static final int text_view_without_line_height = 4232;
        /**
         * The ucrop_ names run 4233 to 4240. ucrop_progress_loading_anim_time is not among them;
         * it lives in the integer group at 3849.
         */
        public static final int ucrop_activity_photobox = 4233;
        public static final int ucrop_aspect_ratio = 4234;
        public static final int ucrop_controls = 4235;
        public static final int ucrop_dialog_loading_layout = 4236;
        public static final int ucrop_layout_rotate_wheel = 4237;
        public static final int ucrop_layout_scale_wheel = 4238;
        public static final int ucrop_picture_gf_adapter_edit_list = 4239;
        public static final int ucrop_view = 4240;
        public static final int video_brightness = 4241;
        public static final int video_layout_ad = 4242;
        public static final int video_layout_custom = 4243;
        public static final int video_layout_normal = 4244;
        public static final int video_layout_sample_ad = 4245;
        public static final int video_layout_standard = 4246;
        public static final int video_progress_dialog = 4247;
        public static final int video_select_item = 4248;
        public static final int video_volume_dialog = 4249;
        public static final int visitor_header = 4250;
        public static final int wheel_picker_date = 4251;
        public static final int wheel_picker_datime = 4252;
        public static final int wheel_picker_linkage = 4253;
        public static final int wheel_picker_number = 4254;
        public static final int wheel_picker_option = 4255;
        public static final int wheel_picker_time = 4256;
        public static final int widget_pns_action_bar = 4257;
        public static final int widget_pns_optional_viewgroup = 4258;
        public static final int widget_pns_protocol = 4259;
        /**
         * Last and highest value in this file, 4260. Any constant added after work_header by the
         * same one-step rule would take 4261.
         */
        public static final int work_header = 4260;
    }

    public static final class drawable {
    /**
     * Drawable constants. The values run 1759 to 1872 with no gaps, which makes 114 entries. This
     * range does not overlap the 3455 to 3825 range of ViewIds, so no value in this file stands
     * for two names.
     */
        /**
         * The aN names sort as strings, not as numbers. a1 (1759) is followed directly by a10
         * (1760) through a19 (1769), and only then by a2 (1770).
         */
        public static final int a1 = 1759;

        public static final int a10 = 1760;

        public static final int a11 = 1761;

        public static final int a12 = 1762;

        public static final int a13 = 1763;

        public static final int a14 = 1764;

        public static final int a15 = 1765;

        public static final int a16 = 1766;

        public static final int a17 = 1767;

        public static final int a18 = 1768;

        public static final int a19 = 1769;

        /**
         * Under string order a2 is followed by a20 through a27, and then a3 (1779). A new a28
         * would slot in before a3 and shift every later value, including all the abc_ and authsdk_
         * entries.
         */
        public static final int a2 = 1770;

        public static final int a20 = 1771;

        public static final int a21 = 1772;

        public static final int a22 = 1773;

        public static final int a23 = 1774;

        public static final int a24 = 1775;

        public static final int a25 = 1776;

        public static final int a26 = 1777;

        public static final int a27 = 1778;

        public static final int a3 = 1779;

        public static final int a4 = 1780;

        public static final int a5 = 1781;

        public static final int a6 = 1782;

        public static final int a7 = 1783;

        public static final int a8 = 1784;

        /**
         * a9 (1785) is the last of the aN names. The abc_ names start right after it at 1786.
         */
        public static final int a9 = 1785;

        public static final int abc_ab_share_pack_mtrl_alpha = 1786;

        public static final int abc_action_bar_item_background_material = 1787;

        public static final int abc_btn_borderless_material = 1788;

        public static final int abc_btn_check_material = 1789;

        public static final int abc_btn_check_material_anim = 1790;

        /**
         * The _000 and _015 suffixes sort by their characters. Keeping the zero padding keeps the
         * pairs in step, e.g. abc_btn_check_to_on_mtrl_000 (1791) then _015 (1792).
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1791;

        public static final int abc_btn_check_to_on_mtrl_015 = 1792;

        public static final int abc_btn_colored_material = 1793;

        public static final int abc_btn_default_mtrl_shape = 1794;

        public static final int abc_btn_radio_material = 1795;

        public static final int abc_btn_radio_material_anim = 1796;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1797;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1798;

        /**
         * Same padding rule with five digits: _00001 (1799) comes before _00012 (1800). Dropping
         * the leading zeros would change the string order, and with it the value each name is
         * expected to hold.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1799;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 1800;

        public static final int abc_cab_background_internal_bg = 1801;

        public static final int abc_cab_background_top_material = 1802;

        public static final int abc_cab_background_top_mtrl_alpha = 1803;

        public static final int abc_control_background_material = 1804;

        public static final int abc_dialog_material_background = 1805;

        public static final int abc_edit_text_material = 1806;

        public static final int abc_ic_ab_back_material = 1807;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1808;

        public static final int abc_ic_clear_material = 1809;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1810;

        public static final int abc_ic_go_search_api_material = 1811;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1812;

        public static final int abc_ic_menu_cut_mtrl_alpha = 1813;

        public static final int abc_ic_menu_overflow_material = 1814;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1815;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 1816;

        public static final int abc_ic_menu_share_mtrl_alpha = 1817;

        public static final int abc_ic_search_api_material = 1818;

        public static final int abc_ic_voice_search_api_material = 1819;

        public static final int abc_item_background_holo_dark = 1820;

        public static final int abc_item_background_holo_light = 1821;

        public static final int abc_list_divider_material = 1822;

        public static final int abc_list_divider_mtrl_alpha = 1823;

        public static final int abc_list_focused_holo = 1824;

        public static final int abc_list_longpressed_holo = 1825;

        public static final int abc_list_pressed_holo_dark = 1826;

        public static final int abc_list_pressed_holo_light = 1827;

        public static final int abc_list_selector_background_transition_holo_dark = 1828;

        public static final int abc_list_selector_background_transition_holo_light = 1829;

        public static final int abc_list_selector_disabled_holo_dark = 1830;

        public static final int abc_list_selector_disabled_holo_light = 1831;

        public static final int abc_list_selector_holo_dark = 1832;

        public static final int abc_list_selector_holo_light = 1833;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 1834;

        public static final int abc_popup_background_mtrl_mult = 1835;

        public static final int abc_ratingbar_indicator_material = 1836;

        public static final int abc_ratingbar_material = 1837;

        public static final int abc_ratingbar_small_material = 1838;

        public static final int abc_scrubber_control_off_mtrl_alpha = 1839;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1840;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1841;

        public static final int abc_scrubber_primary_mtrl_alpha = 1842;

        public static final int abc_scrubber_track_mtrl_alpha = 1843;

        public static final int abc_seekbar_thumb_material = 1844;

        public static final int abc_seekbar_tick_mark_material = 1845;

        public static final int abc_seekbar_track_material = 1846;

        public static final int abc_spinner_mtrl_am_alpha = 1847;

        public static final int abc_spinner_textfield_background_material = 1848;

        public static final int abc_star_black_48dp = 1849;

        public static final int abc_star_half_black_48dp = 1850;

        public static final int abc_switch_thumb_material = 1851;

        public static final int abc_switch_track_mtrl_alpha = 1852;

        public static final int abc_tab_indicator_material = 1853;

        public static final int abc_tab_indicator_mtrl_alpha = 1854;

        public static final int abc_text_cursor_material = 1855;

        public static final int abc_text_select_handle_left_mtrl = 1856;

        public static final int abc_text_select_handle_middle_mtrl = 1857;

        public static final int abc_text_select_handle_right_mtrl = 1858;

        public static final int abc_textfield_activated_mtrl_alpha = 1859;

        public static final int abc_textfield_default_mtrl_alpha = 1860;

        public static final int abc_textfield_search_activated_mtrl_alpha = 1861;

        public static final int abc_textfield_search_default_mtrl_alpha = 1862;

        public static final int abc_textfield_search_material = 1863;

        public static final int abc_vector_test = 1864;

        /**
         * The authsdk_ names start at 1865, immediately after abc_vector_test (1864), and keep the
         * same one-step numbering.
         */
        public static final int authsdk_bg_loading_dialog = 1865;

        public static final int authsdk_checkbox_checked_bg = 1866;

        public static final int authsdk_checkbox_uncheck_bg = 1867;

        public static final int authsdk_dialog_login_btn_bg = 1868;

        public static final int authsdk_dialog_shape_corner = 1869;

        public static final int authsdk_load_dot_white = 1870;

        public static final int authsdk_return_bg = 1871;

        /**
         * Last drawable. 1872 - 1759 + 1 = 114 constants in this class. A name that sorts after
         * this one can take 1873 without renumbering.
         */
        public static final int authsdk_waiting_icon = 1872;

    // from R2.10.java:
    /**
    * Holds int constants grouped by nested class, here only drawable. Every field is static final and
    * set from a literal, so each is a compile-time constant. The Java compiler copies the value into
    * any class that reads it, rather than looking it up at run time. A value changed here only
    * reaches callers that are recompiled, and a stale caller keeps the old number without any error.
    */
	//  drawable
		/**
		 * The values run from 1873 here to 2325 on the last field, rising by exactly one per field
		 * with no gaps or repeats: 453 fields, 2325 - 1873 + 1. Because each value is a constant
		 * expression and no two are equal, any of them can be used as a case label in one switch
		 * or as an annotation argument. Two equal values in one switch would not compile. The
		 * fields are in plain character order of their names, and each value follows that order.
		 * Inserting a name in its sorted place means every later field must move up by one to keep
		 * the run unbroken, and every reader of those fields must then be recompiled.
		 */
		public static final int avd_hide_password = 1873;
		public static final int avd_show_password = 1874;
		/**
		 * The sort is by character code, not by word. Underscore, digits and letters order as
		 * their codes do, which is why bg_8a5c26_radio5 comes before bg_black_radio.
		 */
		public static final int bg_8a5c26_radio5 = 1875;
		public static final int bg_black_radio = 1876;
		public static final int bg_btn_changephone = 1877;
		public static final int bg_c02028_radius10 = 1878;
		public static final int bg_changephone_getcode = 1879;
		public static final int bg_changjing_choosed = 1880;
		public static final int bg_changjing_normal = 1881;
		/**
		 * bg_circle_e5 (1882) comes before bg_circle_e5_radius7 (1883) because a name that is a
		 * prefix of another sorts first. The same holds for every such pair below, such as
		 * ic_collect (2123) before ic_collect_off (2124).
		 */
		public static final int bg_circle_e5 = 1882;
		public static final int bg_circle_e5_radius7 = 1883;
		public static final int bg_circle_ed5566_radius6 = 1884;
		public static final int bg_circle_ed5566_radius7 = 1885;
		public static final int bg_circle_mv_vip = 1886;
		public static final int bg_circle_vip = 1887;
		public static final int bg_color_3a9bff = 1888;
		public static final int bg_color_999 = 1889;
		public static final int bg_color_black = 1890;
		public static final int bg_color_choosed = 1891;
		public static final int bg_color_d2915a = 1892;
		public static final int bg_color_ed5566 = 1893;
		public static final int bg_color_fen = 1894;
		public static final int bg_color_green = 1895;
		public static final int bg_color_lan = 1896;
		public static final int bg_color_normal = 1897;
		public static final int bg_color_red = 1898;
		public static final int bg_color_white = 1899;
		public static final int bg_color_yellow = 1900;
		public static final int bg_color_zi = 1901;
		public static final int bg_color_zong = 1902;
		public static final int bg_common_dialog = 1903;
		public static final int bg_common_white = 1904;
		public static final int bg_coupon_gotobuy = 1905;
		public static final int bg_coupon_gotobuy_radius2 = 1906;
		public static final int bg_daping_item = 1907;
		public static final int bg_day_leftbtn = 1908;
		public static final int bg_day_rightbtn = 1909;
		public static final int bg_duihuan_work = 1910;
		public static final int bg_e4e4e4_radio = 1911;
		public static final int bg_ed5566 = 1912;
		public static final int bg_ed5566_btn = 1913;
		public static final int bg_ed5566_jianbian_radio20 = 1914;
		public static final int bg_ed5566_radio2 = 1915;
		public static final int bg_ed5566_radio20 = 1916;
		public static final int bg_ed5566_radio23 = 1917;
		public static final int bg_ed5566_radio4 = 1918;
		public static final int bg_ed5566_radio5 = 1919;
		public static final int bg_ed5566_radio6 = 1920;
		public static final int bg_edit_shoucang = 1921;
		public static final int bg_edit_zhizuo = 1922;
		public static final int bg_efefef_radio4 = 1923;
		public static final int bg_efefef_radio5 = 1924;
		public static final int bg_f4f5f6_radius6 = 1925;
		public static final int bg_f5f5f5_left_radio10 = 1926;
		public static final int bg_f5f5f5_radio5 = 1927;
		public static final int bg_f5f5f5_right_radio10 = 1928;
		public static final int bg_f5f5f6_radio9 = 1929;
		public static final int bg_f5f6f7_radio5 = 1930;
		public static final int bg_f6f6f6_radio6 = 1931;
		public static final int bg_f7_2rad = 1932;
		public static final int bg_f7f7f7_radio5 = 1933;
		public static final int bg_fangke_vip_buy = 1934;
		public static final int bg_fdedef_2rad = 1935;
		public static final int bg_feed_upload1 = 1936;
		public static final int bg_feed_upload2 = 1937;
		public static final int bg_fff2c1_radio2 = 1938;
		public static final int bg_fff2c1_radio5 = 1939;
		public static final int bg_ffffff_radio10 = 1940;
		public static final int bg_ffffff_radio11 = 1941;
		public static final int bg_ffffff_radio4 = 1942;
		public static final int bg_ffffff_radio5 = 1943;
		public static final int bg_ffffff_radio6 = 1944;
		public static final int bg_ffffff_top_radio10 = 1945;
		public static final int bg_ffffff_top_radio15 = 1946;
		public static final int bg_home_search = 1947;
		public static final int bg_hot_normal = 1948;
		public static final int bg_hot_one = 1949;
		public static final int bg_hot_three = 1950;
		public static final int bg_hot_two = 1951;
		public static final int bg_item_his = 1952;
		public static final int bg_item_work = 1953;
		public static final int bg_loading_dialog = 1954;
		public static final int bg_luping_dialog = 1955;
		public static final int bg_mine_vip_tequan = 1956;
		public static final int bg_muban_type = 1957;
		public static final int bg_mv_progress = 1958;
		public static final int bg_mv_title_edit = 1959;
		public static final int bg_mv_tpl_top = 1960;
		public static final int bg_mv_work_duration = 1961;
		public static final int bg_new_vip_buy_radiu2 = 1962;
		public static final int bg_new_vip_buy_shangjia_radiu2 = 1963;
		public static final int bg_no_ad_bottom = 1964;
		public static final int bg_no_ad_type = 1965;
		public static final int bg_notice_dialog = 1966;
		public static final int bg_person = 1967;
		public static final int bg_person_vip = 1968;
		public static final int bg_point_privilege = 1969;
		public static final int bg_privilege = 1970;
		public static final int bg_remind_diceng = 1971;
		public static final int bg_search = 1972;
		public static final int bg_search_fafafa = 1973;
		public static final int bg_share_work = 1974;
		public static final int bg_songcheng_del = 1975;
		public static final int bg_songcheng_share = 1976;
		public static final int bg_splash_btn = 1977;
		public static final int bg_splash_count = 1978;
		public static final int bg_splash_privacy = 1979;
		public static final int bg_tixian_mingxi = 1980;
		public static final int bg_top_15radius = 1981;
		public static final int bg_top_radio15 = 1982;
		public static final int bg_top_songcheng = 1983;
		public static final int bg_update_btn = 1984;
		public static final int bg_update_progress = 1985;
		public static final int bg_view = 1986;
		public static final int bg_vip = 1987;
		public static final int bg_vip_buy = 1988;
		public static final int bg_vip_buy_radius4 = 1989;
		public static final int bg_vip_daojishi = 1990;
		public static final int bg_vip_exchange = 1991;
		public static final int bg_vip_geren = 1992;
		public static final int bg_vip_geren_quanyi = 1993;
		public static final int bg_vip_new_kaquan_normal = 1994;
		public static final int bg_vip_new_kaquan_selected = 1995;
		public static final int bg_vip_new_shangjia_normal = 1996;
		public static final int bg_vip_new_shangjia_selected = 1997;
		public static final int bg_vip_quanyi = 1998;
		public static final int bg_vip_tequan = 1999;
		public static final int bg_vip_top_choosed = 2000;
		public static final int bg_vip_top_normal = 2001;
		public static final int bg_vip_type = 2002;
		public static final int bg_web_progress = 2003;
		public static final int bg_white_10radios = 2004;
		public static final int bg_white_5radios = 2005;
		public static final int bg_white_6radios = 2006;
		public static final int bg_white_jianbian = 2007;
		public static final int bg_work_quguanggao = 2008;
		public static final int bg_worktype_normal = 2009;
		public static final int bg_worktype_selected = 2010;
		public static final int bg_zhuanzeng_dialog = 2011;
		public static final int bg_zhuanzeng_edit = 2012;
		public static final int btn_bg = 2013;
		public static final int btn_bg2 = 2014;
		public static final int btn_bg3 = 2015;
		public static final int btn_bg4 = 2016;
		public static final int btn_checkbox_checked_mtrl = 2017;
		public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2018;
		public static final int btn_checkbox_unchecked_mtrl = 2019;
		public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2020;
		public static final int btn_radio_off_mtrl = 2021;
		public static final int btn_radio_off_to_on_mtrl_animation = 2022;
		public static final int btn_radio_on_mtrl = 2023;
		public static final int btn_radio_on_to_off_mtrl_animation = 2024;
		public static final int crop_icon_rotate_left = 2025;
		public static final int cv_bg_material = 2026;
		public static final int design_bottom_navigation_item_background = 2027;
		public static final int design_fab_background = 2028;
		public static final int design_ic_visibility = 2029;
		public static final int design_ic_visibility_off = 2030;
		public static final int design_password_eye = 2031;
		public static final int design_snackbar_background = 2032;
		public static final int empty_drawable = 2033;
		public static final int exo_controls_fastforward = 2034;
		public static final int exo_controls_fullscreen_enter = 2035;
		public static final int exo_controls_fullscreen_exit = 2036;
		public static final int exo_controls_next = 2037;
		public static final int exo_controls_pause = 2038;
		public static final int exo_controls_play = 2039;
		public static final int exo_controls_previous = 2040;
		public static final int exo_controls_repeat_all = 2041;
		public static final int exo_controls_repeat_off = 2042;
		public static final int exo_controls_repeat_one = 2043;
		public static final int exo_controls_rewind = 2044;
		public static final int exo_controls_shuffle_off = 2045;
		public static final int exo_controls_shuffle_on = 2046;
		public static final int exo_controls_vr = 2047;
		public static final int exo_edit_mode_logo = 2048;
		public static final int exo_ic_audiotrack = 2049;
		public static final int exo_ic_check = 2050;
		public static final int exo_ic_chevron_left = 2051;
		public static final int exo_ic_chevron_right = 2052;
		public static final int exo_ic_default_album_image = 2053;
		public static final int exo_ic_forward = 2054;
		public static final int exo_ic_fullscreen_enter = 2055;
		public static final int exo_ic_fullscreen_exit = 2056;
		public static final int exo_ic_pause_circle_filled = 2057;
		public static final int exo_ic_play_circle_filled = 2058;
		public static final int exo_ic_rewind = 2059;
		public static final int exo_ic_settings = 2060;
		public static final int exo_ic_skip_next = 2061;
		public static final int exo_ic_skip_previous = 2062;
		public static final int exo_ic_speed = 2063;
		public static final int exo_ic_subtitle_off = 2064;
		public static final int exo_ic_subtitle_on = 2065;
		public static final int exo_icon_circular_play = 2066;
		public static final int exo_icon_fastforward = 2067;
		public static final int exo_icon_fullscreen_enter = 2068;
		public static final int exo_icon_fullscreen_exit = 2069;
		public static final int exo_icon_next = 2070;
		public static final int exo_icon_pause = 2071;
		public static final int exo_icon_play = 2072;
		public static final int exo_icon_previous = 2073;
		public static final int exo_icon_repeat_all = 2074;
		public static final int exo_icon_repeat_off = 2075;
		public static final int exo_icon_repeat_one = 2076;
		public static final int exo_icon_rewind = 2077;
		public static final int exo_icon_shuffle_off = 2078;
		public static final int exo_icon_shuffle_on = 2079;
		public static final int exo_icon_stop = 2080;
		public static final int exo_icon_vr = 2081;
		public static final int exo_notification_fastforward = 2082;
		public static final int exo_notification_next = 2083;
		public static final int exo_notification_pause = 2084;
		public static final int exo_notification_play = 2085;
		public static final int exo_notification_previous = 2086;
		public static final int exo_notification_rewind = 2087;
		public static final int exo_notification_small_icon = 2088;
		public static final int exo_notification_stop = 2089;
		public static final int exo_rounded_rectangle = 2090;
		public static final int exo_styled_controls_audiotrack = 2091;
		public static final int exo_styled_controls_check = 2092;
		public static final int exo_styled_controls_fastforward = 2093;
		public static final int exo_styled_controls_fullscreen_enter = 2094;
		public static final int exo_styled_controls_fullscreen_exit = 2095;
		public static final int exo_styled_controls_next = 2096;
		public static final int exo_styled_controls_overflow_hide = 2097;
		public static final int exo_styled_controls_overflow_show = 2098;
		public static final int exo_styled_controls_pause = 2099;
		public static final int exo_styled_controls_play = 2100;
		public static final int exo_styled_controls_previous = 2101;
		public static final int exo_styled_controls_repeat_all = 2102;
		public static final int exo_styled_controls_repeat_off = 2103;
		public static final int exo_styled_controls_repeat_one = 2104;
		public static final int exo_styled_controls_rewind = 2105;
		public static final int exo_styled_controls_settings = 2106;
		public static final int exo_styled_controls_shuffle_off = 2107;
		public static final int exo_styled_controls_shuffle_on = 2108;
		public static final int exo_styled_controls_speed = 2109;
		public static final int exo_styled_controls_subtitle_off = 2110;
		public static final int exo_styled_controls_subtitle_on = 2111;
		public static final int exo_styled_controls_vr = 2112;
		public static final int ic_add = 2113;
		public static final int ic_arrow_down = 2114;
		public static final int ic_brideprice_1 = 2115;
		public static final int ic_brideprice_2 = 2116;
		public static final int ic_brideprice_3 = 2117;
		public static final int ic_calendar = 2118;
		public static final int ic_calendar2 = 2119;
		public static final int ic_calendar3 = 2120;
		public static final int ic_close = 2121;
		public static final int ic_close2 = 2122;
		public static final int ic_collect = 2123;
		public static final int ic_collect_off = 2124;
		public static final int ic_collect_on = 2125;
		/**
		 * The numbered suffixes sort as text, not as numbers, so "10" lands between "1" and "2". A
		 * suffix cannot be turned into its value by adding to the first field. For example,
		 * ic_croptype_0 is 2126, and 2126 + 2 = 2128 is ic_croptype_10, not ic_croptype_2, which
		 * is 2129. Code that needs the n-th icon has to name each field or list them in its own
		 * order.
		 */
		public static final int ic_croptype_0 = 2126;
		public static final int ic_croptype_1 = 2127;
		public static final int ic_croptype_10 = 2128;
		public static final int ic_croptype_2 = 2129;
		public static final int ic_croptype_3 = 2130;
		public static final int ic_croptype_4 = 2131;
		public static final int ic_croptype_5 = 2132;
		public static final int ic_croptype_6 = 2133;
		public static final int ic_croptype_7 = 2134;
		public static final int ic_croptype_8 = 2135;
		public static final int ic_croptype_9 = 2136;
		/**
		 * This series has no _0, so ic_croptype_big_1 (2137) directly follows ic_croptype_9
		 * (2136). The two series share no offset: ic_croptype_big_n minus ic_croptype_n is 10 for
		 * n = 1 (2137 - 2127) but 14 for n = 2 (2139 - 2129). Neither can be computed from the
		 * other.
		 */
		public static final int ic_croptype_big_1 = 2137;
		public static final int ic_croptype_big_10 = 2138;
		public static final int ic_croptype_big_2 = 2139;
		public static final int ic_croptype_big_3 = 2140;
		public static final int ic_croptype_big_4 = 2141;
		public static final int ic_croptype_big_5 = 2142;
		public static final int ic_croptype_big_6 = 2143;
		public static final int ic_croptype_big_7 = 2144;
		public static final int ic_croptype_big_8 = 2145;
		public static final int ic_croptype_big_9 = 2146;
		public static final int ic_engagement_1 = 2147;
		public static final int ic_engagement_2 = 2148;
		public static final int ic_engagement_3 = 2149;
		public static final int ic_jiri = 2150;
		public static final int ic_jiugongge_bg = 2151;
		public static final int ic_launcher_background = 2152;
		public static final int ic_launcher_foreground = 2153;
		public static final int ic_marry_1 = 2154;
		public static final int ic_marry_2 = 2155;
		public static final int ic_marry_3 = 2156;
		public static final int ic_mtrl_checked_circle = 2157;
		public static final int ic_mtrl_chip_checked_black = 2158;
		public static final int ic_mtrl_chip_checked_circle = 2159;
		public static final int ic_mtrl_chip_close_circle = 2160;
		public static final int ic_preserve = 2161;
		public static final int ic_search = 2162;
		public static final int ic_share = 2163;
		public static final int ic_share_bg = 2164;
		public static final int ic_share_close = 2165;
		public static final int ic_soninlaw_1 = 2166;
		public static final int ic_soninlaw_2 = 2167;
		public static final int ic_soninlaw_3 = 2168;
		public static final int icon_ali_back = 2169;
		public static final int icon_ali_login = 2170;
		public static final int icon_back_white = 2171;
		public static final int icon_cancel = 2172;
		public static final int icon_check = 2173;
		public static final int icon_confirm = 2174;
		public static final int icon_image_adaptor = 2175;
		public static final int icon_image_change = 2176;
		public static final int icon_image_cut = 2177;
		public static final int icon_image_rotate = 2178;
		public static final int icon_logo_yinying = 2179;
		/**
		 * The same text order applies to the 27 music icons. icon_music1 is 2180, icon_music10 to
		 * icon_music19 take 2181 to 2190, and icon_music2 is only 2191. icon_music9 is last at
		 * 2206. A loop that adds an index to 2180 would walk 1, 10, 11, … and not 1, 2, 3.
		 */
		public static final int icon_music1 = 2180;
		public static final int icon_music10 = 2181;
		public static final int icon_music11 = 2182;
		public static final int icon_music12 = 2183;
		public static final int icon_music13 = 2184;
		public static final int icon_music14 = 2185;
		public static final int icon_music15 = 2186;
		public static final int icon_music16 = 2187;
		public static final int icon_music17 = 2188;
		public static final int icon_music18 = 2189;
		public static final int icon_music19 = 2190;
		public static final int icon_music2 = 2191;
		public static final int icon_music20 = 2192;
		public static final int icon_music21 = 2193;
		public static final int icon_music22 = 2194;
		public static final int icon_music23 = 2195;
		public static final int icon_music24 = 2196;
		public static final int icon_music25 = 2197;
		public static final int icon_music26 = 2198;
		public static final int icon_music27 = 2199;
		public static final int icon_music3 = 2200;
		public static final int icon_music4 = 2201;
		public static final int icon_music5 = 2202;
		public static final int icon_music6 = 2203;
		public static final int icon_music7 = 2204;
		public static final int icon_music8 = 2205;
		public static final int icon_music9 = 2206;
		/**
		 * icon_music_no_selected (2207) sorts after every numbered icon_music field, because
		 * underscore has a higher character code than any digit. It is not part of the numbered
		 * run, even though it sits right after icon_music9.
		 */
		public static final int icon_music_no_selected = 2207;
		public static final int icon_mv_point = 2208;
		public static final int icon_mv_point1 = 2209;
		public static final int icon_mv_point2 = 2210;
		public static final int icon_mv_point3 = 2211;
		public static final int icon_seek = 2212;
		public static final int icon_uncheck = 2213;
		/**
		 * image1 (2214) sits between icon_uncheck and item_music_selected only because of its
		 * spelling. It has no numeric tie to the icon_ series before it.
		 */
		public static final int image1 = 2214;
		public static final int item_music_selected = 2215;
		public static final int jc_add_volume = 2216;
		public static final int jc_back_normal = 2217;
		public static final int jc_back_pressed = 2218;
		public static final int jc_back_tiny_normal = 2219;
		public static final int jc_back_tiny_pressed = 2220;
		public static final int jc_backward_icon = 2221;
		public static final int jc_bottom_bg = 2222;
		public static final int jc_bottom_progress = 2223;
		public static final int jc_bottom_seek_progress = 2224;
		public static final int jc_bottom_seek_thumb = 2225;
		public static final int jc_brightness_video = 2226;
		public static final int jc_click_back_selector = 2227;
		public static final int jc_click_back_tiny_selector = 2228;
		public static final int jc_click_error_selector = 2229;
		public static final int jc_click_pause_selector = 2230;
		public static final int jc_click_play_selector = 2231;
		public static final int jc_close_volume = 2232;
		public static final int jc_dialog_progress = 2233;
		public static final int jc_dialog_progress_bg = 2234;
		public static final int jc_enlarge = 2235;
		public static final int jc_error_normal = 2236;
		public static final int jc_error_pressed = 2237;
		public static final int jc_forward_icon = 2238;
		public static final int jc_loading = 2239;
		public static final int jc_loading_bg = 2240;
		public static final int jc_pause_normal = 2241;
		public static final int jc_pause_pressed = 2242;
		public static final int jc_play_normal = 2243;
		public static final int jc_play_pressed = 2244;
		public static final int jc_seek_thumb_normal = 2245;
		public static final int jc_seek_thumb_pressed = 2246;
		public static final int jc_shrink = 2247;
		public static final int jc_title_bg = 2248;
		public static final int jc_volume_icon = 2249;
		public static final int jc_volume_progress_bg = 2250;
		public static final int list_default_empty = 2251;
		public static final int loading_dialog_drawable = 2252;
		public static final int lock = 2253;
		public static final int material_ic_calendar_black_24dp = 2254;
		public static final int material_ic_clear_black_24dp = 2255;
		public static final int material_ic_edit_black_24dp = 2256;
		public static final int material_ic_keyboard_arrow_left_black_24dp = 2257;
		public static final int material_ic_keyboard_arrow_right_black_24dp = 2258;
		public static final int material_ic_menu_arrow_down_black_24dp = 2259;
		public static final int material_ic_menu_arrow_up_black_24dp = 2260;
		public static final int mtrl_dialog_background = 2261;
		public static final int mtrl_dropdown_arrow = 2262;
		public static final int mtrl_ic_arrow_drop_down = 2263;
		public static final int mtrl_ic_arrow_drop_up = 2264;
		public static final int mtrl_ic_cancel = 2265;
		public static final int mtrl_ic_error = 2266;
		public static final int mtrl_popupmenu_background = 2267;
		public static final int mtrl_popupmenu_background_dark = 2268;
		public static final int mtrl_tabs_default_indicator = 2269;
		public static final int music_play = 2270;
		public static final int mv_play = 2271;
		public static final int navigation_empty_icon = 2272;
		public static final int nis_captcha_anim_loading = 2273;
		public static final int notification_action_background = 2274;
		public static final int notification_bg = 2275;
		public static final int notification_bg_low = 2276;
		public static final int notification_bg_low_normal = 2277;
		public static final int notification_bg_low_pressed = 2278;
		public static final int notification_bg_normal = 2279;
		public static final int notification_bg_normal_pressed = 2280;
		public static final int notification_icon_background = 2281;
		public static final int notification_template_icon_bg = 2282;
		public static final int notification_template_icon_low_bg = 2283;
		public static final int notification_tile_bg = 2284;
		public static final int notify_panel_notification_icon_bg = 2285;
		public static final int progressbar = 2286;
		public static final int radiobutton_bg = 2287;
		public static final int radiobutton_selector = 2288;
		public static final int radiobutton_tv_color = 2289;
		public static final int retry_btn_default = 2290;
		public static final int retry_btn_press = 2291;
		public static final int retry_btn_selector = 2292;
		public static final int seek_progress = 2293;
		public static final int seek_progress_ed5566 = 2294;
		public static final int seek_thumb = 2295;
		public static final int seek_thumb_ed5566 = 2296;
		public static final int seek_thumb_pressed = 2297;
		public static final int seekbar_style = 2298;
		public static final int select_image_ic = 2299;
		public static final int selector_home_drawable = 2300;
		public static final int selector_mine_drawable = 2301;
		public static final int selector_text_main = 2302;
		public static final int selector_work_drawable = 2303;
		public static final int share_board_background = 2304;
		public static final int test_custom_background = 2305;
		public static final int tooltip_frame_dark = 2306;
		public static final int tooltip_frame_light = 2307;
		public static final int ucrop_crop = 2308;
		public static final int ucrop_gif_bg = 2309;
		public static final int ucrop_ic_angle = 2310;
		public static final int ucrop_ic_crop = 2311;
		public static final int ucrop_ic_crop_unselected = 2312;
		public static final int ucrop_ic_cross = 2313;
		public static final int ucrop_ic_default_video = 2314;
		public static final int ucrop_ic_done = 2315;
		public static final int ucrop_ic_next = 2316;
		public static final int ucrop_ic_reset = 2317;
		public static final int ucrop_ic_rotate = 2318;
		public static final int ucrop_ic_rotate_unselected = 2319;
		public static final int ucrop_ic_scale = 2320;
		public static final int ucrop_ic_scale_unselected = 2321;
		public static final int ucrop_icon_loading_progress_grey = 2322;
		public static final int ucrop_oval_true = 2323;
		public static final int ucrop_rotate = 2324;
		/**
		 * 2325 is the highest value in this class. A field added after this one in sort order
		 * takes 2326, so the run stays unbroken.
		 */
		public static final int ucrop_scale = 2325;
    }

    public static final class attr {
    // from R2.11.java:
    /**
    * Every field here is a static final int set from a literal, so each one is a compile-time
    * constant. The compiler copies the number into any class that reads it rather than linking to
    * this field. If a value here changes, a caller keeps using the old number until that caller is
    * recompiled too.
    */
  /**
   * The values run without gaps from 65 to 124, one per field, 60 fields in all. The order is by
   * character code, which is why WheelStyle comes first: 'W' (87) sorts before 'a' (97).
   */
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
    // from R2.12.java:
    /**
    * Every field in the nested classes is a static final int set from a literal, so each is a
    * compile-time constant. Java copies such values into every class that reads them when that class
    * is compiled. A class built against an older copy keeps the old numbers until it is recompiled,
    * so change these values only together with a full rebuild of every user.
    */
	/**
	 * This class has 430 entries, numbered 621 through 1050 with no gaps (1050 − 621 + 1 = 430).
	 * Entries are in ascending character-code order of their names, and each value is one more
	 * than the one above it.
	 */
		/**
		 * Lowest value in this class. The shown anim and array classes stop at 64, so no value
		 * here collides with them.
		 */
		public static final int lottie_enableMergePathsForKitKatAndAbove = 621;
		public static final int lottie_fallbackRes = 622;
		public static final int lottie_fileName = 623;
		public static final int lottie_ignoreDisabledSystemAnimations = 624;
		public static final int lottie_imageAssetsFolder = 625;
		public static final int lottie_loop = 626;
		public static final int lottie_progress = 627;
		public static final int lottie_rawRes = 628;
		public static final int lottie_renderMode = 629;
		public static final int lottie_repeatCount = 630;
		public static final int lottie_repeatMode = 631;
		public static final int lottie_scale = 632;
		public static final int lottie_speed = 633;
		public static final int lottie_url = 634;
		public static final int lunar_text_size = 635;
		public static final int materialAlertDialogBodyTextStyle = 636;
		public static final int materialAlertDialogTheme = 637;
		public static final int materialAlertDialogTitleIconStyle = 638;
		public static final int materialAlertDialogTitlePanelStyle = 639;
		public static final int materialAlertDialogTitleTextStyle = 640;
		public static final int materialButtonOutlinedStyle = 641;
		public static final int materialButtonStyle = 642;
		public static final int materialButtonToggleGroupStyle = 643;
		public static final int materialCalendarDay = 644;
		public static final int materialCalendarFullscreenTheme = 645;
		public static final int materialCalendarHeaderConfirmButton = 646;
		public static final int materialCalendarHeaderDivider = 647;
		public static final int materialCalendarHeaderLayout = 648;
		public static final int materialCalendarHeaderSelection = 649;
		public static final int materialCalendarHeaderTitle = 650;
		public static final int materialCalendarHeaderToggleButton = 651;
		public static final int materialCalendarStyle = 652;
		public static final int materialCalendarTheme = 653;
		public static final int materialCardViewStyle = 654;
		public static final int materialThemeOverlay = 655;
		public static final int maxActionInlineWidth = 656;
		public static final int maxButtonHeight = 657;
		public static final int maxCharacterCount = 658;
		public static final int maxImageSize = 659;
		public static final int maxLines = 660;
		public static final int max_multi_select_size = 661;
		public static final int max_select_range = 662;
		public static final int max_year = 663;
		public static final int max_year_day = 664;
		public static final int max_year_month = 665;
		public static final int measureWithLargestChild = 666;
		public static final int menu = 667;
		public static final int minTouchTargetSize = 668;
		public static final int min_select_range = 669;
		public static final int min_year = 670;
		public static final int min_year_day = 671;
		public static final int min_year_month = 672;
		public static final int month_view = 673;
		public static final int month_view_auto_select_day = 674;
		public static final int month_view_scrollable = 675;
		public static final int month_view_show_mode = 676;
		public static final int multiChoiceItemLayout = 677;
		public static final int navigationContentDescription = 678;
		public static final int navigationIcon = 679;
		public static final int navigationMode = 680;
		public static final int navigationViewStyle = 681;
		public static final int normal_drawable = 682;
		public static final int number = 683;
		public static final int numericModifiers = 684;
		public static final int other_month_lunar_text_color = 685;
		public static final int other_month_text_color = 686;
		public static final int overlapAnchor = 687;
		public static final int paddingBottomNoButtons = 688;
		public static final int paddingBottomSystemWindowInsets = 689;
		public static final int paddingEnd = 690;
		public static final int paddingLeftSystemWindowInsets = 691;
		public static final int paddingRightSystemWindowInsets = 692;
		public static final int paddingStart = 693;
		public static final int paddingTopNoTitle = 694;
		public static final int panelBackground = 695;
		public static final int panelMenuListTheme = 696;
		public static final int panelMenuListWidth = 697;
		public static final int passwordToggleContentDescription = 698;
		public static final int passwordToggleDrawable = 699;
		public static final int passwordToggleEnabled = 700;
		public static final int passwordToggleTint = 701;
		public static final int passwordToggleTintMode = 702;
		public static final int placeholderText = 703;
		public static final int placeholderTextAppearance = 704;
		public static final int placeholderTextColor = 705;
		public static final int play_bg_line_color = 706;
		public static final int play_bg_line_width = 707;
		public static final int play_line_color = 708;
		public static final int play_line_width = 709;
		public static final int played_ad_marker_color = 710;
		public static final int played_color = 711;
		public static final int player_layout_id = 712;
		public static final int popupMenuBackground = 713;
		public static final int popupMenuStyle = 714;
		public static final int popupTheme = 715;
		public static final int popupWindowStyle = 716;
		public static final int prefixText = 717;
		public static final int prefixTextAppearance = 718;
		public static final int prefixTextColor = 719;
		public static final int preserveIconSpacing = 720;
		public static final int pressedTranslationZ = 721;
		public static final int progressBarPadding = 722;
		public static final int progressBarStyle = 723;
		public static final int queryBackground = 724;
		public static final int queryHint = 725;
		public static final int radioButtonStyle = 726;
		public static final int rangeFillColor = 727;
		public static final int ratingBarStyle = 728;
		public static final int ratingBarStyleIndicator = 729;
		public static final int ratingBarStyleSmall = 730;
		public static final int recyclerViewStyle = 731;
		public static final int repeat_toggle_modes = 732;
		public static final int resize_mode = 733;
		public static final int reverseLayout = 734;
		public static final int rightEdgeSwipeOffset = 735;
		public static final int rippleColor = 736;
		public static final int round_as_circle = 737;
		public static final int round_corner = 738;
		public static final int round_corner_bottom_left = 739;
		public static final int round_corner_bottom_right = 740;
		public static final int round_corner_top_left = 741;
		public static final int round_corner_top_right = 742;
		public static final int scheme_lunar_text_color = 743;
		public static final int scheme_month_text_color = 744;
		public static final int scheme_text = 745;
		public static final int scheme_text_color = 746;
		public static final int scheme_theme_color = 747;
		public static final int scrimAnimationDuration = 748;
		public static final int scrimBackground = 749;
		public static final int scrimVisibleHeightTrigger = 750;
		public static final int scrubber_color = 751;
		public static final int scrubber_disabled_size = 752;
		public static final int scrubber_dragged_size = 753;
		public static final int scrubber_drawable = 754;
		public static final int scrubber_enabled_size = 755;
		public static final int searchHintIcon = 756;
		public static final int searchIcon = 757;
		public static final int searchViewStyle = 758;
		public static final int seekBarStyle = 759;
		public static final int select_mode = 760;
		public static final int selectableItemBackground = 761;
		public static final int selectableItemBackgroundBorderless = 762;
		public static final int selected_drawable = 763;
		public static final int selected_lunar_text_color = 764;
		public static final int selected_text_color = 765;
		public static final int selected_theme_color = 766;
		public static final int selectionRequired = 767;
		public static final int shapeAppearance = 768;
		public static final int shapeAppearanceLargeComponent = 769;
		public static final int shapeAppearanceMediumComponent = 770;
		public static final int shapeAppearanceOverlay = 771;
		public static final int shapeAppearanceSmallComponent = 772;
		public static final int showAsAction = 773;
		public static final int showDividers = 774;
		public static final int showMotionSpec = 775;
		public static final int showText = 776;
		public static final int showTitle = 777;
		public static final int show_buffering = 778;
		public static final int show_fastforward_button = 779;
		public static final int show_mode = 780;
		public static final int show_next_button = 781;
		public static final int show_previous_button = 782;
		public static final int show_rewind_button = 783;
		public static final int show_shuffle_button = 784;
		public static final int show_subtitle_button = 785;
		public static final int show_timeout = 786;
		public static final int show_vr_button = 787;
		public static final int shrinkMotionSpec = 788;
		public static final int shutter_background_color = 789;
		public static final int singleChoiceItemLayout = 790;
		public static final int singleLine = 791;
		public static final int singleSelection = 792;
		public static final int sizeRatio = 793;
		public static final int sliderStyle = 794;
		public static final int snackbarButtonStyle = 795;
		public static final int snackbarStyle = 796;
		public static final int snackbarTextViewStyle = 797;
		public static final int spanCount = 798;
		public static final int spinBars = 799;
		public static final int spinnerDropDownItemStyle = 800;
		public static final int spinnerStyle = 801;
		public static final int splitTrack = 802;
		public static final int srcCompat = 803;
		public static final int stackFromEnd = 804;
		public static final int startIconCheckable = 805;
		public static final int startIconContentDescription = 806;
		public static final int startIconDrawable = 807;
		public static final int startIconTint = 808;
		public static final int startIconTintMode = 809;
		public static final int state_above_anchor = 810;
		public static final int state_collapsed = 811;
		public static final int state_collapsible = 812;
		public static final int state_dragged = 813;
		public static final int state_liftable = 814;
		public static final int state_lifted = 815;
		public static final int statusBarBackground = 816;
		public static final int statusBarForeground = 817;
		public static final int statusBarScrim = 818;
		/**
		 * These names differ from the next two only by camel case versus underscore. They are
		 * separate entries with separate values, and merging or renaming one would shift or drop a
		 * number that other code may compare against.
		 */
		public static final int strokeColor = 819;
		public static final int strokeWidth = 820;
		public static final int stroke_color = 821;
		public static final int stroke_width = 822;
		public static final int subMenuArrow = 823;
		public static final int submitBackground = 824;
		public static final int subtitle = 825;
		public static final int subtitleTextAppearance = 826;
		public static final int subtitleTextColor = 827;
		public static final int subtitleTextStyle = 828;
		public static final int suffixText = 829;
		public static final int suffixTextAppearance = 830;
		public static final int suffixTextColor = 831;
		public static final int suggestionRowLayout = 832;
		public static final int surface_type = 833;
		public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 834;
		public static final int switchMinWidth = 835;
		public static final int switchPadding = 836;
		public static final int switchStyle = 837;
		public static final int switchTextAppearance = 838;
		public static final int tabBackground = 839;
		/**
		 * Entries that differ only by a suffix, such as tabPadding, tabPaddingBottom,
		 * tabPaddingEnd, tabPaddingStart and tabPaddingTop, each keep their own value. Inserting a
		 * new name in this run renumbers every entry after it.
		 */
		public static final int tabContentStart = 840;
		public static final int tabGravity = 841;
		public static final int tabIconTint = 842;
		public static final int tabIconTintMode = 843;
		public static final int tabIndicator = 844;
		public static final int tabIndicatorAnimationDuration = 845;
		public static final int tabIndicatorColor = 846;
		public static final int tabIndicatorFullWidth = 847;
		public static final int tabIndicatorGravity = 848;
		public static final int tabIndicatorHeight = 849;
		public static final int tabInlineLabel = 850;
		public static final int tabMaxWidth = 851;
		public static final int tabMinWidth = 852;
		public static final int tabMode = 853;
		public static final int tabPadding = 854;
		public static final int tabPaddingBottom = 855;
		public static final int tabPaddingEnd = 856;
		public static final int tabPaddingStart = 857;
		public static final int tabPaddingTop = 858;
		public static final int tabRippleColor = 859;
		public static final int tabSelectedTextColor = 860;
		public static final int tabStyle = 861;
		public static final int tabTextAppearance = 862;
		public static final int tabTextColor = 863;
		public static final int tabUnboundedRipple = 864;
		public static final int textAllCaps = 865;
		public static final int textAppearanceBody1 = 866;
		public static final int textAppearanceBody2 = 867;
		public static final int textAppearanceButton = 868;
		public static final int textAppearanceCaption = 869;
		public static final int textAppearanceHeadline1 = 870;
		public static final int textAppearanceHeadline2 = 871;
		public static final int textAppearanceHeadline3 = 872;
		public static final int textAppearanceHeadline4 = 873;
		public static final int textAppearanceHeadline5 = 874;
		public static final int textAppearanceHeadline6 = 875;
		public static final int textAppearanceLargePopupMenu = 876;
		public static final int textAppearanceLineHeightEnabled = 877;
		public static final int textAppearanceListItem = 878;
		public static final int textAppearanceListItemSecondary = 879;
		public static final int textAppearanceListItemSmall = 880;
		public static final int textAppearanceOverline = 881;
		public static final int textAppearancePopupMenuHeader = 882;
		public static final int textAppearanceSearchResultSubtitle = 883;
		public static final int textAppearanceSearchResultTitle = 884;
		public static final int textAppearanceSmallPopupMenu = 885;
		public static final int textAppearanceSubtitle1 = 886;
		public static final int textAppearanceSubtitle2 = 887;
		public static final int textColorAlertDialogListItem = 888;
		public static final int textColorSearchUrl = 889;
		public static final int textEndPadding = 890;
		public static final int textInputLayoutFocusedRectEnabled = 891;
		public static final int textInputStyle = 892;
		public static final int textLocale = 893;
		public static final int textSize = 894;
		public static final int textStartPadding = 895;
		public static final int theme = 896;
		public static final int themeLineHeight = 897;
		public static final int thickness = 898;
		public static final int thumbColor = 899;
		public static final int thumbElevation = 900;
		public static final int thumbRadius = 901;
		public static final int thumbTextPadding = 902;
		public static final int thumbTint = 903;
		public static final int thumbTintMode = 904;
		public static final int tickColor = 905;
		public static final int tickColorActive = 906;
		public static final int tickColorInactive = 907;
		public static final int tickMark = 908;
		public static final int tickMarkTint = 909;
		public static final int tickMarkTintMode = 910;
		public static final int time_bar_min_update_interval = 911;
		public static final int tint = 912;
		public static final int tintMode = 913;
		public static final int title = 914;
		public static final int titleEnabled = 915;
		public static final int titleMargin = 916;
		public static final int titleMarginBottom = 917;
		public static final int titleMarginEnd = 918;
		public static final int titleMarginStart = 919;
		public static final int titleMarginTop = 920;
		public static final int titleMargins = 921;
		public static final int titleTextAppearance = 922;
		public static final int titleTextColor = 923;
		public static final int titleTextStyle = 924;
		public static final int toolbarId = 925;
		public static final int toolbarNavigationButtonStyle = 926;
		public static final int toolbarStyle = 927;
		public static final int tooltipForegroundColor = 928;
		public static final int tooltipFrameBackground = 929;
		public static final int tooltipStyle = 930;
		public static final int tooltipText = 931;
		public static final int topEdgeSwipeOffset = 932;
		public static final int touch_target_height = 933;
		public static final int track = 934;
		public static final int trackColor = 935;
		public static final int trackColorActive = 936;
		public static final int trackColorInactive = 937;
		public static final int trackHeight = 938;
		public static final int trackTint = 939;
		public static final int trackTintMode = 940;
		public static final int transitionShapeAppearance = 941;
		public static final int ttcIndex = 942;
		public static final int ucrop_artv_ratio_title = 943;
		public static final int ucrop_artv_ratio_x = 944;
		public static final int ucrop_artv_ratio_y = 945;
		public static final int ucrop_aspect_ratio_x = 946;
		public static final int ucrop_aspect_ratio_y = 947;
		public static final int ucrop_circle_dimmed_layer = 948;
		public static final int ucrop_dimmed_color = 949;
		public static final int ucrop_frame_color = 950;
		public static final int ucrop_frame_stroke_size = 951;
		public static final int ucrop_grid_color = 952;
		public static final int ucrop_grid_column_count = 953;
		public static final int ucrop_grid_row_count = 954;
		public static final int ucrop_grid_stroke_size = 955;
		public static final int ucrop_show_frame = 956;
		public static final int ucrop_show_grid = 957;
		public static final int ucrop_show_oval_crop_frame = 958;
		public static final int unplayed_color = 959;
		public static final int useCompatPadding = 960;
		public static final int useMaterialThemeColors = 961;
		public static final int use_artwork = 962;
		public static final int use_controller = 963;
		public static final int values = 964;
		public static final int verticalOffset = 965;
		public static final int viewInflaterClass = 966;
		public static final int voiceIcon = 967;
		public static final int week_background = 968;
		public static final int week_bar_height = 969;
		public static final int week_bar_view = 970;
		public static final int week_line_background = 971;
		public static final int week_line_margin = 972;
		public static final int week_start_with = 973;
		public static final int week_text_color = 974;
		public static final int week_text_size = 975;
		public static final int week_view = 976;
		public static final int week_view_scrollable = 977;
		public static final int wheel_atmosphericEnabled = 978;
		public static final int wheel_curtainColor = 979;
		public static final int wheel_curtainCorner = 980;
		public static final int wheel_curtainEnabled = 981;
		public static final int wheel_curtainRadius = 982;
		public static final int wheel_curvedEnabled = 983;
		public static final int wheel_curvedIndicatorSpace = 984;
		public static final int wheel_curvedMaxAngle = 985;
		public static final int wheel_cyclicEnabled = 986;
		public static final int wheel_dateMode = 987;
		public static final int wheel_dayLabel = 988;
		public static final int wheel_firstLabel = 989;
		public static final int wheel_firstVisible = 990;
		public static final int wheel_hourLabel = 991;
		public static final int wheel_indicatorColor = 992;
		public static final int wheel_indicatorEnabled = 993;
		public static final int wheel_indicatorSize = 994;
		public static final int wheel_isDecimal = 995;
		public static final int wheel_itemSpace = 996;
		public static final int wheel_itemTextAlign = 997;
		public static final int wheel_itemTextBoldSelected = 998;
		public static final int wheel_itemTextColor = 999;
		public static final int wheel_itemTextColorSelected = 1000;
		public static final int wheel_itemTextSize = 1001;
		public static final int wheel_itemTextSizeSelected = 1002;
		public static final int wheel_label = 1003;
		public static final int wheel_maxNumber = 1004;
		public static final int wheel_maxWidthText = 1005;
		public static final int wheel_minNumber = 1006;
		public static final int wheel_minuteLabel = 1007;
		public static final int wheel_monthLabel = 1008;
		public static final int wheel_sameWidthEnabled = 1009;
		public static final int wheel_secondLabel = 1010;
		public static final int wheel_stepNumber = 1011;
		public static final int wheel_thirdLabel = 1012;
		public static final int wheel_thirdVisible = 1013;
		public static final int wheel_timeMode = 1014;
		public static final int wheel_visibleItemCount = 1015;
		public static final int wheel_yearLabel = 1016;
		public static final int windowActionBar = 1017;
		public static final int windowActionBarOverlay = 1018;
		public static final int windowActionModeOverlay = 1019;
		public static final int windowFixedHeightMajor = 1020;
		public static final int windowFixedHeightMinor = 1021;
		public static final int windowFixedWidthMajor = 1022;
		public static final int windowFixedWidthMinor = 1023;
		public static final int windowMinWidthMajor = 1024;
		public static final int windowMinWidthMinor = 1025;
		public static final int windowNoTitle = 1026;
		public static final int yearSelectedStyle = 1027;
		public static final int yearStyle = 1028;
		public static final int yearTodayStyle = 1029;
		public static final int year_view = 1030;
		public static final int year_view_background = 1031;
		public static final int year_view_current_day_text_color = 1032;
		public static final int year_view_day_text_color = 1033;
		public static final int year_view_day_text_size = 1034;
		public static final int year_view_month_height = 1035;
		public static final int year_view_month_padding_bottom = 1036;
		public static final int year_view_month_padding_left = 1037;
		public static final int year_view_month_padding_right = 1038;
		public static final int year_view_month_padding_top = 1039;
		public static final int year_view_month_text_color = 1040;
		public static final int year_view_month_text_size = 1041;
		public static final int year_view_padding = 1042;
		public static final int year_view_padding_left = 1043;
		public static final int year_view_padding_right = 1044;
		public static final int year_view_scheme_color = 1045;
		public static final int year_view_scrollable = 1046;
		public static final int year_view_select_text_color = 1047;
		public static final int year_view_week_height = 1048;
		public static final int year_view_week_text_color = 1049;
		/**
		 * Highest value in this class. Adding an entry at the end keeps every earlier value
		 * unchanged. Adding one in its sorted place raises every later value by one, for example
		 * year_view_week_text_size would move from 1050 to 1051.
		 */
		public static final int year_view_week_text_size = 1050;
    }

    public static final class bool {
  /**
   * These three values, 1051 to 1053, are identifiers, not true or false. Each one is nonzero, so
   * testing one of them as a flag would always read as set.
   */
    public static final int abc_action_bar_embed_tabs = 1051;

    public static final int abc_config_actionMenuItemAllCaps = 1052;

    public static final int mtrl_btn_textappearance_all_caps = 1053;
    }

    public static final class color {
  /**
   * There are 291 fields here, numbered 1054 to 1344 without gaps. The block starts right after
   * bool ends at 1053, so adding a bool entry at 1054 would collide with DeepSkyBlue.
   */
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

    public static final class dimen {
  /**
   * There are 71 fields here, numbered 1688 to 1758 without gaps. The values are identifiers, not
   * sizes in pixels or any other unit.
   */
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

    public static final class anim {
	/**
	 * This class has 48 entries, numbered 1 through 48 in name order with no gaps. Numbering
	 * starts at 1, not 0, so no entry here holds the int default of zero.
	 */
		/**
		 * Lowest value of all the shown classes. An unset int field or array slot reads as 0,
		 * which no entry here equals, so a zero can be told apart from a real entry.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int authsdk_anim_loading = 13;
		/**
		 * This run of long names is sorted by full name, so a change to any shared prefix moves
		 * the whole group and renumbers every later entry in this class.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;
		public static final int btn_checkbox_to_checked_icon_null_animation = 16;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;
		public static final int design_bottom_sheet_slide_in = 26;
		public static final int design_bottom_sheet_slide_out = 27;
		public static final int design_snackbar_in = 28;
		public static final int design_snackbar_out = 29;
		public static final int dialog_sheet_enter = 30;
		public static final int dialog_sheet_exit = 31;
		public static final int fragment_fast_out_extra_slow_in = 32;
		public static final int in_activity = 33;
		public static final int in_bottomtotop = 34;
		public static final int in_righttoleft = 35;
		public static final int mtrl_bottom_sheet_slide_in = 36;
		public static final int mtrl_bottom_sheet_slide_out = 37;
		public static final int mtrl_card_lowers_interpolator = 38;
		public static final int out_activity = 39;
		public static final int out_lefttoright = 40;
		public static final int out_toptobottom = 41;
		public static final int quit_fullscreen = 42;
		public static final int scale_10 = 43;
		public static final int start_fullscreen = 44;
		public static final int ucrop_anim_fade_in = 45;
		public static final int ucrop_close = 46;
		public static final int ucrop_loader_circle_path = 47;
		/**
		 * Last entry of this class. The array class below continues at 49, so numbering runs on
		 * across nested classes instead of restarting in each one.
		 */
		public static final int ucrop_loader_circle_scale = 48;
    }

    public static final class array {
	/**
	 * This class has 16 entries, numbered 49 through 64 (64 − 49 + 1 = 16). The range directly
	 * follows the anim class and stays below the attr class's start at 621.
	 */
		/**
		 * Entries sharing a prefix, such as the two "branch_" names here, are ordered by the first
		 * character that differs: "integer" comes before "string".
		 */
		public static final int branch_integer_array = 49;
		public static final int branch_string_array = 50;
		public static final int english_week_string_array = 51;
		public static final int exo_playback_speeds = 52;
		public static final int exo_speed_multiplied_by_100 = 53;
		/**
		 * "lunar_first_of_month" (54) comes before "lunar_str" (55) because 'f' comes before 's',
		 * even though the second name is shorter.
		 */
		public static final int lunar_first_of_month = 54;
		public static final int lunar_str = 55;
		public static final int month_string_array = 56;
		public static final int solar_festival = 57;
		public static final int solar_term = 58;
		public static final int special_festivals = 59;
		public static final int tradition_festival = 60;
		public static final int trunk_integer_array = 61;
		public static final int trunk_string_array = 62;
		public static final int week_string_array = 63;
		/**
		 * Highest value in this class. An entry added in sorted place before this one would move
		 * it to 65, still below 621, so it would not collide with the attr class.
		 */
		public static final int year_view_week_string_array = 64;
    }

}

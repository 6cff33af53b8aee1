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
    public final static class styleable {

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
    }

}

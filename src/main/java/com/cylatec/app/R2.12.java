package com.cylatec.app;

/**
 * Every field in the nested classes is a static final int set from a literal, so each is a
 * compile-time constant. Java copies such values into every class that reads them when that class
 * is compiled. A class built against an older copy keeps the old numbers until it is recompiled,
 * so change these values only together with a full rebuild of every user.
 */
public final class R2 {

	/**
	 * This class has 430 entries, numbered 621 through 1050 with no gaps (1050 − 621 + 1 = 430).
	 * Entries are in ascending character-code order of their names, and each value is one more
	 * than the one above it.
	 */
	public static final class attr {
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

	/**
	 * This class has 48 entries, numbered 1 through 48 in name order with no gaps. Numbering
	 * starts at 1, not 0, so no entry here holds the int default of zero.
	 */
	public static final class anim {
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

	/**
	 * This class has 16 entries, numbered 49 through 64 (64 − 49 + 1 = 16). The range directly
	 * follows the anim class and stays below the attr class's start at 621.
	 */
	public static final class array {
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

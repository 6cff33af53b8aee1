package com.cylatec.app;

/**
 * Holds fixed int identifiers, grouped into three nested classes. Every field is a static final
 * int set from a literal, so it is a compile-time constant. The compiler copies the number into
 * every class that reads it. After any value changes, recompile every user, or old code keeps the
 * old number. These fields can also serve as switch case labels.
 */
public final class R2 {

    /**
     * Covers 2363 to 2387 with no gaps, 25 names. Order is by character code, not
     * case-insensitive. So all the upper-case names (ALT to TOP_START) come before the lower-case
     * ones. Values rise by one along that order.
     */
    public static final class ViewIds {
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
    }

    /**
     * Covers 3826 to 3849 with no gaps, 24 names, in the same character-code order. Numbering runs
     * straight on into layout. The last value here, 3849, is exactly one below layout's first,
     * 3850, so this group cannot grow at its top end without colliding.
     */
    public static final class integer {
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

    /**
     * Covers 3850 to 4260 with no gaps, 411 names, in character-code order. Worked count: 4260 −
     * 3850 + 1 = 411. Inserting a name anywhere but the end breaks the one-step rise for every
     * later constant. Keeping that rule would mean renumbering them all and recompiling every
     * user.
     */
    public static final class layout {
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
}

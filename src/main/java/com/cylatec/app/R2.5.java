package com.cylatec.app;

/**
 * Every field here is a static final int with a constant initializer, so each is a compile-time
 * constant. The compiler copies the number into every class that reads it, so changing a value
 * here has no effect on those classes until they are recompiled too. Being constants also lets
 * these fields appear as annotation arguments and as switch case labels.
 */
public final class R2 {

    /**
     * This nested class holds a single entry, 4261, the lowest value in the whole run.
     */
    public static final class menu {
        /**
         * This sits one below plurals' first value, 4262, so giving it a different number in this
         * range would collide with an existing entry.
         */
        public static final int ucrop_menu_activity = 4261;
    }

    /**
     * This class holds 178 entries: 4442 - 4265 + 1 = 178. Within it, values rise by exactly one
     * per field in alphabetical order of the field names. For example, fri (4358) falls between
     * fab_transformation_sheet_behavior (4357) and hello_blank_fragment (4359). Inserting a name
     * therefore shifts every later value by one unless the run is renumbered as a whole.
     */
    public static final class string {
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

    /**
     * These three entries fill 4262 to 4264, the gap between menu and string. Adding a fourth
     * would reach 4265, which string's first entry already uses.
     */
    public static final class plurals {
        /**
         * The two exo_ entries come first here and stay in alphabetical order, matching the naming
         * rule used in string.
         */
        public static final int exo_controls_fastforward_by_amount_description = 4262;

        public static final int exo_controls_rewind_by_amount_description = 4263;

        public static final int mtrl_badge_content_description = 4264;
    }
}

package com.cylatec.app;

/**
 * Holds only compile-time int constants in static nested classes. Because each field is static
 * final with a literal value, the compiler copies the number into every class that uses it. Those
 * uses can sit in annotation arguments and switch case labels. Changing a value here has no effect
 * on callers until they are recompiled.
 */
public final class R2 {
    /**
     * View id constants. The values run 3455 to 3825 with no gaps, one per name, which makes 371
     * ids. Within this class no two names share a value. That keeps every switch on these ids
     * compilable, because duplicate case labels are a compile error.
     */
    public static final class ViewIds {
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

    /**
     * Drawable constants. The values run 1759 to 1872 with no gaps, which makes 114 entries. This
     * range does not overlap the 3455 to 3825 range of ViewIds, so no value in this file stands
     * for two names.
     */
    public static final class drawable {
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

    }

}

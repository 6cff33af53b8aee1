package com.cylatec.app;

/**
 * Holds only integer constants. Being final, it cannot be subclassed, so every value read through
 * R2 is the one declared here.
 */
public final class R2 {

    /**
     * Every field below is a static final int set from a literal, so each is a compile-time
     * constant. javac copies the number itself into any class that reads it, so changing a value
     * here has no effect on already-compiled callers until they are recompiled as well. The block
     * keeps two rules at once. Names run in plain character-code order, where uppercase sorts
     * before lowercase and '_' sits between them. Each value is exactly one more than the value
     * above it, with no gaps and no repeats. Putting a new name in its sorted place means shifting
     * every value after it by one to keep both rules.
     */
    public static final class ViewIds {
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
    }
}

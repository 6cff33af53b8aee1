package com.cylatec.app;

/**
 * Holds only compile-time int constants, so the compiler copies each value into every class that
 * reads it. A class compiled against an earlier value keeps that value until it is recompiled.
 */
public final class R2 {
  /**
   * There are 538 ids, running without gaps from 2388 to 2925, and no two share a value. Because
   * each field is a constant expression, it can be used as a switch case label. A duplicate value
   * would then stop such a switch from compiling.
   */
  public static final class ViewIds {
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
  }
}

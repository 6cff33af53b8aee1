package com.cylatec.app;

/**
 * Holds int constants grouped by nested class, here only drawable. Every field is static final and
 * set from a literal, so each is a compile-time constant. The Java compiler copies the value into
 * any class that reads it, rather than looking it up at run time. A value changed here only
 * reaches callers that are recompiled, and a stale caller keeps the old number without any error.
 */
public final class R2 {
	//  drawable
	public final static class drawable {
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
}

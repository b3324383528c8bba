/*
 * Maps resource names to fixed int IDs for five Android resource types, one nested holder per
 * type: animations, drawables, view IDs, strings and layouts. Each value is a literal in the
 * platform's 0xPPTTEEEE layout: 0x7f is the package byte, the next byte is the type (0x01 anims,
 * 0x07 drawables, 0x08 ids, 0x0d strings, 0x0b layouts) and the low 16 bits are the entry within
 * that type. No code runs here, and the holders keep no state and need no call order. Type bytes
 * differ per holder and entries never repeat within one, so no two constants share a value.
 */
package org.garrivo.sdk;

/**
 * 用于记录资源ID
 *
 */
public final class Resources2 { 
 
    /**
     * Holds the animation IDs under type byte 0x01. Its thirteen constants fill entries 0x0000 to
     * 0x000c with no hole, so each value is 0x7f010000 plus its position in the list counted from
     * zero. For example, tooltip_enter is the twelfth constant, so it is 0x7f010000 + 11 =
     * 0x7f01000b, which is the value it holds. Resource IDs are assigned when the resources are
     * compiled, so these literals hold only for the resource set they were taken from. A rebuild
     * that inserts or removes an animation can move the entries after it.
     */
    public static final class Anims {         
        /**
         * Read 0x7f010000 as package 0x7f, type 0x01 and entry 0x0000. Each member is a static
         * final int with a constant initializer, so javac copies the number into every class that
         * uses it. After a value here changes, callers compiled against the old one keep the old
         * number until they are recompiled too. The same holds for every constant in every holder
         * of this class, and it is also why these values can serve as switch case labels.
         */
        public static final int abc_fade_in=0x7f010000;
            
        public static final int abc_fade_out=0x7f010001;
            
        public static final int abc_grow_fade_in_from_bottom=0x7f010002;
            
        public static final int abc_popup_enter=0x7f010003;
            
        public static final int abc_popup_exit=0x7f010004;
            
        public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
            
        public static final int abc_slide_in_bottom=0x7f010006;
            
        public static final int abc_slide_in_top=0x7f010007;
            
        public static final int abc_slide_out_bottom=0x7f010008;
            
        public static final int abc_slide_out_top=0x7f010009;
            
        /**
         * Anims.test (0x7f01000a) and Ids.test (0x7f080175) share a simple name but hold different
         * values. Code that statically imports both and writes the bare name gets an ambiguity
         * error from the compiler. Refer to each one through its holder class.
         */
        public static final int test=0x7f01000a;
            
        public static final int tooltip_enter=0x7f01000b;
            
        /**
         * tooltip_exit, entry 0x000c, is the last animation entry. The thirteen constants equal
         * the thirteen entries from 0x0000 to 0x000c, which confirms this type has no uncovered
         * entry in that span.
         */
        public static final int tooltip_exit=0x7f01000c;
            
    }
  
    /**
     * Holds drawable IDs under type byte 0x07, over entries 0x0000 to 0x01fa. That span has 507
     * entries, of which 487 carry a constant. The only hole is the run from 0x018c to 0x019f:
     * twenty entries between kuang and line. Outside that run each constant is exactly one entry
     * above the one before it, so any value can be checked by counting from its nearest neighbour.
     */
    public static final class Drawables {         
        /**
         * Read 0x7f070000 as package 0x7f, type 0x07 and entry 0. The platform's Resources
         * lookups, such as getDrawable, throw Resources.NotFoundException for an ID the packaged
         * resource table lacks. A stale constant therefore fails at the call at runtime, never at
         * compile time.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f070000;
            
        public static final int abc_action_bar_item_background_material=0x7f070001;
            
        public static final int abc_btn_borderless_material=0x7f070002;
            
        public static final int abc_btn_check_material=0x7f070003;
            
        /**
         * The suffixes _000 and _015 are part of the names, yet the two drawables sit on adjacent
         * entries 0x0004 and 0x0005, so the suffix says nothing about the ID. The same holds for
         * the switch pair _00001 and _00012 at 0x000b and 0x000c, and for the scrubber pair _000
         * and _005 at 0x0039 and 0x003a.
         */
        public static final int abc_btn_check_to_on_mtrl_000=0x7f070004;
            
        public static final int abc_btn_check_to_on_mtrl_015=0x7f070005;
            
        public static final int abc_btn_colored_material=0x7f070006;
            
        public static final int abc_btn_default_mtrl_shape=0x7f070007;
            
        public static final int abc_btn_radio_material=0x7f070008;
            
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f070009;
            
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f07000a;
            
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07000b;
            
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07000c;
            
        public static final int abc_cab_background_internal_bg=0x7f07000d;
            
        public static final int abc_cab_background_top_material=0x7f07000e;
            
        public static final int abc_cab_background_top_mtrl_alpha=0x7f07000f;
            
        public static final int abc_control_background_material=0x7f070010;
            
        public static final int abc_dialog_material_background=0x7f070011;
            
        public static final int abc_edit_text_material=0x7f070012;
            
        public static final int abc_ic_ab_back_material=0x7f070013;
            
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070014;
            
        public static final int abc_ic_clear_material=0x7f070015;
            
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070016;
            
        public static final int abc_ic_go_search_api_material=0x7f070017;
            
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070018;
            
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070019;
            
        public static final int abc_ic_menu_overflow_material=0x7f07001a;
            
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07001b;
            
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07001c;
            
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f07001d;
            
        public static final int abc_ic_search_api_material=0x7f07001e;
            
        public static final int abc_ic_star_black_16dp=0x7f07001f;
            
        public static final int abc_ic_star_black_36dp=0x7f070020;
            
        public static final int abc_ic_star_black_48dp=0x7f070021;
            
        public static final int abc_ic_star_half_black_16dp=0x7f070022;
            
        public static final int abc_ic_star_half_black_36dp=0x7f070023;
            
        public static final int abc_ic_star_half_black_48dp=0x7f070024;
            
        public static final int abc_ic_voice_search_api_material=0x7f070025;
            
        /**
         * The holo-suffixed and mtrl-suffixed abc_ drawables share one run.
         * abc_item_background_holo_dark is 0x0026, and the list_ entries after it continue without
         * a break to abc_list_selector_holo_light at 0x0032.
         */
        public static final int abc_item_background_holo_dark=0x7f070026;
            
        public static final int abc_item_background_holo_light=0x7f070027;
            
        public static final int abc_list_divider_mtrl_alpha=0x7f070028;
            
        public static final int abc_list_focused_holo=0x7f070029;
            
        public static final int abc_list_longpressed_holo=0x7f07002a;
            
        public static final int abc_list_pressed_holo_dark=0x7f07002b;
            
        public static final int abc_list_pressed_holo_light=0x7f07002c;
            
        public static final int abc_list_selector_background_transition_holo_dark=0x7f07002d;
            
        public static final int abc_list_selector_background_transition_holo_light=0x7f07002e;
            
        public static final int abc_list_selector_disabled_holo_dark=0x7f07002f;
            
        public static final int abc_list_selector_disabled_holo_light=0x7f070030;
            
        public static final int abc_list_selector_holo_dark=0x7f070031;
            
        public static final int abc_list_selector_holo_light=0x7f070032;
            
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070033;
            
        public static final int abc_popup_background_mtrl_mult=0x7f070034;
            
        public static final int abc_ratingbar_indicator_material=0x7f070035;
            
        public static final int abc_ratingbar_material=0x7f070036;
            
        public static final int abc_ratingbar_small_material=0x7f070037;
            
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070038;
            
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070039;
            
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003a;
            
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003b;
            
        public static final int abc_scrubber_track_mtrl_alpha=0x7f07003c;
            
        public static final int abc_seekbar_thumb_material=0x7f07003d;
            
        public static final int abc_seekbar_tick_mark_material=0x7f07003e;
            
        public static final int abc_seekbar_track_material=0x7f07003f;
            
        public static final int abc_spinner_mtrl_am_alpha=0x7f070040;
            
        public static final int abc_spinner_textfield_background_material=0x7f070041;
            
        public static final int abc_switch_thumb_material=0x7f070042;
            
        public static final int abc_switch_track_mtrl_alpha=0x7f070043;
            
        public static final int abc_tab_indicator_material=0x7f070044;
            
        public static final int abc_tab_indicator_mtrl_alpha=0x7f070045;
            
        public static final int abc_text_cursor_material=0x7f070046;
            
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f070047;
            
        public static final int abc_text_select_handle_left_mtrl_light=0x7f070048;
            
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070049;
            
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f07004a;
            
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f07004b;
            
        public static final int abc_text_select_handle_right_mtrl_light=0x7f07004c;
            
        public static final int abc_textfield_activated_mtrl_alpha=0x7f07004d;
            
        public static final int abc_textfield_default_mtrl_alpha=0x7f07004e;
            
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f07004f;
            
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f070050;
            
        public static final int abc_textfield_search_material=0x7f070051;
            
        /**
         * abc_vector_test ends the abc_ run at entry 0x0052. All 83 abc_ drawables occupy 0x0000
         * to 0x0052 with no hole: 0x52 is 82, plus the entry at zero.
         */
        public static final int abc_vector_test=0x7f070052;
            
        /**
         * alipay_01 and alipay_02 take 0x0053 and 0x0054, directly before the two pinned btn_
         * entries at 0x0055 and 0x0056.
         */
        public static final int alipay_01=0x7f070053;
            
        public static final int alipay_02=0x7f070054;
            
        /**
         * btn_facebook and btn_google take the two free entries 0x0055 and 0x0056; public.xml pins
         * them there.
         */
        public static final int btn_facebook=0x7f070055;
            
        public static final int btn_google=0x7f070056;
            
        /**
         * background sorts before btn_facebook by name, yet it holds 0x0057, after btn_google. In
         * this region ascending ID order and alphabetical order disagree, so find a drawable by
         * its name, not by where the name would fall in the alphabet.
         */
        public static final int background=0x7f070057;
            
        /**
         * The btn_ drawables after background run from btn_back at 0x0058 to btn_wx at 0x0062. The
         * press and normal variants of one button sit next to each other: btn_quickstart_normal is
         * 0x005d and btn_quickstart_press is 0x005e.
         */
        public static final int btn_back=0x7f070058;
            
        public static final int btn_phone_register_normal=0x7f070059;
            
        public static final int btn_phone_register_press=0x7f07005a;
            
        public static final int btn_phone_register_press_en=0x7f07005b;
            
        public static final int btn_qq=0x7f07005c;
            
        public static final int btn_quickstart_normal=0x7f07005d;
            
        public static final int btn_quickstart_press=0x7f07005e;
            
        public static final int btn_user_login_normal=0x7f07005f;
            
        public static final int btn_user_login_press=0x7f070060;
            
        public static final int btn_wb=0x7f070061;
            
        public static final int btn_wx=0x7f070062;
            
        public static final int button_back_light=0x7f070063;
            
        public static final int button_back_normal=0x7f070064;
            
        /**
         * The cast_ drawables run without a hole from this one at 0x0065 to
         * cast_skip_ad_label_border at 0x009a, 54 entries. They follow button_back_normal at
         * 0x0064 directly.
         */
        public static final int cast_abc_scrubber_control_off_mtrl_alpha=0x7f070065;
            
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000=0x7f070066;
            
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005=0x7f070067;
            
        public static final int cast_abc_scrubber_primary_mtrl_alpha=0x7f070068;
            
        public static final int cast_album_art_placeholder=0x7f070069;
            
        public static final int cast_album_art_placeholder_large=0x7f07006a;
            
        public static final int cast_expanded_controller_actionbar_bg_gradient_light=0x7f07006b;
            
        public static final int cast_expanded_controller_bg_gradient_light=0x7f07006c;
            
        public static final int cast_expanded_controller_seekbar_thumb=0x7f07006d;
            
        public static final int cast_expanded_controller_seekbar_track=0x7f07006e;
            
        public static final int cast_ic_expanded_controller_closed_caption=0x7f07006f;
            
        public static final int cast_ic_expanded_controller_forward30=0x7f070070;
            
        public static final int cast_ic_expanded_controller_mute=0x7f070071;
            
        public static final int cast_ic_expanded_controller_pause=0x7f070072;
            
        public static final int cast_ic_expanded_controller_play=0x7f070073;
            
        public static final int cast_ic_expanded_controller_rewind30=0x7f070074;
            
        public static final int cast_ic_expanded_controller_skip_next=0x7f070075;
            
        public static final int cast_ic_expanded_controller_skip_previous=0x7f070076;
            
        public static final int cast_ic_expanded_controller_stop=0x7f070077;
            
        public static final int cast_ic_mini_controller_closed_caption=0x7f070078;
            
        public static final int cast_ic_mini_controller_forward30=0x7f070079;
            
        public static final int cast_ic_mini_controller_mute=0x7f07007a;
            
        public static final int cast_ic_mini_controller_pause=0x7f07007b;
            
        public static final int cast_ic_mini_controller_pause_large=0x7f07007c;
            
        public static final int cast_ic_mini_controller_play=0x7f07007d;
            
        public static final int cast_ic_mini_controller_play_large=0x7f07007e;
            
        public static final int cast_ic_mini_controller_rewind30=0x7f07007f;
            
        public static final int cast_ic_mini_controller_skip_next=0x7f070080;
            
        public static final int cast_ic_mini_controller_skip_prev=0x7f070081;
            
        public static final int cast_ic_mini_controller_stop=0x7f070082;
            
        public static final int cast_ic_mini_controller_stop_large=0x7f070083;
            
        /**
         * cast_ic_notification_0, _1 and _2 sit at 0x0084, 0x0085 and 0x0086. Here the trailing
         * digit does equal the offset from 0x0084, but the next entry, 0x0087, is
         * cast_ic_notification_connecting, so the pattern ends at 2.
         */
        public static final int cast_ic_notification_0=0x7f070084;
            
        public static final int cast_ic_notification_1=0x7f070085;
            
        public static final int cast_ic_notification_2=0x7f070086;
            
        public static final int cast_ic_notification_connecting=0x7f070087;
            
        public static final int cast_ic_notification_disconnect=0x7f070088;
            
        public static final int cast_ic_notification_forward=0x7f070089;
            
        public static final int cast_ic_notification_forward10=0x7f07008a;
            
        public static final int cast_ic_notification_forward30=0x7f07008b;
            
        public static final int cast_ic_notification_on=0x7f07008c;
            
        public static final int cast_ic_notification_pause=0x7f07008d;
            
        public static final int cast_ic_notification_play=0x7f07008e;
            
        public static final int cast_ic_notification_rewind=0x7f07008f;
            
        public static final int cast_ic_notification_rewind10=0x7f070090;
            
        public static final int cast_ic_notification_rewind30=0x7f070091;
            
        public static final int cast_ic_notification_skip_next=0x7f070092;
            
        public static final int cast_ic_notification_skip_prev=0x7f070093;
            
        public static final int cast_ic_notification_small_icon=0x7f070094;
            
        public static final int cast_ic_notification_stop_live_stream=0x7f070095;
            
        public static final int cast_ic_stop_circle_filled_grey600=0x7f070096;
            
        public static final int cast_ic_stop_circle_filled_white=0x7f070097;
            
        public static final int cast_mini_controller_gradient_light=0x7f070098;
            
        public static final int cast_mini_controller_progress_drawable=0x7f070099;
            
        public static final int cast_skip_ad_label_border=0x7f07009a;
            
        /**
         * The com_facebook_ drawables fill 0x009b to 0x00b6, 28 entries. View IDs, strings and
         * layouts in the other holders share the com_facebook_ prefix, but each holder has its own
         * type byte, so names that look alike never mean the same value.
         */
        public static final int com_facebook_auth_dialog_background=0x7f07009b;
            
        public static final int com_facebook_auth_dialog_cancel_background=0x7f07009c;
            
        public static final int com_facebook_auth_dialog_header_background=0x7f07009d;
            
        public static final int com_facebook_button_background=0x7f07009e;
            
        public static final int com_facebook_button_icon=0x7f07009f;
            
        public static final int com_facebook_button_icon_blue=0x7f0700a0;
            
        public static final int com_facebook_button_icon_white=0x7f0700a1;
            
        public static final int com_facebook_button_like_background=0x7f0700a2;
            
        public static final int com_facebook_button_like_icon_selected=0x7f0700a3;
            
        public static final int com_facebook_button_login_background=0x7f0700a4;
            
        public static final int com_facebook_button_login_logo=0x7f0700a5;
            
        public static final int com_facebook_button_login_silver_background=0x7f0700a6;
            
        public static final int com_facebook_button_send_background=0x7f0700a7;
            
        public static final int com_facebook_button_send_icon_blue=0x7f0700a8;
            
        public static final int com_facebook_button_send_icon_white=0x7f0700a9;
            
        public static final int com_facebook_close=0x7f0700aa;
            
        public static final int com_facebook_favicon_blue=0x7f0700ab;
            
        public static final int com_facebook_profile_picture_blank_portrait=0x7f0700ac;
            
        public static final int com_facebook_profile_picture_blank_square=0x7f0700ad;
            
        public static final int com_facebook_send_button_icon=0x7f0700ae;
            
        public static final int com_facebook_tooltip_black_background=0x7f0700af;
            
        public static final int com_facebook_tooltip_black_bottomnub=0x7f0700b0;
            
        public static final int com_facebook_tooltip_black_topnub=0x7f0700b1;
            
        public static final int com_facebook_tooltip_black_xout=0x7f0700b2;
            
        public static final int com_facebook_tooltip_blue_background=0x7f0700b3;
            
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f0700b4;
            
        public static final int com_facebook_tooltip_blue_topnub=0x7f0700b5;
            
        public static final int com_facebook_tooltip_blue_xout=0x7f0700b6;
            
        public static final int common_full_open_on_phone=0x7f0700b7;
            
        /**
         * The eighteen common_google_signin_btn_ drawables occupy 0x00b8 to 0x00c9: nine icon
         * variants at 0x00b8 to 0x00c0, then nine text variants at 0x00c1 to 0x00c9. Each group
         * lists dark, dark_focused, dark_normal, dark_normal_background, disabled, light,
         * light_focused, light_normal and light_normal_background, in that order. So a text
         * variant's value is its icon twin's plus 9: icon_light is 0x00bd and text_light is
         * 0x00c6.
         */
        public static final int common_google_signin_btn_icon_dark=0x7f0700b8;
            
        public static final int common_google_signin_btn_icon_dark_focused=0x7f0700b9;
            
        public static final int common_google_signin_btn_icon_dark_normal=0x7f0700ba;
            
        public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0700bb;
            
        public static final int common_google_signin_btn_icon_disabled=0x7f0700bc;
            
        public static final int common_google_signin_btn_icon_light=0x7f0700bd;
            
        public static final int common_google_signin_btn_icon_light_focused=0x7f0700be;
            
        public static final int common_google_signin_btn_icon_light_normal=0x7f0700bf;
            
        public static final int common_google_signin_btn_icon_light_normal_background=0x7f0700c0;
            
        public static final int common_google_signin_btn_text_dark=0x7f0700c1;
            
        public static final int common_google_signin_btn_text_dark_focused=0x7f0700c2;
            
        public static final int common_google_signin_btn_text_dark_normal=0x7f0700c3;
            
        public static final int common_google_signin_btn_text_dark_normal_background=0x7f0700c4;
            
        public static final int common_google_signin_btn_text_disabled=0x7f0700c5;
            
        public static final int common_google_signin_btn_text_light=0x7f0700c6;
            
        public static final int common_google_signin_btn_text_light_focused=0x7f0700c7;
            
        public static final int common_google_signin_btn_text_light_normal=0x7f0700c8;
            
        public static final int common_google_signin_btn_text_light_normal_background=0x7f0700c9;
            
        /**
         * drawableF (0x00ca) and drawableG (0x00cb) are adjacent entries. They sit between the
         * common_ run, which ends at 0x00c9, and google_01 at 0x00cc.
         */
        public static final int drawableF=0x7f0700ca;
            
        public static final int drawableG=0x7f0700cb;
            
        public static final int google_01=0x7f0700cc;
            
        public static final int google_02=0x7f0700cd;
            
        public static final int googleg_disabled_color_18=0x7f0700ce;
            
        public static final int googleg_standard_color_18=0x7f0700cf;
            
        public static final int gou=0x7f0700d0;
            
        public static final int ic_audiotrack_dark=0x7f0700d1;
            
        public static final int ic_audiotrack_light=0x7f0700d2;
            
        public static final int ic_dialog_close_dark=0x7f0700d3;
            
        public static final int ic_dialog_close_light=0x7f0700d4;
            
        /**
         * The sixteen collapse frames _00 to _15 fill 0x00d5 to 0x00e4 without a hole, so frame n
         * is 0x7f0700d5 + n. For example, _10 gives 0x00d5 + 10 = 0x00df, the value of
         * ic_group_collapse_10. Unlike the err_ strings, this suffix works as an offset, but only
         * inside this run.
         */
        public static final int ic_group_collapse_00=0x7f0700d5;
            
        public static final int ic_group_collapse_01=0x7f0700d6;
            
        public static final int ic_group_collapse_02=0x7f0700d7;
            
        public static final int ic_group_collapse_03=0x7f0700d8;
            
        public static final int ic_group_collapse_04=0x7f0700d9;
            
        public static final int ic_group_collapse_05=0x7f0700da;
            
        public static final int ic_group_collapse_06=0x7f0700db;
            
        public static final int ic_group_collapse_07=0x7f0700dc;
            
        public static final int ic_group_collapse_08=0x7f0700dd;
            
        public static final int ic_group_collapse_09=0x7f0700de;
            
        public static final int ic_group_collapse_10=0x7f0700df;
            
        public static final int ic_group_collapse_11=0x7f0700e0;
            
        public static final int ic_group_collapse_12=0x7f0700e1;
            
        public static final int ic_group_collapse_13=0x7f0700e2;
            
        public static final int ic_group_collapse_14=0x7f0700e3;
            
        public static final int ic_group_collapse_15=0x7f0700e4;
            
        /**
         * The expand frames follow the collapse frames directly: _00 is 0x00e5 and _15 is 0x00f4.
         * So frame n is 0x7f0700e5 + n; for _07 that gives 0x00e5 + 7 = 0x00ec, as listed.
         */
        public static final int ic_group_expand_00=0x7f0700e5;
            
        public static final int ic_group_expand_01=0x7f0700e6;
            
        public static final int ic_group_expand_02=0x7f0700e7;
            
        public static final int ic_group_expand_03=0x7f0700e8;
            
        public static final int ic_group_expand_04=0x7f0700e9;
            
        public static final int ic_group_expand_05=0x7f0700ea;
            
        public static final int ic_group_expand_06=0x7f0700eb;
            
        public static final int ic_group_expand_07=0x7f0700ec;
            
        public static final int ic_group_expand_08=0x7f0700ed;
            
        public static final int ic_group_expand_09=0x7f0700ee;
            
        public static final int ic_group_expand_10=0x7f0700ef;
            
        public static final int ic_group_expand_11=0x7f0700f0;
            
        public static final int ic_group_expand_12=0x7f0700f1;
            
        public static final int ic_group_expand_13=0x7f0700f2;
            
        public static final int ic_group_expand_14=0x7f0700f3;
            
        public static final int ic_group_expand_15=0x7f0700f4;
            
        /**
         * The media drawables come in dark and light pairs: pause at 0x00f5 and 0x00f6, play at
         * 0x00f7 and 0x00f8, stop at 0x00f9 and 0x00fa. Dark always takes the lower entry of each
         * pair.
         */
        public static final int ic_media_pause_dark=0x7f0700f5;
            
        public static final int ic_media_pause_light=0x7f0700f6;
            
        public static final int ic_media_play_dark=0x7f0700f7;
            
        public static final int ic_media_play_light=0x7f0700f8;
            
        public static final int ic_media_stop_dark=0x7f0700f9;
            
        public static final int ic_media_stop_light=0x7f0700fa;
            
        /**
         * The connected frames alternate dark and light, 31 pairs from _00 to _30, filling 0x00fb
         * to 0x0138. Frame n dark is 0x7f0700fb + 2n, and its light twin is one more. For n = 12
         * that gives 0x00fb + 24 = 0x0113 for dark and 0x0114 for light, matching
         * ic_mr_button_connected_12_dark and _light.
         */
        public static final int ic_mr_button_connected_00_dark=0x7f0700fb;
            
        public static final int ic_mr_button_connected_00_light=0x7f0700fc;
            
        public static final int ic_mr_button_connected_01_dark=0x7f0700fd;
            
        public static final int ic_mr_button_connected_01_light=0x7f0700fe;
            
        public static final int ic_mr_button_connected_02_dark=0x7f0700ff;
            
        public static final int ic_mr_button_connected_02_light=0x7f070100;
            
        public static final int ic_mr_button_connected_03_dark=0x7f070101;
            
        public static final int ic_mr_button_connected_03_light=0x7f070102;
            
        public static final int ic_mr_button_connected_04_dark=0x7f070103;
            
        public static final int ic_mr_button_connected_04_light=0x7f070104;
            
        public static final int ic_mr_button_connected_05_dark=0x7f070105;
            
        public static final int ic_mr_button_connected_05_light=0x7f070106;
            
        public static final int ic_mr_button_connected_06_dark=0x7f070107;
            
        public static final int ic_mr_button_connected_06_light=0x7f070108;
            
        public static final int ic_mr_button_connected_07_dark=0x7f070109;
            
        public static final int ic_mr_button_connected_07_light=0x7f07010a;
            
        public static final int ic_mr_button_connected_08_dark=0x7f07010b;
            
        public static final int ic_mr_button_connected_08_light=0x7f07010c;
            
        public static final int ic_mr_button_connected_09_dark=0x7f07010d;
            
        public static final int ic_mr_button_connected_09_light=0x7f07010e;
            
        public static final int ic_mr_button_connected_10_dark=0x7f07010f;
            
        public static final int ic_mr_button_connected_10_light=0x7f070110;
            
        public static final int ic_mr_button_connected_11_dark=0x7f070111;
            
        public static final int ic_mr_button_connected_11_light=0x7f070112;
            
        public static final int ic_mr_button_connected_12_dark=0x7f070113;
            
        public static final int ic_mr_button_connected_12_light=0x7f070114;
            
        public static final int ic_mr_button_connected_13_dark=0x7f070115;
            
        public static final int ic_mr_button_connected_13_light=0x7f070116;
            
        public static final int ic_mr_button_connected_14_dark=0x7f070117;
            
        public static final int ic_mr_button_connected_14_light=0x7f070118;
            
        public static final int ic_mr_button_connected_15_dark=0x7f070119;
            
        public static final int ic_mr_button_connected_15_light=0x7f07011a;
            
        public static final int ic_mr_button_connected_16_dark=0x7f07011b;
            
        public static final int ic_mr_button_connected_16_light=0x7f07011c;
            
        public static final int ic_mr_button_connected_17_dark=0x7f07011d;
            
        public static final int ic_mr_button_connected_17_light=0x7f07011e;
            
        public static final int ic_mr_button_connected_18_dark=0x7f07011f;
            
        public static final int ic_mr_button_connected_18_light=0x7f070120;
            
        public static final int ic_mr_button_connected_19_dark=0x7f070121;
            
        public static final int ic_mr_button_connected_19_light=0x7f070122;
            
        public static final int ic_mr_button_connected_20_dark=0x7f070123;
            
        public static final int ic_mr_button_connected_20_light=0x7f070124;
            
        public static final int ic_mr_button_connected_21_dark=0x7f070125;
            
        public static final int ic_mr_button_connected_21_light=0x7f070126;
            
        public static final int ic_mr_button_connected_22_dark=0x7f070127;
            
        public static final int ic_mr_button_connected_22_light=0x7f070128;
            
        public static final int ic_mr_button_connected_23_dark=0x7f070129;
            
        public static final int ic_mr_button_connected_23_light=0x7f07012a;
            
        public static final int ic_mr_button_connected_24_dark=0x7f07012b;
            
        public static final int ic_mr_button_connected_24_light=0x7f07012c;
            
        public static final int ic_mr_button_connected_25_dark=0x7f07012d;
            
        public static final int ic_mr_button_connected_25_light=0x7f07012e;
            
        public static final int ic_mr_button_connected_26_dark=0x7f07012f;
            
        public static final int ic_mr_button_connected_26_light=0x7f070130;
            
        public static final int ic_mr_button_connected_27_dark=0x7f070131;
            
        public static final int ic_mr_button_connected_27_light=0x7f070132;
            
        public static final int ic_mr_button_connected_28_dark=0x7f070133;
            
        public static final int ic_mr_button_connected_28_light=0x7f070134;
            
        public static final int ic_mr_button_connected_29_dark=0x7f070135;
            
        public static final int ic_mr_button_connected_29_light=0x7f070136;
            
        public static final int ic_mr_button_connected_30_dark=0x7f070137;
            
        public static final int ic_mr_button_connected_30_light=0x7f070138;
            
        /**
         * The connecting frames use the same dark and light pairing, directly after the connected
         * ones, from 0x0139 to 0x0176. Frame n dark is 0x7f070139 + 2n. For n = 20 that gives
         * 0x0139 + 40 = 0x0161, the value of ic_mr_button_connecting_20_dark, and its light twin
         * is 0x0162.
         */
        public static final int ic_mr_button_connecting_00_dark=0x7f070139;
            
        public static final int ic_mr_button_connecting_00_light=0x7f07013a;
            
        public static final int ic_mr_button_connecting_01_dark=0x7f07013b;
            
        public static final int ic_mr_button_connecting_01_light=0x7f07013c;
            
        public static final int ic_mr_button_connecting_02_dark=0x7f07013d;
            
        public static final int ic_mr_button_connecting_02_light=0x7f07013e;
            
        public static final int ic_mr_button_connecting_03_dark=0x7f07013f;
            
        public static final int ic_mr_button_connecting_03_light=0x7f070140;
            
        public static final int ic_mr_button_connecting_04_dark=0x7f070141;
            
        public static final int ic_mr_button_connecting_04_light=0x7f070142;
            
        public static final int ic_mr_button_connecting_05_dark=0x7f070143;
            
        public static final int ic_mr_button_connecting_05_light=0x7f070144;
            
        public static final int ic_mr_button_connecting_06_dark=0x7f070145;
            
        public static final int ic_mr_button_connecting_06_light=0x7f070146;
            
        public static final int ic_mr_button_connecting_07_dark=0x7f070147;
            
        public static final int ic_mr_button_connecting_07_light=0x7f070148;
            
        public static final int ic_mr_button_connecting_08_dark=0x7f070149;
            
        public static final int ic_mr_button_connecting_08_light=0x7f07014a;
            
        public static final int ic_mr_button_connecting_09_dark=0x7f07014b;
            
        public static final int ic_mr_button_connecting_09_light=0x7f07014c;
            
        public static final int ic_mr_button_connecting_10_dark=0x7f07014d;
            
        public static final int ic_mr_button_connecting_10_light=0x7f07014e;
            
        public static final int ic_mr_button_connecting_11_dark=0x7f07014f;
            
        public static final int ic_mr_button_connecting_11_light=0x7f070150;
            
        public static final int ic_mr_button_connecting_12_dark=0x7f070151;
            
        public static final int ic_mr_button_connecting_12_light=0x7f070152;
            
        public static final int ic_mr_button_connecting_13_dark=0x7f070153;
            
        public static final int ic_mr_button_connecting_13_light=0x7f070154;
            
        public static final int ic_mr_button_connecting_14_dark=0x7f070155;
            
        public static final int ic_mr_button_connecting_14_light=0x7f070156;
            
        public static final int ic_mr_button_connecting_15_dark=0x7f070157;
            
        public static final int ic_mr_button_connecting_15_light=0x7f070158;
            
        public static final int ic_mr_button_connecting_16_dark=0x7f070159;
            
        public static final int ic_mr_button_connecting_16_light=0x7f07015a;
            
        public static final int ic_mr_button_connecting_17_dark=0x7f07015b;
            
        public static final int ic_mr_button_connecting_17_light=0x7f07015c;
            
        public static final int ic_mr_button_connecting_18_dark=0x7f07015d;
            
        public static final int ic_mr_button_connecting_18_light=0x7f07015e;
            
        public static final int ic_mr_button_connecting_19_dark=0x7f07015f;
            
        public static final int ic_mr_button_connecting_19_light=0x7f070160;
            
        public static final int ic_mr_button_connecting_20_dark=0x7f070161;
            
        public static final int ic_mr_button_connecting_20_light=0x7f070162;
            
        public static final int ic_mr_button_connecting_21_dark=0x7f070163;
            
        public static final int ic_mr_button_connecting_21_light=0x7f070164;
            
        public static final int ic_mr_button_connecting_22_dark=0x7f070165;
            
        public static final int ic_mr_button_connecting_22_light=0x7f070166;
            
        public static final int ic_mr_button_connecting_23_dark=0x7f070167;
            
        public static final int ic_mr_button_connecting_23_light=0x7f070168;
            
        public static final int ic_mr_button_connecting_24_dark=0x7f070169;
            
        public static final int ic_mr_button_connecting_24_light=0x7f07016a;
            
        public static final int ic_mr_button_connecting_25_dark=0x7f07016b;
            
        public static final int ic_mr_button_connecting_25_light=0x7f07016c;
            
        public static final int ic_mr_button_connecting_26_dark=0x7f07016d;
            
        public static final int ic_mr_button_connecting_26_light=0x7f07016e;
            
        public static final int ic_mr_button_connecting_27_dark=0x7f07016f;
            
        public static final int ic_mr_button_connecting_27_light=0x7f070170;
            
        public static final int ic_mr_button_connecting_28_dark=0x7f070171;
            
        public static final int ic_mr_button_connecting_28_light=0x7f070172;
            
        public static final int ic_mr_button_connecting_29_dark=0x7f070173;
            
        public static final int ic_mr_button_connecting_29_light=0x7f070174;
            
        public static final int ic_mr_button_connecting_30_dark=0x7f070175;
            
        public static final int ic_mr_button_connecting_30_light=0x7f070176;
            
        /**
         * After the 124 frame entries from 0x00fb to 0x0176, the remaining ic_mr_button_ drawables
         * are pairs or singles. disabled takes 0x0177 and 0x0178, disconnected takes 0x0179 and
         * 0x017a, and grey takes 0x017b alone.
         */
        public static final int ic_mr_button_disabled_dark=0x7f070177;
            
        public static final int ic_mr_button_disabled_light=0x7f070178;
            
        public static final int ic_mr_button_disconnected_dark=0x7f070179;
            
        public static final int ic_mr_button_disconnected_light=0x7f07017a;
            
        public static final int ic_mr_button_grey=0x7f07017b;
            
        /**
         * The four plusone drawables take 0x017c to 0x017f. The six vol_type drawables that
         * follow, from 0x0180 to 0x0185, do not keep strict dark and light pairs: speaker_dark is
         * 0x0180, but speaker_light is 0x0183, after the two speaker_group entries.
         */
        public static final int ic_plusone_medium_off_client=0x7f07017c;
            
        public static final int ic_plusone_small_off_client=0x7f07017d;
            
        public static final int ic_plusone_standard_off_client=0x7f07017e;
            
        public static final int ic_plusone_tall_off_client=0x7f07017f;
            
        public static final int ic_vol_type_speaker_dark=0x7f070180;
            
        public static final int ic_vol_type_speaker_group_dark=0x7f070181;
            
        public static final int ic_vol_type_speaker_group_light=0x7f070182;
            
        public static final int ic_vol_type_speaker_light=0x7f070183;
            
        public static final int ic_vol_type_tv_dark=0x7f070184;
            
        public static final int ic_vol_type_tv_light=0x7f070185;
            
        /**
         * The five image_ drawables run from 0x0186 to 0x018a, just before kuang.
         */
        public static final int image_arrow_down=0x7f070186;
            
        public static final int image_lock_icon=0x7f070187;
            
        public static final int image_long_line=0x7f070188;
            
        public static final int image_phone_icon=0x7f070189;
            
        public static final int image_user_icon=0x7f07018a;
            
        /**
         * kuang, at 0x018b, is the last drawable before the hole. Entries 0x018c through 0x019f
         * carry no constant in this holder, and the next value, line, is 0x7f0701a0. Adding one to
         * a drawable value here lands on one of those twenty uncovered entries.
         */
        public static final int kuang=0x7f07018b;
            
        /**
         * line resumes the drawable numbering at 0x01a0. Since 0x01a0 - 0x018b = 21, twenty
         * entries lie between it and kuang. From here to xiala at 0x01fa, every entry has a
         * constant.
         */
        public static final int line=0x7f0701a0;
            
        public static final int line_cn=0x7f0701a1;
            
        public static final int line_en=0x7f0701a2;
            
        public static final int logo=0x7f0701a3;
            
        /**
         * Despite the shared stem, the mr_button_ drawables are not next to the ic_mr_button_
         * frames. The mr_ run spans 0x01a4 to 0x01b7, twenty entries, after logo at 0x01a3.
         */
        public static final int mr_button_connected_dark=0x7f0701a4;
            
        public static final int mr_button_connected_light=0x7f0701a5;
            
        public static final int mr_button_connecting_dark=0x7f0701a6;
            
        public static final int mr_button_connecting_light=0x7f0701a7;
            
        public static final int mr_button_dark=0x7f0701a8;
            
        public static final int mr_button_light=0x7f0701a9;
            
        public static final int mr_dialog_close_dark=0x7f0701aa;
            
        public static final int mr_dialog_close_light=0x7f0701ab;
            
        public static final int mr_dialog_material_background_dark=0x7f0701ac;
            
        public static final int mr_dialog_material_background_light=0x7f0701ad;
            
        public static final int mr_group_collapse=0x7f0701ae;
            
        public static final int mr_group_expand=0x7f0701af;
            
        public static final int mr_media_pause_dark=0x7f0701b0;
            
        public static final int mr_media_pause_light=0x7f0701b1;
            
        public static final int mr_media_play_dark=0x7f0701b2;
            
        public static final int mr_media_play_light=0x7f0701b3;
            
        public static final int mr_media_stop_dark=0x7f0701b4;
            
        public static final int mr_media_stop_light=0x7f0701b5;
            
        public static final int mr_vol_type_audiotrack_dark=0x7f0701b6;
            
        public static final int mr_vol_type_audiotrack_light=0x7f0701b7;
            
        /**
         * The twelve notification_ and notify_ drawables run from 0x01b8 to 0x01c3. The
         * backgrounds are ordered by full name, not grouped by variant: notification_bg is 0x01b9
         * and notification_bg_normal is 0x01bd, with the three bg_low entries between them.
         */
        public static final int notification_action_background=0x7f0701b8;
            
        public static final int notification_bg=0x7f0701b9;
            
        public static final int notification_bg_low=0x7f0701ba;
            
        public static final int notification_bg_low_normal=0x7f0701bb;
            
        public static final int notification_bg_low_pressed=0x7f0701bc;
            
        public static final int notification_bg_normal=0x7f0701bd;
            
        public static final int notification_bg_normal_pressed=0x7f0701be;
            
        public static final int notification_icon_background=0x7f0701bf;
            
        public static final int notification_template_icon_bg=0x7f0701c0;
            
        public static final int notification_template_icon_low_bg=0x7f0701c1;
            
        public static final int notification_tile_bg=0x7f0701c2;
            
        public static final int notify_panel_notification_icon_bg=0x7f0701c3;
            
        /**
         * pay_panel_1 is 0x01c4. The two paypal_ entries follow at 0x01c5 and 0x01c6; the other
         * payment-named pairs sit far apart, at 0x0053 and 0x0054 for alipay_ and at 0x01f8 and
         * 0x01f9 for weipay_.
         */
        public static final int pay_panel_1=0x7f0701c4;
            
        public static final int paypal_01=0x7f0701c5;
            
        public static final int paypal_02=0x7f0701c6;
            
        public static final int places_ic_clear=0x7f0701c7;
            
        public static final int places_ic_search=0x7f0701c8;
            
        public static final int powered_by_google_dark=0x7f0701c9;
            
        public static final int powered_by_google_light=0x7f0701ca;
            
        /**
         * The 41 quantum_ic_ drawables fill 0x01cb to 0x01f3. Size and colour suffixes such as
         * _24, _36, _48 and grey600 are part of each name, not an offset:
         * quantum_ic_pause_grey600_36 is 0x01d9 and its _48 twin is 0x01da.
         */
        public static final int quantum_ic_art_track_grey600_48=0x7f0701cb;
            
        public static final int quantum_ic_bigtop_updates_white_24=0x7f0701cc;
            
        public static final int quantum_ic_cast_connected_white_24=0x7f0701cd;
            
        public static final int quantum_ic_cast_white_36=0x7f0701ce;
            
        public static final int quantum_ic_clear_white_24=0x7f0701cf;
            
        public static final int quantum_ic_closed_caption_grey600_36=0x7f0701d0;
            
        public static final int quantum_ic_closed_caption_white_36=0x7f0701d1;
            
        public static final int quantum_ic_forward_10_white_24=0x7f0701d2;
            
        public static final int quantum_ic_forward_30_grey600_36=0x7f0701d3;
            
        public static final int quantum_ic_forward_30_white_24=0x7f0701d4;
            
        public static final int quantum_ic_forward_30_white_36=0x7f0701d5;
            
        public static final int quantum_ic_keyboard_arrow_down_white_36=0x7f0701d6;
            
        public static final int quantum_ic_pause_circle_filled_grey600_36=0x7f0701d7;
            
        public static final int quantum_ic_pause_circle_filled_white_36=0x7f0701d8;
            
        public static final int quantum_ic_pause_grey600_36=0x7f0701d9;
            
        public static final int quantum_ic_pause_grey600_48=0x7f0701da;
            
        public static final int quantum_ic_pause_white_24=0x7f0701db;
            
        public static final int quantum_ic_play_arrow_grey600_36=0x7f0701dc;
            
        public static final int quantum_ic_play_arrow_grey600_48=0x7f0701dd;
            
        public static final int quantum_ic_play_arrow_white_24=0x7f0701de;
            
        public static final int quantum_ic_play_circle_filled_grey600_36=0x7f0701df;
            
        public static final int quantum_ic_play_circle_filled_white_36=0x7f0701e0;
            
        public static final int quantum_ic_refresh_white_24=0x7f0701e1;
            
        public static final int quantum_ic_replay_10_white_24=0x7f0701e2;
            
        public static final int quantum_ic_replay_30_grey600_36=0x7f0701e3;
            
        public static final int quantum_ic_replay_30_white_24=0x7f0701e4;
            
        public static final int quantum_ic_replay_30_white_36=0x7f0701e5;
            
        public static final int quantum_ic_replay_white_24=0x7f0701e6;
            
        public static final int quantum_ic_skip_next_grey600_36=0x7f0701e7;
            
        public static final int quantum_ic_skip_next_white_24=0x7f0701e8;
            
        public static final int quantum_ic_skip_next_white_36=0x7f0701e9;
            
        public static final int quantum_ic_skip_previous_grey600_36=0x7f0701ea;
            
        public static final int quantum_ic_skip_previous_white_24=0x7f0701eb;
            
        public static final int quantum_ic_skip_previous_white_36=0x7f0701ec;
            
        public static final int quantum_ic_stop_grey600_36=0x7f0701ed;
            
        public static final int quantum_ic_stop_grey600_48=0x7f0701ee;
            
        public static final int quantum_ic_stop_white_24=0x7f0701ef;
            
        public static final int quantum_ic_volume_off_grey600_36=0x7f0701f0;
            
        public static final int quantum_ic_volume_off_white_36=0x7f0701f1;
            
        public static final int quantum_ic_volume_up_grey600_36=0x7f0701f2;
            
        public static final int quantum_ic_volume_up_white_36=0x7f0701f3;
            
        public static final int selected=0x7f0701f4;
            
        public static final int tishi=0x7f0701f5;
            
        public static final int tooltip_frame_dark=0x7f0701f6;
            
        public static final int tooltip_frame_light=0x7f0701f7;
            
        public static final int weipay_01=0x7f0701f8;
            
        public static final int weipay_02=0x7f0701f9;
            
        /**
         * xiala closes the drawable holder at 0x01fa, the highest drawable entry named here. Its
         * value is 0x7f070000 + 506, since 0x01fa is 506.
         */
        public static final int xiala=0x7f0701fa;
            
    }
      
    /**
     * Holds view IDs under type byte 0x08. Its 329 constants lie between entries 0x0003 and
     * 0x01a0, a span of 414 entries, so 85 entries in that span carry no constant. Most holes are
     * one entry wide. The wider ones are 0x0007 to 0x0009, 0x015f to 0x0161, and the 68-entry run
     * from 0x00b8 to 0x00fb.
     */
    public static final class Ids {         
        /**
         * ImageView01 is the lowest view ID here, 0x7f080003; entries 0x0000 to 0x0002 of this
         * type have no constant. Names that begin with a capital letter come before action0 at
         * 0x000c. That order matches comparing names by ASCII code, where capitals come before
         * lower case, not comparing them without regard to case.
         */
        public static final int ImageView01=0x7f080003;
            
        public static final int ImageView02=0x7f080004;
            
        public static final int ImageViewBack=0x7f080005;
            
        public static final int ImageViewItem=0x7f080006;
            
        /**
         * TextView01 is 0x000a, four entries above ImageViewItem at 0x0006, so 0x0007 to 0x0009
         * carry no constant. TextView03 follows at 0x000b with no entry between, so the jump from
         * 01 to 03 in the names leaves no gap in the numbers.
         */
        public static final int TextView01=0x7f08000a;
            
        public static final int TextView03=0x7f08000b;
            
        /**
         * action0 opens the lower-case view IDs at 0x000c. The action_ and activity_ entries then
         * run without a hole to activity_chooser_view_content at 0x001f.
         */
        public static final int action0=0x7f08000c;
            
        public static final int action_bar=0x7f08000d;
            
        public static final int action_bar_activity_content=0x7f08000e;
            
        public static final int action_bar_container=0x7f08000f;
            
        public static final int action_bar_root=0x7f080010;
            
        public static final int action_bar_spinner=0x7f080011;
            
        public static final int action_bar_subtitle=0x7f080012;
            
        public static final int action_bar_title=0x7f080013;
            
        public static final int action_container=0x7f080014;
            
        public static final int action_context_bar=0x7f080015;
            
        public static final int action_divider=0x7f080016;
            
        public static final int action_image=0x7f080017;
            
        public static final int action_menu_divider=0x7f080018;
            
        public static final int action_menu_presenter=0x7f080019;
            
        public static final int action_mode_bar=0x7f08001a;
            
        public static final int action_mode_bar_stub=0x7f08001b;
            
        public static final int action_mode_close_button=0x7f08001c;
            
        public static final int action_text=0x7f08001d;
            
        public static final int actions=0x7f08001e;
            
        public static final int activity_chooser_view_content=0x7f08001f;
            
        public static final int ad_container=0x7f080020;
            
        public static final int ad_image_view=0x7f080021;
            
        public static final int ad_in_progress_label=0x7f080022;
            
        public static final int ad_label=0x7f080023;
            
        public static final int add=0x7f080024;
            
        public static final int adjust_height=0x7f080025;
            
        public static final int adjust_width=0x7f080026;
            
        public static final int alertTitle=0x7f080027;
            
        /**
         * android_pay is 0x0029 and alertTitle is 0x0027, so entry 0x0028 between them has no
         * constant in this holder. The four android_pay variants fill 0x0029 to 0x002c.
         */
        public static final int android_pay=0x7f080029;
            
        public static final int android_pay_dark=0x7f08002a;
            
        public static final int android_pay_light=0x7f08002b;
            
        public static final int android_pay_light_with_border=0x7f08002c;
            
        public static final int async=0x7f08002d;
            
        public static final int audio_list_view=0x7f08002e;
            
        public static final int auto=0x7f08002f;
            
        public static final int automatic=0x7f080030;
            
        public static final int background_image_view=0x7f080031;
            
        public static final int background_place_holder_image_view=0x7f080032;
            
        /**
         * blocking is 0x0034 and background_place_holder_image_view is 0x0032, so entry 0x0033 has
         * no constant here.
         */
        public static final int blocking=0x7f080034;
            
        public static final int blurred_background_image_view=0x7f080035;
            
        public static final int book_now=0x7f080036;
            
        public static final int bottom=0x7f080037;
            
        public static final int box_count=0x7f080038;
            
        /**
         * The login-screen buttons btnGuest, btnMobileReg, btn_code, btn_level_to_user and
         * btn_reg_user take 0x0039 to 0x003d. Capitalised names sort ahead of underscored ones
         * here because 'G' and 'M' (0x47, 0x4d) come before '_' (0x5f) in ASCII.
         */
        public static final int btnGuest=0x7f080039;
            
        public static final int btnMobileReg=0x7f08003a;
            
        public static final int btn_code=0x7f08003b;
            
        public static final int btn_level_to_user=0x7f08003c;
            
        public static final int btn_reg_user=0x7f08003d;
            
        public static final int button=0x7f08003e;
            
        public static final int button1=0x7f08003f;
            
        public static final int button2=0x7f080040;
            
        public static final int button3=0x7f080041;
            
        public static final int buttonPanel=0x7f080042;
            
        public static final int button_0=0x7f080043;
            
        public static final int button_1=0x7f080044;
            
        public static final int button_2=0x7f080045;
            
        public static final int button_3=0x7f080046;
            
        public static final int button_commit=0x7f080047;
            
        public static final int button_play_pause_toggle=0x7f080048;
            
        public static final int buyButton=0x7f080049;
            
        public static final int buy_now=0x7f08004a;
            
        public static final int buy_with=0x7f08004b;
            
        public static final int buy_with_google=0x7f08004c;
            
        public static final int cancel_action=0x7f08004d;
            
        public static final int cancel_button=0x7f08004e;
            
        public static final int cast_button_type_closed_caption=0x7f08004f;
            
        public static final int cast_button_type_custom=0x7f080050;
            
        public static final int cast_button_type_empty=0x7f080051;
            
        public static final int cast_button_type_forward_30_seconds=0x7f080052;
            
        public static final int cast_button_type_mute_toggle=0x7f080053;
            
        public static final int cast_button_type_play_pause_toggle=0x7f080054;
            
        public static final int cast_button_type_rewind_30_seconds=0x7f080055;
            
        public static final int cast_button_type_skip_next=0x7f080056;
            
        public static final int cast_button_type_skip_previous=0x7f080057;
            
        public static final int cast_featurehighlight_help_text_body_view=0x7f080058;
            
        public static final int cast_featurehighlight_help_text_header_view=0x7f080059;
            
        public static final int cast_featurehighlight_view=0x7f08005a;
            
        public static final int cast_notification_id=0x7f08005b;
            
        public static final int center=0x7f08005c;
            
        public static final int checkbox=0x7f08005d;
            
        public static final int chronometer=0x7f08005e;
            
        public static final int classic=0x7f08005f;
            
        /**
         * com_facebook_body_frame is 0x0061, two above classic at 0x005f, so entry 0x0060 has no
         * constant. The com_facebook_ view IDs then run without a hole to 0x006a.
         */
        public static final int com_facebook_body_frame=0x7f080061;
            
        public static final int com_facebook_button_xout=0x7f080062;
            
        /**
         * Ids.com_facebook_device_auth_instructions (0x7f080063) and
         * Strings.com_facebook_device_auth_instructions (2131558478, which is 0x7f0d004e) share a
         * name but are resources of different types. Passing the view ID to a string lookup, or
         * the string ID to a view lookup, will not find the intended resource.
         */
        public static final int com_facebook_device_auth_instructions=0x7f080063;
            
        public static final int com_facebook_fragment_container=0x7f080064;
            
        public static final int com_facebook_login_fragment_progress_bar=0x7f080065;
            
        public static final int com_facebook_smart_instructions_0=0x7f080066;
            
        public static final int com_facebook_smart_instructions_or=0x7f080067;
            
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f080068;
            
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f080069;
            
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f08006a;
            
        public static final int confirmation_code=0x7f08006b;
            
        public static final int contact=0x7f08006c;
            
        public static final int container_all=0x7f08006d;
            
        public static final int container_current=0x7f08006e;
            
        public static final int contentPanel=0x7f08006f;
            
        public static final int controllers=0x7f080070;
            
        public static final int crash_reporting_present=0x7f080071;
            
        public static final int custom=0x7f080072;
            
        public static final int customPanel=0x7f080073;
            
        public static final int dark=0x7f080074;
            
        public static final int date=0x7f080075;
            
        public static final int decor_content_parent=0x7f080076;
            
        public static final int default_activity_button=0x7f080077;
            
        public static final int demote_common_words=0x7f080078;
            
        public static final int demote_rfc822_hostnames=0x7f080079;
            
        /**
         * display_always is 0x007b and demote_rfc822_hostnames is 0x0079, so entry 0x007a has no
         * constant.
         */
        public static final int display_always=0x7f08007b;
            
        public static final int donate_with=0x7f08007c;
            
        public static final int donate_with_google=0x7f08007d;
            
        /**
         * The edit-field IDs from editCode to editUserPasswordCommit fill 0x007e to 0x0084.
         * edit_query follows at 0x0085 because '_' sorts after every capital letter.
         */
        public static final int editCode=0x7f08007e;
            
        public static final int editPhoneCode=0x7f08007f;
            
        public static final int editPhoneMail=0x7f080080;
            
        public static final int editPhoneNumber=0x7f080081;
            
        public static final int editUserId=0x7f080082;
            
        public static final int editUserPassword=0x7f080083;
            
        public static final int editUserPasswordCommit=0x7f080084;
            
        public static final int edit_query=0x7f080085;
            
        public static final int email=0x7f080086;
            
        /**
         * end_padder is 0x0088 and email is 0x0086, so entry 0x0087 has no constant.
         */
        public static final int end_padder=0x7f080088;
            
        public static final int end_text=0x7f080089;
            
        public static final int expand_activities_button=0x7f08008a;
            
        public static final int expanded_controller_layout=0x7f08008b;
            
        public static final int expanded_menu=0x7f08008c;
            
        public static final int forever=0x7f08008d;
            
        /**
         * googleMaterial2 at 0x008e comes before google_wallet_classic at 0x008f because capital M
         * (0x4d) is below underscore (0x5f) in ASCII. This is consistent with the case-sensitive
         * ordering seen at the top of this holder.
         */
        public static final int googleMaterial2=0x7f08008e;
            
        public static final int google_wallet_classic=0x7f08008f;
            
        public static final int google_wallet_grayscale=0x7f080090;
            
        public static final int google_wallet_monochrome=0x7f080091;
            
        public static final int grayscale=0x7f080092;
            
        public static final int holo_dark=0x7f080093;
            
        public static final int holo_light=0x7f080094;
            
        public static final int home=0x7f080095;
            
        /**
         * html is 0x0097 and home is 0x0095, so entry 0x0096 has no constant.
         */
        public static final int html=0x7f080097;
            
        public static final int hybrid=0x7f080098;
            
        public static final int icon=0x7f080099;
            
        public static final int icon_group=0x7f08009a;
            
        public static final int icon_only=0x7f08009b;
            
        public static final int icon_uri=0x7f08009c;
            
        public static final int icon_view=0x7f08009d;
            
        /**
         * image is 0x009f and icon_view is 0x009d, so entry 0x009e has no constant.
         */
        public static final int image=0x7f08009f;
            
        /**
         * imageView1 to imageView5 fill 0x00a0 to 0x00a4, so here the digit n gives 0x009f + n;
         * for imageView4 that is 0x00a3, as listed. imageView_line2 at 0x00a5 has nothing to do
         * with the line1 and line3 constants at 0x00fe and 0x00ff.
         */
        public static final int imageView1=0x7f0800a0;
            
        public static final int imageView2=0x7f0800a1;
            
        public static final int imageView3=0x7f0800a2;
            
        public static final int imageView4=0x7f0800a3;
            
        public static final int imageView5=0x7f0800a4;
            
        public static final int imageView_line2=0x7f0800a5;
            
        public static final int imageView_line3=0x7f0800a6;
            
        public static final int imageView_logo=0x7f0800a7;
            
        public static final int imgChooseBack=0x7f0800a8;
            
        public static final int imgDropdown=0x7f0800a9;
            
        public static final int imgUsrChooseMore=0x7f0800aa;
            
        public static final int index_entity_types=0x7f0800ab;
            
        public static final int info=0x7f0800ac;
            
        public static final int inline=0x7f0800ad;
            
        public static final int instant_message=0x7f0800ae;
            
        public static final int intent_action=0x7f0800af;
            
        public static final int intent_activity=0x7f0800b0;
            
        public static final int intent_data=0x7f0800b1;
            
        public static final int intent_data_id=0x7f0800b2;
            
        public static final int intent_extra_data=0x7f0800b3;
            
        public static final int italic=0x7f0800b4;
            
        public static final int label=0x7f0800b5;
            
        public static final int large=0x7f0800b6;
            
        /**
         * large_icon_uri, at 0x00b7, is the last view ID before the widest hole in this holder.
         * Entries 0x00b8 through 0x00fb, 68 of them, have no constant.
         */
        public static final int large_icon_uri=0x7f0800b7;
            
        /**
         * left resumes the numbering at 0x00fc. Since 0x00fc - 0x00b7 = 0x45 = 69, sixty-eight
         * entries lie between it and large_icon_uri.
         */
        public static final int left=0x7f0800fc;
            
        public static final int light=0x7f0800fd;
            
        /**
         * line1 (0x00fe) and line3 (0x00ff) are adjacent, so the jump from 1 to 3 in the names
         * leaves no gap in the numbers.
         */
        public static final int line1=0x7f0800fe;
            
        public static final int line3=0x7f0800ff;
            
        public static final int listMode=0x7f080100;
            
        public static final int listView=0x7f080101;
            
        public static final int list_item=0x7f080102;
            
        public static final int live_stream_indicator=0x7f080103;
            
        public static final int live_stream_seek_bar=0x7f080104;
            
        public static final int llToast=0x7f080105;
            
        public static final int loading_indicator=0x7f080106;
            
        public static final int logo_only=0x7f080107;
            
        public static final int match_global_nicknames=0x7f080108;
            
        /**
         * match_parent here is the view ID 0x7f080109. It is not the
         * ViewGroup.LayoutParams.MATCH_PARENT value, which is -1, so it must not be passed where a
         * layout width or height is expected.
         */
        public static final int match_parent=0x7f080109;
            
        public static final int material=0x7f08010a;
            
        public static final int media_actions=0x7f08010b;
            
        public static final int message=0x7f08010c;
            
        /**
         * monochrome is 0x010e and message is 0x010c, so entry 0x010d has no constant.
         */
        public static final int monochrome=0x7f08010e;
            
        /**
         * The mr_ view IDs run from mr_art at 0x010f to mr_volume_slider at 0x0127: 25 entries
         * with no hole.
         */
        public static final int mr_art=0x7f08010f;
            
        public static final int mr_chooser_list=0x7f080110;
            
        public static final int mr_chooser_route_desc=0x7f080111;
            
        public static final int mr_chooser_route_icon=0x7f080112;
            
        public static final int mr_chooser_route_name=0x7f080113;
            
        /**
         * Ids.mr_chooser_title (0x7f080114) and Strings.mr_chooser_title (2131558703, which is
         * 0x7f0d012f) share only a name. The type bytes, 0x08 and 0x0d, keep their values apart.
         */
        public static final int mr_chooser_title=0x7f080114;
            
        public static final int mr_close=0x7f080115;
            
        public static final int mr_control_divider=0x7f080116;
            
        public static final int mr_control_playback_ctrl=0x7f080117;
            
        public static final int mr_control_subtitle=0x7f080118;
            
        public static final int mr_control_title=0x7f080119;
            
        public static final int mr_control_title_container=0x7f08011a;
            
        public static final int mr_custom_control=0x7f08011b;
            
        public static final int mr_default_control=0x7f08011c;
            
        public static final int mr_dialog_area=0x7f08011d;
            
        public static final int mr_expandable_area=0x7f08011e;
            
        public static final int mr_group_expand_collapse=0x7f08011f;
            
        public static final int mr_media_main_control=0x7f080120;
            
        public static final int mr_name=0x7f080121;
            
        /**
         * Ids.mr_playback_control (0x7f080122) and Layouts.mr_playback_control (0x7f0b0045) share
         * a name, and so do the mr_volume_control pair, 0x7f080124 here against 0x7f0b0046 in
         * Layouts. Inflating a layout takes the Layouts value; findViewById inside it takes the
         * Ids value.
         */
        public static final int mr_playback_control=0x7f080122;
            
        public static final int mr_title_bar=0x7f080123;
            
        public static final int mr_volume_control=0x7f080124;
            
        public static final int mr_volume_group_list=0x7f080125;
            
        public static final int mr_volume_item_icon=0x7f080126;
            
        public static final int mr_volume_slider=0x7f080127;
            
        public static final int multiply=0x7f080128;
            
        /**
         * never_display is 0x012a and multiply is 0x0128, so entry 0x0129 has no constant.
         */
        public static final int never_display=0x7f08012a;
            
        public static final int none=0x7f08012b;
            
        public static final int normal=0x7f08012c;
            
        public static final int notification_background=0x7f08012d;
            
        public static final int notification_main_column=0x7f08012e;
            
        public static final int notification_main_column_container=0x7f08012f;
            
        public static final int omnibox_title_section=0x7f080130;
            
        public static final int omnibox_url_section=0x7f080131;
            
        public static final int open_graph=0x7f080132;
            
        public static final int page=0x7f080133;
            
        public static final int parentPanel=0x7f080134;
            
        /**
         * Ids.place_autocomplete_clear_button (0x7f080135) has a string namesake at 2131558732
         * (0x7f0d014c). Ids.place_autocomplete_progress (0x7f080139) has a layout namesake at
         * 0x7f0b0059. The place_autocomplete_ view IDs themselves run from 0x0135 to 0x013c
         * without a hole.
         */
        public static final int place_autocomplete_clear_button=0x7f080135;
            
        public static final int place_autocomplete_powered_by_google=0x7f080136;
            
        public static final int place_autocomplete_prediction_primary_text=0x7f080137;
            
        public static final int place_autocomplete_prediction_secondary_text=0x7f080138;
            
        public static final int place_autocomplete_progress=0x7f080139;
            
        public static final int place_autocomplete_search_button=0x7f08013a;
            
        public static final int place_autocomplete_search_input=0x7f08013b;
            
        public static final int place_autocomplete_separator=0x7f08013c;
            
        public static final int plain=0x7f08013d;
            
        public static final int privateImg=0x7f08013e;
            
        public static final int production=0x7f08013f;
            
        public static final int progressBar=0x7f080140;
            
        public static final int progress_bar=0x7f080141;
            
        public static final int progress_circular=0x7f080142;
            
        public static final int progress_horizontal=0x7f080143;
            
        public static final int radio=0x7f080144;
            
        public static final int rfc822=0x7f080145;
            
        public static final int right=0x7f080146;
            
        public static final int right_icon=0x7f080147;
            
        public static final int right_side=0x7f080148;
            
        public static final int sandbox=0x7f080149;
            
        public static final int satellite=0x7f08014a;
            
        public static final int screen=0x7f08014b;
            
        public static final int scrollIndicatorDown=0x7f08014c;
            
        public static final int scrollIndicatorUp=0x7f08014d;
            
        public static final int scrollView=0x7f08014e;
            
        /**
         * The ten search_ view IDs fill 0x014f to 0x0158 in one run, from search_badge to
         * search_voice_btn.
         */
        public static final int search_badge=0x7f08014f;
            
        public static final int search_bar=0x7f080150;
            
        public static final int search_button=0x7f080151;
            
        public static final int search_close_btn=0x7f080152;
            
        public static final int search_edit_frame=0x7f080153;
            
        public static final int search_go_btn=0x7f080154;
            
        public static final int search_mag_icon=0x7f080155;
            
        public static final int search_plate=0x7f080156;
            
        public static final int search_src_text=0x7f080157;
            
        public static final int search_voice_btn=0x7f080158;
            
        public static final int seek_bar=0x7f080159;
            
        public static final int seek_bar_controls=0x7f08015a;
            
        public static final int select_dialog_listview=0x7f08015b;
            
        public static final int selectionDetails=0x7f08015c;
            
        public static final int sendCode=0x7f08015d;
            
        public static final int shortcut=0x7f08015e;
            
        /**
         * slide is 0x0162 and shortcut is 0x015e, so three entries in a row, 0x015f to 0x0161,
         * have no constant.
         */
        public static final int slide=0x7f080162;
            
        public static final int small=0x7f080163;
            
        public static final int spacer=0x7f080164;
            
        public static final int split_action_bar=0x7f080165;
            
        public static final int src_atop=0x7f080166;
            
        public static final int src_in=0x7f080167;
            
        public static final int src_over=0x7f080168;
            
        public static final int standard=0x7f080169;
            
        public static final int start_text=0x7f08016a;
            
        public static final int status_bar_latest_event_content=0x7f08016b;
            
        public static final int status_text=0x7f08016c;
            
        public static final int strict_sandbox=0x7f08016d;
            
        public static final int submenuarrow=0x7f08016e;
            
        public static final int submit_area=0x7f08016f;
            
        public static final int subtitle_view=0x7f080170;
            
        public static final int tabMode=0x7f080171;
            
        public static final int tab_host=0x7f080172;
            
        public static final int tag_transition_group=0x7f080173;
            
        public static final int terrain=0x7f080174;
            
        public static final int test=0x7f080175;
            
        public static final int text=0x7f080176;
            
        public static final int text1=0x7f080177;
            
        public static final int text2=0x7f080178;
            
        public static final int textSpacerNoButtons=0x7f080179;
            
        public static final int textSpacerNoTitle=0x7f08017a;
            
        public static final int textTitle=0x7f08017b;
            
        public static final int textView1=0x7f08017c;
            
        public static final int textView2=0x7f08017d;
            
        /**
         * The nine textView IDs whose names begin textViewBind, textViewGetCode, textViewKeFu,
         * textViewPay or textViewTips fill 0x017e to 0x0186. textView_guestpwd and
         * textView_guestusername follow at 0x0187 and 0x0188, after every textViewX name, because
         * '_' sorts after capitals.
         */
        public static final int textViewBindPhoneMail=0x7f08017e;
            
        public static final int textViewGetCodeResult=0x7f08017f;
            
        public static final int textViewKeFuPhone=0x7f080180;
            
        public static final int textViewKeFuQQ=0x7f080181;
            
        public static final int textViewPayName=0x7f080182;
            
        public static final int textViewPayNameTitle=0x7f080183;
            
        public static final int textViewPayPrice=0x7f080184;
            
        public static final int textViewPayPriceNumber=0x7f080185;
            
        public static final int textViewTips=0x7f080186;
            
        public static final int textView_guestpwd=0x7f080187;
            
        public static final int textView_guestusername=0x7f080188;
            
        public static final int text_list_view=0x7f080189;
            
        public static final int thing_proto=0x7f08018a;
            
        public static final int time=0x7f08018b;
            
        public static final int title=0x7f08018c;
            
        public static final int titleDividerNoCustom=0x7f08018d;
            
        public static final int title_template=0x7f08018e;
            
        public static final int title_view=0x7f08018f;
            
        public static final int toolbar=0x7f080190;
            
        public static final int top=0x7f080191;
            
        public static final int topPanel=0x7f080192;
            
        /**
         * tvGuest, tvImageToast and tvTextToast take 0x0193 to 0x0195, and txtPrivate follows at
         * 0x0196. In this stretch, from title at 0x018c to url at 0x019a, every entry has a
         * constant.
         */
        public static final int tvGuest=0x7f080193;
            
        public static final int tvImageToast=0x7f080194;
            
        public static final int tvTextToast=0x7f080195;
            
        public static final int txtPrivate=0x7f080196;
            
        public static final int uniform=0x7f080197;
            
        public static final int unknown=0x7f080198;
            
        public static final int up=0x7f080199;
            
        public static final int url=0x7f08019a;
            
        /**
         * user_spinner is 0x019c and url is 0x019a, so entry 0x019b has no constant.
         */
        public static final int user_spinner=0x7f08019c;
            
        public static final int volume_item_container=0x7f08019d;
            
        public static final int wide=0x7f08019e;
            
        /**
         * wrap_content is 0x01a0, the highest view ID here, two above wide at 0x019e, so entry
         * 0x019f has no constant. Like match_parent, it is a view ID, not the
         * LayoutParams.WRAP_CONTENT value of -2.
         */
        public static final int wrap_content=0x7f0801a0;
            
    }
    
    /**
     * Holds string IDs under type byte 0x0d, written in decimal rather than hex. To read one,
     * subtract 2131558400, which is 0x7f0d0000 (0x7f000000 = 2130706432, plus 0x000d0000 =
     * 851968); the difference is the entry. The 221 constants lie between entries 0x0000 and
     * 0x016a, a span of 363, so 142 entries carry no constant. Of those, 135 form one run after
     * lblLoginSucc.
     */
    public static final class Strings { 
        /**
         * SDKVersion is entry 0, which is 0x7f0d0000. From here through
         * common_signin_button_text_long, each constant is exactly one above the last: 120
         * entries, 0x0000 to 0x0077. In this run a constant's entry equals its position in the
         * list counted from zero.
         */
        public static final int SDKVersion =2131558400;       
        /**
         * The abc_ strings fill entries 1 to 29 (0x0001 to 0x001d). The fourteen font_family names
         * among them take 9 to 20, a run in which only the category word changes, from body_1 to
         * title.
         */
        public static final int abc_action_bar_home_description =2131558401;       
        public static final int abc_action_bar_up_description =2131558402;       
        public static final int abc_action_menu_overflow_description =2131558403;       
        public static final int abc_action_mode_done =2131558404;       
        public static final int abc_activity_chooser_view_see_all =2131558405;       
        public static final int abc_activitychooserview_choose_application =2131558406;       
        public static final int abc_capital_off =2131558407;       
        public static final int abc_capital_on =2131558408;       
        public static final int abc_font_family_body_1_material =2131558409;       
        public static final int abc_font_family_body_2_material =2131558410;       
        public static final int abc_font_family_button_material =2131558411;       
        public static final int abc_font_family_caption_material =2131558412;       
        public static final int abc_font_family_display_1_material =2131558413;       
        public static final int abc_font_family_display_2_material =2131558414;       
        public static final int abc_font_family_display_3_material =2131558415;       
        public static final int abc_font_family_display_4_material =2131558416;       
        public static final int abc_font_family_headline_material =2131558417;       
        public static final int abc_font_family_menu_material =2131558418;       
        public static final int abc_font_family_subhead_material =2131558419;       
        public static final int abc_font_family_title_material =2131558420;       
        public static final int abc_search_hint =2131558421;       
        public static final int abc_searchview_description_clear =2131558422;       
        public static final int abc_searchview_description_query =2131558423;       
        public static final int abc_searchview_description_search =2131558424;       
        public static final int abc_searchview_description_submit =2131558425;       
        public static final int abc_searchview_description_voice =2131558426;       
        public static final int abc_shareactionprovider_share_with =2131558427;       
        public static final int abc_shareactionprovider_share_with_application =2131558428;       
        public static final int abc_toolbar_collapse_description =2131558429;       
        public static final int action_login =2131558430;       
        public static final int action_register =2131558431;       
        /**
         * app_name is entry 32 (0x0020), since 2131558432 - 2131558400 = 32. It is the 33rd
         * constant listed, which fits the unbroken run that starts at SDKVersion.
         */
        public static final int app_name =2131558432;       
        public static final int appsflyer_id =2131558433;       
        public static final int back =2131558434;       
        public static final int bind_and_login =2131558435;       
        public static final int bind_email_or_phone =2131558436;       
        /**
         * The cast_ strings run from entry 0x0025 (2131558437) to 0x004d (2131558477): 41
         * consecutive values. The cast_ drawables and layouts sit in other holders under other
         * type bytes.
         */
        public static final int cast_ad_label =2131558437;       
        public static final int cast_casting_to_device =2131558438;       
        public static final int cast_closed_captions =2131558439;       
        public static final int cast_closed_captions_unavailable =2131558440;       
        public static final int cast_connecting_to_device =2131558441;       
        public static final int cast_disconnect =2131558442;       
        public static final int cast_expanded_controller_ad_image_description =2131558443;       
        public static final int cast_expanded_controller_ad_in_progress =2131558444;       
        public static final int cast_expanded_controller_background_image =2131558445;       
        public static final int cast_expanded_controller_live_stream_indicator =2131558446;       
        public static final int cast_expanded_controller_loading =2131558447;       
        public static final int cast_expanded_controller_skip_ad_label =2131558448;       
        public static final int cast_forward =2131558449;       
        public static final int cast_forward_10 =2131558450;       
        public static final int cast_forward_30 =2131558451;       
        public static final int cast_intro_overlay_button_text =2131558452;       
        public static final int cast_invalid_stream_duration_text =2131558453;       
        public static final int cast_invalid_stream_position_text =2131558454;       
        public static final int cast_mute =2131558455;       
        public static final int cast_notification_connected_message =2131558456;       
        public static final int cast_notification_connecting_message =2131558457;       
        public static final int cast_notification_default_channel_name =2131558458;       
        public static final int cast_notification_disconnect =2131558459;       
        public static final int cast_pause =2131558460;       
        public static final int cast_play =2131558461;       
        public static final int cast_rewind =2131558462;       
        public static final int cast_rewind_10 =2131558463;       
        public static final int cast_rewind_30 =2131558464;       
        public static final int cast_seek_bar =2131558465;       
        public static final int cast_skip_next =2131558466;       
        public static final int cast_skip_prev =2131558467;       
        public static final int cast_stop =2131558468;       
        public static final int cast_stop_live_stream =2131558469;       
        public static final int cast_tracks_chooser_dialog_audio =2131558470;       
        public static final int cast_tracks_chooser_dialog_cancel =2131558471;       
        public static final int cast_tracks_chooser_dialog_closed_captions =2131558472;       
        public static final int cast_tracks_chooser_dialog_default_track_name =2131558473;       
        public static final int cast_tracks_chooser_dialog_none =2131558474;       
        public static final int cast_tracks_chooser_dialog_ok =2131558475;       
        public static final int cast_tracks_chooser_dialog_subtitles =2131558476;       
        public static final int cast_unmute =2131558477;       
        /**
         * The com_facebook_ strings take entries 0x004e to 0x0064 (2131558478 to 2131558500), 23
         * values. The first, com_facebook_device_auth_instructions, shares its name with a view
         * ID.
         */
        public static final int com_facebook_device_auth_instructions =2131558478;       
        public static final int com_facebook_image_download_unknown_error =2131558479;       
        public static final int com_facebook_internet_permission_error_message =2131558480;       
        public static final int com_facebook_internet_permission_error_title =2131558481;       
        public static final int com_facebook_like_button_liked =2131558482;       
        public static final int com_facebook_like_button_not_liked =2131558483;       
        public static final int com_facebook_loading =2131558484;       
        public static final int com_facebook_loginview_cancel_action =2131558485;       
        public static final int com_facebook_loginview_log_in_button =2131558486;       
        public static final int com_facebook_loginview_log_in_button_continue =2131558487;       
        public static final int com_facebook_loginview_log_in_button_long =2131558488;       
        public static final int com_facebook_loginview_log_out_action =2131558489;       
        public static final int com_facebook_loginview_log_out_button =2131558490;       
        public static final int com_facebook_loginview_logged_in_as =2131558491;       
        public static final int com_facebook_loginview_logged_in_using_facebook =2131558492;       
        public static final int com_facebook_send_button_text =2131558493;       
        public static final int com_facebook_share_button_text =2131558494;       
        public static final int com_facebook_smart_device_instructions =2131558495;       
        public static final int com_facebook_smart_device_instructions_or =2131558496;       
        public static final int com_facebook_smart_login_confirmation_cancel =2131558497;       
        public static final int com_facebook_smart_login_confirmation_continue_as =2131558498;       
        public static final int com_facebook_smart_login_confirmation_title =2131558499;       
        public static final int com_facebook_tooltip_default =2131558500;       
        public static final int commit_and_login =2131558501;       
        /**
         * The common_google_play_services_ strings fill entries 0x0066 to 0x0074 (2131558502 to
         * 2131558516), fifteen values. Then common_open_on_phone and the two common_signin_
         * strings close the first run at 0x0077.
         */
        public static final int common_google_play_services_enable_button =2131558502;       
        public static final int common_google_play_services_enable_text =2131558503;       
        public static final int common_google_play_services_enable_title =2131558504;       
        public static final int common_google_play_services_install_button =2131558505;       
        public static final int common_google_play_services_install_text =2131558506;       
        public static final int common_google_play_services_install_title =2131558507;       
        public static final int common_google_play_services_notification_channel_name =2131558508;       
        public static final int common_google_play_services_notification_ticker =2131558509;       
        public static final int common_google_play_services_unknown_issue =2131558510;       
        public static final int common_google_play_services_unsupported_text =2131558511;       
        public static final int common_google_play_services_update_button =2131558512;       
        public static final int common_google_play_services_update_text =2131558513;       
        public static final int common_google_play_services_update_title =2131558514;       
        public static final int common_google_play_services_updating_text =2131558515;       
        public static final int common_google_play_services_wear_update_text =2131558516;       
        public static final int common_open_on_phone =2131558517;       
        public static final int common_signin_button_text =2131558518;       
        public static final int common_signin_button_text_long =2131558519;       
        /**
         * The index jumps from 2131558519 (entry 0x77) to 2131558523 (entry 0x7b). err_1012 and
         * err_1013 take entries 0x78 and 0x79; entry 0x7a alone has no constant here.
         */
        public static final int err_1012 =2131558520;       
        public static final int err_1013 =2131558521;       
        public static final int desc =2131558523;       
        /**
         * The err_ names skip numbers: 1004 to 1007 are absent; 1012 and 1013 stand before desc.
         * The IDs below are still consecutive, entries 0x7c (2131558524) to 0x83 (2131558531). The
         * digits in a name have no arithmetic relation to its ID, so map them by name, not by offset.
         */
        public static final int err_1001 =2131558524;       
        public static final int err_1002 =2131558525;       
        public static final int err_1003 =2131558526;       
        public static final int err_1008 =2131558527;       
        public static final int err_1009 =2131558528;       
        public static final int err_1010 =2131558529;       
        public static final int err_1011 =2131558530;       
        public static final int err_1014 =2131558531;       
        /**
         * fcm_fallback_notification_channel_label is entry 0x0084 (2131558532), directly after
         * err_1014 at 0x0083.
         */
        public static final int fcm_fallback_notification_channel_label =2131558532;       
        public static final int functionnotopened =2131558533;       
        /**
         * Entry 0x86 (2131558534); entry 0x85, between fcm_fallback_notification_channel_label and
         * this one, is functionnotopened.
         */
        public static final int free_get_code =2131558534;       
        /**
         * gcm_fallback_notification_channel_label is entry 0x0088 (2131558536). free_get_code sits
         * at 0x0086, so entry 0x0087 between them has no constant.
         */
        public static final int gcm_fallback_notification_channel_label =2131558536;       
        /**
         * get_identifying_code (0x0089) and get_phone_code (0x008a) follow gcm directly.
         */
        public static final int get_identifying_code =2131558537;       
        public static final int get_phone_code =2131558538;       
        /**
         * input_bind_phone_or_mail is entry 0x008f (2131558543). get_phone_code is at 0x008a
         * (2131558538), so the four entries 0x008b to 0x008e carry no constant.
         */
        public static final int input_bind_phone_or_mail =2131558543;       
        public static final int input_bind_phonemail =2131558544;       
        public static final int input_phone_number =2131558545;       
        public static final int input_your_username =2131558546;       
        public static final int inputpwd =2131558547;       
        public static final int kefu_phone =2131558548;       
        public static final int kefu_qq =2131558549;       
        public static final int lblLoading =2131558550;       
        /**
         * lblLoginSucc, entry 0x0097 (2131558551), is the last constant below the large hole. The
         * next constant, levelto_user, is 136 higher.
         */
        public static final int lblLoginSucc =2131558551;       
        /**
         * levelto_user jumps to entry 0x011f: 2131558687 - 2131558400 = 287 = 0x011f. Since 287 -
         * 151 = 136, entries 0x0098 to 0x011e, 135 of them, have no constant in this holder.
         * Adding one to lblLoginSucc does not reach levelto_user.
         */
        public static final int levelto_user =2131558687;       
        public static final int login =2131558688;       
        public static final int login_successed =2131558689;       
        /**
         * mgPointUrl_cn, _dev and _en take entries 0x0122 to 0x0124. mgUrl_dev is 0x0125, and
         * mgsdkurl_cn and _en are 0x0126 and 0x0127. Each is a string resource ID, so the text it
         * names lives in the resource table, not in this class.
         */
        public static final int mgPointUrl_cn =2131558690;       
        public static final int mgPointUrl_dev =2131558691;       
        public static final int mgPointUrl_en =2131558692;       
        public static final int mgUrl_dev =2131558693;       
        public static final int mgsdkurl_cn =2131558694;       
        public static final int mgsdkurl_en =2131558695;       
        public static final int model_guest =2131558696;       
        public static final int model_login =2131558697;       
        /**
         * The mr_ strings run from entry 0x012a (2131558698) to 0x013e (2131558718): 21
         * consecutive values.
         */
        public static final int mr_button_content_description =2131558698;       
        public static final int mr_cast_button_connected =2131558699;       
        public static final int mr_cast_button_connecting =2131558700;       
        public static final int mr_cast_button_disconnected =2131558701;       
        public static final int mr_chooser_searching =2131558702;       
        public static final int mr_chooser_title =2131558703;       
        public static final int mr_controller_album_art =2131558704;       
        public static final int mr_controller_casting_screen =2131558705;       
        public static final int mr_controller_close_description =2131558706;       
        public static final int mr_controller_collapse_group =2131558707;       
        public static final int mr_controller_disconnect =2131558708;       
        public static final int mr_controller_expand_group =2131558709;       
        public static final int mr_controller_no_info_available =2131558710;       
        public static final int mr_controller_no_media_selected =2131558711;       
        public static final int mr_controller_pause =2131558712;       
        public static final int mr_controller_play =2131558713;       
        public static final int mr_controller_stop =2131558714;       
        public static final int mr_controller_stop_casting =2131558715;       
        public static final int mr_controller_volume_slider =2131558716;       
        public static final int mr_system_route_name =2131558717;       
        public static final int mr_user_route_category_name =2131558718;       
        public static final int new_user_register =2131558719;       
        public static final int next_step =2131558720;       
        public static final int no_bind_desc =2131558721;       
        public static final int no_continue =2131558722;       
        public static final int nulldesc =2131558723;       
        public static final int ok =2131558724;       
        public static final int other_question_please_todo =2131558725;       
        public static final int pay_goods_name =2131558726;       
        public static final int pay_goods_price =2131558727;       
        public static final int paysucc =2131558728;       
        public static final int phone_register =2131558729;       
        public static final int phone_register2_desc =2131558730;       
        public static final int phone_register_desc =2131558731;       
        public static final int place_autocomplete_clear_button =2131558732;       
        public static final int place_autocomplete_search_hint =2131558733;       
        public static final int please_input_phone_code =2131558734;       
        public static final int privateDesc =2131558735;       
        /**
         * privateKey is entry 0x0150 (2131558736), directly after privateDesc at 0x014f. Like
         * every member here, it holds only the resource ID, not the content of the string it
         * names.
         */
        public static final int privateKey =2131558736;       
        /**
         * quick_start is entry 0x0152 (2131558738). privateKey sits at 0x0150, so entry 0x0151 has
         * no constant. From here to the end of the holder, every entry has a constant.
         */
        public static final int quick_start =2131558738;       
        public static final int quickstart_desc =2131558739;       
        public static final int register =2131558740;       
        public static final int resend =2131558741;       
        /**
         * s1 to s7 fill entries 0x0156 to 0x015c with no hole, so s_n equals 2131558741 + n; for
         * s4 that gives 2131558745, as listed.
         */
        public static final int s1 =2131558742;       
        public static final int s2 =2131558743;       
        public static final int s3 =2131558744;       
        public static final int s4 =2131558745;       
        public static final int s5 =2131558746;       
        public static final int s6 =2131558747;       
        public static final int s7 =2131558748;       
        public static final int search_menu_title =2131558749;       
        public static final int status_bar_notification_info_overflow =2131558750;       
        public static final int switchaccount =2131558751;       
        /**
         * The three tagmanager_preview_dialog_ strings take entries 0x0160 to 0x0162, in the order
         * button, message, title.
         */
        public static final int tagmanager_preview_dialog_button =2131558752;       
        public static final int tagmanager_preview_dialog_message =2131558753;       
        public static final int tagmanager_preview_dialog_title =2131558754;       
        public static final int time_count_format =2131558755;       
        public static final int user_bind_phonemail =2131558756;       
        public static final int user_register =2131558757;       
        public static final int username =2131558758;       
        public static final int userpassport =2131558759;       
        public static final int wallet_buy_button_place_holder =2131558760;       
        public static final int word_forget_password =2131558761;       
        /**
         * word_forget_user, entry 0x016a, is the highest string ID here: 2131558762 - 2131558400 =
         * 362 = 0x016a.
         */
        public static final int word_forget_user =2131558762;       
    }
      
    /**
     * Holds layout IDs under type byte 0x0b, over entries 0x0000 to 0x005f. Of those 96 entries,
     * 88 carry a constant. The one hole is 0x0039 to 0x0040: eight entries between
     * layout_user_item and mr_chooser_dialog.
     */
    public static final class Layouts {         
        /**
         * abc_action_bar_title_item is 0x7f0b0000. The abc_ layouts run without a hole to
         * abc_select_dialog_material at 0x0019, 26 entries, and the cast_ layouts then take 0x001a
         * to 0x001f.
         */
        public static final int abc_action_bar_title_item=0x7f0b0000;
            
        public static final int abc_action_bar_up_container=0x7f0b0001;
            
        public static final int abc_action_menu_item_layout=0x7f0b0002;
            
        public static final int abc_action_menu_layout=0x7f0b0003;
            
        public static final int abc_action_mode_bar=0x7f0b0004;
            
        public static final int abc_action_mode_close_item_material=0x7f0b0005;
            
        public static final int abc_activity_chooser_view=0x7f0b0006;
            
        public static final int abc_activity_chooser_view_list_item=0x7f0b0007;
            
        public static final int abc_alert_dialog_button_bar_material=0x7f0b0008;
            
        public static final int abc_alert_dialog_material=0x7f0b0009;
            
        public static final int abc_alert_dialog_title_material=0x7f0b000a;
            
        public static final int abc_dialog_title_material=0x7f0b000b;
            
        public static final int abc_expanded_menu_layout=0x7f0b000c;
            
        public static final int abc_list_menu_item_checkbox=0x7f0b000d;
            
        public static final int abc_list_menu_item_icon=0x7f0b000e;
            
        public static final int abc_list_menu_item_layout=0x7f0b000f;
            
        public static final int abc_list_menu_item_radio=0x7f0b0010;
            
        public static final int abc_popup_menu_header_item_layout=0x7f0b0011;
            
        public static final int abc_popup_menu_item_layout=0x7f0b0012;
            
        public static final int abc_screen_content_include=0x7f0b0013;
            
        public static final int abc_screen_simple=0x7f0b0014;
            
        public static final int abc_screen_simple_overlay_action_mode=0x7f0b0015;
            
        public static final int abc_screen_toolbar=0x7f0b0016;
            
        public static final int abc_search_dropdown_item_icons_2line=0x7f0b0017;
            
        public static final int abc_search_view=0x7f0b0018;
            
        public static final int abc_select_dialog_material=0x7f0b0019;
            
        public static final int cast_expanded_controller_activity=0x7f0b001a;
            
        public static final int cast_help_text=0x7f0b001b;
            
        public static final int cast_intro_overlay=0x7f0b001c;
            
        public static final int cast_mini_controller=0x7f0b001d;
            
        public static final int cast_tracks_chooser_dialog_layout=0x7f0b001e;
            
        public static final int cast_tracks_chooser_dialog_row_layout=0x7f0b001f;
            
        /**
         * The com_facebook_ layouts occupy 0x0020 to 0x0024, five entries directly before the
         * layout_ group.
         */
        public static final int com_facebook_activity_layout=0x7f0b0020;
            
        public static final int com_facebook_device_auth_dialog_fragment=0x7f0b0021;
            
        public static final int com_facebook_login_fragment=0x7f0b0022;
            
        public static final int com_facebook_smart_device_dialog_fragment=0x7f0b0023;
            
        public static final int com_facebook_tooltip_bubble=0x7f0b0024;
            
        /**
         * The twenty layout_ layouts fill 0x0025 to 0x0038 in one run, from layout_login_bind to
         * layout_user_item.
         */
        public static final int layout_login_bind=0x7f0b0025;
            
        public static final int layout_login_forget_password=0x7f0b0026;
            
        /**
         * The forget_password2 and forget_password_3 suffixes are spelled differently, and neither
         * maps to an offset: the two layouts sit at 0x0027 and 0x0028. The same goes for
         * forget_username and forget_username_2 at 0x0029 and 0x002a.
         */
        public static final int layout_login_forget_password2=0x7f0b0027;
            
        public static final int layout_login_forget_password_3=0x7f0b0028;
            
        public static final int layout_login_forget_username=0x7f0b0029;
            
        public static final int layout_login_forget_username_2=0x7f0b002a;
            
        public static final int layout_login_level_to_user=0x7f0b002b;
            
        public static final int layout_login_main=0x7f0b002c;
            
        public static final int layout_login_need_bind=0x7f0b002d;
            
        public static final int layout_login_quickstart=0x7f0b002e;
            
        public static final int layout_login_register=0x7f0b002f;
            
        public static final int layout_login_register_phone_1=0x7f0b0030;
            
        public static final int layout_login_register_phone_2=0x7f0b0031;
            
        public static final int layout_login_user=0x7f0b0032;
            
        public static final int layout_login_user_choose=0x7f0b0033;
            
        public static final int layout_pay=0x7f0b0034;
            
        public static final int layout_pay_item=0x7f0b0035;
            
        public static final int layout_tips=0x7f0b0036;
            
        public static final int layout_top_userinfo=0x7f0b0037;
            
        /**
         * layout_user_item, at 0x0038, is the last layout before the hole; 0x0039 through 0x0040
         * have no constant.
         */
        public static final int layout_user_item=0x7f0b0038;
            
        /**
         * mr_chooser_dialog resumes the numbering at 0x0041. Since 0x0041 - 0x0038 = 9, eight
         * entries lie between. From here to wallet_test_layout, every entry has a constant.
         */
        public static final int mr_chooser_dialog=0x7f0b0041;
            
        public static final int mr_chooser_list_item=0x7f0b0042;
            
        public static final int mr_controller_material_dialog_b=0x7f0b0043;
            
        public static final int mr_controller_volume_item=0x7f0b0044;
            
        public static final int mr_playback_control=0x7f0b0045;
            
        public static final int mr_volume_control=0x7f0b0046;
            
        /**
         * The notification_ layouts fill 0x0047 to 0x0055, fifteen entries.
         * notification_template_big_media and its three variants take 0x004b to 0x004e.
         */
        public static final int notification_action=0x7f0b0047;
            
        public static final int notification_action_tombstone=0x7f0b0048;
            
        public static final int notification_media_action=0x7f0b0049;
            
        public static final int notification_media_cancel_action=0x7f0b004a;
            
        public static final int notification_template_big_media=0x7f0b004b;
            
        public static final int notification_template_big_media_custom=0x7f0b004c;
            
        public static final int notification_template_big_media_narrow=0x7f0b004d;
            
        public static final int notification_template_big_media_narrow_custom=0x7f0b004e;
            
        public static final int notification_template_custom_big=0x7f0b004f;
            
        public static final int notification_template_icon_group=0x7f0b0050;
            
        public static final int notification_template_lines_media=0x7f0b0051;
            
        public static final int notification_template_media=0x7f0b0052;
            
        public static final int notification_template_media_custom=0x7f0b0053;
            
        public static final int notification_template_part_chronometer=0x7f0b0054;
            
        public static final int notification_template_part_time=0x7f0b0055;
            
        /**
         * The four place_autocomplete_ layouts take 0x0056 to 0x0059. The last,
         * place_autocomplete_progress, shares its name with the view ID 0x7f080139 in Ids.
         */
        public static final int place_autocomplete_fragment=0x7f0b0056;
            
        public static final int place_autocomplete_item_powered_by_google=0x7f0b0057;
            
        public static final int place_autocomplete_item_prediction=0x7f0b0058;
            
        public static final int place_autocomplete_progress=0x7f0b0059;
            
        public static final int select_dialog_item_material=0x7f0b005a;
            
        public static final int select_dialog_multichoice_material=0x7f0b005b;
            
        public static final int select_dialog_singlechoice_material=0x7f0b005c;
            
        public static final int support_simple_spinner_dropdown_item=0x7f0b005d;
            
        public static final int tooltip=0x7f0b005e;
            
        /**
         * wallet_test_layout closes the holder at 0x005f, entry 95, the highest layout entry named
         * here.
         */
        public static final int wallet_test_layout=0x7f0b005f;
            
    }
    
}

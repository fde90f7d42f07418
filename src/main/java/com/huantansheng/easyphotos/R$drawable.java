/*
 * Maps each drawable resource name to a fixed int identifier, so code can name images, shapes,
 * selectors and animated drawables by constant instead of looking them up by string. Android calls
 * such as getDrawable or setImageResource accept these identifiers and resolve them against the
 * packaged resource table at run time. The class holds no mutable state and needs no call order:
 * every member is a static constant set from a literal, so it is ready as soon as it is
 * referenced.
 */
package com.huantansheng.easyphotos;

/**
 * Declared final and given only a private constructor, so it acts purely as a namespace of
 * constants that can be neither subclassed nor instantiated.
 */
public final class R$drawable {
    /**
     * Each value follows the Android packed identifier layout: the top byte is the package, the
     * next byte is the resource type, and the low 16 bits are the entry index. For example,
     * 2131230727 is 0x7F080007, which gives package 0x7F, type 0x08 and entry 7. Every value in
     * this class lies between 2131230720 and 2131230720 + 0xFFFF, so all fields share the 0x7F08
     * prefix and differ only in the entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * Values strictly increase in field order, and the names are sorted alphabetically. No two
     * fields here share an identifier, so code that maps a number back to a name can rely on each
     * value being unique within this class.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    /**
     * Worked entry index: 2131230812 - 2131230720 = 92, so this identifier is 0x7F08005C with
     * entry 0x5C.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230812;
    public static final int bg_dialog_loading_easy_photos = 2131230813;
    public static final int bg_menu_done_easy_photos = 2131230815;
    public static final int bg_second_level_menu_easy_photos = 2131230818;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230819;
    /**
     * The initializer wraps onto the next line but is still a single int literal, so this field
     * stays a compile-time constant like its neighbors.
     */
    public static final int bg_select_false_easy_photos =
            2131230820;
    public static final int bg_select_false_unable_easy_photos = 2131230821;
    public static final int bg_select_true_easy_photos =
            2131230822;
    public static final int bg_selected_frame_easy_photos = 2131230823;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230824;
    public static final int bg_text_sticker_editor_easy_photos = 2131230826;
    /**
     * Because these fields are static final ints set from literals, javac copies their values into
     * every class that reads them. If a value here is changed without recompiling those classes,
     * they keep using the old number.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230829;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230830;
    public static final int btn_checkbox_unchecked_mtrl = 2131230831;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230832;
    public static final int btn_radio_off_mtrl = 2131230833;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230834;
    public static final int btn_radio_on_mtrl = 2131230835;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230836;
    /**
     * Identifiers are only meaningful together with the resource table they were generated
     * against. Passing one to a Resources object built from a different table can yield the wrong
     * drawable or a not-found exception.
     */
    public static final int design_fab_background = 2131230903;
    public static final int design_ic_visibility = 2131230904;
    public static final int design_ic_visibility_off = 2131230905;
    public static final int design_password_eye = 2131230906;
    public static final int design_snackbar_background = 2131230907;
    /**
     * Worked entry index: 2131230998 - 2131230720 = 278, which is 0x116, so this identifier is
     * 0x7F080116.
     */
    public static final int ic_album_item_choose_easy_photos = 2131230998;
    public static final int ic_album_items_name_easy_photos = 2131230999;
    public static final int ic_arrow_back_easy_photos = 2131231000;
    public static final int ic_arrow_down_easy_photos =
            2131231001;
    public static final int ic_arrow_up_easy_photos =
            2131231002;
    public static final int ic_black_easy_photos = 2131231011;
    public static final int ic_blue_easy_photos = 2131231012;
    public static final int ic_camera_easy_photos = 2131231013;
    public static final int ic_clear_easy_photos = 2131231014;
    public static final int ic_cyan_easy_photos = 2131231016;
    /**
     * Field names are used exactly as spelled. Java resolves static fields by exact name, so
     * referencing code must repeat this spelling or it will not compile.
     */
    public static final int ic_delete_easyy_photos = 2131231017;
    public static final int ic_edit_easy_photos = 2131231018;
    public static final int ic_gray_easy_photos = 2131231020;
    public static final int ic_green_easy_photos = 2131231021;
    /**
     * Entries from several name prefixes are interleaved purely by alphabetical order. Field
     * position therefore carries no grouping meaning beyond the sort.
     */
    public static final int ic_mtrl_checked_circle = 2131231025;
    public static final int ic_mtrl_chip_checked_black = 2131231026;
    public static final int ic_mtrl_chip_checked_circle = 2131231027;
    public static final int ic_mtrl_chip_close_circle = 2131231028;
    public static final int ic_notifications_easy_photos = 2131231029;
    public static final int ic_orange_easy_photos = 2131231030;
    public static final int ic_play_easy_photos = 2131231031;
    public static final int ic_purple_easy_photos = 2131231032;
    public static final int ic_puzzle_corner_easy_photos = 2131231033;
    public static final int ic_puzzle_flip_easy_photos = 2131231034;
    public static final int ic_puzzle_mirror_easy_photos = 2131231035;
    public static final int ic_puzzle_padding_easy_photos = 2131231036;
    public static final int ic_puzzle_replace_easy_photos = 2131231037;
    public static final int ic_puzzle_rotate_easy_photos = 2131231038;
    public static final int ic_red_easy_photos = 2131231039;
    /**
     * Being compile-time int constants, these values can serve as switch case labels in calling
     * code. The strictly ascending values mean no two of them would collide as duplicate labels.
     */
    public static final int ic_selector_easy_photos =
            2131231040;
    public static final int ic_selector_true_easy_photos =
            2131231041;
    public static final int ic_settings_easy_photos = 2131231042;
    public static final int ic_white_easy_photos = 2131231043;
    /**
     * This name is used as it stands. Any reference must match it character for character, for the
     * same exact-name reason given for the delete icon above.
     */
    public static final int ic_yelow_easy_photos = 2131231044;
    /**
     * Worked entry index: 2131231262 - 2131230720 = 542, which is 0x21E, so this identifier is
     * 0x7F08021E.
     */
    public static final int mtrl_dialog_background = 2131231262;
    public static final int mtrl_dropdown_arrow = 2131231263;
    public static final int mtrl_ic_arrow_drop_down = 2131231264;
    public static final int mtrl_ic_arrow_drop_up = 2131231265;
    public static final int mtrl_ic_cancel = 2131231266;
    public static final int mtrl_ic_error = 2131231267;
    public static final int mtrl_popupmenu_background = 2131231269;
    public static final int mtrl_popupmenu_background_dark = 2131231270;
    public static final int mtrl_tabs_default_indicator = 2131231271;
    public static final int navigation_empty_icon = 2131231272;
    /**
     * All of these constants are plain ints, not typed handles. The compiler will accept one where
     * a different kind of resource identifier is expected, and the mismatch only shows up when the
     * resource is resolved at run time.
     */
    public static final int notification_action_background = 2131231273;
    public static final int notification_bg = 2131231274;
    public static final int notification_bg_low = 2131231275;
    public static final int notification_bg_low_normal = 2131231276;
    public static final int notification_bg_low_pressed = 2131231277;
    public static final int notification_bg_normal = 2131231278;
    public static final int notification_bg_normal_pressed = 2131231279;
    public static final int notification_icon_background = 2131231280;
    public static final int notification_template_icon_bg = 2131231281;
    public static final int notification_template_icon_low_bg = 2131231282;
    public static final int notification_tile_bg = 2131231283;
    public static final int notify_panel_notification_icon_bg = 2131231284;
    /**
     * Worked entry index: 2131231285 - 2131230720 = 565, which is 0x235, so this identifier is
     * 0x7F080235.
     */
    public static final int progress_bar_easy_photos = 2131231285;
    public static final int test_custom_background = 2131231366;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231367;
    public static final int tooltip_frame_dark = 2131231368;
    /**
     * This is the last and largest value: 2131231369 is 0x7F080289, entry 649. That is well inside
     * the 16-bit entry range, so the shared 0x7F08 prefix holds through the end of the class.
     */
    public static final int tooltip_frame_light = 2131231369;

    /**
     * Private and empty, so no instance can exist. All access goes through the static fields,
     * which need no object.
     */
    private R$drawable() {
    }
}

/*
 * Holds integer identifiers for layout resources as public static final constants, which other
 * code passes to whatever inflates or looks up a layout by id. The class has no state beyond these
 * constants and no methods, so there is no call order to keep.
 */
package com.bumptech.glide;

public final class R$layout {
		/**
		 * Each value is a compile-time constant, so the Java compiler copies it into every class
		 * that reads it; changing a value here does not reach callers that are already compiled
		 * until they are rebuilt.
		 */
		public static final int abc_action_bar_title_item = 0x7f0d0011;
		public static final int abc_action_bar_up_container = 0x7f0d0012;
		public static final int abc_action_menu_item_layout = 0x7f0d0013;
		public static final int abc_action_menu_layout = 0x7f0d0014;
		public static final int abc_action_mode_bar = 0x7f0d0015;
		public static final int abc_action_mode_close_item_material = 0x7f0d0016;
		public static final int abc_activity_chooser_view = 0x7f0d0017;
		public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
		public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
		public static final int abc_alert_dialog_material = 0x7f0d001a;
		public static final int abc_alert_dialog_title_material = 0x7f0d001b;
		public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
		public static final int abc_dialog_title_material = 0x7f0d001d;
		public static final int abc_expanded_menu_layout = 0x7f0d001e;
		public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
		public static final int abc_list_menu_item_icon = 0x7f0d0020;
		public static final int abc_list_menu_item_layout = 0x7f0d0021;
		public static final int abc_list_menu_item_radio = 0x7f0d0022;
		public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
		public static final int abc_popup_menu_item_layout = 0x7f0d0024;
		public static final int abc_screen_content_include = 0x7f0d0025;
		public static final int abc_screen_simple = 0x7f0d0026;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
		public static final int abc_screen_toolbar = 0x7f0d0028;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
		public static final int abc_search_view = 0x7f0d002a;
		public static final int abc_select_dialog_material = 0x7f0d002b;
		public static final int abc_tooltip = 0x7f0d002c;
		/**
		 * The values are not contiguous: custom_dialog jumps from 0x7f0d002c to 0x7f0d0041, so no
		 * code should compute one layout id from another by adding an offset or by walking a
		 * range.
		 */
		public static final int custom_dialog = 0x7f0d0041;
		/**
		 * Every id in this class begins with 0x7f0d, while the string ids in this document begin
		 * with 0x7f11, so a layout id and a string id here never share a value.
		 */
		public static final int notification_action = 0x7f0d0175;
		public static final int notification_action_tombstone = 0x7f0d0176;
		public static final int notification_template_custom_big = 0x7f0d017d;
		public static final int notification_template_icon_group = 0x7f0d017e;
		public static final int notification_template_part_chronometer = 0x7f0d0182;
		public static final int notification_template_part_time = 0x7f0d0183;
		public static final int select_dialog_item_material = 0x7f0d019b;
		public static final int select_dialog_multichoice_material = 0x7f0d019c;
		public static final int select_dialog_singlechoice_material = 0x7f0d019d;
		public static final int support_simple_spinner_dropdown_item = 0x7f0d019f;

		/**
		 * The private constructor stops instantiation, leaving the class as a namespace for its
		 * constants only.
		 */
		private R$layout() {}
	}

/*
 * Holds named integer identifiers for size and spacing entries, one public static final int per
 * name, so other code can refer to an entry by name rather than by a raw number. The class has no
 * methods and no mutable state. Each field is set from a literal, which makes it a compile-time
 * constant that the compiler copies into every class that reads it. Names run in alphabetical
 * order and the values rise with them, all sharing the 0x7f06 prefix that separates this table
 * from the 0x7f07 values in the drawable table.
 */
package app.resource.ids;

/**
 * Serves only as a namespace: callers read the fields statically, as in DimenIds.tooltip_margin,
 * and need no instance. Because every field is a constant expression, each one can be a case label
 * in a switch. A changed value reaches a caller only after that caller is recompiled.
 */
public final class DimenIds {
	/**
	 * The first run is contiguous from 0x7f0602f8 here to 0x7f060345 at the end of the text sizes,
	 * each value one more than the last, which gives 78 entries (0x345 - 0x2f8 + 1 = 0x4e).
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f0602f8;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f0602f9;
	public static final int abc_action_bar_default_height_material = 0x7f0602fa;
	public static final int abc_action_bar_default_padding_end_material = 0x7f0602fb;
	public static final int abc_action_bar_default_padding_start_material = 0x7f0602fc;
	public static final int abc_action_bar_elevation_material = 0x7f0602fd;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0602fe;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f0602ff;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f060300;
	/**
	 * A declaration wrapped over two lines behaves exactly like a one-line one; the literal on the
	 * next line is the whole initializer.
	 */
	public static final int abc_action_bar_stacked_max_height =
			0x7f060301;
	public static final int abc_action_bar_stacked_tab_max_width =
			0x7f060302;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060303;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060304;
	public static final int abc_action_button_min_height_material = 0x7f060305;
	public static final int abc_action_button_min_width_material = 0x7f060306;
	public static final int abc_action_button_min_width_overflow_material = 0x7f060307;
	public static final int abc_alert_dialog_button_bar_height = 0x7f060308;
	public static final int abc_alert_dialog_button_dimen = 0x7f060309;
	public static final int abc_button_inset_horizontal_material = 0x7f06030a;
	public static final int abc_button_inset_vertical_material = 0x7f06030b;
	public static final int abc_button_padding_horizontal_material = 0x7f06030c;
	public static final int abc_button_padding_vertical_material = 0x7f06030d;
	public static final int abc_cascading_menus_min_smallest_width =
			0x7f06030e;
	public static final int abc_config_prefDialogWidth =
			0x7f06030f;
	public static final int abc_control_corner_material = 0x7f060310;
	public static final int abc_control_inset_material = 0x7f060311;
	public static final int abc_control_padding_material = 0x7f060312;
	public static final int abc_dialog_corner_radius_material = 0x7f060313;
	public static final int abc_dialog_fixed_height_major = 0x7f060314;
	public static final int abc_dialog_fixed_height_minor = 0x7f060315;
	public static final int abc_dialog_fixed_width_major = 0x7f060316;
	public static final int abc_dialog_fixed_width_minor = 0x7f060317;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060318;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f060319;
	public static final int abc_dialog_min_width_major = 0x7f06031a;
	public static final int abc_dialog_min_width_minor = 0x7f06031b;
	public static final int abc_dialog_padding_material = 0x7f06031c;
	public static final int abc_dialog_padding_top_material = 0x7f06031d;
	public static final int abc_dialog_title_divider_material = 0x7f06031e;
	/**
	 * These abc_ alpha entries hold different values from the unprefixed
	 * disabled_alpha_material_dark and _light further down (0x7f06031f against 0x7f060391), so
	 * near-identical names must not be taken as the same id.
	 */
	public static final int abc_disabled_alpha_material_dark = 0x7f06031f;
	public static final int abc_disabled_alpha_material_light = 0x7f060320;
	public static final int abc_dropdownitem_icon_width =
			0x7f060321;
	public static final int abc_dropdownitem_text_padding_left =
			0x7f060322;
	public static final int abc_dropdownitem_text_padding_right = 0x7f060323;
	public static final int abc_edit_text_inset_bottom_material = 0x7f060324;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f060325;
	public static final int abc_edit_text_inset_top_material = 0x7f060326;
	public static final int abc_floating_window_z = 0x7f060327;
	public static final int abc_list_item_height_large_material = 0x7f060328;
	public static final int abc_list_item_height_material = 0x7f060329;
	public static final int abc_list_item_height_small_material = 0x7f06032a;
	public static final int abc_list_item_padding_horizontal_material = 0x7f06032b;
	public static final int abc_panel_menu_list_width = 0x7f06032c;
	public static final int abc_progress_bar_height_material = 0x7f06032d;
	public static final int abc_search_view_preferred_height =
			0x7f06032e;
	public static final int abc_search_view_preferred_width =
			0x7f06032f;
	public static final int abc_seekbar_track_background_height_material = 0x7f060330;
	public static final int abc_seekbar_track_progress_height_material = 0x7f060331;
	public static final int abc_select_dialog_padding_start_material = 0x7f060332;
	public static final int abc_switch_padding = 0x7f060333;
	/**
	 * The text size entries form an unbroken block of 18 consecutive values, 0x7f060334 through
	 * 0x7f060345.
	 */
	public static final int abc_text_size_body_1_material = 0x7f060334;
	public static final int abc_text_size_body_2_material = 0x7f060335;
	public static final int abc_text_size_button_material = 0x7f060336;
	public static final int abc_text_size_caption_material = 0x7f060337;
	public static final int abc_text_size_display_1_material = 0x7f060338;
	public static final int abc_text_size_display_2_material = 0x7f060339;
	public static final int abc_text_size_display_3_material = 0x7f06033a;
	public static final int abc_text_size_display_4_material = 0x7f06033b;
	public static final int abc_text_size_headline_material = 0x7f06033c;
	public static final int abc_text_size_large_material = 0x7f06033d;
	public static final int abc_text_size_medium_material = 0x7f06033e;
	public static final int abc_text_size_menu_header_material = 0x7f06033f;
	public static final int abc_text_size_menu_material = 0x7f060340;
	public static final int abc_text_size_small_material = 0x7f060341;
	public static final int abc_text_size_subhead_material = 0x7f060342;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f060343;
	public static final int abc_text_size_title_material = 0x7f060344;
	public static final int abc_text_size_title_material_toolbar = 0x7f060345;
	/**
	 * The values jump here: the previous field is 0x7f060345 and this one is 0x7f06035e, a step of
	 * 0x19 (25). Gaps like this recur, so code must not derive one id by adding an offset to
	 * another and should always read the named field.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f06035e;
	public static final int compat_button_inset_vertical_material = 0x7f06035f;
	public static final int compat_button_padding_horizontal_material = 0x7f060360;
	public static final int compat_button_padding_vertical_material = 0x7f060361;
	public static final int compat_control_corner_material = 0x7f060362;
	public static final int compat_notification_large_icon_max_height = 0x7f060363;
	public static final int compat_notification_large_icon_max_width = 0x7f060364;
	/**
	 * Another jump lands here, from 0x7f060364 to 0x7f060391 (45 steps).
	 */
	public static final int disabled_alpha_material_dark = 0x7f060391;
	public static final int disabled_alpha_material_light = 0x7f060392;
	public static final int highlight_alpha_material_colored = 0x7f060397;
	public static final int highlight_alpha_material_dark = 0x7f060398;
	public static final int highlight_alpha_material_light = 0x7f060399;
	public static final int hint_alpha_material_dark = 0x7f06039a;
	public static final int hint_alpha_material_light = 0x7f06039b;
	public static final int hint_pressed_alpha_material_dark = 0x7f06039c;
	public static final int hint_pressed_alpha_material_light = 0x7f06039d;
	/**
	 * From hint_pressed_alpha_material_light at 0x7f06039d the values jump 52 to 0x7f0603d1, and
	 * the notification block then runs contiguously for 15 entries up to 0x7f0603df.
	 */
	public static final int notification_action_icon_size = 0x7f0603d1;
	public static final int notification_action_text_size = 0x7f0603d2;
	public static final int notification_big_circle_margin = 0x7f0603d3;
	public static final int notification_content_margin_start = 0x7f0603d4;
	public static final int notification_large_icon_height = 0x7f0603d5;
	public static final int notification_large_icon_width = 0x7f0603d6;
	public static final int notification_main_column_padding_top = 0x7f0603d7;
	public static final int notification_media_narrow_margin = 0x7f0603d8;
	public static final int notification_right_icon_size = 0x7f0603d9;
	public static final int notification_right_side_padding_top = 0x7f0603da;
	public static final int notification_small_icon_background_padding = 0x7f0603db;
	public static final int notification_small_icon_size_as_large = 0x7f0603dc;
	public static final int notification_subtext_size = 0x7f0603dd;
	public static final int notification_top_pad = 0x7f0603de;
	public static final int notification_top_pad_large_text = 0x7f0603df;
	/**
	 * The tooltip block starts 5 past the last notification value and runs contiguously to
	 * 0x7f0603eb. Because values strictly rise from the top of the table to the bottom, every
	 * value in it is distinct.
	 */
	public static final int tooltip_corner_radius = 0x7f0603e4;
	public static final int tooltip_horizontal_padding = 0x7f0603e5;
	public static final int tooltip_margin = 0x7f0603e6;
	public static final int tooltip_precise_anchor_extra_offset =
			0x7f0603e7;
	public static final int tooltip_precise_anchor_threshold =
			0x7f0603e8;
	public static final int tooltip_vertical_padding = 0x7f0603e9;
	public static final int tooltip_y_offset_non_touch = 0x7f0603ea;
	/**
	 * The final entry holds the highest value in the table, 0x7f0603eb, the upper end of the range
	 * it covers.
	 */
	public static final int tooltip_y_offset_touch = 0x7f0603eb;
}

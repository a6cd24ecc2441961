/*
 * Holds a flat table of public static int layout identifiers, one per named layout, so other code
 * can name a layout by constant instead of a raw number. All entries but two are literal hex
 * constants. One copies its value from another class's field, and one is a blank final filled in
 * by the static initializer. There are no methods, and every field is final, so each value is
 * fixed once the class initializes.
 */
package app.resources;

/**
 * Layout resource identifiers.
 */
public final class ResourceIds {

  static {
    // Java permits this plain assignment to a field declared further down. It is that field's only
    // assignment, as a blank final requires. Because the value does not come from a constant
    // expression, callers read it when this class initializes instead of having it inlined at
    // their compile time, and it cannot serve as a switch case label.
    view_toolbar_new = 0x7f0e0264;
  }

/**
 * Entries are sorted by name and their values rise in the same order, but they are not
 * consecutive: the 28 entries from here through abc_tooltip run from 0x7f0e0000 to 0x7f0e001b, and
 * then custom_dialog jumps to 0x7f0e007b. Code must not derive one identifier by adding an offset
 * to another.
 */
public static final int abc_action_bar_title_item = 0x7f0e0000;
public static final int abc_action_bar_up_container = 0x7f0e0001;
public static final int abc_action_menu_item_layout = 0x7f0e0002;
public static final int abc_action_menu_layout = 0x7f0e0003;
public static final int abc_action_mode_bar = 0x7f0e0004;
public static final int abc_action_mode_close_item_material = 0x7f0e0005;
public static final int abc_activity_chooser_view = 0x7f0e0006;
public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
public static final int abc_alert_dialog_material = 0x7f0e0009;
public static final int abc_alert_dialog_title_material = 0x7f0e000a;
public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
public static final int abc_dialog_title_material = 0x7f0e000c;
public static final int abc_expanded_menu_layout = 0x7f0e000d;
public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
public static final int abc_list_menu_item_icon = 0x7f0e000f;
public static final int abc_list_menu_item_layout = 0x7f0e0010;
public static final int abc_list_menu_item_radio = 0x7f0e0011;
public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
public static final int abc_popup_menu_item_layout = 0x7f0e0013;
public static final int abc_screen_content_include = 0x7f0e0014;
public static final int abc_screen_simple = 0x7f0e0015;
public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
public static final int abc_screen_toolbar = 0x7f0e0017;
public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
public static final int abc_search_view = 0x7f0e0019;
public static final int abc_select_dialog_material = 0x7f0e001a;
public static final int abc_tooltip = 0x7f0e001b;
public static final int custom_dialog = 0x7f0e007b;
public static final int design_bottom_navigation_item = 0x7f0e007e;
public static final int design_bottom_sheet_dialog = 0x7f0e007f;
public static final int design_layout_snackbar = 0x7f0e0080;
public static final int design_layout_snackbar_include = 0x7f0e0081;
public static final int design_layout_tab_icon = 0x7f0e0082;
public static final int design_layout_tab_text = 0x7f0e0083;
public static final int design_menu_item_action_area = 0x7f0e0084;
public static final int design_navigation_item = 0x7f0e0085;
public static final int design_navigation_item_header = 0x7f0e0086;
public static final int design_navigation_item_separator = 0x7f0e0087;
public static final int design_navigation_item_subheader = 0x7f0e0088;
public static final int design_navigation_menu = 0x7f0e0089;
public static final int design_navigation_menu_item = 0x7f0e008a;
public static final int design_text_input_end_icon = 0x7f0e008b;
public static final int design_text_input_start_icon = 0x7f0e008c;
/**
 * The design entries stop at 0x7f0e008c and these two resume at 0x7f0e00d1, another gap in the
 * sequence.
 */
public static final int ime_base_split_test_activity = 0x7f0e00d1;
public static final int ime_secondary_split_test_activity = 0x7f0e00d2;
/**
 * Unlike its neighbours, this value is read from another class's layout field, so it always equals
 * whatever that field holds. If that field is a constant, the value is inlined here; otherwise it
 * is read when this class initializes and cannot be used as a switch case label.
 */
public static final int list_item_type_adapter_missing_error = com.cylara.app.R.layout.list_item_type_adapter_missing_error;
public static final int material_chip_input_combo = 0x7f0e0134;
public static final int material_clock_display = 0x7f0e0135;
public static final int material_clock_display_divider = 0x7f0e0136;
public static final int material_clock_period_toggle = 0x7f0e0137;
public static final int material_clock_period_toggle_land = 0x7f0e0138;
public static final int material_clockface_textview = 0x7f0e0139;
public static final int material_clockface_view = 0x7f0e013a;
public static final int material_radial_view_group = 0x7f0e013b;
public static final int material_textinput_timepicker = 0x7f0e013c;
public static final int material_time_chip = 0x7f0e013d;
public static final int material_time_input = 0x7f0e013e;
public static final int material_timepicker = 0x7f0e013f;
public static final int material_timepicker_dialog = 0x7f0e0140;
public static final int material_timepicker_textinput_display = 0x7f0e0141;
public static final int mtrl_alert_dialog = 0x7f0e0162;
public static final int mtrl_alert_dialog_actions = 0x7f0e0163;
public static final int mtrl_alert_dialog_title = 0x7f0e0164;
public static final int mtrl_alert_select_dialog_item = 0x7f0e0165;
public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0166;
public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0167;
/**
 * The mtrl_alert entries end at 0x7f0e0167 and this one starts at 0x7f0e0169, leaving a gap of one
 * value between them, so lookups should go by field name and not by position.
 */
public static final int mtrl_calendar_day = 0x7f0e0169;
public static final int mtrl_calendar_day_of_week = 0x7f0e016a;
public static final int mtrl_calendar_days_of_week = 0x7f0e016b;
public static final int mtrl_calendar_horizontal = 0x7f0e016c;
public static final int mtrl_calendar_month = 0x7f0e016d;
public static final int mtrl_calendar_month_labeled = 0x7f0e016e;
public static final int mtrl_calendar_month_navigation = 0x7f0e016f;
public static final int mtrl_calendar_months = 0x7f0e0170;
public static final int mtrl_calendar_vertical = 0x7f0e0171;
public static final int mtrl_calendar_year = 0x7f0e0172;
public static final int mtrl_layout_snackbar = 0x7f0e0173;
public static final int mtrl_layout_snackbar_include = 0x7f0e0174;
public static final int mtrl_navigation_rail_item = 0x7f0e0175;
public static final int mtrl_picker_actions = 0x7f0e0176;
public static final int mtrl_picker_dialog = 0x7f0e0177;
public static final int mtrl_picker_fullscreen = 0x7f0e0178;
public static final int mtrl_picker_header_dialog = 0x7f0e0179;
public static final int mtrl_picker_header_fullscreen = 0x7f0e017a;
public static final int mtrl_picker_header_selection_text = 0x7f0e017b;
public static final int mtrl_picker_header_title_text = 0x7f0e017c;
public static final int mtrl_picker_header_toggle = 0x7f0e017d;
public static final int mtrl_picker_text_input_date = 0x7f0e017e;
public static final int mtrl_picker_text_input_date_range = 0x7f0e017f;
public static final int notification_action = 0x7f0e0186;
public static final int notification_action_tombstone = 0x7f0e0187;
public static final int notification_template_custom_big = 0x7f0e018e;
public static final int notification_template_icon_group = 0x7f0e018f;
public static final int notification_template_part_chronometer = 0x7f0e0193;
public static final int notification_template_part_time = 0x7f0e0194;
public static final int select_dialog_item_material = 0x7f0e01f3;
public static final int select_dialog_multichoice_material = 0x7f0e01f4;
public static final int select_dialog_singlechoice_material = 0x7f0e01f5;
/**
 * This is the highest literal value, at 0x7f0e0212; the one entry after it, view_toolbar_new,
 * takes its larger value from the static initializer above.
 */
public static final int support_simple_spinner_dropdown_item = 0x7f0e0212;
// Assigned in the static initializer rather than as a compile-time constant.
public static final int view_toolbar_new;

}

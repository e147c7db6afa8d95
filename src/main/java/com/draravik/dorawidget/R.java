package com.draravik.dorawidget;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int anim_return_to_homescreen = 0x7f01000c;
        public static final int dialog_enter = 0x7f01001e;
        public static final int dialog_exit = 0x7f01001f;
        public static final int fade_in = 0x7f010020;
        public static final int fade_out = 0x7f010021;
        public static final int grid_layout_animation_from_bottom = 0x7f010023;
        public static final int item_animation_from_bottom = 0x7f010024;
        public static final int item_animation_slide_in = 0x7f010025;
        public static final int linear_layout_animation_main = 0x7f010026;
        public static final int translate_bottom_to_center = 0x7f010030;
        public static final int translate_center_to_bottom = 0x7f010031;
        public static final int translate_center_to_left = 0x7f010032;
        public static final int translate_center_to_right = 0x7f010033;
        public static final int translate_left_to_center = 0x7f010034;
        public static final int translate_right_to_center = 0x7f010035;
    }

    public static final class array {
        private array() {
        }

        public static final int night_mode = 0x7f030000;
    }

    public static final class attr {
        private attr() {
        }

        public static final int checked = 0x7f0400a2;
        public static final int checked_model = 0x7f0400ad;
        public static final int discreteSeekBarStyle = 0x7f04015c;
        public static final int drawable_close_checked = 0x7f04017d;
        public static final int drawable_close_normal = 0x7f04017e;
        public static final int drawable_open_checked = 0x7f04017f;
        public static final int drawable_open_normal = 0x7f040180;
        public static final int dsb_allowTrackClickToDrag = 0x7f040186;
        public static final int dsb_circleButtonColor = 0x7f040187;
        public static final int dsb_circleButtonTextColor = 0x7f040188;
        public static final int dsb_circleButtonTextFakeBold = 0x7f040189;
        public static final int dsb_circleButtonTextSize = 0x7f04018a;
        public static final int dsb_dafult_point_value = 0x7f04018b;
        public static final int dsb_indicatorColor = 0x7f04018c;
        public static final int dsb_indicatorElevation = 0x7f04018d;
        public static final int dsb_indicatorFormatter = 0x7f04018e;
        public static final int dsb_indicatorPopupEnabled = 0x7f04018f;
        public static final int dsb_indicatorSeparation = 0x7f040190;
        public static final int dsb_indicatorTextAppearance = 0x7f040191;
        public static final int dsb_max = 0x7f040192;
        public static final int dsb_min = 0x7f040193;
        public static final int dsb_mirrorForRtl = 0x7f040194;
        public static final int dsb_progressColor = 0x7f040195;
        public static final int dsb_rippleColor = 0x7f040196;
        public static final int dsb_scrubberHeight = 0x7f040197;
        public static final int dsb_showCenterButtonText = 0x7f040198;
        public static final int dsb_showLeftRightIcon = 0x7f040199;
        public static final int dsb_showMusicIcon = 0x7f04019a;
        public static final int dsb_thumbSize = 0x7f04019b;
        public static final int dsb_trackBaseHeight = 0x7f04019c;
        public static final int dsb_trackColor = 0x7f04019d;
        public static final int dsb_trackHeight = 0x7f04019e;
        public static final int dsb_value = 0x7f04019f;
        public static final int fill_color_1 = 0x7f0401db;
        public static final int fill_color_2 = 0x7f0401dc;
        public static final int fill_color_3 = 0x7f0401dd;
        public static final int fill_color_4 = 0x7f0401de;
        public static final int fill_mode = 0x7f0401df;
        public static final int focus_height = 0x7f040200;
        public static final int focus_scale = 0x7f040201;
        public static final int focus_width = 0x7f040202;
        public static final int open = 0x7f040371;
        public static final int textColor_checked = 0x7f040470;
        public static final int textColor_normal = 0x7f040471;
        public static final int text_double = 0x7f040482;
        public static final int text_normal = 0x7f040483;
        public static final int text_size_xfermode = 0x7f040484;
        public static final int text_xfermode = 0x7f040485;
    }

    public static final class bool {
        private bool() {
        }

        public static final int is_landscape = 0x7f050005;
        public static final int is_night = 0x7f050006;
    }

    public static final class color {
        private color() {
        }

        public static final int aid_text_color = 0x7f06001b;
        public static final int bg_color = 0x7f060025;
        public static final int bg_color_primary = 0x7f060026;
        public static final int bg_switch_button = 0x7f060027;
        public static final int black = 0x7f060028;
        public static final int dialog_bg_color = 0x7f06005d;
        public static final int disabled_text_color = 0x7f060062;
        public static final int divider_color = 0x7f060063;
        public static final int dsb_disabled_color = 0x7f060064;
        public static final int dsb_progress_color = 0x7f060065;
        public static final int dsb_progress_color_list = 0x7f060066;
        public static final int dsb_ripple_color_focused = 0x7f060067;
        public static final int dsb_ripple_color_list = 0x7f060068;
        public static final int dsb_ripple_color_pressed = 0x7f060069;
        public static final int dsb_track_color = 0x7f06006a;
        public static final int dsb_track_color_list = 0x7f06006b;
        public static final int ic_launcher_background = 0x7f06007c;
        public static final int icon_tint = 0x7f06007d;
        public static final int item_added_bg = 0x7f06007e;
        public static final int main_text_color = 0x7f0601bd;
        public static final int mine_bg_color = 0x7f06022e;
        public static final int mine_container_solid = 0x7f06022f;
        public static final int primary_color = 0x7f06026a;
        public static final int primary_second_color = 0x7f06026f;
        public static final int primary_third_color = 0x7f060274;
        public static final int seekbar_circle_button = 0x7f06027c;
        public static final int seekbar_track_color = 0x7f06027d;
        public static final int sub_title_text_color = 0x7f06027e;
        public static final int title_text_color = 0x7f060294;
        public static final int white = 0x7f060298;
        public static final int widget_save_bt_text_color = 0x7f06029a;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int app_widget_height_1 = 0x7f070052;
        public static final int app_widget_height_2 = 0x7f070053;
        public static final int app_widget_height_3 = 0x7f070054;
        public static final int app_widget_height_4 = 0x7f070055;
        public static final int app_widget_inside_radius = 0x7f070056;
        public static final int app_widget_padding = 0x7f070057;
        public static final int app_widget_radius = 0x7f070058;
        public static final int app_widget_width_1 = 0x7f070059;
        public static final int app_widget_width_2 = 0x7f07005a;
        public static final int app_widget_width_3 = 0x7f07005b;
        public static final int app_widget_width_4 = 0x7f07005c;
        public static final int bottom_navigation_view_height = 0x7f07005e;
        public static final int card_elevation_inner = 0x7f07005f;
        public static final int card_elevation_outer = 0x7f070060;
        public static final int corner_radius_app_widget = 0x7f07007a;
        public static final int corner_radius_bt = 0x7f07007b;
        public static final int corner_radius_large = 0x7f07007c;
        public static final int corner_radius_medium = 0x7f07007d;
        public static final int corner_radius_round = 0x7f07007e;
        public static final int corner_radius_small = 0x7f07007f;
        public static final int dialog_corner_radius = 0x7f0700b8;
        public static final int edit_text_date_number_width = 0x7f0700bc;
        public static final int edit_text_height = 0x7f0700bd;
        public static final int fab_margin = 0x7f0700c0;
        public static final int layout_margin = 0x7f0700d7;
        public static final int layout_margin_12dp = 0x7f0700d8;
        public static final int layout_margin_16dp = 0x7f0700d9;
        public static final int layout_margin_24dp = 0x7f0700da;
        public static final int layout_margin_4dp = 0x7f0700db;
        public static final int layout_margin_8dp = 0x7f0700dc;
        public static final int layout_margin_half = 0x7f0700dd;
        public static final int layout_margin_quarter = 0x7f0700de;
        public static final int list_item_margin = 0x7f0700df;
        public static final int main_fragment_padding_bottom = 0x7f07017f;
        public static final int main_view_pager_container_padding_bottom = 0x7f070180;
        public static final int mine_tab_height = 0x7f0701ca;
        public static final int mine_tab_icon_size = 0x7f0701cb;
        public static final int mine_tab_margin = 0x7f0701cc;
        public static final int mine_tab_title_size = 0x7f0701cd;
        public static final int recyclerview_padding_bottom = 0x7f0702a0;
        public static final int toolbar_height = 0x7f0702b5;
        public static final int widget_background_default_corner_radius = 0x7f0702c1;
        public static final int widget_background_set_adapter_item_margin = 0x7f0702c2;
        public static final int widget_background_set_adapter_item_size = 0x7f0702c3;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_android_icon = 0x7f080073;
        public static final int ic_choose_color = 0x7f08007c;
        public static final int ic_choose_image = 0x7f08007d;
        public static final int ic_date_format = 0x7f080081;
        public static final int ic_drag = 0x7f080083;
        public static final int ic_icon_add = 0x7f080087;
        public static final int ic_launcher_background = 0x7f080089;
        public static final int ic_launcher_foreground = 0x7f08008a;
        public static final int ic_mine_about_us = 0x7f08008e;
        public static final int ic_mine_add_to_group = 0x7f08008f;
        public static final int ic_mine_feedback = 0x7f080090;
        public static final int ic_mine_help = 0x7f080091;
        public static final int ic_mine_night_mode = 0x7f080092;
        public static final int ic_mine_rating = 0x7f080093;
        public static final int ic_mine_share = 0x7f080094;
        public static final int ic_mine_time_format = 0x7f080095;
        public static final int ic_night_mode = 0x7f08009a;
        public static final int ic_night_mode_light_selected = 0x7f08009b;
        public static final int ic_night_mode_light_unselect = 0x7f08009c;
        public static final int ic_night_mode_night_selected = 0x7f08009d;
        public static final int ic_night_mode_night_unselect = 0x7f08009e;
        public static final int ic_night_mode_system_light = 0x7f08009f;
        public static final int ic_night_mode_system_night = 0x7f0800a0;
        public static final int ic_night_mode_system_unselect = 0x7f0800a1;
        public static final int ic_not_add_list = 0x7f0800a2;
        public static final int ic_open_browser = 0x7f0800a4;
        public static final int ic_return = 0x7f0800af;
        public static final int ic_select_selected = 0x7f0800b0;
        public static final int ic_select_unselect = 0x7f0800b1;
        public static final int ic_todo_add = 0x7f0800b5;
        public static final int ic_todo_remove = 0x7f0800b6;
        public static final int pic_empty_view = 0x7f080105;
        public static final int pic_mine_top_bg = 0x7f080106;
        public static final int selector_bt_bg = 0x7f080108;
        public static final int shape_bg_app_widget_default = 0x7f080109;
        public static final int shape_bg_bt_primary = 0x7f08010a;
        public static final int shape_bg_edittext = 0x7f08010b;
        public static final int shape_bg_loading = 0x7f08010c;
        public static final int shape_bg_main_navigation = 0x7f08010d;
        public static final int shape_bg_mine_container = 0x7f08010e;
        public static final int shape_bg_top_radius_background = 0x7f08010f;
        public static final int shape_bg_widget_save_bt = 0x7f080110;
        public static final int shape_big_folder_default_icon = 0x7f080111;
        public static final int shape_bt_bg_selected = 0x7f080112;
        public static final int shape_bt_bg_unselected = 0x7f080113;
        public static final int shape_empty_preview = 0x7f080114;
        public static final int shape_item_widget_added_preview_bg = 0x7f080115;
        public static final int shape_widget_background_flower = 0x7f080116;
        public static final int shape_widget_background_oval = 0x7f080117;
        public static final int shape_widget_background_rectangle = 0x7f080118;
        public static final int shape_widget_background_rectangle_round_1 = 0x7f080119;
        public static final int shape_widget_background_rectangle_round_10 = 0x7f08011a;
        public static final int shape_widget_background_rectangle_round_11 = 0x7f08011b;
        public static final int shape_widget_background_rectangle_round_12 = 0x7f08011c;
        public static final int shape_widget_background_rectangle_round_13 = 0x7f08011d;
        public static final int shape_widget_background_rectangle_round_14 = 0x7f08011e;
        public static final int shape_widget_background_rectangle_round_15 = 0x7f08011f;
        public static final int shape_widget_background_rectangle_round_16 = 0x7f080120;
        public static final int shape_widget_background_rectangle_round_17 = 0x7f080121;
        public static final int shape_widget_background_rectangle_round_18 = 0x7f080122;
        public static final int shape_widget_background_rectangle_round_19 = 0x7f080123;
        public static final int shape_widget_background_rectangle_round_2 = 0x7f080124;
        public static final int shape_widget_background_rectangle_round_20 = 0x7f080125;
        public static final int shape_widget_background_rectangle_round_21 = 0x7f080126;
        public static final int shape_widget_background_rectangle_round_22 = 0x7f080127;
        public static final int shape_widget_background_rectangle_round_23 = 0x7f080128;
        public static final int shape_widget_background_rectangle_round_24 = 0x7f080129;
        public static final int shape_widget_background_rectangle_round_25 = 0x7f08012a;
        public static final int shape_widget_background_rectangle_round_26 = 0x7f08012b;
        public static final int shape_widget_background_rectangle_round_27 = 0x7f08012c;
        public static final int shape_widget_background_rectangle_round_28 = 0x7f08012d;
        public static final int shape_widget_background_rectangle_round_29 = 0x7f08012e;
        public static final int shape_widget_background_rectangle_round_3 = 0x7f08012f;
        public static final int shape_widget_background_rectangle_round_30 = 0x7f080130;
        public static final int shape_widget_background_rectangle_round_4 = 0x7f080131;
        public static final int shape_widget_background_rectangle_round_5 = 0x7f080132;
        public static final int shape_widget_background_rectangle_round_6 = 0x7f080133;
        public static final int shape_widget_background_rectangle_round_7 = 0x7f080134;
        public static final int shape_widget_background_rectangle_round_8 = 0x7f080135;
        public static final int shape_widget_background_rectangle_round_9 = 0x7f080136;
        public static final int shape_widget_background_star = 0x7f080137;
        public static final int shape_widget_status_added = 0x7f080138;
        public static final int shape_widget_status_not_added = 0x7f080139;
        public static final int widget_preview_big_icon = 0x7f080142;
        public static final int widget_preview_day = 0x7f080143;
        public static final int widget_preview_empty = 0x7f080144;
        public static final int widget_preview_folder = 0x7f080145;
        public static final int widget_preview_image = 0x7f080146;
        public static final int widget_preview_list = 0x7f080147;
        public static final int widget_preview_text = 0x7f080148;
    }

    public static final class id {
        private id() {
        }

        public static final int add_to_launcher_tv = 0x7f090049;
        public static final int added_action_preview_fl = 0x7f09004a;
        public static final int added_action_title_tv = 0x7f09004b;
        public static final int app_installed_list_rv = 0x7f090059;
        public static final int app_installed_title_tv = 0x7f09005a;
        public static final int big_folder_configuration_tab_layout = 0x7f090069;
        public static final int big_folder_configuration_view_pager = 0x7f09006a;
        public static final int big_folder_container_01_ll = 0x7f09006b;
        public static final int big_folder_container_02_ll = 0x7f09006c;
        public static final int big_folder_container_03_ll = 0x7f09006d;
        public static final int big_folder_fl_01 = 0x7f09006e;
        public static final int big_folder_fl_02 = 0x7f09006f;
        public static final int big_folder_fl_03 = 0x7f090070;
        public static final int big_folder_fl_04 = 0x7f090071;
        public static final int big_folder_fl_05 = 0x7f090072;
        public static final int big_folder_fl_06 = 0x7f090073;
        public static final int big_folder_fl_07 = 0x7f090074;
        public static final int big_folder_fl_08 = 0x7f090075;
        public static final int big_folder_fl_09 = 0x7f090076;
        public static final int big_folder_icon_iv_01 = 0x7f090077;
        public static final int big_folder_icon_iv_02 = 0x7f090078;
        public static final int big_folder_icon_iv_03 = 0x7f090079;
        public static final int big_folder_icon_iv_04 = 0x7f09007a;
        public static final int big_folder_icon_iv_05 = 0x7f09007b;
        public static final int big_folder_icon_iv_06 = 0x7f09007c;
        public static final int big_folder_icon_iv_07 = 0x7f09007d;
        public static final int big_folder_icon_iv_08 = 0x7f09007e;
        public static final int big_folder_icon_iv_09 = 0x7f09007f;
        public static final int big_folder_return_toolbar = 0x7f090080;
        public static final int big_icon_configuration_tab_layout = 0x7f090081;
        public static final int big_icon_configuration_view_pager = 0x7f090082;
        public static final int big_icon_icon_container_fl = 0x7f090083;
        public static final int big_icon_icon_iv = 0x7f090084;
        public static final int big_icon_name_tv = 0x7f090085;
        public static final int big_icon_return_toolbar = 0x7f090086;
        public static final int big_icon_root_fl = 0x7f090087;
        public static final int configuration_bottom_toolbar = 0x7f0900b4;
        public static final int configuration_tab_layout = 0x7f0900b5;
        public static final int configuration_view_pager = 0x7f0900b6;
        public static final int delete_tv = 0x7f0900d4;
        public static final int dual = 0x7f0900ef;
        public static final int edit_tv = 0x7f0900f5;
        public static final int item_app_installed_added_icon_iv = 0x7f09013e;
        public static final int item_app_installed_added_name_tv = 0x7f09013f;
        public static final int item_app_installed_icon_iv = 0x7f090140;
        public static final int item_app_installed_name_tv = 0x7f090141;
        public static final int item_app_installed_select_iv = 0x7f090142;
        public static final int item_widget_todo_content_tv = 0x7f090144;
        public static final int item_widget_todo_delete_iv = 0x7f090145;
        public static final int item_widget_todo_done_iv = 0x7f090146;
        public static final int item_widget_todo_drag_iv = 0x7f090147;
        public static final int loading_text_tv = 0x7f090175;
        public static final int main_homepage_lottie = 0x7f090186;
        public static final int main_navigation_homepage_tv = 0x7f090187;
        public static final int main_navigation_mine_tv = 0x7f090188;
        public static final int main_navigation_widget_list_tv = 0x7f090189;
        public static final int main_settings = 0x7f09018a;
        public static final int main_settings_lottie = 0x7f09018b;
        public static final int main_view_pager2 = 0x7f09018c;
        public static final int main_widget_list = 0x7f09018d;
        public static final int main_widget_lottie = 0x7f09018e;
        public static final int main_widgets_added = 0x7f09018f;
        public static final int menu_web_browser = 0x7f0901bd;
        public static final int menu_widget_data_list = 0x7f0901be;
        public static final int mine_action_icon_iv = 0x7f0901c2;
        public static final int mine_action_name_tv = 0x7f0901c3;
        public static final int mine_action_rv = 0x7f0901c4;
        public static final int mine_night_mode_light = 0x7f0901c5;
        public static final int mine_night_mode_night = 0x7f0901c6;
        public static final int mine_night_mode_system = 0x7f0901c7;
        public static final int mine_title_tv = 0x7f0901c8;
        public static final int navigation_main_added = 0x7f0901f4;
        public static final int navigation_main_list = 0x7f0901f5;
        public static final int navigation_main_mine = 0x7f0901f6;
        public static final int privacy_policy_read_tv = 0x7f090222;
        public static final int quadruple = 0x7f090229;
        public static final int return_toolbar = 0x7f090231;
        public static final int save_tv = 0x7f090244;
        public static final int settings_privacy_policy = 0x7f09025a;
        public static final int settings_user_agreement = 0x7f09025b;
        public static final int single = 0x7f090263;
        public static final int text_configuration_tab_layout = 0x7f0902a4;
        public static final int text_configuration_view_pager = 0x7f0902a5;
        public static final int text_return_toolbar = 0x7f0902a9;
        public static final int todo_item_root_ll = 0x7f0902b5;
        public static final int toolbar = 0x7f0902b7;
        public static final int triple = 0x7f0902c3;
        public static final int user_agreement_read_tv = 0x7f0902dd;
        public static final int version_tv = 0x7f0902df;
        public static final int web_container_fl = 0x7f0902e9;
        public static final int web_toolbar = 0x7f0902ea;
        public static final int widget_added_add_widget_tv = 0x7f0902ec;
        public static final int widget_added_create_time_tv = 0x7f0902ed;
        public static final int widget_added_empty_view = 0x7f0902ee;
        public static final int widget_added_list_rv = 0x7f0902ef;
        public static final int widget_added_preview_container_fl = 0x7f0902f0;
        public static final int widget_added_status_tv = 0x7f0902f1;
        public static final int widget_added_title_tv = 0x7f0902f2;
        public static final int widget_added_type_tv = 0x7f0902f3;
        public static final int widget_background_alpha_seek_bar = 0x7f0902f4;
        public static final int widget_background_alpha_title_tv = 0x7f0902f5;
        public static final int widget_background_bg_iv = 0x7f0902f6;
        public static final int widget_background_container_iv = 0x7f0902f7;
        public static final int widget_background_corner_radius_text_tv = 0x7f0902f8;
        public static final int widget_background_layout = 0x7f0902f9;
        public static final int widget_background_root_fl = 0x7f0902fa;
        public static final int widget_background_set_container_list_rv = 0x7f0902fb;
        public static final int widget_background_set_container_title_tv = 0x7f0902fc;
        public static final int widget_background_set_image_iv = 0x7f0902fd;
        public static final int widget_background_set_root_mcv = 0x7f0902fe;
        public static final int widget_background_set_selected_iv = 0x7f0902ff;
        public static final int widget_background_set_shape_style_list_rv = 0x7f090300;
        public static final int widget_background_set_shape_style_title_tv = 0x7f090301;
        public static final int widget_background_set_stroke_color_list_rv = 0x7f090302;
        public static final int widget_background_set_stroke_color_title_tv = 0x7f090303;
        public static final int widget_background_set_view = 0x7f090304;
        public static final int widget_background_shape_corner_radius_seek_bar = 0x7f090305;
        public static final int widget_background_stroke_width_seek_bar = 0x7f090306;
        public static final int widget_background_stroke_width_title_tv = 0x7f090307;
        public static final int widget_big_folder_preview = 0x7f090308;
        public static final int widget_big_folder_set_tv = 0x7f090309;
        public static final int widget_big_icon_preview = 0x7f09030a;
        public static final int widget_big_icon_set_tv = 0x7f09030b;
        public static final int widget_day_content_et = 0x7f09030c;
        public static final int widget_day_date_tv = 0x7f09030d;
        public static final int widget_day_text_tv = 0x7f09030e;
        public static final int widget_image_add_image_tv = 0x7f09030f;
        public static final int widget_image_configuration_tab_layout = 0x7f090310;
        public static final int widget_image_configuration_view_pager = 0x7f090311;
        public static final int widget_image_preview = 0x7f090312;
        public static final int widget_image_return_toolbar = 0x7f090313;
        public static final int widget_list_name_tv = 0x7f090314;
        public static final int widget_list_preview_iv = 0x7f090315;
        public static final int widget_list_rv = 0x7f090316;
        public static final int widget_list_title_tv = 0x7f090317;
        public static final int widget_preview = 0x7f090318;
        public static final int widget_saved_data_list_rv = 0x7f090319;
        public static final int widget_text_content_et = 0x7f09031a;
        public static final int widget_text_preview = 0x7f09031b;
        public static final int widget_text_text_color_list_rv = 0x7f09031c;
        public static final int widget_text_text_size_seek_bar = 0x7f09031d;
        public static final int widget_text_tv = 0x7f09031e;
        public static final int widget_todo_add_tv = 0x7f09031f;
        public static final int widget_todo_item_list_rv = 0x7f090320;
        public static final int widget_todo_list_lv = 0x7f090321;
        public static final int widget_todo_preview = 0x7f090322;
        public static final int widget_todo_title_et = 0x7f090323;
        public static final int widget_todo_title_tv = 0x7f090324;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_about = 0x7f0c001c;
        public static final int activity_alphabet_index_widget_configuration = 0x7f0c001d;
        public static final int activity_app_group_widget_configuration = 0x7f0c001e;
        public static final int activity_big_folder_widget_configuration = 0x7f0c001f;
        public static final int activity_big_icon_widget_configuration = 0x7f0c0020;
        public static final int activity_day_widget_conf = 0x7f0c0021;
        public static final int activity_image_widget_configuration = 0x7f0c0023;
        public static final int activity_main = 0x7f0c0024;
        public static final int activity_search_widget_configuration = 0x7f0c0028;
        public static final int activity_shortcut_widget_configuration = 0x7f0c0029;
        public static final int activity_text_widget_configuration = 0x7f0c002a;
        public static final int activity_todo_widget_configuration = 0x7f0c002b;
        public static final int activity_toy_widget_configuration = 0x7f0c002c;
        public static final int activity_web = 0x7f0c002d;
        public static final int dialog_added_action = 0x7f0c003f;
        public static final int dialog_app_installed_list = 0x7f0c0040;
        public static final int dialog_privacy = 0x7f0c0042;
        public static final int dialog_widget_saved_data = 0x7f0c0043;
        public static final int fragment_day_widget_conf = 0x7f0c0044;
        public static final int fragment_mine = 0x7f0c0045;
        public static final int fragment_todo_widget_configuration = 0x7f0c0048;
        public static final int fragment_widget_added = 0x7f0c0049;
        public static final int fragment_widget_background_set = 0x7f0c004a;
        public static final int fragment_widget_big_folder_configuration = 0x7f0c004b;
        public static final int fragment_widget_big_icon_configuration = 0x7f0c004c;
        public static final int fragment_widget_image_conf = 0x7f0c004d;
        public static final int fragment_widget_list = 0x7f0c004e;
        public static final int fragment_widget_text_configuration = 0x7f0c004f;
        public static final int item_app_installed = 0x7f0c0051;
        public static final int item_app_installed_added = 0x7f0c0052;
        public static final int item_mine_action = 0x7f0c0055;
        public static final int item_widget_added = 0x7f0c005d;
        public static final int item_widget_background_choose_color = 0x7f0c005e;
        public static final int item_widget_background_choose_image = 0x7f0c005f;
        public static final int item_widget_background_set = 0x7f0c0060;
        public static final int item_widget_list = 0x7f0c0061;
        public static final int item_widget_todo_item = 0x7f0c0062;
        public static final int layout_configuration_bottom_toolbar = 0x7f0c0063;
        public static final int layout_loading = 0x7f0c0064;
        public static final int layout_widget_background_set = 0x7f0c0065;
        public static final int widget_alphabet_index = 0x7f0c00d5;
        public static final int widget_app_group = 0x7f0c00d6;
        public static final int widget_background = 0x7f0c00d7;
        public static final int widget_big_folder = 0x7f0c00d8;
        public static final int widget_big_icon = 0x7f0c00d9;
        public static final int widget_day = 0x7f0c00da;
        public static final int widget_empty = 0x7f0c00db;
        public static final int widget_empty_preview = 0x7f0c00dc;
        public static final int widget_image = 0x7f0c00dd;
        public static final int widget_search = 0x7f0c00de;
        public static final int widget_shortcut = 0x7f0c00df;
        public static final int widget_text = 0x7f0c00e0;
        public static final int widget_todo = 0x7f0c00e1;
        public static final int widget_todo_preview = 0x7f0c00e2;
        public static final int widget_toy = 0x7f0c00e3;
    }

    public static final class menu {
        private menu() {
        }

        public static final int menu_base_widget_conf = 0x7f0d0000;
        public static final int menu_web = 0x7f0d0001;
        public static final int navigation_main = 0x7f0d0002;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0e0003;
        public static final int ic_launcher_foreground = 0x7f0e0004;
        public static final int ic_launcher_round = 0x7f0e0005;
        public static final int ic_source_volume_off = 0x7f0e0008;
        public static final int ic_source_volume_on = 0x7f0e0009;
    }

    public static final class raw {
        private raw() {
        }

        public static final int lottie_main_homepage = 0x7f100000;
        public static final int lottie_main_mine = 0x7f100001;
        public static final int lottie_main_widget_list = 0x7f100002;
        public static final int lottie_selected = 0x7f100003;
        public static final int lottie_switch = 0x7f100004;
    }

    public static final class string {
        private string() {
        }

        public static final int add = 0x7f11001b;
        public static final int add_to_launcher = 0x7f11001c;
        public static final int add_widget = 0x7f11001d;
        public static final int add_widget_success = 0x7f11001e;
        public static final int add_widget_tips = 0x7f11001f;
        public static final int add_widget_to_home_screen = 0x7f110020;
        public static final int add_widget_to_home_screen_content = 0x7f110021;
        public static final int add_widget_to_home_screen_normal_content = 0x7f110022;
        public static final int add_widget_to_home_scrren_fail = 0x7f110023;
        public static final int added = 0x7f110024;
        public static final int alpha = 0x7f110025;
        public static final int app = 0x7f110027;
        public static final int app_count = 0x7f110028;
        public static final int app_count_is_full = 0x7f110029;
        public static final int app_name = 0x7f11002a;
        public static final int basic = 0x7f11002c;
        public static final int cancel = 0x7f110030;
        public static final int choose_apps = 0x7f110036;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110038;
        public static final int confirm = 0x7f110039;
        public static final int content = 0x7f11003a;
        public static final int corner_radius = 0x7f11003b;
        public static final int date = 0x7f11003c;
        public static final int day_date_is_empty = 0x7f11003d;
        public static final int day_event_is_empty = 0x7f11003e;
        public static final int default_web_client_id = 0x7f11003f;
        public static final int delete = 0x7f110040;
        public static final int edit = 0x7f110042;
        public static final int empty_widget_add_tips = 0x7f110045;
        public static final int empty_widget_add_tips_title = 0x7f110046;
        public static final int event = 0x7f110048;
        public static final int feedback_message = 0x7f11004c;
        public static final int gcm_defaultSenderId = 0x7f110050;
        public static final int google_api_key = 0x7f110052;
        public static final int google_app_id = 0x7f110053;
        public static final int google_crash_reporting_api_key = 0x7f110054;
        public static final int google_storage_bucket = 0x7f110055;
        public static final int icon_app_is_empty_tips = 0x7f110057;
        public static final int icon_pack = 0x7f110059;
        public static final int image = 0x7f11005a;
        public static final int image_image_is_empty = 0x7f11005b;
        public static final int list_item = 0x7f11005e;
        public static final int meizu_add_widget_to_home_screen_content = 0x7f110082;
        public static final int mine_action_about_us = 0x7f110083;
        public static final int mine_action_add_to_group = 0x7f110084;
        public static final int mine_action_feedback = 0x7f110085;
        public static final int mine_action_help = 0x7f110086;
        public static final int mine_action_rating = 0x7f110087;
        public static final int mine_action_share = 0x7f110088;
        public static final int my_widget = 0x7f1100ae;
        public static final int name = 0x7f1100af;
        public static final int navigation_main_added = 0x7f1100b2;
        public static final int navigation_main_list = 0x7f1100b3;
        public static final int navigation_main_mine = 0x7f1100b4;
        public static final int no_app_in_phone = 0x7f1100b6;
        public static final int no_app_store = 0x7f1100b7;
        public static final int no_browser_in_phone = 0x7f1100b8;
        public static final int no_email_app = 0x7f1100b9;
        public static final int not_add = 0x7f1100bc;
        public static final int open_in_browser = 0x7f1100bd;
        public static final int privacy_agree_and_use = 0x7f1100ce;
        public static final int privacy_content = 0x7f1100cf;
        public static final int privacy_privacy_policy = 0x7f1100d0;
        public static final int privacy_quit = 0x7f1100d1;
        public static final int privacy_title = 0x7f1100d2;
        public static final int privacy_user_agreement = 0x7f1100d3;
        public static final int project_id = 0x7f1100d4;
        public static final int save = 0x7f1100d6;
        public static final int save_success = 0x7f1100d7;
        public static final int saving = 0x7f1100d8;
        public static final int select_date = 0x7f1100da;
        public static final int send_email = 0x7f1100e9;
        public static final int settings = 0x7f1100ea;
        public static final int shape = 0x7f1100eb;
        public static final int solid = 0x7f1100ec;
        public static final int solid_color = 0x7f1100ed;
        public static final int stroke_color = 0x7f1100ef;
        public static final int stroke_width = 0x7f1100f0;
        public static final int style = 0x7f1100f1;
        public static final int text_color = 0x7f1100f3;
        public static final int text_size = 0x7f1100f4;
        public static final int text_text_is_empty = 0x7f1100f9;
        public static final int theme_bg = 0x7f1100fa;
        public static final int theme_style = 0x7f1100fb;
        public static final int time_format = 0x7f1100fc;
        public static final int title = 0x7f1100fd;
        public static final int todo_item_is_empty = 0x7f1100fe;
        public static final int update_success = 0x7f1100ff;
        public static final int vivo_add_widget_to_home_screen_content = 0x7f110102;
        public static final int widget_category_name_alphabet_index = 0x7f110103;
        public static final int widget_category_name_app_group = 0x7f110104;
        public static final int widget_category_name_big_folder = 0x7f110105;
        public static final int widget_category_name_big_icon = 0x7f110106;
        public static final int widget_category_name_day = 0x7f110107;
        public static final int widget_category_name_empty = 0x7f110108;
        public static final int widget_category_name_image = 0x7f110109;
        public static final int widget_category_name_search = 0x7f11010a;
        public static final int widget_category_name_shortcut = 0x7f11010b;
        public static final int widget_category_name_text = 0x7f11010c;
        public static final int widget_category_name_todo = 0x7f11010d;
        public static final int widget_category_name_toy = 0x7f11010e;
        public static final int widget_conf_use_saved_data_content = 0x7f11010f;
        public static final int widget_conf_use_saved_data_title = 0x7f110110;
        public static final int widget_data_not_add_list = 0x7f110111;
        public static final int xiaomi_low_add_widget_to_home_screen_content = 0x7f110112;
        public static final int xiaomi_miui13_add_widget_to_home_screen_content = 0x7f110113;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_DoraWidget = 0x7f12023c;
        public static final int Widget_DiscreteIndicatorTextAppearance = 0x7f120340;
        public static final int Widget_DiscreteSeekBar = 0x7f120341;
        public static final int dialog_bottom = 0x7f12044a;
        public static final int dialog_bottom_animation = 0x7f12044b;
        public static final int dialog_center = 0x7f12044c;
        public static final int dialog_center_animation = 0x7f12044d;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int BeautyBox_checked = 0;
        public static final int BeautyBox_checked_model = 1;
        public static final int BeautyBox_drawable_close_checked = 2;
        public static final int BeautyBox_drawable_close_normal = 3;
        public static final int BeautyBox_drawable_open_checked = 4;
        public static final int BeautyBox_drawable_open_normal = 5;
        public static final int BeautyBox_open = 6;
        public static final int BeautyBox_textColor_checked = 7;
        public static final int BeautyBox_textColor_normal = 8;
        public static final int BeautyBox_text_double = 9;
        public static final int BeautyBox_text_normal = 10;
        public static final int ColorfulCircleView_fill_color_1 = 0;
        public static final int ColorfulCircleView_fill_color_2 = 1;
        public static final int ColorfulCircleView_fill_color_3 = 2;
        public static final int ColorfulCircleView_fill_color_4 = 3;
        public static final int ColorfulCircleView_fill_mode = 4;
        public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag = 0;
        public static final int DiscreteSeekBar_dsb_circleButtonColor = 1;
        public static final int DiscreteSeekBar_dsb_circleButtonTextColor = 2;
        public static final int DiscreteSeekBar_dsb_circleButtonTextFakeBold = 3;
        public static final int DiscreteSeekBar_dsb_circleButtonTextSize = 4;
        public static final int DiscreteSeekBar_dsb_dafult_point_value = 5;
        public static final int DiscreteSeekBar_dsb_indicatorColor = 6;
        public static final int DiscreteSeekBar_dsb_indicatorElevation = 7;
        public static final int DiscreteSeekBar_dsb_indicatorFormatter = 8;
        public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled = 9;
        public static final int DiscreteSeekBar_dsb_indicatorSeparation = 10;
        public static final int DiscreteSeekBar_dsb_indicatorTextAppearance = 11;
        public static final int DiscreteSeekBar_dsb_max = 12;
        public static final int DiscreteSeekBar_dsb_min = 13;
        public static final int DiscreteSeekBar_dsb_mirrorForRtl = 14;
        public static final int DiscreteSeekBar_dsb_progressColor = 15;
        public static final int DiscreteSeekBar_dsb_rippleColor = 16;
        public static final int DiscreteSeekBar_dsb_scrubberHeight = 17;
        public static final int DiscreteSeekBar_dsb_showCenterButtonText = 18;
        public static final int DiscreteSeekBar_dsb_showLeftRightIcon = 19;
        public static final int DiscreteSeekBar_dsb_showMusicIcon = 20;
        public static final int DiscreteSeekBar_dsb_thumbSize = 21;
        public static final int DiscreteSeekBar_dsb_trackBaseHeight = 22;
        public static final int DiscreteSeekBar_dsb_trackColor = 23;
        public static final int DiscreteSeekBar_dsb_trackHeight = 24;
        public static final int DiscreteSeekBar_dsb_value = 25;
        public static final int Theme_discreteSeekBarStyle = 0;
        public static final int camera_focus_focus_height = 0;
        public static final int camera_focus_focus_scale = 1;
        public static final int camera_focus_focus_width = 2;
        public static final int xfermode_radio_btn_text_size_xfermode = 0;
        public static final int xfermode_radio_btn_text_xfermode = 1;
        public static final int[] BeautyBox = new int[] {
            0x7f0400a2, 0x7f0400ad, 0x7f04017d, 0x7f04017e, 0x7f04017f, 0x7f040180,
            0x7f040371, 0x7f040470, 0x7f040471, 0x7f040482, 0x7f040483
        };
        public static final int[] ColorfulCircleView = new int[] {
            0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df
        };
        public static final int[] DiscreteSeekBar = new int[] {
            0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f04018b,
            0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191,
            0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195, 0x7f040196, 0x7f040197,
            0x7f040198, 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d,
            0x7f04019e, 0x7f04019f
        };
        public static final int[] Theme = new int[] {
            0x7f04015c
        };
        public static final int[] camera_focus = new int[] {
            0x7f040200, 0x7f040201, 0x7f040202
        };
        public static final int[] xfermode_radio_btn = new int[] {
            0x7f040484, 0x7f040485
        };
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int provider_paths = 0x7f140002;
        public static final int widget_alphabet_index = 0x7f140008;
        public static final int widget_app_group = 0x7f140009;
        public static final int widget_big_folder = 0x7f14000a;
        public static final int widget_big_icon = 0x7f14000b;
        public static final int widget_day = 0x7f14000c;
        public static final int widget_empty = 0x7f14000d;
        public static final int widget_image = 0x7f14000e;
        public static final int widget_search = 0x7f14000f;
        public static final int widget_shortcut = 0x7f140010;
        public static final int widget_text = 0x7f140011;
        public static final int widget_todo = 0x7f140012;
        public static final int widget_toy = 0x7f140013;
    }
}

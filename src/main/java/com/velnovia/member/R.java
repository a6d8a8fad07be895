package com.velnovia.member;

public final class R {

    public static final class anim {
        public static final int error_frame_in = 2130968576;
        public static final int error_x_in = 2130968577;
        public static final int modal_in = 2130968578;
        public static final int modal_out = 2130968579;
        public static final int success_bow_roate = 2130968580;
        public static final int success_mask_layout = 2130968581;
    }

    public static final class attr {
        public static final int border_color = 2130771969;
        public static final int border_width = 2130771968;
        public static final int fromDeg = 2130771971;
        public static final int pivotX = 2130771973;
        public static final int pivotY = 2130771974;
        public static final int rollType = 2130771970;
        public static final int toDeg = 2130771972;
    }

    public static final class color {
        public static final int blue_btn_bg_color = 2131099648;
        public static final int blue_btn_bg_pressed_color = 2131099649;
        public static final int button_text_color = 2131099650;
        public static final int capture_text_cover_bg = 2131099651;
        public static final int contents_text = 2131099652;
        public static final int encode_view = 2131099653;
        public static final int error_stroke_color = 2131099654;
        public static final int float_transparent = 2131099655;
        public static final int gray_btn_bg_color = 2131099656;
        public static final int gray_btn_bg_pressed_color = 2131099657;
        public static final int possible_result_points = 2131099658;
        public static final int red_btn_bg_color = 2131099659;
        public static final int red_btn_bg_pressed_color = 2131099660;
        public static final int result_minor_text = 2131099661;
        public static final int result_points = 2131099662;
        public static final int result_text = 2131099663;
        public static final int result_view = 2131099664;
        public static final int seek_bar_text = 2131099665;
        public static final int status_text = 2131099666;
        public static final int success_stroke_color = 2131099667;
        public static final int sweet_dialog_bg_color = 2131099668;
        public static final int trans_success_stroke_color = 2131099669;
        public static final int transparent = 2131099670;
        public static final int viewfinder_laser = 2131099671;
        public static final int viewfinder_mask = 2131099672;
        public static final int warning_stroke_color = 2131099673;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165184;
        public static final int activity_vertical_margin = 2131165185;
        public static final int bottom_tab_font_size = 2131165186;
        public static final int bottom_tab_padding_drawable = 2131165187;
        public static final int bottom_tab_padding_up = 2131165188;
        public static final int emotion_item_view_height = 2131165189;
        public static final int large_padding_length = 2131165190;
        public static final int new_blog_size = 2131165191;
        public static final int no_result_padding_length = 2131165192;
        public static final int normal_padding_length = 2131165193;
        public static final int splash_test_center_margin_right = 2131165194;
        public static final int splash_test_top_margin_top = 2131165195;
        public static final int sta_height = 2131165196;
        public static final int switch_logo_bottom_padding = 2131165197;
        public static final int title_height = 2131165198;
        public static final int title_text_size = 2131165199;
        public static final int widget_content_margin_left = 2131165200;
        public static final int widget_content_margin_top = 2131165201;
        public static final int widget_height = 2131165202;
        public static final int widget_logo_size = 2131165203;
        public static final int widget_write_margin_left = 2131165204;
        public static final int widget_write_margin_top = 2131165205;
    }

    public static final class drawable {
        public static final int black = 2130837569;
        public static final int blue_button_background = 2130837504;
        public static final int bottom_bg = 2130837505;
        public static final int bottom_home = 2130837506;
        public static final int bottom_home_chen = 2130837507;
        public static final int bottom_my = 2130837508;
        public static final int bottom_my_chen = 2130837509;
        public static final int bottom_search = 2130837510;
        public static final int bottom_search_chen = 2130837511;
        public static final int bottom_shangjia = 2130837512;
        public static final int bottom_shangjia_chen = 2130837513;
        public static final int color_chen = 2130837570;
        public static final int color_ff6073 = 2130837571;
        public static final int color_font_hui = 2130837572;
        public static final int color_hui = 2130837573;
        public static final int color_login_bg = 2130837574;
        public static final int color_my_hui = 2130837575;
        public static final int color_red = 2130837576;
        public static final int color_white = 2130837577;
        public static final int dangmiandui = 2130837514;
        public static final int dialog_background = 2130837515;
        public static final int dingwei = 2130837516;
        public static final int dmd_logo = 2130837517;
        public static final int duishangpin = 2130837518;
        public static final int duishenhuo = 2130837519;
        public static final int error_center_x = 2130837520;
        public static final int error_circle = 2130837521;
        public static final int erweima = 2130837522;
        public static final int gray_button_background = 2130837523;
        public static final int header_color = 2130837578;
        public static final int header_img = 2130837524;
        public static final int ic_launcher = 2130837525;
        public static final int icon = 2130837526;
        public static final int img_touxiang = 2130837527;
        public static final int list_background = 2130837579;
        public static final int login_login_p = 2130837528;
        public static final int login_login_u = 2130837529;
        public static final int login_logo = 2130837530;
        public static final int login_nav_left = 2130837531;
        public static final int ltgray = 2130837580;
        public static final int ltyellow = 2130837581;
        public static final int my_banner = 2130837532;
        public static final int namcard_picker_bkg_hover = 2130837582;
        public static final int namcard_picker_bkg_normal = 2130837583;
        public static final int nav_ico_1 = 2130837533;
        public static final int nav_ico_2 = 2130837534;
        public static final int nav_ico_3 = 2130837535;
        public static final int nav_ico_4 = 2130837536;
        public static final int red_button_background = 2130837537;
        public static final int scan_corner_bottom_left = 2130837538;
        public static final int scan_corner_bottom_right = 2130837539;
        public static final int scan_corner_top_left = 2130837540;
        public static final int scan_corner_top_right = 2130837541;
        public static final int scan_fail = 2130837542;
        public static final int scan_flashlight = 2130837543;
        public static final int scan_flashlight_normal = 2130837544;
        public static final int scan_flashlight_pressed = 2130837545;
        public static final int scan_history = 2130837546;
        public static final int scan_history_normal = 2130837547;
        public static final int scan_history_pressed = 2130837548;
        public static final int scan_laser = 2130837549;
        public static final int scan_photo = 2130837550;
        public static final int scan_photo_normal = 2130837551;
        public static final int scan_photo_pressed = 2130837552;
        public static final int seekbar_bg = 2130837553;
        public static final int seekbar_style = 2130837554;
        public static final int selector_main_btm_color = 2130837555;
        public static final int selector_main_btm_home = 2130837556;
        public static final int selector_main_btm_my = 2130837557;
        public static final int selector_main_btm_search = 2130837558;
        public static final int selector_main_btm_shangjia = 2130837559;
        public static final int shaoweidian = 2130837560;
        public static final int success_bow = 2130837561;
        public static final int success_circle = 2130837562;
        public static final int thumb_unfocus = 2130837563;
        public static final int transparent = 2130837584;
        public static final int transparent_background = 2130837585;
        public static final int tuijianshangjia = 2130837564;
        public static final int tuijianshangpin = 2130837565;
        public static final int warning_circle = 2130837566;
        public static final int warning_sigh = 2130837567;
        public static final int widget_edit_block_bg_normal = 2130837586;
        public static final int youhuijuan = 2130837568;
    }

    public static final class id {
        public static final int RelativeLayoutc = 2131230768;
        public static final int action_settings = 2131230805;
        public static final int auto_focus = 2131230720;
        public static final int btnChongzhi = 2131230745;
        public static final int btnExit = 2131230780;
        public static final int btnLogin = 2131230761;
        public static final int btnZhiFu = 2131230746;
        public static final int cancel_button = 2131230793;
        public static final int capture_bottom_hint = 2131230803;
        public static final int capture_button_cancel = 2131230801;
        public static final int capture_button_createcode = 2131230802;
        public static final int capture_flashlight = 2131230798;
        public static final int capture_frame = 2131230795;
        public static final int capture_preview_view = 2131230796;
        public static final int capture_scan_photo = 2131230800;
        public static final int capture_top_hint = 2131230799;
        public static final int capture_viewfinder_view = 2131230797;
        public static final int confirm_button = 2131230794;
        public static final int content_text = 2131230792;
        public static final int custom_image = 2131230783;
        public static final int decode = 2131230721;
        public static final int decode_failed = 2131230722;
        public static final int decode_succeeded = 2131230723;
        public static final int duibicz = 2131230777;
        public static final int duibimx = 2131230776;
        public static final int error_frame = 2131230784;
        public static final int error_x = 2131230785;
        public static final int f2f_zh = 2131230742;
        public static final int home_dangmiandui = 2131230750;
        public static final int home_duishangping = 2131230751;
        public static final int home_duishenhuo = 2131230748;
        public static final int home_shangweidian = 2131230752;
        public static final int home_tuijianshangjia = 2131230753;
        public static final int home_tuijianshangping = 2131230754;
        public static final int home_youhuijun = 2131230755;
        public static final int imageView2 = 2131230758;
        public static final int imgErweima = 2131230779;
        public static final int img_duishenhuo = 2131230749;
        public static final int img_touxiang = 2131230771;
        public static final int launch_product_query = 2131230724;
        public static final int lblDuiBi = 2131230773;
        public static final int lblForgetAccount = 2131230764;
        public static final int lblMobile = 2131230772;
        public static final int lblRegister = 2131230762;
        public static final int lblReturn = 2131230756;
        public static final int lblShowActivity = 2131230763;
        public static final int loading = 2131230782;
        public static final int main_radio = 2131230725;
        public static final int mask_left = 2131230788;
        public static final int mask_right = 2131230787;
        public static final int myInforamtion = 2131230770;
        public static final int myOrder = 2131230774;
        public static final int myYouHuiJuan = 2131230778;
        public static final int progressBar = 2131230740;
        public static final int quit = 2131230726;
        public static final int radio_button0 = 2131230727;
        public static final int radio_button1 = 2131230728;
        public static final int radio_button2 = 2131230729;
        public static final int radio_button3 = 2131230730;
        public static final int radio_button4 = 2131230731;
        public static final int restart_preview = 2131230732;
        public static final int return_scan_result = 2131230733;
        public static final int searchView = 2131230781;
        public static final int search_book_contents_failed = 2131230734;
        public static final int search_book_contents_succeeded = 2131230735;
        public static final int success_frame = 2131230786;
        public static final int success_tick = 2131230789;
        public static final int testc = 2131230769;
        public static final int textView = 2131230775;
        public static final int textView8 = 2131230765;
        public static final int textView9 = 2131230766;
        public static final int title_text = 2131230791;
        public static final int txtBizname = 2131230741;
        public static final int txtChongZhiJiE = 2131230743;
        public static final int txtKyduibi = 2131230744;
        public static final int txtPassword = 2131230760;
        public static final int txtUserName = 2131230759;
        public static final int txtViewDingWei = 2131230767;
        public static final int txtViewTitle = 2131230757;
        public static final int update_progress = 2131230804;
        public static final int viewPager = 2131230747;
        public static final int warning_frame = 2131230790;
        public static final int webView = 2131230739;
        public static final int x = 2131230736;
        public static final int y = 2131230737;
        public static final int z = 2131230738;
    }

    public static final class layout {
        public static final int activity_brower = 2130903040;
        public static final int activity_face2face_payment = 2130903041;
        public static final int activity_home = 2130903042;
        public static final int activity_login = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_mer = 2130903045;
        public static final int activity_my = 2130903046;
        public static final int activity_search = 2130903047;
        public static final int alert_dialog = 2130903048;
        public static final int capture = 2130903049;
        public static final int softupdate_progress = 2130903050;
        public static final int top1 = 2130903051;
    }

    public static final class menu {
        public static final int menu_a = 2131427328;
        public static final int menu_b = 2131427329;
        public static final int menu_brower = 2131427330;
        public static final int menu_c = 2131427331;
        public static final int menu_d = 2131427332;
        public static final int menu_e = 2131427333;
        public static final int menu_login = 2131427334;
        public static final int menu_main = 2131427335;
    }

    public static final class raw {
        public static final int beep = 2131034112;
    }

    public static final class string {
        public static final int action_settings = 2131296256;
        public static final int app_name = 2131296257;
        public static final int bottom_hint = 2131296258;
        public static final int button_ok = 2131296259;
        public static final int cancel = 2131296260;
        public static final int create = 2131296261;
        public static final int dialog_cancel = 2131296262;
        public static final int dialog_default_title = 2131296263;
        public static final int dialog_ok = 2131296264;
        public static final int hello_world = 2131296265;
        public static final int main_home = 2131296266;
        public static final int main_mer = 2131296267;
        public static final int main_my = 2131296268;
        public static final int main_search = 2131296269;
        public static final int more = 2131296270;
        public static final int msg_camera_framework_bug = 2131296271;
        public static final int placeHolder = 2131296272;
        public static final int scan_failed = 2131296273;
        public static final int seekbar_add = 2131296274;
        public static final int seekbar_minus = 2131296275;
        public static final int soft_update_cancel = 2131296276;
        public static final int soft_update_info = 2131296277;
        public static final int soft_update_later = 2131296278;
        public static final int soft_update_no = 2131296279;
        public static final int soft_update_test = 2131296280;
        public static final int soft_update_title = 2131296281;
        public static final int soft_update_updatebtn = 2131296282;
        public static final int soft_updating = 2131296283;
        public static final int title_activity_brower = 2131296284;
        public static final int title_activity_face2face_payment = 2131296285;
        public static final int title_activity_login = 2131296286;
        public static final int title_activity_main = 2131296287;
        public static final int top_hint = 2131296288;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int alert_dialog = 2131361794;
        public static final int dialog_blue_button = 2131361795;
        public static final int home_label_text = 2131361796;
        public static final int main_tab_bottom = 2131361797;
    }

    public static final class styleable {
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int Rotate3dAnimation_fromDeg = 1;
        public static final int Rotate3dAnimation_pivotX = 3;
        public static final int Rotate3dAnimation_pivotY = 4;
        public static final int Rotate3dAnimation_rollType = 0;
        public static final int Rotate3dAnimation_toDeg = 2;
        public static final int[] CircleImageView = {R.attr.border_width, R.attr.border_color};
        public static final int[] Rotate3dAnimation = {R.attr.rollType, R.attr.fromDeg, R.attr.toDeg, R.attr.pivotX, R.attr.pivotY};
    }
}

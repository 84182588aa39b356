package com.mc.mine;

public final class R {
    private R() {}

    public static final class color {
        public static final int buy_3_color = 2131034171;
        public static final int buy_4_color = 2131034172;
        public static final int mine_txt_color = 2131034328;
        public static final int plus = 2131034387;
        public static final int plus_act = 2131034388;
        public static final int white = 2131034441;

        private color() {}
    }

    public static final class drawable {
        public static final int bind_edit_bg = 2131165294;
        public static final int bind_email_dialog_bg = 2131165295;
        public static final int bind_email_dialog_cancel = 2131165296;
        public static final int bind_email_dialog_confirm = 2131165297;
        public static final int bind_email_dialog_et_bg = 2131165298;
        public static final int bind_phone_code_bg = 2131165299;
        public static final int bind_vip_bg = 2131165300;
        public static final int ic_login_txt_false = 2131165356;
        public static final int ic_login_txt_true = 2131165357;
        public static final int ic_mine_customer_btu = 2131165360;
        public static final int ic_mine_privacy = 2131165361;
        public static final int ic_mine_right = 2131165362;
        public static final int ic_mine_set_dark = 2131165363;
        public static final int ic_mine_time_right = 2131165364;
        public static final int ic_mine_vip_retention_close = 2131165365;
        public static final int ic_mine_vip_right = 2131165366;
        public static final int icon_no_data = 2131165391;
        public static final int icon_unbind_success = 2131165398;
        public static final int login_bg = 2131165419;
        public static final int login_edit_bg = 2131165420;
        public static final int login_icon = 2131165421;
        public static final int logo_vip = 2131165422;
        public static final int logo_vip_asr = 2131165423;
        public static final int logo_vip_plus = 2131165424;
        public static final int main_item_order_bg = 2131165425;
        public static final int main_item_payment_bg = 2131165426;
        public static final int mine_buy_vip_bg = 2131165437;
        public static final int mine_customer_bg = 2131165438;
        public static final int mine_customer_btu_bg = 2131165439;
        public static final int mine_customer_line_bg = 2131165440;
        public static final int mine_ll_bg = 2131165441;
        public static final int mine_order_tab_indicator_item = 2131165442;
        public static final int mine_refund_edit_bg = 2131165443;
        public static final int mine_refund_submit_bg = 2131165444;
        public static final int mine_selector_check_box = 2131165445;
        public static final int mine_self_help_bg = 2131165446;
        public static final int mine_setbar_bottom_bg_dark = 2131165447;
        public static final int mine_unbind_device_bg = 2131165448;
        public static final int mine_unbind_illustrate = 2131165449;
        public static final int mine_update_apk_bg = 2131165450;

        private drawable() {}
    }

    public static final class id {
        public static final int act_main_tab_file = 2131230783;
        public static final int act_main_tab_home = 2131230784;
        public static final int btn_canel = 2131230838;
        public static final int btn_confirm = 2131230839;
        public static final int companyName = 2131230880;
        public static final int et_code = 2131230938;
        public static final int et_email = 2131230939;
        public static final int et_phone = 2131230941;
        public static final int fl_content = 2131230953;
        public static final int hl_browser_hint = 2131230975;
        public static final int idCustomerRv = 2131230987;
        public static final int idEmail = 2131230988;
        public static final int idMenuUse = 2131230989;
        public static final int idMineAbout = 2131230990;
        public static final int idMineCancel = 2131230991;
        public static final int idMineClearCache = 2131230992;
        public static final int idMineCustomer = 2131230993;
        public static final int idMineEmail = 2131230994;
        public static final int idMineLevel = 2131230995;
        public static final int idMineLogin = 2131230996;
        public static final int idMineLogout = 2131230997;
        public static final int idMineName = 2131230998;
        public static final int idMineOrder = 2131230999;
        public static final int idMinePhone = 2131231000;
        public static final int idMinePrivacy = 2131231001;
        public static final int idMineSelfService = 2131231002;
        public static final int idMineService = 2131231003;
        public static final int idMineSuggest = 2131231004;
        public static final int idMineUpdate = 2131231005;
        public static final int idMineUsage = 2131231006;
        public static final int idMineVideo = 2131231007;
        public static final int idMineVideoTxt = 2131231008;
        public static final int idMineVip35 = 2131231009;
        public static final int idMineVip40 = 2131231010;
        public static final int idMineVipVoice = 2131231011;
        public static final int idUserId = 2131231016;
        public static final int idVip35Renew = 2131231017;
        public static final int idVip35Time = 2131231018;
        public static final int idVip40Renew = 2131231019;
        public static final int idVip40Time = 2131231020;
        public static final int idVipLevelRenew = 2131231021;
        public static final int idVipLevelTime = 2131231022;
        public static final int id_bind_et_code = 2131231023;
        public static final int id_bind_et_phone = 2131231024;
        public static final int id_bind_phone_com = 2131231025;
        public static final int id_bind_phone_info = 2131231026;
        public static final int id_bind_phone_iv = 2131231027;
        public static final int id_bind_phone_ll = 2131231028;
        public static final int id_bind_phone_time = 2131231029;
        public static final int id_bind_sent_code = 2131231030;
        public static final int id_bind_submit = 2131231031;
        public static final int id_customer_btu = 2131231036;
        public static final int id_debug_frag = 2131231037;
        public static final int id_item_common = 2131231047;
        public static final int id_item_order_money = 2131231050;
        public static final int id_item_order_num = 2131231051;
        public static final int id_item_order_time = 2131231052;
        public static final int id_item_order_type = 2131231053;
        public static final int id_item_payment_end_time = 2131231054;
        public static final int id_item_payment_name = 2131231055;
        public static final int id_item_payment_start_time = 2131231056;
        public static final int id_item_payment_state = 2131231057;
        public static final int id_item_title = 2131231058;
        public static final int id_login_body_ll = 2131231075;
        public static final int id_login_check = 2131231076;
        public static final int id_login_check_tv = 2131231077;
        public static final int id_mine_click_termination = 2131231078;
        public static final int id_mine_invoicing = 2131231079;
        public static final int id_mine_item_tv = 2131231080;
        public static final int id_mine_notice_item = 2131231081;
        public static final int id_mine_order_buy = 2131231082;
        public static final int id_mine_order_tab = 2131231083;
        public static final int id_mine_order_vip = 2131231084;
        public static final int id_mine_refund = 2131231085;
        public static final int id_mine_unbind_device = 2131231086;
        public static final int id_order_vp = 2131231092;
        public static final int id_refund_merchant_number = 2131231093;
        public static final int id_refund_submit = 2131231094;
        public static final int id_refund_transaction_number = 2131231095;
        public static final int id_rl_home = 2131231098;
        public static final int id_rv = 2131231100;
        public static final int id_srf = 2131231109;
        public static final int id_suggest_describe = 2131231111;
        public static final int id_suggest_desire = 2131231112;
        public static final int id_suggest_submit = 2131231113;
        public static final int id_toolbar = 2131231114;
        public static final int id_tv_title = 2131231128;
        public static final int id_unbind_dev_com = 2131231133;
        public static final int id_unbind_dev_info = 2131231134;
        public static final int id_unbind_dev_iv = 2131231135;
        public static final int id_unbind_dev_ll = 2131231136;
        public static final int id_unbind_dev_time = 2131231137;
        public static final int id_unbind_submit = 2131231138;
        public static final int id_update_apk = 2131231139;
        public static final int id_update_apkprogress = 2131231140;
        public static final int id_user_device = 2131231141;
        public static final int id_user_id = 2131231142;
        public static final int id_user_phone = 2131231143;
        public static final int id_vip_end_time = 2131231144;
        public static final int lll = 2131231213;
        public static final int mProgressBar = 2131231223;
        public static final int phone_login = 2131231320;
        public static final int recordNumber = 2131231337;
        public static final int refreshLayout = 2131231340;
        public static final int root_layout = 2131231353;
        public static final int sent_code = 2131231381;
        public static final int tvTest = 2131231491;
        public static final int tv_cancel = 2131231493;
        public static final int tv_confirm = 2131231495;
        public static final int tv_title = 2131231506;
        public static final int tv_version_appname = 2131231510;
        public static final int wv_browser_view = 2131231550;

        private id() {}
    }

    public static final class layout {
        public static final int act_about = 2131427373;
        public static final int act_bind_phone = 2131427375;
        public static final int act_bind_vip = 2131427376;
        public static final int act_cusomer_web = 2131427378;
        public static final int act_customer = 2131427379;
        public static final int act_device = 2131427381;
        public static final int act_log_off = 2131427384;
        public static final int act_login = 2131427385;
        public static final int act_mine_debug = 2131427387;
        public static final int act_my = 2131427388;
        public static final int act_my_order = 2131427389;
        public static final int act_pay_webview = 2131427390;
        public static final int act_refund = 2131427391;
        public static final int act_self_help = 2131427393;
        public static final int act_suggest = 2131427394;
        public static final int act_unbind_device = 2131427395;
        public static final int act_update_apk = 2131427396;
        public static final int dialog_bind_email = 2131427420;
        public static final int dialog_unbind_email = 2131427434;
        public static final int frag_order = 2131427437;
        public static final int frag_payment = 2131427438;
        public static final int item_common_question = 2131427442;
        public static final int item_menu_ues = 2131427444;
        public static final int item_order = 2131427445;
        public static final int item_payment = 2131427446;
        public static final int mine_notice_item = 2131427469;

        private layout() {}
    }

    public static final class menu {
        public static final int order_top_menu = 2131492866;

        private menu() {}
    }

    public static final class string {
        public static final int banding_fwsm = 2131755039;
        public static final int log_off_str = 2131755071;

        private string() {}
    }

    public static final class style {
        public static final int buy_vip_comments_content = 2131821296;
        public static final int buy_vip_comments_iv = 2131821297;
        public static final int buy_vip_comments_line = 2131821298;
        public static final int buy_vip_comments_ll = 2131821299;
        public static final int buy_vip_comments_right_ll = 2131821300;
        public static final int buy_vip_comments_title = 2131821301;
        public static final int buy_vip_privilege_content = 2131821302;
        public static final int buy_vip_privilege_iv = 2131821303;
        public static final int buy_vip_privilege_line = 2131821304;
        public static final int buy_vip_privilege_ll = 2131821305;
        public static final int buy_vip_privilege_right_ll = 2131821306;
        public static final int buy_vip_privilege_title = 2131821307;
        public static final int mine_cl = 2131821322;
        public static final int mine_ll = 2131821323;
        public static final int mine_ll_top_txt = 2131821324;
        public static final int mine_setting_bar = 2131821325;
        public static final int mine_setting_bar_black = 2131821326;
        public static final int mine_setting_bar_dark = 2131821327;
        public static final int mine_setting_bg = 2131821328;
        public static final int mine_vip_left = 2131821329;
        public static final int mine_vip_line = 2131821330;
        public static final int mine_vip_renew = 2131821331;
        public static final int mine_vip_time = 2131821332;
        public static final int self_help_but_txt = 2131821337;
        public static final int self_help_item_ll = 2131821338;
        public static final int self_help_top_img = 2131821339;

        private style() {}
    }
}

package com.mc.session;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int chat_notice_in = 2130771992;
        public static final int chat_notice_out = 2130771993;

        private anim() {
        }
    }

    public static final class attr {
        public static final int border_color = 2130903152;
        public static final int border_width = 2130903153;
        public static final int clickable = 2130903229;
        public static final int dddividerColor = 2130903329;
        public static final int dddividerHeight = 2130903330;
        public static final int ddmaskColor = 2130903331;
        public static final int ddmenuBackgroundColor = 2130903332;
        public static final int ddmenuIconOrientation = 2130903333;
        public static final int ddmenuSelectedIcon = 2130903334;
        public static final int ddmenuTextSize = 2130903335;
        public static final int ddmenuUnselectedIcon = 2130903336;
        public static final int ddtextSelectedColor = 2130903337;
        public static final int ddtextUnselectedColor = 2130903338;
        public static final int ddunderlineColor = 2130903339;
        public static final int hl_angle = 2130903474;
        public static final int hl_bindTextView = 2130903475;
        public static final int hl_centerColor = 2130903476;
        public static final int hl_cornerRadius = 2130903477;
        public static final int hl_cornerRadius_leftBottom = 2130903478;
        public static final int hl_cornerRadius_leftTop = 2130903479;
        public static final int hl_cornerRadius_rightBottom = 2130903480;
        public static final int hl_cornerRadius_rightTop = 2130903481;
        public static final int hl_endColor = 2130903482;
        public static final int hl_layoutBackground = 2130903483;
        public static final int hl_layoutBackground_clickFalse = 2130903484;
        public static final int hl_layoutBackground_true = 2130903485;
        public static final int hl_shadowColor = 2130903486;
        public static final int hl_shadowHidden = 2130903487;
        public static final int hl_shadowHiddenBottom = 2130903488;
        public static final int hl_shadowHiddenLeft = 2130903489;
        public static final int hl_shadowHiddenRight = 2130903490;
        public static final int hl_shadowHiddenTop = 2130903491;
        public static final int hl_shadowLimit = 2130903492;
        public static final int hl_shadowOffsetX = 2130903493;
        public static final int hl_shadowOffsetY = 2130903494;
        public static final int hl_shadowSymmetry = 2130903495;
        public static final int hl_shapeMode = 2130903496;
        public static final int hl_startColor = 2130903497;
        public static final int hl_strokeColor = 2130903498;
        public static final int hl_strokeColor_true = 2130903499;
        public static final int hl_strokeWith = 2130903500;
        public static final int hl_stroke_dashGap = 2130903501;
        public static final int hl_stroke_dashWidth = 2130903502;
        public static final int hl_text = 2130903503;
        public static final int hl_textColor = 2130903504;
        public static final int hl_textColor_true = 2130903505;
        public static final int hl_text_true = 2130903506;
        public static final int progress_reached_color = 2130903842;
        public static final int progress_text_color = 2130903843;
        public static final int progress_text_size = 2130903844;
        public static final int progress_unreached_color = 2130903845;
        public static final int textDrawable = 2130904070;
        public static final int textIsSelected = 2130904074;
        public static final int textLeftBottomRadius = 2130904075;
        public static final int textLeftTopRadius = 2130904076;
        public static final int textNoBottomStroke = 2130904078;
        public static final int textNoLeftStroke = 2130904079;
        public static final int textNoRightStroke = 2130904080;
        public static final int textNoTopStroke = 2130904081;
        public static final int textNormalSolidColor = 2130904082;
        public static final int textNormalTextColor = 2130904083;
        public static final int textPressedSolidColor = 2130904084;
        public static final int textRadius = 2130904085;
        public static final int textRightBottomRadius = 2130904086;
        public static final int textRightTopRadius = 2130904087;
        public static final int textSelectedTextColor = 2130904088;
        public static final int textStrokeColor = 2130904090;
        public static final int textStrokeWidth = 2130904091;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int anim_wait_message = 2131165269;
        public static final int chat_dialog_buttom = 2131165313;
        public static final int chat_icon_received_bg = 2131165314;
        public static final int chat_icon_send_bg = 2131165315;
        public static final int chat_label_bg = 2131165316;
        public static final int chat_label_text_color = 2131165317;
        public static final int chat_notice_bg = 2131165318;
        public static final int chat_pause_bg = 2131165319;
        public static final int chat_send_edit_bg = 2131165320;
        public static final int chat_send_record = 2131165321;
        public static final int chat_txt_item_bg_false = 2131165322;
        public static final int chat_txt_item_bg_true = 2131165323;
        public static final int chat_voice_unread_icon = 2131165324;
        public static final int dialog_chat_history_bg = 2131165332;
        public static final int home_chat_top_bg = 2131165336;
        public static final int ic_close_voice = 2131165340;
        public static final int ic_flash = 2131165345;
        public static final int ic_flash_act = 2131165346;
        public static final int ic_gpt_media_seting = 2131165347;
        public static final int ic_history = 2131165352;
        public static final int ic_lock = 2131165355;
        public static final int ic_media_act = 2131165358;
        public static final int ic_mic = 2131165359;
        public static final int ic_star = 2131165372;
        public static final int ic_start_act = 2131165373;
        public static final int ic_user_white = 2131165375;
        public static final int ic_voice_start = 2131165376;
        public static final int icon_chat_right = 2131165377;
        public static final int icon_delete_chat = 2131165378;
        public static final int icon_dialog_search = 2131165379;
        public static final int icon_gpt35 = 2131165380;
        public static final int icon_message_copy = 2131165381;
        public static final int icon_message_edit = 2131165382;
        public static final int icon_message_media_act = 2131165383;
        public static final int icon_message_more = 2131165384;
        public static final int icon_message_pa = 2131165385;
        public static final int icon_message_retry = 2131165386;
        public static final int icon_message_search = 2131165387;
        public static final int icon_message_share = 2131165388;
        public static final int icon_new_session = 2131165390;
        public static final int icon_no_data = 2131165391;
        public static final int icon_rename_chat = 2131165393;
        public static final int icon_send_btn_false = 2131165394;
        public static final int icon_send_btn_true = 2131165395;
        public static final int icon_stop_btn = 2131165396;
        public static final int icon_wait_message1 = 2131165399;
        public static final int icon_wait_message2 = 2131165400;
        public static final int icon_wait_message3 = 2131165401;
        public static final int item_home_chat_bg = 2131165404;
        public static final int label_bg = 2131165415;
        public static final int label_text_color = 2131165416;
        public static final int paly_start_1 = 2131165475;
        public static final int rv_item_session_delete = 2131165477;
        public static final int rv_item_session_rename = 2131165478;
        public static final int sel_gpt_type_bg = 2131165479;
        public static final int sel_no_gpt_type_bg = 2131165480;
        public static final int selector_send_bg = 2131165482;
        public static final int session_input_dialog_bg = 2131165483;
        public static final int session_input_dialog_cancel = 2131165484;
        public static final int session_input_dialog_confirm = 2131165485;
        public static final int session_input_dialog_et_bg = 2131165486;
        public static final int session_input_dialog_red_confirm = 2131165487;
        public static final int shape_1f2023 = 2131165488;
        public static final int shape_ff534a = 2131165490;
        public static final int shape_ff534a_99 = 2131165491;
        public static final int shape_fff_8 = 2131165492;
        public static final int shape_send_bg = 2131165496;
        public static final int text = 2131165501;

        private drawable() {
        }
    }

    public static final class id {
        public static final int audioview = 2131230819;
        public static final int bubble = 2131230844;
        public static final int chat_notice_title = 2131230856;
        public static final int chat_notice_url = 2131230857;
        public static final int chatting_content_iv = 2131230858;
        public static final int chatting_length_iv = 2131230859;
        public static final int chatting_size_iv = 2131230860;
        public static final int chatting_status_btn = 2131230861;
        public static final int chatting_video_data_area = 2131230862;
        public static final int clBottom = 2131230874;
        public static final int dashLine = 2131230896;
        public static final int et_input = 2131230940;
        public static final int idChatNotice = 2131230986;
        public static final int idNotice = 2131231012;
        public static final int idNoticeCl = 2131231013;
        public static final int idNoticeClose = 2131231014;
        public static final int id_bottom_ll = 2131231032;
        public static final int id_cancel = 2131231034;
        public static final int id_copy_chat = 2131231035;
        public static final int id_debug_frag = 2131231037;
        public static final int id_delete_chat = 2131231038;
        public static final int id_dialog_bottom_ll = 2131231039;
        public static final int id_dialog_search = 2131231040;
        public static final int id_edit = 2131231042;
        public static final int id_et_content = 2131231043;
        public static final int id_gpt_icon = 2131231044;
        public static final int id_icon = 2131231046;
        public static final int id_item_content_tv = 2131231048;
        public static final int id_item_lime = 2131231049;
        public static final int id_item_top_tv = 2131231059;
        public static final int id_iv_3_ic = 2131231065;
        public static final int id_iv_4_ic = 2131231066;
        public static final int id_iv_content = 2131231068;
        public static final int id_iv_media_ic = 2131231069;
        public static final int id_iv_media_ic_lock = 2131231070;
        public static final int id_iv_right_ic = 2131231071;
        public static final int id_iv_send = 2131231072;
        public static final int id_loading_and_retry = 2131231074;
        public static final int id_more = 2131231087;
        public static final int id_mp3 = 2131231088;
        public static final int id_mp3_ll = 2131231089;
        public static final int id_name = 2131231090;
        public static final int id_new_session = 2131231091;
        public static final int id_rename_chat = 2131231096;
        public static final int id_retry = 2131231097;
        public static final int id_rl_menu = 2131231099;
        public static final int id_rv_chat = 2131231101;
        public static final int id_search = 2131231103;
        public static final int id_send_record = 2131231104;
        public static final int id_session_describe = 2131231105;
        public static final int id_session_name = 2131231106;
        public static final int id_session_time = 2131231107;
        public static final int id_share_chat = 2131231108;
        public static final int id_stop = 2131231110;
        public static final int id_toolbar = 2131231114;
        public static final int id_tv_name = 2131231125;
        public static final int id_voice = 2131231145;
        public static final int image = 2131231149;
        public static final int img_progress = 2131231156;
        public static final int img_progress_paly = 2131231157;
        public static final int item_session_delete = 2131231172;
        public static final int item_session_rename = 2131231173;
        public static final int ivHistory = 2131231176;
        public static final int ivInfo = 2131231177;
        public static final int ivNewSession = 2131231178;
        public static final int ivUser = 2131231179;
        public static final int iv_close = 2131231183;
        public static final int iv_unread_voice = 2131231191;
        public static final int iv_userhead = 2131231192;
        public static final int iv_voice = 2131231193;
        public static final int labels = 2131231197;
        public static final int ll_item = 2131231209;
        public static final int ll_loading = 2131231210;
        public static final int ll_send_tv = 2131231211;
        public static final int ll_start = 2131231212;
        public static final int pag_view = 2131231306;
        public static final int percentage = 2131231319;
        public static final int pressed = 2131231329;
        public static final int progress_bar = 2131231330;
        public static final int ripple = 2131231348;
        public static final int rl = 2131231349;
        public static final int rl_bubble_out = 2131231351;
        public static final int row_meg_ll = 2131231356;
        public static final int rv_voice = 2131231357;
        public static final int selected = 2131231379;
        public static final int srl = 2131231407;
        public static final int svLeft35 = 2131231428;
        public static final int svMedia = 2131231429;
        public static final int svRight = 2131231430;
        public static final int timestamp = 2131231471;
        public static final int tvContent = 2131231489;
        public static final int tvTitle = 2131231492;
        public static final int tv_cancel = 2131231493;
        public static final int tv_chatcontent = 2131231494;
        public static final int tv_confirm = 2131231495;
        public static final int tv_length = 2131231499;
        public static final int tv_no_data = 2131231500;
        public static final int tv_sure = 2131231504;
        public static final int tv_title = 2131231506;
        public static final int tv_userid = 2131231509;

        private id() {
        }
    }

    public static final class layout {
        public static final int act_chat = 2131427377;
        public static final int act_debug = 2131427380;
        public static final int act_home_chat = 2131427382;
        public static final int act_search = 2131427392;
        public static final int base_empty = 2131427398;
        public static final int chat_notice_item = 2131427401;
        public static final int dialog_chat_edit = 2131427425;
        public static final int dialog_chat_history = 2131427426;
        public static final int dialog_chat_more = 2131427427;
        public static final int dialog_delete = 2131427428;
        public static final int dialog_reissue = 2131427431;
        public static final int dialog_rename_name = 2131427432;
        public static final int item_home_chat_msg = 2131427443;
        public static final int layout_default_no_data = 2131427452;
        public static final int layout_empty_list_invisible = 2131427453;
        public static final int layout_no_data_show_nothing = 2131427454;
        public static final int pop_voice_selector = 2131427514;
        public static final int row_received_message = 2131427515;
        public static final int row_received_picture = 2131427516;
        public static final int row_received_video = 2131427517;
        public static final int row_received_voice = 2131427518;
        public static final int row_send_message = 2131427519;
        public static final int row_send_picture = 2131427520;
        public static final int row_send_video = 2131427521;
        public static final int row_send_voice = 2131427522;
        public static final int rv_item_record = 2131427523;
        public static final int rv_item_session = 2131427524;
        public static final int rv_item_session_time = 2131427525;

        private layout() {
        }
    }

    public static final class style {
        public static final int AlertDialogStyle = 2131820547;
        public static final int DialogActivity = 2131820784;
        public static final int Dialog_FullScreen = 2131820783;
        public static final int Toolbar_TitleText = 2131821084;
        public static final int UpdateDialog = 2131821087;
        public static final int dialog_anim_bottom = 2131821314;
        public static final int dialog_anim_left = 2131821315;
        public static final int dialog_anim_right = 2131821316;
        public static final int dialog_anim_top = 2131821317;
        public static final int dialog_soft_input = 2131821319;
        public static final int dialog_zoom = 2131821320;
        public static final int myDialog = 2131821333;
        public static final int myTabText = 2131821334;
        public static final int myToolbarNavigationButtonStyle = 2131821335;
        public static final int progress_dialog = 2131821336;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int DropDownMenu_dddividerColor = 0;
        public static final int DropDownMenu_dddividerHeight = 1;
        public static final int DropDownMenu_ddmaskColor = 2;
        public static final int DropDownMenu_ddmenuBackgroundColor = 3;
        public static final int DropDownMenu_ddmenuIconOrientation = 4;
        public static final int DropDownMenu_ddmenuSelectedIcon = 5;
        public static final int DropDownMenu_ddmenuTextSize = 6;
        public static final int DropDownMenu_ddmenuUnselectedIcon = 7;
        public static final int DropDownMenu_ddtextSelectedColor = 8;
        public static final int DropDownMenu_ddtextUnselectedColor = 9;
        public static final int DropDownMenu_ddunderlineColor = 10;
        public static final int NumberProgressBar_progress_reached_color = 0;
        public static final int NumberProgressBar_progress_text_color = 1;
        public static final int NumberProgressBar_progress_text_size = 2;
        public static final int NumberProgressBar_progress_unreached_color = 3;
        public static final int ShadowLayout_clickable = 0;
        public static final int ShadowLayout_hl_angle = 1;
        public static final int ShadowLayout_hl_bindTextView = 2;
        public static final int ShadowLayout_hl_centerColor = 3;
        public static final int ShadowLayout_hl_cornerRadius = 4;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;
        public static final int ShadowLayout_hl_endColor = 9;
        public static final int ShadowLayout_hl_layoutBackground = 10;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;
        public static final int ShadowLayout_hl_layoutBackground_true = 12;
        public static final int ShadowLayout_hl_shadowColor = 13;
        public static final int ShadowLayout_hl_shadowHidden = 14;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 15;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 16;
        public static final int ShadowLayout_hl_shadowHiddenRight = 17;
        public static final int ShadowLayout_hl_shadowHiddenTop = 18;
        public static final int ShadowLayout_hl_shadowLimit = 19;
        public static final int ShadowLayout_hl_shadowOffsetX = 20;
        public static final int ShadowLayout_hl_shadowOffsetY = 21;
        public static final int ShadowLayout_hl_shadowSymmetry = 22;
        public static final int ShadowLayout_hl_shapeMode = 23;
        public static final int ShadowLayout_hl_startColor = 24;
        public static final int ShadowLayout_hl_strokeColor = 25;
        public static final int ShadowLayout_hl_strokeColor_true = 26;
        public static final int ShadowLayout_hl_strokeWith = 27;
        public static final int ShadowLayout_hl_stroke_dashGap = 28;
        public static final int ShadowLayout_hl_stroke_dashWidth = 29;
        public static final int ShadowLayout_hl_text = 30;
        public static final int ShadowLayout_hl_textColor = 31;
        public static final int ShadowLayout_hl_textColor_true = 32;
        public static final int ShadowLayout_hl_text_true = 33;

        public static final int[] CircleImageView = {R.attr.border_color, R.attr.border_width};
        public static final int[] DropDownMenu = {R.attr.dddividerColor, R.attr.dddividerHeight, R.attr.ddmaskColor, R.attr.ddmenuBackgroundColor, R.attr.ddmenuIconOrientation, R.attr.ddmenuSelectedIcon, R.attr.ddmenuTextSize, R.attr.ddmenuUnselectedIcon, R.attr.ddtextSelectedColor, R.attr.ddtextUnselectedColor, R.attr.ddunderlineColor};
        public static final int[] NumberProgressBar = {R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_size, R.attr.progress_unreached_color};
        public static final int[] ShadowLayout = {R.attr.clickable, R.attr.hl_angle, R.attr.hl_bindTextView, R.attr.hl_centerColor, R.attr.hl_cornerRadius, R.attr.hl_cornerRadius_leftBottom, R.attr.hl_cornerRadius_leftTop, R.attr.hl_cornerRadius_rightBottom, R.attr.hl_cornerRadius_rightTop, R.attr.hl_endColor, R.attr.hl_layoutBackground, R.attr.hl_layoutBackground_clickFalse, R.attr.hl_layoutBackground_true, R.attr.hl_shadowColor, R.attr.hl_shadowHidden, R.attr.hl_shadowHiddenBottom, R.attr.hl_shadowHiddenLeft, R.attr.hl_shadowHiddenRight, R.attr.hl_shadowHiddenTop, R.attr.hl_shadowLimit, R.attr.hl_shadowOffsetX, R.attr.hl_shadowOffsetY, R.attr.hl_shadowSymmetry, R.attr.hl_shapeMode, R.attr.hl_startColor, R.attr.hl_strokeColor, R.attr.hl_strokeColor_true, R.attr.hl_strokeWith, R.attr.hl_stroke_dashGap, R.attr.hl_stroke_dashWidth, R.attr.hl_text, R.attr.hl_textColor, R.attr.hl_textColor_true, R.attr.hl_text_true};
        public static final int[] customTextView = {R.attr.textDrawable, R.attr.textIsSelected, R.attr.textLeftBottomRadius, R.attr.textLeftTopRadius, R.attr.textNoBottomStroke, R.attr.textNoLeftStroke, R.attr.textNoRightStroke, R.attr.textNoTopStroke, R.attr.textNormalSolidColor, R.attr.textNormalTextColor, R.attr.textPressedSolidColor, R.attr.textRadius, R.attr.textRightBottomRadius, R.attr.textRightTopRadius, R.attr.textSelectedTextColor, R.attr.textStrokeColor, R.attr.textStrokeWidth};

        private styleable() {
        }
    }
}

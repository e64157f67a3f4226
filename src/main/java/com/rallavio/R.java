package com.rallavio;

public final class R {

    private R() {}

    public static final class color {

        public static int bootsplash_background = 2131099681;
        public static int ic_launcher = 2131099764;

        private color() {}
    }

    public static final class drawable {

        public static int assets_icons_140px_course_course_140px = 2131230839;
        public static int assets_icons_140px_coursesearch_coursesearch_140px = 2131230840;
        public static int assets_icons_140px_doc_doc_140px = 2131230841;
        public static int assets_icons_140px_email_email_140px = 2131230842;
        public static int assets_icons_140px_error_error_140px = 2131230843;
        public static int assets_icons_140px_eventmode_eventmode = 2131230844;
        public static int assets_icons_140px_map_map_140px = 2131230845;
        public static int assets_icons_140px_offline_offline = 2131230846;
        public static int assets_icons_140px_phone_phone_140px = 2131230847;
        public static int assets_icons_140px_player_player_140px = 2131230848;
        public static int assets_icons_140px_playerauthorized_playerauthorized = 2131230849;
        public static int assets_icons_140px_playermode_playermode = 2131230850;
        public static int assets_icons_140px_playersearch_playersearch_140px = 2131230851;
        public static int assets_icons_140px_reconnecting_reconnecting = 2131230852;
        public static int assets_icons_140px_search_search_140px = 2131230853;
        public static int assets_icons_140px_unlock_unlock_140px = 2131230854;
        public static int assets_icons_140px_update_update = 2131230855;
        public static int assets_icons_140px_verify_verify_140px = 2131230856;
        public static int assets_icons_140px_video_video = 2131230857;
        public static int assets_icons_140px_wallet_wallet_140px = 2131230858;
        public static int assets_icons_140px_wifi_wifi_140px = 2131230859;
        public static int assets_icons_28px_done = 2131230860;
        public static int assets_icons_32px_book = 2131230861;
        public static int assets_icons_32px_contact = 2131230862;
        public static int assets_icons_32px_document = 2131230863;
        public static int assets_icons_32px_flagpin = 2131230864;
        public static int assets_icons_32px_flagstick = 2131230865;
        public static int assets_icons_32px_note = 2131230866;
        public static int assets_icons_32px_par3 = 2131230867;
        public static int assets_icons_32px_phone_phone = 2131230868;
        public static int assets_icons_32px_playerplus1 = 2131230869;
        public static int assets_icons_32px_privacypolicy = 2131230870;
        public static int assets_icons_addphoto = 2131230871;
        public static int assets_icons_addplayer = 2131230872;
        public static int assets_icons_arrowboldright = 2131230873;
        public static int assets_icons_authorize = 2131230874;
        public static int assets_icons_authorizefrom = 2131230875;
        public static int assets_icons_ball = 2131230876;
        public static int assets_icons_camerapermission = 2131230877;
        public static int assets_icons_check = 2131230878;
        public static int assets_icons_checkmark = 2131230879;
        public static int assets_icons_checkmark16 = 2131230880;
        public static int assets_icons_chevron = 2131230881;
        public static int assets_icons_chevron_back = 2131230882;
        public static int assets_icons_close = 2131230883;
        public static int assets_icons_closesolid = 2131230884;
        public static int assets_icons_clover = 2131230885;
        public static int assets_icons_delete = 2131230886;
        public static int assets_icons_download = 2131230887;
        public static int assets_icons_edit = 2131230888;
        public static int assets_icons_edituser = 2131230889;
        public static int assets_icons_error = 2131230890;
        public static int assets_icons_eye = 2131230891;
        public static int assets_icons_eyehidden = 2131230892;
        public static int assets_icons_facebook = 2131230893;
        public static int assets_icons_flagpin = 2131230894;
        public static int assets_icons_flash_off = 2131230895;
        public static int assets_icons_flash_on = 2131230896;
        public static int assets_icons_gallery = 2131230897;
        public static int assets_icons_gimme = 2131230898;
        public static int assets_icons_home = 2131230899;
        public static int assets_icons_info = 2131230900;
        public static int assets_icons_infooutlined = 2131230901;
        public static int assets_icons_instagram = 2131230902;
        public static int assets_icons_link = 2131230903;
        public static int assets_icons_location = 2131230904;
        public static int assets_icons_locationpermission = 2131230905;
        public static int assets_icons_lock = 2131230906;
        public static int assets_icons_logo = 2131230907;
        public static int assets_icons_logo_20_primary = 2131230908;
        public static int assets_icons_menu = 2131230909;
        public static int assets_icons_microphonepermission = 2131230910;
        public static int assets_icons_payment_ae = 2131230911;
        public static int assets_icons_payment_diners = 2131230912;
        public static int assets_icons_payment_discover = 2131230913;
        public static int assets_icons_payment_jcb = 2131230914;
        public static int assets_icons_payment_mastercard = 2131230915;
        public static int assets_icons_payment_visa = 2131230916;
        public static int assets_icons_pending = 2131230917;
        public static int assets_icons_photo = 2131230918;
        public static int assets_icons_play = 2131230919;
        public static int assets_icons_players = 2131230920;
        public static int assets_icons_plus_plus = 2131230921;
        public static int assets_icons_prize = 2131230922;
        public static int assets_icons_radiobutton_activedisabled = 2131230923;
        public static int assets_icons_radiobutton_activeenabled = 2131230924;
        public static int assets_icons_radiobutton_inactivedisabled = 2131230925;
        public static int assets_icons_radiobutton_inactiveenabled = 2131230926;
        public static int assets_icons_reload = 2131230927;
        public static int assets_icons_scan = 2131230928;
        public static int assets_icons_search = 2131230929;
        public static int assets_icons_share = 2131230930;
        public static int assets_icons_sharevideo = 2131230931;
        public static int assets_icons_snackbar_error = 2131230932;
        public static int assets_icons_snackbar_info = 2131230933;
        public static int assets_icons_snackbar_success = 2131230934;
        public static int assets_icons_soundoff = 2131230935;
        public static int assets_icons_soundon = 2131230936;
        public static int assets_icons_statusflag = 2131230937;
        public static int assets_icons_switchtoevents = 2131230938;
        public static int assets_icons_switchtoplayer = 2131230939;
        public static int assets_icons_tiktok = 2131230940;
        public static int assets_icons_trash = 2131230941;
        public static int assets_icons_user = 2131230942;
        public static int assets_icons_video = 2131230943;
        public static int assets_icons_viewfinderball_ball = 2131230944;
        public static int assets_icons_viewfinderball_ballaccent = 2131230945;
        public static int assets_icons_viewfindercornerleftbottom_corner = 2131230946;
        public static int assets_icons_viewfindercornerleftbottom_corneraccent = 2131230947;
        public static int assets_icons_viewfindercornerlefttop_corner = 2131230948;
        public static int assets_icons_viewfindercornerlefttop_corneraccent = 2131230949;
        public static int assets_icons_viewfindercornerrightbottom_corner = 2131230950;
        public static int assets_icons_viewfindercornerrightbottom_corneraccent = 2131230951;
        public static int assets_icons_viewfindercornerrighttop_corner = 2131230952;
        public static int assets_icons_viewfindercornerrighttop_corneraccent = 2131230953;
        public static int assets_icons_viewfinderflag_flag = 2131230954;
        public static int assets_icons_viewfinderflag_flagaccent = 2131230955;
        public static int assets_icons_wallet_20 = 2131230956;
        public static int assets_icons_warning = 2131230957;
        public static int assets_icons_winnersslider_clapping = 2131230958;
        public static int assets_icons_winnersslider_fire = 2131230959;
        public static int assets_icons_winnersslider_money = 2131230960;
        public static int assets_icons_youtube = 2131230961;
        public static int assets_images_bg_home = 2131230962;
        public static int assets_images_courseavatar = 2131230963;
        public static int assets_images_dotsbackground_bg = 2131230964;
        public static int assets_images_feescreen_acebase = 2131230965;
        public static int assets_images_feescreen_acehole = 2131230966;
        public static int assets_images_feescreen_alloff = 2131230967;
        public static int assets_images_feescreen_gimmeoff = 2131230968;
        public static int assets_images_feescreen_gimmeon = 2131230969;
        public static int assets_images_feescreen_left = 2131230970;
        public static int assets_images_feescreen_right = 2131230971;
        public static int assets_images_feeslider_maximumtrackimage = 2131230972;
        public static int assets_images_feeslider_minimumtrackimage = 2131230973;
        public static int assets_images_feeslider_thumbimage = 2131230974;
        public static int assets_images_grass = 2131230975;
        public static int assets_images_hole = 2131230976;
        public static int assets_images_homescreen_card1 = 2131230977;
        public static int assets_images_homescreen_card2 = 2131230978;
        public static int assets_images_homescreen_card3 = 2131230979;
        public static int assets_images_homescreen_hole = 2131230980;
        public static int assets_images_howtoplay_1_step = 2131230981;
        public static int assets_images_howtoplay_2_step = 2131230982;
        public static int assets_images_howtoplay_3_step = 2131230983;
        public static int assets_images_howtoplay_4_step = 2131230984;
        public static int assets_images_howtoplay_5_step = 2131230985;
        public static int assets_images_howtoplay_6_step = 2131230986;
        public static int assets_images_howtoplay_7_step = 2131230987;
        public static int assets_images_howtoplay_8_step = 2131230988;
        public static int assets_images_howtoplay_9_step = 2131230989;
        public static int assets_images_logo = 2131230990;
        public static int assets_images_recordingbadge_badge = 2131230991;
        public static int assets_images_recordingbadge_receffect = 2131230992;
        public static int assets_images_splash_bg = 2131230993;
        public static int assets_images_tutorial_1 = 2131230994;
        public static int assets_images_tutorial_2 = 2131230995;
        public static int assets_images_tutorial_3 = 2131230996;
        public static int assets_sprites_large_splash = 2131230997;
        public static int assets_sprites_medium_splash = 2131230998;
        public static int assets_sprites_small_splash = 2131230999;
        public static int bootsplash_logo = 2131231003;
        public static int ic_launcher_foreground = 2131231135;
        public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231324;
        public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231325;
        public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231326;
        public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231327;
        public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231328;
        public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon = 2131231329;
        public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231330;
        public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231331;
        public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231332;
        public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231333;
        public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231334;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231335;
        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231336;
        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231337;
        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231338;
        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231339;
        public static int src_screens_thanksforplayingscreen_assets_ace = 2131231363;
        public static int src_screens_thanksforplayingscreen_assets_close = 2131231364;
        public static int src_screens_thanksforplayingscreen_assets_congrats = 2131231365;
        public static int src_screens_thanksforplayingscreen_assets_holewithball = 2131231366;
        public static int src_screens_thanksforplayingscreen_assets_offgreen = 2131231367;
        public static int src_screens_thanksforplayingscreen_assets_ongreen = 2131231368;
        public static int src_screens_thanksforplayingscreen_assets_sand = 2131231369;
        public static int src_screens_thanksforplayingscreen_assets_video = 2131231370;
        public static int src_screens_thanksforplayingscreen_assets_water = 2131231371;

        private drawable() {}
    }

    public static final class integer {

        public static int react_native_dev_server_port = 2131427402;

        private integer() {}
    }

    public static final class mipmap {

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class raw {

        public static int assets_videos_start_bg = 2131886080;
        public static int assets_videos_video_empty = 2131886081;
        public static int keep = 2131886082;

        private raw() {}
    }

    public static final class string {

        public static int app_name = 2131951648;
        public static int build_config_package = 2131951661;
        public static int gcm_defaultSenderId = 2131951810;
        public static int google_api_key = 2131951811;
        public static int google_app_id = 2131951812;
        public static int google_crash_reporting_api_key = 2131951813;
        public static int google_storage_bucket = 2131951814;
        public static int project_id = 2131951960;
        public static int react_native_dev_server_ip = 2131951962;

        private string() {}
    }

    public static final class style {

        public static int AppTheme = 2132017165;
        public static int BootTheme = 2132017456;

        private style() {}
    }

    public static final class xml {

        public static int network_security_config = 2132148232;
        public static int network_security_config_production = 2132148233;

        private xml() {}
    }
}

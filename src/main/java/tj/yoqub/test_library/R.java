package tj.yoqub.test_library;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;

        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static final int cardViewBackgroundColor = 2130968722;

        public static final int green50 = 2130969070;

        public static final int green600 = 2130969071;

        public static final int grey200 = 2130969072;

        public static final int grey400 = 2130969073;

        public static final int grey50 = 2130969074;

        public static final int grey600 = 2130969075;

        public static final int grey800 = 2130969076;

        public static final int launch_screen_icon_96 = 2130969168;

        public static final int orange50 = 2130969378;

        public static final int orange600 = 2130969379;

        public static final int red50 = 2130969447;

        public static final int red600 = 2130969448;

        private attr() {
        }
    }

    public static final class color {
        public static final int green50 = 2131099762;

        public static final int green600 = 2131099763;

        public static final int grey200 = 2131099764;

        public static final int grey400 = 2131099765;

        public static final int grey50 = 2131099766;

        public static final int grey600 = 2131099767;

        public static final int grey800 = 2131099768;

        public static final int orange50 = 2131100241;

        public static final int orange600 = 2131100242;

        public static final int red50 = 2131100255;

        public static final int red600 = 2131100256;

        public static final int white = 2131100278;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_icon = 2131230806;

        public static final int back_ad_text = 2131230809;

        public static final int back_pay_type_dialog = 2131230810;

        public static final int bg_grey_radius_4 = 2131230811;

        public static final int ic_baseline_cancel_24 = 2131230851;

        public static final int ic_baseline_check_circle_24 = 2131230852;

        public static final int ic_baseline_close_24 = 2131230853;

        public static final int ic_baseline_content_copy_24 = 2131230854;

        public static final int ic_baseline_zoom_in_24 = 2131230858;

        public static final int ic_baseline_zoom_out_24 = 2131230859;

        public static final int ic_google_play = 2131230861;

        public static final int ic_information_outline = 2131230862;

        public static final int ic_outline_info_24 = 2131230876;

        public static final int ic_outline_share_24 = 2131230879;

        public static final int ic_outline_thumb_up_24 = 2131230880;

        public static final int ic_search_white_24dp = 2131230886;

        public static final int mosque_64 = 2131230910;

        public static final int outline_dark_mode_24 = 2131230936;

        public static final int rounded = 2131230938;

        public static final int rounded2 = 2131230939;

        public static final int rounded_ad_button = 2131230940;

        public static final int rounded_ad_button_outlined = 2131230941;

        public static final int rounded_secondary_text = 2131230942;

        private drawable() {
        }
    }

    public static final class font {
        public static final int roboto = 2131296256;

        public static final int roboto_bold = 2131296257;

        public static final int roboto_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int age = 2131361870;

        public static final int appBar = 2131361882;

        public static final int baho = 2131361892;

        public static final int barrier_body = 2131361894;

        public static final int barrier_domain = 2131361895;

        public static final int barrier_footer = 2131361896;

        public static final int barrier_icon = 2131361897;

        public static final int barrier_rating = 2131361898;

        public static final int barrier_top = 2131361899;

        public static final int body = 2131361907;

        public static final int bottom_title = 2131361910;

        public static final int btnCancel = 2131361915;

        public static final int btnOK = 2131361916;

        public static final int call_to_action = 2131361920;

        public static final int cardAd = 2131361922;

        public static final int components = 2131361949;

        public static final int copy = 2131361960;

        public static final int domain = 2131362005;

        public static final int favicon = 2131362031;

        public static final int feedback = 2131362032;

        public static final int frameLayout = 2131362046;

        public static final int icon = 2131362066;

        public static final int im = 2131362075;

        public static final int infodastur = 2131362083;

        public static final int lin1 = 2131362106;

        public static final int llDarkMode = 2131362113;

        public static final int llDayMode = 2131362114;

        public static final int llSystemMode = 2131362115;

        public static final int llTvs = 2131362116;

        public static final int media = 2131362142;

        public static final int native_ad_container = 2131362179;

        public static final int nav_dark_mode = 2131362182;

        public static final int other = 2131362210;

        public static final int price = 2131362229;

        public static final int rating = 2131362233;

        public static final int rbtnDarkMode = 2131362237;

        public static final int rbtnLightMode = 2131362238;

        public static final int rbtnSystemMode = 2131362239;

        public static final int rel = 2131362241;

        public static final int review_count = 2131362243;

        public static final int share2 = 2131362277;

        public static final int sponsored = 2131362299;

        public static final int tavsiya = 2131362336;

        public static final int title = 2131362367;

        public static final int toolbar = 2131362371;

        public static final int tt = 2131362384;

        public static final int tt2 = 2131362385;

        public static final int tvAppDescExitDialog = 2131362387;

        public static final int tvAppNameExitDialog = 2131362388;

        public static final int tvCancel = 2131362389;

        public static final int tvExit = 2131362390;

        public static final int tv_desc = 2131362392;

        public static final int tv_text = 2131362393;

        public static final int warning = 2131362414;

        public static final int zoomDecrease = 2131362428;

        public static final int zoomIncrease = 2131362430;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main2 = 2131558430;

        public static final int bottom_sheet_dark_mode = 2131558433;

        public static final int exit_ad_dialog = 2131558451;

        public static final int exit_dialog = 2131558452;

        public static final int item_recycler = 2131558457;

        public static final int yandex_native_adview_main = 2131558567;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer2 = 2131623937;

        public static final int menu2 = 2131623941;

        private menu() {
        }
    }

    public static final class string {
        public static final int fcm_channel_id = 2131951678;

        public static final int fcm_channel_name = 2131951679;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132017160;

        public static final int AppBottomSheetStyle = 2132017161;

        public static final int CustomBottomSheetStyle = 2132017430;

        public static final int NegativeButtonStyle = 2132017463;

        public static final int PositiveButtonStyle = 2132017478;

        public static final int TabFavTextAppeaance = 2132017529;

        public static final int Theme_Main = 2132017672;

        public static final int Theme_Main_AppBarOverlay = 2132017673;

        public static final int Theme_Main_Launcher = 2132017674;

        public static final int Theme_Main_NoActionBar = 2132017675;

        public static final int Theme_Main_PopupOverlay = 2132017676;

        public static final int customAlertDialogTheme = 2132018214;

        private style() {
        }
    }
}

package com.lorvavio.ardrawing.draw.trace.sketch;

public final class R {

  private R() {
    // prevent instantiation
  }

  public static final class color {

    private color() {
    }

    public static int black = 2131034145;

    public static int colorNeutral1 = 2131034158;

    public static int colorNeutral3 = 2131034159;

    public static int colorNeutral5 = 2131034160;

    public static int colorNeutral6 = 2131034161;

    public static int colorNeutral7 = 2131034162;

    public static int colorNeutral8 = 2131034163;

    public static int colorNeutral9 = 2131034164;

    public static int colorPrimary01 = 2131034165;

    public static int colorPrimary02 = 2131034166;

    public static int colorPrimary03 = 2131034167;

    public static int colorPrimary04 = 2131034168;

    public static int colorSemantic01 = 2131034169;

    public static int colorSemantic02 = 2131034170;

    public static int colorSemantic03 = 2131034171;

    public static int colorSemantic04 = 2131034172;

    public static int dialog_choose_icon_color = 2131034224;

    public static int white = 2131034935;
  }

  public static final class dimen {

    private dimen() {
    }

    public static int dimen_0 = 2131100452;

    public static int dimen_1 = 2131100453;

    public static int dimen_10 = 2131100454;

    public static int dimen_12 = 2131100455;

    public static int dimen_14 = 2131100456;

    public static int dimen_15 = 2131100457;

    public static int dimen_16 = 2131100458;

    public static int dimen_2 = 2131100459;

    public static int dimen_20 = 2131100460;

    public static int dimen_22 = 2131100461;

    public static int dimen_23 = 2131100462;

    public static int dimen_23_5 = 2131100463;

    public static int dimen_24 = 2131100464;

    public static int dimen_26 = 2131100465;

    public static int dimen_28 = 2131100466;

    public static int dimen_30 = 2131100467;

    public static int dimen_32 = 2131100468;

    public static int dimen_33 = 2131100469;

    public static int dimen_38 = 2131100470;

    public static int dimen_4 = 2131100471;

    public static int dimen_40 = 2131100472;

    public static int dimen_42 = 2131100473;

    public static int dimen_48 = 2131100474;

    public static int dimen_60 = 2131100475;

    public static int dimen_8 = 2131100476;

    public static int size_12 = 2131101123;

    public static int size_14 = 2131101124;

    public static int size_16 = 2131101125;

    public static int size_20 = 2131101126;
  }

  public static final class drawable {

    private drawable() {
    }

    public static int back_press = 2131165310;

    public static int back_unpress = 2131165311;

    public static int background_app = 2131165312;

    public static int bg_corner8 = 2131165313;

    public static int bg_corner8_stroke_primary_01 = 2131165314;

    public static int custom_indicator_selected = 2131165344;

    public static int custom_indicator_unselected = 2131165345;

    public static int flags_english = 2131165351;

    public static int flags_french = 2131165352;

    public static int flags_german = 2131165353;

    public static int flags_hindi = 2131165354;

    public static int flags_italian = 2131165355;

    public static int flags_japan = 2131165356;

    public static int flags_korea = 2131165357;

    public static int flags_portuge = 2131165358;

    public static int flags_spain = 2131165359;

    public static int flags_vn = 2131165360;

    public static int ic_aesthetics = 2131165363;

    public static int ic_animal = 2131165364;

    public static int ic_anime = 2131165365;

    public static int ic_arrow_left = 2131165367;

    public static int ic_camera = 2131165368;

    public static int ic_car = 2131165369;

    public static int ic_dr_camera = 2131165372;

    public static int ic_dr_flash = 2131165373;

    public static int ic_dr_flip = 2131165374;

    public static int ic_dr_image = 2131165375;

    public static int ic_dr_img_max = 2131165376;

    public static int ic_dr_img_min = 2131165377;

    public static int ic_dr_lock = 2131165378;

    public static int ic_dr_lock_color = 2131165379;

    public static int ic_draw_tutorial = 2131165380;

    public static int ic_drawing = 2131165381;

    public static int ic_edit = 2131165382;

    public static int ic_feedback = 2131165383;

    public static int ic_for_kid = 2131165384;

    public static int ic_gallery = 2131165385;

    public static int ic_img_loader = 2131165386;

    public static int ic_index_1 = 2131165387;

    public static int ic_index_2 = 2131165388;

    public static int ic_language = 2131165390;

    public static int ic_launcher_background = 2131165391;

    public static int ic_launcher_foreground = 2131165392;

    public static int ic_nature = 2131165400;

    public static int ic_onboarding_1 = 2131165401;

    public static int ic_onboarding_2 = 2131165402;

    public static int ic_onboarding_3 = 2131165403;

    public static int ic_people = 2131165404;

    public static int ic_photo_black_48dp = 2131165405;

    public static int ic_photo_camera_black_48dp = 2131165406;

    public static int ic_privacy_policy = 2131165407;

    public static int ic_rate_app = 2131165408;

    public static int ic_setting = 2131165410;

    public static int ic_share = 2131165411;

    public static int ic_sketch_1 = 2131165412;

    public static int ic_sketch_2 = 2131165413;

    public static int ic_text_ar_drawing = 2131165414;

    public static int ic_thumb = 2131165415;

    public static int ic_trace_1 = 2131165416;

    public static int ic_trace_2 = 2131165417;

    public static int ic_update_last_version = 2131165418;

    public static int label_app = 2131165419;

    public static int logo_app = 2131165420;

    public static int opacity_slider_fill = 2131165492;

    public static int progress_drawable = 2131165493;

    public static int radio_button_checked_language = 2131165494;

    public static int radio_button_unchecked_language = 2131165495;

    public static int splash_logo = 2131165496;
  }

  public static final class font {

    private font() {
    }

    public static int inter_bold = 2131230720;

    public static int inter_extrabold = 2131230721;

    public static int inter_medium = 2131230722;

    public static int inter_regular = 2131230723;

    public static int inter_semibold = 2131230724;
  }

  public static final class id {

    private id() {
    }

    public static int alpha_seek = 2131296335;

    public static int animation_view = 2131296339;

    public static int camera_layout = 2131296369;

    public static int camera_view = 2131296370;

    public static int categories_parent = 2131296373;

    public static int circleIndicator = 2131296385;

    public static int content = 2131296398;

    public static int csBottom = 2131296408;

    public static int csCamera = 2131296409;

    public static int csDrawTutorial = 2131296410;

    public static int csEdit = 2131296411;

    public static int csFlash = 2131296412;

    public static int csFlip = 2131296413;

    public static int csGallery = 2131296414;

    public static int csImage = 2131296415;

    public static int csImgPreview = 2131296416;

    public static int csLock = 2131296417;

    public static int imgChooseLanguage = 2131296538;

    public static int imgLanguage = 2131296539;

    public static int imgPreview = 2131296540;

    public static int ivArDraw = 2131296550;

    public static int ivBack = 2131296551;

    public static int ivCamera = 2131296552;

    public static int ivCategory = 2131296553;

    public static int ivDrawTutorial = 2131296554;

    public static int ivEdit = 2131296555;

    public static int ivFlash = 2131296556;

    public static int ivFlip = 2131296557;

    public static int ivGallery = 2131296558;

    public static int ivImage = 2131296559;

    public static int ivIndex1 = 2131296560;

    public static int ivIndex2 = 2131296561;

    public static int ivLock = 2131296562;

    public static int ivOnboarding = 2131296563;

    public static int ivOpacityMax = 2131296564;

    public static int ivOpacityMin = 2131296565;

    public static int ivSetting = 2131296566;

    public static int ivSketch1 = 2131296567;

    public static int ivSketch2 = 2131296568;

    public static int ivTrace1 = 2131296569;

    public static int ivTrace2 = 2131296570;

    public static int label = 2131296574;

    public static int logo_app = 2131296590;

    public static int lytCameraPick = 2131296592;

    public static int lytGalleryPick = 2131296593;

    public static int objImage = 2131296675;

    public static int recycleLanguage = 2131296720;

    public static int rvCategory = 2131296733;

    public static int rvListDrawing = 2131296734;

    public static int title = 2131296844;

    public static int tvArtDraw = 2131296863;

    public static int tvCamera = 2131296864;

    public static int tvCategory = 2131296865;

    public static int tvCategoryName = 2131296866;

    public static int tvContent1 = 2131296867;

    public static int tvContent2 = 2131296868;

    public static int tvContinue = 2131296869;

    public static int tvDrawTutorial = 2131296870;

    public static int tvDrawWithCamera = 2131296871;

    public static int tvFeedback = 2131296872;

    public static int tvFlashLight = 2131296873;

    public static int tvFlip = 2131296874;

    public static int tvGallery = 2131296875;

    public static int tvGetStarted = 2131296876;

    public static int tvHelp = 2131296877;

    public static int tvImage = 2131296878;

    public static int tvLanguage = 2131296879;

    public static int tvLock = 2131296880;

    public static int tvNext = 2131296881;

    public static int tvPrivacyPolicy = 2131296882;

    public static int tvRateApp = 2131296883;

    public static int tvShareApp = 2131296884;

    public static int tvSkip = 2131296885;

    public static int tvTitle = 2131296886;

    public static int tvUpdateToLastVersion = 2131296887;

    public static int txtLanguage = 2131296888;

    public static int viewPager = 2131296900;

    public static int webView = 2131296910;
  }

  public static final class layout {

    private layout() {
    }

    public static int activity_art_draw = 2131492892;

    public static int activity_drawing = 2131492893;

    public static int activity_drawing_list = 2131492894;

    public static int activity_help = 2131492895;

    public static int activity_home = 2131492896;

    public static int activity_language = 2131492897;

    public static int activity_main = 2131492898;

    public static int activity_onboarding = 2131492899;

    public static int activity_privacy_policy = 2131492900;

    public static int activity_setting = 2131492901;

    public static int activity_splash = 2131492902;

    public static int activity_tutorial = 2131492903;

    public static int dialog_choose_app = 2131492924;

    public static int item_categories_list = 2131492926;

    public static int item_drawing_list = 2131492927;

    public static int item_language = 2131492928;

    public static int item_onboarding = 2131492929;

    public static int item_tutorial = 2131492930;
  }

  public static final class mipmap {

    private mipmap() {
    }

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_round = 2131689473;
  }

  public static final class string {

    private string() {
    }

    public static int action_cancel = 2131886107;

    public static int app_name = 2131886109;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886144;

    public static int email_feedback = 2131886163;

    public static int error_camera_app_not_found = 2131886165;

    public static int error_failed_pick_gallery_image = 2131886166;

    public static int error_failed_to_compress_image = 2131886167;

    public static int error_failed_to_create_camera_image_file = 2131886168;

    public static int error_failed_to_crop_image = 2131886169;

    public static int error_task_cancelled = 2131886171;

    public static int gcm_defaultSenderId = 2131886176;

    public static int gmail_app_not_found = 2131886177;

    public static int google_api_key = 2131886178;

    public static int google_app_id = 2131886179;

    public static int google_crash_reporting_api_key = 2131886180;

    public static int google_storage_bucket = 2131886181;

    public static int image_picker_provider_authority_suffix = 2131886184;

    public static int label_art_draw = 2131886186;

    public static int permission_camera_denied = 2131886292;

    public static int project_id = 2131886293;

    public static int text_aesthetics = 2131886301;

    public static int text_animals = 2131886302;

    public static int text_anime = 2131886303;

    public static int text_cars = 2131886304;

    public static int text_drawing_lessons = 2131886305;

    public static int text_for_kids = 2131886306;

    public static int text_nature = 2131886307;

    public static int text_people = 2131886308;

    public static int text_trending = 2131886309;

    public static int title_choose_image_provider = 2131886310;

    public static int title_feedback = 2131886311;

    public static int txt_ar_drawing = 2131886312;

    public static int txt_art_draw = 2131886313;

    public static int txt_camera = 2131886314;

    public static int txt_can_t_convert_this_image_try_with_another = 2131886315;

    public static int txt_category = 2131886316;

    public static int txt_content_onboard_1 = 2131886317;

    public static int txt_content_onboard_2 = 2131886318;

    public static int txt_content_onboarding = 2131886319;

    public static int txt_content_sketch_1 = 2131886320;

    public static int txt_content_sketch_2 = 2131886321;

    public static int txt_content_trace_1 = 2131886322;

    public static int txt_content_trace_2 = 2131886323;

    public static int txt_continue = 2131886324;

    public static int txt_draw_tutorial = 2131886325;

    public static int txt_draw_with_camera = 2131886326;

    public static int txt_drawing = 2131886327;

    public static int txt_failed_to_get_image = 2131886328;

    public static int txt_feedback = 2131886329;

    public static int txt_flashlight = 2131886330;

    public static int txt_flip = 2131886331;

    public static int txt_gallery = 2131886332;

    public static int txt_get_started = 2131886333;

    public static int txt_help = 2131886334;

    public static int txt_how_to_use_sketch = 2131886335;

    public static int txt_how_to_use_trace = 2131886336;

    public static int txt_image = 2131886337;

    public static int txt_language = 2131886338;

    public static int txt_lock = 2131886339;

    public static int txt_next = 2131886340;

    public static int txt_please_grant_permissions_to_proceed = 2131886341;

    public static int txt_please_grant_the_permission_to_proceed = 2131886342;

    public static int txt_preview = 2131886343;

    public static int txt_privacy_policy = 2131886344;

    public static int txt_rate_app = 2131886345;

    public static int txt_setting = 2131886346;

    public static int txt_share_app = 2131886347;

    public static int txt_skip = 2131886348;

    public static int txt_some_issue_with_this_image_try_another_one = 2131886349;

    public static int txt_title_onboard_1 = 2131886350;

    public static int txt_title_onboard_2 = 2131886351;

    public static int txt_title_onboard_3 = 2131886352;

    public static int txt_tutorial = 2131886353;

    public static int txt_update_to_last_version = 2131886354;
  }

  public static final class style {

    private style() {
    }

    public static int Base_Theme_ARDrawing = 2131951691;

    public static int Theme_ARDrawing = 2131952140;
  }

  public static final class xml {

    private xml() {
    }

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int image_picker_provider_paths = 2132082691;
  }
}

package com.solveren.programprogress.ui;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int program_progress_module_text = 2131136512;

    public static int program_progress_module_text_disabled = 2131136513;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_button_library = 2131267591;

    public static int ic_coin_full = 2131267599;

    public static int ic_log_meals = 2131267611;

    public static int ic_log_meals_dimmed = 2131267612;

    public static int ic_log_water = 2131267613;

    public static int ic_log_water_dimmed = 2131267614;

    public static int ic_log_weight = 2131267615;

    public static int ic_log_weight_dimmed = 2131267616;

    public static int ic_noomcoin_dimmed = 2131267624;

    public static int ic_noomcoin_old = 2131267625;

    public static int ic_progress_noomcoin = 2131267631;

    public static int ic_recipes_dimmed = 2131267633;

    public static int ic_treat_day = 2131267664;

    public static int ic_welcome = 2131267667;

    public static int noom_logo_icon = 2131267692;
  }

  public static final class id {
    private id() {}

    public static int connectionErrorLayout = 2131464193;

    public static int fatalErrorLayout = 2131464194;

    public static int graduation_confirmation_button = 2131464195;

    public static int graduation_description = 2131464196;

    public static int graduation_title = 2131464197;

    public static int loadingView = 2131464198;

    public static int media_view = 2131464199;

    public static int module_code = 2131464200;

    public static int module_description = 2131464201;

    public static int module_level = 2131464202;

    public static int module_title = 2131464203;

    public static int noomcoin_image = 2131464205;

    public static int noomcoin_level_progress = 2131464206;

    public static int noomcoin_reward_progress = 2131464207;

    public static int programProgressHeader = 2131464208;

    public static int programProgressScrollView = 2131464209;

    public static int programProgressToolbar = 2131464210;

    public static int programProgressView = 2131464211;

    public static int program_progress_fragment = 2131464212;

    public static int root = 2131428672;
  }

  public static final class layout {
    private layout() {}

    public static int activity_program_progress = 2131660802;

    public static int fragment_program_progress = 2131660804;

    public static int noomcoin_reward_status = 2131660805;

    public static int noomcoin_status = 2131660806;

    public static int program_progress_module_graduation_interstitial = 2131660807;

    public static int program_progress_module_interstitial = 2131660808;
  }

  public static final class plurals {
    private plurals() {}

    public static int progress_health_reports = 2131922944;

    public static int progress_noomcoins = 2131922945;
  }

  public static final class string {
    private string() {}

    public static int select_module_details_tools_unlocked = 2132054531;

    public static int button_reward_noomcoins = 2132054019;

    public static int button_reward_treat_days = 2132054020;

    public static int feature_progress_log_meals_subtitle = 2132054044;

    public static int feature_progress_log_meals_title = 2132054045;

    public static int feature_progress_log_water_subtitle = 2132054046;

    public static int feature_progress_log_water_title = 2132054047;

    public static int feature_progress_log_weight_subtitle = 2132054048;

    public static int feature_progress_log_weight_title = 2132054049;

    public static int feature_progress_noomcoin_subtitle = 2132054050;

    public static int feature_progress_noomcoin_title = 2132054051;

    public static int feature_progress_recipes_subtitle = 2132054052;

    public static int feature_progress_recipes_title = 2132054053;

    public static int feature_progress_welcome_subtitle = 2132054055;

    public static int feature_progress_welcome_title = 2132054056;

    public static int find_new_mini_courses = 2132054057;

    public static int maintenance_mode = 2132054088;

    public static int module_category_mental_health_mindfulness = 2132054091;

    public static int module_category_motivation_goals_habits = 2132054092;

    public static int module_category_movement_sleep_health_habits = 2132054093;

    public static int module_category_nutrition_healthy_eating = 2132054094;

    public static int module_category_unknown = 2132054095;

    public static int module_category_weight_loss_barriers = 2132054096;

    public static int module_category_weight_maintenance = 2132054097;

    public static int module_category_womens_health = 2132054098;

    public static int module_course_progress = 2132054099;

    public static int module_current_mini_course = 2132054100;

    public static int module_duration_days_range = 2132054101;

    public static int module_enroll_failed_message = 2132054102;

    public static int module_info_dialog_level_label = 2132054103;

    public static int module_library_completed = 2132054104;

    public static int module_library_completed_all_lessons = 2132054105;

    public static int module_library_completed_read_again = 2132054106;

    public static int module_library_days_count = 2132054107;

    public static int module_library_lesson_count = 2132054108;

    public static int module_share_message = 2132054109;

    public static int program_progress_mini_courses = 2132054245;

    public static int program_progress_right_arrow = 2132054246;

    public static int program_progress_screen_title = 2132054247;

    public static int select_module_details_about = 2132054280;

    public static int select_module_details_button = 2132054281;

    public static int select_module_details_button_retake_mc = 2132054282;

    public static int select_module_details_button_start_mc = 2132054283;

    public static int select_module_details_completed = 2132054284;

    public static int select_module_details_duration = 2132054285;

    public static int select_module_details_percent_complete = 2132054286;

    public static int select_module_details_share_progress = 2132054287;

    public static int select_module_details_swap_explanation = 2132054288;

    public static int select_module_library_explanation = 2132054289;

    public static int select_module_library_resume_or_restart_button_restart = 2132054290;

    public static int select_module_library_resume_or_restart_button_resume = 2132054291;

    public static int select_module_library_resume_or_restart_confirmation_body = 2132054292;

    public static int select_module_library_start_minicourse = 2132054293;

    public static int select_module_library_swap_confirmation_button_nevermind = 2132054294;

    public static int select_module_library_swap_confirmation_button_sounds_good = 2132054295;

    public static int select_module_library_swap_confirmation_swapping = 2132054296;

    public static int select_module_library_swap_confirmation_to_start = 2132054297;

    public static int select_module_library_title = 2132054298;

    public static int select_module_library_title_recommended = 2132054299;

    public static int select_module_library_view_all = 2132054300;

    public static int title_weight_tracking = 2132054388;

    public static int weight_loss_medications = 2132054478;

    public static int weight_loss_mode = 2132054479;

    public static int your_noom_learning_journey = 2132054486;
  }
}

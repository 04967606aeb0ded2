package com.solveren.rewards;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int gift_box = 2131267587;

    public static int ic_brain_pink = 2131267590;

    public static int ic_horizontal_banner = 2131267604;

    public static int ic_item_backpack = 2131267606;

    public static int ic_item_sunglasses = 2131267607;

    public static int ic_item_sweater = 2131267608;

    public static int ic_item_watch = 2131267609;

    public static int ic_retry = 2131267634;

    public static int ic_reward_level_locked = 2131267635;

    public static int ic_seed = 2131267638;

    public static int ic_seed_drop_static = 2131267639;

    public static int ic_streak_active = 2131267640;

    public static int ic_streak_checkmark = 2131267641;

    public static int ic_streak_in_danger = 2131267642;

    public static int ic_streak_inactive = 2131267643;

    public static int ic_vertical_banner = 2131267666;

    public static int reward_gemstone_blue = 2131267706;

    public static int reward_gemstone_green = 2131267707;

    public static int reward_gemstone_pink = 2131267708;

    public static int reward_gemstone_purple = 2131267709;

    public static int reward_gemstone_red = 2131267710;

    public static int reward_gemstone_red_heart = 2131267711;

    public static int streak_commitment = 2131267712;
  }

  public static final class plurals {
    private plurals() {}

    public static int seed_amount = 2131922946;
  }

  public static final class raw {
    private raw() {}

    public static int blue_coin_idle = 2131988480;

    public static int blue_coin_intro = 2131988481;

    public static int coin_reward_sound_effect = 2131988483;

    public static int green_calorie_goal_achieved_animation = 2131988484;

    public static int green_coin_idle = 2131988485;

    public static int green_coin_intro = 2131988486;

    public static int pink_coin_idle = 2131988488;

    public static int pink_coin_intro = 2131988489;

    public static int present_idle = 2131988490;

    public static int present_reveal_sound_effect = 2131988491;

    public static int present_teaser = 2131988492;

    public static int present_to_coin = 2131988493;

    public static int red_coin_idle = 2131988494;

    public static int red_coin_intro = 2131988495;

    public static int seed_drop_large = 2131988496;

    public static int seed_drop_medium = 2131988497;

    public static int seed_drop_sound_effect = 2131988498;

    public static int seed_idle = 2131988499;

    public static int streak_bolt_animation = 2131988501;

    public static int streak_bolt_idle_animation = 2131988502;

    public static int welli_zoom_1 = 2131988503;
  }

  public static final class string {
    private string() {}

    public static int seeds_to_unlock_rewards = 2132054534;

    public static int keep_earning = 2132054533;

    public static int day_streak = 2132054532;

    public static int bank_seeds = 2132054017;

    public static int can_t_connect = 2132054021;

    public static int charity = 2132054024;

    public static int commit_to_my_goal = 2132054031;

    public static int commit_to_your = 2132054032;

    public static int currency_earned_toast_noomcoin = 2132054033;

    public static int d_day_streak = 2132054037;

    public static int d_gift_card = 2132054038;

    public static int earn_reason_noomcoin = 2132054039;

    public static int earning_explanation_part_1 = 2132054040;

    public static int earning_explanation_part_2_noomcoin = 2132054041;

    public static int earning_explanation_part_2_noomcoin_and_weigh_in = 2132054042;

    public static int error_contact_support = 2132054043;

    public static int got_it = 2132035897;

    public static int green_calorie_label = 2132054062;

    public static int green_calorie_metrics_cal = 2132054063;

    public static int how_to_earn = 2132054064;

    public static int how_to_earn_generic_description = 2132054065;

    public static int how_to_earn_noomcoin_description = 2132054066;

    public static int i_m_committed = 2132054067;

    public static int let_s_build_healthy_habits_together = 2132054071;

    public static int next_reward_teaser_part_1 = 2132054112;

    public static int redeem_explanation_part_1 = 2132054258;

    public static int redeem_explanation_part_2 = 2132054259;

    public static int redeem_or_keep_going = 2132054260;

    public static int redeem_seeds_for_rewards = 2132054261;

    public static int redeemable_dollar_gift_card = 2132054262;

    public static int redeemable_support_a_cause = 2132054263;

    public static int required_amount_of_seeds = 2132054266;

    public static int retry = 2132054267;

    public static int rewards = 2132054269;

    public static int rewards_and_we_re_off = 2132054270;

    public static int rewards_are_available = 2132054271;

    public static int rewards_goal_achieved = 2132054272;

    public static int rewards_keep_going = 2132054273;

    public static int rewards_motivation_hint = 2132054274;

    public static int see_rewards = 2132054277;

    public static int seeds = 2132054278;

    public static int seeds_balance = 2132054279;

    public static int space_daily = 2132054303;

    public static int space_habits = 2132054304;

    public static int spend_your_points = 2132054305;

    public static int spend_your_seeds_or_save_them_up_for_the_next_level = 2132054306;

    public static int streak_increased_message_1 = 2132054307;

    public static int streak_increased_message_10 = 2132054308;

    public static int streak_increased_message_11 = 2132054309;

    public static int streak_increased_message_12 = 2132054310;

    public static int streak_increased_message_13 = 2132054311;

    public static int streak_increased_message_14 = 2132054312;

    public static int streak_increased_message_15 = 2132054313;

    public static int streak_increased_message_16 = 2132054314;

    public static int streak_increased_message_17 = 2132054315;

    public static int streak_increased_message_18 = 2132054316;

    public static int streak_increased_message_19 = 2132054317;

    public static int streak_increased_message_2 = 2132054318;

    public static int streak_increased_message_20 = 2132054319;

    public static int streak_increased_message_21 = 2132054320;

    public static int streak_increased_message_22 = 2132054321;

    public static int streak_increased_message_23 = 2132054322;

    public static int streak_increased_message_24 = 2132054323;

    public static int streak_increased_message_25 = 2132054324;

    public static int streak_increased_message_26 = 2132054325;

    public static int streak_increased_message_27 = 2132054326;

    public static int streak_increased_message_28 = 2132054327;

    public static int streak_increased_message_29 = 2132054328;

    public static int streak_increased_message_3 = 2132054329;

    public static int streak_increased_message_30 = 2132054330;

    public static int streak_increased_message_31 = 2132054331;

    public static int streak_increased_message_32 = 2132054332;

    public static int streak_increased_message_33 = 2132054333;

    public static int streak_increased_message_34 = 2132054334;

    public static int streak_increased_message_35 = 2132054335;

    public static int streak_increased_message_36 = 2132054336;

    public static int streak_increased_message_37 = 2132054337;

    public static int streak_increased_message_38 = 2132054338;

    public static int streak_increased_message_39 = 2132054339;

    public static int streak_increased_message_4 = 2132054340;

    public static int streak_increased_message_40 = 2132054341;

    public static int streak_increased_message_41 = 2132054342;

    public static int streak_increased_message_42 = 2132054343;

    public static int streak_increased_message_43 = 2132054344;

    public static int streak_increased_message_44 = 2132054345;

    public static int streak_increased_message_45 = 2132054346;

    public static int streak_increased_message_46 = 2132054347;

    public static int streak_increased_message_47 = 2132054348;

    public static int streak_increased_message_48 = 2132054349;

    public static int streak_increased_message_49 = 2132054350;

    public static int streak_increased_message_5 = 2132054351;

    public static int streak_increased_message_50 = 2132054352;

    public static int streak_increased_message_6 = 2132054353;

    public static int streak_increased_message_7 = 2132054354;

    public static int streak_increased_message_8 = 2132054355;

    public static int streak_increased_message_9 = 2132054356;

    public static int streak_intro_header = 2132054357;

    public static int support_a_cause = 2132054361;

    public static int tap_to_open = 2132054373;

    public static int unlock_items = 2132054421;

    public static int usd_sign = 2132054422;

    public static int you_can_redeem_seeds_part_1 = 2132054480;

    public static int you_can_redeem_seeds_part_2_for_item = 2132054481;

    public static int you_can_redeem_seeds_part_2_to_action = 2132054482;

    public static int you_ve_earned_d_seeds = 2132054485;
  }
}

/*
 * Builds five fixed promotion configurations, each a PromoBuilder chain assembled from the Promos
 * factory methods. All five share one shape: two offer explanations for sale days 1 and 3 on the
 * 50-percent layout, two notifications for days 1 and 3, one slide-down marked alwaysShown, and
 * three banners for days 1, 2 and 3. The key resources are the same in every method; only the text
 * resources differ, drawn from numbered sets 1 to 5 in method order. No fields are kept, and each
 * call runs its whole chain again and returns the result.
 */
package com.solveren.wlc.promo;

import com.solveren.wlc.promo.model.PromoBuilder;
import com.lorbebex.resources.R;

/**
 * Holder of static factory methods only; it has no fields and nothing to set up before a call.
 */
public class RollingPromos {

   /**
    * Rolling promo built from the set 1 text resources, the only method whose name does not say
    * "Random". Its day numbers, layouts and keys match the other four methods exactly, so any
    * difference a user sees between this promo and the random ones comes from the strings alone.
    */
   public static PromoBuilder getFirstTimeRollingPromo() {
      // Each showFirstApplicable...From call receives its entries listed in ascending day-of-sale
      // order, paired with the first, second and third keys of that kind. The offer explanations
      // and notifications go straight from day 1 to day 3, while the banners also have a day-2
      // entry. The slide-down is the only entry with no withDayOfSale call; it uses alwaysShown
      // instead and takes its key and layout from the monthly_promo resources.
      PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(

                  Promos.OfferExplanation(R.string.rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_1_first_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_1_first_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_1_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_1_first_interstitial_button_no),

                  Promos.OfferExplanation(R.string.rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_1_second_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_1_second_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_1_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_1_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(

                  Promos.Notification(R.string.rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.rolling_promo_set_1_first_notification_title)
                        .withText(R.string.rolling_promo_set_1_first_notification_text),

                  Promos.Notification(R.string.rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.rolling_promo_set_1_second_notification_title)
                        .withText(R.string.rolling_promo_set_1_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(

                  Promos.Slidedown(R.string.monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withLayout(R.layout.monthly_promo_slidedown)
                        .withText(R.string.rolling_promo_set_1_slidedown_text)
                        .withButtonText(R.string.rolling_promo_set_1_slidedown_button_text)
            )
            .showFirstApplicableBannerFrom(

                  Promos.Banner(R.string.rolling_promo_first_banner_key)
                        .withDayOfSale(1)
                        .withText(R.string.rolling_promo_set_1_first_banner_text),

                  Promos.Banner(R.string.rolling_promo_second_banner_key)
                        .withDayOfSale(2)
                        .withText(R.string.rolling_promo_set_1_second_banner_text),

                  Promos.Banner(R.string.rolling_promo_third_banner_key)
                        .withDayOfSale(3)
                        .withText(R.string.rolling_promo_set_1_third_banner_text)
            );

      // The builder is returned with no further call on it, so any later step on the promo is left
      // to the caller.
      return promo;
   }

   /**
    * Rolling promo built from the set 2 text resources. Because its keys are the same as those of
    * the first-time promo, only the displayed text tells the two apart within this code.
    */
   public static PromoBuilder getFirstRandomRollingPromo() {
      // Nothing is shared between the five chains. Changing a day, layout or key for every rolling
      // promo therefore means repeating the same edit in each method, or the sets will drift
      // apart.
      PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(

                  Promos.OfferExplanation(R.string.rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_2_first_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_2_first_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_2_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_2_first_interstitial_button_no),

                  Promos.OfferExplanation(R.string.rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_2_second_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_2_second_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_2_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_2_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(

                  Promos.Notification(R.string.rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.rolling_promo_set_2_first_notification_title)
                        .withText(R.string.rolling_promo_set_2_first_notification_text),

                  Promos.Notification(R.string.rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.rolling_promo_set_2_second_notification_title)
                        .withText(R.string.rolling_promo_set_2_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(

                  Promos.Slidedown(R.string.monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withLayout(R.layout.monthly_promo_slidedown)
                        .withText(R.string.rolling_promo_set_2_slidedown_text)
                        .withButtonText(R.string.rolling_promo_set_2_slidedown_button_text)
            )
            .showFirstApplicableBannerFrom(

                  Promos.Banner(R.string.rolling_promo_first_banner_key)
                        .withDayOfSale(1)
                        .withText(R.string.rolling_promo_set_2_first_banner_text),

                  Promos.Banner(R.string.rolling_promo_second_banner_key)
                        .withDayOfSale(2)
                        .withText(R.string.rolling_promo_set_2_second_banner_text),

                  Promos.Banner(R.string.rolling_promo_third_banner_key)
                        .withDayOfSale(3)
                        .withText(R.string.rolling_promo_set_2_third_banner_text)
            );

      // Returns the assembled set 2 builder unchanged.
      return promo;
   }

   /**
    * Rolling promo built from set 3. The set number is one higher than the ordinal in the method
    * name: second random uses set 3, and the fourth uses set 5.
    */
   public static PromoBuilder getSecondRandomRollingPromo() {
      // Offer explanations carry a layout, subtitle, description and buy and stay-free button
      // labels. Notifications carry only a title and text, banners only a text, and the slide-down
      // a layout, a text and a button text. A new string set must supply every one of these
      // resources.
      PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(

                  Promos.OfferExplanation(R.string.rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_3_first_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_3_first_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_3_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_3_first_interstitial_button_no),

                  Promos.OfferExplanation(R.string.rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_3_second_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_3_second_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_3_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_3_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(

                  Promos.Notification(R.string.rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.rolling_promo_set_3_first_notification_title)
                        .withText(R.string.rolling_promo_set_3_first_notification_text),

                  Promos.Notification(R.string.rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.rolling_promo_set_3_second_notification_title)
                        .withText(R.string.rolling_promo_set_3_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(

                  Promos.Slidedown(R.string.monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withLayout(R.layout.monthly_promo_slidedown)
                        .withText(R.string.rolling_promo_set_3_slidedown_text)
                        .withButtonText(R.string.rolling_promo_set_3_slidedown_button_text)
            )
            .showFirstApplicableBannerFrom(

                  Promos.Banner(R.string.rolling_promo_first_banner_key)
                        .withDayOfSale(1)
                        .withText(R.string.rolling_promo_set_3_first_banner_text),

                  Promos.Banner(R.string.rolling_promo_second_banner_key)
                        .withDayOfSale(2)
                        .withText(R.string.rolling_promo_set_3_second_banner_text),

                  Promos.Banner(R.string.rolling_promo_third_banner_key)
                        .withDayOfSale(3)
                        .withText(R.string.rolling_promo_set_3_third_banner_text)
            );

      // Returns the assembled set 3 builder unchanged.
      return promo;
   }

   /**
    * Rolling promo built from the set 4 text resources, with the same days, layouts and keys as
    * the other methods.
    */
   public static PromoBuilder getThirdRandomRollingPromo() {
      // Within each group, keep the first, second and third keys on the entries for the earliest,
      // middle and latest days, as every other method does, so that a key refers to the same day
      // in all five sets.
      PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(

                  Promos.OfferExplanation(R.string.rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_4_first_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_4_first_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_4_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_4_first_interstitial_button_no),

                  Promos.OfferExplanation(R.string.rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_4_second_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_4_second_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_4_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_4_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(

                  Promos.Notification(R.string.rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.rolling_promo_set_4_first_notification_title)
                        .withText(R.string.rolling_promo_set_4_first_notification_text),

                  Promos.Notification(R.string.rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.rolling_promo_set_4_second_notification_title)
                        .withText(R.string.rolling_promo_set_4_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(

                  Promos.Slidedown(R.string.monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withLayout(R.layout.monthly_promo_slidedown)
                        .withText(R.string.rolling_promo_set_4_slidedown_text)
                        .withButtonText(R.string.rolling_promo_set_4_slidedown_button_text)
            )
            .showFirstApplicableBannerFrom(

                  Promos.Banner(R.string.rolling_promo_first_banner_key)
                        .withDayOfSale(1)
                        .withText(R.string.rolling_promo_set_4_first_banner_text),

                  Promos.Banner(R.string.rolling_promo_second_banner_key)
                        .withDayOfSale(2)
                        .withText(R.string.rolling_promo_set_4_second_banner_text),

                  Promos.Banner(R.string.rolling_promo_third_banner_key)
                        .withDayOfSale(3)
                        .withText(R.string.rolling_promo_set_4_third_banner_text)
            );

      // Returns the assembled set 4 builder unchanged.
      return promo;
   }

   /**
    * Rolling promo built from set 5, the highest-numbered string set used in this class.
    */
   public static PromoBuilder getFourthRandomRollingPromo() {
      // Identical in structure to the other four chains. Only the set_5 string resources differ,
      // including the slide-down text and its button label.
      PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(

                  Promos.OfferExplanation(R.string.rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_5_first_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_5_first_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_5_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_5_first_interstitial_button_no),

                  Promos.OfferExplanation(R.string.rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.promo_screen_50_percent)
                        .withSubtitle(R.string.rolling_promo_set_5_second_interstitial_subtitle)
                        .withDescription(R.string.rolling_promo_set_5_second_interstitial_description)
                        .withBuyButton(R.string.rolling_promo_set_5_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.rolling_promo_set_5_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(

                  Promos.Notification(R.string.rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.rolling_promo_set_5_first_notification_title)
                        .withText(R.string.rolling_promo_set_5_first_notification_text),

                  Promos.Notification(R.string.rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.rolling_promo_set_5_second_notification_title)
                        .withText(R.string.rolling_promo_set_5_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(

                  Promos.Slidedown(R.string.monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withLayout(R.layout.monthly_promo_slidedown)
                        .withText(R.string.rolling_promo_set_5_slidedown_text)
                        .withButtonText(R.string.rolling_promo_set_5_slidedown_button_text)
            )
            .showFirstApplicableBannerFrom(

                  Promos.Banner(R.string.rolling_promo_first_banner_key)
                        .withDayOfSale(1)
                        .withText(R.string.rolling_promo_set_5_first_banner_text),

                  Promos.Banner(R.string.rolling_promo_second_banner_key)
                        .withDayOfSale(2)
                        .withText(R.string.rolling_promo_set_5_second_banner_text),

                  Promos.Banner(R.string.rolling_promo_third_banner_key)
                        .withDayOfSale(3)
                        .withText(R.string.rolling_promo_set_5_third_banner_text)
            );

      // Returns the assembled set 5 builder unchanged.
      return promo;
   }
}

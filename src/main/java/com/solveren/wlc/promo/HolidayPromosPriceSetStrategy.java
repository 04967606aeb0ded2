/*
 * Registers a fixed series of single-day promotions with a PromoSetBuilder, each offering the same
 * three discounted subscriptions. addPromos calls one of four per-family helpers for each listed
 * day. The helpers fill in the family's illustration, interstitial copy and banner text and pass
 * everything to addSpotPromo. addSpotPromo builds one Promo whose start and end date are the same
 * day. Two families exist, December and New Year's, and each has an ordinary-day helper and a
 * last-day helper; the builder passed in is the only state touched.
 */
package com.solveren.wlc.promo;

import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.upsell.purchase.PurchasePrograms;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;

public class HolidayPromosPriceSetStrategy implements ExperimentPriceSetStrategy
{
    /**
     * Days are yyyy-MM-dd strings and are registered from the latest day to the earliest. The
     * promo name and the interstitial, banner and notification analytics keys change with every
     * day. Notification text is shared across neighbouring days: the two earliest New Year's days
     * both pass notification_day_1, while their keys are day_1 and day_2.
     */
    @Override
    public void addPromos(PromoSetBuilder priceBuilder)
    {

        addNewYearsLastDaySpotPromo(priceBuilder, "2017-01-14", R.string.new_years_promo_name_01_14);

        addNewYearsSpotPromo(priceBuilder, "2017-01-12", R.string.new_years_promo_name_01_12, R.string.new_years_promo_interstitial_day_7_key, R.string.new_years_promo_banner_day_7_key, R.string.new_years_promo_notification_day_7_key, R.string.new_years_promo_notification_day_3);
        addNewYearsSpotPromo(priceBuilder, "2017-01-09", R.string.new_years_promo_name_01_09, R.string.new_years_promo_interstitial_day_6_key, R.string.new_years_promo_banner_day_6_key, R.string.new_years_promo_notification_day_6_key, R.string.new_years_promo_notification_day_3);

        addNewYearsSpotPromo(priceBuilder, "2017-01-07", R.string.new_years_promo_name_01_07, R.string.new_years_promo_interstitial_day_5_key, R.string.new_years_promo_banner_day_5_key, R.string.new_years_promo_notification_day_5_key, R.string.new_years_promo_notification_day_2);
        addNewYearsSpotPromo(priceBuilder, "2017-01-03", R.string.new_years_promo_name_01_03, R.string.new_years_promo_interstitial_day_4_key, R.string.new_years_promo_banner_day_4_key, R.string.new_years_promo_notification_day_4_key, R.string.new_years_promo_notification_day_2);
        addNewYearsSpotPromo(priceBuilder, "2017-01-01", R.string.new_years_promo_name_01_01, R.string.new_years_promo_interstitial_day_3_key, R.string.new_years_promo_banner_day_3_key, R.string.new_years_promo_notification_day_3_key, R.string.new_years_promo_notification_day_2);

        addNewYearsSpotPromo(priceBuilder, "2016-12-31", R.string.new_years_promo_name_12_31, R.string.new_years_promo_interstitial_day_2_key, R.string.new_years_promo_banner_day_2_key, R.string.new_years_promo_notification_day_2_key, R.string.new_years_promo_notification_day_1);
        addNewYearsSpotPromo(priceBuilder, "2016-12-27", R.string.new_years_promo_name_12_27, R.string.new_years_promo_interstitial_day_1_key, R.string.new_years_promo_banner_day_1_key, R.string.new_years_promo_notification_day_1_key, R.string.new_years_promo_notification_day_1);

        // Each family's last day goes through its last-day helper, which fixes the analytics keys
        // and notification text itself instead of taking them as arguments.
        addDecemberLastDaySpotPromo(priceBuilder, "2016-12-26", R.string.december_promo_name_12_26);

        addDecemberSpotPromo(priceBuilder, "2016-12-25", R.string.december_promo_name_12_25, R.string.december_promo_interstitial_day_4_key, R.string.december_promo_banner_day_4_key, R.string.december_promo_notification_day_4_key, R.string.december_promo_notification_day_3);
        addDecemberSpotPromo(priceBuilder, "2016-12-23", R.string.december_promo_name_12_23, R.string.december_promo_interstitial_day_3_key, R.string.december_promo_banner_day_3_key, R.string.december_promo_notification_day_3_key, R.string.december_promo_notification_day_2);
        addDecemberSpotPromo(priceBuilder, "2016-12-21", R.string.december_promo_name_12_21, R.string.december_promo_interstitial_day_2_key, R.string.december_promo_banner_day_2_key, R.string.december_promo_notification_day_2_key, R.string.december_promo_notification_day_1);
        addDecemberSpotPromo(priceBuilder, "2016-12-19", R.string.december_promo_name_12_19, R.string.december_promo_interstitial_day_1_key, R.string.december_promo_banner_day_1_key, R.string.december_promo_notification_day_1_key, R.string.december_promo_notification_day_1);
    }

    /**
     * For an ordinary New Year's day this uses the first illustration, the first interstitial
     * copy, the rolling banner text and bannerIsLastDay false; only the name and the four per-day
     * ids vary between calls.
     */
    private void addNewYearsSpotPromo(PromoSetBuilder priceBuilder, String spotTime,
                                      int spotPromoName,
                                      int offerExplanationAnalyticsId, int bannerAnalyticsId, int notificationAnalyticsId,
                                      int notificationTextId)
    {
        addSpotPromo(priceBuilder, spotTime, spotPromoName,
                offerExplanationAnalyticsId,
                R.drawable.new_years_promo_illustration_1,
                R.string.new_years_promo_first_interstitial_title, R.string.new_years_promo_first_interstitial_text, R.string.new_years_promo_interstitial_button,
                bannerAnalyticsId, R.string.pv2_rolling_promo_banner_text,
                false,
                notificationAnalyticsId, notificationTextId);
    }

    /**
     * Differs from the ordinary New Year's helper in using the second illustration, the second
     * interstitial title and text, the last-banner text, bannerIsLastDay true and fixed last-day
     * analytics keys.
     */
    private void addNewYearsLastDaySpotPromo(PromoSetBuilder priceBuilder, String spotTime, int spotPromoName)
    {
        addSpotPromo(priceBuilder, spotTime, spotPromoName,
                R.string.new_years_promo_interstitial_last_day_key,
                R.drawable.new_years_promo_illustration_2,
                R.string.new_years_promo_second_interstitial_title, R.string.new_years_promo_second_interstitial_text, R.string.new_years_promo_interstitial_button,
                R.string.new_years_promo_banner_last_day_key, R.string.pv2_rolling_promo_last_banner_text,
                true,
                R.string.new_years_promo_notification_last_day_key, R.string.new_years_promo_notification_last_day);
    }

    /**
     * Same shape as the ordinary New Year's helper, but with the December illustration and
     * interstitial copy; the banner text is the same shared rolling-banner string.
     */
    private void addDecemberSpotPromo(PromoSetBuilder priceBuilder, String spotTime,
                                      int spotPromoName,
                                      int offerExplanationAnalyticsId, int bannerAnalyticsId, int notificationAnalyticsId,
                                      int notificationTextId)
    {
        addSpotPromo(priceBuilder, spotTime, spotPromoName,
                offerExplanationAnalyticsId,
                R.drawable.december_promo_illustration_1,
                R.string.december_promo_first_interstitial_title, R.string.december_promo_first_interstitial_text, R.string.december_promo_interstitial_button,
                bannerAnalyticsId, R.string.pv2_rolling_promo_banner_text,
                false,
                notificationAnalyticsId, notificationTextId);
    }

    /**
     * December counterpart of the last-day helper; it shares the last-banner text string with the
     * New Year's one and also marks the banner as the last day.
     */
    private void addDecemberLastDaySpotPromo(PromoSetBuilder priceBuilder, String spotTime, int spotPromoName)
    {
        addSpotPromo(priceBuilder, spotTime, spotPromoName,
                R.string.december_promo_interstitial_last_day_key,
                R.drawable.december_promo_illustration_2,
                R.string.december_promo_second_interstitial_title, R.string.december_promo_second_interstitial_text, R.string.december_promo_interstitial_button,
                R.string.december_promo_banner_last_day_key, R.string.pv2_rolling_promo_last_banner_text,
                true,
                R.string.december_promo_notification_last_day_key, R.string.december_promo_notification_last_day);
    }

    /**
     * Builds one promotion and adds it to promoBuilder. The helpers pass their notification
     * analytics key as notificationTextId and their notification text as notificationTitleId. So
     * the key goes to Promos.Notification(...) and the text goes to withTitle, while the body
     * always comes from holiday_promo_notification_body. spotDate serves as the start date, the
     * end date, and the show date for the interstitial, banner and notification, so everything
     * about one promo is tied to that single day.
     */
    private void addSpotPromo(PromoSetBuilder promoBuilder, String spotDate, final int promoName, final int promoAnalyticsId,
                              final int illustration1, final int firstInterstitialTitle, final int firstInterstitialText, final int buyButton,
                              final int bannerAnalyticsId, final int bannerText, boolean bannerIsLastDay, final int notificationTextId, final int notificationTitleId)
    {
        // The diabetes subscription's curriculum depends on locale: it is DBMKO when
        // isKoreanSpeaker() reports true and NDPP otherwise. Its purchase program is looked up
        // with Curriculum.NDPP in either case.
        Curriculum diabetesProgram = Curriculum.NDPP;
        if (NoomLocalizationUtils.isKoreanSpeaker())
        {
            diabetesProgram = Curriculum.DBMKO;
        }
        final Curriculum diabetesProgramByLocale = diabetesProgram;
        // Three subscriptions are offered in this order: HW, the locale-dependent diabetes one,
        // and PHTN. Each has promo, markup and strike-through price strings and is flagged as a
        // promo. The HW entry uses a dedicated strikeout string, while the other two use their
        // regular price string as the strike-through.
        promoBuilder.addPromo(Promos.Promo()
                        .spotPromotion(Promos.SpotPromotion()
                                        .withStartDate(spotDate)
                                        .withEndDate(spotDate)
                        )
                        .withName(promoName)
                        .withPrices(
                                Promos.Subscription(R.string.purchase_hw_program_product_promo_product_id)
                                        .withName(R.string.purchase_hw_program_product_title)
                                        .withCurriculum(Curriculum.HW)
                                        .withPriceString(R.string.purchase_hw_program_promo_price)
                                        .withMarkupPriceString(R.string.purchase_hw_program_promo_markup_price)
                                        .withStrikeThroughPriceString(R.string.purchase_hw_program_strikeout_price)
                                        .withPurchaseProgram(PurchasePrograms.get(Curriculum.HW))
                                        .withIsPromo(true),
                                Promos.Subscription(R.string.purchase_ndpp_program_product_promo_product_id)
                                        .withName(R.string.purchase_ndpp_program_product_title)
                                        .withCurriculum(diabetesProgramByLocale)
                                        .withPriceString(R.string.purchase_ndpp_program_promo_price)
                                        .withMarkupPriceString(R.string.purchase_ndpp_program_promo_markup_price)
                                        .withStrikeThroughPriceString(R.string.purchase_ndpp_program_price)
                                        .withPurchaseProgram(PurchasePrograms.get(Curriculum.NDPP))
                                        .withIsPromo(true),
                                Promos.Subscription(R.string.purchase_phtn_program_product_promo_product_id)
                                        .withName(R.string.purchase_phtn_program_product_title)
                                        .withCurriculum(Curriculum.PHTN)
                                        .withPriceString(R.string.purchase_phtn_program_promo_price)
                                        .withMarkupPriceString(R.string.purchase_phtn_program_promo_markup_price)
                                        .withStrikeThroughPriceString(R.string.purchase_phtn_program_price)
                                        .withPurchaseProgram(PurchasePrograms.get(Curriculum.PHTN))
                                        .withIsPromo(true)
                        )
                        .showFirstApplicableOfferExplanationFrom(Promos.OfferExplanation(promoAnalyticsId)
                                        .withDateToShow(spotDate)
                                        .withIllustration(illustration1)
                                        .withTitle(firstInterstitialTitle)
                                        .withDescription(firstInterstitialText)
                                        .withBuyButton(buyButton)
                        )
                        .showFirstApplicableBannerFrom(Promos.Banner(bannerAnalyticsId)
                                        .withDateToShow(spotDate)
                                        .withText(bannerText)
                                        .withIsLastDay(bannerIsLastDay)
                        )
                        .showFirstApplicableNotificationFrom(Promos.Notification(notificationTextId)
                                        .withDateToShow(spotDate)
                                        .withTitle(notificationTitleId)
                                        .withText(R.string.holiday_promo_notification_body)
                        )
        );

    }
}

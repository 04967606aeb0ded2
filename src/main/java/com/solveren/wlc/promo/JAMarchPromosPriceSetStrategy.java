/*
 * Registers two Japan-targeted spot promotions on a PromoSetBuilder, but only when the
 * localization check reports a Japanese speaker. Both promos offer the same three discounted
 * subscriptions built from string resources, and they differ in their spot promotion window, promo
 * name key, and the interstitial, banner and notification entries attached. The first covers a
 * multi-day window with two dated interstitials and two dated notifications. The second covers
 * only the day after that window ends, with last-day variants of each. Each private method builds
 * one PromoBuilder chain and hands it to the shared builder.
 */
package com.solveren.wlc.promo;

import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.upsell.purchase.PurchasePrograms;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.R;

/**
 * Holds no state, so one instance can serve any number of addPromos calls, each of which appends
 * freshly built promos.
 */
public class JAMarchPromosPriceSetStrategy implements ExperimentPriceSetStrategy {

    /**
     * Adds either zero or two promos to the given builder; it never removes or replaces anything
     * the builder already holds.
     */
    @Override
    public void addPromos(PromoSetBuilder promoSetBuilder) {
        // When the check is false the method returns without touching the builder, so non-Japanese
        // speakers get neither promo even though both target country JP.
        if (NoomLocalizationUtils.isJapaneseSpeaker()) {
            addRangeSpotPromo(promoSetBuilder);
            // The range promo is added before the last-day promo, so the builder receives them in
            // the order of their windows.
            addLastDaySpotPromo(promoSetBuilder);
        }
    }

    /**
     * Builds the window promo. The spot promotion limits it to country code JP between its start
     * and end date strings, and its name key sets it apart from the last-day promo, which reuses
     * the same prices.
     */
    private void addRangeSpotPromo(PromoSetBuilder promoSetBuilder) {
        // The prices list holds three subscriptions, each pairing a promo product id with a title,
        // a curriculum, promo, markup and strike-through price strings, a purchase program looked
        // up by curriculum, and the promo flag. Two offer explanations share illustration, title,
        // text and button but have distinct keys and show dates six days apart, and the builder is
        // asked to show the first applicable one. The single banner is marked always shown, and
        // two notifications, again with distinct keys, carry start dates matching the two
        // interstitial days.
        PromoBuilder promo = Promos.Promo()
                .spotPromotion(
                        Promos.SpotPromotion()
                                .withStartDate("2017-03-23")
                                .withEndDate("2017-04-06")
                                .withTargetCountry("JP"))
                .withName(R.string.ja_march_promo_name_key)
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
                        .withCurriculum(Curriculum.DBM)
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
                        .withIsPromo(true))

                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.ja_march_promo_interstitial_day_1_key)
                        .withIllustration(R.drawable.ja_march_promo_illustration)
                        .withTitle(R.string.ja_march_promo_interstitial_title)
                        .withDescription(R.string.ja_march_promo_interstitial_text)
                        .withBuyButton(R.string.ja_march_promo_interstitial_button)
                        .withDateToShow("2017-03-24"),

                        Promos.OfferExplanation(R.string.ja_march_promo_interstitial_day_2_key)
                        .withIllustration(R.drawable.ja_march_promo_illustration)
                        .withTitle(R.string.ja_march_promo_interstitial_title)
                        .withDescription(R.string.ja_march_promo_interstitial_text)
                        .withBuyButton(R.string.ja_march_promo_interstitial_button)
                        .withDateToShow("2017-03-30"))

                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.ja_march_promo_banner_key)
                        .withText(R.string.pv2_rolling_promo_banner_text)
                        .alwaysShown())

                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.ja_march_promo_notification_day_1_key)
                        .withTitle(R.string.ja_march_promo_notification)
                        .withText(R.string.ja_march_promo_notification_body)
                        .withStartDate("2017-03-24"),

                        Promos.Notification(R.string.ja_march_promo_notification_day_2_key)
                                .withTitle(R.string.ja_march_promo_notification)
                                .withText(R.string.ja_march_promo_notification_body)
                                .withStartDate("2017-03-30"));

        // Without this call the chain above is built and then discarded; addPromo is what puts the
        // promo into the set.
        promoSetBuilder.addPromo(promo);
    }

    /**
     * Builds the last-day promo. Its spot promotion uses the same date string for start and end,
     * so its window is a single day, the one right after the range promo ends.
     */
    private void addLastDaySpotPromo(PromoSetBuilder promoSetBuilder) {
        // The prices are the same three subscriptions as in the range promo, so only the attached
        // messaging changes. Each of the interstitial, banner and notification lists has one entry
        // with its own last-day key, and all three use withDateToShow with the same single date.
        // The banner sets the last-day flag instead of being always shown, and the notification
        // uses withDateToShow rather than the withStartDate used by the range promo's
        // notifications.
        PromoBuilder promo = Promos.Promo()
                .spotPromotion(
                        Promos.SpotPromotion()
                                .withStartDate("2017-04-07")
                                .withEndDate("2017-04-07")
                                .withTargetCountry("JP"))
                .withName(R.string.ja_march_promo_last_day_name_key)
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
                        .withCurriculum(Curriculum.DBM)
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
                        .withIsPromo(true))

                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.ja_march_promo_last_day_interstitial_key)
                        .withIllustration(R.drawable.ja_march_promo_illustration)
                        .withTitle(R.string.ja_march_promo_interstitial_title)
                        .withDescription(R.string.ja_march_promo_interstitial_text)
                        .withBuyButton(R.string.ja_march_promo_interstitial_button)
                        .withDateToShow("2017-04-07"))

                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.ja_march_promo_last_day_banner_key)
                        .withText(R.string.pv2_rolling_promo_banner_text)
                        .withIsLastDay(true)
                        .withDateToShow("2017-04-07"))

                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.ja_march_promo_notification_last_day_key)
                        .withTitle(R.string.ja_march_promo_notification_last_day)
                        .withText(R.string.ja_march_promo_notification_body)
                        .withDateToShow("2017-04-07"));

        // Because addPromos calls this method second, this promo always lands after the range
        // promo in the builder.
        promoSetBuilder.addPromo(promo);
    }
}

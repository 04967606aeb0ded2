/*
 * Defines five variants of a three-day rolling promo, one per method, and returns each as a
 * PromoBuilder that has not been built. All five share the same element keys, layouts, day-of-sale
 * schedule, 50 percent discount, slide-down text and banner texts. They differ only in the
 * resource set used for the offer explanation and notification texts: set 1 for the first-time
 * promo, sets 2 to 5 for the four random ones. Each chain lists two offer explanations for days 1
 * and 3, two notifications for days 1 and 3, one slide-down marked alwaysShown, and three banners
 * for days 1, 2 and 3, with the third flagged as the last day.
 */
package com.solveren.wlc.promo;

import com.solveren.wlc.promo.model.PromoBuilder;
import com.lorbebex.noom.R;

/**
 * Holds no state apart from the shared discount constant. Every method starts a fresh chain with
 * Promos.Promo() and returns it.
 */
public class ProgramsV2RollingPromosFactory implements RollingPromosFactory {

    /**
     * Passed to both offer explanations and the slide-down in all five methods, so editing it
     * changes the discount in every variant at once. The banners and notifications take no
     * discount value.
     */
    private final static int DISCOUNT_50_PERCENT = 50;

    /**
     * First random variant: the interstitial and notification texts come from resource set 2,
     * while the slide-down reuses set 1's text. The keys match the other methods, so the elements
     * are keyed the same across variants and only the wording differs.
     */
    @Override
    public PromoBuilder getFirstRandomRollingPromo() {
        // Each showFirstApplicable...From call receives the builders for one element kind, listed
        // from the earliest day of sale to the latest. CurrentPromo scans each element list from
        // the front and takes the first element whose trigger fires. If the built promo keeps this
        // order, the earlier entry is the one picked when several fire.
        PromoBuilder promo = Promos.Promo()
            .showFirstApplicableOfferExplanationFrom(
                Promos.OfferExplanation(R.string.pv2_rolling_promo_first_interstitial_key)
                        .withDayOfSale(1)
                        .withLayout(R.layout.monthly_promo_fullscreen)
                        .withDiscountPercent(DISCOUNT_50_PERCENT)
                        .withSubtitle(R.string.pv2_rolling_promo_set_2_first_interstitial_subtitle)
                        .withDescription(R.string.pv2_rolling_promo_set_2_first_interstitial_description)
                        .withBuyButton(R.string.pv2_rolling_promo_set_2_first_interstitial_button_yes)
                        .withStayFreeButton(R.string.pv2_rolling_promo_set_2_first_interstitial_button_no),
                Promos.OfferExplanation(R.string.pv2_rolling_promo_second_interstitial_key)
                        .withDayOfSale(3)
                        .withLayout(R.layout.monthly_promo_fullscreen)
                        .withDiscountPercent(DISCOUNT_50_PERCENT)
                        .withSubtitle(R.string.pv2_rolling_promo_set_2_second_interstitial_subtitle)
                        .withDescription(R.string.pv2_rolling_promo_set_2_second_interstitial_description)
                        .withBuyButton(R.string.pv2_rolling_promo_set_2_second_interstitial_button_yes)
                        .withStayFreeButton(R.string.pv2_rolling_promo_set_2_second_interstitial_button_no)
            )
            .showFirstApplicableNotificationFrom(
                Promos.Notification(R.string.pv2_rolling_promo_first_notification_key)
                        .withDayOfSale(1)
                        .withTitle(R.string.pv2_rolling_promo_set_2_first_notification_title)
                        .withText(R.string.pv2_rolling_promo_set_2_first_notification_text),
                Promos.Notification(R.string.pv2_rolling_promo_second_notification_key)
                        .withDayOfSale(3)
                        .withTitle(R.string.pv2_rolling_promo_set_2_second_notification_title)
                        .withText(R.string.pv2_rolling_promo_set_2_second_notification_text)
            )
            .showFirstApplicableSlideDownFrom(
                Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                    .alwaysShown()
                    .withLayout(R.layout.monthly_promo_slidedown)
                    .withDiscountPercent(DISCOUNT_50_PERCENT)
                    .withText(R.string.pv2_rolling_promo_set_1_slidedown_text)
            )
            .showFirstApplicableBannerFrom(
                Promos.Banner(R.string.pv2_rolling_promo_first_banner_key)
                    .withDayOfSale(1)
                    .withText(R.string.pv2_rolling_promo_banner_text),
                Promos.Banner(R.string.pv2_rolling_promo_second_banner_key)
                    .withDayOfSale(2)
                    .withText(R.string.pv2_rolling_promo_banner_text),
                Promos.Banner(R.string.pv2_rolling_promo_third_banner_key)
                    .withDayOfSale(3)
                    .withText(R.string.pv2_rolling_promo_last_banner_text)
                    .withIsLastDay(true)
            );

        // Returned without calling build(); PromoSetBuilder.addPromo(PromoBuilder) is one path
        // that builds it.
        return promo;
    }

    /**
     * Uses resource set 1 for every interstitial and notification text. Set 1 is also the set
     * whose slide-down text the four random variants borrow.
     */
    @Override
    public PromoBuilder getFirstTimeRollingPromo() {
        // Same shape as getFirstRandomRollingPromo. The offer explanations use the full-screen
        // layout on days 1 and 3, and the notifications carry a title and text on days 1 and 3.
        // The slide-down is marked alwaysShown and is given no day of sale. Of the banners on days
        // 1 to 3, only the third uses the last-banner text and withIsLastDay(true).
        PromoBuilder promo = Promos.Promo()
                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_first_interstitial_key)
                                .withDayOfSale(1)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_1_first_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_1_first_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_1_first_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_1_first_interstitial_button_no),
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_second_interstitial_key)
                                .withDayOfSale(3)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_1_second_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_1_second_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_1_second_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_1_second_interstitial_button_no)
                )
                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.pv2_rolling_promo_first_notification_key)
                                .withDayOfSale(1)
                                .withTitle(R.string.pv2_rolling_promo_set_1_first_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_1_first_notification_text),
                        Promos.Notification(R.string.pv2_rolling_promo_second_notification_key)
                                .withDayOfSale(3)
                                .withTitle(R.string.pv2_rolling_promo_set_1_second_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_1_second_notification_text)
                )
                .showFirstApplicableSlideDownFrom(
                        Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                                .alwaysShown()
                                .withLayout(R.layout.monthly_promo_slidedown)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withText(R.string.pv2_rolling_promo_set_1_slidedown_text)
                )
                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.pv2_rolling_promo_first_banner_key)
                                .withDayOfSale(1)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_second_banner_key)
                                .withDayOfSale(2)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_third_banner_key)
                                .withDayOfSale(3)
                                .withText(R.string.pv2_rolling_promo_last_banner_text)
                                .withIsLastDay(true)
                );

        // This class only builds the variants; it does not choose among them.
        return promo;
    }

    /**
     * Second random variant: the interstitial and notification texts come from resource set 3. The
     * slide-down and banner texts are the same resources as in every other method.
     */
    @Override
    public PromoBuilder getSecondRandomRollingPromo() {
        // The second offer explanation and second notification both use day of sale 3 and skip day
        // 2, while the banners also cover day 2. So the banner list is the only one here with an
        // element set to day 2.
        PromoBuilder promo = Promos.Promo()
                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_first_interstitial_key)
                                .withDayOfSale(1)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_3_first_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_3_first_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_3_first_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_3_first_interstitial_button_no),
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_second_interstitial_key)
                                .withDayOfSale(3)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_3_second_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_3_second_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_3_second_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_3_second_interstitial_button_no)
                )
                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.pv2_rolling_promo_first_notification_key)
                                .withDayOfSale(1)
                                .withTitle(R.string.pv2_rolling_promo_set_3_first_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_3_first_notification_text),
                        Promos.Notification(R.string.pv2_rolling_promo_second_notification_key)
                                .withDayOfSale(3)
                                .withTitle(R.string.pv2_rolling_promo_set_3_second_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_3_second_notification_text)
                )
                .showFirstApplicableSlideDownFrom(
                        Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                                .alwaysShown()
                                .withLayout(R.layout.monthly_promo_slidedown)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withText(R.string.pv2_rolling_promo_set_1_slidedown_text)
                )
                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.pv2_rolling_promo_first_banner_key)
                                .withDayOfSale(1)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_second_banner_key)
                                .withDayOfSale(2)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_third_banner_key)
                                .withDayOfSale(3)
                                .withText(R.string.pv2_rolling_promo_last_banner_text)
                                .withIsLastDay(true)
                );

        // Like the other methods, this returns the chain without calling build(), so the element
        // builders become elements only when the caller builds the promo.
        return promo;
    }

    /**
     * Third random variant: resource set 4 supplies the interstitial subtitle, description, buy
     * and stay-free button texts, and both notifications' title and text.
     */
    @Override
    public PromoBuilder getThirdRandomRollingPromo() {
        // Both offer explanations pass R.layout.monthly_promo_fullscreen and the slide-down passes
        // R.layout.monthly_promo_slidedown. Each method repeats these values, and only the
        // discount constant is shared, so a layout change has to be made in all five methods.
        PromoBuilder promo = Promos.Promo()
                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_first_interstitial_key)
                                .withDayOfSale(1)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_4_first_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_4_first_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_4_first_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_4_first_interstitial_button_no),
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_second_interstitial_key)
                                .withDayOfSale(3)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_4_second_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_4_second_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_4_second_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_4_second_interstitial_button_no)
                )
                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.pv2_rolling_promo_first_notification_key)
                                .withDayOfSale(1)
                                .withTitle(R.string.pv2_rolling_promo_set_4_first_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_4_first_notification_text),
                        Promos.Notification(R.string.pv2_rolling_promo_second_notification_key)
                                .withDayOfSale(3)
                                .withTitle(R.string.pv2_rolling_promo_set_4_second_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_4_second_notification_text)
                )
                .showFirstApplicableSlideDownFrom(
                        Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                                .alwaysShown()
                                .withLayout(R.layout.monthly_promo_slidedown)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withText(R.string.pv2_rolling_promo_set_1_slidedown_text)
                )
                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.pv2_rolling_promo_first_banner_key)
                                .withDayOfSale(1)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_second_banner_key)
                                .withDayOfSale(2)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_third_banner_key)
                                .withDayOfSale(3)
                                .withText(R.string.pv2_rolling_promo_last_banner_text)
                                .withIsLastDay(true)
                );

        // Returned with eight element builders attached: two offer explanations, two
        // notifications, one slide-down and three banners.
        return promo;
    }

    /**
     * Fourth random variant, using resource set 5. Like sets 2 to 4, it keeps set 1's slide-down
     * text.
     */
    @Override
    public PromoBuilder getFourthRandomRollingPromo() {
        // The notification builders take a title and text but no layout or discount. The offer
        // explanations take a subtitle, a description and two button labels, which here are the
        // set 5 yes and no strings.
        PromoBuilder promo = Promos.Promo()
                .showFirstApplicableOfferExplanationFrom(
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_first_interstitial_key)
                                .withDayOfSale(1)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_5_first_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_5_first_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_5_first_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_5_first_interstitial_button_no),
                        Promos.OfferExplanation(R.string.pv2_rolling_promo_second_interstitial_key)
                                .withDayOfSale(3)
                                .withLayout(R.layout.monthly_promo_fullscreen)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withSubtitle(R.string.pv2_rolling_promo_set_5_second_interstitial_subtitle)
                                .withDescription(R.string.pv2_rolling_promo_set_5_second_interstitial_description)
                                .withBuyButton(R.string.pv2_rolling_promo_set_5_second_interstitial_button_yes)
                                .withStayFreeButton(R.string.pv2_rolling_promo_set_5_second_interstitial_button_no)
                )
                .showFirstApplicableNotificationFrom(
                        Promos.Notification(R.string.pv2_rolling_promo_first_notification_key)
                                .withDayOfSale(1)
                                .withTitle(R.string.pv2_rolling_promo_set_5_first_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_5_first_notification_text),
                        Promos.Notification(R.string.pv2_rolling_promo_second_notification_key)
                                .withDayOfSale(3)
                                .withTitle(R.string.pv2_rolling_promo_set_5_second_notification_title)
                                .withText(R.string.pv2_rolling_promo_set_5_second_notification_text)
                )
                .showFirstApplicableSlideDownFrom(
                        Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                                .alwaysShown()
                                .withLayout(R.layout.monthly_promo_slidedown)
                                .withDiscountPercent(DISCOUNT_50_PERCENT)
                                .withText(R.string.pv2_rolling_promo_set_1_slidedown_text)
                )
                .showFirstApplicableBannerFrom(
                        Promos.Banner(R.string.pv2_rolling_promo_first_banner_key)
                                .withDayOfSale(1)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_second_banner_key)
                                .withDayOfSale(2)
                                .withText(R.string.pv2_rolling_promo_banner_text),
                        Promos.Banner(R.string.pv2_rolling_promo_third_banner_key)
                                .withDayOfSale(3)
                                .withText(R.string.pv2_rolling_promo_last_banner_text)
                                .withIsLastDay(true)
                );

        // The keys, days and layouts here mirror the other four methods; a variant that changed
        // one of them would no longer line up with the rest.
        return promo;
    }
}

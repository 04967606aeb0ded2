/*
 * Registers prices for the lower-price experiment arm. It adds a rolling promo with discounted HW,
 * diabetes and PHTN subscriptions that show strike-through prices, and a baseline promo with
 * regular monthly prices for the same three programs. Both target
 * Experiment.PROGRAMS_TWO_LOWER_PRICE. The diabetes entry defaults to NDPP resources and switches
 * to DBMKO for Korean speakers. StructuredProgramsLowestPriceSetStrategy has the same structure
 * but uses the lowest-price resources and experiment.
 */
package com.solveren.wlc.promo.experiment;

import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.promo.ExperimentPriceSetStrategy;
import com.solveren.wlc.promo.ProgramsV1RollingPromosFactory;
import com.solveren.wlc.promo.PromoSetBuilder;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.PriceBuilder;
import com.solveren.wlc.promo.triggers.SimplePromoTriggerBuilder;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.resources.R;

public class StructuredProgramsLowerPriceSetStrategy implements ExperimentPriceSetStrategy {

    @Override
    public void addPromos(PromoSetBuilder priceBuilder) {

        // These seven values start as NDPP resources. The Korean branch replaces all seven
        // together, so the curriculum, name, product ids and price strings always come from the
        // same program.
        Curriculum diabetesCurriculum = Curriculum.NDPP;
        int diabetesProgramNameId = R.string.prices_ndpp_monthly_name;
        int diabetesPriceProductId = R.string.prices_ndpp_monthly_product_id_lower;
        int diabetesPriceStringId = R.string.prices_ndpp_monthly_price_lower;
        int diabetesPromoPriceProductId = R.string.rolling_promo_prices_ndpp_product_id_lower;
        int diabetesPromoPriceStringId = R.string.rolling_promo_prices_ndpp_price_lower;
        int diabetesPromoPriceStrikePriceStringId = R.string.rolling_promo_prices_ndpp_strike_price_lower;

        if (NoomLocalizationUtils.isKoreanSpeaker()) {
            diabetesCurriculum = Curriculum.DBMKO;
            diabetesProgramNameId = R.string.prices_dbmko_monthly_name;
            diabetesPriceProductId = R.string.prices_dbmko_monthly_product_id_lower;
            diabetesPriceStringId = R.string.prices_dbmko_monthly_price_lower;
            diabetesPromoPriceProductId = R.string.rolling_promo_prices_dbmko_product_id_lower;
            diabetesPromoPriceStringId = R.string.rolling_promo_prices_dbmko_price_lower;
            diabetesPromoPriceStrikePriceStringId = R.string.rolling_promo_prices_dbmko_strike_price_lower;
        }

        // Both diabetes prices are built once and placed in the middle of their price lists. Only
        // the promo price carries a strike-through string; the baseline price has just the regular
        // monthly price.
        PriceBuilder ndppPromoPrice = Promos.Subscription(diabetesPromoPriceProductId).withName(diabetesProgramNameId).withCurriculum(diabetesCurriculum).withPriceString(diabetesPromoPriceStringId).withStrikeThroughPriceString(diabetesPromoPriceStrikePriceStringId);
        PriceBuilder ndppBaselinePrice = Promos.Subscription(diabetesPriceProductId).withName(diabetesProgramNameId).withCurriculum(diabetesCurriculum).withPriceString(diabetesPriceStringId);

        // The rolling promo lists prices in the order HW, diabetes, PHTN. Every entry uses a
        // rolling-promo product id, a lower price string and a strike-through price string, and
        // ProgramsV1RollingPromosFactory supplies the rolling promos for the experiment.
        priceBuilder.addRollingPromo(
                new ParameterizedRollingPromoBuilder()
                    .withPromoName(R.string.programs_rolling_promo_name)
                    .withPromoExperiment(Experiment.PROGRAMS_TWO_LOWER_PRICE)
                    .withPromoPrices(
                            Promos.Subscription(R.string.rolling_promo_prices_hw_product_id_lower).withName(R.string.prices_hw_monthly_name).withCurriculum(Curriculum.HW).withPriceString(R.string.rolling_promo_prices_hw_price_lower).withStrikeThroughPriceString(R.string.rolling_promo_prices_hw_strike_price_lower),
                            ndppPromoPrice,
                            Promos.Subscription(R.string.rolling_promo_prices_phtn_product_id_lower).withName(R.string.prices_phtn_monthly_name).withCurriculum(Curriculum.PHTN).withPriceString(R.string.rolling_promo_prices_phtn_price_lower).withStrikeThroughPriceString(R.string.rolling_promo_prices_phtn_strike_price_lower)
                    )
                    .withRollingPromosFactory(new ProgramsV1RollingPromosFactory())
                    .build()
        );

        // The baseline promo is triggered by the same experiment through
        // SimplePromoTriggerBuilder. It lists the regular monthly lower-price products in the same
        // HW, diabetes, PHTN order, with no strike-through prices. Its single slidedown is marked
        // always shown, so it is the first applicable one.
        priceBuilder.addPromo(
                Promos.Promo().withName(R.string.programs_baseline_promo_name)
                        .baseline(
                                new SimplePromoTriggerBuilder().targetExperiments(Experiment.PROGRAMS_TWO_LOWER_PRICE)
                        )
                        .withPrices(
                                Promos.Subscription(R.string.prices_hw_monthly_product_id_lower).withName(R.string.prices_hw_monthly_name).withCurriculum(Curriculum.HW).withPriceString(R.string.prices_hw_monthly_price_lower),
                                ndppBaselinePrice,
                                Promos.Subscription(R.string.prices_phtn_monthly_product_id_lower).withName(R.string.prices_phtn_monthly_name).withCurriculum(Curriculum.PHTN).withPriceString(R.string.prices_phtn_monthly_price_lower)
                        )
                        .showFirstApplicableSlideDownFrom(
                                Promos.Slidedown(R.string.monthly_promo_slidedown_key).alwaysShown().withTitle(R.string.slidedown_title).withIcon(R.drawable.upsell_slidedown_icon).withText(R.string.slidedown_text).withLayout(R.layout.slidedown_ad_layout)
                        )
        );
    }
}

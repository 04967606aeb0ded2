/*
 * Registers prices for the lowest-price experiment arm. It adds a rolling promo with discounted
 * HW, diabetes and PHTN subscriptions that show strike-through prices, and a baseline promo with
 * regular monthly prices for the same programs. Both target Experiment.PROGRAMS_TWO_LOWEST_PRICE.
 * The diabetes entry uses NDPP resources unless the localization check reports a Korean speaker,
 * in which case it uses DBMKO. The structure matches StructuredProgramsLowerPriceSetStrategy, with
 * only the resource suffixes and experiment different.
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

public class StructuredProgramsLowestPriceSetStrategy implements ExperimentPriceSetStrategy  {

    @Override
    public void addPromos(PromoSetBuilder priceBuilder) {
        // These are the NDPP defaults. Each holds a resource id or a curriculum value, not a
        // resolved price.
        Curriculum diabetesCurriculum = Curriculum.NDPP;
        int diabetesProgramNameId = R.string.prices_ndpp_monthly_name;
        int diabetesPriceProductId = R.string.prices_ndpp_monthly_product_id_lowest;
        int diabetesPriceStringId = R.string.prices_ndpp_monthly_price_lowest;
        int diabetesPromoPriceProductId = R.string.rolling_promo_prices_ndpp_product_id_lowest;
        int diabetesPromoPriceStringId = R.string.rolling_promo_prices_ndpp_price_lowest;
        int diabetesPromoPriceStrikePriceStringId = R.string.rolling_promo_prices_ndpp_strike_price_lowest;

        // For Korean speakers, all seven values are swapped together, so the diabetes entries
        // never mix NDPP and DBMKO resources.
        if (NoomLocalizationUtils.isKoreanSpeaker()) {
            diabetesCurriculum = Curriculum.DBMKO;
            diabetesProgramNameId = R.string.prices_dbmko_monthly_name;
            diabetesPriceProductId = R.string.prices_dbmko_monthly_product_id_lowest;
            diabetesPriceStringId = R.string.prices_dbmko_monthly_price_lowest;
            diabetesPromoPriceProductId = R.string.rolling_promo_prices_dbmko_product_id_lowest;
            diabetesPromoPriceStringId = R.string.rolling_promo_prices_dbmko_price_lowest;
            diabetesPromoPriceStrikePriceStringId = R.string.rolling_promo_prices_dbmko_strike_price_lowest;
        }

        // Built once and reused below: the promo price with a strike-through string goes into the
        // rolling promo, and the plain baseline price goes into the baseline promo, in second
        // position in each list.
        PriceBuilder ndppPromoPrice = Promos.Subscription(diabetesPromoPriceProductId).withName(diabetesProgramNameId).withCurriculum(diabetesCurriculum).withPriceString(diabetesPromoPriceStringId).withStrikeThroughPriceString(diabetesPromoPriceStrikePriceStringId);
        PriceBuilder ndppBaselinePrice = Promos.Subscription(diabetesPriceProductId).withName(diabetesProgramNameId).withCurriculum(diabetesCurriculum).withPriceString(diabetesPriceStringId);

        // The rolling promo is named by programs_rolling_promo_name and tied to the lowest-price
        // experiment. Its three prices are in the order HW, diabetes, PHTN, each with a lowest
        // promo price and strike-through string. ProgramsV1RollingPromosFactory supplies its
        // rolling promos.
        priceBuilder.addRollingPromo(
                new ParameterizedRollingPromoBuilder()
                        .withPromoName(R.string.programs_rolling_promo_name)
                        .withPromoExperiment(Experiment.PROGRAMS_TWO_LOWEST_PRICE)
                        .withPromoPrices(
                                Promos.Subscription(R.string.rolling_promo_prices_hw_product_id_lowest).withName(R.string.prices_hw_monthly_name).withCurriculum(Curriculum.HW).withPriceString(R.string.rolling_promo_prices_hw_price_lowest).withStrikeThroughPriceString(R.string.rolling_promo_prices_hw_strike_price_lowest),
                                ndppPromoPrice,
                                Promos.Subscription(R.string.rolling_promo_prices_phtn_product_id_lowest).withName(R.string.prices_phtn_monthly_name).withCurriculum(Curriculum.PHTN).withPriceString(R.string.rolling_promo_prices_phtn_price_lowest).withStrikeThroughPriceString(R.string.rolling_promo_prices_phtn_strike_price_lowest)
                        )
                        .withRollingPromosFactory(new ProgramsV1RollingPromosFactory())
                        .build()
        );

        // The baseline promo targets the same experiment as the rolling promo, through
        // SimplePromoTriggerBuilder. It offers the regular monthly lowest-price products without
        // strike-through prices and adds one slidedown that is marked always shown.
        priceBuilder.addPromo(
                Promos.Promo().withName(R.string.programs_baseline_promo_name)
                        .baseline(
                                new SimplePromoTriggerBuilder().targetExperiments(Experiment.PROGRAMS_TWO_LOWEST_PRICE)
                        )
                        .withPrices(
                                Promos.Subscription(R.string.prices_hw_monthly_product_id_lowest).withName(R.string.prices_hw_monthly_name).withCurriculum(Curriculum.HW).withPriceString(R.string.prices_hw_monthly_price_lowest),
                                ndppBaselinePrice,
                                Promos.Subscription(R.string.prices_phtn_monthly_product_id_lowest).withName(R.string.prices_phtn_monthly_name).withCurriculum(Curriculum.PHTN).withPriceString(R.string.prices_phtn_monthly_price_lowest)
                        )
                        .showFirstApplicableSlideDownFrom(
                                Promos.Slidedown(R.string.monthly_promo_slidedown_key).alwaysShown().withTitle(R.string.slidedown_title).withIcon(R.drawable.upsell_slidedown_icon).withText(R.string.slidedown_text).withLayout(R.layout.slidedown_ad_layout)
                        )
        );
    }
}

/*
 * Registers the structured-programs price sets into a PromoSetBuilder: first a rolling sale promo,
 * then a single baseline promo. Both offer the same two program subscriptions, HW and PHTN, and
 * bind each one to its purchase program. The rolling set uses promo SKUs and promo price strings
 * flagged isPromo; the baseline uses the regular SKUs. Promos builds CURRENT_PROMOS through this
 * strategy, so edits here change the prices every caller of Promos.CURRENT_PROMOS gets.
 */
package com.solveren.wlc.promo.experiment;

import com.solveren.program.model.CurriculumCode;
import com.solveren.wlc.promo.ExperimentPriceSetStrategy;
import com.solveren.wlc.promo.ProgramsV2RollingPromosFactory;
import com.solveren.wlc.promo.PromoSetBuilder;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.PromoBuilder;
import com.solveren.wlc.upsell.purchase.PurchasePrograms;
import com.lorbebex.noom.R;
import com.lorbebex.payment.googleplay.Sku;

/**
 * Define all price set changes for the Structured Programs
 */
public class StructuredProgramsPriceSetStrategy implements ExperimentPriceSetStrategy {
    /**
     * {@inheritDoc}
     */
    @Override
    public void addPromos(PromoSetBuilder promoSetBuilder) {
        // region Rolling promos
        ParameterizedRollingPromoBuilder paramRollingPromoBuilder = new ParameterizedRollingPromoBuilder()
                .withPromoName(R.string.pv2_rolling_promo_name)
                .withPromoPrices(
                        Promos.Subscription(Sku.Companion.getHealthyWeightPromo())
                                .withName(R.string.purchase_hw_program_product_title)
                                .withPriceString(R.string.purchase_hw_program_promo_price)
                                .withMarkupPriceString(R.string.purchase_hw_program_promo_markup_price)
                                .withStrikeThroughPriceString(R.string.purchase_hw_program_strikeout_price)
                                .withPurchaseProgram(PurchasePrograms.get(CurriculumCode.HW))
                                .withIsPromo(true),
                        Promos.Subscription(Sku.Companion.getPreHypertensionPromo())
                                .withName(R.string.purchase_phtn_program_product_title)
                                .withPriceString(R.string.purchase_phtn_program_promo_price)
                                .withMarkupPriceString(R.string.purchase_phtn_program_promo_markup_price)
                                .withStrikeThroughPriceString(R.string.purchase_phtn_program_price)
                                .withPurchaseProgram(PurchasePrograms.get(CurriculumCode.PHTN))
                                .withIsPromo(true))
                .withRollingPromosFactory(new ProgramsV2RollingPromosFactory());

        // build() runs the parameterized builder's validation here, so a missing name, price or
        // factory shows up at this call. In this set HW strikes through its strikeout string and
        // PHTN through its regular price string, so both promo prices carry a strike-through
        // resource.
        promoSetBuilder.addRollingPromo(paramRollingPromoBuilder.build());
        // endregion

        // region Single Baseline promo
        PromoBuilder basePromoBuilder = Promos.Promo()
                .withName(R.string.programs_baseline_promo_name)
                .baseline();

        // Each PriceBuilder is built immediately and replaces any earlier price list. isPromo
        // stays at its default false. Only HW sets a strike-through string, so the PHTN Price
        // keeps strikeThroughPriceResId at 0.
        basePromoBuilder.withPrices(
                Promos.Subscription(Sku.Companion.getHealthyWeight())
                        .withName(R.string.purchase_hw_program_product_title)
                        .withPriceString(R.string.purchase_hw_program_price)
                        .withMarkupPriceString(R.string.purchase_hw_program_markup_price)
                        .withStrikeThroughPriceString(R.string.purchase_hw_program_strikeout_price)
                        .withPurchaseProgram(PurchasePrograms.get(CurriculumCode.HW)),
                Promos.Subscription(Sku.Companion.getPreHypertension())
                        .withName(R.string.purchase_phtn_program_product_title)
                        .withPriceString(R.string.purchase_phtn_program_price)
                        .withMarkupPriceString(R.string.purchase_phtn_program_markup_price)
                        .withPurchaseProgram(PurchasePrograms.get(CurriculumCode.PHTN)));

        // The slide-down gets its key from Promos.Slidedown and its trigger from alwaysShown. Both
        // are required by the base element rules, which are checked when this builder is built
        // right here.
        basePromoBuilder.showFirstApplicableSlideDownFrom(
                Promos.Slidedown(R.string.pv2_monthly_promo_slidedown_key)
                        .alwaysShown()
                        .withTitle(R.string.slidedown_title)
                        .withIcon(R.drawable.upsell_slidedown_icon)
                        .withLayout(R.layout.slidedown_ad_layout)
        );

        // The baseline is handed over as an unbuilt PromoBuilder, so its own checks on trigger,
        // name and prices run only when it is built.
        promoSetBuilder.addPromo(basePromoBuilder);
        // endregion
    }

}

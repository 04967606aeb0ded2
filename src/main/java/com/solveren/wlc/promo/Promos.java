package com.solveren.wlc.promo;

import android.content.Context;

import androidx.annotation.StringRes;

import com.solveren.wlc.promo.experiment.StructuredProgramsPriceSetStrategy;
import com.solveren.wlc.promo.model.BannerBuilder;
import com.solveren.wlc.promo.model.NotificationBuilder;
import com.solveren.wlc.promo.model.OfferExplanationBuilder;
import com.solveren.wlc.promo.model.PriceBuilder;
import com.solveren.wlc.promo.model.Promo;
import com.solveren.wlc.promo.model.PromoBuilder;
import com.solveren.wlc.promo.model.RollingPromoBuilder;
import com.solveren.wlc.promo.model.SlideDownBuilder;
import com.solveren.wlc.promo.tracking.ShownPromo;
import com.solveren.wlc.promo.tracking.ShownPromosHelper;
import com.solveren.wlc.promo.triggers.RollingPromoTriggerBuilder;
import com.solveren.wlc.promo.triggers.TriggerContext;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.noomserver.shared.ExperimentData;
import com.lorbebex.payment.googleplay.Sku;

import java.util.ArrayList;
import java.util.List;

/**
 * Promos definition and factory methods contained here.
 */
public class Promos {

    /**
     * Promos in the order the builder supplied them. getCurrentPromo returns the first one whose
     * trigger fires, so list order decides priority.
     */
    private final List<Promo> promos = new ArrayList<>();

    /**
     * @param promoSetBuilder - the promo set builder
     */
    public Promos(PromoSetBuilder promoSetBuilder) {
        // The promos are copied into this object's own list, so later additions to the builder do
        // not reach this instance.
        promos.addAll(promoSetBuilder.promos);
    }

    // region Public Static Access Methods (Fluent API)
    public static BannerBuilder Banner(@StringRes int keyResId) {
        return new BannerBuilder().withKey(keyResId);
    }

    public static NotificationBuilder Notification(@StringRes int keyResId) {
        return new NotificationBuilder().withKey(keyResId);
    }

    public static OfferExplanationBuilder OfferExplanation(@StringRes int keyResId) {
        return new OfferExplanationBuilder().withKey(keyResId);
    }

    /**
     * A user qualifies for an element when in none of its excluded experiments and, if it targets
     * experiments, in at least one of them; with no targeted experiments everyone qualifies.
     */
    public static boolean isUserValidForExperiments(Context context, List<Experiment> experiments, List<Experiment> excludedExperiments) {
        ExperimentData experimentData = new ExperimentDataHelper(context).getExperimentData();
        for (Experiment excluded : excludedExperiments) {
            if (experimentData.isInExperiment(excluded)) {
                return false;
            }
        }
        if (experiments.isEmpty()) {
            return true;
        }
        for (Experiment experiment : experiments) {
            if (experimentData.isInExperiment(experiment)) {
                return true;
            }
        }
        return false;
    }

    public static PromoBuilder Promo() {
        return new PromoBuilder();
    }

    public static RollingPromoBuilder RollingPromo() {
        return new RollingPromoBuilder();
    }

    public static RollingPromoTriggerBuilder RollingPromotionTrigger() {
        return new RollingPromoTriggerBuilder();
    }

    public static SlideDownBuilder Slidedown(@StringRes int keyResId) {
        return new SlideDownBuilder().withKey(keyResId);
    }

    public static PriceBuilder Subscription(Sku sku) {
        return new PriceBuilder().Subscription(sku);
    }
    // endregion

    // region Public Methods
    public static final Promos CURRENT_PROMOS = getAllCurrentPromos().build();

    /**
     * @param context Any activity context.
     * @return The current promo and promo set. Always non-null - in case no promos are found, an error is thrown.
     * @throws IllegalStateException In case no current valid promo is found for the current use.
     */
    public CurrentPromo getCurrentPromo(Context context) {
        // The trigger context is read once before the loop. It is only reloaded after a sale promo
        // has been recorded.
        TriggerContext triggerContext = PromoUtils.getTriggerContext(context);
        // This is null when no promo has been recorded yet. The sale check below handles that case
        // by not skipping.
        ShownPromo shownLastTimePromo = ShownPromosHelper.load(context).getLatestPromo();

        for (Promo promo : promos) {
            if (!promo.trigger.shouldTrigger(triggerContext)) {
                continue;
            }

            CurrentPromo currentPromo = new CurrentPromo(promo, triggerContext);
            // The resolved name is compared with the stored name of the last shown promo. An
            // unchanged sale therefore matches itself and is not skipped.
            String promoName = PromoUtils.getPromoName(context, currentPromo);

            // Skip a sale promo while a different sale shown earlier is still running.
            if (promo.isSale && shownLastTimePromo != null && !shownLastTimePromo.getName().equals(promoName)
                    && shownLastTimePromo.getSaleDates().isTodayInRange()) {
                // A skipped sale does not end the search. The loop moves on to the next promo,
                // such as a later always-on baseline.
                continue;
            }

            // For sales promos, record the promotion as the latest shown one.
            if (promo.isSale && ShownPromosHelper.recordLatestSalePromo(context, currentPromo)) {
                // The trigger context is reloaded once the sale promo has been recorded.
                TriggerContext updatedTriggerContext = PromoUtils.getTriggerContext(context);
                // The promo is rebuilt so that the returned value sees the state written by
                // recordLatestSalePromo. When recording returns false, the first context is kept.
                currentPromo = new CurrentPromo(promo, updatedTriggerContext);
                return currentPromo;
            }
            return currentPromo;
        }
        // Reached when no trigger fires, or when every match was a skipped sale. A promo with an
        // always-on trigger in the set prevents this.
        throw new IllegalStateException("No promo/price set found for current user.");
    }
    // endregion

    // region Private Static Methods
    private static PromoSetBuilder getAllCurrentPromos() {
        // CURRENT_PROMOS is built from this once, when the class is first initialised.
        PromoSetBuilder promos = new PromoSetBuilder();
        ExperimentPriceSetStrategy strategy = new StructuredProgramsPriceSetStrategy();
        strategy.addPromos(promos);
        return promos;
    }
    // endregion
}

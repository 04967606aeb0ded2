/*
 * Builds the promotions tied to the Platinum experiment and answers Platinum checks. Four add
 * methods each register one promo on the given PromoSetBuilder: two coupon promos, a base promo
 * and a rolling promo with trigger rules. Each promo lists a monthly subscription, three-month and
 * annual one-time payments, and last the Platinum monthly subscription without a strike-through
 * price. The remaining helpers add the Platinum price chooser page when the experiment is active,
 * tell whether a Price is the Platinum product, and show a not-available dialog.
 */
package com.solveren.wlc.upsell;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.solveren.wlc.promo.PromoSetBuilder;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.RollingPromos;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.promo.model.PriceBuilder;
import com.solveren.wlc.promo.model.PromoBuilder;
import com.solveren.wlc.promo.triggers.RollingPromoTriggerBuilder;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Logic relevant only to the Platinum experiment.
 */
public class PlatinumExperimentController {

	public static void addPlatinumThirtyPercentDiscountPromo(PromoSetBuilder promoSetBuilder) {
		// The first three prices pair a discounted price with a strike-through price from the
		// coupon_30 resources. The counts 3 and 12 go with the three-month and annual products.
		// The Platinum monthly row is shared unchanged with the other promos.
		promoSetBuilder.addPromo(new PromoBuilder()
				.withNoomPlatinumOneExperiment()
				.withName(R.string.noom_platinum_coupon_30_promo_name)
				.withPrices(new PriceBuilder()
						.Subscription(R.string.coupon_30_monthly_product_id)
						.withName(R.string.noom_platinum_pro_prices_monthly_name)
						.withPriceString(R.string.coupon_30_monthly_price)
						.withStrikeThroughPriceString(R.string.coupon_30_monthly_strike_price)
				, new PriceBuilder()
						.OneTimePayment(R.string.coupon_30_three_months_product_id, 3)
						.withName(R.string.noom_platinum_pro_prices_three_months_name)
						.withPriceString(R.string.coupon_30_three_months_price)
						.withStrikeThroughPriceString(R.string.coupon_30_three_months_strike_price)
				, new PriceBuilder()
						.OneTimePayment(R.string.coupon_30_annual_product_id, 12)
						.withName(R.string.noom_platinum_pro_prices_annual_name)
						.withPriceString(R.string.coupon_30_annual_price)
						.withStrikeThroughPriceString(R.string.coupon_30_annual_strike_price)
				, new PriceBuilder()
						.Subscription(R.string.noom_platinum_monthly_product_id)
						.withName(R.string.noom_platinum_monthly_name)
						.withPriceString(R.string.noom_platinum_monthly_price)));
	}

	public static void addPlatinumFiftyPercentDiscountPromo(PromoSetBuilder promoSetBuilder) {
		// Same structure as the coupon_30 promo; only the coupon_50 product ids, prices and
		// strike-through prices differ, so edits to one layout usually belong in both.
		promoSetBuilder.addPromo(new PromoBuilder()
				.withNoomPlatinumOneExperiment()
				.withName(R.string.noom_platinum_coupon_50_promo_name)
				.withPrices(new PriceBuilder()
						.Subscription(R.string.coupon_50_monthly_product_id)
						.withName(R.string.noom_platinum_pro_prices_monthly_name)
						.withPriceString(R.string.coupon_50_monthly_price)
						.withStrikeThroughPriceString(R.string.coupon_50_monthly_strike_price)
				, new PriceBuilder()
						.OneTimePayment(R.string.coupon_50_three_months_product_id, 3)
						.withName(R.string.noom_platinum_pro_prices_three_months_name)
						.withPriceString(R.string.coupon_50_three_months_price)
						.withStrikeThroughPriceString(R.string.coupon_50_three_months_strike_price)
				, new PriceBuilder()
						.OneTimePayment(R.string.coupon_50_annual_product_id, 12)
						.withName(R.string.noom_platinum_pro_prices_annual_name)
						.withPriceString(R.string.coupon_50_annual_price)
						.withStrikeThroughPriceString(R.string.coupon_50_annual_strike_price)
				, new PriceBuilder()
						.Subscription(R.string.noom_platinum_monthly_product_id)
						.withName(R.string.noom_platinum_monthly_name)
						.withPriceString(R.string.noom_platinum_monthly_price)));
	}


	public static void addRollingPromoForPlatinumExperiment(PromoSetBuilder result) {
		// The trigger combines an acquisition start date, the shared blackout dates, a promo
		// length of 3 and minimum gaps of 9 days since install and 28 days since the last sale,
		// and it targets only the Platinum experiment. The first-time promo and the four randomly
		// shown promos come from RollingPromos, so changes there also change this rolling promo.
		result.addRollingPromo(Promos.RollingPromo()
				.withTrigger(((RollingPromoTriggerBuilder) Promos.RollingPromotionTrigger()
						.withStartDateOfAcquisition("2015-01-21"))
						.withBlackoutDates(Promos.ROLLING_PROMO_BLACKOUT_DATES)
						.withPromoLength(3)
						.withMinimumDaysSinceInstall(9)
						.withMinimumDaysSinceLastSale(28)
						.targetExperiments(Experiment.NOOM_PLATINUM_EXPERIMENT_ONE))
				.withName(R.string.noom_platinum_rolling_promo_name)
				.withPrices(
						Promos.Subscription(R.string.rolling_promo_prices_monthly_product_id)
								.withName(R.string.noom_platinum_pro_prices_monthly_name)
								.withPriceString(R.string.rolling_promo_prices_monthly_price)
								.withStrikeThroughPriceString(R.string.rolling_promo_prices_monthly_strike_price),

						Promos.OneTimePayment(R.string.rolling_promo_prices_three_months_product_id,3)
								.withName(R.string.noom_platinum_pro_prices_three_months_name)
								.withPriceString(R.string.rolling_promo_prices_three_months_price)
								.withStrikeThroughPriceString(R.string.rolling_promo_prices_three_months_strike_price),

						Promos.OneTimePayment(R.string.rolling_promo_prices_annual_product_id, 12)
								.withName(R.string.noom_platinum_pro_prices_annual_name)
								.withPriceString(R.string.rolling_promo_prices_annual_price)
								.withStrikeThroughPriceString(R.string.rolling_promo_prices_annual_strike_price),

						Promos.Subscription(R.string.noom_platinum_monthly_product_id)
								.withName(R.string.noom_platinum_monthly_name)
								.withPriceString(R.string.noom_platinum_monthly_price)) //No strike price for the last item
				.withFirstTimePromo(RollingPromos.getFirstTimeRollingPromo())
				.withRandomlyShownPromo(RollingPromos.getFirstRandomRollingPromo())
				.withRandomlyShownPromo(RollingPromos.getSecondRandomRollingPromo())
				.withRandomlyShownPromo(RollingPromos.getThirdRandomRollingPromo())
				.withRandomlyShownPromo(RollingPromos.getFourthRandomRollingPromo()));
	}

	public static void addPromoForPlatinumExperiment(PromoSetBuilder result) {
		// The base promo uses the plain prices_* resources and has no strike-through price on any
		// row, unlike the coupon and rolling promos.
		result.addPromo(Promos.Promo()
				.withName(R.string.noom_platinum_experiment_one)
				.withNoomPlatinumOneExperiment()
				.withPrices(
						Promos.Subscription(R.string.prices_monthly_product_id)
								.withName(R.string.noom_platinum_pro_prices_monthly_name)
								.withPriceString(R.string.prices_monthly_price),

						Promos.OneTimePayment(R.string.prices_three_months_product_id, 3)
								.withName(R.string.noom_platinum_pro_prices_three_months_name)
								.withPriceString(R.string.prices_three_months_price),

						Promos.OneTimePayment(R.string.prices_annual_product_id, 12)
								.withName(R.string.noom_platinum_pro_prices_annual_name)
								.withPriceString(R.string.prices_annual_price),

						Promos.Subscription(R.string.noom_platinum_monthly_product_id)
								.withName(R.string.noom_platinum_monthly_name)
								.withPriceString(R.string.noom_platinum_monthly_price))); //No strike price for the last item
	}


	/**
	 * Adds the platinum price chooser page only if the user is in the platinum experiment.
	 * @return whether the user is in the platinum experiment
	 */
	public static boolean addPlatinumChooserFragmentIfActive(Context appContext, List<Fragment> pages) {
		// The list is changed in place; callers use the return value to know whether a page was
		// appended. The new fragment is given the buy button's view id.
		boolean inPlatinumExperiment = isInPlatinumExperiment(appContext);
		if (inPlatinumExperiment) {
			PlatinumPriceChooserFragment platinumPriceChooserFragment = PlatinumPriceChooserFragment.newInstance(R.id.price_chooser_buy_button);
			pages.add(platinumPriceChooserFragment);
		}
		return inPlatinumExperiment;
	}

	public static boolean isInPlatinumExperiment(Context appContext) {
		// Experiment data is loaded on every call, so the answer reflects whatever is stored at
		// that moment.
		return ExperimentDataHelper.loadDataAndCheckIfActive(appContext, Experiment.NOOM_PLATINUM_EXPERIMENT_ONE);
	}

	public static boolean isPlatinumProduct(Price price) {
		// This compares resource ids, not product strings, so only prices built with
		// noom_platinum_monthly_product_id match, which is the last row of each promo here.
		return price.productIdResId == R.string.noom_platinum_monthly_product_id;
	}

	public static void showNotAvailableYetDialog(Context context) {
		// The dialog is built from the given context, so that context must be able to show a
		// dialog.
		SimpleDialog.createSimpleDialog(context)
				.withTitle(R.string.noom_platinum_not_available_dialog_headline)
				.withText(R.string.noom_platinum_not_available_dialog_body)
				.show();
	}

}

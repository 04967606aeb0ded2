/*
 * Shows two repurchase price options, one month and three months, and keeps exactly one of them
 * selected. Both buttons route to onClick. It marks the tapped button selected and the other
 * unselected, sets which way the explanation bubble points, reports the price to the hosting
 * activity and logs the choice. onViewCreated calls onClick on the one-month button, so a price is
 * reported as soon as the page appears.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.program.model.CurriculumCode;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.promo.model.PriceBuilder;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.R;
import com.lorbebex.payment.googleplay.Sku;

public class KoreanRepurchaseFragment extends MultiPageActivity.MultiPageHostedFragment implements View.OnClickListener {

	/**
	 * Noom Pro (the coach curriculum) repurchased for 1 month at 4400; the product id names price and length.
	 */
	private static final Price REPURCHASE_MONTHLY_PRICE = new PriceBuilder()
		.Subscription(new Sku("korea_4400_one_month_repurchase", CurriculumCode.COACH))
		.build();

	/**
	 * Noom Pro repurchased for 3 months at 10150, about 3383 per month.
	 */
	private static final Price REPURCHASE_THREE_MONTH_PRICE = new PriceBuilder()
		.Subscription(new Sku("korea_10150_three_months_repurchase", CurriculumCode.COACH))
		.build();

	private View oneMonthButton;
	private View threeMonthsButton;
	private View explanationBubble;

    private FragmentContext context;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.korean_repurchase_fragment, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // The context must exist before the default selection below, because onClick uses it for
        // event tracking.
        context = new FragmentContext(this);

		oneMonthButton = view.findViewById(R.id.repurchase_1_month);
		threeMonthsButton = view.findViewById(R.id.repurchase_3_months);

		explanationBubble = view.findViewById(R.id.repurchase_bubble);

		oneMonthButton.setOnClickListener(this);
		threeMonthsButton.setOnClickListener(this);

		// Select first price option by default
		onClick(oneMonthButton);
	}

	@Override
	public void onClick(View v) {
		Price pro1Month;
		View unselectedPrice;
		boolean shouldExplanationBubbleBePointingToLeft;

		// Any view other than the one-month button counts as the three-month choice.
		if (v == oneMonthButton) {
			pro1Month = REPURCHASE_MONTHLY_PRICE;
			unselectedPrice = threeMonthsButton;
			shouldExplanationBubbleBePointingToLeft = true;
		}
		else {
			pro1Month = REPURCHASE_THREE_MONTH_PRICE;
			unselectedPrice = oneMonthButton;
			shouldExplanationBubbleBePointingToLeft = false;
		}

		// Handle selection changes:
		v.setSelected(true);
		unselectedPrice.setSelected(false);

		// The bubble's selected state means pointing left, and it is true only for the one-month
		// choice.
		explanationBubble.setSelected(shouldExplanationBubbleBePointingToLeft);

		((PriceChooserFragment.OnPriceSelectedListener) getActivity()).onPriceSelected(pro1Month);

		// The event records the chosen product id. The cast before it requires the hosting
		// activity to implement PriceChooserFragment.OnPriceSelectedListener, otherwise a
		// ClassCastException is thrown.
		WslEventTracker.sendEventToServer(context, "korean_repurchase_price_chooser", pro1Month.sku.getProductId());
	}
}

/*
 * Shows a buy screen with up to four price options and a pager of pages whose images and text
 * follow the selected option. onResume loads the current promo once and calls initializePrices,
 * which binds prices to option views in order and then selects an option by calling onClick on it.
 * onClick restyles the screen, switches the adapter's page set and reports the price to the host
 * activity, which must implement PriceChooserFragment.OnPriceSelectedListener.
 * CouponButtonController calls back with either a discounted promo, which rebinds the options, or
 * a granted subscription, which enables pro and closes the screen.
 */
package com.solveren.wlc.upsell;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.common.DisplayUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.common.android.NoomViewPager;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.promo.model.Promo;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.pro.LockdownSettings;
import com.lorbebex.noom.trainer.debug.DebugMenuHelper;
import com.lorbebex.resources.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlatinumPriceChooserFragment extends BaseFragment implements View.OnClickListener, FragmentUtils.OnForwardedClickListener, CouponButtonController.PostCouponCodeClaimCallback
{
	/**
	 * Bundle key for the claimed coupon code, so the discount survives recreation; it is written
	 * only when a code has been applied.
	 */
	private static final String STATE_APPLIED_COUPON_CODE = "STATE_APPLIED_COUPON_CODE";

	/**
	 * LinkedHashMap keeps insertion order, so option 1 pairs with prices[0], option 2 with
	 * prices[1], and so on; options beyond the promo's price count keep a null value.
	 */
	LinkedHashMap<Integer, Price> offers = new LinkedHashMap<Integer, Price>()
	{{
		put(R.id.price_chooser_option_1, null);
		put(R.id.price_chooser_option_2, null);
		put(R.id.price_chooser_option_3, null);
		put(R.id.price_chooser_option_4, null);
	}};

	private PlatinumPriceChooserPagerAdapter pagerAdapter;
	private CustomFontView priceChooserBuyButton;
	private NoomViewPager priceChooserPager;
	private Promo currentPrices;
	/**
	 * Id of the last chosen option view; 0 means none yet, so initializePrices falls back to the
	 * first option, and a coupon rebind keeps the user's choice.
	 */
	private int currentlySelectedPriceViewId;

	private FragmentContext context;
	private CouponButtonController couponButtonController;
	private String appliedCouponCode;

	public static PlatinumPriceChooserFragment newInstance(int clickForwardingViewId)
	{
		return new FragmentBuilder().requestClickEventForwarding(clickForwardingViewId).getFragment(PlatinumPriceChooserFragment.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.price_chooser_platinum_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		context = new FragmentContext(this);

		TextView couponClaimButton = (TextView) view.findViewById(R.id.apply_coupon_button);
		couponButtonController = new CouponButtonController(context, couponClaimButton, this);

		// Restored here, before onResume, so the coupon button reflects an already applied code.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_APPLIED_COUPON_CODE))
		{
			appliedCouponCode = savedInstanceState.getString(STATE_APPLIED_COUPON_CODE);
		}

		FragmentUtils.maybeAttachActivityForwardingOnClickListeners(this, view);

		// GONE rather than INVISIBLE, so the text also gives up its layout space on low-density
		// screens.
		if (DisplayUtils.isLdpiScreen(context))
		{
			view.findViewById(R.id.price_chooser_text).setVisibility(View.GONE);
		}

		view.findViewById(R.id.price_chooser_close_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				context.finish();
			}
		});

		priceChooserBuyButton = (CustomFontView) view.findViewById(R.id.price_chooser_buy_button);
		priceChooserPager = (NoomViewPager) view.findViewById(R.id.price_chooser_pager);
		// With at most five pages in either resource set, a limit of 5 keeps every page of the
		// current set alive.
		priceChooserPager.setOffscreenPageLimit(5);
		pagerAdapter = new PlatinumPriceChooserPagerAdapter(context);
		priceChooserPager.setAdapter(pagerAdapter);
		// The adapter starts on option 1's five-page set, so paging is enabled here.
		priceChooserPager.setPagingEnabled(pagerAdapter.getCount() > 1);
		priceChooserPager.setCurrentItem(0);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		if (appliedCouponCode != null)
		{
			outState.putString(STATE_APPLIED_COUPON_CODE, appliedCouponCode);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The promo is fetched only while none is held, so a discounted promo set by applyDiscount
		// is not overwritten on later resumes.
		if (currentPrices == null)
		{
			currentPrices = Promos.CURRENT_PROMOS.getCurrentPromo(context).promo;
		}

		initializePrices();
		couponButtonController.initializeCouponCodeClaimButton(appliedCouponCode);
	}

	/**
	 * Example: a promo with three prices binds options 1 to 3 and sets option 4's value to null
	 * without touching its view; the remembered option, or option 1, is then clicked.
	 */
	private void initializePrices()
	{
		View rootView = getView();
		int defaultChoice = 0;
		int count = 0;
		new LockdownSettings(context);
		for (Map.Entry<Integer, Price> entry : offers.entrySet())
		{
			if (count == 0)
			{
				defaultChoice = entry.getKey();
			}

			if (count < currentPrices.prices.size())
			{
				Price price = currentPrices.prices.get(count);
				entry.setValue(price);
				loadViewForPriceChoice(rootView, price, entry.getKey());
			}
			else
			{
				entry.setValue(null);
			}

			count++;
		}

		// View ids are positive, so 0 reads as no earlier selection.
		if (currentlySelectedPriceViewId > 0)
		{
			defaultChoice = currentlySelectedPriceViewId;
		}
		View defaultView = rootView.findViewById(defaultChoice);
		// Reuses the click handler so restyling, the page-set switch, the listener report and
		// tracking all run exactly as for a user tap.
		onClick(defaultView);
	}

	/**
	 * A null choice leaves the option view as the layout defines it.
	 */
	private void loadViewForPriceChoice(View view, Price choice, int viewId)
	{
		if (choice != null)
		{
			View offerView = view.findViewById(viewId);
			TextView typeView = (TextView) offerView.findViewById(R.id.price_chooser_offer_type);
			typeView.setText(choice.nameResId);
			TextView priceView = (TextView) offerView.findViewById(R.id.price_chooser_offer_price);
			priceView.setText(choice.priceResId);
			TextView strikethroughPriceView = (TextView) offerView.findViewById(R.id.price_chooser_strikethrough_price);
			// A resource id above 0 means the price has an old price to strike through; otherwise
			// the view is hidden.
			if (choice.strikeThroughPriceResId > 0)
			{
				// OR-ing adds the strike-through flag while keeping the view's other paint flags.
				strikethroughPriceView.setPaintFlags(strikethroughPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				strikethroughPriceView.setText(choice.strikeThroughPriceResId);
				strikethroughPriceView.setVisibility(View.VISIBLE);
			}
			else
			{
				strikethroughPriceView.setVisibility(View.GONE);
			}
			offerView.setOnClickListener(this);
			ViewUtils.setVisibilityIfChanged(offerView, true);

			// Platinum products get dark grey text and their own checkmark image.
			if (PlatinumExperimentController.isPlatinumProduct(choice))
			{
				ColorStateList textColor = getResources().getColorStateList(R.color.grey_darkest_grey);
				typeView.setTextColor(textColor);
				priceView.setTextColor(textColor);
				strikethroughPriceView.setTextColor(textColor);
				ImageView checkmark = (ImageView) offerView.findViewById(R.id.price_chooser_checkmark);
				checkmark.setImageResource(R.drawable.price_chooser_checkmark_platinum);
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		// Option 4 is the platinum slot: it gets the platinum pager background and button style,
		// every other option the default ones.
		if (view.getId() == R.id.price_chooser_option_4)
		{
			priceChooserPager.setBackgroundResource(R.color.buyscreen_slideshow_background_platinum);
			priceChooserBuyButton.setBackgroundResource(R.drawable.button_sky);
		}
		else
		{
			priceChooserPager.setBackgroundResource(R.color.buyscreen_slideshow_background);
			priceChooserBuyButton.setBackgroundResource(R.drawable.button_sea);
		}

		// The cast throws ClassCastException if the host activity does not implement the listener.
		PriceChooserFragment.OnPriceSelectedListener listener = (PriceChooserFragment.OnPriceSelectedListener) getActivity();
		view.setSelected(true);
		// getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds every page with
		// the new set's images, texts and colors; the pager then returns to page 0, since the new
		// set may have fewer pages.
		pagerAdapter.selectResourceSet(view.getId());
		pagerAdapter.notifyDataSetChanged();
		priceSelected(view, listener, offers.get(view.getId()));
		priceChooserPager.setCurrentItem(0, true);
	}

	/**
	 * Clears selection on every option before marking the clicked one, so exactly one option
	 * appears selected, then records its id and sends a tracking event with the price's product id
	 * string.
	 */
	private void priceSelected(View parentView, PriceChooserFragment.OnPriceSelectedListener listener, Price price)
	{
		listener.onPriceSelected(price);
		for (int offer : offers.keySet())
		{
			parentView.getRootView().findViewById(offer).setSelected(false);
		}
		parentView.setSelected(true);
		currentlySelectedPriceViewId = parentView.getId();
		String productId = context.getString(price.productIdResId);
		WslEventTracker.sendEventToServer(context, "native_buyscreen_platinum_price_chooser", productId);
	}

	/**
	 * Called by the coupon controller when a claimed code grants the subscription outright: marks
	 * the user pro, launches the main screen and closes this one.
	 */
	@Override
	public void activateSubscription()
	{
		NoomIntegrationUtils.setPro(context, true);
		context.startActivity(NoomLauncher.getIntentToLaunchNoom(context));
		context.finish();
	}

	@Override
	public void applyDiscount(String couponCode, int discountRate, Promo prices)
	{
		currentPrices = prices;
		appliedCouponCode = couponCode;
		initializePrices();
		couponButtonController.initializeCouponCodeClaimButton(couponCode);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Adds the debug menu only in debug mode; item clicks go through the same helper below.
		DebugMenuHelper.addDebugMenuIfInDebugMode(inflater, menu, R.menu.debug_go_pro_menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return DebugMenuHelper.handleDebugMenuClickIfInDebugMode(getActivity(), item);
	}
}

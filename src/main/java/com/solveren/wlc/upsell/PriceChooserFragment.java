/*
 * Shows the purchase screen: a list of prices from the current promo, and a swipeable pager of
 * pitch pages whose set depends on the selected price. Selecting a row logs analytics, notifies
 * the host activity, swaps the pager pages and rebuilds the indicator dots. onResume re-selects
 * the stored position by simulating a click, so the pager always matches the list. A coupon
 * controller can swap in a discounted promo through applyDiscount, or activate a subscription
 * directly; the applied code is kept across state saves.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.NoomViewPager;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.promo.Promos;
import com.solveren.wlc.promo.model.Price;
import com.solveren.wlc.promo.model.Promo;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.debug.DebugMenuHelper;
import com.lorbebex.resources.R;

import java.time.LocalDate;
import java.util.Map;

public class PriceChooserFragment extends BaseFragment implements
		ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener,
		CouponButtonControllerImpl.PostCouponCodeClaimCallback {

	private static final String STATE_APPLIED_COUPON_CODE = "STATE_APPLIED_COUPON_CODE";

	public interface OnPriceSelectedListener {
		void onPriceSelected(Price selectedPrice);
	}


	/**
	 * Maps a price's name string resource to its pager pages; both monthly and three-month plans
	 * share the same page set type.
	 */
	private static final Map<Integer, PurchaseScreenPages> PAGE_RESOURCE_MAP = new CollectionUtils.MapBuilder<Integer, PurchaseScreenPages>()
			.put(R.string.prices_monthly_name, new PurchaseScreenProPages())
			.put(R.string.prices_three_months_name, new PurchaseScreenProPages())
			.put(R.string.prices_hw_monthly_name, new PurchaseScreenHealthyWeightPages())
			.put(R.string.prices_ndpp_monthly_name, new PurchaseScreenDiabetesPreventionPages())
			.put(R.string.prices_dbmko_monthly_name, new PurchaseScreenDiabetesManagementPages())
			.put(R.string.prices_phtn_monthly_name, new PurchaseScreenPrehypertensionPages())
			.getMap();

	private FragmentContext context;
	private OnPriceSelectedListener priceSelectedListener;

	private PriceChooserPriceOptionsAdapter priceOptionsAdapter;
	private ListView priceList;
	/**
	 * Index into the price list; reset to 0 in onViewCreated and updated on every row click.
	 */
	private int selectedPricePosition;
	private PriceChooserPagerAdapter pagerAdapter;
	private NoomViewPager priceChooserPager;

	private ImageView[] indicatorDots;
	private LinearLayout pageIndicatorDotsLayout;
	private CouponButtonController couponButtonController;
	private Promo currentPrices;
	private String appliedCouponCode;

	public static PriceChooserFragment newInstance(int clickForwardingViewId) {
		return new FragmentBuilder().requestClickEventForwarding(clickForwardingViewId).getFragment(PriceChooserFragment.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.price_chooser_screen, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState){
		super.onViewCreated(view,savedInstanceState);
		context = new FragmentContext(this);
		// The host activity must implement OnPriceSelectedListener, otherwise this cast throws
		// ClassCastException.
		priceSelectedListener = (OnPriceSelectedListener) getActivity();

		selectedPricePosition = 0;

		TextView couponClaimButton = (TextView) view.findViewById(R.id.apply_coupon_button);
		// With access to the structured-programs buyflow a no-op controller is used, so no coupon
		// callbacks reach this fragment.
		if (NoomIntegrationUtils.hasAccessToStructuredProgramsBuyflow()) {
			couponButtonController = new NoOpCouponButtonController(couponClaimButton);
		} else {
			couponButtonController = new CouponButtonControllerImpl(context, couponClaimButton, this);
		}

		// Restores a coupon applied before recreation; onResume then passes it to the controller.
		if ((savedInstanceState != null) && savedInstanceState.containsKey(STATE_APPLIED_COUPON_CODE)) {
			appliedCouponCode = savedInstanceState.getString(STATE_APPLIED_COUPON_CODE);
		}
		
		FragmentUtils.maybeAttachActivityForwardingOnClickListeners(this, view);

		view.findViewById(R.id.price_chooser_close_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FlurryHelper.buyflowEvent(context, "purchase_page_exit").log();
				context.finish();
			}
		});

		priceList  = (ListView) view.findViewById(R.id.price_chooser_price_options);
		initializePrices();

		priceChooserPager = (NoomViewPager) view.findViewById(R.id.price_chooser_pager);
		priceChooserPager.setOffscreenPageLimit(10);
		priceChooserPager.setOnPageChangeListener(this);
		// The initial page set comes from the first price (position 0), so the adapter is built
		// only after initializePrices has set priceOptionsAdapter.
		pagerAdapter = new PriceChooserPagerAdapter(context, PAGE_RESOURCE_MAP.get(priceOptionsAdapter.getItemNameResIdForPosition(selectedPricePosition)));
		priceChooserPager.setAdapter(pagerAdapter);
		// Swiping is disabled when the page set has a single page.
		priceChooserPager.setPagingEnabled(pagerAdapter.getCount() > 1);

		if (NoomLocalizationUtils.isInKorea()) {
			view.findViewById(R.id.korean_tax_info).setVisibility(View.VISIBLE);
			view.findViewById(R.id.korean_disclaimer).setVisibility(View.VISIBLE);
		}

		pageIndicatorDotsLayout = (LinearLayout) view.findViewById(R.id.price_chooser_pager_dots);
		// Dots are built once here with the default drawable; each price selection rebuilds them
		// with that price's drawable.
		setUpPageIndicatorDots(R.drawable.buy_screen_page_indicator_orange);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only a non-null code is saved, so the key's presence on restore means a coupon was
		// applied.
		if (appliedCouponCode != null) {
			outState.putString(STATE_APPLIED_COUPON_CODE, appliedCouponCode);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the list adapter, which drops any row selection, so the click below selects the
		// stored position again.
		initializePrices();
		couponButtonController.initializeCouponCodeClaimButton(appliedCouponCode);

		// trigger onItemClick on initial selectedPricePosition
		priceList.performItemClick(priceOptionsAdapter.getView(selectedPricePosition, null, null), selectedPricePosition, priceOptionsAdapter.getItemId(selectedPricePosition));
	}

	private void initializePrices() {
		// The promo is looked up only once; later calls reuse currentPrices, so a discounted promo
		// set by applyDiscount survives resumes.
		if (currentPrices == null) {
			currentPrices = Promos.CURRENT_PROMOS.getCurrentPromo(context).promo;
		}

		priceOptionsAdapter = new PriceChooserPriceOptionsAdapter(context, currentPrices.prices);
		priceList.setAdapter(priceOptionsAdapter);
		priceList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
		Curriculum curriculum = priceOptionsAdapter.getItem(position).curriculum;
		String curriculumName = "";
		// A price without a curriculum is logged with an empty curriculum name.
		if (curriculum != null) {
			curriculumName = curriculum.toString();
		}
		FlurryHelper.buyflowEvent(context, "select_price").withParam("curriculum", curriculumName).log();
		selectedPricePosition = position;
		view.setSelected(true);
		Price selectedPrice = priceOptionsAdapter.getItem(position);
		priceSelectedListener.onPriceSelected(selectedPrice);

		String productId = selectedPrice.sku.getProductId();
		String productName = context.getString(selectedPrice.nameResId);

		CoachBaseApi
			.eventTracker("native_buyscreen_price_chooser", productId)
			.withInfoComponent("product", productName)
			.send();

		// Changing the price replaces the pager pages, so the pager jumps back to page 0 and the
		// dots are rebuilt to match the new page count.
		PurchaseScreenPages pages = PAGE_RESOURCE_MAP.get(priceOptionsAdapter.getItemNameResIdForPosition(position));
		pagerAdapter.setPages(pages);
		pagerAdapter.notifyDataSetChanged();
		priceChooserPager.setCurrentItem(0);
		int selectedDotDrawableId = pages.getSelectedDotDrawable();
		setUpPageIndicatorDots(selectedDotDrawableId);
	}


	private void setUpPageIndicatorDots(int selectedDotDrawable) {
		// One dot per pager page; the array is replaced rather than reused because the page count
		// can differ between prices.
		indicatorDots = new ImageView[pagerAdapter.getCount()];
		pageIndicatorDotsLayout.removeAllViews();
		for (int i = 0; i < pagerAdapter.getCount(); i++) {
			indicatorDots[i] = new ImageView(context);
			indicatorDots[i].setImageDrawable(getResources().getDrawable(selectedDotDrawable));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			int padding = (int) context.getResources().getDimension(R.dimen.spacing_xsmall);
			params.setMargins(padding, 0, padding, 0);

			pageIndicatorDotsLayout.addView(indicatorDots[i], params);
		}
		// The first dot is marked because every rebuild follows a reset of the pager to page 0.
		indicatorDots[0].setSelected(true);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		FlurryHelper.buyflowEvent(context, "carousel_page_" + position).log();

		// Exactly one dot is selected: the one whose index equals the new page.
		for (int i = 0; i < indicatorDots.length; i++) {
			indicatorDots[i].setSelected(i == position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	// PostCouponCodeClaimCallback method
	@Override
	public void activateSubscription() {
		// Called by the coupon controller when a code grants a subscription outright: sets the pro
		// and platinum flags to true and false, opens the main app and closes this screen.
		NoomIntegrationUtils.setProAndPlatinum(context, true, false);
		context.startActivity(NoomLauncher.getIntentToLaunchNoom(context));
		context.finish();
	}

	// PostCouponCodeClaimCallback method
	@Override
	public void applyDiscount(String couponCode, int discount, Promo promo) {
		// The discounted promo replaces the current one, and the rebuilt list shows its prices;
		// the code is kept so it can be saved and restored.
		this.currentPrices = promo;
		this.appliedCouponCode = couponCode;
		initializePrices();
		couponButtonController.initializeCouponCodeClaimButton(couponCode);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		DebugMenuHelper.addDebugMenuIfInDebugMode(inflater, menu, R.menu.debug_go_pro_menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The buy screen shows no day of its own, so debug actions act on today.
		return DebugMenuHelper.handleDebugMenuClickIfInDebugMode(getActivity(), item, LocalDate.now());
	}
}

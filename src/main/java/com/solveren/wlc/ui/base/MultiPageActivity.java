/*
 * Steps the user through a list of fragment pages shown one at a time in a single container,
 * tracking the current index, which survives recreation. Pages are supplied through showPages.
 * Forward moves come from the next menu item, view clicks or footer ids, and backward moves from
 * the back key; a page implementing Page can veto either. Each switch replaces the container's
 * fragment with a slide animation, updates the up button, title and next item, and hides the soft
 * keyboard. Moving past the last page finishes the activity by default, and going back from the
 * first page always does.
 */
package com.solveren.wlc.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.common.SoftKeyboardHelper;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Activity that shows a list of fragment pages one at a time; clicks handled by
 * {@link MultiPageActivity#onClick(android.view.View)} move to the next page.
 */
public class MultiPageActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Optional interface for page fragments: the activity asks the current page before leaving it
	 * and stays on that page when the answer is false.
	 */
	public static interface Page {

		/**
		 * implement to customize action when the forward request is fulfilled but before the transition begins
		 *
		 * @return whether the page was validly able to transition ( false if not )
		 */
		public boolean onPageForward();

		/**
		 * implement to customize action when the backward request is fulfilled but before the transition begins
		 *
		 * @return whether the page was validly able to transition ( false if not ); pages that do not
		 * implement it never veto going back
		 */
		public default boolean onPageBackward() {
			return true;
		}
	}


	/**
	 * CURRENT_PAGE is the bundle key for the index; CURRENT_PAGE_TAG tags the fragment in the
	 * container so showPages can find a page the framework restored.
	 */
	private static final String CURRENT_PAGE = "CURRENT_PAGE";
	private static final String CURRENT_PAGE_TAG = "current_page";

	protected ActivityDecorator decorator;
	private List<Fragment> pages = new ArrayList<Fragment>();
	/**
	 * When false, the back key is consumed without changing page.
	 */
	private boolean allowBackButton = true;

	/**
	 * Up is shown on page 0 only when both flags are true; on later pages hasBackEnabled alone
	 * decides.
	 */
	protected boolean firstFragmentHasBackEnabled = true;
	protected boolean hasBackEnabled = true;
	/**
	 * onPageChanging matches these by exact class and removes the next menu item for them.
	 */
	private Set<Class<? extends Fragment>> pagesWithHiddenNextButton = new HashSet<Class<? extends Fragment>>();
	/**
	 * Restored in onCreate before any pages exist, so the list later given to showPages must be
	 * long enough to hold this index.
	 */
	protected int currentPageIndex = 0;
	/**
	 * setActionbarTitle also overwrites this, so a title set for page 1 stays in place on page 2
	 * when page 2 has no override of its own.
	 */
	protected String defaultTitle;
	/**
	 * Maps a page index to a string resource id; it is created in onCreate, so setTitleOnPage and
	 * maybeUpdateTitleText need onCreate to have run first.
	 */
	protected Map<Integer, Integer> titleOverrides;
	protected Map<Integer, Integer> buttonTextOverrides = new HashMap<Integer, Integer>();
	/**
	 * Null until onCreateOptionsMenu runs, so setNextButtonEnabled does nothing before then.
	 */
	private Menu menu;

	protected void addPageWithHiddenNextButton(Class<? extends Fragment> pageClass) {
		pagesWithHiddenNextButton.add(pageClass);
	}

	public void allowBackButton(boolean allow) {
		this.allowBackButton = allow;
	}

	public Fragment getCurrentPage() {
		return getPage(currentPageIndex);
	}

	public Fragment getPage(int index) {
		return pages.get(index);
	}

	public List<Fragment> getPages() {
		return pages;
	}

	/**
	 * Runs from onCreate; the up button is computed here as if on page 0, and showPage sets it
	 * again for the page actually shown.
	 */
	protected void initUi() {
		decorator = new ActivityDecorator(this)
				.setDisplayHomeAsUpEnabled(hasBackEnabled && firstFragmentHasBackEnabled)
				.setupContentLayout(R.layout.multi_page_activity_layout);

		defaultTitle = null;
		CharSequence defaultTitleSequence = decorator.getTitle();

		if (defaultTitleSequence != null) {
			defaultTitle = defaultTitleSequence.toString();
		}
	}

	protected void maybeUpdateTitleText() {
		// An override for the current index wins; otherwise the stored default title is applied
		// again.
		Integer stringId = titleOverrides.get(currentPageIndex);
		if (stringId != null) {
			setActionbarTitle(getString(stringId.intValue()));
		} else if (defaultTitle != null) {
			setActionbarTitle(defaultTitle);
		}
		// do nothing if no defaultTitle is set
	}

	@Override
	public void onClick(View v) {
		showNextPageIfAllowed();
	}

	/**
	 * Footer buttons: the previous button goes back a page, any other id goes forward.
	 */
	protected void onClickWithId(int viewId) {
		if (viewId == R.id.footer_button_previous) {
			showPreviousPageIfAllowed();
		} else {
			showNextPageIfAllowed();
		}
	}

	/**
	 * Hooks for activities with a footer; the next menu item needs neither.
	 */
	protected void maybeSetPreviousButtonVisibility() {
	}

	protected void maybeUpdateFooterButtonText() {
	}

	public void switchFullscreenMode(boolean fullscreen) {
		decorator.switchFullscreenMode(fullscreen);
	}

	public void setGreenFooterVisibility(boolean visible) {
		decorator.setGreenFooterVisibility(visible);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// The saved index is read before initUi, so the first showPage run through showPages
			// returns to the same page.
			this.currentPageIndex = savedInstanceState.getInt(CURRENT_PAGE);
		}

		titleOverrides = new HashMap<Integer, Integer>();

		initUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		getMenuInflater().inflate(R.menu.next_button, menu);
		// Runs the next-item rule for the current page now that the menu exists, which needs pages
		// to hold an entry at currentPageIndex.
		onPageChanging(currentPageIndex, 0);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (this.allowBackButton) {
					showPreviousPageIfAllowed();
				}
				// Back is marked as processed even when allowBackButton is false, so the
				// superclass never receives it and the activity stays open.
				processed = true;
				break;
		}

		if (!processed) {
			processed = super.onKeyDown(keyCode, event);
		}

		return processed;
	}

	protected void onLastClick() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_next) {
			showNextPageIfAllowed();
			return true;
		} else if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called when we're in the process of moving to a new page.
	 *
	 * @param newPageIndex the index of the page we are changing to
	 * @param oldPageIndex the index of the page we are leaving
	 */
	protected void onPageChanging(int newPageIndex, int oldPageIndex) {
		Fragment nextPage = pages.get(newPageIndex);
		// Matching is by exact class, so a subclass of a registered page class still gets the next
		// item.
		setNextButtonEnabled(!pagesWithHiddenNextButton.contains(nextPage.getClass()));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(CURRENT_PAGE, this.currentPageIndex);
		super.onSaveInstanceState(outState);
	}

	protected void setActionbarTitle(String title) {
		defaultTitle = title;
		this.decorator.setTitle(title);
	}

	protected void setFirstFragmentHasBackEnabled(boolean isBackEnabled) {
		this.firstFragmentHasBackEnabled = isBackEnabled;
		// On page 0 both flags decide; on any other page only hasBackEnabled does.
		this.decorator.setDisplayHomeAsUpEnabled(hasBackEnabled &&
				(currentPageIndex != 0 || firstFragmentHasBackEnabled));
	}

	public void setNextButtonEnabled(boolean enabled) {
		// the next item is hidden rather than disabled
		if (menu == null) {
			return;
		}
		// The menu is re-inflated only when it has no visible items. For example, after removeItem
		// has emptied the menu, inflating adds the next item back; a menu that still shows other
		// items is left unchanged.
		if (enabled) {
			if (!menu.hasVisibleItems()) {
				getMenuInflater().inflate(R.menu.next_button, menu);
			}
		} else {
			menu.removeItem(R.id.action_next);
		}
	}

	protected void setTitleOnPage(int pageNumber, int resId) {
		titleOverrides.put(pageNumber, resId);
	}

	public void showLastPage() {
		showPage(pages.size() - 1);
	}

	public void showNextPage() {
		// On the last index, forward calls onLastClick (finish by default) instead of showing a
		// page.
		if (currentPageIndex == pages.size() - 1) {
			onLastClick();
		} else {
			showPage(currentPageIndex + 1);
		}
		decorator.setDisplayHomeAsUpEnabled(hasBackEnabled);
	}

	public boolean showNextPageIfAllowed() {
		boolean show = true;
		Fragment currentPage = getCurrentPage();
		// A page that does not implement Page always allows the move; the return value tells
		// callers whether the move happened.
		if ((currentPage instanceof Page) && !((Page) currentPage).onPageForward()) {
			show = false;
		}

		if (show) {
			showNextPage();
		}

		return show;
	}

	protected void showPage(int index) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();

		// An equal or higher index slides forward and a lower one slides back, so going from 2 to
		// 1 uses the back animations. The pop animations are 0 because these transactions never go
		// on the back stack.
		if (currentPageIndex <= index) {
			transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, 0, 0);
		} else {
			transaction.setCustomAnimations(R.anim.slide_in_back, R.anim.slide_out_back, 0, 0);
		}

		transaction.replace(R.id.page_container, getPage(index), CURRENT_PAGE_TAG);
		transaction.commit();

		// The direction check above has to run before currentPageIndex changes, and the old index
		// is passed to onPageChanging.
		int previousPageIndex = currentPageIndex;
		currentPageIndex = index;

		// still want back button enabled on first page if request was to allow on all pages
		if (currentPageIndex == 0) {
			decorator.setDisplayHomeAsUpEnabled(hasBackEnabled && firstFragmentHasBackEnabled);
		} else {
			decorator.setDisplayHomeAsUpEnabled(hasBackEnabled);
		}

		maybeUpdateTitleText();
		maybeSetPreviousButtonVisibility();
		maybeUpdateFooterButtonText();
		SoftKeyboardHelper.hide(MultiPageActivity.this);

		// Runs last, so the next item reflects the page that was just shown.
		onPageChanging(currentPageIndex, previousPageIndex);
	}

	/**
	 * The caller's list is kept itself, so later changes to it also change the pages here.
	 */
	protected void showPages(List<Fragment> pageList) {
		this.pages = pageList;

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment currentPage = fragmentManager.findFragmentByTag(CURRENT_PAGE_TAG);

		if (currentPage != null) {
			// After recreation, the fragment restored under the tag takes the place of the new
			// instance at the saved index, so the page keeps its state.
			pages.set(currentPageIndex, currentPage);
		}
		showPage(currentPageIndex);
	}

	public void showPreviousPage() {
		// Going back from page 0 finishes the activity instead of moving.
		if (currentPageIndex == 0) {
			finish();
			return;
		}
		showPage(currentPageIndex - 1);
	}

	public void showPreviousPageIfAllowed() {
		boolean show = true;
		Fragment currentPage = getCurrentPage();
		if ((currentPage instanceof Page) && !((Page) currentPage).onPageBackward()) {
			show = false;
		}

		if (show) {
			showPreviousPage();
		}
	}

	/**
	 * Runs the same finish step as moving past the last page, without asking the current page.
	 */
	public void simulateFinish() {
		onLastClick();
	}

	/**
	 * Base for page fragments: each helper forwards to the host and does nothing while getActivity
	 * is null; the host must be a MultiPageActivity, because the cast is unchecked.
	 */
	public static class MultiPageHostedFragment extends BaseFragment {
		protected void allowBackButton(boolean allow) {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.allowBackButton(allow);
		}

		protected MultiPageActivity getMultiPageActivity() {
			return (MultiPageActivity) getActivity();
		}

		protected void showLastPage() {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.showLastPage();
		}

		protected void showNextPage() {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.showNextPage();
		}


		protected void showNextPageIfAllowed() {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.showNextPageIfAllowed();
		}


		protected void showPreviousPage() {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.showPreviousPage();
		}

		protected void simulateFinish() {
			MultiPageActivity host = getMultiPageActivity();
			if (host == null) {
				return;
			}
			host.simulateFinish();
		}
	}

}

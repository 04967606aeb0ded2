package com.solveren.wlc.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solveren.android.common.ViewUtils;
import com.solveren.ui.common.VerticalViewPager;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.wlc.ui.R;

/**
 * Displays a semi-transparent screen overlaying the current screen and then a single card slides
 * up in per VerticalViewPager's mechanism.  When the card is scrolled back out of view, the whole
 * activity finishes.
 *
 * @see com.solveren.wlc.ui.common.FullscreenModalActivity.NoopFragment
 * @see com.solveren.wlc.ui.common.ModalCardFragment
 */
public abstract class FullscreenModalActivity extends BaseFragmentActivity implements ModalCardFragment.ModalCardCallback {

	/* The two Fragments in the PagerAdapter.  noop is an empty first page so that nothing but the
	   transparent background is shown before the modal card scrolls into view. */
	private Fragment noop;
	/**
	 * The card page (position 1) that slides up over the empty first page.
	 */
	private ModalCardFragment card;
	private VerticalViewPager viewPager;

	public static class NoopFragment extends BaseFragment {
	}

	/**
	 * The real finish that finish() defers: it notifies fragments, finishes, and fades the
	 * background out with no enter animation.
	 */
	private void reallyFinish() {
		FragmentUtils.notifyFragmentsOfActivityFinish(this);
		super.finish();
		overridePendingTransition(0, R.anim.full_screen_modal_background_alpha_out);
	}
	
	/**
	 * Scrolls the card back out of view; the activity really finishes once the pager settles on
	 * the empty first page. A pager already on that page has nothing to scroll, so it finishes at
	 * once.
	 */
	@Override
	public void finish() {
		if (viewPager.getCurrentItem() == 0) {
			reallyFinish();
			return;
		}
		viewPager.setCurrentItem(0, true);
	}

	@Override
	public void onContentCardCreated(View contentView, int numberOfExistingCards) {
		// Tapping the card's content closes the modal through the animated finish.
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Initializes the new modal and starts the slide up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.modal_screen);

		viewPager = (VerticalViewPager) findViewById(R.id.modal_view_pager);

		noop = new NoopFragment();
		card = new ModalCardFragment();
		// The intent extras become the card's arguments, so callers configure the card through the
		// starting intent.
		card.setArguments(getIntent().getExtras());
		card.setCallback(this);
		viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// The same two instances are returned on every call: page 0 is always the empty
				// fragment and page 1 the card.
				return position == 0 ? noop : card;
			}

			@Override
			public int getCount() {
				return 2;
			}
		});

		/* Watch the scroll indicate that we should finish the entire activity. */
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
				// Finishes only once scrolling has settled on page 0, so a partial drag that
				// springs back to the card does not close it.
				if (state == VerticalViewPager.SCROLL_STATE_IDLE && viewPager.getCurrentItem() == 0) {
					reallyFinish();
				}
			}
		});

		/* The amount to scroll has to be based on the size of the VerticalViewPager, so
		 * we set the location when the initial layout is done. */
		ViewUtils.setOnLayoutDoneListener(viewPager, new ViewUtils.OnLayoutDoneListener() {
			@Override
			public void onLayoutDone(View view) {
				// Slides up only from page 0, so a later layout pass that finds the card already
				// showing does not scroll again.
				if (viewPager.getCurrentItem() == 0) {
					viewPager.setCurrentItem(1, true);
				}
			}
		});
	}

	/* Refresh the adapter after a state restore so the pager picks up the restored fragments. */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (viewPager != null && viewPager.getAdapter() != null) {
			viewPager.getAdapter().notifyDataSetChanged();
		}
	}
}

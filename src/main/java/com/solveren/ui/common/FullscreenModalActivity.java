/*
 * Shows a single modal card in a two-page vertical pager whose first page is empty, so the card
 * slides up on open and the activity closes when the pager returns to the empty page. onCreate
 * wires the card and the pager, and the page listener ends the activity. Both finish and taps on
 * the card start the slide back down. Subclasses supply the card's inner fragment through
 * getFragment.
 */
package com.solveren.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solveren.android.base.BaseFragment;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.FragmentUtils;
import com.solveren.android.common.ViewUtils;
import com.solveren.common.ui.R;

public abstract class FullscreenModalActivity extends BaseFragmentActivity implements ModalCardFragment.ModalCardCallback {

    /**
     * Null until onCreate runs; finish and onRestoreInstanceState check for that.
     */
    private VerticalViewPager viewPager;

    private void reallyFinish() {
        FragmentUtils.notifyFragmentsOfActivityFinish(this);

        // Calls the base finish directly, skipping the deferred close in this class's finish, then
        // plays the fade-out background animation with no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.full_screen_modal_background_alpha_out);
    }

    /**
     * Closing is deferred. Touch is locked and the pager animates back to page 0, and the page
     * listener then calls reallyFinish(). A pager still on page 0 has nothing to animate, so it
     * finishes at once. Before onCreate sets the pager, this does nothing.
     */
    @Override
    public void finish() {
        if (viewPager != null) {
            if (viewPager.getCurrentItem() == 0) {
                reallyFinish();
                return;
            }
            viewPager.ignoreTouchEvents(true);
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onContentCardCreated(View contentCardView, int cardIndex) {
        // A tap on the card view itself closes the modal through the deferred finish.
        contentCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.modal_screen);

        viewPager = findViewById(R.id.modal_view_pager);

        final Fragment noop = new NoopFragment();
        final ModalCardFragment card = new ModalCardFragment();
        // The card gets the launching intent's extras as arguments and this activity as its
        // callback, which it needs in order to build its inner fragment.
        card.setArguments(getIntent().getExtras());
        card.setCallback(this);

        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Page 0 is the empty page used as the closed position; every other position, only
                // 1 here, is the card.
                if (position == 0) {
                    return noop;
                } else {
                    return card;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // The pager comes to rest on page 0 either after the user swipes the card down or
                // after finish animates back, and both cases end the activity.
                if (state == ViewPager.SCROLL_STATE_IDLE && viewPager.getCurrentItem() == 0) {
                    // Swipe away to dismiss
                    reallyFinish();
                }
            }

        });

        //
        // Immediately pop the content card into view after the viewpager has been laid out.
        //
        ViewUtils.setOnLayoutDoneListener(viewPager, new ViewUtils.OnLayoutDoneListener() {

            @Override
            public void onLayoutDone(View view) {
                // Only advances from page 0, so a pager already on the card is not scrolled again.
                if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(1, true);
                }
            }

        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle pSavedInstanceState) {
        super.onRestoreInstanceState(pSavedInstanceState);

        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public static class NoopFragment extends BaseFragment {

    }
}

/*
 * Drives a sliding drawer inside a BoxLayout. The drawer view is placed into the box's drawer
 * layout, and touches or clicks slide it in from the right over the content or back out again.
 * isDrawerVisible is the single state flag. The animation listeners set it when a slide starts and
 * settle visibility and the handle icon when it ends, while setDrawerPosition jumps straight to
 * either end state without animating. BoxLayout calls setDrawerHeight before each measure pass.
 */
package com.lorbebex.noom.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorbebex.resources.R;

/**
 * Controller class for the BoxLayout drawer feature.
 * Knows how to operate the drawer, drawer handle, and wraps the container. Reacts to user gestures
 * such as clicks and touches. Exposes a method to adjust the drawer height (which is different
 * than the container height).
 *
 */
public class BoxLayoutDrawerController implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Duration in milliseconds, passed to setDuration for both the opening and the closing slide.
	 */
	private final static int DRAWER_CLOSE_AND_OPEN_ANIMATION_DURATION = 400;
	private final LinearLayout containerLayout;
	/**
	 * True from the start of an opening slide until the start of a closing one. The slide methods
	 * check it, so a repeated tap does not restart a slide in the same direction.
	 */
	private boolean isDrawerVisible;
	private final LinearLayout drawerLayout;
	private final ImageView scrollHandle;
	private final ImageView openTheDrawerClickTargetView;

	private final Animation.AnimationListener slideRightAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			// Cleared when the slide starts rather than when it ends, so a tap during the closing
			// slide can already open the drawer again instead of closing it a second time.
			isDrawerVisible = false;

			showPlusOnTheDrawerHandle();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			// Do nothing.
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			setDrawerIsClosedOnRightState();
		}
	};

	private final Animation.AnimationListener slideLeftAnimListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			isDrawerVisible = true;

			showArrowOnDrawerHandle();
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			// Do nothing.
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			setDrawerIsOpenOnTheLeftState();
		}
	};

	/**
	 * @param drawerContentContainer the content shown in the drawer
	 * @param containerLayout the box's content container
	 */
	public BoxLayoutDrawerController(
			BoxLayout boxLayout, View drawerContentContainer, LinearLayout containerLayout) {
		this.containerLayout = containerLayout;

		// The box's inflated layout must contain drawerLayout, scrollHandle and clickTargetView.
		// The constructor calls methods on each of them.
		drawerLayout = boxLayout.findViewById(R.id.drawerLayout);

		isDrawerVisible = false;

		final ViewGroup.LayoutParams containerParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		drawerContentContainer.setLayoutParams(containerParams);

		// The drawer starts closed and hidden until the first slideLeft.
		drawerLayout.setVisibility(View.INVISIBLE);
		// Index -1 appends the drawer content after the handle and any other existing children.
		drawerLayout.addView(drawerContentContainer, -1, containerParams);
		scrollHandle = drawerLayout.findViewById(R.id.scrollHandle);

		// The handle and the click target react on touch-down, and the drawer and container react
		// on click. Both routes lead to the same slide methods.
		scrollHandle.setOnTouchListener(this);
		drawerLayout.setOnClickListener(this);
		containerLayout.setOnClickListener(this);

		openTheDrawerClickTargetView = boxLayout.findViewById(R.id.clickTargetView);
		openTheDrawerClickTargetView.setOnTouchListener(this);
		openTheDrawerClickTargetView.setVisibility(View.VISIBLE);
		openTheDrawerClickTargetView.setImageResource(R.drawable.plus);
	}

	protected void slideLeft() {
		if(!isDrawerVisible) {
			// Example: a 400px drawer with a 40px handle gives 360, so the opening slide starts
			// 360px to the right and moves to the drawer's laid-out position.
			final int scrollWidth = drawerLayout.getWidth() - scrollHandle.getWidth();
			final TranslateAnimation slide = new TranslateAnimation(scrollWidth, 0, 0, 0);
			slide.setDuration(DRAWER_CLOSE_AND_OPEN_ANIMATION_DURATION);
			slide.setInterpolator(new AccelerateDecelerateInterpolator());
			slide.setAnimationListener(slideLeftAnimListener);
			drawerLayout.startAnimation(slide);
			drawerLayout.setVisibility(View.VISIBLE);
		}
	}

	private void slideRight() {
		if(isDrawerVisible) {
			final int scrollWidth = drawerLayout.getWidth() - scrollHandle.getWidth();
			final TranslateAnimation slide = new TranslateAnimation(0, scrollWidth, 0, 0);
			slide.setDuration(DRAWER_CLOSE_AND_OPEN_ANIMATION_DURATION);
			// fillAfter keeps the drawer drawn at the shifted position once the slide finishes,
			// until the end listener clears the animation.
			slide.setFillEnabled(true);
			slide.setFillAfter(true);
			slide.setInterpolator(new AccelerateDecelerateInterpolator());
			slide.setAnimationListener(slideRightAnimListener);
			drawerLayout.startAnimation(slide);
			drawerLayout.setVisibility(View.INVISIBLE);
		}
	}

	public void setDrawerHeight() {
		// An UNSPECIFIED spec lets the drawer report its natural height, whatever space its parent
		// offers.
		final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		drawerLayout.measure(unspecifiedSpec, unspecifiedSpec);
		// Because BoxLayout calls this before super.onMeasure, the container height comes from the
		// previous pass. Example: content 300 and drawer 220 give 300.
		final int height = Math.max(containerLayout.getMeasuredHeight(), drawerLayout.getMeasuredHeight());
		drawerLayout.getLayoutParams().height = height;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if(v == openTheDrawerClickTargetView) {
				slideLeft();
			} else if (v == scrollHandle) {
				slideRight();
			}

			// Only ACTION_DOWN is consumed, even on a view that matches neither branch. Every
			// other action returns false.
			return true;
		}

		return false;
	}

	@Override
	public void onClick(View v) {
		if(v == this.drawerLayout) {
			slideRight();
		} else if(v == this.containerLayout){
			slideLeft();
		}
	}

	public void setDrawerPosition(DrawerPosition drawerPosition) {
		// Any value other than OPEN_ON_LEFT, including null, puts the drawer in the closed state.
		if (drawerPosition == DrawerPosition.OPEN_ON_LEFT) {
			setDrawerIsOpenOnTheLeftState();
		} else {
			setDrawerIsClosedOnRightState();
		}
	}

	private void setDrawerIsClosedOnRightState() {
		isDrawerVisible = false;
		drawerLayout.setVisibility(View.INVISIBLE);
		showPlusOnTheDrawerHandle();
		// Removing the finished animation drops the fillAfter offset, so the next slide starts
		// from the laid-out position.
		Animation anim = drawerLayout.getAnimation();
		if (anim != null) {
			drawerLayout.setAnimation(null);
		}
	}

	private void showPlusOnTheDrawerHandle() {
		scrollHandle.setImageResource(R.drawable.plus);
	}

	private void setDrawerIsOpenOnTheLeftState() {
		isDrawerVisible = true;
		drawerLayout.setVisibility(View.VISIBLE);
		Animation anim = drawerLayout.getAnimation();
		if (anim != null) {
			drawerLayout.setAnimation(null);
		}
		showArrowOnDrawerHandle();
	}

	private void showArrowOnDrawerHandle() {
		scrollHandle.setImageResource(R.drawable.box_arrow_right);
	}

	public enum DrawerPosition {
		OPEN_ON_LEFT,
		CLOSED_ON_RIGHT,
	}

}

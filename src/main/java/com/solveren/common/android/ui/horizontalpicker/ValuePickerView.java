/*
 * Horizontal RecyclerView picker that keeps the selected item at its center. init connects a
 * snapper, used as the scroll listener, and a custom layout manager. Both report through two
 * private relays. The relays mark the centered child as selected, record the settled position and
 * pass events on to outside listeners. onLayout pads both sides by half the width so the end items
 * can reach the center. A tap without movement scrolls the tapped item to the center, and
 * scrollToPosition is turned into an animated scroll, or into a jump before the first layout.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ValuePickerView extends RecyclerView implements View.OnTouchListener {
	public interface OnPositionChangingListener {
		void onPositionChanging(int newPosition, View atView);
	}

	public interface OnPositionChangedListener {
		void onPositionChanged(int newPosition, View atView);
	}

	private ValuePickerViewSnapper snapper;

	private ItemDecoration itemDecorator;

	private ValuePickerViewLayoutManager layoutManager;

	/**
	 * Stays -1 until the first changed callback. Only positionChangedListener writes it, and
	 * smoothScrollToPosition reads it to pick a scroll speed.
	 */
	private int currentSelectedPosition = -1;
	private float touchPointStartX, touchPointStartY;

	/**
	 * Set by the first onLayout. Until then smoothScrollToPosition jumps instead of animating.
	 */
	private boolean isInitialLayoutFinished = false;

	private OnPositionChangingListener externalOnPositionChangingListener;
	private OnPositionChangedListener externalOnPositionChangedListener;

	public ValuePickerView(Context context) {
		super(context);
		init();
	}

	public ValuePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ValuePickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public int getCurrentSelectedPosition() {
		return currentSelectedPosition;
	}

	/**
	 * Public, and also called from ValueWithUnitPicker before it swaps adapters. Each call creates
	 * a new snapper and layout manager and installs them in place of the old ones.
	 */
	public void init() {
		snapper = new ValuePickerViewSnapper();
		snapper.setOnPositionChangedListener(positionChangedListener);

		// The snapper watches scroll state, centers the nearest item at rest and emits the
		// changing and changed callbacks.
		setOnScrollListener(snapper);
		setOnTouchListener(this);

		layoutManager = new ValuePickerViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		setLayoutManager(layoutManager);

		// The snapper and the layout manager share the same relays, so taps, drags and forced
		// jumps all reach the outside listeners the same way.
		snapper.setOnPositionChangingListener(positionChangingListener);
		layoutManager.setOnPositionChangingListener(positionChangingListener);
		layoutManager.setOnPositionChangedListener(positionChangedListener);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The padding is in pixels. With a width of 600, 300 px on each side lets the first and
		// last items' centers reach pixel 300.
		int centerAdapterPosition = getWidth() / 2;
		setPadding(centerAdapterPosition, 0, centerAdapterPosition, 0);

		// The argument is ignored by the layout manager. This reapplies only state it saved itself
		// before children are laid out, and does nothing when none is pending.
		layoutManager.onRestoreInstanceState(null);
		super.onLayout(changed, l, t, r, b);

		isInitialLayoutFinished = true;
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchPointStartX = event.getX();
				touchPointStartY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				// A short tap scrolls the tapped item to the center
				float endX = event.getX();
				float endY = event.getY();

				// Movement under 5 px on both axes counts as a tap. Longer movement is a drag and
				// is left to the snapper.
				if (Math.abs(touchPointStartX - endX) < 5 && Math.abs(touchPointStartY - endY) < 5) {
					View preview = snapper.closestChildToXOffset(this, (int) endX);

					if (preview != null) {
						int clickedPosition = getChildLayoutPosition(preview);
						smoothScrollToPosition(clickedPosition);
					}
				}
				break;
			default:
				break;
		}

		// Returning false lets RecyclerView still handle the event for scrolling.
		return false;
	}

	@Override
	public void scrollToPosition(int position) {
		smoothScrollToPosition(position);
	}

	public void scrollToPositionForced(int position) {
		layoutManager.scrollToPosition(position);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		super.setAdapter(adapter);

		// Any earlier decorator is removed first, so successive number adapters don't stack
		// decorators.
		if (adapter instanceof NumberPickerAdapter) {
			if (itemDecorator != null) {
				removeItemDecoration(itemDecorator);
			}
			itemDecorator = new NumberPickerDecorator(getContext(), (NumberPickerAdapter) adapter);
			addItemDecoration(itemDecorator);
		}
	}

	public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
		this.externalOnPositionChangedListener = onPositionChangedListener;
	}

	public void setOnPositionChangingListener(OnPositionChangingListener onPositionChangingListener) {
		this.externalOnPositionChangingListener = onPositionChangingListener;
	}

	@Override
	public void smoothScrollToPosition(int position) {
		if (isInitialLayoutFinished) {
			// Targets fewer than 100 items away use 100 ms per inch, and farther ones use 15 ms
			// per inch. For example, with currentSelectedPosition still -1, a target of 50 is 51
			// away and uses 100.
			boolean fast = (Math.abs(currentSelectedPosition - position) < 100);
			layoutManager.setSpeed(fast);

			super.smoothScrollToPosition(position);
		} else {
			// Before the first layout there is no width to center against, so the position is set
			// directly.
			super.scrollToPosition(position);
		}
	}

	@Override
	public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
		super.swapAdapter(adapter, removeAndRecycleExistingViews);

		if (adapter instanceof NumberPickerAdapter) {
			if (itemDecorator != null) {
				removeItemDecoration(itemDecorator);
			}
			itemDecorator = new NumberPickerDecorator(getContext(), (NumberPickerAdapter) adapter);
			addItemDecoration(itemDecorator);
		}
	}

	// This callback needs to propagate the new position change to an outside listener, but also trigger
	//  the item selection decorator to update itself.
	private OnPositionChangingListener positionChangingListener = new OnPositionChangingListener() {
		@Override
		public void onPositionChanging(int newPosition, View atView) {
			// First lets deselect everyone
			for (int ii = 0; ii < getChildCount(); ii++) {
				View child = getChildAt(ii);
				child.setSelected(false);
			}

			// Now, only if valid we can select the new view
			if (atView != null) {
				atView.setSelected(true);
			}

			if (externalOnPositionChangingListener != null) {
				externalOnPositionChangingListener.onPositionChanging(newPosition, atView);
			}
		}
	};

	private OnPositionChangedListener positionChangedListener = new OnPositionChangedListener() {
		@Override
		public void onPositionChanged(int newPosition, View atView) {
			// Records only settled positions, not ones passed mid-scroll.
			currentSelectedPosition = newPosition;

			if (externalOnPositionChangedListener != null) {
				externalOnPositionChangedListener.onPositionChanged(newPosition, atView);
			}
		}
	};
}

/*
 * Lays out two value text views and their labels so that the line drawn behind them slopes with
 * the data. The constructor binds the views, then update or updateForNoGoal sets the texts and
 * installs a new SimpleMeasurementGraphBackgroundDrawable over the two value views. Each then
 * re-anchors the views with RelativeLayout rules and requests layout. The larger value goes to the
 * top, and each label sits on the side of its value view that faces the middle.
 */
package com.lorbebex.noom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

/*
 * Shows two measurement values and a line between them.
 */
public class SimpleMeasurementGraphView extends RelativeLayout {
	
	/**
	 * The left and right value views are the ones the background drawable measures, so their
	 * placement decides where the line ends.
	 */
	private TextView leftTextView;
	private TextView rightTextView;
	private TextView leftLabelTextView;
	private TextView rightLabelTextView;
	
	/**
	 * init runs here, so the views are bound before any update method is called.
	 */
	public SimpleMeasurementGraphView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Changes only the label texts; values and arrangement are set by updateForNoGoal.
	 */
	public void initializeForNoGoal() {
		leftLabelTextView.setText(R.string.measurement_graph_simple_initial);
		rightLabelTextView.setText(R.string.measurement_graph_simple_current);
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root attaches the layout's children directly, so the
		// findViewById calls below find them.
		inflater.inflate(R.layout.simple_graph_layout, this);
		leftTextView = findViewById(R.id.currentMeasurementTextView);
		rightTextView = findViewById(R.id.targetMeasurementTextView);

		leftLabelTextView = findViewById(R.id.currentLabelTextView);
		rightLabelTextView = findViewById(R.id.targetLabelTextView);
	}
	
	public void update(final String leftText, String rightText, float leftMeasurementValue, float rightMeasurementValue) {
		leftTextView.setText(leftText);
		rightTextView.setText(rightText);
		
		// A new drawable is made on every update; it reads view positions only when drawing, so
		// the rule changes below show after layout has run.
		setBackgroundDrawable(new SimpleMeasurementGraphBackgroundDrawable(getContext(), leftTextView, rightTextView));
		updateViewArragement(leftMeasurementValue, rightMeasurementValue);
	}

	private void updateViewArragement(float leftMeasurementInMetric, float rightMeasurementInMetric) {
		// For example left 80 and right 70 put the left value at the top and the right at the
		// bottom, so the line falls; equal values take the else branch.
		if (leftMeasurementInMetric > rightMeasurementInMetric) {
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_TOP);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_BOTTOM);
			alignRelative(leftLabelTextView, RelativeLayout.BELOW, leftTextView);
			alignRelative(rightLabelTextView, RelativeLayout.ABOVE, rightTextView);
		} else {
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_BOTTOM);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_TOP);
			alignRelative(leftLabelTextView, RelativeLayout.ABOVE, leftTextView);
			alignRelative(rightLabelTextView, RelativeLayout.BELOW, rightTextView);
		}
		// requestLayout applies the changed rules, and invalidate redraws the background from the
		// new positions.
		requestLayout();
		invalidate();
	}

	/**
	 * Sets exactly one of ABOVE or BELOW against the anchor and clears the other with 0, so a view
	 * never keeps both rules from an earlier arrangement. Any other rule only reaches the debug
	 * assertion.
	 */
	private void alignRelative(View viewToAlign, int rule, View anchorView) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewToAlign.getLayoutParams();
		switch (rule) {
		case RelativeLayout.BELOW:
			lp.addRule(RelativeLayout.ABOVE, 0);
			lp.addRule(RelativeLayout.BELOW, anchorView.getId());
			break;
		case RelativeLayout.ABOVE:
			lp.addRule(RelativeLayout.ABOVE, anchorView.getId());
			lp.addRule(RelativeLayout.BELOW, 0);
			break;
		default:
			DebugUtils.assertError("invalid rule");
			break;
		}
		viewToAlign.setLayoutParams(lp);
	}
	
	/**
	 * Sets the given parent rule and clears the opposite edge and CENTER_IN_PARENT, so repeated
	 * calls switch a view's position instead of piling up rules. Vertical and horizontal rules are
	 * separate, so callers set both axes with two calls.
	 */
	private void alignInParent(View view, int rule) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
		switch (rule) {
		case RelativeLayout.ALIGN_PARENT_LEFT:
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			break;
		case RelativeLayout.ALIGN_PARENT_TOP:
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			break;
		case RelativeLayout.ALIGN_PARENT_RIGHT:
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			break;
		case RelativeLayout.ALIGN_PARENT_BOTTOM:
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			break;
		case RelativeLayout.CENTER_IN_PARENT:
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			break;
		case RelativeLayout.CENTER_VERTICAL:
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
			break;
		default:
			DebugUtils.assertError("invalid rule");
			break;
		}
		view.setLayoutParams(lp);
	}

	/**
	 * The weights only choose the arrangement; the texts are shown as given.
	 */
	public void updateForNoGoal(String initialText, String currentText, float initialWeightInPounds, float currentWeightInPounds, boolean hasOnlyOneWeightAsHistory) {
		leftTextView.setText(initialText);
		rightTextView.setText(currentText);
		
		setBackgroundDrawable(new SimpleMeasurementGraphBackgroundDrawable(getContext(), leftTextView, rightTextView));
		updateViewArragementForNoGoal(initialWeightInPounds, currentWeightInPounds, hasOnlyOneWeightAsHistory);
	}

	private void updateViewArragementForNoGoal(float initialValue, float currentValue, boolean hasOnlyOneWeightAsHistory) {
		// A single weigh-in centres the left value and hides the right value and label. The
		// drawable skips its last two segments only when the right view is GONE.
		if (hasOnlyOneWeightAsHistory) {
			alignInParent(leftTextView, RelativeLayout.CENTER_IN_PARENT);
			alignRelative(leftLabelTextView, RelativeLayout.BELOW, leftTextView);
			ViewUtils.setVisibilityIfChanged(rightTextView, false);
			ViewUtils.setVisibilityIfChanged(rightLabelTextView, false);
		} else if (initialValue > currentValue) {
			// ALIGN_PARENT_TOP also clears any CENTER_IN_PARENT left over from a single-weigh-in
			// arrangement.
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_TOP);
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_LEFT);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_BOTTOM);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_RIGHT);
			alignRelative(leftLabelTextView, RelativeLayout.BELOW, leftTextView);
			alignRelative(rightLabelTextView, RelativeLayout.ABOVE, rightTextView);
			ViewUtils.setVisibilityIfChanged(rightTextView, true);
			ViewUtils.setVisibilityIfChanged(rightLabelTextView, true);
		} else if (initialValue == currentValue) {
			alignInParent(leftTextView, RelativeLayout.CENTER_VERTICAL);
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_LEFT);
			alignInParent(rightTextView, RelativeLayout.CENTER_VERTICAL);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_RIGHT);
			alignRelative(leftLabelTextView, RelativeLayout.BELOW, leftTextView);
			alignRelative(rightLabelTextView, RelativeLayout.BELOW, rightTextView);
			ViewUtils.setVisibilityIfChanged(rightTextView, true);
			ViewUtils.setVisibilityIfChanged(rightLabelTextView, true);
		} else {
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_BOTTOM);
			alignInParent(leftTextView, RelativeLayout.ALIGN_PARENT_LEFT);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_TOP);
			alignInParent(rightTextView, RelativeLayout.ALIGN_PARENT_RIGHT);
			alignRelative(leftLabelTextView, RelativeLayout.ABOVE, leftTextView);
			alignRelative(rightLabelTextView, RelativeLayout.BELOW, rightTextView);
			ViewUtils.setVisibilityIfChanged(rightTextView, true);
			ViewUtils.setVisibilityIfChanged(rightLabelTextView, true);
		}
		requestLayout();
		invalidate();
	}
}

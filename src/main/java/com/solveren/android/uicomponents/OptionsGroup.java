/*
 * Shows a vertical list of check box or radio button rows with an error label, filled from string
 * arrays or one row at a time. Each row is added both to the inflated container and to inputViews,
 * so list positions match child order and drive getChecked and getSelectedTags. Radio rows call
 * back into onRadioButtonChecked, which tracks one selected row and passes its tag to the
 * listener. The error state set by showError and hideError is merged into the drawable state.
 */
package com.solveren.android.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import utils.CustomStateUtils;

public class OptionsGroup extends LinearLayout implements RadioButtonInputView.RadioButtonListener {

	/**
	 * Kept from the constructor and used to build every new row view.
	 */
	private Context	context;
	private TextView	errorLabel;
	private CustomStateUtils.ErrorState	errorState;
	private LinearLayout	container;
	/**
	 * Rows in the order they were added; position i here is child i of the container, since rows
	 * are always appended to both together and cleared from both together.
	 */
	private List<InputView> inputViews;
	@Nullable
	private OptionsGroupListener	listener;
	/**
	 * The radio row treated as selected; null until a radio row is added toggled or reported
	 * through onRadioButtonChecked.
	 */
	@Nullable
	private RadioButtonInputView	selectedRadioButtonInputView;

	public OptionsGroup(Context context) {
		super(context);

		init(context);
	}

	public OptionsGroup(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public OptionsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init(context);
	}

	/**
	 * Empties the container and inputViews together so their positions stay aligned; the set
	 * methods call this before filling the group again.
	 */
	private void clearItems() {
		container.removeAllViews();
		inputViews.clear();
	}

	private void init(Context context) {
		this.context = context;

		// The layout must be inflated first, or the findViewById lookups below cannot find the
		// label and container.
		inflate(getContext(), R.layout.options_group_layout, this);

		setOrientation(LinearLayout.VERTICAL);
		setBackgroundResource(com.solveren.android.common.R.color.white);

		//-- init label
		errorLabel = findViewById(R.id.error_label);
		// Starts without an error, so the first drawable state has no error flag.
		errorState = CustomStateUtils.ErrorState.NO_ERROR;
		//-- init container
		container = findViewById(R.id.options_group_container);
		inputViews = new ArrayList<>();
	}

	private void setErrorState(CustomStateUtils.ErrorState errorState) {
		this.errorState = errorState;

		// refreshDrawableState makes the view call onCreateDrawableState again, which reads the
		// new errorState; the container is refreshed too so its own state is recomputed.
		refreshDrawableState();
		container.refreshDrawableState();
	}

	public void addCheckBoxItem(String title, @Nullable String disclaimer, boolean toggled) {
		CheckBoxInputView inputView = new CheckBoxInputView(context, title, disclaimer);
		inputView.setChecked(toggled);

		container.addView(inputView);
		inputViews.add(inputView);
	}

	/**
	 * Unlike check box rows, radio rows register this group as their listener, so selection
	 * changes go through onRadioButtonChecked.
	 */
	public void addRadioButtonItem(String title, @Nullable String disclaimer, boolean toggled) {
		RadioButtonInputView radioButtonInputView = new RadioButtonInputView(context, title, disclaimer);
		radioButtonInputView.setChecked(toggled);

		if (toggled)
			selectedRadioButtonInputView = radioButtonInputView;

		container.addView(radioButtonInputView);
		inputViews.add(radioButtonInputView);

		radioButtonInputView.setRadioButtonListener(this);
	}

	/**
	 * Throws IndexOutOfBoundsException when index is negative or not below the number of rows.
	 */
	public void checkItem(int index) {
		inputViews.get(index).setChecked(true);
	}

	/**
	 * Returns the zero-based positions of checked rows in ascending order; n always equals i, so
	 * with three rows where the first and last are checked the result is [0, 2]. An empty group
	 * gives an empty list.
	 */
	public List<Integer> getChecked() {
		List<Integer> checks;

		int n;
		int i;

		int max;

		n = 0;
		i = 0;

		max = inputViews.size();
		checks = new ArrayList<Integer>();

		while (i < max) {
			if (inputViews.get(i).getChecked()) {
				checks.add(n);
			}

			n++;
			i++;
		}

		return checks;
	}

	/**
	 * Collects the tag of each checked row; each tag is cast to String, so any other tag type
	 * throws ClassCastException, and equal tags collapse into one entry.
	 */
	public Set<String> getSelectedTags() {
		Set<String> selectedTags;

		int i;

		int max;

		i = 0;
		max = inputViews.size();
		selectedTags = new HashSet<>();

		while (i < max) {
			if (inputViews.get(i).getChecked()) {
				selectedTags.add((String) inputViews.get(i).getTag());
			}

			i++;
		}

		return selectedTags;
	}

	public void hideError() {
		// INVISIBLE rather than GONE keeps the label's space, so the rows do not shift when the
		// error is shown or hidden.
		errorLabel.setVisibility(INVISIBLE);

		setErrorState(CustomStateUtils.ErrorState.NO_ERROR);
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// Hands CustomStateUtils two callbacks, one for the superclass state with extraSpace and
		// one that merges through View.mergeDrawableStates, along with the current errorState.
		return CustomStateUtils.createDrawableState(new CustomStateUtils.DrawableStateListInterface() {
			@Override
			public int[] create(int extraSpace) {
				return OptionsGroup.super.onCreateDrawableState(extraSpace);
			}
		}, new CustomStateUtils.MergeDrawableStateListInterface() {
			@Override
			public int[] merge(int[] baseDrawableState, int[] baseAdditionalDrawableState) {
				return mergeDrawableStates(baseDrawableState, baseAdditionalDrawableState);
			}
		}, extraSpace, new CustomStateUtils.ErrorState[]{errorState});
	}

	@Override
	public void onRadioButtonChecked(RadioButtonInputView inputView) {
		// Reporting the already selected row again does nothing, so the listener fires only when
		// the selection changes.
		if (selectedRadioButtonInputView != inputView) {
			//-- uncheck previous radio button
			if (selectedRadioButtonInputView != null) {
				selectedRadioButtonInputView.setChecked(false);
			}

			//-- set the new radio button as checked
			selectedRadioButtonInputView = inputView;
			selectedRadioButtonInputView.setChecked(true);

			//-- since the last checked radio button has changed, call the listener
			if (listener != null) {
				// The listener receives the row's tag, not its position.
				listener.onOptionsGroupItemChecked(selectedRadioButtonInputView.getTag());
			}
		}
	}

	/**
	 * Replaces all rows with unchecked check boxes, one per array entry in order, with no
	 * disclaimer.
	 */
	public void setCheckBoxItems(String[] array) {
		clearItems();

		for (String entry : array) {
			addCheckBoxItem(entry, null, false);
		}
	}

	public void setOptionsGroupListener(OptionsGroupListener listener) {
		this.listener = listener;
	}

	/**
	 * Replaces all rows with unchecked radio buttons, one per array entry in order, with no
	 * disclaimer.
	 */
	public void setRadioButtonItems(String[] array) {
		clearItems();

		for (String entry : array) {
			addRadioButtonItem(entry, null, false);
		}
	}

	public void showError(String error) {
		errorLabel.setText(error);
		errorLabel.setVisibility(VISIBLE);

		setErrorState(CustomStateUtils.ErrorState.HAS_ERROR);
	}

	/**
	 * Within this class, only onRadioButtonChecked calls it, so check box rows never trigger it.
	 */
	public interface OptionsGroupListener {

		void	onOptionsGroupItemChecked(Object tag);
	}
}

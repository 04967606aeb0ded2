/*
 * Collects a height either as feet plus inches or as whole centimetres, showing one set of fields
 * at a time and always reporting or accepting the value in centimetres. The unit choice starts
 * from the imperial-units preference in UserSettings. The height button flips that choice, writes
 * it back and swaps the visible wrappers. validate marks empty or non-positive input with a red
 * background, and removeBackground clears that marking.
 */
package com.solveren.wlc.signup;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils.UnitType;
import com.lorbebex.noom.R;

public class HeightController implements OnClickListener {
	private View heightFtWrapper;
	private View heightCmWrapper;

	private EditText heightFt;
	private EditText heightIn;
	private EditText heightCm;

	private View heightButton;

	private UserSettings settings;

	private boolean showMetricUnits;

	public HeightController(FragmentContext context) {
		heightFtWrapper = context.findViewById(R.id.height_ft_wrapper);
		heightCmWrapper = context.findViewById(R.id.height_cm_wrapper);

		heightFt = (EditText) context.findViewById(R.id.height_ft);
		heightIn = (EditText) context.findViewById(R.id.height_in);
		heightCm = (EditText) context.findViewById(R.id.height_cm);

		heightButton = context.findViewById(R.id.height_button);
		heightButton.setOnClickListener(this);

		// Feet take one digit, and centimetres three digits. Inches take two digits and also pass
		// a second filter given the bounds 0 and 11.
		heightFt.setFilters(new InputFilter[] { new LengthFilter(1) });
		heightIn.setFilters(new InputFilter[] { new LengthFilter(2), new InputFilterMinMax(0.0f, 11.0f) });
		heightCm.setFilters(new InputFilter[] { new LengthFilter(3) });

		ImageView heightImage = (ImageView) context.findViewById(R.id.height_image);
		// The feet and centimetre rows are given the same pair of drawables, while the inches row
		// goes from the first completed drawable to the second.
		new ProfileRow(heightFt, heightImage, R.drawable.icon_select_height, R.drawable.icon_select_height_complete_1, null);
		heightFt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Once the single feet digit is typed, focus jumps to the inches field.
				if (s.length() > 0) {
					heightIn.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		new ProfileRow(heightIn, heightImage, R.drawable.icon_select_height_complete_1, R.drawable.icon_select_height_complete_2, null);
		new ProfileRow(heightCm, heightImage, R.drawable.icon_select_height, R.drawable.icon_select_height_complete_1, null);

		settings = new UserSettings(context);
		// Metric display is the inverse of the stored imperial flag. Visibility is applied at
		// once, so only one unit's fields show from the start.
		showMetricUnits = !settings.isDisplayingImperialUnits();
		updateUnitVisibility();
	}

	public double getHeightCm() {
		double height;
		if (showMetricUnits) {
			// An empty field gives 0, which validate then rejects in metric mode.
			height = StringUtils.isEmpty(heightCm.getText().toString()) ? 0 : Integer.parseInt(heightCm.getText().toString());
		} else {
			int feet = 0;
			if (!StringUtils.isEmpty(heightFt.getText().toString())) {
				feet = Integer.parseInt(heightFt.getText().toString());
			}
			int inches = feet * 12;
			if (!StringUtils.isEmpty(heightIn.getText().toString())) {
				// Inches are added to the feet already folded into total inches, for example 5 ft
				// 10 in gives 70 inches before the conversion to centimetres.
				inches += Integer.parseInt(heightIn.getText().toString());
			}
			height = DistanceConversionUtils.convertToCm(inches, UnitType.INCH).distance;
		}
		return height;
	}
	
	public void setHeightCm(double heightInCm) {
		if (showMetricUnits) {
			heightCm.setText(String.valueOf((int) heightInCm));
		} else {
			// Centimetres are converted to inches and truncated before the split. For example, 178
			// cm is about 70.08 in, so 70, which shows as 5 ft 10 in. Metric mode also truncates,
			// so 170.9 shows as 170.
			int totalInches = (int) DistanceConversionUtils.convert(heightInCm, DistanceConversionUtils.UnitType.CENTIMETER, UnitType.INCH);
			int feet = totalInches / 12;
			int inches = totalInches % 12;
			heightFt.setText(String.valueOf(feet));
			heightIn.setText(String.valueOf(inches));
		}
	}

	public void requestFocus() {
		if (showMetricUnits) {
			heightCm.requestFocus();
		} else {
			heightFt.requestFocus();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == heightButton) {
			// The new choice is saved at once, and text in the fields being hidden is left
			// untouched.
			showMetricUnits = !showMetricUnits;
			settings.setIsDisplayingImperialUnits(!showMetricUnits);
			updateUnitVisibility();
			requestFocus();
		}
	}

	private void updateUnitVisibility() {
		ViewUtils.setVisibilityIfChanged(heightFtWrapper, !showMetricUnits);
		ViewUtils.setVisibilityIfChanged(heightCmWrapper, showMetricUnits);
	}

	public boolean validate() {
		boolean valid = true;
		// In metric mode the wrapper is marked. In imperial mode each empty field is marked on its
		// own, so both can be marked in one call.
		if (showMetricUnits && getHeightCm() <= 0) {
			heightCmWrapper.setBackgroundResource(R.color.invalid_red);
			valid = false;
		} else {
			if (!showMetricUnits && StringUtils.isEmpty(heightFt.getText().toString())) {
				heightFt.setBackgroundResource(R.color.invalid_red);
				valid = false;
			}
			if (!showMetricUnits && StringUtils.isEmpty(heightIn.getText().toString())) {
				heightIn.setBackgroundResource(R.color.invalid_red);
				valid = false;
			}
		}
		return valid;
	}

	public void removeBackground() {
		// All three views are reset whatever the current unit, so marks left from the other mode
		// are cleared too.
		heightCmWrapper.setBackgroundResource(R.color.invalid_red_0_percent);
		heightFt.setBackgroundResource(R.color.invalid_red_0_percent);
		heightIn.setBackgroundResource(R.color.invalid_red_0_percent);
	}
}

/*
 * Turns two gender buttons into a single Gender choice. It keeps the buttons' selected states and
 * the gender picture in step with that choice, then hands focus to the age field.
 */
package com.solveren.wlc.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.profile.NoomProfile.Gender;
import com.lorbebex.noom.R;

public class GenderSelectorController implements View.OnClickListener{
	private EditText ageView;

	private ImageView genderImageView;
	private View genderBox;
	private View maleButton;
	private View femaleButton;
	private Gender gender;

	public GenderSelectorController(FragmentContext fragmentContext, EditText ageView) {
		this.ageView = ageView;

		genderImageView = (ImageView) fragmentContext.findViewById(R.id.gender_image);
		genderBox = fragmentContext.findViewById(R.id.gender_box);
		
		maleButton = fragmentContext.findViewById(R.id.male_button);
		femaleButton = fragmentContext.findViewById(R.id.female_button);
		maleButton.setOnClickListener(this);
		femaleButton.setOnClickListener(this);
	}

	public Gender getGender() {
		return gender;
	}

	/**
	 * A null gender leaves both buttons unselected and shows the male picture, since only FEMALE
	 * switches the image.
	 */
	public void setGender(Gender gender) {
		this.gender = gender;
		maleButton.setSelected(gender == Gender.MALE);
		femaleButton.setSelected(gender == Gender.FEMALE);
		int image = R.drawable.icon_select_gender_guy;
		if (gender == Gender.FEMALE) {
			image = R.drawable.icon_select_gender_girl;
		}
		genderImageView.setImageResource(image);
		
	}

	@Override
	public void onClick(View v) {
		// The box background is reset on every click, before the choice is applied.
		genderBox.setBackgroundResource(R.drawable.gender_box);
		
		// Any clicked view other than the female button counts as male.
		Gender clickGender = Gender.MALE;
		if(v == femaleButton) {
			clickGender = Gender.FEMALE;
		}
		setGender(clickGender);
		// Focus moves to the age field so that entry continues there.
		ageView.requestFocus();
	}
}

/*
 * Collects gender, age, whether the user has kids, a weight-loss goal and weekly workouts, then
 * saves them and sends the group profile to the server. onViewCreated builds five selector
 * controllers, filters their inputs and prefills them from the latest user profile and the stored
 * weight-loss goal. onPageForward validates every controller, copies the choices into profileData,
 * stores it locally and starts the upload. When the upload succeeds, the callbacks either finish
 * the activity directly or first ask the server to cluster and then finish. The page never
 * advances through onPageForward; finishing the activity ends the flow.
 */
package com.solveren.wlc.ui.groups.signup;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfile;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.signup.InputFilterMinMax;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.common.unitConversion.WeightConversionUtils.WeightWithUnit;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.resources.R;

import java.util.LinkedList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * Gets the user's basic information and uploads the entire profile to the server.
 */
public class GroupsDetailsFragment extends GroupsSignupPageFragment implements View.OnClickListener {

	private FragmentContext context;
	private GroupProfileData profileData;
	private UserProfile userProfile;

	private ToggleSelectorController genderController;
	private TextSelectorController ageController;
	private TextSelectorController workoutsController;
	private ToggleSelectorController kidsController;
	private TextSelectorController weightLossGoalController;
	/**
	 * Read once in onViewCreated and used to pick the unit labels and the stones/pounds split;
	 * onPageForward reads the setting again instead of using this field.
	 */
	private WeightUnitType unitType;
	
	/**
	 * Validation walks this list in insertion order (workouts, goal, kids, age, gender), and each
	 * failing controller requests focus, so focus ends on the last failing field in that order.
	 */
	List<SelectorController> controllers;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.groups_signup_details, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		// Loads the group profile data saved by earlier pages, so the choices made here are added
		// to it rather than starting from scratch.
		this.profileData = initProfileData(context);
		UserProfileTable userProfileTable = new UserProfileTable(context);
		userProfile = userProfileTable.getLatestProfile();
		UserSettings settings = new UserSettings(context);

		View genderRow = view.findViewById(R.id.gender_row);
		genderRow.setOnClickListener(this);

		View ageRow = view.findViewById(R.id.age_row);
		ageRow.setOnClickListener(this);

		View kidsRow = view.findViewById(R.id.kids_row);
		kidsRow.setOnClickListener(this);

		View weightLossGoalRow = view.findViewById(R.id.goal_row);
		weightLossGoalRow.setOnClickListener(this);

		View workoutsRow = view.findViewById(R.id.workout_row);
		workoutsRow.setOnClickListener(this);
		
		controllers = new LinkedList<SelectorController>();

		workoutsController = new TextSelectorController(
				(ImageView) view.findViewById(R.id.workout_image),
				(TextView) view.findViewById(R.id.workout), null,
				R.drawable.icon_workout_1, R.drawable.icon_workout_2,
				context);
		// Limits workouts to two characters and, through InputFilterMinMax, to values from 0 to
		// 14.
		workoutsController.getTextView1().setFilters(
				new InputFilter[] {
						new InputFilter.LengthFilter(2),
						new InputFilterMinMax(0f, 14f) });
		controllers.add(workoutsController);

		weightLossGoalController = new TextSelectorController(
				(ImageView) view.findViewById(R.id.goal_image),
				(TextView) view.findViewById(R.id.goal_1),
				(TextView) view.findViewById(R.id.goal_2),
				R.drawable.icon_weight_goal_1,
				R.drawable.icon_weight_goal_2,
				context);
		// For stones the goal is entered in two fields: whole stones in the first field (up to
		// three characters) and the remaining pounds in a second field (up to two characters),
		// which is made visible here.
		if (settings.weightUnit() == WeightUnitType.STONES) {
			weightLossGoalController.getTextView1().setFilters(
					new InputFilter[] { new InputFilter.LengthFilter(3) });
			
			weightLossGoalController.getTextView2().setVisibility(View.VISIBLE);
			weightLossGoalController.getTextView2().setFilters(
					new InputFilter[] { new InputFilter.LengthFilter(2) });
		} else {
			weightLossGoalController.getTextView1().setFilters(
					new InputFilter[] { new InputFilter.LengthFilter(3) });
		}
		controllers.add(weightLossGoalController);

		kidsController = new ToggleSelectorController(
				(ImageView) view.findViewById(R.id.kids_image),
				view.findViewById(R.id.kids_yes_button),
				view.findViewById(R.id.kids_no_button),
				weightLossGoalController,
				view.findViewById(R.id.kids_box),
				R.drawable.icon_kids_2,
				R.drawable.icon_kids_2);
		controllers.add(kidsController);

		ageController = new TextSelectorController(
				(ImageView) view.findViewById(R.id.age_image),
				(TextView) view.findViewById(R.id.age),
				null,
				R.drawable.icon_select_age_complete,
				R.drawable.icon_select_age_complete,
				context);
		// Limits age to three characters and to values from 1 to 120; the minimum sign-up age is
		// checked separately in validateFields.
		ageController
				.getTextView1()
				.setFilters(
						new InputFilter[] {
								new InputFilter.LengthFilter(3),
								new InputFilterMinMax(1f, 120f) });
		controllers.add(ageController);

		genderController = new ToggleSelectorController(
				(ImageView) view.findViewById(R.id.gender_image),
				view.findViewById(R.id.male_button),
				view.findViewById(R.id.female_button),
				ageController,
				view.findViewById(R.id.gender_box),
				R.drawable.icon_select_gender_guy,
				R.drawable.icon_select_gender_girl);
		controllers.add(genderController);

		// move to next field when 'next' button is pressed
		ageController.getTextView1().setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Pressing "next" on the keyboard in the age field jumps focus to the kids toggle,
				// and returning true consumes the action; any other action returns false so its
				// default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					kidsController.requestFocus();
					return true;
				} else {
					return false;
				}
			}
		});

		this.unitType = new UserSettings(context).weightUnit();
		final TextView unitTypeTextView = (TextView) view.findViewById(R.id.goal_unit_1);
		// POUNDS shows one label and STONES shows two (stones, then pounds); any other unit is
		// asserted to be KILOGRAMS.
		if (this.unitType == WeightUnitType.POUNDS) {
			unitTypeTextView.setText(R.string.unit_lbs);
		} else if (this.unitType == WeightUnitType.STONES) {
			unitTypeTextView.setText(R.string.unit_sts);
			TextView unitTypeTextView2 = (TextView) view.findViewById(R.id.goal_unit_2);
			unitTypeTextView2.setText(R.string.unit_lbs);
			unitTypeTextView2.setVisibility(View.VISIBLE);
		} else {
			DebugUtils.assertTrue(this.unitType == WeightUnitType.KILOGRAMS);
			unitTypeTextView.setText(R.string.unit_kg);
		}
		
		// load all pre-existing values and populate all of the controllers
		ageController.getTextView1().setText(
				Integer.toString(userProfile.getAgeInYears()));
		// With no stored gender, neither toggle button is preselected.
		if (userProfile.getGender() != null) {
			if (userProfile.getGender() == NoomProfile.Gender.MALE) {
				genderController.setSelection(ToggleSelectorController.State.BUTTON1);
			} else {
				genderController.setSelection(ToggleSelectorController.State.BUTTON2);
			}
		}
		// The stored goal is kept in kilograms and is converted to the user's unit before it is
		// shown.
		float weightDeltaInKg = new WeightlossSettings(context).getWeightLossGoalInKg();
		WeightUnitType userUnit = new UserSettings(context).weightUnit();
		WeightWithUnit weightLossGoalInUserUnit = WeightConversionUtils.convertFromKg(weightDeltaInKg, userUnit);
		if (this.unitType == WeightUnitType.STONES) {
			// The converted weight is read as a whole number of pounds, with any fraction dropped
			// by the cast, and split into stones and pounds; for example 30.9 becomes 30, which
			// shows as 2 stones and 2 pounds.
			int weightDeltaInLbs = (int) weightLossGoalInUserUnit.getWeight();
			int stones = weightDeltaInLbs / 14;
			int lbs = weightDeltaInLbs % 14;
			weightLossGoalController.getTextView1().setText(String.valueOf(stones));
			weightLossGoalController.getTextView2().setText(String.valueOf(lbs));
		} else {
			// Non-stone units show the goal rounded to the nearest whole number, for example 4.6
			// becomes 5.
			weightLossGoalController.getTextView1().setText(Integer.toString(Math.round(weightLossGoalInUserUnit.getWeight())));
		}
	}

	@Override
	public void onClick(View v) {
		// Tapping anywhere on a row gives that row's view the focus.
		v.requestFocus();
	}

	@Override
	public boolean onPageForward() {
		// The event is logged before validation, so it is recorded even when validation fails and
		// the page stays put.
		logSignupEvent("details");

		if (!validateFields()) {
			return false;

		} else {
			// collect all of the info in the fields and put it into the groupProfileData to save
			if (genderController.getChoice() == ToggleSelectorController.State.BUTTON1) {
				profileData.verifiedGender = NoomProfile.Gender.MALE;
			} else {
				profileData.verifiedGender = NoomProfile.Gender.FEMALE;
			}
			
			profileData.verifiedAge = ageController.getChoice();

			// BUTTON1 is the kids "yes" button.
			profileData.hasKids = (kidsController.getChoice() == ToggleSelectorController.State.BUTTON1); // Yes = true, No = false

			// The goal is converted to kilograms using the unit setting as it is now.
			profileData.weightToLoseKg = WeightConversionUtils.convertToKg(weightLossGoalController.getChoice(), new UserSettings(context).weightUnit()).getWeight();
			
			profileData.workoutsPerWeek = workoutsController.getChoice();

			// The data must be stored locally before the upload, because uploadProfileToServer
			// reads the profile back from local settings rather than from this field.
			NoomGroupsLocalSettings groupsLocalSettings = new NoomGroupsLocalSettings(context);
			groupsLocalSettings.setGroupProfileData(profileData);
			uploadProfileToServer();
			// Returning false keeps the pager on this page even after success; the upload
			// callbacks end the flow by finishing the activity.
			return false;
		}
	}

	@Override
	public boolean onPageBackward() {
		// Moving back is always allowed.
		return true;
	}

	/** Returns true if all of the fields are valid, and false otherwise. If a field is invalid its error is shown. */
	private boolean validateFields() {
		// Old errors are cleared first, so only the errors from this run are shown.
		clearAllErrors();
		
		boolean success = true;
		// The loop does not stop at the first failure, so every invalid field gets its error
		// shown.
		for (SelectorController controller : controllers) {
			if (!controller.validate()) {
				controller.requestFocus();
				controller.showError();
				success = false;
			}
			// Runs even when validate() has already failed for the age field; an age below
			// Constants.getMinAge() gets its own message (for example 16 when the minimum is 18).
			if (controller == ageController && ageController.getChoice() < Constants.getMinAge()) {
				ageController.getTextView1().setError(getString(R.string.age_minimum_requirement, Constants.getMinAge()));
				ageController.requestFocus();
				ageController.showError();
				success = false;
			}
		}

		return success;
	}
	
	private void clearAllErrors() {
		for (SelectorController controller : controllers) {
			controller.clearError();
		}
	}
	
	/**
	 * Runs only for non-platinum users, after a successful profile upload; on success it completes
	 * sign-up, and on failure it shows an error toast and leaves the user on this page.
	 */
	private void askServerToCluster() {
		CallbackAdapter listener = new CallbackAdapter() {

			@Override
			protected void onSuccess(String arg) {
				onSuccessfullySignupGroup();
			}

			@Override
			protected void onFailure(Throwable e) {
				ToastUtils.showCenteredToast(context, context.getResources().getString(R.string.groups_signup_error_uploading_profile), Toast.LENGTH_SHORT);
			}
		};

		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		String accessCode = accessCodeSettings.getAccessCode();
		// Sends the same access code that was used for the profile upload.
		NoomGroupsUtilities.cluster(context, accessCode, listener);
	}
	
	private void uploadProfileToServer() {
		CallbackAdapter listener = new CallbackAdapter() {

			@Override
			protected void onSuccess(String arg) {
				// Platinum users complete sign-up straight after the upload; all other users must
				// also pass the clustering request.
				if (NoomIntegrationUtils.isNoomPlatinumUser(context)) {
					onSuccessfullySignupGroup();
				} else {
					askServerToCluster();
				}
			}

			@Override
			protected void onFailure(Throwable e) {
				// On failure the user stays on this page and can press next again, which
				// validates, saves and uploads once more.
				ToastUtils.showCenteredToast(context, context.getResources().getString(R.string.groups_signup_error_uploading_profile), Toast.LENGTH_SHORT);
			}
		};

		GroupProfileData profileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
		AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
		String accessCode = accessCodeSettings.getAccessCode(); // TODO: error handling in case there's no access code
		// The upload pairs the stored access code with the profile data.
		GroupProfile groupProfile = new GroupProfile(accessCode, profileData);
		NoomGroupsUtilities.saveGroupProfileToServer(context, groupProfile, listener);
		// The "uploading" toast appears after the request is started, and the result is reported
		// only through the listener.
		ToastUtils.showCenteredToast(context, context.getResources().getString(R.string.groups_signup_uploading_profile), Toast.LENGTH_SHORT);
	}

	private void onSuccessfullySignupGroup() {
		// The completion flag is stored before the activity is closed.
		new NoomGroupsLocalSettings(context).setSignupFlowCompletedStatus(true);
		context.finish();
	}
}

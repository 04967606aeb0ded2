/*
 * Builds a sign-up page of six spinners for gender, age, height and current, starting and target
 * weight, pre-selecting previously verified group values and falling back to the user's stored
 * profiles. onViewCreated loads the group data and latest profile into fields, then each setup
 * method fills an adapter, clamps a default to the list's range and picks its index. onPageForward
 * reads every spinner's item value back into the group data, saves it locally and reports an
 * event, so it depends on onViewCreated having run first. Weights are labelled in pounds or
 * kilograms according to the user's unit setting, but the item values behind them are always
 * kilograms.
 */
package com.solveren.wlc.ui.groups.signup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupProfileData;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.DisplayableStringAdapter;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.calorific.caloriebudget.UserProfileTable;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.utils.HeightUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.setup.Constants;

/**
 * Display group demographic and profile data.  Allow user to adjust if necessary.
 */
public class GroupsVerifyDataFragment extends BaseFragment implements MultiPageActivity.Page {
    private Context context;
    /**
     * Loaded in onViewCreated, read by every setup method for its verified value, then overwritten
     * and saved in onPageForward.
     */
    private GroupProfileData groupsProfileData;
    /**
     * Latest stored profile, used as the fallback when a verified group value is null.
     */
    private UserProfile userProfile;
    private Spinner genderSpinner;
    private Spinner ageSpinner;
    private Spinner heightSpinner;
    private Spinner currentWeightSpinner;
    private Spinner startingWeightSpinner;
    private Spinner targetWeightSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_signup_verify_data_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set up
        context = new FragmentContext(this);
        // Both data sources must be loaded before the setup calls below, which read them.
        groupsProfileData = new NoomGroupsLocalSettings(context).getGroupProfileData();
        userProfile = new UserProfileTable(context).getLatestProfileOrDefault();

        // set up the spinners, using the profile data by default and general reasonable values if no profile data
        genderSpinner = setupGenderSpinner(view);
        ageSpinner = setupAgeSpinner(view);
        heightSpinner = setupHeightSpinner(view);
        currentWeightSpinner = setupCurrentWeightSpinner(view);
        startingWeightSpinner = setupStartingWeightSpinner(view);
        targetWeightSpinner = setupTargetWeightSpinner(view);
    }

    private Spinner setupGenderSpinner(View contentView) {

        DisplayableStringAdapter<NoomProfile.Gender> adapter = new DisplayableStringAdapter<NoomProfile.Gender>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner genderSpinner = (Spinner)contentView.findViewById(R.id.gender_spinner);

        final String male = context.getResources().getString(R.string.gender_option_male);
        final String female = context.getResources().getString(R.string.gender_option_female);
        // Insertion order fixes the indices the selection below relies on: MALE is item 0 and
        // FEMALE is item 1.
        adapter.addItem(male, NoomProfile.Gender.MALE);
        adapter.addItem(female, NoomProfile.Gender.FEMALE);

        NoomProfile.Gender gender = groupsProfileData.verifiedGender;
        if (gender == null) {
            gender = userProfile.getGender();
        }

        genderSpinner.setAdapter(adapter);
        // Any gender other than MALE, including null from both sources, selects FEMALE.
        if (gender == NoomProfile.Gender.MALE) {
            genderSpinner.setSelection(0);
        } else {
            genderSpinner.setSelection(1);
        }

        return genderSpinner;
    }

    private Spinner setupAgeSpinner(View contentView) {

        DisplayableStringAdapter<Integer> adapter = new DisplayableStringAdapter<Integer>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner ageSpinner = (Spinner)contentView.findViewById(R.id.age_spinner);

        // add the ages
        final String ageFormat = context.getResources().getString(R.string.age_format);
        final int minAge = Constants.getMinAge();
        final int maxAge = Constants.getMaxAge();
        // One item per whole year, so an age's index is age minus minAge; for example, if minAge
        // were 18, age 30 would be item 12.
        for (int i = minAge; i <= maxAge; i++) {
            adapter.addItem(String.format(ageFormat, i), i);
        }

        Integer age = groupsProfileData.verifiedAge;
        if (age == null) {
            age = userProfile.getAgeInYears();
        }

        ageSpinner.setAdapter(adapter);
        // Ages outside the listed range would give an invalid index, so they fall back to the
        // first item.
        if (age < minAge || age > maxAge) {
            age = minAge;
        }
        ageSpinner.setSelection(age - minAge);

        return ageSpinner;
    }

    private Spinner setupHeightSpinner(View contentView) {

        boolean displayImperial = new UserSettings(context).isDisplayingImperialUnits();

        DisplayableStringAdapter<HeightUtils.Height> adapter = new DisplayableStringAdapter<HeightUtils.Height>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner heightSpinner = (Spinner)contentView.findViewById(R.id.height_spinner);

        // add the heights
        HeightUtils.Height[] heights = displayImperial ? HeightUtils.getImperialHeightOptions() : HeightUtils.getMetricHeightOptions();
        for (HeightUtils.Height h : heights) {
            adapter.addItem(h.toString(), h);
        }

        // Verified height and profile height are both in centimetres.
        Float heightCm = groupsProfileData.verifiedHeight;
        if (heightCm == null) {
            heightCm = userProfile.getHeightInCm();
        }

        // the height is stored in cm; the imperial list is looked up by the imperial value
        if (displayImperial) {
            // The imperial list is searched by imperial value, so the stored centimetres are
            // converted before the lookup.
            HeightUtils.Height h = new HeightUtils.Height(heightCm, false);
            heightCm = h.getImperialValue();
        }
        // A negative result means the height is not in the list, and the first item is selected
        // instead.
        int heightSelection = HeightUtils.getIndexOfHeightInList(heightCm, displayImperial);
        if (heightSelection < 0 || heightSelection > heights.length) {
            heightSelection = 0;
        }
        heightSpinner.setAdapter(adapter);
        heightSpinner.setSelection(heightSelection);

        return heightSpinner;
    }

    private Spinner setupCurrentWeightSpinner(View contentView) {

        boolean displayImperial = new UserSettings(context).isDisplayingImperialUnits();

        // set up the adapter
        DisplayableStringAdapter<Float> adapter = new DisplayableStringAdapter<Float>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner weightSpinner = (Spinner)contentView.findViewById(R.id.current_weight_spinner);

        populateAdapterWithWeightValues(adapter, displayImperial);
        weightSpinner.setAdapter(adapter);

        Integer currentWeightKg;
        // The value is rounded in the displayed unit, so in imperial mode this holds pounds
        // despite its name; for example, 80 kg becomes about 176.4 lbs and then 176.
        if (groupsProfileData.verifiedCurrentWeight != null) {
            currentWeightKg = Math.round(getWeightValue(groupsProfileData.verifiedCurrentWeight, displayImperial));
        } else {
            currentWeightKg = Math.round(getWeightValue(userProfile.getStartWeightInKg(), displayImperial));
        }

        // set selection to default
        final int minWeightKg = Math.round(getWeightValue(Constants.getMinWeightKg(), displayImperial));
        final int maxWeightKg = Math.round(getWeightValue(Constants.getMaxWeightKg(), displayImperial));
        // The same rounded bounds that populateAdapterWithWeightValues uses, so a value outside
        // them falls back to the first item.
        if (currentWeightKg < minWeightKg || currentWeightKg > maxWeightKg) {
            currentWeightKg = minWeightKg;
        }
        // The adapter holds one item per whole displayed unit starting at the rounded minimum, so
        // the offset from that minimum is the index.
        weightSpinner.setSelection(currentWeightKg - minWeightKg);

        return weightSpinner;
    }

    private Spinner setupStartingWeightSpinner(View contentView) {

        boolean displayImperial = new UserSettings(context).isDisplayingImperialUnits();

        // set up the adapter
        DisplayableStringAdapter<Float> adapter = new DisplayableStringAdapter<Float>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner weightSpinner = (Spinner)contentView.findViewById(R.id.starting_weight_spinner);

        // find the first profile
        UserProfile firstProfile = new UserProfileTable(context).getFirstProfile();

        populateAdapterWithWeightValues(adapter, displayImperial);
        weightSpinner.setAdapter(adapter);

        Integer startingWeightKs;
        if (groupsProfileData.verifiedStartingWeight != null) {
            startingWeightKs = Math.round(getWeightValue(groupsProfileData.verifiedStartingWeight, displayImperial));
        } else {
            // Same rounding and unit conversion as the current-weight spinner.
            startingWeightKs = Math.round(getWeightValue(firstProfile.getStartWeightInKg(), displayImperial));
        }

        // set selection to default
        final int minWeight = Math.round(getWeightValue(Constants.getMinWeightKg(), displayImperial));
        final int maxWeightKg = Math.round(getWeightValue(Constants.getMaxWeightKg(), displayImperial));
        if (startingWeightKs < minWeight || startingWeightKs > maxWeightKg) {
            startingWeightKs = minWeight;
        }
        weightSpinner.setSelection(startingWeightKs - minWeight);

        return weightSpinner;
    }

    private Spinner setupTargetWeightSpinner(View contentView) {

        boolean displayImperial = new UserSettings(context).isDisplayingImperialUnits();

        // set up the adapter
        DisplayableStringAdapter<Float> adapter = new DisplayableStringAdapter<Float>(context, R.layout.groups_spinner_textview);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        Spinner weightSpinner = (Spinner)contentView.findViewById(R.id.target_weight_spinner);

        populateAdapterWithWeightValues(adapter, displayImperial);
        weightSpinner.setAdapter(adapter);

        Integer targetWeightKg;
        if (groupsProfileData.verifiedTargetWeight != null) {
            targetWeightKg = Math.round(getWeightValue(groupsProfileData.verifiedTargetWeight, displayImperial));
        } else {
            // if the target weight field is blank, base the default on the first weigh-in and the weight loss goal.
            UserProfile firstProfile = new UserProfileTable(context).getFirstProfile();
            int startWeight = Math.round(getWeightValue(firstProfile.getStartWeightInKg(), displayImperial));
            int goal = Math.round(getWeightValue(new WeightlossSettings(context).getWeightLossGoalInKg(), displayImperial));
            // Both values are rounded in the displayed unit before subtracting; for example, a 90
            // kg first weight and a 10 kg goal give 80 in metric mode.
            targetWeightKg = startWeight - goal;
        }

        // set selection to default
        final int minWeight = Math.round(getWeightValue(Constants.getMinWeightKg(), displayImperial));
        final int maxWeightKg = Math.round(getWeightValue(Constants.getMaxWeightKg(), displayImperial));
        // A goal larger than the start weight can push the result below the minimum, which then
        // falls back to the first item.
        if (targetWeightKg < minWeight || targetWeightKg > maxWeightKg) {
            targetWeightKg = minWeight;
        }
        weightSpinner.setSelection(targetWeightKg - minWeight);

        return weightSpinner;
    }

    private void populateAdapterWithWeightValues(DisplayableStringAdapter<Float> adapter, boolean displayImperial) {
        // Bounds are rounded in the displayed unit so that labels are whole pounds or kilograms;
        // the setup methods recompute the same bounds to turn values into indices.
        final int minWeightKg = Math.round(getWeightValue(Constants.getMinWeightKg(), displayImperial));
        final int maxWeightKg = Math.round(getWeightValue(Constants.getMaxWeightKg(), displayImperial));
        final String weightFormat = context.getResources().getString(R.string.weight_in_format);

        for (int i = minWeightKg; i <= maxWeightKg; i++) {
            String weightDisplayString =
                    String.format(weightFormat, i, context.getString(displayImperial ? R.string.unit_lbs : R.string.unit_kg));
            // The label shows the whole displayed unit, but the item value is kilograms: in
            // imperial mode a "150 lbs" item carries about 68.04 kg, so values read in
            // onPageForward are always kilograms.
            float weightValue = (float)i;
            if (displayImperial) {
                weightValue = WeightConversionUtils.convertPoundsToKilograms(i);
            }
            adapter.addItem(weightDisplayString, weightValue);
        }
    }

    /**
     * Converts to pounds only when imperial units are shown; otherwise the kilogram value passes
     * through unchanged.
     */
    private float getWeightValue(float weightInKg, boolean displayImperial) {
        return displayImperial ? WeightConversionUtils.convertKilogramsToPounds(weightInKg) : weightInKg;
    }

    @Override
    public boolean onPageForward() {

        // gather selections
        NoomProfile.Gender gender = DisplayableStringAdapter.getSelectionFromSpinner(genderSpinner, NoomProfile.Gender.class);
        Integer age = DisplayableStringAdapter.getSelectionFromSpinner(ageSpinner, Integer.class);
        HeightUtils.Height height = DisplayableStringAdapter.getSelectionFromSpinner(heightSpinner, HeightUtils.Height.class);
        Float currentWeight = DisplayableStringAdapter.getSelectionFromSpinner(currentWeightSpinner, Float.class);
        Float startingWeight = DisplayableStringAdapter.getSelectionFromSpinner(startingWeightSpinner, Float.class);
        Float targetWeight = DisplayableStringAdapter.getSelectionFromSpinner(targetWeightSpinner, Float.class);

        // update group settings
        groupsProfileData.verifiedGender = gender;
        groupsProfileData.verifiedAge = age;
        // Saved as the metric value, matching the centimetres read back by setupHeightSpinner on a
        // later visit.
        groupsProfileData.verifiedHeight = height.getMetricValue();
        groupsProfileData.verifiedCurrentWeight = currentWeight;
        groupsProfileData.verifiedStartingWeight = startingWeight;
        groupsProfileData.verifiedTargetWeight = targetWeight;

        // store updated settings locally
        new NoomGroupsLocalSettings(context).setGroupProfileData(groupsProfileData);
        NoomGroupsUtilities.sendEventToServer("signup_flow_verify_data_next_button");

        // No selection is rejected; the method returns true in every case.
        return true;
    }
}

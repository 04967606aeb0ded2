/*
 * Profile page where the user picks a gender and enters a name, an age and a height in centimetres
 * or feet and inches, plus an about-me text in group mode. Bundle flags choose the mode. Group
 * mode restores from and saves to group profile data. Edit mode restores from and saves to the
 * stored user profile. Multi-page mode hands the Done key to the host activity. The Next page
 * action and the Done key both run validate, and then save when every field passes. save writes to
 * the shared TemporaryProfile and the nickname setting, and also to group or user data depending
 * on the flags. In imperial mode a text watcher reformats the height as the user types, and
 * switching units re-renders the current height through centimetres.
 */
package com.solveren.wlc.signuphealth;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.Setting;
import com.solveren.model.group.GroupProfileData;
import com.solveren.wlc.signup.SignupPageFragment;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.solveren.buyflow.Gender;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.setup.TemporaryProfile;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

/**
 * Lets the user enter personal info such as name, age, gender and body height.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener, MultiPageActivity.Page {

    /**
     * Bundle keys read in onViewCreated; without arguments all three flags stay false.
     */
    public static final String KEY_USE_GROUP_PROFILE_DATA = "KEY_USE_GROUP_PROFILE_DATA";
    public static final String KEY_IS_EDIT_USER_PROFILE = "KEY_IS_EDIT_USER_PROFILE";
    public static final String KEY_IS_IN_MULTI_PAGE_ACTIVITY = "KET_IS_IN_MULTI_PAGE_ACTIVITY";

    /**
     * Both bounds are exclusive in isHeightValid, so exactly 100 or 250 cm is rejected.
     */
    private static final float MINIMUM_HEIGHT = 100;
    private static final float MAXIMUM_HEIGHT = 250;

    /**
     * These marks are used both to format heights in setHeight and to locate the feet and inch
     * parts in getHeightInCm, so the two must stay in step.
     */
    private static final String FEET_MARK = "\'";
    private static final String INCH_MARK = "\"";


    private FragmentContext context;
    private UserSettings settings;
    private ViewGroup profileLayout;

    /**
     * Stays null until a gender button is clicked or a stored gender is restored; validate rejects
     * null.
     */
    private Gender gender;
    private View genderLayout;
    private CustomFontView maleButton;
    private CustomFontView femaleButton;

    private EditText nameInputField;
    private View nameInputDropdown;
    private View nameInputSeparator;

    private EditText ageInputField;
    private EditText heightInputField;
    private EditText aboutMeInputField;
    private CustomFontView ftButton;
    private CustomFontView cmButton;

    /**
     * Set only from the fragment arguments; when true, name focus toggles a dropdown and the
     * about-me field is shown and saved.
     */
    boolean useGroupProfileData;
    private GroupProfileData groupProfileData;

    boolean isEditUserProfile;

    boolean isInMultiPageActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before any lookup below, because every view and UserSettings are reached
        // through it.
        context = new FragmentContext(this);

        if (getArguments() != null) {
            useGroupProfileData = getArguments().getBoolean(KEY_USE_GROUP_PROFILE_DATA, false);
            isEditUserProfile = getArguments().getBoolean(KEY_IS_EDIT_USER_PROFILE, false);
            isInMultiPageActivity = getArguments().getBoolean(KEY_IS_IN_MULTI_PAGE_ACTIVITY, false);
        }

        settings = new UserSettings(context);
        genderLayout = context.findViewById(R.id.profile_gender_layout);
        maleButton = (CustomFontView) context.findViewById(R.id.profile_male_button);
        maleButton.setOnClickListener(this);
        femaleButton = (CustomFontView) context.findViewById(R.id.profile_female_button);
        femaleButton.setOnClickListener(this);
        profileLayout = (ViewGroup) context.findViewById(R.id.profile_layout);
        ViewUtils.addTransition(profileLayout,
              getResources().getInteger(R.integer.dropdown_animation_duration));

        nameInputField = (EditText) context.findViewById(R.id.profile_name);
        nameInputField.setHint(R.string.signup_health_profile_name);
        ageInputField = (EditText) context.findViewById(R.id.profile_age);

        // Age is limited to three characters, so the largest number it can hold is 999.
        ageInputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

        heightInputField = (EditText) context.findViewById(R.id.profile_height);
        heightInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped in metric mode and when the field is emptied by deletion. The setText
                // calls in updateHeightInput fire this again with the new text; for example,
                // typing 5 gives 5', which comes back with length 2 and matches no branch.
                if (settings.isDisplayingImperialUnits() && (!StringUtils.isEmpty(s) || count >= 1)) {
                        updateHeightInput(s, count);
                }

            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}
        });

        ftButton = (CustomFontView) context.findViewById(R.id.height_ft_in);
        ftButton.setOnClickListener(this);
        cmButton = (CustomFontView) context.findViewById(R.id.height_cm);
        cmButton.setOnClickListener(this);
        // Clicking the saved unit's button sets the colours and length filter. The field is still
        // empty here, so setHeight(0) leaves it blank.
        if (settings.isDisplayingImperialUnits()) {
            onClick(ftButton);
        } else {
            onClick(cmButton);
        }

        // Done or Enter submits the page through finish. It is attached to the about-me field in
        // group mode and to the height field otherwise, the last visible input in each case.
        TextView.OnEditorActionListener keyboardDoneActionListener =
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            return finish();
                        }
                        return false;
                    }
                };
        aboutMeInputField = (EditText) context.findViewById(R.id.about_me_text_area);
        if (useGroupProfileData) {
            context.findViewById(R.id.health_about_me_text_area_wrapper).setVisibility(View.VISIBLE);
            groupProfileData = SignupPageFragment.initProfileData(context);

            nameInputDropdown = context.findViewById(R.id.profile_name_info);
            nameInputSeparator = context.findViewById(R.id.profile_name_separator);

            nameInputDropdown.setVisibility(View.VISIBLE);
            // The dropdown is visible but zero height; toggleNameDropdown expands it when the name
            // field gains focus.
            nameInputDropdown.getLayoutParams().height = 0;

            // The focus listener is installed only after the first layout pass, because
            // toggleNameDropdown needs the layout's measured width; the listener then removes
            // itself so it runs once, using the older method name below Jelly Bean.
            profileLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        profileLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } else {
                        profileLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    nameInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean expanded) {
                            toggleNameDropdown(expanded);
                        }
                    });
                }
            });

            aboutMeInputField.setOnEditorActionListener(keyboardDoneActionListener);
        } else {
            heightInputField.setOnEditorActionListener(keyboardDoneActionListener);
        }

        // Runs after the unit buttons are set up, so restored heights are formatted in the current
        // unit.
        restorePreviousValues();
    }

    @Override
    public boolean onPageForward() {
        return validateAndSave();
    }

    @Override
    public boolean onPageBackward() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.profile_male_button) {
            maleButton.setTextColorId(R.color.primary_color);
            gender = Gender.MALE;
            femaleButton.setTextColorId(R.color.grey);

            nameInputField.requestFocus();
        } else if (viewId == R.id.profile_female_button) {
            femaleButton.setTextColorId(R.color.primary_color);
            gender = Gender.FEMALE;
            maleButton.setTextColorId(R.color.grey);

            nameInputField.requestFocus();
        } else if (viewId == R.id.profile_name) {
            nameInputField.requestFocus();
        } else if (viewId == R.id.profile_age) {
            ageInputField.requestFocus();
        } else if (viewId == R.id.profile_height) {
            heightInputField.requestFocus();
        } else if (viewId == R.id.height_ft_in) {
            // The height is read in the old unit before the flag changes, then rewritten in the
            // new one. Example: 170 in cm mode becomes round(170 / 2.54) = 67 inches, shown as 5'
            // 7". The six-character filter fits the longest form, such as 5' 11".
            float height = getHeightInCm(false);

            ftButton.setTextColorId(R.color.primary_color);
            settings.setIsDisplayingImperialUnits(true);
            cmButton.setTextColorId(R.color.grey_dark);
            heightInputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            setHeight(height);
        } else if (viewId == R.id.height_cm) {
            float height = getHeightInCm(false);
            cmButton.setTextColorId(R.color.primary_color);
            settings.setIsDisplayingImperialUnits(false);
            ftButton.setTextColorId(R.color.grey_dark);
            heightInputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
            setHeight(height);

        } else if (viewId == R.id.about_me_text_area) {
            aboutMeInputField.requestFocus();
        }
    }

    /**
     * Called from the keyboard action. In a multi-page host it returns whatever
     * showNextPageIfAllowed returns. Otherwise the activity closes only when validation and saving
     * succeed.
     */
    public boolean finish() {
        if (isInMultiPageActivity) {
            return ((MultiPageActivity)getActivity()).showNextPageIfAllowed();
        } else if (validateAndSave()) {
            getActivity().finish();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Group data takes precedence over edit mode; with neither flag set the fields start empty.
     */
    private void restorePreviousValues(){
        if (useGroupProfileData) {
            // restore previous values if any
            if (groupProfileData.verifiedGender != null) {
                setGender(groupProfileData.verifiedGender);
            }
            nameInputField.setText(groupProfileData.name);
            if(groupProfileData.verifiedAge != null){
                ageInputField.setText(groupProfileData.verifiedAge.toString());
            }
            if(groupProfileData.verifiedHeight != null){
                // intValue drops the fraction, so 175.8 cm is restored as 175 before formatting.
                setHeight(groupProfileData.verifiedHeight.intValue());
            }
            aboutMeInputField.setText(groupProfileData.description);

        } else if (isEditUserProfile) {
            Setting setting = (new SettingsTable(context)).getByName(Setting.SettingName.NICKNAME);
            if (setting != null) {
                nameInputField.setText(setting.value);
            }

            UserProfileTable userProfileTable = new UserProfileTable(getActivity());
            UserProfile previousProfile = userProfileTable.getLatestProfile();
            // With no stored profile, TemporaryProfile values are used, and zero or null fields
            // are treated as not yet entered.
            if (previousProfile != null) {
                setGender(Gender.parseString(previousProfile.getGender().name()));
                setHeight((int) previousProfile.getHeightInCm());
                ageInputField.setText(String.valueOf(previousProfile.getAgeInYears()));
            } else {
                if (TemporaryProfile.getInstance().gender != null) {
                    setGender(TemporaryProfile.getInstance().gender);
                }
                if (TemporaryProfile.getInstance().heightCm != 0.0f) {
                    setHeight((int) TemporaryProfile.getInstance().heightCm);
                }
                if (TemporaryProfile.getInstance().age != 0) {
                    ageInputField.setText(String.valueOf(TemporaryProfile.getInstance().age));
                }
            }
        }
    }

    /**
     * Measuring at the layout's exact width with an unspecified height gives the dropdown's
     * natural height. The separator grows from 3 to 6 pixels and takes the primary colour while
     * the name field has focus.
     */
    private void toggleNameDropdown(boolean expanded) {
        if (expanded) {
            nameInputDropdown.measure(
                    View.MeasureSpec.makeMeasureSpec(profileLayout.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            nameInputDropdown.getLayoutParams().height = nameInputDropdown.getMeasuredHeight();
            nameInputSeparator.getLayoutParams().height = 6;
            nameInputSeparator.setBackgroundColor(getResources().getColor(R.color.primary_color));
        } else {
            nameInputDropdown.getLayoutParams().height = 0;
            nameInputSeparator.getLayoutParams().height = 3;
            nameInputSeparator.setBackgroundColor(getResources().getColor(R.color.grey));
        }
    }

    private boolean validateAndSave() {
        if (validate()) {
            save();
            return true;
        } else {
            return false;
        }
    }

    private void save(){
        // Safe to parse only because validate has already confirmed the age field is not empty.
        int age = Integer.parseInt(ageInputField.getText().toString());
        float height = getHeightInCm(false);

        TemporaryProfile.getInstance().gender = gender;
        TemporaryProfile.getInstance().age = age;
        TemporaryProfile.getInstance().heightCm = height;

        // TemporaryProfile is written in every mode before any group or user data, so later setup
        // steps can read these values.
        SetupUtils.saveTemporaryProfile(context, TemporaryProfile.getInstance());

        // The name is trimmed before storing, and validation checks that the trimmed text is
        // non-empty.
        String name = nameInputField.getText().toString().trim();
        Setting setting = new Setting(Setting.SettingName.NICKNAME, name);
        (new SettingsTable(context)).store(setting);

        if (useGroupProfileData) {
            String description = aboutMeInputField.getText().toString().trim();
            groupProfileData.name = name;
            groupProfileData.verifiedAge = age;
            groupProfileData.verifiedGender = gender;
            groupProfileData.verifiedHeight = height;
            groupProfileData.description = description;
            new NoomGroupsSettings(context).setGroupProfileData(groupProfileData);
        }
        if (isEditUserProfile) {
            UserProfileTable userProfileTable = new UserProfileTable(getActivity());
            // Built from the latest stored profile, then gender, age and height are overwritten
            // before it is stored back.
            UserProfile profile = new UserProfile(userProfileTable.getLatestProfile());
            // Converted by enum name between the two Gender types.
            profile.setGender(NoomProfile.Gender.parseString(gender.name()));
            profile.setAgeInYears(age);
            profile.setHeightInCm(height);
            userProfileTable.store(profile);
        }

        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
        // The completion flag is only ever set here, never cleared.
        if(!noomTrainerSettings.getHasCompletedSetupProfile()){
            noomTrainerSettings.setHasCompletedSetupProfile();
        }
    }


    /**
     * Checks every field without stopping at the first failure, so all invalid fields are
     * highlighted at once. Earlier highlights are cleared first.
     */
    private boolean validate() {
        clearErrors();
        boolean validate = true;
        if (gender == null) {
            showError(genderLayout);
            maleButton.setTextColorId(R.color.white);
            femaleButton.setTextColorId(R.color.white);
            validate = false;
        }

        if (StringUtils.isEmpty(nameInputField.getText().toString().trim())) {
            validate = false;
            showError(nameInputField);
        }
        if (!hasValue(ageInputField)) {
            validate = false;
            showError(ageInputField);
        } else {
            int age = Integer.parseInt(ageInputField.getText().toString());
            // Parsing is reached only when the field is non-empty; the inline message shows the
            // value from Constants.getMinAge.
            if (age < Constants.getMinAge()) {
                ageInputField.setError(getString(R.string.age_minimum_requirement, Constants.getMinAge()));
                validate = false;
                showError(ageInputField);
            }
        }

        if (!isHeightValid()) {
            validate = false;
            showError(heightInputField);
        }
        return validate;
    }

    private boolean hasValue(EditText view) {
        String string = view.getText().toString();
        return !StringUtils.isEmpty(string);
    }

    /**
     * EditTexts also get white text and hint so they stay readable on the highlighted background;
     * other views, such as the gender layout, change only their background.
     */
    private void showError(View view) {
        view.setBackgroundResource(R.color.primary_color_light);
        if (view instanceof EditText){
            EditText editText = (EditText)view;
            int whiteColor = getResources().getColor(R.color.white);
            editText.setHintTextColor(whiteColor);
            editText.setTextColor(whiteColor);
        }
    }

    /**
     * Undoes every change showError can make, plus the age field's inline error, so each
     * validation starts clean.
     */
    private void clearErrors() {
        int defaultHintTextColor = getResources().getColor(R.color.grey);
        int defaultTextColor = getResources().getColor(R.color.primary_color);
        genderLayout.setBackgroundResource(0);
        nameInputField.setBackgroundResource(0);
        nameInputField.setHintTextColor(defaultHintTextColor);
        nameInputField.setTextColor(defaultTextColor);
        ageInputField.setBackgroundResource(0);
        ageInputField.setHintTextColor(defaultHintTextColor);
        ageInputField.setTextColor(defaultTextColor);
        ageInputField.setError(null);
        heightInputField.setBackgroundResource(0);
        heightInputField.setHintTextColor(defaultHintTextColor);
        heightInputField.setTextColor(defaultTextColor);
        aboutMeInputField.setBackgroundResource(0);
        aboutMeInputField.setHintTextColor(defaultHintTextColor);
        aboutMeInputField.setTextColor(defaultTextColor);
    }

    /**
     * Anything other than MALE selects the female button; the click also moves focus to the name
     * field.
     */
    private void setGender(Gender gender) {
            this.gender = gender;
            if (gender == Gender.MALE) {
                onClick(maleButton);
            } else {
                onClick(femaleButton);
            }
    }

    /**
     * Zero clears the field. Imperial example: 180 cm is 70.87 inches, rounded to 71, which is 5
     * feet 11 inches and is written as 5' 11". Metric writes String.valueOf(height). The cursor is
     * then moved to the end.
     */
    private void setHeight(float height){
        if(height == 0){
            heightInputField.setText("");
        } else {
            if (settings.isDisplayingImperialUnits()) {
                int totalInInches = (int) Math.round(
                        DistanceConversionUtils.convert(height,
                                DistanceConversionUtils.UnitType.CENTIMETER, DistanceConversionUtils.UnitType.INCH));
                int feet = totalInInches / 12;
                int inches = totalInInches % 12;
                heightInputField.setText("" + String.valueOf(feet) + FEET_MARK + " " + String.valueOf(inches) + INCH_MARK);
            } else {
                heightInputField.setText(String.valueOf(height));
            }
            heightInputField.setSelection(heightInputField.getText().length());
        }
    }

    /**
     * Parses the height text field and returns the height in cm, or 0 if it can't be parsed.
     */
    private float getHeightInCm(boolean shouldRethrow){
        float cm = 0;
        String inputHeightString = heightInputField.getText().toString();
        if(settings.isDisplayingImperialUnits()) {
            int indexFt = inputHeightString.indexOf(FEET_MARK);
            int indexInches = inputHeightString.indexOf(INCH_MARK);
            if (indexFt < 0) return 0;
            int feet;
            int inches = 0;
            try {
                feet = Integer.parseInt(inputHeightString.substring(0, indexFt));
                if (indexInches > 0) {
                    inches = Integer.parseInt(inputHeightString.substring(indexFt + 1, indexInches).trim());
                }
                int totalInInches = feet * 12 + inches;
                cm = (float) DistanceConversionUtils.convertToCm(totalInInches, DistanceConversionUtils.UnitType.INCH).distance;
            } catch (NumberFormatException ex) {
                if (shouldRethrow) {
                    throw ex;
                } else {
                    return 0;
                }
            }
        } else {
            if(StringUtils.isInteger(inputHeightString)) {
                cm = Integer.parseInt(inputHeightString);
            }
        }
        return cm;
    }

    private boolean isHeightValid() {
        try {
            float heightInCm = getHeightInCm(true);
            // Passing true makes a malformed feet or inch part raise an exception that is reported
            // as invalid, instead of a 0 that only the range check would reject.
            return (heightInCm > MINIMUM_HEIGHT && heightInCm < MAXIMUM_HEIGHT);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Typing example: 5 becomes 5', then 7 gives 5'7, which is rewritten as 5' 7". A further 1
     * typed at the end gives length 6 with first inch digit 1 and second digit 1, so the result is
     * 5' 11"; only 10 and 11 are accepted, and any other second digit is dropped. Deletion from 5'
     * 11" gives 5' 1", deleting the inch mark of a one-digit value gives 5', and deleting the feet
     * mark clears the field. The rewritten text re-enters this method, where the six-character
     * case sees the inch mark as the second digit and does nothing.
     */
    private void updateHeightInput(CharSequence s, int count) {
        if (count < 1) { // user is backspacing
                if (s.length() == 1) { // removing the feet mark clears the field
                    heightInputField.setText("");
                } else if (s.length() == 4) { // removing the inch mark drops the inch digit
                    heightInputField.setText(s.subSequence(0, 2));
                } else if (s.length() == 5) { // removing the second inch digit, re-add the inch mark
                    s = s.subSequence(0, 4);
                    heightInputField.setText(s + INCH_MARK);
                }
            } else {
                if (s.length() == 1) { // adding feet
                    heightInputField.setText(s + FEET_MARK);
                } else if(s.length() == 3) { // adding first inch digit
                    heightInputField.setText(s.subSequence(0, 2) + " " + String.valueOf(s.charAt(2)) + INCH_MARK);
                } else if(s.length() == 6) { // adding second inch digit
                    char secondDigit =s.charAt(5);
                    char firstDigit = s.charAt(3);
                    if (StringUtils.isInteger(secondDigit)) {
                        if (Integer.parseInt(String.valueOf(secondDigit)) < 2 && Integer.parseInt(String.valueOf(firstDigit)) == 1) {
                            heightInputField.setText(s.subSequence(0, 4) + String.valueOf(secondDigit) + INCH_MARK);
                        } else {
                            heightInputField.setText(s.subSequence(0, 5));
                        }
                    }
                }
                heightInputField.setSelection(heightInputField.getText().length());
            }
    }
}

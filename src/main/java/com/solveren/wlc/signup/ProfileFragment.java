/*
 * Collects gender, nickname, age, height and, for group profiles, an about-me text, then validates
 * the input and writes it to several profile stores. onViewCreated reads the argument flags, binds
 * the views, applies the saved unit mode by simulating a click on the ft/in or cm button, and
 * pre-fills the fields through restorePreviousValues. Height lives only as text in its field:
 * getHeightInCm parses that text into centimetres for the active unit, and setHeight writes
 * centimetres back in the active unit. Paging forward or the editor's done action runs validate
 * and then save, and save relies on validate having passed.
 */
package com.solveren.wlc.signup;

import static com.solveren.util.ContextExtensionsKt.serviceLocator;
import static com.solveren.util.StringUtilsKt.isEmpty;
import static com.solveren.util.StringUtilsKt.isInteger;
import static com.lorbebex.common.unitConversion.DistanceConversionUtils.convert;
import static com.lorbebex.common.unitConversion.DistanceConversionUtils.convertToCm;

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

import com.solveren.buyflow.Gender;
import com.solveren.android.base.BaseFragment;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.common.R;
import com.solveren.android.common.ViewUtils;
import com.solveren.android.settings.UserSettings;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.model.group.GroupProfileData;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.lorbebex.noom.setup.SetupUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.setup.AppDefaults;
import com.lorbebex.setup.TemporaryProfile;

/**
 * Acts as a page of a multi-page flow, where onPageForward decides whether leaving the page is
 * allowed, and as the click listener for every tappable view on the screen.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener, MultiPageActivity.Page {
    public static final String KEY_USE_GROUP_PROFILE_DATA = "KEY_USE_GROUP_PROFILE_DATA";
    public static final String KEY_IS_EDIT_USER_PROFILE = "KEY_IS_EDIT_USER_PROFILE";
    public static final String KEY_IS_IN_MULTI_PAGE_ACTIVITY = "KET_IS_IN_MULTI_PAGE_ACTIVITY";
    /**
     * Exclusive bounds in centimetres, checked by isHeightValid, so exactly 100 or 250 is
     * rejected.
     */
    private static final float MINIMUM_HEIGHT = 100;
    private static final float MAXIMUM_HEIGHT = 250;

    /**
     * Used both to format and to parse imperial height text of the form 5' 9", so formatting and
     * parsing must agree on these marks.
     */
    private static final String FEET_MARK = "'";
    private static final String INCH_MARK = "\"";

    private UserSettings settings;

    /**
     * Read from the fragment arguments in onViewCreated; all three stay false when no arguments
     * are given.
     */
    boolean useGroupProfileData;
    boolean isEditUserProfile;
    boolean isInMultiPageActivity;

    private FragmentContext context;

    /**
     * Null until a gender button is tapped or a value is restored; validate reports null as an
     * error.
     */
    private Gender gender;

    private View genderLayout;
    private CustomFontView maleButton;
    private CustomFontView femaleButton;
    private ViewGroup profileLayout;
    private GroupProfileData groupProfileData;

    private EditText nameInputField;
    private EditText ageInputField;
    private EditText heightInputField;
    private EditText aboutMeInputField;

    private CustomFontView ftButton;
    private CustomFontView cmButton;

    private View nameInputDropdown;
    private View nameInputSeparator;

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // The selected gender is shown by colouring its button and greying the other, and focus
        // then moves on to the name field.
        if (id == com.lorbebex.noom.R.id.profile_male_button) {
            maleButton.setTextColorId(R.color.primary_color);
            gender = Gender.MALE;
            femaleButton.setTextColorId(R.color.grey);
            nameInputField.requestFocus();
        } else if (id == com.lorbebex.noom.R.id.profile_female_button) {
            femaleButton.setTextColorId(R.color.primary_color);
            gender = Gender.FEMALE;
            maleButton.setTextColorId(R.color.grey);
            nameInputField.requestFocus();
        } else if (id == com.lorbebex.noom.R.id.profile_name) {
            nameInputField.requestFocus();
        } else if (id == com.lorbebex.noom.R.id.profile_age) {
            ageInputField.requestFocus();
        } else if (id == com.lorbebex.noom.R.id.profile_height) {
            heightInputField.requestFocus();
        } else if (id == com.lorbebex.noom.R.id.height_ft_in) {
            // The height is read before the unit setting flips because getHeightInCm parses
            // according to the current setting, e.g. "175" in cm mode gives 175 cm, which
            // setHeight then shows as 5' 9".
            final float height = getHeightInCm(false);
            ftButton.setTextColorId(R.color.primary_color);
            settings.setIsDisplayingImperialUnits(true);
            cmButton.setTextColorId(com.solveren.android.R.color.grey_dark);
            // Six characters fit the longest imperial form, such as 5' 11" (digit, mark, space,
            // two digits, mark).
            heightInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            setHeight(height);
        } else if (id == com.lorbebex.noom.R.id.height_cm) {
            final float height = getHeightInCm(false);
            cmButton.setTextColorId(R.color.primary_color);
            settings.setIsDisplayingImperialUnits(false);
            ftButton.setTextColorId(com.solveren.android.R.color.grey_dark);
            // Three characters allow whole centimetres up to 999.
            heightInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            setHeight(height);
        } else if (id == com.lorbebex.noom.R.id.about_me_text_area) {
            aboutMeInputField.requestFocus();
        }
    }

    @Override
    public boolean onPageBackward() {
        // Going back from this page is always allowed.
        return true;
    }

    @Override
    public boolean onPageForward() {
        return validateAndSave();
    }

    /**
     * Inside a multi-page activity the activity's showNextPageIfAllowed decides whether to
     * advance; on its own the fragment validates, saves and closes its activity. The result is
     * returned by the editor action listener, so true consumes the key event.
     */
    public boolean finish() {
        if (isInMultiPageActivity) {
            final MultiPageActivity multiPageActivity = (MultiPageActivity) getActivity();
            return multiPageActivity.showNextPageIfAllowed();
        } else {
            if (validateAndSave()) {
                getActivity().finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(com.lorbebex.noom.R.layout.profile_screen, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        // Without arguments the three flags keep their default of false.
        if (getArguments() != null) {
            useGroupProfileData = getArguments().getBoolean(KEY_USE_GROUP_PROFILE_DATA, false);
            isEditUserProfile = getArguments().getBoolean(KEY_IS_EDIT_USER_PROFILE, false);
            isInMultiPageActivity = getArguments().getBoolean(KEY_IS_IN_MULTI_PAGE_ACTIVITY, false);
        }

        settings = serviceLocator(context).userSettings();

        genderLayout = context.findViewById(com.lorbebex.noom.R.id.profile_gender_layout);
        maleButton = (CustomFontView) context.findViewById(com.lorbebex.noom.R.id.profile_male_button);
        maleButton.setOnClickListener(this);
        femaleButton = (CustomFontView) context.findViewById(com.lorbebex.noom.R.id.profile_female_button);
        femaleButton.setOnClickListener(this);

        profileLayout = (ViewGroup) context.findViewById(com.lorbebex.noom.R.id.profile_layout);
        ViewUtils.addTransition(profileLayout,
                getResources().getInteger(com.solveren.android.uicomponents.R.integer.dropdown_animation_duration));
        nameInputField = (EditText) context.findViewById(com.lorbebex.noom.R.id.profile_name);
        ageInputField = (EditText) context.findViewById(com.lorbebex.noom.R.id.profile_age);
        ageInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        heightInputField = (EditText) context.findViewById(com.lorbebex.noom.R.id.profile_height);
        heightInputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformatting happens only in imperial mode. The setText calls inside
                // updateHeightInput fire this callback again with count equal to the new length,
                // and the lengths they produce match none of its branches, so the recursion stops
                // after one pass.
                if (settings.isDisplayingImperialUnits() && (!isEmpty(s) || count >= 1)) {
                    updateHeightInput(s, count);
                }
            }
        });
        ftButton = (CustomFontView) context.findViewById(com.lorbebex.noom.R.id.height_ft_in);
        ftButton.setOnClickListener(this);
        cmButton = (CustomFontView) context.findViewById(com.lorbebex.noom.R.id.height_cm);
        cmButton.setOnClickListener(this);

        // A simulated click applies the button colours, the length filter and the height format
        // for the saved unit. The field is still empty here, so setHeight receives 0 and clears
        // it.
        if (settings.isDisplayingImperialUnits()) {
            onClick(ftButton);
        } else {
            onClick(cmButton);
        }

        // Done or Enter on the last field of the form behaves like finishing the page.
        final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return finish();
                }
                return false;
            }
        };

        aboutMeInputField = (EditText) context.findViewById(com.lorbebex.noom.R.id.about_me_text_area);
        if (useGroupProfileData) {
            context.findViewById(com.lorbebex.noom.R.id.health_about_me_text_area_wrapper).setVisibility(View.VISIBLE);
            // Pre-filled group data is kept in this field so that save can update the same object.
            groupProfileData = SignupPageFragment.initProfileData(context);
            nameInputDropdown = context.findViewById(com.lorbebex.noom.R.id.profile_name_info);
            nameInputSeparator = context.findViewById(com.lorbebex.noom.R.id.profile_name_separator);
            nameInputDropdown.setVisibility(View.VISIBLE);
            // The name info view is made visible but collapsed to zero height; toggleNameDropdown
            // expands it when the name field gains focus.
            nameInputDropdown.getLayoutParams().height = 0;

            // The focus listener is attached only after the first layout pass, so profileLayout
            // already has a measured width when toggleNameDropdown measures the dropdown. The
            // listener removes itself so this runs once.
            profileLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            profileLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            nameInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean hasFocus) {
                                    toggleNameDropdown(hasFocus);
                                }
                            });
                        }
                    });
            // The done action goes on the about-me field when it is shown, and on the height field
            // otherwise.
            aboutMeInputField.setOnEditorActionListener(onEditorActionListener);
        } else {
            heightInputField.setOnEditorActionListener(onEditorActionListener);
        }

        // Values are restored after the unit mode is applied, so setHeight formats them in the
        // active unit.
        restorePreviousValues();
    }

    /**
     * Group data takes priority. When editing, the latest stored profile is used and the temporary
     * profile is the fallback. Null or zero values are skipped, and when neither flag is set
     * nothing is pre-filled.
     */
    private void restorePreviousValues() {
        if (useGroupProfileData) {
            if (groupProfileData.verifiedGender != null) {
                setGender(groupProfileData.verifiedGender);
            }
            nameInputField.setText(groupProfileData.name);
            if (groupProfileData.verifiedAge != null) {
                ageInputField.setText(groupProfileData.verifiedAge.toString());
            }
            if (groupProfileData.verifiedHeight != null) {
                // intValue drops any fraction of a centimetre before formatting.
                setHeight(groupProfileData.verifiedHeight.intValue());
            }
            aboutMeInputField.setText(groupProfileData.description);
        } else if (isEditUserProfile) {
            final Setting nickname = serviceLocator(context).settingsTable().getByName(Setting.SettingName.NICKNAME);
            if (nickname != null) {
                nameInputField.setText(nickname.value);
            }

            final UserProfile latestProfile = serviceLocator(context).userProfileTable().getLatestProfile();
            if (latestProfile != null) {
                setGender(latestProfile.getGender());
                // The cast drops any fraction of a centimetre.
                setHeight((int) latestProfile.getHeightInCm());
                ageInputField.setText(String.valueOf(latestProfile.getAgeInYears()));
            } else {
                if (TemporaryProfile.getInstance().gender != null) {
                    setGender(TemporaryProfile.getInstance().gender);
                }
                if (TemporaryProfile.getInstance().heightCm != 0) {
                    setHeight((int) TemporaryProfile.getInstance().heightCm);
                }
                if (TemporaryProfile.getInstance().age != 0) {
                    ageInputField.setText(String.valueOf(TemporaryProfile.getInstance().age));
                }
            }
        }
    }

    /**
     * Every check runs, and earlier error styling is cleared first, so all failing fields are
     * highlighted together. A height failure returns false directly, since it is the last check.
     */
    private boolean validate() {
        clearErrors();
        boolean valid = true;

        if (gender == null) {
            valid = false;
            showError(genderLayout);
            // The gender buttons turn white so they stay readable on the error background.
            maleButton.setTextColorId(com.solveren.home.ui.R.color.white);
            femaleButton.setTextColorId(com.solveren.android.R.color.white);
        }

        if (isEmpty(nameInputField.getText().toString().trim())) {
            showError(nameInputField);

            valid = false;
        }

        if (!hasValue(ageInputField)) {
            showError(ageInputField);

            valid = false;
        } else if (Integer.parseInt(ageInputField.getText().toString()) < AppDefaults.getMinAge()) {
            ageInputField.setError(getString(com.lorbebex.noom.R.string.age_minimum_requirement, AppDefaults.getMinAge()));
            showError(ageInputField);

            valid = false;
        }

        if (!isHeightValid()) {
            showError(heightInputField);

            return false;
        }
        return valid;
    }

    private boolean validateAndSave() {
        if (validate()) {
            save();
            return true;
        }
        return false;
    }

    /**
     * Resets the backgrounds and colours that showError changes, so a field fixed since the last
     * check loses its highlight.
     */
    private void clearErrors() {
        final int grey = getResources().getColor(R.color.grey);
        final int primary = getResources().getColor(R.color.primary_color);
        genderLayout.setBackgroundResource(0);
        nameInputField.setBackgroundResource(0);
        nameInputField.setHintTextColor(grey);
        nameInputField.setTextColor(primary);
        ageInputField.setBackgroundResource(0);
        ageInputField.setHintTextColor(grey);
        ageInputField.setTextColor(primary);
        ageInputField.setError(null);
        heightInputField.setBackgroundResource(0);
        heightInputField.setHintTextColor(grey);
        heightInputField.setTextColor(primary);
        aboutMeInputField.setBackgroundResource(0);
        aboutMeInputField.setHintTextColor(grey);
        aboutMeInputField.setTextColor(primary);
    }


    /**
     * Non-text views such as the gender layout get only the error background; text fields also get
     * white text and hint.
     */
    private void showError(final View view) {
        view.setBackgroundResource(com.solveren.android.R.color.primary_color_light);
        if (view instanceof EditText) {
            final EditText editText = (EditText) view;
            final int white = getResources().getColor(R.color.white);
            editText.setHintTextColor(white);
            editText.setTextColor(white);
        }
    }

    private boolean hasValue(final EditText input) {
        return !isEmpty(input.getText().toString());
    }

    /**
     * Age is parsed without a guard, so this must run only after validate. Values go to the
     * temporary profile, the nickname setting, the group data when used, and the latest user
     * profile when editing, and the setup-complete flag is then set once.
     */
    private void save() {
        final int age = Integer.parseInt(ageInputField.getText().toString());
        // With throwErrors false, unparseable height text yields 0 instead of an exception.
        final float height = getHeightInCm(false);

        TemporaryProfile.getInstance().gender = gender;
        TemporaryProfile.getInstance().age = age;
        TemporaryProfile.getInstance().heightCm = height;

        SetupUtils.saveTemporaryProfile(context, TemporaryProfile.getInstance());

        final String nickname = nameInputField.getText().toString().trim();
        final Setting nicknameSetting = new Setting(Setting.SettingName.NICKNAME, nickname, serviceLocator(context).clock());
        serviceLocator(context).settingsTable().store(nicknameSetting);

        if (useGroupProfileData) {
            final String aboutMe = aboutMeInputField.getText().toString().trim();
            groupProfileData.name = nickname;
            groupProfileData.verifiedAge = age;
            groupProfileData.verifiedGender = gender;
            groupProfileData.verifiedHeight = height;
            groupProfileData.description = aboutMe;
            new NoomGroupsSettings(context).setGroupProfileData(groupProfileData);
        }

        if (isEditUserProfile) {
            final UserProfileTable userProfileTable = serviceLocator(context).userProfileTable();
            // A new UserProfile is built from the latest one, its gender, age and height are
            // replaced, and the result is stored.
            final UserProfile latestProfile = new UserProfile(userProfileTable.getLatestProfile());
            latestProfile.setGender(gender);
            latestProfile.setAgeInYears(age);
            latestProfile.setHeightInCm(height);
            userProfileTable.store(latestProfile);
        }

        // This local variable holds trainer settings and hides the user-settings field for the
        // rest of the method.
        final NoomTrainerSettings settings = new NoomTrainerSettings(context);
        if (!settings.getHasCompletedSetupProfile()) {
            settings.setHasCompletedSetupProfile();
        }
    }

    /**
     * In imperial mode the foot mark is required, and the inches are read between the two marks.
     * For example, 5' 9" gives 5 * 12 + 9 = 69 inches, about 175.3 cm, while 5' alone gives 60
     * inches, about 152.4 cm. Metric text counts only if it is a whole number. Any other input
     * returns 0, and parse errors are rethrown only when throwErrors is true.
     */
    private float getHeightInCm(final boolean throwErrors) {
        final String input = heightInputField.getText().toString();
        if (settings.isDisplayingImperialUnits()) {
            final int footPosition = input.indexOf(FEET_MARK);
            final int inchPosition = input.indexOf(INCH_MARK);
            if (footPosition < 0) {
                return 0;
            }

            try {
                final int foot = Integer.parseInt(input.substring(0, footPosition));
                // Without an inch mark after the feet, the inches count as 0.
                final int inches = inchPosition > 0 ? Integer.parseInt(input.substring(footPosition + 1, inchPosition).trim()) : 0;
                return (float) convertToCm(foot * 12 + inches, DistanceConversionUtils.UnitType.INCH).distance;
            } catch (NumberFormatException e) {
                if (throwErrors) {
                    throw e;
                }
            }
        } else if (isInteger(input)) {
            return Integer.parseInt(input);
        }
        return 0;
    }

    /**
     * A result of 0 from empty or partial input falls below the minimum, so an empty field is
     * invalid; a parse error is also reported as invalid.
     */
    private boolean isHeightValid() {
        try {
            final float height = getHeightInCm(true);
            return height > MINIMUM_HEIGHT && height < MAXIMUM_HEIGHT;

        } catch (final NumberFormatException e) {
            return false;
        }
    }

    /**
     * Goes through onClick so the buttons are recoloured; any value other than MALE selects the
     * female button.
     */
    private void setGender(final Gender gender) {
        this.gender = gender;
        if (gender == Gender.MALE) {
            onClick(maleButton);
        } else {
            onClick(femaleButton);
        }
    }

    /**
     * Imperial output rounds to the nearest whole inch, e.g. 175 cm is 68.9 inches, rounded to 69,
     * shown as 5' 9". The cursor is then moved to the end so typing continues after the text.
     */
    private void setHeight(final float height) {
        if (height == 0) {
            heightInputField.setText("");
            return;
        }

        if (settings.isDisplayingImperialUnits()) {
            final int totalInches = (int) Math.round(convert(height, DistanceConversionUtils.UnitType.CENTIMETER, DistanceConversionUtils.UnitType.INCH));
            final int ft = totalInches / 12;
            final int in = totalInches % 12;
            heightInputField.setText(String.valueOf(ft) + FEET_MARK + " " + String.valueOf(in) + INCH_MARK);
        } else {
            heightInputField.setText(String.valueOf(height));
        }
        heightInputField.setSelection(heightInputField.getText().length());
    }

    /**
     * The dropdown is measured at the layout's exact width with an unspecified height to find its
     * natural height, which becomes its layout height. The separator is thickened to 6 and
     * coloured while the name field has focus.
     */
    private void toggleNameDropdown(final boolean show) {
        if (show) {
            final int width = profileLayout.getMeasuredWidth();
            nameInputDropdown.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            nameInputDropdown.getLayoutParams().height = nameInputDropdown.getMeasuredHeight();
            nameInputSeparator.getLayoutParams().height = 6;
            nameInputSeparator.setBackgroundColor(getResources().getColor(R.color.primary_color));
        } else {
            // Collapsing restores zero height and the thinner grey separator.
            nameInputDropdown.getLayoutParams().height = 0;
            nameInputSeparator.getLayoutParams().height = 3;
            nameInputSeparator.setBackgroundColor(getResources().getColor(R.color.grey));
        }
    }

    // Formats imperial input as feet and inches while typing (count >= 1) and undoes the marks on deletion.
    private void updateHeightInput(CharSequence s, int count) {
        if (count >= 1) {
            // The first digit typed is the feet, so the foot mark follows at once, e.g. 5 becomes
            // 5'.
            if (s.length() == 1) {
                heightInputField.setText(s + FEET_MARK);
            } else if (s.length() == 3) {
                heightInputField.setText(s.subSequence(0, 2) + " " + String.valueOf(s.charAt(2)) + INCH_MARK);
            } else if (s.length() == 6) {
                final char lastDigit = s.charAt(5);
                final char secondDigit = s.charAt(3);
                if (StringUtilsKt.isInteger(lastDigit)) {
                    if (Integer.parseInt(String.valueOf(lastDigit)) < 2 && Integer.parseInt(String.valueOf(secondDigit)) == 1) {
                        heightInputField.setText(s.subSequence(0, 4) + String.valueOf(lastDigit) + INCH_MARK);
                    } else {
                        heightInputField.setText(s.subSequence(0, 5));
                    }
                }
            }
            heightInputField.setSelection(heightInputField.getText().length());
        } else {
            // Deletions step back over the marks: removing the inch mark from 5' 1" drops the inch
            // digit too and leaves 5', removing the foot mark clears the field, and deleting from
            // 5' 11" leaves 5' 1".
            if (s.length() == 1) {
                heightInputField.setText("");
            } else if (s.length() == 4) {
                heightInputField.setText(s.subSequence(0, 2));
            } else if (s.length() == 5) {
                heightInputField.setText(s.subSequence(0, 4) + INCH_MARK);
            }
        }
    }
}

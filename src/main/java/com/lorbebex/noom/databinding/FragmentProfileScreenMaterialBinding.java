/*
 * View binding for the profile form layout, whose root is a NestedScrollView. inflate() builds the
 * view tree and passes it to bind(). bind() looks up fourteen child views by id in alphabetical
 * order and stops at the first missing one with an error that names it. Otherwise it builds the
 * binding, passing the root both as the root and as rootLayout. Every binding built here therefore
 * holds all fifteen views.
 */
package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;
import com.solveren.ui.view.ToggleButton;

/**
 * The profile form: name, age, height and bio fields with their error wrappers, and the gender and
 * unit toggles. rootLayout and getRoot() return the same scroll view.
 */
public final class FragmentProfileScreenMaterialBinding implements ViewBinding {
  /**
   * getRoot() returns this field. rootLayout is the same object under a second name.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToggleButton btnCm;

  @NonNull
  public final ToggleButton btnFemale;

  @NonNull
  public final ToggleButton btnFt;

  @NonNull
  public final ToggleButton btnMale;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etBio;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etHeight;

  /**
   * The LinearLayout that holds the form; it is looked up as a child like the input fields.
   */
  @NonNull
  public final LinearLayout profileLayout;

  /**
   * This field is not looked up by id. bind() passes the root view itself for this parameter.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroupGender;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroupPreferredUnit;

  /**
   * The parameters follow the field order, with rootView first and the rest alphabetical by id.
   * Several share a type (four ToggleButtons, four TextInputEditTexts and three TextInputLayouts).
   * If two of them were passed in swapped order, the code would still compile and the fields would
   * point at the wrong views.
   */
  private FragmentProfileScreenMaterialBinding(@NonNull NestedScrollView rootView,
      @NonNull ToggleButton btnCm,
      @NonNull ToggleButton btnFemale,
      @NonNull ToggleButton btnFt,
      @NonNull ToggleButton btnMale,
      @NonNull TextInputEditText etAge,
      @NonNull TextInputEditText etBio,
      @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etHeight,
      @NonNull LinearLayout profileLayout,
      @NonNull NestedScrollView rootLayout,
      @NonNull TextInputLayout tilAge,
      @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilHeight,
      @NonNull MaterialButtonToggleGroup toggleButtonGroupGender,
      @NonNull MaterialButtonToggleGroup toggleButtonGroupPreferredUnit) {
    this.rootView = rootView;
    this.btnCm = btnCm;
    this.btnFemale = btnFemale;
    this.btnFt = btnFt;
    this.btnMale = btnMale;
    this.etAge = etAge;
    this.etBio = etBio;
    this.etFirstName = etFirstName;
    this.etHeight = etHeight;
    this.profileLayout = profileLayout;
    this.rootLayout = rootLayout;
    this.tilAge = tilAge;
    this.tilFirstName = tilFirstName;
    this.tilHeight = tilHeight;
    this.toggleButtonGroupGender = toggleButtonGroupGender;
    this.toggleButtonGroupPreferredUnit = toggleButtonGroupPreferredUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout params. The root
    // is added to the parent by hand when attachToParent is true, and the parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_profile_screen_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it names the first view that was not found. For example, if
    // et_bio is missing, the four toggles and et_age are found first. id then holds et_bio's id at
    // the break, and the later ids are never looked up.
    missingId: {
      id = R.id.btn_cm;
      ToggleButton btnCm = ViewBindings.findChildViewById(rootView, id);
      if (btnCm == null) {
        break missingId;
      }

      id = R.id.btn_female;
      ToggleButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_ft;
      ToggleButton btnFt = ViewBindings.findChildViewById(rootView, id);
      if (btnFt == null) {
        break missingId;
      }

      id = R.id.btn_male;
      ToggleButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_bio;
      TextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      // profile_layout is the LinearLayout that holds the form; it is looked up after the edit
      // texts and before the TextInputLayouts.
      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.til_age;
      TextInputLayout tilAge = ViewBindings.findChildViewById(rootView, id);
      if (tilAge == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_height;
      TextInputLayout tilHeight = ViewBindings.findChildViewById(rootView, id);
      if (tilHeight == null) {
        break missingId;
      }

      // The two groups are looked up last, after their ToggleButtons. The lookups do not depend on
      // one another, so any missing one is reported on its own.
      id = R.id.toggle_button_group_gender;
      MaterialButtonToggleGroup toggleButtonGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroupGender == null) {
        break missingId;
      }

      id = R.id.toggle_button_group_preferred_unit;
      MaterialButtonToggleGroup toggleButtonGroupPreferredUnit = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroupPreferredUnit == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as rootLayout, so both fields hold the
      // same object. A root that is not a NestedScrollView fails here with ClassCastException.
      return new FragmentProfileScreenMaterialBinding((NestedScrollView) rootView, btnCm, btnFemale, btnFt, btnMale, etAge, etBio, etFirstName, etHeight, profileLayout, (NestedScrollView) rootView, tilAge, tilFirstName, tilHeight, toggleButtonGroupGender, toggleButtonGroupPreferredUnit);
    }
    // The missing view's int id is turned into its package:type/name form, so the error message
    // names the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

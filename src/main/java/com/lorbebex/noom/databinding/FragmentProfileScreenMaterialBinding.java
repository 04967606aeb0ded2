package com.lorbebex.noom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorbebex.noom.R;

/**
 * Binds R.layout.fragment_profile_screen_material: name, age, gender, unit, height and bio fields.
 */
public final class FragmentProfileScreenMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputLayout tilAge;

  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroupGender;

  @NonNull
  public final MaterialButton btnMale;

  @NonNull
  public final MaterialButton btnFemale;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroupPreferredUnit;

  @NonNull
  public final MaterialButton btnCm;

  @NonNull
  public final MaterialButton btnFt;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etBio;

  private FragmentProfileScreenMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextInputLayout tilFirstName, @NonNull TextInputEditText etFirstName, @NonNull TextInputLayout tilAge, @NonNull TextInputEditText etAge, @NonNull MaterialButtonToggleGroup toggleButtonGroupGender, @NonNull MaterialButton btnMale, @NonNull MaterialButton btnFemale, @NonNull MaterialButtonToggleGroup toggleButtonGroupPreferredUnit, @NonNull MaterialButton btnCm, @NonNull MaterialButton btnFt, @NonNull TextInputLayout tilHeight, @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etBio) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tilFirstName = tilFirstName;
    this.etFirstName = etFirstName;
    this.tilAge = tilAge;
    this.etAge = etAge;
    this.toggleButtonGroupGender = toggleButtonGroupGender;
    this.btnMale = btnMale;
    this.btnFemale = btnFemale;
    this.toggleButtonGroupPreferredUnit = toggleButtonGroupPreferredUnit;
    this.btnCm = btnCm;
    this.btnFt = btnFt;
    this.tilHeight = tilHeight;
    this.etHeight = etHeight;
    this.etBio = etBio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_screen_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileScreenMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.til_age;
      TextInputLayout tilAge = ViewBindings.findChildViewById(rootView, id);
      if (tilAge == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.toggle_button_group_gender;
      MaterialButtonToggleGroup toggleButtonGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroupGender == null) {
        break missingId;
      }

      id = R.id.btn_male;
      MaterialButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_female;
      MaterialButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.toggle_button_group_preferred_unit;
      MaterialButtonToggleGroup toggleButtonGroupPreferredUnit = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroupPreferredUnit == null) {
        break missingId;
      }

      id = R.id.btn_cm;
      MaterialButton btnCm = ViewBindings.findChildViewById(rootView, id);
      if (btnCm == null) {
        break missingId;
      }

      id = R.id.btn_ft;
      MaterialButton btnFt = ViewBindings.findChildViewById(rootView, id);
      if (btnFt == null) {
        break missingId;
      }

      id = R.id.til_height;
      TextInputLayout tilHeight = ViewBindings.findChildViewById(rootView, id);
      if (tilHeight == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_bio;
      TextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      return new FragmentProfileScreenMaterialBinding((LinearLayout) rootView, (LinearLayout) rootView, tilFirstName, etFirstName, tilAge, etAge, toggleButtonGroupGender, btnMale, btnFemale, toggleButtonGroupPreferredUnit, btnCm, btnFt, tilHeight, etHeight, etBio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Full-screen dialog where the user confirms a workout share, edits a message and chooses whether
 * to include the map. It reads and writes SharingSettings directly: the map checkbox stores its
 * state on every change. The settings buttons open SharingSettingsDialog with this dialog as the
 * close listener, and closing it refreshes the Facebook icon and the message field. The summary
 * text and icon are drawn again each time the window gains focus. Share reports the current
 * choices to OnShareClickedListener and dismisses; don't-share only dismisses, with no callback.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.exercise.ExerciseIcons;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.solveren.android.exerciselogging.manualinput.ExerciseNoteController;
import com.lorbebex.resources.R;
import com.solveren.android.exerciselogging.sharing.ExerciseSharingDetails;
import com.solveren.android.exerciselogging.sharing.SharingUtils;

public class ShareWorkoutDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharingSettingsDialog.OnSharingSettingsDialogClosedListener {
    private Context context;
    private OnShareClickedListener onShareClickedListener;
	/**
	 * Each getter reads the preferences again, so changes made in the settings dialog show up in
	 * updateUi and in the values passed on share.
	 */
	private SharingSettings settings;
    private Exercise exercise;

    private ImageView facebookIcon;
	
	private EditText shareMessageTV;

	private ImageView exerciseIcon;
	private TextView exerciseInfoTV;

    private View mapIcon;

    private CheckBox checkBoxShareWithMap;

    public ShareWorkoutDialog(Context context, OnShareClickedListener onShareClickedListener, Exercise exercise) {
        super(context, R.style.Theme_Translucent);

        this.context = context;
        this.exercise = exercise;
        settings = new SharingSettings(context);
		this.onShareClickedListener = onShareClickedListener;

		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_workout_dialog);
        // A transparent background, a full-size window and no dimming let the layout draw straight
        // over the screen beneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        findViewById(R.id.share_workout_dialog_share_settings_button).setOnClickListener(this);
        findViewById(R.id.share_workout_dialog_ok_button).setOnClickListener(this);
        findViewById(R.id.share_workout_dialog_dont_share_button).setOnClickListener(this);

        findViewById(R.id.share_workout_dialog_social_icons_click_area).setOnClickListener(this);

        facebookIcon = findViewById(R.id.share_workout_dialog_facebook_icon);

		shareMessageTV = findViewById(R.id.share_workout_dialog_share_message_tv);
		new ExerciseNoteController(shareMessageTV);

        exerciseInfoTV = findViewById(R.id.share_workout_dialog_exercise_info_tv);
		exerciseIcon = findViewById(R.id.share_workout_dialog_exercise_icon);
        mapIcon = findViewById(R.id.share_workout_dialog_map_icon);

        checkBoxShareWithMap = findViewById(R.id.share_workout_dialog_with_map_checkbox);
        // Starts from the saved preference. The listener is attached afterward, so this initial
        // setChecked writes nothing back, while every later change is saved.
        checkBoxShareWithMap.setChecked(settings.shouldShareWithMap());
        checkBoxShareWithMap.setOnCheckedChangeListener(this);

        updateUi();
    }

    /**
     * The map checkbox is only made visible here, before the dialog shows, and its visibility is
     * not checked again when settings change.
     */
    public static ShareWorkoutDialog showDialog(Context context, OnShareClickedListener onShareClickedListener, Exercise exercise) {
        ShareWorkoutDialog shareDialog = new ShareWorkoutDialog(context, onShareClickedListener, exercise);

        shareDialog.maybeShowMapCheckbox();
        shareDialog.show();

        return shareDialog;
    }

    private void updateUi() {

        // With Facebook sharing off, the icon shows as disabled and the message field is hidden.
        if (settings.shouldShareOnFacebook()) {
            facebookIcon.setImageResource(R.drawable.facebook_icon_small);

            findViewById(R.id.share_workout_dialog_share_message_tv).setVisibility(View.VISIBLE);
        } else {
            facebookIcon.setImageResource(R.drawable.facebook_icon_small_disabled);

            findViewById(R.id.share_workout_dialog_share_message_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each focus gain and builds a fresh SharingSettings, so the calorie part of the
     * summary follows the latest calories setting.
     */
    private void renderExerciseInfo() {

        ExerciseSharingDetails exerciseSharingDetails = SharingUtils.extractSharingDetailsFromExercise(context, exercise);
        SharingMessageHelper sharingMessageHelper = new SharingMessageHelper(context,
                new TotalCaloriesFromHistory(context),
                new SharingSettings(context).shouldShareCalories());
        exerciseInfoTV.setText(sharingMessageHelper.getExerciseInfo(exerciseSharingDetails));

        // The type is looked up again by its string form before its icon is chosen.
        ExerciseType exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(exercise.getExerciseType().getStringRepresentation());
        ExerciseIcons exerciseIcons = new ExerciseIcons(context);
        exerciseIcon.setImageResource(exerciseIcons.getResIdForExerciseType(exerciseType));

        renderMapOrExerciseIcon();
    }

    private void renderMapOrExerciseIcon() {
        // The map icon replaces the exercise icon only when the exercise can carry a map and the
        // box is checked.
        if (shouldShareWithMap()) {
            mapIcon.setVisibility(View.VISIBLE);
            exerciseIcon.setVisibility(View.GONE);
        } else {
            exerciseIcon.setVisibility(View.VISIBLE);
            mapIcon.setVisibility(View.GONE);
        }
    }

    private boolean shouldShareWithMap() {
        return canShareWithMap(exercise) && checkBoxShareWithMap.isChecked();
    }

    private void maybeShowMapCheckbox() {
        if (canShareWithMap(exercise) && settings.shouldShareOnFacebook()) {
            checkBoxShareWithMap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An exercise counts as old when it was sent (timeSent above zero) but has no server-side id.
     * True only for an exercise that is not old and has GPS data: timeSent 0 with GPS gives true,
     * and timeSent 5 with no server id gives false whatever the GPS.
     */
    private boolean canShareWithMap(Exercise exercise) {
        ExerciseInfo exerciseInfo = exercise.getExerciseInfo();

        boolean isOldExercise = exerciseInfo.timeSent > 0 && !exerciseInfo.hasExerciseServerSideId();

        return isOldExercise || !exercise.hasGpsData() ? false : true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Saved at once, so the choice carries over to later dialogs even if the user does not
        // share this time.
        settings.setShouldShareWithMap(isChecked);
        renderMapOrExerciseIcon();
    }

    @Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.share_workout_dialog_share_settings_button) {
            SharingSettingsDialog.showSettingsDialog(context, this);
		} else if (viewId == R.id.share_workout_dialog_ok_button) {
            // The map flag combines the checkbox with eligibility, so a checked box on an exercise
            // without GPS still passes false. The Facebook and calorie flags come straight from
            // the saved settings.
            onShareClickedListener.onShareDialogClosed(settings.shouldShareOnFacebook(), shouldShareWithMap(), settings.shouldShareCalories(), getShareMessage());
			dismiss();
		} else if (viewId == R.id.share_workout_dialog_dont_share_button) {
			// Calls no listener, so nothing is published.
			dismiss();
		} else if (viewId == R.id.share_workout_dialog_social_icons_click_area) {
            SharingSettingsDialog.showSettingsDialog(context, this);
		}
	}

    /**
     * Returns the field's text even when updateUi has hidden the field.
     */
    public String getShareMessage() {
		return shareMessageTV.getText().toString();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {	
		// Drawing again only on focus gain refreshes the summary once a child dialog, such as the
		// settings dialog, closes.
		if (hasFocus) {		
			renderExerciseInfo();
		}
		super.onWindowFocusChanged(hasFocus);
	}

    @Override
    public void onSharingSettingsDialogClosed() {
        // Refreshes only the icon and the message field; the map checkbox keeps the visibility set
        // in showDialog.
        updateUi();
    }

    public interface OnShareClickedListener {
        void onShareDialogClosed(boolean shouldShare, boolean shouldShareMap, boolean shareCalories, String shareMessage);
    }
}

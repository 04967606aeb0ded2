/*
 * Fills the curriculum section of a preference screen and handles its sync row. The constructor
 * looks up the four rows by key, then writes the curriculum name, start date and last-fetch date
 * from UserAppStatusSettings into them, falling back to a default string when a value is missing.
 * Clicking the sync row fetches and stores the user app status on an IO thread. On success it
 * shows a dialog on the main thread, which this same controller dismisses through its onClick.
 */
package com.lorbebex.noom.preferences;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.program.model.CurriculumCode;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.RxUtilsKt;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import java.time.LocalDate;

public class CurriculumPreferenceController implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
    private FragmentContext context;
    private PreferenceScreen preferences;

    private Preference syncCurriculumDataPreference;
    private Preference curriculumNamePreference;
    private Preference curriculumStartDatePreference;
    private Preference curriculumLastUpdatedPreference;

    CurriculumPreferenceController(FragmentContext context, PreferenceScreen preferences) {
        this.context = context;
        this.preferences = preferences;
        // Must run before the update calls below, which only write to rows that initialize found.
        this.initialize();

        UserAppStatusSettings settings = new UserAppStatusSettings(context);

        this.updateCurriculumName(settings);
        this.updateCurriculumStartDate(settings);
        this.updateCurriculumLastUpdated(settings);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's click listener; any button simply closes it.
        dialog.dismiss();
    }

    private void showResetDialog() {
        SimpleDialog.createSimpleDialog(this.context)
                .withTitle(R.string.sync_curriculum_refresh_title)
                .withText(R.string.sync_curriculum_refresh_body)
                .withPositiveButton(R.string.simple_dialog_ok)
                .withOnClickListener(this)
                .show();
    }

    @Override
    @SuppressLint("CheckResult")
    public boolean onPreferenceClick(final Preference preference) {
        // Only the sync row starts a fetch; clicks on any other row still return true, marking
        // them handled.
        if (PreferenceControllerUtils.isSamePreference(preference, this.syncCurriculumDataPreference)) {
            // ignoreElement drops the stored result, so completion alone triggers showResetDialog;
            // errors go to the shared RxUtilsKt handler.
            ContextExtensionsKt.di(this.context.getApplicationContext()).userAppStatusService()
                    .fetchAndStore()
                    .ignoreElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::showResetDialog,
                            RxUtilsKt.errorInDebugExcludeHttpErrors());

        }

        return true;
    }

    private void updateCurriculumLastUpdated(UserAppStatusSettings settings) {
        String unknown = this.context.getString(R.string.curriculum_default_value);
        Calendar lastUpdated = settings.getLastUserAppStatusFetchDate();
        // When no fetch date is recorded, the label is formatted with the curriculum default value
        // instead.
        String formattedLastUpdated = lastUpdated != null ? DateFormatUtils.formatDate(this.context, lastUpdated, false) : unknown;
        String summary = this.context.getString(R.string.curriculum_last_updated_label, formattedLastUpdated);

        if (this.curriculumLastUpdatedPreference != null) {
            // The whole labelled text becomes the title; no summary is set for this row here.
            this.curriculumLastUpdatedPreference.setTitle(summary);
        }
    }

    private void updateCurriculumName(UserAppStatusSettings settings) {
        String unknown = this.context.getString(R.string.curriculum_default_value);
        String name = unknown;
        CurriculumCode curriculum = settings.getCurriculum();

        if (curriculum != null) {
            // A configured name wins; if it is empty, the curriculum code's enum constant name is
            // shown instead. With no curriculum at all, the default text stays.
            name = CurriculumConfigurationManager.getCurriculumName(curriculum, this.context);

            if (StringUtils.isEmpty(name)) {
                name = curriculum.name();
            }
        }

        if (this.curriculumNamePreference != null) {
            // Unlike the date rows, this one keeps a fixed title and puts the value in the
            // summary.
            this.curriculumNamePreference.setTitle(R.string.curriculum_name_label);
            this.curriculumNamePreference.setSummary(name);
        }
    }

    private void updateCurriculumStartDate(UserAppStatusSettings settings) {
        String unknown = this.context.getString(R.string.curriculum_default_value);
        LocalDate curriculumStartDate = settings.getCurriculumStartDate();

        // LocalDate is converted to Calendar because formatDate is called here with a Calendar.
        Calendar startDate = curriculumStartDate != null ? DateUtils.getCalendarFromLocalDate(curriculumStartDate) : null;
        String formattedStartDate = startDate != null ? DateFormatUtils.formatDate(this.context, startDate, false) : unknown;
        String summary = this.context.getString(R.string.curriculum_start_date_label, formattedStartDate);

        if (this.curriculumStartDatePreference != null) {
            this.curriculumStartDatePreference.setTitle(summary);
        }
    }

    /**
     * Any row missing from the screen stays null; only the sync row gets a click listener.
     */
    public void initialize() {
        this.syncCurriculumDataPreference = this.preferences.findPreference(
                this.context.getString(R.string.key_preference_sync_curriculum_data)
        );
        if (this.syncCurriculumDataPreference != null) {
            this.syncCurriculumDataPreference.setOnPreferenceClickListener(this);
        }

        this.curriculumNamePreference = this.preferences.findPreference(
                this.context.getString(R.string.key_preference_sync_curriculum_name)
        );

        this.curriculumStartDatePreference = this.preferences.findPreference(
                this.context.getString(R.string.key_preference_sync_curriculum_start_date)
        );

        this.curriculumLastUpdatedPreference = this.preferences.findPreference(
                this.context.getString(R.string.key_preference_sync_curriculum_last_updated)
        );
    }
}

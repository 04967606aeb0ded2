/*
 * Shows the user's curriculum name, start date and last-fetch date as preference rows, and lets a
 * tap on the sync row refresh that data. Dependencies are injected in onAttach, and
 * onCreatePreferences then adds the preference XML that the lazy key lookups search. From onStart
 * to onStop, the fragment subscribes to the repository's app-status and fetch-date streams and
 * rewrites row titles and summaries on each emission. Every subscription, including fetches
 * started by taps, goes into one CompositeDisposable that onStop clears. A missing curriculum or
 * date is shown as the curriculum_default_value string.
 */
package com.solveren.ui.preferences

import android.content.Context
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.solveren.android.settings.R
import com.solveren.android.util.DateFormatUtils
import com.solveren.program.model.CurriculumCode
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.asCalendar
import com.solveren.util.errorInDebugExcludeHttpErrors
import com.solveren.util.injector
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class CurriculumPreferenceFragment : PreferenceFragmentCompat() {

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var userAppStatusRepository: UserAppStatusRepository

    @Inject
    lateinit var userAppStatusService: UserAppStatusService

    /**
     * It is cleared rather than disposed in onStop, so it stays usable and is refilled on the next
     * onStart.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Each lookup runs on first access, which must come after onCreatePreferences has added the
     * XML; the result is null if the key is absent, hence the ?. at every use.
     */
    private val curriculumNamePreference by lazy {
        findPreference<Preference>(getString(R.string.key_preference_sync_curriculum_name))
    }

    private val curriculumStartDatePreference by lazy {
        findPreference<Preference>(getString(R.string.key_preference_sync_curriculum_start_date))
    }

    private val curriculumLastUpdatedPreference by lazy {
        findPreference<Preference>(getString(R.string.key_preference_sync_curriculum_last_updated))
    }

    private val syncCurriculumDataPreference by lazy {
        findPreference<Preference>(getString(R.string.key_preference_sync_curriculum_data))
    }

    /**
     * The date is converted to a Calendar and formatted with the injected clock, so this only
     * works once onAttach has injected it.
     */
    private fun LocalDate.format(): String? {
        return DateFormatUtils.formatDate(context, clock, this.asCalendar(), false)
    }

    /**
     * Nothing is shown if the fragment has no context when the fetch finishes; the OK button only
     * dismisses the dialog.
     */
    private fun showRefreshFinishedDialog() {
        context?.let {
            SimpleDialog.createSimpleDialog(it)
                .withTitle(R.string.sync_curriculum_refresh_title)
                .withText(R.string.sync_curriculum_refresh_body)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok)
                .withOnClickListener { doNothing, _ -> doNothing.dismiss() }
                .show()
        }
    }

    private fun updateCurriculumLastUpdated(lastFetchDate: Instant?) {
        // The instant is turned into a date in the device's default time zone, so an instant near
        // midnight can show a different day than in UTC.
        val displayCurriculumDate = lastFetchDate?.let {
            LocalDateTime.ofInstant(it, ZoneId.systemDefault()).toLocalDate()
                .format()
        } ?: getString(R.string.curriculum_default_value)
        curriculumLastUpdatedPreference?.title =
            getString(R.string.curriculum_last_updated_label, displayCurriculumDate)
    }

    private fun updateCurriculumName(curriculum: CurriculumCode?) {
        // This is skipped while detached, because toName needs a Context.
        context?.let {
            curriculumNamePreference?.summary = curriculum.toName(it)
        }
    }

    private fun updateCurriculumStartDate(startDate: LocalDate?) {
        val displayStartDate = startDate?.format() ?: getString(R.string.curriculum_default_value)
        curriculumStartDatePreference?.title =
            getString(R.string.curriculum_start_date_label, displayStartDate)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle callback reads them.
        context.injector().inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.curriculum_preferences)
    }

    override fun onStart() {
        super.onStart()

        disposableBag += userAppStatusRepository.appStatus()
            .subscribe {
                // An empty optional is ignored and leaves the previous row text; with no
                // observeOn, rows update on whatever thread the repository emits on.
                it.orNull()?.let {
                    updateCurriculumName(it.curriculumAssignment?.curriculum)
                    updateCurriculumStartDate(it.curriculumAssignment?.startDate)
                }
            }

        disposableBag += userAppStatusRepository.appStatusFetchDate()
            .subscribe {
                // An empty fetch date becomes null and is shown as the default value.
                updateCurriculumLastUpdated(it.orNull())
            }

        // The listener is set again on each onStart. Each tap starts its own fetch, and a fetch
        // still running at onStop is disposed by the clear, so no dialog appears for it.
        syncCurriculumDataPreference?.setOnPreferenceClickListener {
            // ignoreElement drops the fetched value so that only completion counts; the work runs
            // on the io scheduler, and the dialog or error handling runs on the main thread.
            disposableBag += userAppStatusService.fetchAndStore()
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showRefreshFinishedDialog()
                }, { error ->
                    errorInDebugExcludeHttpErrors(error)
                })
            // Returning true reports the click as handled.
            true
        }
    }

    override fun onStop() {
        super.onStop()
        disposableBag.clear()
    }
}

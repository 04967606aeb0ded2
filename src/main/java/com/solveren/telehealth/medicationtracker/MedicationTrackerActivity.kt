/*
 * Builds the medication tracker screen as a Compose view backed by a Store of MedicationTracker
 * state and actions. The companion intent builder writes the extras, and the lazy store reads them
 * back into the initial parameters. Injection in onCreate runs before setContent, and the store is
 * only built when the composition first reads it, so the injected reducer is ready by then. The
 * screen renders each state and sends user actions back to the store.
 */
package com.solveren.telehealth.medicationtracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.navigation.Router
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.telehealth.MedicationTheme
import com.solveren.telehealth.TelehealthComponent
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject

/**
 * These keys are shared by the intent builder and the store's decoding, so renaming one side alone
 * loses that value.
 */
private const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID_EXTRA"
private const val EXTRA_REFERRER = "referrer"
private const val EXTRA_LOG_DATE = "logDate"
private const val EXTRA_IS_EDIT_MODE = "isEditMode"

class MedicationTrackerActivity : BaseFragmentActivity() {

    @Inject lateinit var medicationTrackerRepo: MedicationTrackerRepo
    @Inject lateinit var reducer: MedicationTrackerComposedReducer
    @Inject lateinit var router: Router

    /**
     * Built on first access, inside composition, so the intent and the injected reducer are both
     * available by then.
     */
    val store: Store<MedicationTracker.State, MedicationTracker.Action> by lazy {
        val notificationId = intent.extras?.getSerializable(EXTRA_NOTIFICATION_ID) as? UUID
        // The intent builder always puts this key, even with no date, so the zero check decides
        // between no date and a real one; 1970-01-01 also reads as no date.
        val logDate: LocalDate? = intent.extras?.let { extras ->
            if (extras.containsKey(EXTRA_LOG_DATE)) {
                // An epoch day of 0 is treated as "no date".
                extras.getLong(EXTRA_LOG_DATE).takeIf { epochDay -> epochDay != 0L }?.let { LocalDate.ofEpochDay(it) }
            } else {
                null
            }
        }
        val isEditMode = intent.getBooleanExtra(EXTRA_IS_EDIT_MODE, false)
        // A hard cast, so the intent must carry a referrer; the intent builder always supplies
        // one.
        val referrer = intent.getSerializableExtra(EXTRA_REFERRER) as MedicationTrackerAnalytics.MedicationTrackerReferrer
        val initial = MedicationTracker.Initial(MedicationTracker.InitParams(referrer, notificationId, logDate, isEditMode))
        // Effects run in lifecycleScope, so they are cancelled when the activity is destroyed.
        Store.create(initial, reducer, FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TelehealthComponent(application, this).inject(this)

        val decorator = ActivityDecorator(this)
        decorator.setActionBarVisibilty(false)

        val composeView = ComposeView(this).apply {
            setContent {
                MedicationTheme {
                    val state by store.state.collectAsStateWithLifecycle()

                    MedicationTrackerScreen(state, store::send)
                }

                // The Unit key sends Init once when the composition starts, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    store.send(MedicationTracker.Action.Init)
                }
            }
        }

        setContentView(composeView)
    }

    companion object {
        fun intent(
                context: Context,
                referrer: MedicationTrackerAnalytics.MedicationTrackerReferrer,
                notificationId: UUID? = null,
                logDate: LocalDate? = null,
                isEditMode: Boolean = false,
        ): Intent {
            return Intent(context, MedicationTrackerActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                putExtra(EXTRA_REFERRER, referrer)
                // A null date is stored as a null value, which getLong reads back as 0, the
                // no-date case above.
                putExtra(EXTRA_LOG_DATE, logDate?.toEpochDay())
                putExtra(EXTRA_IS_EDIT_MODE, isEditMode)
            }
        }
    }
}

/*
 * Hosts the medication intake flow, showing one fragment at a time in the f_content container. In
 * onStart it subscribes to the view model's state stream and then sends the date and optional UUID
 * from the starting arguments, so the state that results from that event is observed. Each state
 * maps to a screen action: Loading hides the content, Intake shows the intake fragment, Feedback
 * swaps to the feedback fragment with a fade, and Finish closes the activity. onStop clears the
 * subscription, and the next onStart subscribes again and sends the event again.
 */
package com.solveren.ui.medication.intake

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.transition.Fade
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.common.utils.DateUtils
import com.solveren.service.MedicationService
import com.solveren.util.safe
import com.solveren.util.plusAssign
import com.solveren.wlc.ui.base.ActivityDecorator
import com.solveren.wlc.ui.base.BaseFragmentActivity
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.R
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import org.notests.sharedsequence.drive
import org.threeten.bp.LocalDate

class MedicationIntakeActivity : BaseFragmentActivity() {

    private lateinit var context: FragmentContext

    private val disposableBag = CompositeDisposable()

    @Inject lateinit var viewModelFactory: MedicationIntakeViewModelFactory

    lateinit var viewModel: MedicationIntakeViewModel

    private fun getDateFromIntent(): LocalDate {
        // The start of today is passed to ActivityDataUtils.getDate as the fallback date. It reads
        // the arguments from context, so this must not run before onCreate has assigned context.
        val defaultCalendar : Calendar = DateUtils.getBeginningOfDay(Calendar.getInstance())
        val calendar : Calendar = ActivityDataUtils.getDate(defaultCalendar, context.startingArguments, null)
        val date = DateUtils.getLocalDateFromCalendar(calendar)
        // Only the year, month and day are copied into a threeten LocalDate, so any time of day is
        // dropped.
        return LocalDate.of(date.year, date.monthValue, date.dayOfMonth)
    }

    private fun getUuidFromIntent(): UUID? {
        // The as? cast gives null when the extra is absent or is not a UUID.
        return (context.startingArguments.getSerializable(EXTRA_EXISTING_ACTION_UUID) as? UUID)
    }

    private fun loadFeedbackFragment() {
        // Returning early when this fragment is already shown avoids a second replace when
        // Feedback is emitted again, for example after a resubscribe in onStart.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.f_content)
        if (currentFragment is MedicationIntakeFeedbackFragment) {
            return
        }
        // The outgoing fragment fades out over TRANSITION_DURATION (200 ms) while the new one
        // replaces it.
        if (currentFragment != null) {
            val fade = Fade().apply {
                duration = TRANSITION_DURATION
            }
            currentFragment.exitTransition = fade
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The shared element is added only if the container is in the current layout. The !!
        // requires that the view has a transition name set.
        if (findViewById<FrameLayout?>(R.id.fl_take_medicine_container) != null) {
            val containerTransitionName = ViewCompat.getTransitionName(findViewById(R.id.fl_take_medicine_container))!!
            transaction.addSharedElement(findViewById(R.id.fl_take_medicine_container), containerTransitionName)
        }
        transaction.replace(R.id.f_content, MedicationIntakeFeedbackFragment())
        transaction.commit()
    }

    private fun loadMedicationIntakeFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.f_content)
        if (currentFragment is MedicationIntakeFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Follows the same shared-element rule as the feedback swap, using fl_container instead.
        if (findViewById<FrameLayout?>(R.id.fl_container) != null) {
            val containerTransitionName = ViewCompat.getTransitionName(findViewById(R.id.fl_container))!!
            transaction.addSharedElement(findViewById(R.id.fl_container), containerTransitionName)
        }
        transaction.replace(R.id.f_content, MedicationIntakeFragment())
        transaction.commit()
    }

    private fun setIntentData() {
        viewModel.triggerEvent(MedicationIntakeViewModel.Event.SetDateAndUuid(getDateFromIntent(), getUuidFromIntent()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate, so it is there before any fragment restored
        // by super.onCreate is attached.
        viewModelFactory = MedicationIntakeViewModelFactory(MedicationService(application))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medication_intake)
        viewModel = viewModelFactory.create(MedicationIntakeViewModel::class.java)
        context = FragmentContext(this)
        ActivityDecorator(this).also {
            it.setTitle("")
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onStart() {
        super.onStart()
        disposableBag += viewModel.state.drive {
            when (it) {
                is MedicationIntakeViewModel.State.Loading -> context.showContent(false)
                is MedicationIntakeViewModel.State.FetchingActionType -> Unit
                is MedicationIntakeViewModel.State.Intake -> loadMedicationIntakeFragment()
                is MedicationIntakeViewModel.State.Feedback -> loadFeedbackFragment()
                is MedicationIntakeViewModel.State.Finish -> finish()
            }.safe
        }
        // This is sent after the subscription so the state it triggers is handled. Because it runs
        // on every onStart, the view model receives the event again each time the activity
        // returns.
        setIntentData()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the current subscriptions but keeps the bag usable, so the next onStart
        // can add to it.
        disposableBag.clear()
    }

    /**
     * setShowHideAnimationEnabled is a restricted API, which is why the lint warning is
     * suppressed. The decorator is returned so callers can make further changes to the action bar.
     */
    @SuppressLint("RestrictedApi")
    fun setActionBarVisibility(state: Boolean, animate: Boolean): ActivityDecorator {
        val decorator = ActivityDecorator(this)
        supportActionBar?.setShowHideAnimationEnabled(animate)
        decorator.setActionBarVisibilty(state)
        return decorator
    }

    companion object {

        const val FADE_OUT_DURATION = 100L
        const val TRANSITION_DURATION = 200L

        /**
         * This is the argument key under which a caller stores the UUID that getUuidFromIntent
         * reads.
         */
        const val EXTRA_EXISTING_ACTION_UUID = "MEDICATION_FRAGMENT_EXISTING_ACTION_UUID_EXTRA"

        @JvmStatic fun getIntent(context: Context): Intent {
            return Intent(context, MedicationIntakeActivity::class.java)
        }

        @JvmStatic fun getNotificationIntent(context: Context): Intent {
            return getIntent(context).apply {
                // CLEAR_TOP makes Android close any activities above an existing instance of this
                // activity, rather than stacking a new copy on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}

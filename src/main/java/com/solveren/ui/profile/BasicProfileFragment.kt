/*
 * A profile sign-up screen collects age, first name, bio, height, gender and unit system, with a
 * view model store holding the state. While the fragment is started, it subscribes to the store:
 * each ShowingProfileUi state redraws errors, height text, the height length limit and the unit
 * toggle, and each Finish state emits BasicProfileSet. Height edits, unit toggle checks and fields
 * gaining focus are sent to the store as events, and the Next menu item sends every input at once
 * as DataSubmitted. Subscriptions and the toggle listener live from onStart to onStop, and the
 * binding lives from onCreateView to onDestroyView.
 */
package com.solveren.ui.profile

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.solveren.buyflow.Gender
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.supportActionBar
import com.solveren.model.profile.UnitSystem
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.ui.architecture.ui.EventFragment
import com.solveren.util.injector
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.FragmentProfileScreenMaterialBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class BasicProfileFragment : EventFragment() {

    @Inject
    lateinit var viewModelFactoryBuilder: BasicProfileViewModelFactoryBuilder
    private lateinit var viewModel: BasicProfileViewModel

    @Inject
    lateinit var onboardingProfileService: OnboardingProfileService

    @Inject
    lateinit var mixpanelClient: MixpanelClient

    private var views: FragmentProfileScreenMaterialBinding? = null
    /**
     * Injection runs before super.onAttach and the view model is created here, so every later
     * callback can read viewModel; the factory is built with a null argument.
     */
    override fun onAttach(context: Context) {
        context.injector().inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactoryBuilder.build(null)).get(BasicProfileViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.solveren.android.R.menu.next_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.run {
            supportActionBar?.show()
        }
        setHasOptionsMenu(true)
        inflater.inflate(R.layout.fragment_profile_screen_material, container, false)
        views = FragmentProfileScreenMaterialBinding.inflate(inflater, container, false)
        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_CREATE_PROFILE_SCREEN_OPENED)
        return views?.root
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.solveren.android.R.id.action_next -> {
                submitBasicProfile()
                return true
            }
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds every Rx subscription made in onStart and observeUiState, so onStop can end them
     * together.
     */
    private val disposableBag = CompositeDisposable()
    override fun onStart() {
        super.onStart()
        observeUiState()
        subscribeToFocusChanges()
        // Each Finish state from the store tells the hosting flow that the basic profile is set.
        disposableBag += viewModel.store.state.asObservable(Dispatchers.IO).ofType(Ui.Finish::class.java).subscribe {
            emit(AccountFlowActionEvent.BasicProfileSet)
        }

        views?.let { views ->
            disposableBag += views.etHeight.textChangeEvents().subscribe {
                // The count is the number of characters changed in the edit. setText in
                // observeUiState also fires this listener, so redrawn height text is sent back to
                // the store as well.
                viewModel.store.send(Event.HeightTextChanged(it.text, it.count))
            }

            // Only the newly checked button is acted on; the uncheck event of the previous button
            // is ignored. Calling check in observeUiState also reaches this listener.
            views.toggleButtonGroupPreferredUnit.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    when (checkedId) {
                        R.id.btn_cm -> viewModel.store.send(Event.UnitSystemChanged(UnitSystem.METRIC))
                        R.id.btn_ft -> viewModel.store.send(Event.UnitSystemChanged(UnitSystem.IMPERIAL))
                    }
                }
            }
        }
    }

    private fun observeUiState() {
        // distinctUntilChanged skips a state equal to the last one, so setText does not rewrite
        // the height field when nothing changed, and views are touched only on the main thread.
        disposableBag += viewModel.store.state
            .asObservable(Dispatchers.IO)
            .ofType(Ui.ShowingProfileUi::class.java)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ui ->
                views?.run {
                    tilAge.error = ui.ageError
                    tilFirstName.error = ui.nameError
                    // The height limit follows the unit system, for example 6 characters for
                    // imperial and 3 for metric.
                    etHeight.filters = arrayOf(
                        InputFilter.LengthFilter(
                            if (ui.unitSystem == UnitSystem.IMPERIAL) {
                                HEIGHT_MAX_LENGTH_IMPERIAL
                            } else {
                                HEIGHT_MAX_LENGTH_METRIC
                            }
                        )
                    )
                    toggleButtonGroupPreferredUnit.check(
                        if (ui.unitSystem == UnitSystem.IMPERIAL) {
                            R.id.btn_ft
                        } else {
                            R.id.btn_cm
                        }
                    )
                    etHeight.apply {
                        setText(ui.height)
                        // Moves the caret to the end after the text is replaced, so typing
                        // continues after the last character.
                        setSelection(length())
                    }
                    tilHeight.error = ui.heightError
                }
            }
    }

    private fun submitBasicProfile() {
        mixpanelClient.track(CoachMixpanelEvent.SIGN_UP_CREATE_PROFILE_CLICKED_NEXT)
        viewModel.store.send(collectInputData())
        // Clearing focus after submitting leaves no input field focused.
        views?.rootLayout?.clearFocus()
    }

    private fun subscribeToFocusChanges() {
        views?.let {
            // Keeps only focus-gained events (true), so leaving a field sends nothing.
            disposableBag += it.etHeight.focusChanges().filter { it }.subscribe {
                viewModel.store.send(Event.FocusChanged(Event.FocusChanged.ProfileInputField.HEIGHT))
            }
            disposableBag += it.etAge.focusChanges().filter { it }.subscribe {
                viewModel.store.send(Event.FocusChanged(Event.FocusChanged.ProfileInputField.AGE))
            }
            disposableBag += it.etFirstName.focusChanges().filter { it }.subscribe {
                viewModel.store.send(Event.FocusChanged(Event.FocusChanged.ProfileInputField.NAME))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every subscription but keeps the bag usable for the next onStart.
        disposableBag.clear()
        // Removes the listener added in onStart, so each restart has just one listener.
        views?.toggleButtonGroupPreferredUnit?.clearOnButtonCheckedListeners()
    }

    /**
     * Each text value is null once the binding has been released.
     */
    private fun collectInputData(): Event.DataSubmitted {
        return Event.DataSubmitted(
            views?.etAge?.text?.toString(),
            views?.etBio?.text?.toString(),
            gender,
            views?.etHeight?.text?.toString(),
            views?.etFirstName?.text?.toString(),
            unitSystem
        )
    }

    private val gender: Gender
        get() = if (views?.btnFemale?.isChecked == true) {
            Gender.FEMALE
        } else {
            Gender.MALE
        }

    private val unitSystem: UnitSystem
        get() = if (views?.btnFt?.isChecked == true) {
            UnitSystem.IMPERIAL
        } else {
            UnitSystem.METRIC
        }
}

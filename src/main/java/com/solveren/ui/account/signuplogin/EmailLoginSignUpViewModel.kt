/*
 * Keeps the email sign-up form state in a FeedbackViewModel, where each Event passes through
 * reducer to produce the next State. observeState copies the error texts of every ShowingUi state
 * into observable fields for data binding. stopObservingState ends that copying. With no feedback
 * loops, the reducer alone moves the form from ShowingUi to FinishingSignUp.
 */
package com.solveren.ui.account.signuplogin

import androidx.databinding.ObservableField

import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.emaillogin.Event
import com.solveren.account.emaillogin.State
import com.solveren.account.emaillogin.Ui
import com.solveren.account.Password
import com.solveren.architecture.ui.FeedbackViewModel
import com.solveren.util.plusAssign

import io.reactivex.disposables.CompositeDisposable

import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal

open class EmailLoginSignUpViewModel(
    private val emailLoginSignUpMapper: EmailLoginSignUpMapper
) : FeedbackViewModel<State, Event>() {

    /**
     * Holds the one subscription made by observeState; clear() disposes it but leaves the bag
     * usable, so observeState can be called again later.
     */
    val disposableBag = CompositeDisposable()
    val emailErrorText = ObservableField<CharSequence?>()
    val passwordErrorText = ObservableField<CharSequence?>()

    fun observeState() {
        // Only ShowingUi states reach the fields, so once the state becomes FinishingSignUp the
        // last shown errors stay in place.
        disposableBag += state.asObservable().ofType(Ui.ShowingUi::class.java).subscribe { uiShowingUi ->
            emailErrorText.set(uiShowingUi.emailError)
            passwordErrorText.set(uiShowingUi.passwordError)
        }
    }

    fun stopObservingState() {
        disposableBag.clear()
    }

    override fun initialState(): Ui.ShowingUi = Ui.ShowingUi()

    override fun reducer(state: State, event: Event): State {
        return when (event) {
            is Event.DataSubmitted -> handleDataSubmitted(event)
            is Event.FocusChanged -> {
                // Focus changes matter only while the form is shown; after FinishingSignUp they
                // leave the state unchanged.
                if (state !is Ui.ShowingUi) {
                    return state
                }
                return handleFocusChanged(event, state)
            }
            // This view model sends only the two events above; any other leaves the state as is.
            else -> state
        }
    }

    private fun handleDataSubmitted(event: Event.DataSubmitted): State {
        // The mapper turns the raw submitted text into a ShowingUi with an error per field; when
        // both errors are null, the entered values are wrapped into EmailAuthInfo.
        val ui = emailLoginSignUpMapper.mapDataSubmittedToShowingUi(event)
        if (ui.isValid()) {
            val params = EmailAuthInfo(Email(ui.email!!), Password(ui.password!!))
            return Ui.FinishingSignUp(params)
        }
        // An invalid submission becomes the new ShowingUi, so its errors reach the bound fields
        // through observeState.
        return ui
    }

    private fun handleFocusChanged(event: Event.FocusChanged, state: Ui.ShowingUi): Ui.ShowingUi {
        return when (event.field) {
            // Only the focused field's error is cleared; e.g. focusing EMAIL keeps a shown
            // password error.
            Event.FocusChanged.LoginSignUpInputField.EMAIL -> state.copy(emailError = null)
            Event.FocusChanged.LoginSignUpInputField.PASSWORD -> state.copy(passwordError = null)
        }
    }

    /**
     * An empty list means no side effects feed events back; events come only from the UI.
     */
    override fun feedbacks(): List<(Driver<State>) -> Signal<Event>> = emptyList()
}

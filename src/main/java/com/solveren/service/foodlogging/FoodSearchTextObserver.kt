/*
 * Turns a search field's text-change events into two analytics events sent through the Mixpanel
 * client: search started and search cleared. Both subscriptions share one upstream subscription
 * through replay(1).refCount(), and replay(1) lets the second subscriber still get the latest
 * event. startObserving subscribes both, and a repeat call while subscribed only reports a debug
 * error. stopObserving disposes both, after which observing can start again.
 */
package com.solveren.service.foodlogging

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.util.errorInDebugMode
import com.solveren.util.plusAssign

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * This class is responsible for analytics of the text search situations: when search has begun, when search is being cancelled
 */
class FoodSearchTextObserver(
    textChangeEvents: Observable<TextViewTextChangeEvent>,
    private val mixpanelClient: MixpanelClient
) {

    /**
     * clearedQuery is the text from the last non-deleting event, currentQuery the latest text, and
     * previousQuery the text before it.
     */
    data class ClearingState(val clearedQuery: String = "",
                             val currentQuery: String = "",
                             val previousQuery: String = "")

    private val textChangeEvents = textChangeEvents.replay(1).refCount()
    private val disposableBag = CompositeDisposable()

    private fun isDeletingCharacters(event: TextViewTextChangeEvent): Boolean {
        /**
         * A change counts as deletion when it replaces more characters than it inserts, e.g. a
         * backspace gives before=1, count=0.
         */
        return event.before > event.count
    }

    /**
     * Typing "egg" and then backspacing gives cleared "egg", current "", previous "e", so it is
     * logged. Deleting "egg" in one change leaves previous "egg", and clearing a one-letter query
     * fails the length check, so neither is logged.
     */
    private fun isClearedWithBackspace(clearingState: ClearingState): Boolean {
        return    clearingState.clearedQuery.length > 1
               && clearingState.currentQuery.length == 0
               && clearingState.previousQuery.length == 1
    }

    private fun logSearchStartedEvents(): Disposable {
        // Tracks every change that inserts text without replacing any.
        return textChangeEvents.filter { it.before == 0 && it.count > 0 }
                               .subscribe {
                                   mixpanelClient.event(MixpanelEvent.FOOD_LOGGING_SEARCH_STARTED.eventName).track()
                               }
    }

    private fun logSearchClearedEvents(): Disposable {
        // The scan seed has an empty clearedQuery, so it never passes the filter. A non-deleting
        // event resets clearedQuery to its text. A deleting event only shifts current into
        // previous.
        return textChangeEvents.scan(ClearingState(), BiFunction<ClearingState, TextViewTextChangeEvent, ClearingState> { state, newEvent ->
                                   val newText = newEvent.text.toString()
                                   if (isDeletingCharacters(newEvent)) {
                                       state.copy(currentQuery = newText, previousQuery = state.currentQuery)
                                   } else {
                                       ClearingState(clearedQuery = newText, currentQuery = newText,
                                                     previousQuery = state.currentQuery)
                                   }
                               }).filter { isClearedWithBackspace(it) }
                               .subscribe {
                                   mixpanelClient.event(MixpanelEvent.FOOD_LOGGING_SEARCH_CLEARED.eventName)
                                                 .property("clearedQuery", it.clearedQuery)
                                                 .track()
                               }
    }

    fun startObserving() {
        // The bag size shows whether subscriptions already exist.
        if (disposableBag.size() > 0) {
            errorInDebugMode("FoodSearchTextObserver can observe only once!")
        } else {
            disposableBag += logSearchStartedEvents()
            disposableBag += logSearchClearedEvents()
        }
    }

    fun stopObserving() {
        // clear() disposes the subscriptions but keeps the bag usable, so startObserving may be
        // called again.
        disposableBag.clear()
    }
}

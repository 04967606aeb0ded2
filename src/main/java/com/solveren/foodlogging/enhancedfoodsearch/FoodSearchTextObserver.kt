/*
 * Turns text-change events from a search field into two analytics events: one when text is
 * inserted without replacing anything, and one when the field is emptied by backspacing. Both
 * subscriptions share one upstream stream. startObserving puts both into one composite disposable
 * and refuses to run twice. stopObserving clears it, after which startObserving may run again.
 */
package com.solveren.foodlogging.enhancedfoodsearch

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.foodlogging.FoodloggingMixpanelEvent
import com.solveren.logger.NoomLogger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

class FoodSearchTextObserver(
    textChangeEvents: Observable<TextViewTextChangeEvent>,
    private val mixpanelClient: MixpanelClient
) {

    data class ClearingState(
        val clearedQuery: String = "",
        val currentQuery: String = "",
        val previousQuery: String = ""
    )

    /**
     * replay(1) hands the second subscriber the latest event, and refCount keeps upstream
     * connected while anything is subscribed.
     */
    private val textChangeEvents = textChangeEvents.replay(1).refCount()

    private val disposableBag = CompositeDisposable()

    /**
     * Example: typing "egg" then pressing backspace three times ends with cleared "egg", current
     * "" and previous "e", so it passes; deleting a selected "egg" at once leaves previous "egg",
     * which is not logged.
     */
    private fun isClearedWithBackspace(s: ClearingState) =
        s.clearedQuery.length > 1 && s.currentQuery.isEmpty() && s.previousQuery.length == 1

    /**
     * True when more characters were replaced than inserted, which is a net deletion.
     */
    private fun isDeletingCharacters(performSearchEvent: TextViewTextChangeEvent) =
        performSearchEvent.before > performSearchEvent.count

    private fun logSearchClearedEvents(): Disposable {
        val initialClearedState = ClearingState()
        return textChangeEvents
            .scan(initialClearedState) { lastState, t ->
                val s = t.text.toString()
                // A deletion keeps clearedQuery as the text from before deleting began; any other
                // edit restarts the state from the new text.
                if (isDeletingCharacters(t)) {
                    lastState.copy(
                        currentQuery = s,
                        previousQuery = lastState.currentQuery
                    )
                } else {
                    ClearingState(
                        clearedQuery = s,
                        currentQuery = s,
                        previousQuery = lastState.currentQuery
                    )
                }
            }
            .filter(::isClearedWithBackspace)
            .subscribe { state ->
                mixpanelClient
                    .event(FoodloggingMixpanelEvent.FOOD_LOGGING_SEARCH_CLEARED)
                    .property("clearedQuery", state.clearedQuery)
                    .track()
            }
    }

    private fun logSearchStartedEvents(): Disposable {
        return textChangeEvents
            .filter { it.before == 0 && it.count > 0 }
            .subscribe {
                mixpanelClient
                    .event(FoodloggingMixpanelEvent.FOOD_LOGGING_SEARCH_STARTED)
                    .track()
            }
    }

    fun startObserving() {
        if (disposableBag.size() > 0) {
            NoomLogger.e(message = "FoodSearchTextObserver can observe only once!")
            return
        }
        disposableBag += logSearchStartedEvents()
        disposableBag += logSearchClearedEvents()
    }

    fun stopObserving() {
        disposableBag.clear()
    }
}

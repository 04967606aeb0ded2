/*
 * Decides whether the upsell store entry is offered, and records what the user has seen of it.
 * getConfig combines the language check, the stored service config, the persisted upsell state and
 * the app status. Only for English-speaking users who are eligible for upsell and B2C does it turn
 * the current program day into an UpsellConfig through toStoreConfig. markShown and
 * markUpsellOpened write the UpsellState that toStoreConfig reads when it decides the hint flag.
 * The openUpsell overloads send a shortcut's or a home item's target URL to the app router as a
 * deeplink.
 */
package com.solveren.service.upsell

import android.content.Context
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import arrow.core.toOption
import com.solveren.home.Shortcut
import com.solveren.program.config.UpsellConfig
import com.solveren.repository.program.LegacyProgramRepository
import com.solveren.repository.program.programDay
import com.solveren.repository.upsell.UpsellRepository
import com.solveren.repository.upsell.UpsellState
import com.solveren.system.SystemRepo
import com.solveren.system.isEnglishSpeaker
import com.solveren.userappstatus.UserAppStatusRepository
import com.solveren.upsell.ads.home.FreemiumUpsellAdHomeItem
import com.solveren.userappstatus.isB2CUser
import com.solveren.util.rx.deepFlatMapCompletable
import com.solveren.util.rx.deepSwitchMap
import com.solveren.util.rx.sequence
import com.solveren.util.rx.subflatMap
import com.solveren.util.serviceLocator
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; the class keeps no mutable fields, and all upsell state lives in
 * UpsellRepository.
 */
@Singleton
class UpsellService @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val programRepo: LegacyProgramRepository,
    private val upsellRepo: UpsellRepository,
    private val systemRepo: SystemRepo
) {

    /**
     * A non-English locale, an ineligible user or a non-B2C user each yield none. A null service
     * config becomes none through toOption, while the state is always wrapped in some. For an
     * eligible user, toStoreConfig also gives no config while the program day is below
     * daysBeforeStore.
     */
    fun getConfig(): Observable<Option<UpsellConfig>> =
        systemRepo.isEnglishSpeaker
            .flatMapObservable { isEnglish ->
                if (isEnglish) Observables.combineLatest(
                    Observable.just(upsellRepo.getServiceConfig().toOption()),
                    upsellRepo.getState().map { state -> state.some() },
                    userAppStatusRepo.appStatus()
                )
                    .sequence()
                    .deepSwitchMap { (config, state, status) ->
                        if (status.isEligibleForUpsell && status.isB2CUser()) programRepo.programDay()
                            .subflatMap { programDay -> toStoreConfig(config, state, programDay.toInt()) }
                            .toObservable()
                        else Observable.just(none<UpsellConfig>())
                    }
                else Observable.just(none<UpsellConfig>())
            }

    /**
     * Kept to support the original task list (TaskListFragment), which uses the legacy API.
     */
    @Deprecated(message = "This method is still around to support legacy TaskListFragment")
    fun markShown(config: UpsellConfig): Completable =
        Singles.zip(upsellRepo.getState().firstOrError().map { state -> state.some() }, programRepo.programDay())
            .sequence()
            .deepFlatMapCompletable { (state, programDay) ->
                val upsellButtonShownOnTheDay = state.buttonShownOnDay ?: programDay
                // Each day is recorded once: an existing value is kept through the elvis operator.
                // The hint day is only set when the config actually showed the hint. For example,
                // with empty state, program day 3 and showHint false, the result is UpsellState(3,
                // null, upsellOpened).
                val upsellHintShownOnTheDay =
                    state.hintShownOnDay ?: if (config.showHint) programDay else null
                // upsellOpened is carried over unchanged, so marking items as shown never resets
                // an opened upsell.
                upsellRepo.update(
                    UpsellState(
                        upsellButtonShownOnTheDay, upsellHintShownOnTheDay, state.upsellOpened
                    )
                )
            }

    /**
     * Only the first emitted state is used. Setting upsellOpened stops toStoreConfig from showing
     * the hint from then on. Unit is emitted after the update completes.
     */
    fun markUpsellOpened(): Single<Unit> =
        upsellRepo.getState()
            .firstOrError()
            .flatMapCompletable { state -> upsellRepo.update(state.copy(upsellOpened = true)) }
            .toSingleDefault(Unit)

    /**
     * Opens the buy flow that a freemium upsell shortcut points at, as the side menu's upsell card
     * opens its own.
     */
    suspend fun openUpsell(context: Context, shortcut: Shortcut.FreemiumUpsellBuyflow) {
        // The URI constructor throws URISyntaxException if targetUrl is not a valid URI.
        context.serviceLocator().router().openDeeplink(context, URI(shortcut.content.targetUrl))
    }

    /** Opens the buy flow that the home screen's upsell ad points at. */
    suspend fun openUpsell(context: Context, item: FreemiumUpsellAdHomeItem) {
        // The target URL comes from the first component of the item's current state value, read at
        // call time.
        context.serviceLocator().router().openDeeplink(context, URI(item.state.value.first.targetUrl))
    }
}

/*
 * Supplies the Validic sources, and their connection states, as RxJava Singles. Users who are not
 * program users, or who have no access code, get empty sets. Both properties take only the first
 * value of the access-code and program-user streams. Depending on a parameter flag, the sources
 * property either derives sources from the marketplace states or calls the available-sources
 * endpoint. In both cases it keeps only ids listed as supported.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.account.UserStatusRepo
import com.solveren.devices.ValidicRetrofitApi
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject

class ValidicSourceRepoImpl @Inject constructor(
    private val validicApi: ValidicRetrofitApi,
    private val accessCodeRepo: AccessCodeRepo,
    private val userStatusRepo: UserStatusRepo,
    private val parameters: Parameters
) : ValidicSourceRepo {

    private fun marketplaceSourceStates(
        accessCode: AccessCode
    ): Single<Set<ValidicSourceState>> {
        // Makes two requests in sequence: the URI from the first response, with format=json
        // appended, is the address for the second. A failure in either call fails the whole
        // Single.
        return validicApi.marketplaceUrl(accessCode.value)
            .flatMap { (uri) ->
                validicApi.marketplaceSourceStates(uri.withParam("format", "json").toString())
            }
            .map { it.toSet() }
    }

    /**
     * A getter, so each read builds a new Single and nothing is cached. Any error, including one
     * from the marketplace calls, is logged and becomes an empty set.
     */
    override val sourceStates: Single<Set<ValidicSourceState>>
        get() = Singles.zip(
            accessCodeRepo.accessCodeObservable().firstOrError(),
            userStatusRepo.isProgramUser().firstOrError()
        )
            .flatMap { (accessCodeOpt, isProgramUser) ->
                val accessCode = accessCodeOpt.orNull()
                if (isProgramUser && accessCode != null) {
                    marketplaceSourceStates(accessCode)
                } else {
                    Single.just(emptySet())
                }
            }
            .onErrorReturn { NoomLogger.log(it); setOf() }

    override val sources: Single<Set<ValidicSource>>
        get() = userStatusRepo.isProgramUser().firstOrError().flatMap { isProgramUser ->
            if (isProgramUser) {
                // Only this marketplace branch turns errors into an empty set. Errors from the
                // available-sources call, or from the program-user check, reach the subscriber.
                if (parameters.useMarketplaceSources) {
                    accessCodeRepo.accessCodeObservable().firstOrError().flatMap { accessCodeOpt ->
                        val accessCode = accessCodeOpt.orNull()
                        if (accessCode != null) {
                            // For example, states for ids a, b and c, with a supported list
                            // holding a and c, yield sources a and c.
                            marketplaceSourceStates(accessCode).map { sourceStates ->
                                sourceStates.map { it.source }.filter { source ->
                                    parameters.supportedValidicSources().contains(source.id.value)
                                }.toSet()
                            }
                        } else {
                            Single.just(emptySet())
                        }
                    }
                    .onErrorReturn { NoomLogger.log(it); setOf() }
                } else {
                    validicApi.availableSources().map { validicSources ->
                        val supportedValidicSources = parameters.supportedValidicSources()
                        validicSources.filter { validicSource ->
                            supportedValidicSources.contains(validicSource.id.value)
                        }.toSet()
                    }
                }
            } else {
                Single.just(emptySet())
            }
        }
}

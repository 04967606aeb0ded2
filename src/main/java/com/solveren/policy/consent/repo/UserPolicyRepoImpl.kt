package com.solveren.policy.consent.repo

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.privacy.PolicyEnumProto
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.contracts.graphql.android.schema.type.PolicyOptionStatus
import com.solveren.eventing.EventingRepo
import com.solveren.graphql.GraphqlService
import com.solveren.policy.ConsentCheckQuery
import com.solveren.policy.SubmitPolicyOptionMutation
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserPolicyRepoImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val eventingRepo: EventingRepo,
    private val clock: Clock,
) : UserPolicyRepo {

    override suspend fun submitPolicyConsentViaEda(
        policies: List<Policy>
    ): Result<Unit> = runCatching {
        // runCatching is inline, so this return exits the whole function with a failure, and
        // nothing is thrown.
        val accessCode = accessCodeRepo.accessCode()
            ?: return Result.failure(IllegalArgumentException("No access code"))

        // Policies map one-to-one, in order, into a single event stamped with the clock's current
        // instant.
        val policyEnumProtos = policies.map { PolicyEnumProto(PolicyEnumProto.Value.fromName(it.name)) }
        eventingRepo.submitEvents(
            listOf(
                ConsentSubmittedEvent(
                    accessCode,
                    policyEnumProtos,
                    clock.instant,
                )
            )
        )
    }

    override suspend fun submitPolicyOption(
        policy: Policy,
        consentStatus: PolicyOptionStatus
    ): Result<PolicyOption> = runCatching {
        // requireNotNull throws IllegalArgumentException on a missing access code, which
        // runCatching returns as a failure.
        SubmitPolicyOptionMutation(
            requireNotNull(accessCodeRepo.accessCode()).value,
            policy,
            consentStatus
        ).let {
            graphqlService.mutation(it)
                .dataAssertNoErrors
                .submitPolicyOption
                .toPolicyOption()
        }
    }

    override suspend fun userConsentCheck(): Result<UserConsent> = runCatching {
        ConsentCheckQuery(
            accessCodeRepo.accessCode()
                ?.value
                ?: throw IllegalArgumentException("no access code")
        ).let {
            // Any exception from the query or the conversion comes back as a failed Result instead
            // of being thrown.
            graphqlService.query(it)
                .dataAssertNoErrors
                .consentCheck
                .toUserConsent()
        }
    }
}

/*
 * Publishes the current user's tools as a shared flow of per-tool lock and pin state, and writes
 * pin changes back to the server. The access code and the latest program id are combined, and each
 * new pair replaces the running server subscription through transformLatest. Each response is
 * turned into a map: every tool is converted to a proto id, then to a ToolType by the injected
 * mappers, and then to a ToolState. That map is shared in the injected scope with a replay of one,
 * so late collectors get the last map at once. updateToolsPinStates reads the access code and
 * program id once, sends a single patch mutation and turns the outcome into Success or Failure.
 */
package com.solveren.userTools.provider.graphql

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.tools.ToolIdEnumProto
import com.solveren.contracts.graphql.android.schema.type.PatchToolsState
import com.solveren.contracts.graphql.android.schema.type.ToolId
import com.solveren.contracts.graphql.android.schema.type.ToolStatePatch
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramId
import com.solveren.program.ProgramRepo
import com.solveren.userTools.ChangeToolPinStateMutation
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolListSubscription
import com.solveren.userTools.mapper.ToolMapper
import com.solveren.userTools.mapper.toToolId
import com.solveren.userTools.model.UserToolsStateOperationResult
import com.solveren.userTools.provider.UserToolsProvider
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * As a singleton, every caller of toolStates collects the same lazily built shared flow, so one
 * server subscription serves all collectors.
 */
@Singleton
class GraphQLToolsProvider @Inject constructor(
    private val service: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val programRepo: ProgramRepo,
    @IoSupervisor
    private val scope: CoroutineScope,
    private val toolMappers: Set<@JvmSuppressWildcards ToolMapper>
) : UserToolsProvider {

    companion object {
        /**
         * After the last collector leaves, the upstream keeps running for 30,000 ms; a collector
         * that arrives within that window reuses it, and a later one restarts it but still gets
         * the replayed map first.
         */
        private const val DEFAULT_TIMEOUT_MILLIS = 30_000L // 30 seconds
    }

    /**
     * The lazy initializer builds nothing, and opens no subscription, until toolStates is first
     * called.
     */
    private val subscription: SharedFlow<Map<ToolType, ToolState>> by lazy {

        val accessCodeFlow = accessCodeRepo.accessCodeFlow()
        val programFlow = programRepo.latestProgram()

        // combine waits until both sources have emitted once; a null program gives a null id,
        // which takes the empty branch below.
        accessCodeFlow.combine(programFlow) { code, program -> code to program?.id }
            .transformLatest { (code, id) ->
                val flow: Flow<Map<ToolType, ToolState>> =
                    if (code != null && id?.value != null) {
                        // Tools with no client id or no mapper are dropped by mapNotNull, and
                        // associate keeps the last tool when two share a ToolType. A failure that
                        // gets past withRetry is logged by catch, which ends this inner flow.
                        // onEmpty adds an empty map only when nothing at all was emitted.
                        service.subscription(
                            subscription = buildSubscription(
                                accessCode = code,
                                programId = id
                            )
                        )
                            .map { response ->
                                response.dataAssertNoErrors.toolList.tools
                                    .mapNotNull(::toolType)
                                    .associate { toolKey(it) to toolState(it) }
                            }
                            .withRetry()
                            .catch { e -> NoomLogger.log(e) }
                            .onEmpty { emit(emptyMap()) }
                    } else {
                        // Because nothing is emitted here, collectors keep seeing the last
                        // replayed map after the access code or program goes missing.
                        emptyFlow()
                    }
                // emitAll suspends until the inner flow completes or until transformLatest cancels
                // it because a new code and program pair has arrived.
                emitAll(flow)
            }.shareIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(DEFAULT_TIMEOUT_MILLIS),
                replay = 1 // only latest value matters
            )
    }

    /**
     * Unwraps the access code and program id into the raw values the generated subscription takes.
     */
    private fun buildSubscription(accessCode: AccessCode, programId: ProgramId): UserToolListSubscription {
        return UserToolListSubscription(
            accessCode = accessCode.value,
            programUuid = programId.value
        )
    }

    /**
     * @return client-based representation of API tool id, or `null` if no such tool in client codebase
     */
    private fun UserToolListSubscription.Tool.protoValue(): ToolIdEnumProto.Value? {
        // Supporting a new server tool needs a branch here as well as a ToolMapper that accepts
        // the new proto value; without both, the tool is silently left out of the map.
        return when (id) {
            ToolId.LOG_MEALS -> ToolIdEnumProto.Value.LOG_MEALS
            ToolId.WEIGH_IN -> ToolIdEnumProto.Value.WEIGH_IN
            ToolId.DAILY_STEPS -> ToolIdEnumProto.Value.DAILY_STEPS
            ToolId.MEDICATION -> ToolIdEnumProto.Value.MEDICATION
            ToolId.BLOOD_GLUCOSE -> ToolIdEnumProto.Value.BLOOD_GLUCOSE
            ToolId.BLOOD_PRESSURE -> ToolIdEnumProto.Value.BLOOD_PRESSURE
            ToolId.WATER_LOGGING -> ToolIdEnumProto.Value.WATER_LOGGING
            ToolId.MOOD -> ToolIdEnumProto.Value.MOOD
            ToolId.ACTIVITY_BRAIN_DUMP -> ToolIdEnumProto.Value.ACTIVITY_BRAIN_DUMP
            ToolId.ACTIVITY_CREATE_POSITIVE_EXPERIENCES -> ToolIdEnumProto.Value.ACTIVITY_CREATE_POSITIVE_EXPERIENCES
            ToolId.ACTIVITY_CREATE_SPACE -> ToolIdEnumProto.Value.ACTIVITY_CREATE_SPACE
            ToolId.ACTIVITY_DEFUSE_THOUGHTS -> ToolIdEnumProto.Value.ACTIVITY_DEFUSE_THOUGHTS
            ToolId.ACTIVITY_FEEL_FEELINGS -> ToolIdEnumProto.Value.ACTIVITY_FEEL_FEELINGS
            ToolId.ACTIVITY_FREE_FEELINGS -> ToolIdEnumProto.Value.ACTIVITY_FREE_FEELINGS
            ToolId.ACTIVITY_GAMETIME -> ToolIdEnumProto.Value.ACTIVITY_GAMETIME
            ToolId.ACTIVITY_GET_GROUNDED -> ToolIdEnumProto.Value.ACTIVITY_GET_GROUNDED
            ToolId.ACTIVITY_GRATITUDE_REMIX -> ToolIdEnumProto.Value.ACTIVITY_GRATITUDE_REMIX
            ToolId.ACTIVITY_MOVE -> ToolIdEnumProto.Value.ACTIVITY_MOVE
            ToolId.ACTIVITY_REFRAME -> ToolIdEnumProto.Value.ACTIVITY_REFRAME
            ToolId.ACTIVITY_RIDE_WAVES -> ToolIdEnumProto.Value.ACTIVITY_RIDE_WAVES
            ToolId.ACTIVITY_SELF_COMPASSION_BREAK -> ToolIdEnumProto.Value.ACTIVITY_SELF_COMPASSION_BREAK
            ToolId.ACTIVITY_SHARPEN_TOOLKIT -> ToolIdEnumProto.Value.ACTIVITY_SHARPEN_TOOLKIT
            ToolId.ACTIVITY_SLEEP -> ToolIdEnumProto.Value.ACTIVITY_SLEEP
            ToolId.ACTIVITY_SOOTHE -> ToolIdEnumProto.Value.ACTIVITY_SOOTHE
            ToolId.STRESS -> ToolIdEnumProto.Value.STRESS
            ToolId.FOOD_COLOR_LOOK_UP -> ToolIdEnumProto.Value.FOOD_COLOR_LOOK_UP
            ToolId.GROCERY_PLANNER -> ToolIdEnumProto.Value.GROCERY_PLANNER
            ToolId.BREATHING_EXERCISES -> ToolIdEnumProto.Value.BREATHING_EXERCISES
            ToolId.MEDITATION -> ToolIdEnumProto.Value.MEDITATION
            ToolId.FITNESS_WORKOUTS -> ToolIdEnumProto.Value.FITNESS_WORKOUTS
            ToolId.MUSCLE_DEFENSE -> ToolIdEnumProto.Value.MUSCLE_DEFENSE
            ToolId.LESSONS -> ToolIdEnumProto.Value.LESSONS
            ToolId.MOVE -> ToolIdEnumProto.Value.MOVE
            ToolId.SLEEP -> ToolIdEnumProto.Value.SLEEP
            ToolId.VIDEO_MEDITATION -> ToolIdEnumProto.Value.VIDEO_MEDITATION
            ToolId.RAPID_RELIEF -> ToolIdEnumProto.Value.RAPID_RELIEF
            ToolId.REFRAME -> ToolIdEnumProto.Value.REFRAME
            ToolId.RIDE_THE_WAVE -> ToolIdEnumProto.Value.RIDE_THE_WAVE
            ToolId.CREATE_SPACE -> ToolIdEnumProto.Value.CREATE_SPACE
            ToolId.SELF_CARE -> ToolIdEnumProto.Value.SELF_CARE
            ToolId.ZUMBA -> ToolIdEnumProto.Value.ZUMBA
            ToolId.ARTICLE_NAUSEA -> ToolIdEnumProto.Value.ARTICLE_NAUSEA
            ToolId.ARTICLE_CONSTIPATION -> ToolIdEnumProto.Value.ARTICLE_CONSTIPATION
            ToolId.ARTICLE_HEADACHES -> ToolIdEnumProto.Value.ARTICLE_HEADACHES
            ToolId.ARTICLE_FATIGUE -> ToolIdEnumProto.Value.ARTICLE_FATIGUE
            ToolId.ARTICLE_INJECTION -> ToolIdEnumProto.Value.ARTICLE_INJECTION
            ToolId.RECIPES -> ToolIdEnumProto.Value.RECIPES
            ToolId.PREMIUM_MEAL_PLANS -> ToolIdEnumProto.Value.PREMIUM_MEAL_PLANS
            ToolId.BODY_SCAN -> ToolIdEnumProto.Value.BODY_SCAN
            ToolId.ARTICLE_TAPERING_BEST_PRACTICES -> ToolIdEnumProto.Value.ARTICLE_TAPERING_BEST_PRACTICES
            ToolId.ARTICLE_MAINTENANCE_HABITS -> ToolIdEnumProto.Value.ARTICLE_MAINTENANCE_HABITS
            ToolId.ARTICLE_DIARRHEA -> ToolIdEnumProto.Value.ARTICLE_DIARRHEA
            ToolId.ARTICLE_INDIGESTION -> ToolIdEnumProto.Value.ARTICLE_INDIGESTION
            ToolId.BLOOD_GLUCOSE_TRACKING -> ToolIdEnumProto.Value.BLOOD_GLUCOSE_TRACKING
            ToolId.ARTICLE_SCIENCE_AM -> ToolIdEnumProto.Value.ARTICLE_SCIENCE_AM
            ToolId.ARTICLE_PROTEIN_GUIDE -> ToolIdEnumProto.Value.ARTICLE_PROTEIN_GUIDE
            ToolId.ARTICLE_SLEEP_CHEAT_SHEET -> ToolIdEnumProto.Value.ARTICLE_SLEEP_CHEAT_SHEET
            ToolId.ARTICLE_WORKOUTS_FIT_STRONG -> ToolIdEnumProto.Value.ARTICLE_WORKOUTS_FIT_STRONG
            ToolId.ARTICLE_HOT_FLASHES -> ToolIdEnumProto.Value.ARTICLE_HOT_FLASHES
            else -> null
        }
    }

    /**
     * Key selector for associate; toolState is the matching value selector on the same pair.
     */
    private fun toolKey(pair: Pair<ToolType, UserToolListSubscription.Tool>): ToolType {
        return pair.first
    }

    /**
     * isLocked is the inverse of enabled, and awardsNoomcoin is kept only for pinned tools. For
     * example, enabled=false, pinned=true, awardsNoomcoin=true gives isLocked=true with
     * Pinned(true).
     */
    private fun toolState(pair: Pair<ToolType, UserToolListSubscription.Tool>): ToolState {
        val (_, tool) = pair
        return ToolState(
            isLocked = !tool.enabled,
            pinState = when (tool.pinned) {
                true -> PinState.Pinned(awardsNoomcoinPiece = tool.awardsNoomcoin)
                false -> PinState.Unpinned
            }
        )
    }

    /**
     * Every mapper is offered the proto id, and an id of null makes every mapper result null. With
     * three mappers of which one returns a type, the filtered list has size 1 and the pair is
     * returned. If two mappers match, require throws IllegalArgumentException inside the
     * subscription's map step, where it meets withRetry and catch.
     */
    private fun toolType(tool: UserToolListSubscription.Tool): Pair<ToolType, UserToolListSubscription.Tool>? {
        val type = toolMappers
            .map { it.mapTool(tool.protoValue() ?: return@map null) }
            .filterNotNull()
            .also {
                require(it.size < 2) { "Expected at most one ToolMapper of $tool, but found ${it.size}" }
            }.firstOrNull() ?: return null

        return type to tool
    }

    /**
     * Returns the same shared instance on every call, so collecting it never opens a second server
     * subscription.
     */
    override fun toolStates(): Flow<Map<ToolType, ToolState>> {
        return subscription
    }

    /**
     * The access code and program id are read once here, not taken from the flows, so the call
     * fails when either is absent at that moment.
     */
    override suspend fun updateToolsPinStates(states: Map<ToolType, PinState>): UserToolsStateOperationResult {
        return try {
            // checkNotNull throws IllegalStateException when no access code is stored; the second
            // catch turns that into a logged Failure.
            val accessCode = checkNotNull(accessCodeRepo.accessCode()).value
            val programId = checkNotNull(programRepo.programId())
            // Each map entry becomes one patch. Pinned(true) sends newPinned=true and
            // newAwardsNoomcoin=true, while Unpinned sends false for both. An empty map sends an
            // empty patch list.
            val mutation = ChangeToolPinStateMutation(
                accessCode = accessCode,
                programUuid = programId.value,
                newToolsState = PatchToolsState(
                    toolsStatesPatch = states.map { (type, pinState) ->
                        ToolStatePatch(
                            toolId = type.toToolId(),
                            newPinned = Optional.present(pinState is PinState.Pinned),
                            newAwardsNoomcoin = Optional.present(
                                (pinState as? PinState.Pinned)
                                    ?.awardsNoomcoinPiece ?: false
                            )
                        )
                    }
                )
            )
            val response = service.mutation(mutation = mutation)
            // Only the transport exception is logged; GraphQL errors in the response are reported
            // as Failure without being logged.
            response.exception?.let { NoomLogger.log(it) }
            when {
                // Either GraphQL errors or an exception on the response count as Failure, even
                // when some data came back.
                response.hasErrors() || response.exception != null -> {
                    UserToolsStateOperationResult.Failure
                }
                else -> UserToolsStateOperationResult.Success
            }
        } catch (e: CancellationException) {
            // CancellationException is a subclass of IllegalStateException, so this branch must
            // come first; it rethrows so that cancelling the caller is not reported as a Failure.
            throw e
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is turned into Failure here; any other exception from
            // building or sending the mutation reaches the caller.
            NoomLogger.log(e)
            UserToolsStateOperationResult.Failure
        }
    }
}

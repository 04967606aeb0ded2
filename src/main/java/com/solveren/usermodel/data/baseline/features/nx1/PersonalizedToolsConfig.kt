/*
 * Maps the per-tool toolbelt configuration to and from ToolsStateProto and wraps it as a user
 * model patch. A companion PIso holds both directions. Each of the seven tool slots is converted
 * on its own through ToolStateConfig, and null is passed through unchanged. toUserModelPatch
 * places this config under Baselined.features.userTools in an otherwise default UserModel.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.ToolsStateProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

/**
 * Unlike Onboarding, these fields have no defaults, so every caller must pass all seven. A null
 * value means that tool carries no configuration.
 */
data class PersonalizedToolsConfig(
    /**
     * Toolbelt configuration for lessons.
     */
    val lessons: ToolStateConfig?,
    /**
     * Toolbelt configuration for move.
     */
    val move: ToolStateConfig?,
    /**
     * Toolbelt configuration for meal logging.
     */
    val mealLogging: ToolStateConfig?,
    /**
     * Toolbelt configuration for water logging.
     */
    val waterLogging: ToolStateConfig?,
    /**
     * Toolbelt configuration for weigh in.
     */
    val weighIn: ToolStateConfig?,
    /**
     * Toolbelt configuration for mood.
     */
    val mood: ToolStateConfig?,

    /**
     * Toolbelt configuration for stress.
     */
    val stress: ToolStateConfig?
) : PatchableBaselineTrait<ToolsStateProto> {
    override fun toProto() = protoIso.get(this)

    /**
     * The patch sets only userTools. Every other field of UserModel, Baselined and Features takes
     * its constructor default, since only one argument is given at each level.
     */
    override fun toUserModelPatch() = UserModel(
        Baselined(
            features = Features(
                userTools = this
            )
        )
    )

    companion object {
        // Domain and proto field names match one to one. Adding a tool therefore needs a
        // constructor parameter plus a line in both get and reverseGet, or that tool will not
        // round-trip.
        val protoIso =
            PIso<PersonalizedToolsConfig, PersonalizedToolsConfig, ToolsStateProto, ToolsStateProto>(
                get = { domain ->
                    ToolsStateProto(
                        lessons = domain.lessons?.toProto(),
                        move = domain.move?.toProto(),
                        mealLogging = domain.mealLogging?.toProto(),
                        waterLogging = domain.waterLogging?.toProto(),
                        weighIn = domain.weighIn?.toProto(),
                        mood = domain.mood?.toProto(),
                        stress = domain.stress?.toProto()
                    )
                },
                reverseGet = { proto ->
                    PersonalizedToolsConfig(
                        lessons = proto.lessons?.let { ToolStateConfig.fromProto(it) },
                        move = proto.move?.let { ToolStateConfig.fromProto(it) },
                        mealLogging = proto.mealLogging?.let { ToolStateConfig.fromProto(it) },
                        waterLogging = proto.waterLogging?.let { ToolStateConfig.fromProto(it) },
                        weighIn = proto.weighIn?.let { ToolStateConfig.fromProto(it) },
                        mood = proto.mood?.let { ToolStateConfig.fromProto(it) },
                        stress = proto.stress?.let { ToolStateConfig.fromProto(it) }
                    )
                }
            )

        // This is the inverse of toProto. A proto built from toProto gives back an equal config,
        // because each slot maps straight across.
        fun fromProto(proto: ToolsStateProto) = protoIso.reverseGet(proto)
    }
}

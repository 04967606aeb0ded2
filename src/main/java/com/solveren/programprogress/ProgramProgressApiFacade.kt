/*
 * Maps v1 and v2 program progress protobuf responses into one ProgramProgressResponse. Each module
 * list is split around its end sentinel: regular modules go through the per-shape toModule
 * helpers, which derive color and graduation, and the first sentinel becomes the path end node. A
 * response with no regular modules or no sentinel throws IllegalArgumentException from
 * requireNotNull.
 */
package com.solveren.programprogress

import com.solveren.RgbHexColor
import com.solveren.account.AccessCode
import com.solveren.contracts.android.backend.curriculum.service.AppDeepLinkProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressModuleProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressResponseProto
import com.solveren.contracts.android.backend.curriculum.service.ProgramProgressV2ResponseProto
import com.solveren.logger.NoomLogger
import com.solveren.program.partition.Graduation
import com.solveren.program.partition.LevelColor
import com.solveren.program.partition.ProgramModuleId
import com.solveren.userTools.toToolType
import com.solveren.userTools.traits.UserToolAppearance
import com.solveren.userTools.userTools
import com.solveren.util.collections.nonEmptyOrNull
import java.net.URI

/**
 * Gives the progress for one access code wrapped in a Result.
 */
interface ProgramProgressApiFacade {
  suspend fun fetchProgramProgress(accessCode: AccessCode): Result<ProgramProgressResponse>
}

/**
 * A missing color, or one that RgbHexColor.fromString cannot parse into a value, falls back to
 * LevelColor.DefaultColor.
 */
private fun ProgramProgressModuleProto.levelColor(): LevelColor {
    return color?.let { RgbHexColor.fromString(it) }?.let { LevelColor.CustomColor(it) }
        ?: LevelColor.DefaultColor
}

/**
 * Only an animation URL is mapped as media; URI.create throws IllegalArgumentException if the
 * string is not a valid URI.
 */
private fun ProgramProgressModuleProto.ModuleGraduation.toGraduation(): Graduation {
    return Graduation(
        title = title,
        description = descriptions,
        confirmationTitle = confirmationTitle,
        mediaUrl = animationUrl?.let { Graduation.MediaUrl.AnimationUrl(URI.create(it)) }
    )
}

/**
 * Module ids are wrapped as given, and this v1 mapping always leaves unlockableTools empty.
 */
private fun ProgramProgressModuleProto.toModule(): ProgramProgressModule {
    return ProgramProgressModule(
        id = ProgramModuleId(moduleId),
        title = title,
        description = description,
        iconUrl = iconUrl?.let { URI.create(it) },
        color = levelColor(),
        levelOrdinal = levelOrdinal?.let { LevelOrdinal(it) },
        code = code?.let { ModuleCode(it) },
        graduation = moduleGraduation?.toGraduation(),
        unlockableTools = emptyList()
    )
}

/**
 * Even a list holding only sentinels fails the first requireNotNull; this mapping always sets
 * deepLink to null and ends in ProgramFinish, whose sentinel id must be present.
 */
internal fun ProgramProgressResponseProto.toProgramProgressResponse(): ProgramProgressResponse {
    return ProgramProgressResponse(
        currentModuleId = this.userStatus?.currentModuleId?.let { ProgramModuleId(it) },
        deepLink = null,
        modules = requireNotNull(modules.filterNot { it.isEndSentinelModule }.map { it.toModule() }.nonEmptyOrNull()),
        // The end sentinel module marks where the program finishes
        pathEndNode = PathEndNode.ProgramFinish(
            requireNotNull(
                modules
                    .firstOrNull { it.isEndSentinelModule }
                    ?.moduleId
                    ?.let { ProgramModuleId(it) }
            )
        )
    )
}

private const val LAST_USER_EVENT_TIMESTAMP = "lastUserEventTimestamp"
private const val FOR_CLIENT_CIVIL_DATE = "forClientCivilDate"

private fun ProgramProgressV2ResponseProto.ProgramProgressModule.levelColor(): LevelColor {
    return color?.let { RgbHexColor.fromString(it) }?.let { LevelColor.CustomColor(it) }
        ?: LevelColor.DefaultColor
}

private fun ProgramProgressV2ResponseProto.ProgramProgressModule.ModuleGraduation.toGraduation(): Graduation {
    return Graduation(
        title = title,
        description = descriptions,
        confirmationTitle = confirmationTitle,
        mediaUrl = animationUrl?.let { Graduation.MediaUrl.AnimationUrl(URI.create(it)) }
    )
}

/**
 * Matches the v1 mapping except that tools are resolved into unlockable tool appearances.
 */
private fun ProgramProgressV2ResponseProto.ProgramProgressModule.toModule(): ProgramProgressModule {
    return ProgramProgressModule(
        id = ProgramModuleId(moduleId),
        title = title,
        description = description,
        iconUrl = iconUrl?.let { URI.create(it) },
        color = levelColor(),
        levelOrdinal = levelOrdinal?.let { LevelOrdinal(it) },
        code = code?.let { ModuleCode(it) },
        graduation = moduleGraduation?.toGraduation(),
        unlockableTools = tools.mapNotNull {
            // Tools that toToolType cannot type, or that userTools lacks, are dropped by
            // mapNotNull; a matched tool must expose exactly one UserToolAppearance trait.
            it.toToolType()?.let { toolType ->
                userTools[toolType]?.let { tool ->
                    val appearances = tool.traits.filterIsInstance<UserToolAppearance>()
                    // Several appearances are logged first, since the following singleOrNull
                    // returns null for both zero and many, and requireNotNull then throws.
                    if (appearances.size > 1) {
                        NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
                    }
                    requireNotNull(appearances.singleOrNull())
                }
            }
        }
    )
}

/**
 * Unlike v1, this maps the deep link and lets the sentinel's icon choose the end node kind.
 */
internal fun ProgramProgressV2ResponseProto.toProgramProgressResponse(): ProgramProgressResponse {
    return ProgramProgressResponse(
        currentModuleId = this.userStatus?.currentModuleId?.let { ProgramModuleId(it) },
        deepLink = when (this.userStatus?.deepLink?.type) {
            // A missing status, link or type gives null; only ModuleLibrary maps to a deep link,
            // and Recommendations is dropped.
            null -> null
            is AppDeepLinkProto.Type.ModuleLibrary -> ResponseDeepLink.ModuleLibrary
            is AppDeepLinkProto.Type.Recommendations -> null
        },
        modules = requireNotNull(modules.filterNot { it.isEndSentinelModule }.map { it.toModule() }.nonEmptyOrNull()),
        // A sentinel with an icon ends a mini course, otherwise it ends the program
        pathEndNode = requireNotNull(this.modules.firstOrNull { it.isEndSentinelModule })
            .let { moduleProto ->
                if(moduleProto.iconUrl == null) {
                    // A sentinel without iconUrl ends the whole program at its module id.
                    PathEndNode.ProgramFinish(ProgramModuleId(moduleProto.moduleId))
                } else {
                    // The URI constructor throws URISyntaxException on a malformed icon string.
                    PathEndNode.MiniCourseEnd(URI(moduleProto.iconUrl))
                }
            }
    )
}

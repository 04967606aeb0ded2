/*
 * Decodes and merges the module library request and response messages with pbandk. Each
 * decodeWithImpl passes a callback to decoder.readMessage, which feeds it one field number and
 * value at a time and returns the fields the callback did not handle as unknownFields. The
 * callback fills local vars that start at a default or null, and the message is built once at the
 * end. Repeated fields collect into ListWithSize builders across occurrences. Each protoMergeImpl
 * copies the incoming message: its set values win, lists concatenate and nested messages merge
 * through plus, while the orDefault helpers swap null for each type's defaultInstance.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.nxgp.config.ModuleMetadataProto
import com.solveren.contracts.android.nxgp.state.UpNextModuleProto
import pbandk.Export
import pbandk.JsName

/**
 * Reads a request whose only known field is number 1, the slug. The slug stays empty when that
 * field is absent, and any other field number lands in unknownFields.
 */
internal fun ModuleLibraryRequestProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ModuleLibraryRequestProto {
    var slug: String = ""

    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                // A later occurrence of field 1 overwrites an earlier one, so the last slug read
                // is kept.
                slug = fieldValue as String
            }

        }
    }
    return ModuleLibraryRequestProto(
        slug,
        unknownFields
    )
}

/**
 * The JsName gives each exported orDefault overload its own JavaScript name, since all of them
 * share one Kotlin name.
 */
@Export
@JsName("orDefaultModuleLibraryRequestProto")
fun ModuleLibraryRequestProto?.orDefault() : ModuleLibraryRequestProto = this ?: ModuleLibraryRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or not a request. Otherwise the result is plus itself,
 * so its slug wins even if empty, with unknown fields from both combined.
 */
internal fun ModuleLibraryRequestProto.protoMergeImpl(plus: pbandk.Message?): ModuleLibraryRequestProto {
    val moduleLibRequestProto = plus as? ModuleLibraryRequestProto
    // Kotlin map addition keeps this's entries and lets plus's entries replace any with the same
    // field number.
    val newUnknownFields = unknownFields + (moduleLibRequestProto?.unknownFields ?: mapOf())
    return moduleLibRequestProto?.copy(
        unknownFields = newUnknownFields
    ) ?: this
}

@pbandk.Export
@JsName("orDefaultModuleLibraryResponseProto")
fun ModuleLibraryResponseProto?.orDefault() : ModuleLibraryResponseProto = this ?: ModuleLibraryResponseProto.defaultInstance
@pbandk.Export
@JsName("orDefaultModuleLibraryCategory")
fun ModuleLibraryResponseProto.ModuleLibraryCategory?.orDefault() : ModuleLibraryResponseProto.ModuleLibraryCategory = this ?: ModuleLibraryResponseProto.ModuleLibraryCategory.defaultInstance
@pbandk.Export
@JsName("orDefaultModuleLibraryModule")
fun ModuleLibraryResponseProto.ModuleLibraryModule?.orDefault() : ModuleLibraryResponseProto.ModuleLibraryModule = this ?: ModuleLibraryResponseProto.ModuleLibraryModule.defaultInstance

/**
 * Decodes one module. key defaults to empty while every other field stays null until read, which
 * lets the merge below tell a missing field from a set one.
 */
internal fun ModuleLibraryResponseProto.ModuleLibraryModule.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ModuleLibraryResponseProto.ModuleLibraryModule {
    var key: String = ""
    var coursePack: CoursePackDataProto? = null
    var title: String? = null
    var iconUrl: String? = null
    var articleCount: Int? = null
    var expectedMinDaysToComplete: Int? = null
    var expectedMaxDaysToComplete: Int? = null
    var moduleCompletion: Double? = null

    // Field numbers differ from constructor order: coursePack is field 5 but passed second below,
    // so edits must keep the when cases and the constructor call in step.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                key = fieldValue as String
            }
            2 -> {
                title = fieldValue as String
            }
            3 -> {
                iconUrl = fieldValue as String
            }
            4 -> {
                articleCount = fieldValue as Int
            }
            5 -> {
                coursePack = fieldValue as CoursePackDataProto
            }
            6 -> {
                expectedMinDaysToComplete = fieldValue as Int
            }
            7 -> {
                expectedMaxDaysToComplete = fieldValue as Int
            }
            8 -> {
                moduleCompletion = fieldValue as Double
            }
        }
    }
    return ModuleLibraryResponseProto.ModuleLibraryModule(
        key,
        coursePack,
        title,
        iconUrl,
        articleCount,
        expectedMinDaysToComplete,
        expectedMaxDaysToComplete,
        moduleCompletion,
        unknownFields
    )
}

/**
 * Plus's scalars win where non-null, else this's stay. With this.articleCount 5 and
 * plus.articleCount null the result keeps 5, while a plus value of 3 gives 3. key comes from plus
 * with no fallback.
 */
internal fun ModuleLibraryResponseProto.ModuleLibraryModule.protoMergeImpl(plus: pbandk.Message?): ModuleLibraryResponseProto.ModuleLibraryModule {
    val moduleLibMod = plus as? ModuleLibraryResponseProto.ModuleLibraryModule
    val newUnknownFields = unknownFields + (moduleLibMod?.unknownFields ?: mapOf())
    return moduleLibMod?.copy(
        coursePack = coursePack?.plus(moduleLibMod.coursePack) ?: moduleLibMod.coursePack,
        title = moduleLibMod.title ?: title,
        iconUrl = moduleLibMod.iconUrl ?: iconUrl,
        articleCount = moduleLibMod.articleCount ?: articleCount,
        expectedMinDaysToComplete = moduleLibMod.expectedMinDaysToComplete ?: expectedMinDaysToComplete,
        expectedMaxDaysToComplete = moduleLibMod.expectedMaxDaysToComplete ?: expectedMaxDaysToComplete,
        moduleCompletion = moduleLibMod.moduleCompletion ?: moduleCompletion,
        unknownFields = newUnknownFields
    ) ?: this
}

/**
 * The repeated fields 2 and 3 get builders only when first seen; category stays null if field 1
 * never arrives.
 */
internal fun ModuleLibraryResponseProto.ModuleLibraryCategory.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ModuleLibraryResponseProto.ModuleLibraryCategory {
    var category: ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value? = null
    var modules: pbandk.ListWithSize.Builder<ModuleLibraryResponseProto.ModuleLibraryModule>? = null
    var completedModules: pbandk.ListWithSize.Builder<ModuleLibraryResponseProto.ModuleLibraryModule>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                category = fieldValue as ModuleMetadataProto.DescriptorModuleProperties.ModuleCategory.Value
            }
            2 -> {
                // Each occurrence delivers a Sequence, so addAll appends rather than replaces,
                // keeping wire order across several occurrences of the field.
                modules = (modules ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<ModuleLibraryResponseProto.ModuleLibraryModule>)
                }
            }
            3 -> {
                completedModules = (completedModules ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<ModuleLibraryResponseProto.ModuleLibraryModule>)
                }
            }
        }
    }
    // Constructor order here is modules, completedModules, then category, which differs from the
    // field numbering.
    return ModuleLibraryResponseProto.ModuleLibraryCategory(
        pbandk.ListWithSize.Builder.fixed(modules),
        pbandk.ListWithSize.Builder.fixed(completedModules),
        category, unknownFields
    )
}

internal fun ModuleLibraryResponseProto.ModuleLibraryCategory.protoMergeImpl(plus: pbandk.Message?): ModuleLibraryResponseProto.ModuleLibraryCategory {
    val moduleLibCategory = plus as? ModuleLibraryResponseProto.ModuleLibraryCategory
    // Lists concatenate with this's modules first and no duplicate check: two modules here and one
    // in plus give three.
    val mergedModules = modules + (moduleLibCategory?.modules ?: emptyList())
    val mergedCompletedModules = completedModules + (moduleLibCategory?.completedModules ?: emptyList())
    // category is the one scalar here; plus's value wins when set.
    val mergedCategory = moduleLibCategory?.category ?: category
    val newUnknownFields = unknownFields + (moduleLibCategory?.unknownFields ?: mapOf())
    return moduleLibCategory?.copy(
        modules = mergedModules,
        completedModules = mergedCompletedModules,
        category = mergedCategory,
        unknownFields = newUnknownFields
    ) ?: this
}

/**
 * actor starts at the enum's value-0 entry rather than null, so a missing field 2 still yields an
 * actor.
 */
internal fun ModuleLibraryResponseProto.UpNextModule.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ModuleLibraryResponseProto.UpNextModule {
    var module: ModuleLibraryResponseProto.ModuleLibraryModule? = null
    var actor: UpNextModuleProto.Actor = UpNextModuleProto.Actor.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                module = fieldValue as ModuleLibraryResponseProto.ModuleLibraryModule
            }
            2 -> {
                actor = fieldValue as UpNextModuleProto.Actor
            }
        }
    }
    return ModuleLibraryResponseProto.UpNextModule(
        module,
        actor,
        unknownFields
    )
}

/**
 * actor is taken from plus as is, while module is combined the same way coursePack is in the
 * module merge.
 */
internal fun ModuleLibraryResponseProto.UpNextModule.protoMergeImpl(plus: pbandk.Message?): ModuleLibraryResponseProto.UpNextModule {
    val upNextModuleProto = plus as? ModuleLibraryResponseProto.UpNextModule
    val newUnknownFields = unknownFields + (upNextModuleProto?.unknownFields ?: mapOf())
    return upNextModuleProto?.copy(
        module = module?.plus(upNextModuleProto.module) ?: upNextModuleProto.module,
        unknownFields = newUnknownFields
    ) ?: this
}

/**
 * Decodes the top-level response. Fields 3 and 4 are repeated and collected as in the category
 * decoder; the rest are single messages or a nullable flag.
 */
internal fun ModuleLibraryResponseProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): ModuleLibraryResponseProto {
    var recommendedModule: ModuleLibraryResponseProto.ModuleLibraryModule? = null
    var upNextModule: ModuleLibraryResponseProto.UpNextModule? = null
    var categories: pbandk.ListWithSize.Builder<ModuleLibraryResponseProto.ModuleLibraryCategory>? = null
    var coursePacks: pbandk.ListWithSize.Builder<CoursePackDataProto>? = null
    var activeModule: ModuleLibraryResponseProto.ModuleLibraryModule? = null
    var showModuleRetakeBanner: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                recommendedModule = fieldValue as ModuleLibraryResponseProto.ModuleLibraryModule
            }
            2 -> {
                upNextModule = fieldValue as ModuleLibraryResponseProto.UpNextModule
            }
            3 -> {
                categories = (categories ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<ModuleLibraryResponseProto.ModuleLibraryCategory>)
                }
            }
            4 -> {
                coursePacks = (coursePacks ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<CoursePackDataProto>)
                }
            }
            5 -> {
                activeModule = fieldValue as ModuleLibraryResponseProto.ModuleLibraryModule
            }
            6 -> {
                showModuleRetakeBanner = fieldValue as Boolean
            }
        }
    }
    return ModuleLibraryResponseProto(
        recommendedModule,
        upNextModule,
        pbandk.ListWithSize.Builder.fixed(categories),
        pbandk.ListWithSize.Builder.fixed(coursePacks),
        activeModule,
        showModuleRetakeBanner,
        unknownFields
    )
}

/**
 * Every merged value is computed before the cast result is checked. When plus is null or another
 * type, those values are discarded and this is returned.
 */
internal fun ModuleLibraryResponseProto.protoMergeImpl(plus: pbandk.Message?): ModuleLibraryResponseProto {
    val moduleLibResponseProto = plus as? ModuleLibraryResponseProto
    // Nested modules merge through plus when this has one, else plus's module is taken.
    val mergedRecommendedModule = recommendedModule?.plus(moduleLibResponseProto?.recommendedModule)
        ?: moduleLibResponseProto?.recommendedModule
    val mergedUpNextModule = upNextModule?.plus(moduleLibResponseProto?.upNextModule)
        ?: moduleLibResponseProto?.upNextModule
    // Categories and course packs concatenate rather than merge by content, so an equal category
    // present in both ends up in the list twice.
    val mergedCategories = categories + (moduleLibResponseProto?.categories ?: emptyList())
    val mergedCoursePacks = coursePacks + (moduleLibResponseProto?.coursePacks ?: emptyList())
    val mergedActiveModule = activeModule?.plus(moduleLibResponseProto?.activeModule)
        ?: moduleLibResponseProto?.activeModule
    // A non-null flag from plus wins, so false from plus overrides true here.
    val mergedShowModuleRetakeBanner = moduleLibResponseProto?.showModuleRetakeBanner ?: showModuleRetakeBanner
    val newUnknownFields = unknownFields + (moduleLibResponseProto?.unknownFields ?: mapOf())
    return moduleLibResponseProto?.copy(
        recommendedModule = mergedRecommendedModule,
        upNextModule = mergedUpNextModule,
        categories = mergedCategories,
        coursePacks = mergedCoursePacks,
        activeModule = mergedActiveModule,
        showModuleRetakeBanner = mergedShowModuleRetakeBanner,
        unknownFields = newUnknownFields
    ) ?: this
}

/**
 * slug defaults to the enum's value-0 entry. The other fields default to null so merges can tell
 * absence from a set value.
 */
internal fun CoursePackDataProto.Companion.decodeWithImpl(decoder: pbandk.MessageDecoder): CoursePackDataProto {
    var slug: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0)
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var isPurchased: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                slug = fieldValue as CoursePackProto.CoursePackSlug.Value
            }
            2 -> {
                title = fieldValue as String
            }
            3 -> {
                description = fieldValue as String
            }
            4 -> {
                imageUrl = fieldValue as String
            }
            5 -> {
                isPurchased = fieldValue as Boolean
            }
        }
    }
    return CoursePackDataProto(
        slug,
        title,
        description,
        imageUrl,
        isPurchased,
        unknownFields
    )
}

@Export
@JsName("orDefaultCoursePackDataProto")
fun CoursePackDataProto?.orDefault() : CoursePackDataProto = this ?: CoursePackDataProto.defaultInstance

/**
 * slug comes from plus without fallback, since its type is not nullable. The other fields keep
 * this's value where plus's is null.
 */
internal fun CoursePackDataProto.protoMergeImpl(plus: pbandk.Message?): CoursePackDataProto {
    val coursePackDataProto = plus as? CoursePackDataProto
    val newUnknownFields = unknownFields + (coursePackDataProto?.unknownFields ?: mapOf())
    return coursePackDataProto?.copy(
        title = coursePackDataProto.title ?: title,
        description = coursePackDataProto.description ?: description,
        imageUrl = coursePackDataProto.imageUrl ?: imageUrl,
        isPurchased = coursePackDataProto.isPurchased ?: isPurchased,
        unknownFields = newUnknownFields
    ) ?: this
}

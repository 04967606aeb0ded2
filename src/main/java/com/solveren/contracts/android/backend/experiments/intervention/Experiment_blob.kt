/*
 * Decodes and merges ExperimentBlobProto using pbandk. decodeWithImpl gathers each known field
 * from readMessage into nullable locals and list builders, then builds the message. protoMergeImpl
 * combines an instance with another by copy: it concatenates lists, merges nested messages, and
 * lets the argument's non-null scalars win. orDefault maps a null blob to the default instance.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Scalar and message fields keep the last value read, repeated fields gather values across
 * occurrences, and anything never read stays null.
 */
internal inline fun ExperimentBlobProto.Companion.decodeWithImpl(u: MessageDecoder): ExperimentBlobProto {
    var clientFeatures: pbandk.ListWithSize.Builder<String>? = null
    var foodDb: FoodDbDefinitionProto? = null
    var npsDialogDefinition: NpsDialogDefinitionProto? = null
    var experimentTags: pbandk.ListWithSize.Builder<String>? = null
    var publicArticles: pbandk.ListWithSize.Builder<ArticleSearchEntryProto>? = null
    var coachEvaAccessCode: String? = null
    var baselineCurriculumFilename: String? = null
    var baseline: ExperimentNameAndVariationProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> coachEvaAccessCode = fieldValue as String
            // Repeated fields 2, 5 and 6 all work this way: each Sequence chunk is appended to a
            // builder created on first use, so order is kept.
            2 -> clientFeatures = (clientFeatures ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            3 -> foodDb = fieldValue as FoodDbDefinitionProto
            4 -> npsDialogDefinition = fieldValue as NpsDialogDefinitionProto
            5 -> experimentTags = (experimentTags ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<String>) }
            6 -> publicArticles = (publicArticles ?: pbandk.ListWithSize.Builder()).apply { this += (fieldValue as Sequence<ArticleSearchEntryProto>) }
            7 -> baselineCurriculumFilename = fieldValue as String
            // Field numbers not listed in this when, 8 included, reach the else branch and assign
            // nothing.
            9 -> baseline = fieldValue as ExperimentNameAndVariationProto
            else -> {}
        }
    }

    return ExperimentBlobProto(
        clientFeatures = pbandk.ListWithSize.Builder.fixed(clientFeatures),
        foodDb = foodDb,
        npsDialogDefinition = npsDialogDefinition,
        baseline = baseline,
        experimentTags = pbandk.ListWithSize.Builder.fixed(experimentTags),
        publicArticles = pbandk.ListWithSize.Builder.fixed(publicArticles),
        coachEvaAccessCode = coachEvaAccessCode,
        baselineCurriculumFilename = baselineCurriculumFilename,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultExperimentProto")
public fun ExperimentBlobProto?.orDefault(): ExperimentBlobProto = this ?: ExperimentBlobProto.defaultInstance

/**
 * A nested message merges through plus when this side is set, and otherwise takes the argument's
 * value: foodDb null here and X in the argument gives X. Lists and unknownFields are concatenated
 * with this instance's entries first.
 */
internal inline fun ExperimentBlobProto.protoMergeImpl(plus: Message?): ExperimentBlobProto = plus?.let {
    (it as? ExperimentBlobProto)?.let {
        copy(
            clientFeatures = clientFeatures + it.clientFeatures,
            foodDb = foodDb?.plus(it.foodDb) ?: it.foodDb,
            npsDialogDefinition = npsDialogDefinition?.plus(it.npsDialogDefinition) ?: it.npsDialogDefinition,
            baseline = baseline?.plus(it.baseline) ?: it.baseline,
            experimentTags = experimentTags + it.experimentTags,
            publicArticles = publicArticles + it.publicArticles,
            coachEvaAccessCode = it.coachEvaAccessCode ?: coachEvaAccessCode,
            baselineCurriculumFilename = it.baselineCurriculumFilename ?: baselineCurriculumFilename,
            unknownFields = unknownFields + it.unknownFields
        )
    }
} ?: this

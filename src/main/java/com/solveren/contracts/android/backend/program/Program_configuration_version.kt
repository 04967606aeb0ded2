/*
 * Implements decoding, null defaulting and merging for the configuration version request declared
 * in this package.
 */
package com.solveren.contracts.android.backend.program

import com.solveren.contracts.android.backend.program.model.FeatureConfigurationProto
import com.solveren.contracts.android.backend.program.model.ProgramConfigurationNameProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CreateProgramConfigurationVersionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateProgramConfigurationVersionRequestProto {
    var name: ProgramConfigurationNameProto? = null
    var features: FeatureConfigurationProto? = null

    // readMessage invokes the lambda once per recognised field and returns the rest as unknown
    // fields, and a repeated field number simply overwrites the earlier local.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as ProgramConfigurationNameProto
            2 -> features = _fieldValue as FeatureConfigurationProto
        }
    }

    return CreateProgramConfigurationVersionRequestProto(name, features, unknownFields)
}

// Returns the default instance when the receiver is null
@JsName("orDefault")
@Export
fun CreateProgramConfigurationVersionRequestProto?.orDefault(): CreateProgramConfigurationVersionRequestProto =
    this ?: CreateProgramConfigurationVersionRequestProto.defaultInstance

internal fun CreateProgramConfigurationVersionRequestProto.protoMergeImpl(plus: Message?): CreateProgramConfigurationVersionRequestProto =
    (plus as? CreateProgramConfigurationVersionRequestProto)?.let {
        // Copies from plus, but every field is reassigned. A present name or features is merged
        // with plus's value, and otherwise plus's value is taken, so a null name with plus.name N
        // gives N. On duplicate unknown-field keys, plus's entries win.
        it.copy(
            name = name?.plus(plus.name) ?: plus.name,
            features = features?.plus(plus.features) ?: plus.features,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/*
 * Decodes and merges the protobuf messages that describe a generative-AI service handler and its
 * pipeline of components, on top of the pbandk runtime. Each decodeWithImpl passes the wire fields
 * from MessageDecoder.readMessage into local variables keyed by field number, then builds the
 * immutable message from them. Each protoMergeImpl combines two messages of the same type and
 * recurses into nested messages through their plus operator, so a merge walks down from
 * GenAiServiceHandlerProto through pipelines, components and templates. The orDefault helpers turn
 * a null reference into the type's default instance. No state is shared between calls; each
 * function returns a new value.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every field starts at its proto3 default, an empty string or no list, so a field absent from the
 * input keeps that default. Repeated fields 4 and 5 may arrive in several chunks, and each chunk's
 * Sequence is appended to one builder created on first use, so two field-4 entries holding [a] and
 * [b] give [a, b]. Scalar fields are overwritten, so the last occurrence of a field number wins.
 */
internal fun GenAiServiceHandlerProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiServiceHandlerProto {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var authorizationAuthorities: ListWithSize.Builder<String>? = null
    var modelPipelines: ListWithSize.Builder<GenAiModelPipelineProto>? = null
    var endpoint: String = ""
    // readMessage calls the lambda once per field it delivers and returns the fields it did not
    // map, which are stored on the message as unknownFields.
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as String
            2 -> name = _fieldValue as String
            3 -> description = _fieldValue as String
            // The also stores the newly created builder back into the variable, so later chunks of
            // field 4 append to the same builder instead of starting a new one.
            4 -> (authorizationAuthorities ?: ListWithSize.Builder<String>()).also { authorizationAuthorities = it }.addAll(_fieldValue as Sequence<String>)
            5 -> (modelPipelines ?: ListWithSize.Builder<GenAiModelPipelineProto>()).also { modelPipelines = it }.addAll(_fieldValue as Sequence<GenAiModelPipelineProto>)
            6 -> endpoint = _fieldValue as String
            else -> {}
        }
    }

    // Builder.fixed turns each builder into the message's list, including a builder that was never
    // created because its field never appeared. The constructor arguments follow the declared
    // field order, so adding a field means changing both the variables above and this call.
    return GenAiServiceHandlerProto(
        id,
        name,
        description,
        ListWithSize.Builder.fixed(authorizationAuthorities),
        ListWithSize.Builder.fixed(modelPipelines),
        endpoint,
        unknownFields
    )
}

/**
 * A null receiver maps to the shared default instance. Every orDefault here has the same Kotlin
 * name and differs only by receiver type, and JavaScript has no overloading, so each export
 * carries its own JsName.
 */
@Export
@JsName("orDefault__GenAiServiceHandlerProto")
public fun GenAiServiceHandlerProto?.orDefault(): GenAiServiceHandlerProto = this ?: GenAiServiceHandlerProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the copy starts from
 * plus, so single-valued fields such as id, name and endpoint take plus's values even when they
 * are empty strings. Lists are concatenated with this's entries first, so authorities [x] merged
 * with [y, z] give [x, y, z]. Unknown fields are combined with Kotlin's map plus, where an entry
 * in plus replaces one with the same field number in this.
 */
internal fun GenAiServiceHandlerProto.protoMergeImpl(plus: Message?): GenAiServiceHandlerProto = (plus as? GenAiServiceHandlerProto)?.let {
    it.copy(
        authorizationAuthorities = authorizationAuthorities + plus.authorizationAuthorities,
        modelPipelines = modelPipelines + plus.modelPipelines,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__GenAiModelPipelineProto")
public fun GenAiModelPipelineProto?.orDefault(): GenAiModelPipelineProto = this ?: GenAiModelPipelineProto.defaultInstance

@Export
@JsName("orDefault__GenAiEventProto")
public fun GenAiEventProto?.orDefault(): GenAiEventProto = this ?: GenAiEventProto.defaultInstance

@Export
@JsName("orDefault__GenAiModelComponentProto")
public fun GenAiModelComponentProto?.orDefault(): GenAiModelComponentProto = this ?: GenAiModelComponentProto.defaultInstance

@Export
@JsName("orDefault__GenAiLLMComponentProto")
public fun GenAiLLMComponentProto?.orDefault(): GenAiLLMComponentProto = this ?: GenAiLLMComponentProto.defaultInstance

@Export
@JsName("orDefault__GenAiVectorStoreComponentProto")
public fun GenAiVectorStoreComponentProto?.orDefault(): GenAiVectorStoreComponentProto = this ?: GenAiVectorStoreComponentProto.defaultInstance

/**
 * name comes from plus, and components are appended after this's. responseProvidedEvent is merged
 * recursively when this has one; otherwise plus's event is taken, which may be null.
 */
internal fun GenAiModelPipelineProto.protoMergeImpl(plus: Message?): GenAiModelPipelineProto = (plus as? GenAiModelPipelineProto)?.let {
    it.copy(
        components = components + plus.components,
        responseProvidedEvent = responseProvidedEvent?.plus(plus.responseProvidedEvent) ?: plus.responseProvidedEvent,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__GenAiTransformComponentProto")
public fun GenAiTransformComponentProto?.orDefault(): GenAiTransformComponentProto = this ?: GenAiTransformComponentProto.defaultInstance

@Export
@JsName("orDefault__GenAiPromptProto")
public fun GenAiPromptProto?.orDefault(): GenAiPromptProto = this ?: GenAiPromptProto.defaultInstance

@Export
@JsName("orDefault__GenAiParallelComponentProto")
public fun GenAiParallelComponentProto?.orDefault(): GenAiParallelComponentProto = this ?: GenAiParallelComponentProto.defaultInstance

@Export
@JsName("orDefault__GenAiSwitchComponentProto")
public fun GenAiSwitchComponentProto?.orDefault(): GenAiSwitchComponentProto = this ?: GenAiSwitchComponentProto.defaultInstance

@Export
@JsName("orDefault__GenAiSwitchConditionalComponentProto")
public fun GenAiSwitchConditionalComponentProto?.orDefault(): GenAiSwitchConditionalComponentProto = this ?: GenAiSwitchConditionalComponentProto.defaultInstance

/**
 * Field 3 holds a nested message already decoded by the runtime. If it appears twice, this code
 * replaces the first value with the second rather than merging them.
 */
internal fun GenAiModelPipelineProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiModelPipelineProto {
    var name: String = ""
    var components: ListWithSize.Builder<GenAiModelComponentProto>? = null
    var responseProvidedEvent: GenAiEventProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> (components ?: ListWithSize.Builder<GenAiModelComponentProto>()).also { components = it }.addAll(_fieldValue as Sequence<GenAiModelComponentProto>)
            3 -> responseProvidedEvent = _fieldValue as GenAiEventProto
            else -> {}
        }
    }

    return GenAiModelPipelineProto(
        name,
        ListWithSize.Builder.fixed(components),
        responseProvidedEvent,
        unknownFields
    )
}

@Export
@JsName("orDefault__GenAiErrorComponentProto")
public fun GenAiErrorComponentProto?.orDefault(): GenAiErrorComponentProto = this ?: GenAiErrorComponentProto.defaultInstance

/**
 * The single template field is merged recursively when this has one. If only plus has one, plus's
 * is used, and if neither does the result stays null.
 */
internal fun GenAiEventProto.protoMergeImpl(plus: Message?): GenAiEventProto = (plus as? GenAiEventProto)?.let {
    it.copy(
        template = template?.plus(plus.template) ?: plus.template,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefault__GenAiJinjaTemplateProto")
public fun GenAiJinjaTemplateProto?.orDefault(): GenAiJinjaTemplateProto = this ?: GenAiJinjaTemplateProto.defaultInstance

@Export
@JsName("orDefault__GenAiVectorStoreTypeProto")
public fun GenAiVectorStoreTypeProto?.orDefault(): GenAiVectorStoreTypeProto = this ?: GenAiVectorStoreTypeProto.defaultInstance

@Export
@JsName("orDefault__ThirdPartyLLMNameProto")
public fun ThirdPartyLLMNameProto?.orDefault(): ThirdPartyLLMNameProto = this ?: ThirdPartyLLMNameProto.defaultInstance

@Export
@JsName("orDefault__ThirdPartyLLMParamProto")
public fun ThirdPartyLLMParamProto?.orDefault(): ThirdPartyLLMParamProto = this ?: ThirdPartyLLMParamProto.defaultInstance

// Oneof values of the same kind are merged; otherwise the other message's value wins when it is set.
internal fun GenAiModelComponentProto.protoMergeImpl(plus: Message?): GenAiModelComponentProto = (plus as? GenAiModelComponentProto)?.let {
    // Example: if this holds Llm and plus holds Switch, the when falls through to else and Switch
    // is kept. If plus has no component, this's Llm stays.
    it.copy(
        component = when {
        // Each branch requires both sides to hold the same case, then wraps the recursive merge of
        // the two inner messages in a new case of that kind.
        component is GenAiModelComponentProto.Component.Llm && plus.component is GenAiModelComponentProto.Component.Llm ->
            GenAiModelComponentProto.Component.Llm((component as GenAiModelComponentProto.Component.Llm).value + (plus.component as GenAiModelComponentProto.Component.Llm).value)
        component is GenAiModelComponentProto.Component.VectorStore && plus.component is GenAiModelComponentProto.Component.VectorStore ->
            GenAiModelComponentProto.Component.VectorStore((component as GenAiModelComponentProto.Component.VectorStore).value + (plus.component as GenAiModelComponentProto.Component.VectorStore).value)
        component is GenAiModelComponentProto.Component.Transform && plus.component is GenAiModelComponentProto.Component.Transform ->
            GenAiModelComponentProto.Component.Transform((component as GenAiModelComponentProto.Component.Transform).value + (plus.component as GenAiModelComponentProto.Component.Transform).value)
        component is GenAiModelComponentProto.Component.Parallel && plus.component is GenAiModelComponentProto.Component.Parallel ->
            GenAiModelComponentProto.Component.Parallel((component as GenAiModelComponentProto.Component.Parallel).value + (plus.component as GenAiModelComponentProto.Component.Parallel).value)
        component is GenAiModelComponentProto.Component.Switch && plus.component is GenAiModelComponentProto.Component.Switch ->
            GenAiModelComponentProto.Component.Switch((component as GenAiModelComponentProto.Component.Switch).value + (plus.component as GenAiModelComponentProto.Component.Switch).value)
        component is GenAiModelComponentProto.Component.Error && plus.component is GenAiModelComponentProto.Component.Error ->
            GenAiModelComponentProto.Component.Error((component as GenAiModelComponentProto.Component.Error).value + (plus.component as GenAiModelComponentProto.Component.Error).value)
        else -> plus.component ?: component
    },
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The paramValue oneof is held in one nullable variable that fields 2 to 5 each overwrite. If the
 * input carries field 3 (IntValue) and later field 2, the result holds only the StringValue. With
 * none of these fields present it stays null.
 */
internal fun ThirdPartyLLMParamProto.Companion.decodeWithImpl(decoder: MessageDecoder): ThirdPartyLLMParamProto {
    var name: String = ""
    var paramValue: ThirdPartyLLMParamProto.ParamValue<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> paramValue = ThirdPartyLLMParamProto.ParamValue.StringValue(_fieldValue as String)
            3 -> paramValue = ThirdPartyLLMParamProto.ParamValue.IntValue(_fieldValue as Int)
            4 -> paramValue = ThirdPartyLLMParamProto.ParamValue.DoubleValue(_fieldValue as Double)
            5 -> paramValue = ThirdPartyLLMParamProto.ParamValue.BoolValue(_fieldValue as Boolean)
            else -> {}
        }
    }

    return ThirdPartyLLMParamProto(
        name,
        paramValue,
        unknownFields
    )
}

/**
 * Only field 1 is mapped here; any other field number is left to readMessage's unknown-field
 * handling.
 */
internal fun GenAiEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiEventProto {
    var template: GenAiJinjaTemplateProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> template = _fieldValue as GenAiJinjaTemplateProto
            else -> {}
        }
    }

    return GenAiEventProto(
        template,
        unknownFields
    )
}

/**
 * Fields 3 through 8 are the cases of the component oneof, and each wraps the nested message
 * decoded for that field. Whichever case appears last in the input is the one kept.
 */
internal fun GenAiModelComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiModelComponentProto {
    var name: String = ""
    var displayName: String = ""
    var component: GenAiModelComponentProto.Component<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> displayName = _fieldValue as String
            3 -> component = GenAiModelComponentProto.Component.Llm(_fieldValue as GenAiLLMComponentProto)
            4 -> component = GenAiModelComponentProto.Component.VectorStore(_fieldValue as GenAiVectorStoreComponentProto)
            5 -> component = GenAiModelComponentProto.Component.Transform(_fieldValue as GenAiTransformComponentProto)
            6 -> component = GenAiModelComponentProto.Component.Parallel(_fieldValue as GenAiParallelComponentProto)
            7 -> component = GenAiModelComponentProto.Component.Switch(_fieldValue as GenAiSwitchComponentProto)
            8 -> component = GenAiModelComponentProto.Component.Error(_fieldValue as GenAiErrorComponentProto)
            else -> {}
        }
    }

    return GenAiModelComponentProto(
        name,
        displayName,
        component,
        unknownFields
    )
}

/**
 * llmName starts at the enum entry for numeric value 0, which is what proto3 uses when an enum
 * field is absent. outputSchema and includeChatHistory start as null rather than at a default, so
 * an absent field stays distinguishable from an empty string or false. Prompts and params
 * accumulate across repeated chunks like the other lists.
 */
internal fun GenAiLLMComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiLLMComponentProto {
    var prompt: ListWithSize.Builder<GenAiPromptProto>? = null
    var llmName: ThirdPartyLLMNameProto.Value = ThirdPartyLLMNameProto.Value.fromValue(0)
    var thirdPartyModelParams: ListWithSize.Builder<ThirdPartyLLMParamProto>? = null
    var outputSchema: String? = null
    var includeChatHistory: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> (prompt ?: ListWithSize.Builder<GenAiPromptProto>()).also { prompt = it }.addAll(_fieldValue as Sequence<GenAiPromptProto>)
            2 -> llmName = _fieldValue as ThirdPartyLLMNameProto.Value
            3 -> (thirdPartyModelParams ?: ListWithSize.Builder<ThirdPartyLLMParamProto>()).also { thirdPartyModelParams = it }.addAll(_fieldValue as Sequence<ThirdPartyLLMParamProto>)
            4 -> outputSchema = _fieldValue as String
            5 -> includeChatHistory = _fieldValue as Boolean
            else -> {}
        }
    }

    return GenAiLLMComponentProto(
        ListWithSize.Builder.fixed(prompt),
        llmName,
        ListWithSize.Builder.fixed(thirdPartyModelParams),
        outputSchema,
        includeChatHistory,
        unknownFields
    )
}

/**
 * llmName is taken from plus because the copy starts from plus. The two nullable fields use plus's
 * value when it is set and otherwise fall back to this's, so outputSchema "a" merged with an unset
 * one stays "a". prompt and thirdPartyModelParams are appended in the order this, then plus.
 */
internal fun GenAiLLMComponentProto.protoMergeImpl(plus: Message?): GenAiLLMComponentProto = (plus as? GenAiLLMComponentProto)?.let {
    it.copy(
        prompt = prompt + plus.prompt,
        thirdPartyModelParams = thirdPartyModelParams + plus.thirdPartyModelParams,
        outputSchema = plus.outputSchema ?: outputSchema,
        includeChatHistory = plus.includeChatHistory ?: includeChatHistory,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * type defaults to the enum entry for 0 and dimensions to 0, while inputTemplate stays null when
 * field 2 is absent.
 */
internal fun GenAiVectorStoreComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiVectorStoreComponentProto {
    var type: GenAiVectorStoreTypeProto.Value = GenAiVectorStoreTypeProto.Value.fromValue(0)
    var inputTemplate: GenAiJinjaTemplateProto? = null
    var dimensions: Int = 0
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> type = _fieldValue as GenAiVectorStoreTypeProto.Value
            2 -> inputTemplate = _fieldValue as GenAiJinjaTemplateProto
            3 -> dimensions = _fieldValue as Int
            else -> {}
        }
    }

    return GenAiVectorStoreComponentProto(
        type,
        inputTemplate,
        dimensions,
        unknownFields
    )
}

/**
 * Only the template field is decoded, and it stays null when field 1 is missing.
 */
internal fun GenAiTransformComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiTransformComponentProto {
    var template: GenAiJinjaTemplateProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> template = _fieldValue as GenAiJinjaTemplateProto
            else -> {}
        }
    }

    return GenAiTransformComponentProto(
        template,
        unknownFields
    )
}

/**
 * type and dimensions come from plus through the copy. Only inputTemplate is merged, recursively
 * when this already has one.
 */
internal fun GenAiVectorStoreComponentProto.protoMergeImpl(plus: Message?): GenAiVectorStoreComponentProto = (plus as? GenAiVectorStoreComponentProto)?.let {
    it.copy(
        inputTemplate = inputTemplate?.plus(plus.inputTemplate) ?: plus.inputTemplate,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A parallel component is a list of nested components, so decoding recurses into
 * GenAiModelComponentProto for each entry. Repeated chunks are concatenated in input order.
 */
internal fun GenAiParallelComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiParallelComponentProto {
    var components: ListWithSize.Builder<GenAiModelComponentProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> (components ?: ListWithSize.Builder<GenAiModelComponentProto>()).also { components = it }.addAll(_fieldValue as Sequence<GenAiModelComponentProto>)
            else -> {}
        }
    }

    return GenAiParallelComponentProto(
        ListWithSize.Builder.fixed(components),
        unknownFields
    )
}

/**
 * The template is merged recursively when this has one; otherwise plus's template is used,
 * possibly null.
 */
internal fun GenAiTransformComponentProto.protoMergeImpl(plus: Message?): GenAiTransformComponentProto = (plus as? GenAiTransformComponentProto)?.let {
    it.copy(
        template = template?.plus(plus.template) ?: plus.template,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A switch holds a condition template, an ordered list of conditional branches and a fallback
 * component. The branch list keeps input order, and merges append to it in that order as well.
 */
internal fun GenAiSwitchComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiSwitchComponentProto {
    var conditionExpressionTemplate: GenAiJinjaTemplateProto? = null
    var switchConditional: ListWithSize.Builder<GenAiSwitchConditionalComponentProto>? = null
    var defaultComponent: GenAiModelComponentProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> conditionExpressionTemplate = _fieldValue as GenAiJinjaTemplateProto
            2 -> (switchConditional ?: ListWithSize.Builder<GenAiSwitchConditionalComponentProto>()).also { switchConditional = it }.addAll(_fieldValue as Sequence<GenAiSwitchConditionalComponentProto>)
            3 -> defaultComponent = _fieldValue as GenAiModelComponentProto
            else -> {}
        }
    }

    return GenAiSwitchComponentProto(
        conditionExpressionTemplate,
        ListWithSize.Builder.fixed(switchConditional),
        defaultComponent,
        unknownFields
    )
}

/**
 * Components are concatenated with this's first, so merging [a] with [b] gives [a, b]. Equal
 * entries are kept twice.
 */
internal fun GenAiParallelComponentProto.protoMergeImpl(plus: Message?): GenAiParallelComponentProto = (plus as? GenAiParallelComponentProto)?.let {
    it.copy(
        components = components + plus.components,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * condition defaults to an empty string and component to null when their fields are absent.
 */
internal fun GenAiSwitchConditionalComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiSwitchConditionalComponentProto {
    var condition: String = ""
    var component: GenAiModelComponentProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> condition = _fieldValue as String
            2 -> component = _fieldValue as GenAiModelComponentProto
            else -> {}
        }
    }

    return GenAiSwitchConditionalComponentProto(
        condition,
        component,
        unknownFields
    )
}

/**
 * Both nested messages merge recursively when this has them and otherwise come from plus. The
 * switchConditional lists are appended, with this's branches before plus's.
 */
internal fun GenAiSwitchComponentProto.protoMergeImpl(plus: Message?): GenAiSwitchComponentProto = (plus as? GenAiSwitchComponentProto)?.let {
    it.copy(
        conditionExpressionTemplate = conditionExpressionTemplate?.plus(plus.conditionExpressionTemplate) ?: plus.conditionExpressionTemplate,
        switchConditional = switchConditional + plus.switchConditional,
        defaultComponent = defaultComponent?.plus(plus.defaultComponent) ?: plus.defaultComponent,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * errorTemplate is the only mapped field, and it stays null when the input lacks field 1.
 */
internal fun GenAiErrorComponentProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiErrorComponentProto {
    var errorTemplate: GenAiJinjaTemplateProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> errorTemplate = _fieldValue as GenAiJinjaTemplateProto
            else -> {}
        }
    }

    return GenAiErrorComponentProto(
        errorTemplate,
        unknownFields
    )
}

/**
 * name defaults to an empty string and promptTemplate to null when their fields are absent.
 */
internal fun GenAiPromptProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiPromptProto {
    var name: String = ""
    var promptTemplate: GenAiJinjaTemplateProto? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> promptTemplate = _fieldValue as GenAiJinjaTemplateProto
            else -> {}
        }
    }

    return GenAiPromptProto(
        name,
        promptTemplate,
        unknownFields
    )
}

/**
 * condition is taken from plus through the copy, even when it is empty. Only component is merged,
 * recursively when this has one.
 */
internal fun GenAiSwitchConditionalComponentProto.protoMergeImpl(plus: Message?): GenAiSwitchConditionalComponentProto = (plus as? GenAiSwitchConditionalComponentProto)?.let {
    it.copy(
        component = component?.plus(plus.component) ?: plus.component,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Fields 1 and 2 are the two cases of the template oneof, inline content or a file, and both are
 * carried as strings. The later one in the input replaces the earlier one.
 */
internal fun GenAiJinjaTemplateProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiJinjaTemplateProto {
    var template: GenAiJinjaTemplateProto.Template<*>? = null
    val unknownFields = decoder.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> template = GenAiJinjaTemplateProto.Template.TemplateContent(_fieldValue as String)
            2 -> template = GenAiJinjaTemplateProto.Template.File(_fieldValue as String)
            else -> {}
        }
    }

    return GenAiJinjaTemplateProto(
        template,
        unknownFields
    )
}

/**
 * errorTemplate is merged recursively when this has one; otherwise plus's is taken.
 */
internal fun GenAiErrorComponentProto.protoMergeImpl(plus: Message?): GenAiErrorComponentProto = (plus as? GenAiErrorComponentProto)?.let {
    it.copy(
        errorTemplate = errorTemplate?.plus(plus.errorTemplate) ?: plus.errorTemplate,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The lambda ignores every field, so the message carries nothing but the fields readMessage
 * collects as unknown.
 */
internal fun ThirdPartyLLMNameProto.Companion.decodeWithImpl(decoder: MessageDecoder): ThirdPartyLLMNameProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return ThirdPartyLLMNameProto(
        unknownFields
    )
}

/**
 * name comes from plus through the copy, and promptTemplate is merged recursively when this has
 * one.
 */
internal fun GenAiPromptProto.protoMergeImpl(plus: Message?): GenAiPromptProto = (plus as? GenAiPromptProto)?.let {
    it.copy(
        promptTemplate = promptTemplate?.plus(plus.promptTemplate) ?: plus.promptTemplate,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * This oneof holds plain strings, so there is no recursive merge and plus's case wins whenever it
 * is set. Content "x" merged with file "y" gives file "y", and an unset plus keeps this's
 * template.
 */
internal fun GenAiJinjaTemplateProto.protoMergeImpl(plus: Message?): GenAiJinjaTemplateProto = (plus as? GenAiJinjaTemplateProto)?.let {
    it.copy(
        template = plus.template ?: template,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * As with ThirdPartyLLMNameProto, every field is ignored and only the unknown fields that
 * readMessage returns end up on the message.
 */
internal fun GenAiVectorStoreTypeProto.Companion.decodeWithImpl(decoder: MessageDecoder): GenAiVectorStoreTypeProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return GenAiVectorStoreTypeProto(
        unknownFields
    )
}

/**
 * With no declared fields, merging only combines unknown fields, and plus's entries win on equal
 * field numbers.
 */
internal fun ThirdPartyLLMNameProto.protoMergeImpl(plus: Message?): ThirdPartyLLMNameProto = (plus as? ThirdPartyLLMNameProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * name comes from plus. paramValue keeps this's case only when plus has none, so IntValue merged
 * with BoolValue gives BoolValue.
 */
internal fun ThirdPartyLLMParamProto.protoMergeImpl(plus: Message?): ThirdPartyLLMParamProto = (plus as? ThirdPartyLLMParamProto)?.let {
    it.copy(
        paramValue = plus.paramValue ?: paramValue,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * As with the other field-less wrapper, only unknown fields are combined, and plus's entries win
 * on equal field numbers.
 */
internal fun GenAiVectorStoreTypeProto.protoMergeImpl(plus: Message?): GenAiVectorStoreTypeProto = (plus as? GenAiVectorStoreTypeProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

package com.solveren.parameters

/**
 * Used only inside ExperimentParameterProvider.
 * It was created to handle special case for feature flags inside blob that have a logic different
 *  from usual Boolean Feature flag.
 * For the Noom Feature Flag system, Noom Configuration System or Firebase Remote Config
 *  use BooleanParameterKey
 */
@Deprecated(
    message = "Feature parameter key is used only inside ExperimentParameterProvider.\n" +
        "  It was created to handle special case for feature flags inside blob that have a logic different\n" +
        "  from usual Boolean Feature flag.\n" +
        "  For the Noom Feature Flag system, Noom Configuration System or Firebase Remote Config\n" +
        "  use BooleanParameterKey",
    replaceWith = ReplaceWith("BooleanParameterKey()"),
    level = DeprecationLevel.WARNING
)
/**
 * The default is always false and the payload type is the boxed Boolean class; name is redeclared
 * so that data class equality, hashing and copy include it.
 */
data class FeatureParameterKey(override val name: String) : ParameterWithDefaultKey<Boolean>(
    name,
    Boolean::class.javaObjectType,
    false
)

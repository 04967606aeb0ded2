/*
 * Tags an overridden parameter with the kind of change made to it (created, deleted or edited);
 * each subclass carries only the wrapped parameter.
 */
package com.solveren.manualparameteroverride.model

sealed class ModifiedParameter(val overriddenParameter: OverriddenParameter) {
    class Created(overriddenParameter: OverriddenParameter) : ModifiedParameter(overriddenParameter)
    class Deleted(overriddenParameter: OverriddenParameter) : ModifiedParameter(overriddenParameter)
    class Edited(overriddenParameter: OverriddenParameter) : ModifiedParameter(overriddenParameter)
}

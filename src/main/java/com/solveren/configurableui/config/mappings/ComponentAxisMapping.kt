/*
 * Maps the proto axis value to the domain Axis; only HORIZONTAL gives Horizontal, and unknown or
 * unrecognized values default to Vertical.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Axis
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ComponentAxisProto

internal fun ComponentAxisProto.Value.toDomain() = when (this) {
  ComponentAxisProto.Value.HORIZONTAL -> Axis.Horizontal
  ComponentAxisProto.Value.VERTICAL, ComponentAxisProto.Value.UNKNOWN_AXIS, is ComponentAxisProto.Value.UNRECOGNIZED -> Axis.Vertical
}

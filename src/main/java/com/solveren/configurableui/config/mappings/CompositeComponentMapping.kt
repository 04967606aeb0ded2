/*
 * Converts a composite proto into the domain CompositeComponent, mapping each child and dropping
 * those that map to null; missing insets become no spacing.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.CompositeComponent
import com.solveren.configurableui.components.Spacing
import com.solveren.contracts.android.noom_configuration.configurable_ui.interstitials.ModalComponentProto

internal fun ModalComponentProto.CompositeComponent.toDomain() = CompositeComponent(
  components = components.mapNotNull { componentProto ->
    componentProto.toDomain()
  },
  axis = this.axis.toDomain(),
  insets = insets?.toDomain() ?: Spacing.noSpacing
)

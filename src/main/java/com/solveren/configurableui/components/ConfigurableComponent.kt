/*
 * Sealed root that Animation, Button, CloseButton and CompositeComponent implement.
 */
package com.solveren.configurableui.components

sealed interface ConfigurableComponent

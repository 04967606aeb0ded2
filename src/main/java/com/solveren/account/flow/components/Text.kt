/*
 * A flow text component: a dynamic string, heading or body style, and alignment, defaulting to
 * body and leading.
 */
package com.solveren.account.flow.components

data class Text(val text: DynamicString,
                val style: Style = Style.Body,
                val alignment: Alignment = Alignment.Leading) : Component {
  enum class Style {
    Heading,
    Body,
  }

  enum class Alignment {
    Leading,
    Center,
    Trailing,
  }
}

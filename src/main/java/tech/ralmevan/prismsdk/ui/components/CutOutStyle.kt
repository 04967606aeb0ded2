/*
 * Enumerates three colour-named cut-out styles with no behaviour attached to them.
 */
package tech.ralmevan.prismsdk.ui.components

enum class CutOutStyle {
    GREEN,
    RED,
    BLACK,
}

/*
 * Module display content: a title with either a subtitle or a tool list.
 */
package com.solveren.programprogress.ui

internal sealed class ModuleInfo {

    data class Texts(val title: DrawableText, val subtitle: DrawableText) : ModuleInfo()

    data class TextWithTools(
        val title: DrawableText,
        val tools: List<DrawableTool>
    ) : ModuleInfo()

}

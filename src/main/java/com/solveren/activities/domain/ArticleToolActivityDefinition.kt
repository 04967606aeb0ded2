/*
 * Article variant of ToolActivityDefinition, with its config narrowed to
 * ToolActivityDefinition.Config.Article.
 */
package com.solveren.activities.domain

data class ArticleToolActivityDefinition(
    override val id: ToolActivityDefinition.Id,
    override val name: String,
    override val description: String,
    override val config: ToolActivityDefinition.Config.Article,
) : ToolActivityDefinition

/*
 * Exception raised when a module's article ids differ from its curriculum days' article ids,
 * keeping both non-empty lists.
 */
package com.solveren.program.curriculum

import arrow.core.NonEmptyList

import com.solveren.program.partition.ProgramModuleId

public data class ModuleArticlesMismatchException(
    public val moduleId: ProgramModuleId,
    public val moduleArticleIds: NonEmptyList<ContentId>,
    public val curriculumArticleIds: NonEmptyList<ContentId>,
) : RuntimeException(mismatchMessage(moduleId, moduleArticleIds, curriculumArticleIds))

private fun mismatchMessage(
    moduleId: ProgramModuleId,
    moduleArticleIds: NonEmptyList<ContentId>,
    curriculumArticleIds: NonEmptyList<ContentId>
) : String {
    /**
     * Builds the message once, at construction; trimIndent strips the indent shared by the lines,
     * and each list prints bare ContentId values, not wrapper objects.
     */
    return """
        Module articles don't match curriculum day articles.
             Module: $moduleId
             Module articles: ${moduleArticleIds.map(ContentId::value)}
             Curriculum days articles: ${curriculumArticleIds.map(ContentId::value)}
          """.trimIndent()
}

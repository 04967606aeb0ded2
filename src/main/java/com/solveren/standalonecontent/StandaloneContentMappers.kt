/*
 * Converts standalone day tasks into content sections: each task's config becomes one section, and
 * each content config inside it is copied field by field into a StandaloneContent.
 */
package com.solveren.standalonecontent

import com.solveren.usertasks.StandaloneDayTask

/**
 * The result keeps the order and count of the tasks, and an empty list gives an empty list.
 */
fun List<StandaloneDayTask>.toStandaloneContentSections(): List<StandaloneContentSection> =
  map { it.config.toStandaloneContentSections() }

private fun StandaloneDayTask.Config.toStandaloneContentSections() =
  StandaloneContentSection(
    title = sectionTitle,
    refreshContentLabel = refreshContentLabel,
    standaloneContentList = standaloneContentList.map { it.toStandaloneContent() }
  )

private fun StandaloneDayTask.Config.StandaloneContentConfig.toStandaloneContent() =
  StandaloneContent(
    id = contentId,
    contentUrl = contentUrl,
    title = title,
    label = label,
    imageUrl = imageUrl,
    audioResource = audioResource,
    isCompleted = isCompleted,
    contentConsumedPayload = contentConsumedPayload
  )

package com.solveren.activities.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.activities.domain.toDefaultToolActivityDefinition

@Suppress("ClassName")
internal object ComposableSingletonsSelectToolActivityActionScreenKt {
    /**
     * Tool variant of the sample: each choice is converted with toDefaultToolActivityDefinition
     * before being passed, and nothing is preselected.
     */
    val `lambda--1886646155`: @Composable () -> Unit = {
        SelectToolActivityActionScreen(
            title = "Activity Title",
            description = "This is the description",
            activities = previewActivityDefinitions.first().choices.map {
                toDefaultToolActivityDefinition(it)
            },
            initialActivity = null,
            onActivitySelected = {},
            actionButtonText = "Confirm",
            onActionButtonClicked = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
    /**
     * Preselects the first choice, converted by its own call rather than taken from the converted
     * list; throws if either list is empty.
     */
    val `lambda--726802970`: @Composable () -> Unit = {
        SelectToolActivityActionScreen(
            title = "Activity Title",
            initialActivity = toDefaultToolActivityDefinition(previewActivityDefinitions.first().choices.first()),
            description = "This is the description",
            activities = previewActivityDefinitions.first().choices.map {
                toDefaultToolActivityDefinition(it)
            },
            onActivitySelected = {},
            actionButtonText = "Confirm",
            onActionButtonClicked = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

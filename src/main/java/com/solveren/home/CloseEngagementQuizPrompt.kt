/*
 * A single stateless Event; data object gives it value equality and a readable toString.
 */
package com.solveren.home

data object CloseEngagementQuizPrompt : Event

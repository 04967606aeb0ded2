/*
 * Event with no payload; as a data object it has one shared instance.
 */
package com.solveren.home

internal data object ShowEngagementQuizBottomSheet : Event

/*
 * Two-valued music choice that can be used wherever a MeditationOption is expected.
 */
package com.solveren.activities.domain.start

sealed interface MusicOption : MeditationOption{
    object No : MusicOption
    object Yes : MusicOption
}

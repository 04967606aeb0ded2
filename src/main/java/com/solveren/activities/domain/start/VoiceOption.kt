/*
 * Wraps a MeditationVoice so it can be offered as a MeditationOption.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.MeditationVoice

data class VoiceOption(val voice: MeditationVoice) : MeditationOption

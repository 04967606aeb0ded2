/*
 * Turns actions from the audio-selection screen into new SelectAudio states plus side effects:
 * analytics calls, preparing playback of the chosen sample, and stopping the player when the
 * activity starts. Choosing an option updates audioOption at once and launches an effect that
 * prepares media on the repository's player and returns AudioStarted. Only when that action comes
 * back through reduce is the player stored in state, and that stored player is what the
 * StartAudioActivity branch stops. Each branch returns either the incoming state or a copy of it.
 */
package com.solveren.activities.domain.start

import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.mediaplayer.AudioSource
import com.solveren.mediaplayer.CreateMediaItem
import com.solveren.mediaplayer.MediaPlayerRepository
import com.solveren.mediaplayer.prepareMedia
import com.solveren.mediaplayer.stopAndClear
import com.solveren.program.curriculum.ContentId
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SelectAudioReducer @Inject constructor(
    private val createMediaItem: CreateMediaItem,
    private val mediaPlayerRepository: MediaPlayerRepository,
    private val analytics: ActivitiesAnalytics,
) : Reducer<SelectAudio, SelectAudioActions> {
    override fun EffectBuilder<SelectAudioActions>.reduce(
        state: SelectAudio,
        action: SelectAudioActions
    ): SelectAudio {
        return when (action) {
            is SelectAudioActions.BackgroundImageLoadingFailed -> {
                fireAndForget {
                    analytics.backgroundImageLoadFailure(
                        state.toolDefinition.id,
                        state.selectedActivity.id,
                        state.source,
                        state.audioOption
                    )
                }
                state
            }

            SelectAudioActions.CollapseDrawer -> {
                fireAndForget {
                    analytics.audioSelectionDrawerClosed(state.audioOption)
                }
                state.copy(
                    drawerExpanded = false
                )
            }

            SelectAudioActions.ExpandDrawer -> {
                state.copy(
                    drawerExpanded = true
                )
            }

            SelectAudioActions.StartAudioActivity -> {
                // This stops only a player that an earlier AudioStarted stored; while it is null
                // nothing happens. The call runs directly in reduce, not inside an effect, and the
                // returned state still references the player.
                state.player?.stopAndClear()
                state
            }

            is SelectAudioActions.SelectAudioOption -> {
                single {
                    // first() takes the player the repository currently emits, suspending until
                    // one is available.
                    val player = mediaPlayerRepository.player().first()
                    player.prepareMedia(
                        createMediaItem(
                            action.audioOption.audioSampleId.toNoomContentURI(),
                            "",
                            action.audioOption.name,
                            false,
                            AudioSource.MoodActivity
                        ),
                        true
                    )
                    SelectAudioActions.AudioStarted(
                        player,
                    )
                }
                fireAndForget {
                    analytics.audioOptionSelected(action.audioOption)
                }
                // audioOption changes right away, before playback is prepared, so for a moment the
                // state can show the new option while player still refers to the previous one or
                // is null.
                state.copy(
                    audioOption = action.audioOption
                )
            }

            is SelectAudioActions.AudioStarted -> {
                state.copy(
                    player = action.player
                )
            }
        }
    }
}

/*
 * Holds interstitial dates per key, encodes them to and decodes them from proto map entries, and
 * wraps them as a user model patch. Keys stay as they are in both directions, only values are
 * converted, and each null date stays null.
 */
package com.solveren.usermodel.data.baseline.features.configurableUiState

import com.solveren.contracts.android.usermodel.baselined.features.ConfigurableUIStateProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.util.toDate
import com.solveren.util.toProto

data class ConfigurableUiState(
    val interstitialState: Map<String, InterstitialState>
) : PatchableBaselineTrait<ConfigurableUIStateProto> {

    /**
     * Builds a new map with the same keys, so an empty map gives an empty proto map.
     */
    override fun toProto(): ConfigurableUIStateProto {
        val interstitials = interstitialState.mapValues { (_, value) ->
            ConfigurableUIStateProto.InterstitialState(
                lastShownDate = value.lastShownDate?.toProto(),
                earliestNextShowDate = value.earliestNextShowDate?.toProto()
            )
        }
        return ConfigurableUIStateProto(interstitialState = interstitials)
    }

    /**
     * Places this value at baselined.features.configurableUiState.
     */
    override fun toUserModelPatch(): UserModel =
        UserModel(
            baselined =
                Baselined(
                    features =
                        Features(
                            configurableUiState = this
                        )
                )
        )

    companion object : ProtoDecodable<ConfigurableUiState, ConfigurableUIStateProto> {
        override fun fromProto(proto: ConfigurableUIStateProto): ConfigurableUiState {
            // A null proto entry is not dropped. It decodes to an InterstitialState with both
            // dates null, so encoding again writes an entry with no dates rather than a null.
            val interstitials = proto.interstitialState.mapValues { (_, value) ->
                InterstitialState(
                    lastShownDate = value?.lastShownDate?.toDate(),
                    earliestNextShowDate = value?.earliestNextShowDate?.toDate()
                )
            }
            return ConfigurableUiState(interstitialState = interstitials)
        }
    }
}

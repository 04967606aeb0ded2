/*
 * Holds a profile banner's title and body and converts it to and from its backend proto through
 * one two-way isomorphism.
 */
package com.solveren.datasync.model.userprofile

import arrow.optics.PIso
import com.solveren.contracts.android.backend.user.model.NoomProfileBannerProto

data class ProfileBanner(val title: String, val body: String) {

	companion object {
		fun fromProto(proto: NoomProfileBannerProto): ProfileBanner {
			return protoIso.reverseGet(proto)
		}

		/**
		 * The first lambda is get (banner to proto) and the second is reverseGet (proto to
		 * banner), which fromProto uses.
		 */
		val protoIso = PIso.invoke<
				ProfileBanner, ProfileBanner,
				NoomProfileBannerProto, NoomProfileBannerProto>(
			{
				NoomProfileBannerProto(
					title = it.title,
					body = it.body
				)
			},
			{
				ProfileBanner(
					title = it.title,
					body = it.body
				)
			})
	}
}

/*
 * Exposes a KProperty1 handle to the media resource banner image URL, typed String? so reads may
 * be null.
 */
package com.solveren.contracts.android.nxgp.config

import kotlin.reflect.KProperty1

object MediaResourceBannerImageUrlReference {
    val reference: KProperty1<ModuleMetadataProto.MediaResourceModuleProperties, String?> =
        ModuleMetadataProto.MediaResourceModuleProperties::bannerImageUrl
}

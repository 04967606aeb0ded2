package tech.ralmevan.prismsdk.api_client

import com.google.gson.reflect.TypeToken

/**
 * TypeToken helper class used to save and load uploading state.
 */
internal class UploadingStateTypeToken: TypeToken<Any>()

/*
 * Retrofit call fetching a video from a full URL, streaming the body unbuffered.
 */
package com.solveren.facescan

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadVideoApi {
  @Streaming
  @GET
  suspend fun download(@Url videoUrl: String): Response<ResponseBody>
}

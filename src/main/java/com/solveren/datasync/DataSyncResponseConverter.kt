/*
 * Reads a sync response body as newline-delimited JSON rather than one document. The first line is
 * parsed as the header, and each later line is decoded into an operation. The reader is closed
 * once all lines are consumed.
 */
package com.solveren.datasync

import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.DataSyncResponse
import com.solveren.datasync.model.DataSyncResponseHeader
import com.solveren.repository.datasync.toAbstractDataSyncOperation
import java.io.BufferedReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Response converter to be used in retrofit to stream the response.
 */
internal class DataSyncResponseConverter : Converter<ResponseBody, DataSyncResponse> {

    override fun convert(value: ResponseBody): DataSyncResponse {
        // An existing BufferedReader is reused so that no second buffer wraps it.
        val reader = value.charStream().let {
            if (it is BufferedReader) {
                it
            } else {
                it.buffered()
            }
        }
        return reader.use {
            // Only the first line is taken as the header, so the body must start with it.
            val header = JsonUtils.fromJson(
                reader.readLine(),
                DataSyncResponseHeader::class.java,
            )
            val operations = reader
                .lineSequence()
                .mapNotNull { line ->
                    line.toAbstractDataSyncOperation()
                }.toList()
            // If the header parse gives null, the !! throws and the conversion fails.
            DataSyncResponse(header!!, operations)
        }
    }

}

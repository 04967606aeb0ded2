package com.solveren.network.json

import okio.ByteString

/**
 * If for some reason you want to just take whatever json is coming in, or send out your own json as
 * a just stuck in there as a string, this helps. See [RawJsonAdapter] for reading and writing it.
 *
 * Save to a private variable (example: `_rawJson`) and then write some sugar to make it easier to
 * read this json.
 */
data class RawJson(val json: ByteString)

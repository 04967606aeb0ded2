/*
 * Arrow isomorphism between ZonedDateTime and a protobuf Timestamp that goes through an Instant in
 * both directions. get drops the zone, and reverseGet attaches the zone that atCurrentZone
 * supplies, so a round trip keeps the instant but can change the offset.
 */
package com.solveren.usermodel.data.common

import arrow.optics.PIso
import com.solveren.util.time.atCurrentZone
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.ZonedDateTime
import pbandk.wkt.Timestamp

val zonedDateTimeTimestampIso: PIso<ZonedDateTime, ZonedDateTime, Timestamp, Timestamp> =
  PIso(
    get = {
      it.toInstant().toProto()
    },
    reverseGet = {
      it.toInstant().atCurrentZone()
    }
  )

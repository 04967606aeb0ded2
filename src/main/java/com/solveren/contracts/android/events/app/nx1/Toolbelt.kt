/*
 * Supplies the null-default, merge and decode helpers behind a set of protobuf event messages for
 * the home screen progress cards and the tools list, built on pbandk. Each message gets three
 * helpers: orDefault swaps null for the shared default instance, protoMergeImpl folds a second
 * message into the receiver, and decodeWithImpl rebuilds a message from a MessageDecoder. Decoding
 * fills local variables from numbered fields, then calls the constructor once. Merging starts from
 * a copy of the incoming message, so its plain scalar and enum values win, while lists, unknown
 * fields and nullable fields are combined with the receiver's.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared default instance; a non-null one is returned unchanged. The
 * distinct JsName keeps the many orDefault overloads apart once exported to JavaScript.
 */
@Export
@JsName("orDefaultForHomeScreenTrackMoreProgressButtonTappedProto")
public fun HomeScreenTrackMoreProgressButtonTappedProto?.orDefault(): HomeScreenTrackMoreProgressButtonTappedProto =
  this ?: HomeScreenTrackMoreProgressButtonTappedProto.defaultInstance

/**
 * A null or differently typed argument returns the receiver unchanged, so merging never fails on a
 * type mismatch.
 */
internal fun HomeScreenTrackMoreProgressButtonTappedProto.protoMergeImpl(plus: Message?): HomeScreenTrackMoreProgressButtonTappedProto =
  (plus as? HomeScreenTrackMoreProgressButtonTappedProto)?.let {
    // `it` is the incoming message, so the copy starts from its values and only the unknown fields
    // are joined, the receiver's first.
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun HomeScreenTrackMoreProgressButtonTappedProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenTrackMoreProgressButtonTappedProto {
  // The message has no known fields; only unknown fields are kept.
  val unknownFields = u.readMessage(this) { _, _ -> }
  return HomeScreenTrackMoreProgressButtonTappedProto(unknownFields)
}

@Export
@JsName("orDefaultForHomeScreenTodaysProgressCardAvailableProto")
public fun HomeScreenTodaysProgressCardAvailableProto?.orDefault(): HomeScreenTodaysProgressCardAvailableProto =
  this ?: HomeScreenTodaysProgressCardAvailableProto.defaultInstance

internal fun HomeScreenTodaysProgressCardAvailableProto.protoMergeImpl(plus: Message?): HomeScreenTodaysProgressCardAvailableProto =
  (plus as? HomeScreenTodaysProgressCardAvailableProto)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun HomeScreenTodaysProgressCardAvailableProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenTodaysProgressCardAvailableProto {
  // Before any field is read, the tool holds the enum entry for wire value 0, which is also what
  // an absent field 1 decodes to.
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      // Only field number 1 is handled here. Any other number is left to readMessage, which
      // returns whatever it keeps as the unknown fields passed to the constructor.
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
    }
  }

  return HomeScreenTodaysProgressCardAvailableProto(tool, unknownFields)
}

@Export
@JsName("orDefaultForHomeScreenTodaysProgressCardsViewedProto")
public fun HomeScreenTodaysProgressCardsViewedProto?.orDefault(): HomeScreenTodaysProgressCardsViewedProto =
  this ?: HomeScreenTodaysProgressCardsViewedProto.defaultInstance

/**
 * The tool comes from the incoming message through the copy. The feature lists are concatenated,
 * receiver first; for example ["a"] merged with ["b"] gives ["a", "b"].
 */
internal fun HomeScreenTodaysProgressCardsViewedProto.protoMergeImpl(plus: Message?): HomeScreenTodaysProgressCardsViewedProto =
  (plus as? HomeScreenTodaysProgressCardsViewedProto)?.let {
    it.copy(
      toolFeatures = toolFeatures + plus.toolFeatures,
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun HomeScreenTodaysProgressCardsViewedProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenTodaysProgressCardsViewedProto {
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)
  // The builder is created lazily on the first occurrence of field 2, so it stays null when the
  // field never appears.
  var toolFeatures: ListWithSize.Builder<String>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
      // The decoder hands over a repeated string field as a sequence per occurrence. Appending to
      // one shared builder keeps entries from several occurrences, in wire order, instead of
      // replacing them.
      2 -> toolFeatures = (toolFeatures ?: ListWithSize.Builder()).apply {
        this += _fieldValue as Sequence<String>
      }
    }
  }

  // fixed turns the builder, or its null when field 2 never appeared, into the list the
  // constructor takes.
  return HomeScreenTodaysProgressCardsViewedProto(tool, ListWithSize.Builder.fixed(toolFeatures), unknownFields)
}

@Export
@JsName("orDefaultForHomeScreenTodaysProgressCardTappedProto")
public fun HomeScreenTodaysProgressCardTappedProto?.orDefault(): HomeScreenTodaysProgressCardTappedProto =
  this ?: HomeScreenTodaysProgressCardTappedProto.defaultInstance

/**
 * The tool comes from the incoming message via the copy. Features are concatenated, and a null
 * toolstate in the incoming message keeps the receiver's toolstate.
 */
internal fun HomeScreenTodaysProgressCardTappedProto.protoMergeImpl(plus: Message?): HomeScreenTodaysProgressCardTappedProto =
  (plus as? HomeScreenTodaysProgressCardTappedProto)?.let {
    it.copy(
      toolFeatures = toolFeatures + plus.toolFeatures,
      toolstate = plus.toolstate ?: toolstate,
      // Two body scan user attributes are merged field by field; otherwise the newer one wins.
      userattributes = if (userattributes is HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes &&
        plus.userattributes is HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes
      ) {
        // Builds a new wrapper whose value is the two attribute messages added with +, so each
        // field is resolved by that message type's own merge.
        HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes(
          (userattributes as HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes).value +
            (plus.userattributes as HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes).value
        )
      } else {
        // A null incoming value keeps the receiver's; otherwise the incoming wrapper replaces it.
        plus.userattributes ?: userattributes
      },
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

/**
 * The wire layout differs from the constructor order: features are field 4 but the second
 * constructor argument, while the tool state and user attributes are fields 2 and 3.
 */
internal fun HomeScreenTodaysProgressCardTappedProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenTodaysProgressCardTappedProto {
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)
  var toolFeatures: ListWithSize.Builder<String>? = null
  // Both one-of holders stay null when their field is absent, and the constructor receives that
  // null.
  var toolstate: HomeScreenTodaysProgressCardTappedProto.Toolstate<*>? = null
  var userattributes: HomeScreenTodaysProgressCardTappedProto.Userattributes<*>? = null

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
      // The decoded BodyScanToolState message is wrapped in the one-of case, so a later field 2
      // replaces the holder as a whole.
      2 -> toolstate = HomeScreenTodaysProgressCardTappedProto.Toolstate.BodyScanToolState(
        _fieldValue as HomeScreenTodaysProgressCardTappedProto.BodyScanToolState
      )
      3 -> userattributes = HomeScreenTodaysProgressCardTappedProto.Userattributes.BodyScanUserAttributes(
        _fieldValue as HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes
      )
      // Same lazy append as in the cards-viewed decoder, but on field number 4.
      4 -> toolFeatures = (toolFeatures ?: ListWithSize.Builder()).apply {
        this += _fieldValue as Sequence<String>
      }
    }
  }

  // Arguments follow constructor order, not field numbers, so a reordering of the constructor must
  // be matched here.
  return HomeScreenTodaysProgressCardTappedProto(
    tool,
    ListWithSize.Builder.fixed(toolFeatures),
    toolstate,
    userattributes,
    unknownFields
  )
}

@Export
@JsName("orDefaultForHomeScreenTodaysProgressCardTappedProtoBodyScanAttributes")
public fun HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes?.orDefault(): HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes =
  this ?: HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes.defaultInstance

/**
 * printCount is not combined: the copy of the incoming message carries its count, so a receiver
 * count of 3 merged with an incoming 5 gives 5.
 */
internal fun HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes.protoMergeImpl(plus: Message?): HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes =
  (plus as? HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes {
  // Starts at 0, which is also the result when field 1 is absent.
  var printCount = 0

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> printCount = _fieldValue as Int
    }
  }

  return HomeScreenTodaysProgressCardTappedProto.BodyScanAttributes(printCount, unknownFields)
}

@Export
@JsName("orDefaultForToolsListToolTappedProto")
public fun ToolsListToolTappedProto?.orDefault(): ToolsListToolTappedProto =
  this ?: ToolsListToolTappedProto.defaultInstance

internal fun ToolsListToolTappedProto.protoMergeImpl(plus: Message?): ToolsListToolTappedProto =
  (plus as? ToolsListToolTappedProto)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun ToolsListToolTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsListToolTappedProto {
  // Both enums default to the entry for wire value 0 until fields 1 and 2 supply values.
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)
  var toolState: NX1EnumsProto.ToolState = NX1EnumsProto.ToolState.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
      2 -> toolState = _fieldValue as NX1EnumsProto.ToolState
    }
  }

  return ToolsListToolTappedProto(tool, toolState, unknownFields)
}

@Export
@JsName("orDefaultForToolsListSoftBlockModalTappedProto")
public fun ToolsListSoftBlockModalTappedProto?.orDefault(): ToolsListSoftBlockModalTappedProto =
  this ?: ToolsListSoftBlockModalTappedProto.defaultInstance

internal fun ToolsListSoftBlockModalTappedProto.protoMergeImpl(plus: Message?): ToolsListSoftBlockModalTappedProto =
  (plus as? ToolsListSoftBlockModalTappedProto)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun ToolsListSoftBlockModalTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsListSoftBlockModalTappedProto {
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)
  // The button type is an enum nested in this message, defaulted like the tool to the entry for
  // wire value 0.
  var buttonType: ToolsListSoftBlockModalTappedProto.ButtonType = ToolsListSoftBlockModalTappedProto.ButtonType.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
      2 -> buttonType = _fieldValue as ToolsListSoftBlockModalTappedProto.ButtonType
    }
  }

  return ToolsListSoftBlockModalTappedProto(tool, buttonType, unknownFields)
}

@Export
@JsName("orDefaultForToolsListEditPageViewedProto")
public fun ToolsListEditPageViewedProto?.orDefault(): ToolsListEditPageViewedProto =
  this ?: ToolsListEditPageViewedProto.defaultInstance

internal fun ToolsListEditPageViewedProto.protoMergeImpl(plus: Message?): ToolsListEditPageViewedProto =
  (plus as? ToolsListEditPageViewedProto)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun ToolsListEditPageViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsListEditPageViewedProto {
  var editAbility: ToolsListEditPageViewedProto.EditAbility = ToolsListEditPageViewedProto.EditAbility.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> editAbility = _fieldValue as ToolsListEditPageViewedProto.EditAbility
    }
  }

  return ToolsListEditPageViewedProto(editAbility, unknownFields)
}

@Export
@JsName("orDefaultForToolsListSaveTappedProto")
public fun ToolsListSaveTappedProto?.orDefault(): ToolsListSaveTappedProto =
  this ?: ToolsListSaveTappedProto.defaultInstance

/**
 * Only the five nullable states fall back to the receiver when the incoming value is null. The
 * five non-null states come from the incoming message through the copy. For example, a receiver
 * sleepState of PINNED-like value with an incoming null keeps the receiver's, while weightState
 * always takes the incoming one.
 */
internal fun ToolsListSaveTappedProto.protoMergeImpl(plus: Message?): ToolsListSaveTappedProto =
  (plus as? ToolsListSaveTappedProto)?.let {
    it.copy(
      dailyStepsState = plus.dailyStepsState ?: dailyStepsState,
      exerciseState = plus.exerciseState ?: exerciseState,
      moveState = plus.moveState ?: moveState,
      sleepState = plus.sleepState ?: sleepState,
      bloodGlucoseState = plus.bloodGlucoseState ?: bloodGlucoseState,
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

internal fun ToolsListSaveTappedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsListSaveTappedProto {
  // These five start at the wire-value-0 entry and are never null.
  var weightState: ToolsListSaveTappedProto.PinnedState = ToolsListSaveTappedProto.PinnedState.fromValue(0)
  var bloodPressureState: ToolsListSaveTappedProto.PinnedState = ToolsListSaveTappedProto.PinnedState.fromValue(0)
  var foodSearchState: ToolsListSaveTappedProto.PinnedState = ToolsListSaveTappedProto.PinnedState.fromValue(0)
  var bodyScanState: ToolsListSaveTappedProto.PinnedState = ToolsListSaveTappedProto.PinnedState.fromValue(0)
  var weeklyProgressState: ToolsListSaveTappedProto.PinnedState = ToolsListSaveTappedProto.PinnedState.fromValue(0)
  // These five stay null until their field appears, which lets merging tell "not sent" from a sent
  // value.
  var dailyStepsState: ToolsListSaveTappedProto.PinnedState? = null
  var exerciseState: ToolsListSaveTappedProto.PinnedState? = null
  var moveState: ToolsListSaveTappedProto.PinnedState? = null
  var sleepState: ToolsListSaveTappedProto.PinnedState? = null
  var bloodGlucoseState: ToolsListSaveTappedProto.PinnedState? = null

  // Field numbers 1 and 2 carry the daily steps and exercise states; 3 to 7 the non-optional states.
  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> dailyStepsState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      2 -> exerciseState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      3 -> weightState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      4 -> bloodPressureState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      5 -> foodSearchState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      6 -> bodyScanState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      7 -> weeklyProgressState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      8 -> moveState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      9 -> sleepState = _fieldValue as ToolsListSaveTappedProto.PinnedState
      10 -> bloodGlucoseState = _fieldValue as ToolsListSaveTappedProto.PinnedState
    }
  }

  // The constructor lists the non-null states first and the nullable ones after, so this order
  // differs from the field numbers used above.
  return ToolsListSaveTappedProto(
    weightState,
    bloodPressureState,
    foodSearchState,
    bodyScanState,
    weeklyProgressState,
    dailyStepsState,
    exerciseState,
    moveState,
    sleepState,
    bloodGlucoseState,
    unknownFields
  )
}

@Export
@JsName("orDefaultForToolsListSoftBlockModalViewedProto")
public fun ToolsListSoftBlockModalViewedProto?.orDefault(): ToolsListSoftBlockModalViewedProto =
  this ?: ToolsListSoftBlockModalViewedProto.defaultInstance

internal fun ToolsListSoftBlockModalViewedProto.protoMergeImpl(plus: Message?): ToolsListSoftBlockModalViewedProto =
  (plus as? ToolsListSoftBlockModalViewedProto)?.let {
    it.copy(
      unknownFields = unknownFields + plus.unknownFields
    )
  } ?: this

/**
 * Field 1 is the only one handled; its absence leaves the wire-value-0 tool.
 */
internal fun ToolsListSoftBlockModalViewedProto.Companion.decodeWithImpl(u: MessageDecoder): ToolsListSoftBlockModalViewedProto {
  var tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0)

  val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
    when (_fieldNumber) {
      1 -> tool = _fieldValue as NX1EnumsProto.Tool
    }
  }

  return ToolsListSoftBlockModalViewedProto(tool, unknownFields)
}

package com.solveren.contracts.android.external_measurements.body_scan.api

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.external_measurements.PageInfoProto
import com.solveren.contracts.android.external_measurements.SortOrderEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanHealthLabelEnumProto
import com.solveren.contracts.android.external_measurements.body_scan.BodyScanStatusEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.wkt.Timestamp

// Field-number-keyed setters that the message decoders run for each decoded field
private val fieldSetter25: Function10<Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.BooleanRef, Ref.ObjectRef<Boolean>, Int, Any, Unit> = { first: Ref.BooleanRef, second: Ref.BooleanRef, third: Ref.BooleanRef, fourth: Ref.BooleanRef, fifth: Ref.BooleanRef, sixth: Ref.BooleanRef, seventh: Ref.BooleanRef, eighth: Ref.ObjectRef<Boolean>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				// Each branch casts the decoded value to its slot's type, so these field numbers
				// must match the message's field descriptors. A value of the wrong type throws
				// ClassCastException and is not stored. Field numbers with no branch are dropped
				// without error.
				1 -> {
					first.element = _fieldValue as Boolean
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as Boolean
				}
				4 -> {
					fourth.element = _fieldValue as Boolean
				}
				5 -> {
					fifth.element = _fieldValue as Boolean
				}
				6 -> {
					sixth.element = _fieldValue as Boolean
				}
				7 -> {
					seventh.element = _fieldValue as Boolean
				}
				// Field 8 is held in an object reference rather than a BooleanRef, so its holder
				// can tell a field that never arrived apart from one decoded as false.
				8 -> {
					eighth.element = _fieldValue as Boolean
				}
			}
		}

/**
 * This wrapper has one field. Only number 1 is kept, and any other number is ignored.
 */
private val fieldSetter27: Function3<Ref.ObjectRef<GetBodyScanTrackerStateRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanTrackerStateRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetBodyScanTrackerStateRequestProto.Body
			}
		}

private val fieldSetter29: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<Timestamp>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<Timestamp>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Timestamp
				}
			}
		}

/**
 * Both slots hold Strings, so only the argument order decides which field lands where. Swapping
 * the two arguments still compiles but crosses fields 1 and 2.
 */
private val fieldSetter3: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
			}
		}

/**
 * Scalar and message fields are overwritten, not combined. If field 4 appears twice in the input,
 * only the later Timestamp survives.
 */
private val fieldSetter31: Function6<Ref.ObjectRef<GetBodyScanTrackerStateResponseProto.BodyScanTrackerState>, Ref.IntRef, Ref.BooleanRef, Ref.ObjectRef<Timestamp>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanTrackerStateResponseProto.BodyScanTrackerState>, second: Ref.IntRef, third: Ref.BooleanRef, fourth: Ref.ObjectRef<Timestamp>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as GetBodyScanTrackerStateResponseProto.BodyScanTrackerState
				}
				2 -> {
					second.element = _fieldValue as Int
				}
				3 -> {
					third.element = _fieldValue as Boolean
				}
				4 -> {
					fourth.element = _fieldValue as Timestamp
				}
			}
		}

private val fieldSetter33: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

private val fieldSetter35: Function3<Ref.ObjectRef<GetHealthReportContentRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetHealthReportContentRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetHealthReportContentRequestProto.Body
			}
		}

/**
 * As with the other two-String setter, the caller's argument order is the only thing binding field
 * 1 and field 2 to their slots.
 */
private val fieldSetter37: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
			}
		}

private val fieldSetter41: Function12<Ref.ObjectRef<String>, Ref.ObjectRef<ListWithSize.Builder<HealthReportGroupProto>?>, Ref.ObjectRef<ListWithSize.Builder<HealthReportAdProto>?>, Ref.IntRef, Ref.ObjectRef<HealthReportEnumsProto.UserTypeEnum.Value>, Ref.BooleanRef, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Ref.ObjectRef<HealthReportEnumsProto.DeltaEnum.Value>, Ref.ObjectRef<HealthReportEnumsProto.TargetAdTypeEnum.Value>, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<ListWithSize.Builder<HealthReportGroupProto>?>, third: Ref.ObjectRef<ListWithSize.Builder<HealthReportAdProto>?>, fourth: Ref.IntRef, fifth: Ref.ObjectRef<HealthReportEnumsProto.UserTypeEnum.Value>, sixth: Ref.BooleanRef, seventh: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, eighth: Ref.ObjectRef<HealthReportEnumsProto.DeltaEnum.Value>, ninth: Ref.ObjectRef<HealthReportEnumsProto.TargetAdTypeEnum.Value>, tenth: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					// Field 2 is repeated. The builder is created only on its first occurrence and
					// reused afterwards, so values from several occurrences append in arrival
					// order. For example, a chunk of 3 groups followed by a chunk of 2 leaves 5
					// groups in one builder. If the holder is still null after decoding, field 2
					// never appeared.
					var value2 = second.element.let {
						if (it == null) {
							ListWithSize.Builder<HealthReportGroupProto>()
						} else {
							it
						}
					}
					value2.addAll(_fieldValue as Sequence<HealthReportGroupProto>)
					second.element = value2
				}
				3 -> {
					// Field 3 accumulates the same way as field 2, but into its own builder, so
					// groups and ads never mix.
					var value3 = third.element.let {
						if (it == null) {
							ListWithSize.Builder<HealthReportAdProto>()
						} else {
							it
						}
					}
					value3.addAll(_fieldValue as Sequence<HealthReportAdProto>)
					third.element = value3
				}
				4 -> {
					fourth.element = _fieldValue as Int
				}
				5 -> {
					fifth.element = _fieldValue as HealthReportEnumsProto.UserTypeEnum.Value
				}
				6 -> {
					sixth.element = _fieldValue as Boolean
				}
				// Fields 7 and 10 share the same enum type, so only their position in the argument
				// list keeps them apart. Reordering the parameters would swap them without a
				// compile error.
				7 -> {
					seventh.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
				8 -> {
					eighth.element = _fieldValue as HealthReportEnumsProto.DeltaEnum.Value
				}
				9 -> {
					ninth.element = _fieldValue as HealthReportEnumsProto.TargetAdTypeEnum.Value
				}
				10 -> {
					tenth.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
			}
		}

/**
 * All three slots are Strings, so the order of the arguments is the sole mapping from field
 * numbers 1 to 3.
 */
private val fieldSetter43: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as String
				}
			}
		}

private val fieldSetter45: Function3<Ref.ObjectRef<InternalSetBodyScanStatusRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<InternalSetBodyScanStatusRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as InternalSetBodyScanStatusRequestProto.Body
			}
		}

/**
 * The argument order is the sole mapping for fields 1 and 2, since both slots are Strings.
 */
private val fieldSetter47: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

/**
 * This setter has the same shape as the one above. Fields 1 and 2 are both Strings and are told
 * apart only by argument order.
 */
private val fieldSetter49: Function5<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
			}
		}

private val fieldSetter5: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

private val fieldSetter51: Function3<Ref.ObjectRef<SetAvatarDisplaySettingRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SetAvatarDisplaySettingRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SetAvatarDisplaySettingRequestProto.Body
			}
		}

private val fieldSetter53: Function4<Ref.ObjectRef<String>, Ref.BooleanRef, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.BooleanRef, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
			}
		}

private val fieldSetter55: Function3<Ref.ObjectRef<SubmitHealthReportFeedbackRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SubmitHealthReportFeedbackRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SubmitHealthReportFeedbackRequestProto.Body
			}
		}

/**
 * Field 3 is a plain IntRef, so a missing value cannot be told apart from the holder's starting
 * value. Fields 1, 2 and 4 are all Strings and are bound by position alone.
 */
private val fieldSetter57: Function6<Ref.ObjectRef<String>, Ref.ObjectRef<String>, Ref.IntRef, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<String>, third: Ref.IntRef, fourth: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as String
				}
				3 -> {
					third.element = _fieldValue as Int
				}
				4 -> {
					fourth.element = _fieldValue as String
				}
			}
		}

private val fieldSetter59: Function3<Ref.ObjectRef<GetBodyScansRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScansRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetBodyScansRequestProto.Body
			}
		}

/**
 * Fields 2 and 3 use object references instead of BooleanRef and IntRef, so each can show absence
 * separately from false or zero.
 */
private val fieldSetter61: Function7<Ref.ObjectRef<String>, Ref.ObjectRef<Boolean>, Ref.ObjectRef<Int>, Ref.ObjectRef<SortOrderEnumProto.Value>, Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<Boolean>, third: Ref.ObjectRef<Int>, fourth: Ref.ObjectRef<SortOrderEnumProto.Value>, fifth: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as Int
				}
				4 -> {
					fourth.element = _fieldValue as SortOrderEnumProto.Value
				}
				5 -> {
					fifth.element = _fieldValue as String
				}
			}
		}

private val fieldSetter64: Function6<Ref.ObjectRef<ListWithSize.Builder<BodyScanProto>?>, Ref.BooleanRef, Ref.ObjectRef<PageInfoProto>, Ref.ObjectRef<Int>, Int, Any, Unit> = { first: Ref.ObjectRef<ListWithSize.Builder<BodyScanProto>?>, second: Ref.BooleanRef, third: Ref.ObjectRef<PageInfoProto>, fourth: Ref.ObjectRef<Int>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					// Repeated field 1 accumulates across occurrences like the other list fields,
					// and its builder stays null when no scan is decoded.
					var value1 = first.element.let {
						if (it == null) {
							ListWithSize.Builder<BodyScanProto>()
						} else {
							it
						}
					}
					value1.addAll(_fieldValue as Sequence<BodyScanProto>)
					first.element = value1
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
				3 -> {
					third.element = _fieldValue as PageInfoProto
				}
				// Field 4 goes into an object reference, unlike field 2's BooleanRef, so an unset
				// value stays distinguishable from zero.
				4 -> {
					fourth.element = _fieldValue as Int
				}
			}
		}

private val fieldSetter66: Function4<Ref.DoubleRef, Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, Int, Any, Unit> = { first: Ref.DoubleRef, second: Ref.ObjectRef<BodyScanHealthLabelEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as Double
				}
				2 -> {
					second.element = _fieldValue as BodyScanHealthLabelEnumProto.Value
				}
			}
		}

private val fieldSetter68: Function14<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanStatusEnumProto.Value>, Ref.ObjectRef<CivilDateProto>, Ref.DoubleRef, Ref.DoubleRef, Ref.DoubleRef, Ref.ObjectRef<String>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Ref.ObjectRef<Int>, Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanStatusEnumProto.Value>, third: Ref.ObjectRef<CivilDateProto>, fourth: Ref.DoubleRef, fifth: Ref.DoubleRef, sixth: Ref.DoubleRef, seventh: Ref.ObjectRef<String>, eighth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, ninth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, tenth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, eleventh: Ref.ObjectRef<Int>, twelfth: Ref.ObjectRef<GetBodyScansResponseProto.BodyScanMetric>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				// Fields 4 to 6 all take Double, and fields 8, 9, 10 and 12 all take
				// BodyScanMetric. A reordered argument list would silently swap these values
				// between fields.
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanStatusEnumProto.Value
				}
				3 -> {
					third.element = _fieldValue as CivilDateProto
				}
				4 -> {
					fourth.element = _fieldValue as Double
				}
				5 -> {
					fifth.element = _fieldValue as Double
				}
				6 -> {
					sixth.element = _fieldValue as Double
				}
				7 -> {
					seventh.element = _fieldValue as String
				}
				8 -> {
					eighth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				9 -> {
					ninth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				10 -> {
					tenth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
				// Field 11 is the only Int here and is held in an object reference, so it can
				// remain unset rather than read as zero.
				11 -> {
					eleventh.element = _fieldValue as Int
				}
				12 -> {
					twelfth.element = _fieldValue as GetBodyScansResponseProto.BodyScanMetric
				}
			}
		}

private val fieldSetter7: Function3<Ref.ObjectRef<InitializeBodyScanRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<InitializeBodyScanRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as InitializeBodyScanRequestProto.Body
			}
		}

private val fieldSetter70: Function3<Ref.ObjectRef<GenerateFutureMeRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GenerateFutureMeRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GenerateFutureMeRequestProto.Body
			}
		}

private val fieldSetter72: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

private val fieldSetter74: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

private val fieldSetter76: Function3<Ref.ObjectRef<SetBodyScanModeSettingRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<SetBodyScanModeSettingRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as SetBodyScanModeSettingRequestProto.Body
			}
		}

private val fieldSetter78: Function4<Ref.ObjectRef<String>, Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as BodyScanModeEnumProto.Value
				}
			}
		}

private val fieldSetter80: Function3<Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as BodyScanModeEnumProto.Value
			}
		}

/**
 * The message has no fields. The setter keeps nothing, whatever field number arrives.
 */
private val fieldSetter82: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter84: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter86: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter88: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

/**
 * Field 3 goes into a DoubleRef, so a missing value cannot be told apart from the holder's
 * starting value. Fields 4 to 6 are separate enum types, so a misplaced cast would fail at runtime
 * rather than mix them up.
 */
private val fieldSetter9: Function8<Ref.ObjectRef<String>, Ref.ObjectRef<CivilDateTimeProto>, Ref.DoubleRef, Ref.ObjectRef<PlatformEnumProto.Value>, Ref.ObjectRef<SexProto.Value>, Ref.ObjectRef<BodyScanModeEnumProto.Value>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, second: Ref.ObjectRef<CivilDateTimeProto>, third: Ref.DoubleRef, fourth: Ref.ObjectRef<PlatformEnumProto.Value>, fifth: Ref.ObjectRef<SexProto.Value>, sixth: Ref.ObjectRef<BodyScanModeEnumProto.Value>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as String
				}
				2 -> {
					second.element = _fieldValue as CivilDateTimeProto
				}
				3 -> {
					third.element = _fieldValue as Double
				}
				4 -> {
					fourth.element = _fieldValue as PlatformEnumProto.Value
				}
				5 -> {
					fifth.element = _fieldValue as SexProto.Value
				}
				6 -> {
					sixth.element = _fieldValue as BodyScanModeEnumProto.Value
				}
			}
		}

/**
 * Fields 1 and 2 use IntRef slots, while field 3 uses an object reference. Only field 3 can show
 * that it was absent rather than zero.
 */
private val fieldSetter90: Function5<Ref.IntRef, Ref.IntRef, Ref.ObjectRef<Int>, Int, Any, Unit> = { first: Ref.IntRef, second: Ref.IntRef, third: Ref.ObjectRef<Int>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as Int
				}
				2 -> {
					second.element = _fieldValue as Int
				}
				3 -> {
					third.element = _fieldValue as Int
				}
			}
		}

private val fieldSetter92: Function2<Int, Any, Unit> = { _: Int, _: Any ->  }

private val fieldSetter94: Function3<Ref.ObjectRef<GetBodyScanSettingsRequestProto.Body>, Int, Any, Unit> = { first: Ref.ObjectRef<GetBodyScanSettingsRequestProto.Body>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as GetBodyScanSettingsRequestProto.Body
			}
		}

private val fieldSetter96: Function3<Ref.ObjectRef<String>, Int, Any, Unit> = { first: Ref.ObjectRef<String>, fieldNumber: Int, _fieldValue: Any -> 
			if (fieldNumber == 1) {
				first.element = _fieldValue as String
			}
		}

/**
 * Field 2 is held in an object reference, so it can stay unset instead of defaulting to false.
 * Field 1 is the only enum and is matched by its cast.
 */
private val fieldSetter98: Function4<Ref.ObjectRef<BodyScanModeEnumProto.Value>, Ref.ObjectRef<Boolean>, Int, Any, Unit> = { first: Ref.ObjectRef<BodyScanModeEnumProto.Value>, second: Ref.ObjectRef<Boolean>, fieldNumber: Int, _fieldValue: Any ->
			when (fieldNumber) {
				1 -> {
					first.element = _fieldValue as BodyScanModeEnumProto.Value
				}
				2 -> {
					second.element = _fieldValue as Boolean
				}
			}
		}

package com.solveren.inappmessages.data

import com.solveren.coroutines.mapToList
import com.solveren.coroutines.mapToOneOrNull
import com.solveren.coroutines.toFlow
import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId
import com.solveren.inappmessages.data.sql.InAppMessageQueries
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toMoshiType
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
public class InAppMessageStorageRepo @Inject constructor(
	private val inAppMessageQueries: InAppMessageQueries,
	moshi: Moshi,
	private val clock: Clock,
) {
	internal val moshi: Moshi = moshi

	public suspend fun addMessage(
		message: InAppMessage,
		expiration: Duration?,
		priority: Int
	) {
		// The type column is derived from the subclass, and the full message is stored as JSON.
		inAppMessageQueries.upsert(
			id = message.messageId,
			type = when (message) {
				is InAppMessage.Card  -> MessageType.Card
				is InAppMessage.Modal -> MessageType.Modal
			},
			firstShownMillis = null, // Null because message has not been shown to user yet
			expirationMillis = expiration,
			priority = priority,
			jsonString = moshi
				.adapter<InAppMessageJson>(typeOf<InAppMessageJson>().toMoshiType())
				.toJson(with(InAppMessageJson) { message.toJson() })
		)
	}

	/**
	 * Gets the messages in the local DB for the current time
	 */
	public fun getSavedMessages(): Flow<List<InAppMessage>> {
		// The current time is read when the flow is collected
		return flow {
			// The time is read once per collection, so messages expiring later stay in the emitted
			// lists until the flow is collected again.
			emitAll(
				inAppMessageQueries.getAtMillis(clock.instant.toEpochMilli())
					.toFlow()
					.mapToList()
					.map { inAppMessages ->
						inAppMessages.mapNotNull { inAppMessage ->
							// Rows whose JSON can't be parsed are skipped
							val adapter = try {
								moshi.adapter<InAppMessage>(typeOf<InAppMessage>().toMoshiType())
							} catch (e: IllegalArgumentException) {
								// If no adapter can be built, every row is dropped rather than
								// throwing.
								null
							}
							// A null result drops the row.
							adapter?.fromJsonOrNull(inAppMessage.jsonString)
						}
					}
			)
		}
	}

	/**
	 * Removes a message from the database
	 * @param messageId of the message
	 */
	public suspend fun removeMessage(messageId: String) {
		inAppMessageQueries.delete(InAppMessageId(messageId))
	}

	/**
	 * Sets a given message to be shown by setting the first displayed time in the database
	 * @param messageId of the message
	 */
	public suspend fun setMessageShown(
		messageId: String,
		firstShown: Instant
	) {
		inAppMessageQueries.messageShown(
			firstShownMillis = firstShown,
			messageId = InAppMessageId(messageId)
		)
	}

	/**
	 * Returns whether the given message was shown by checking the first displayed time
	 * @param messageId of the message
	 */
	public fun wasMessageShown(
		messageId: String
	): Flow<Boolean> {
		return inAppMessageQueries.message(InAppMessageId(messageId))
			.toFlow()
			.mapToOneOrNull()
			.map {
				// False both for an unknown id and for a stored message with no first-shown time.
				it?.firstShownMillis != null
			}
	}
}

/*
 * Wraps a single message UUID so it can travel as JSON: toJson serializes the instance and
 * createFromJson reads one back, both through JsonUtils.
 */
package com.solveren.wlc.privatemessage.model;

import com.solveren.common.utils.JsonUtils;

import java.util.UUID;

public class CoachPrivateMessageCloudMessage {

	private UUID messageUuid;
	
	public CoachPrivateMessageCloudMessage() {}
	
	public CoachPrivateMessageCloudMessage(UUID messageUuid) {
		this.messageUuid = messageUuid;
	}
	
	public static CoachPrivateMessageCloudMessage createFromJson(String messageJson) {
		return JsonUtils.fromJsonNoRethrow(messageJson, CoachPrivateMessageCloudMessage.class);
	}

	public UUID getMessageUuid() {
		return messageUuid;
	}
	
	public String toJson() {
		return JsonUtils.toJsonNoRethrow(this);
	}

}

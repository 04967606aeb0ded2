/*
 * Two message kinds, Card and Modal, stored with each saved message row.
 */
package com.solveren.inappmessages.data

public enum class MessageType {
	Card,
	Modal
}

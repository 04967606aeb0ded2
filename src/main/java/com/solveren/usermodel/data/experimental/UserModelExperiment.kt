/*
 * Defines a user model experiment as anything that encodes itself into a protobuf message.
 */
package com.solveren.usermodel.data.experimental

import com.solveren.usermodel.data.common.ProtoEncodable

import pbandk.Message

interface UserModelExperiment<T : Message> : ProtoEncodable<T>

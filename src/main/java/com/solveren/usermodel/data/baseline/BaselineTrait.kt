package com.solveren.usermodel.data.baseline

import pbandk.Message

/** Marker for baselined user model data backed by a proto message. */
interface BaselineTrait<T : Message>

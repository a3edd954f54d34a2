package com.lanvora.sharedlibs.analytics.backend.repository.model.mappers

import com.google.protobuf.Timestamp
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import lanvora.services.event.api.EventServiceApi.Event

/**
 * The wire event: name, time in whole seconds and the params as strings (null values left out).
 */
internal fun EventEntity.toProto(): Event = Event.newBuilder()
    .setEventName(eventName)
    .setTimestamp(Timestamp.newBuilder().setSeconds(timeStampInSeconds).build())
    .putAllParams(params.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap())
    .build()

package com.lanvora.headlines.v2.core.analytics

/** The kind of control a tracked click came from, as the events name it. */
enum class ClickEventType(val title: String) {
    Button("button"),
}

package com.lanvora.sharedlibs.analytics.analytics.backend.data.cache;

public final class R {
}

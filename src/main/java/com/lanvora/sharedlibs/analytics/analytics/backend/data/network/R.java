package com.lanvora.sharedlibs.analytics.analytics.backend.data.network;

public final class R {
}

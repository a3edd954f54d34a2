package com.lanvora.sharedlibs.analytics.backend.core;

public final class R {
}

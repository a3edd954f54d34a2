package com.lanvora.sharedlibs.analytics.backend;

public final class R {
}

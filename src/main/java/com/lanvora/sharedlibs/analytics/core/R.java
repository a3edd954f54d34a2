package com.lanvora.sharedlibs.analytics.core;

public final class R {
}

package com.lanvora.sharedlibs.analytics.firebase;

public final class R {
}

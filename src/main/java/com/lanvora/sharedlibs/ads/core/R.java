package com.lanvora.sharedlibs.ads.core;

public final class R {
}

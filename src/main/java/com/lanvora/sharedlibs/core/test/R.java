package com.lanvora.sharedlibs.core.test;

public final class R {
}

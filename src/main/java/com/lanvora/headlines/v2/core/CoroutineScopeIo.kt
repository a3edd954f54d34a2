package com.lanvora.headlines.v2.core

import javax.inject.Qualifier

/** Marks the application-wide CoroutineScope that runs on the IO dispatcher. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineScopeIo

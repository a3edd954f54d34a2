package com.valsaro.dm.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The coroutine scope the scope checks and processors run in. */
class ScopeFactory : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    companion object {
        fun scope(unit: Unit): CoroutineScope = ScopeFactory()

        fun scopeOf(scope: CoroutineScope): CoroutineScope = scope
    }
}

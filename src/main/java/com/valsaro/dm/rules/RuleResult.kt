package com.valsaro.dm.rules

/** Answer of a scope rule for a calling app. */
sealed class RuleResult {
    data class Success(val allowedTelecomIdentifiers: List<String> = emptyList()) : RuleResult()
    data class Failure(val message: String) : RuleResult()
}

/*
 * Wraps a domain value as Success, or a classified failure reason as Failure.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResult<DomainT> {
    data class Success<DomainT>(val value: DomainT) : DomainResult<DomainT>()
    data class Failure<DomainT>(val failureReason: DomainResultFailureReason) : DomainResult<DomainT>()
}

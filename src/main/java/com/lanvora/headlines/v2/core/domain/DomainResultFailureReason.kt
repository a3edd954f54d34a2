/*
 * Classifies a failure as network or internal, each carrying an optional Throwable cause.
 */
package com.lanvora.headlines.v2.core.domain

sealed class DomainResultFailureReason(open val error: Throwable?) {
    class NetworkError(override val error: Throwable?) : DomainResultFailureReason(error)
    class InternalError(override val error: Throwable?) : DomainResultFailureReason(error)
}

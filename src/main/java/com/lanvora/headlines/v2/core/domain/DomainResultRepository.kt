package com.lanvora.headlines.v2.core.domain

/** A repository that answers a request with a [DomainResult]. */
interface DomainResultRepository<ParamsT, DomainT> {
    suspend fun getDomainResult(params: ParamsT): DomainResult<DomainT>
}

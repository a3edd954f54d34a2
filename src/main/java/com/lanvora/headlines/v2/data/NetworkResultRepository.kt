/*
 * Joins NetworkRepository's authenticated call flow to the DomainResultRepository contract and
 * adds no members, leaving both to subclasses.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.domain.DomainResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource

public abstract class NetworkResultRepository<ParamsT, DomainT>(
    cacheSessionDataSource: CacheSessionDataSource
) : NetworkRepository<ParamsT>(cacheSessionDataSource), DomainResultRepository<ParamsT, DomainT>

package com.lanvora.headlines.v2.core.utils

import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse an instance but does not guarantee a single one.
 */
@Reusable
class AndroidVersionUtil @Inject constructor()

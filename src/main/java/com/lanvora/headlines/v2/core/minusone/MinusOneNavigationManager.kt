package com.lanvora.headlines.v2.core.minusone

/** The minus-one page's navigation; MinusOneNavigationManagerImpl, its one implementation, adds no members. */
interface MinusOneNavigationManager

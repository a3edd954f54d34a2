package com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen

/** The lockscreen modular feed takes no parameters beyond the app context. */
class LockscreenModularRequestParam

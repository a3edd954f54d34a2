package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

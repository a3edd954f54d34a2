package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers

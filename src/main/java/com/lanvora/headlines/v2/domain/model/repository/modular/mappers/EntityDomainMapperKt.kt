package com.lanvora.headlines.v2.domain.model.repository.modular.mappers

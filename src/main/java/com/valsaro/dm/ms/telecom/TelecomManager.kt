package com.valsaro.dm.ms.telecom

/** Telecom identifiers of the device and SIM. */
interface TelecomManager

package com.valsaro.dm.ms.manifest

/** Manifest statistics of installed apps. */
interface ManifestManager

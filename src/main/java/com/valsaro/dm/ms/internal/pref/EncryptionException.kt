package com.valsaro.dm.ms.internal.pref

/** A failure to encrypt or decrypt a secure preference. */
class EncryptionException(message: String, cause: Throwable) : Exception(message, cause)

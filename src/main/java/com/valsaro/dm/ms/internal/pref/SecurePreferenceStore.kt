/*
 * Stores a token AES/CBC-encrypted in a private preferences file, next to a plain issued-time
 * value, using a key kept in the Android keystore under one alias. Callers share one instance from
 * getInstance. setToken passes the value through encrypt, which gets the key from getMasterKey;
 * that key is created on first use. decrypt splits the stored IV-plus-ciphertext layout and
 * reverses it with the same key. If encryption fails in setToken, the secure file is wiped and the
 * key deleted, so the next write starts from an empty file and a new key.
 */
package com.valsaro.dm.ms.internal.pref

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import timber.log.Timber

internal class SecurePreferenceStore(private val context: Context) {
    /**
     * Separate general-purpose preferences file, exposed to callers; none of the token methods
     * here read or write it.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("ms", Context.MODE_PRIVATE)

    /**
     * Same file name as SECURE_PREFERENCE_FILENAME, which clear() deletes from disk. The token is
     * stored here encrypted and the issued time as a plain long.
     */
    val securePreferences: SharedPreferences = context.getSharedPreferences("ms_deg", Context.MODE_PRIVATE)

    fun setToken(value: String) {
        // An empty value removes the stored token rather than encrypting an empty string.
        if (value.isEmpty()) {
            securePreferences.edit { remove(KEY_TOKEN) }
            return
        }

        try {
            val encrypted = encrypt(value)
            securePreferences.edit { putString(KEY_TOKEN, encrypted) }
        } catch (e: EncryptionException) {
            Timber.d(e, "failed to encrypt")
            clear()
            deleteMasterKey()
        }
    }

    fun setTokenIssued(value: Long) {
        securePreferences.edit {
            // Long.MIN_VALUE removes the stored value
            if (value == Long.MIN_VALUE) {
                securePreferences.edit { remove(KEY_TOKEN_ISSUED) }
                return
            }
            securePreferences.edit { putLong(KEY_TOKEN_ISSUED, value) }
        }
    }

    fun clear() {
        // Inside edit the receiver is the Editor, so this clear() empties the entries instead of
        // calling the class's clear() again. The file itself is then deleted.
        securePreferences.edit {
            clear()
        }
        context.deleteSharedPreferences(SECURE_PREFERENCE_FILENAME)
    }

    companion object {
        /**
         * Keystore alias shared by getMasterKey, createMasterKey and deleteMasterKey; changing it
         * orphans any key already created.
         */
        private const val KEY_MASTER = "_deg_master_key_"
        private const val KEY_TOKEN = "deg_token"
        private const val KEY_TOKEN_ISSUED = "deg_token_issued"
        private const val KEYSTORE_NAME = "AndroidKeyStore"

        private const val SECURE_PREFERENCE_FILENAME = "ms_deg"
        /**
         * Length of the IV prefix that decrypt splits off. It matches the 16-byte IV that AES-CBC
         * produces in encrypt.
         */
        private const val IV_SIZE_BYTES = 16

        val lock = Any()

        @Volatile
        var instance: SecurePreferenceStore? = null

        /**
         * Fetch the [SecurePreferenceStore] instance.
         *
         * The constructor will be invoked only once.
         */
        fun getInstance(context: Context): SecurePreferenceStore {
            // The unlocked check skips synchronizing once an instance exists. @Volatile makes the
            // write visible across threads.
            if (instance == null) {
                synchronized(lock) {
                    // The re-check under the lock stops two callers that both passed the first
                    // check from each constructing a store.
                    if (null == instance) {
                        // Only the first caller's context is kept; contexts passed on later calls
                        // are ignored.
                        instance = SecurePreferenceStore(context)
                    }
                }
            }
            return instance!!
        }

        fun encrypt(value: String): String {
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                // No IV is passed, so the cipher generates a fresh one for each call. The key
                // requires randomized encryption, and that IV is read back below through
                // cipher.iv.
                cipher.init(Cipher.ENCRYPT_MODE, getMasterKey())

                val encrypted = cipher.doFinal(value.toByteArray())

                val bout = ByteArrayOutputStream()
                // The layout is IV, then ciphertext, Base64 without line breaks. For example, a
                // 5-byte token pads to one 16-byte block, giving 16+16=32 bytes, which is 44
                // Base64 characters.
                bout.write(cipher.iv)
                bout.write(encrypted)
                val bytes = bout.toByteArray()
                return Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                // Every failure, including keystore errors already wrapped by getMasterKey,
                // surfaces as EncryptionException, which setToken catches.
                throw EncryptionException(e.message ?: "Could not encrypt value", e)
            }
        }

        fun decrypt(value: String): String {
            try {
                val decoded = Base64.decode(value, Base64.NO_WRAP)

                return ByteArrayInputStream(decoded).use { bin ->
                    // Read the iv from the array, then decrypt the rest
                    val iv = ByteArray(IV_SIZE_BYTES)
                    // The first 16 bytes become the IV; readBytes then returns everything after
                    // them as the ciphertext.
                    bin.read(iv)
                    val toDecrypt = bin.readBytes()

                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    val masterKey = getMasterKey()
                    cipher.init(Cipher.DECRYPT_MODE, masterKey, IvParameterSpec(iv))

                    val decrypted = cipher.doFinal(toDecrypt)
                    // Kotlin's toByteArray and String(bytes) both default to UTF-8, so the round
                    // trip returns the original text.
                    val result = String(decrypted)

                    return result
                }
            } catch (e: Exception) {
                throw EncryptionException(e.message ?: "Could not decrypt value", e)
            }
        }

        private fun getMasterKey(): SecretKey {
            try {
                val keyStore = KeyStore.getInstance(KEYSTORE_NAME)
                keyStore.load(null)

                // A missing alias yields null. Any entry that is not a secret key is treated like
                // a missing one and replaced by a newly created key.
                val entry = keyStore.getEntry(KEY_MASTER, null)

                val key = (entry as? KeyStore.SecretKeyEntry)?.secretKey
                if (key != null) {
                    return key
                }
                return createMasterKey()
            } catch (e: Exception) {
                throw EncryptionException(e.message ?: "keystore could not provide key", e)
            }
        }

        fun deleteMasterKey() {
            try {
                val keyStore = KeyStore.getInstance(KEYSTORE_NAME)
                keyStore.load(null)
                // Errors are only logged, so callers carry on even if the key is still present.
                keyStore.deleteEntry(KEY_MASTER)
            } catch (e: Exception) {
                Timber.d(e, "unable to remove key")
            }
        }

        private fun createMasterKey(): SecretKey {
            try {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES)
                // The purposes, block mode and padding must match the AES/CBC/PKCS7Padding
                // transformation that encrypt and decrypt request.
                val builder = KeyGenParameterSpec.Builder(KEY_MASTER, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                builder.setRandomizedEncryptionRequired(true)
                keyGen.init(builder.build())
                return keyGen.generateKey()
            } catch (e: Exception) {
                throw EncryptionException(e.message ?: "keystore could not create key", e)
            }
        }
    }
}

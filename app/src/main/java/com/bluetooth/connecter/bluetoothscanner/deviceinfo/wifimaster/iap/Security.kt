/*
 * Verifies a purchase in three steps: verifyPurchase rejects empty input, generatePublicKey turns
 * the base64 key into an RSA X.509 public key, and verify checks a SHA1withRSA signature over the
 * signed data. Failures are split by cause: a malformed key throws IOException, a malformed or
 * non-matching signature gives false, and a missing algorithm becomes an unchecked
 * RuntimeException.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signed data against the app's base64-encoded RSA public key.
 */
object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * Throws IOException when the key is not a valid base64 X.509 RSA key, so a placeholder key
     * never verifies anything.
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty argument returns false before the key is parsed, so empty input never reaches
        // the exceptions below.
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            return false
        }
        return verify(generatePublicKey(base64PublicKey), signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        return try {
            // Base64.decode throws IllegalArgumentException on bad input, which the last catch
            // turns into IOException.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // Wrapped as unchecked, so callers handling only the declared IOException will not
            // catch it.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        } catch (e: IllegalArgumentException) {
            throw IOException("Key is not base64: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = try {
            // Unlike a bad key, a signature that is not valid base64 yields false instead of an
            // exception.
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
            verifier.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so the signature must have been made over the
            // UTF-8 bytes.
            verifier.update(signedData.toByteArray())
            verifier.verify(signatureBytes)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            // A key unusable for verifying, or a signature of the wrong form, counts as a failed
            // check, not an error.
            false
        } catch (e: SignatureException) {
            false
        }
    }
}

/*
 * One stateless call rebuilds an RSA public key from the Base64 X.509 text, runs the signed text
 * through a SHA1withRSA verifier and compares it with the decoded signature, so any failure comes
 * back as false instead of an exception.
 */
package com.example.rokutv.Premium.Objects

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a Play purchase: the signature must be a SHA1withRSA signature of the purchase JSON by
 * the app's public key (Base64, X.509). Anything that does not verify is not a purchase.
 */
object Verify {
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty argument gives false before a key or verifier is built.
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            val verifier = Signature.getInstance("SHA1withRSA")
            verifier.initVerify(key)
            verifier.update(signedData.toByteArray())
            verifier.verify(Base64.decode(signature, Base64.DEFAULT))
        } catch (e: Exception) {
            // Bad Base64, a malformed key and a missing algorithm all end here as false.
            false
        }
    }
}

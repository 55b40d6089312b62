/*
 * Signs a JSON payload: an HMAC-SHA1 of the object's exact text, keyed with the given string.
 */
package ru.bratanor.cabman.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Request signature: HMAC-SHA1 of this JSON's text with the given key, as lowercase hex.
 */
fun JSONObject.getSha1(key: String): String {
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
    // The digest covers toString()'s exact UTF-8 bytes, so a verifier must hash the same text.
    // Each of the 20 bytes prints as two hex digits, negatives included, giving 40 characters.
    return mac.doFinal(toString().toByteArray()).joinToString("") { "%02x".format(it) }
}

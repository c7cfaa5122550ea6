/*
 * XOR is symmetric per character, so applying it twice with the same key restores the input.
 */
package app.auth.store

/** 各文字をキー文字列の文字(キー長で循環)と排他的OR(^)して復号する */
object XorDecryptor {

    operator fun invoke(decrypt: String, key: String): String {
        val keys = key.toCharArray()
        val builder = StringBuilder()
        for (i in decrypt.indices) {
            // Example: at i = 5 with a three-character key, key index 5 % 3 = 2 is used.
            builder.append(decrypt[i].code.xor(keys[i % keys.size].code).toChar())
        }
        return builder.toString()
    }
}

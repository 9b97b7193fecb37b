package app.network.crypto

import app.net.api.ConfigKeys
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** AES decryption of response bodies with the app key setting. */
object AesCipher {
    fun decrypt(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key is the app key setting's UTF-8 bytes. There must be 16, 24 or 32 of them, or
        // init throws.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(ConfigKeys.instance.getAppKey().toByteArray(), "AES"))
        return cipher.doFinal(data)
    }
}

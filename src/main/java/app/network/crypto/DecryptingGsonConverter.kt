/*
 * Turns a Retrofit response body into R in three steps: it reads all the bytes, Base64-decodes
 * them with NO_WRAP and passes them to AesCipher.decrypt, then parses the decrypted text as JSON
 * with the given adapter.
 */
package app.network.crypto

import android.util.Base64
import android.util.Log
import app.network.crypto.AesCipher
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class DecryptingGsonConverter<R>(
    val gson: Gson,
    val adapter: TypeAdapter<R>,
    val isDebug: Boolean
) : Converter<ResponseBody, R?> {
    override fun convert(value: ResponseBody): R? {
        val originData = value.bytes()
        val decodeData = AesCipher.decrypt(Base64.decode(originData, Base64.NO_WRAP))

        if (isDebug) {
            Log.d(
                "__debug_encrypt_decode",
                "originData = ${String(originData)}, decodeData = ${String(decodeData)}"
            )
        }

        // The nullable R lets a decrypted JSON null come back as null.
        return adapter.fromJson(String(decodeData))
    }

}

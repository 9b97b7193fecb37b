package app.net.api

/**
 * Server address and keys. Each is a setting read from a Java System property; the server
 * defaults to the loopback address (no trailing slash: callers append paths).
 */
class ConfigKeys private constructor() {
    /**
     * Each getter reads its property on every call, so a value set at runtime is seen by the next
     * call.
     */
    fun getServerUrl(): String = System.getProperty("nock.server", "http://127.0.0.1:8080")
    fun getApiKey(): String = userAgreement()
    fun getApiSecret(): String = privacyPolicy()
    /**
     * Falls back to the server URL when nock.share is unset.
     */
    fun getChannelId(): String = System.getProperty("nock.share", getServerUrl())
    /**
     * AesCipher builds its decryption key from this value's bytes.
     */
    fun getAppKey(): String = System.getProperty("nock.appkey", "")
    fun getSignKey(): String = System.getProperty("nock.signkey", "")

    companion object {
        @JvmField
        val instance = ConfigKeys()

        fun userAgreement(): String = System.getProperty("nock.agreement", instance.getServerUrl() + "/agreement")
        fun privacyPolicy(): String = System.getProperty("nock.privacy", instance.getServerUrl() + "/privacy")
    }
}

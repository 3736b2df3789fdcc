package app.common

/**
 * Settings for the AES/CBC decryption of the welfare buttons' params (WelfareChildAdapter).
 */
object CryptoConfig {
    /** The 16-byte CBC initialisation vector; a placeholder like the key beside it. */
    @JvmField
    val iv: ByteArray = "REPLACE_WITH_IV_".toByteArray()
}

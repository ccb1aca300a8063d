package unnamed

import java.util.Base64

/**
 * Decodes the base64 text of the server's audio clips.
 */
class BASE64Decoder {
    fun decodeBuffer(text: String): ByteArray = Base64.getMimeDecoder().decode(text)
}

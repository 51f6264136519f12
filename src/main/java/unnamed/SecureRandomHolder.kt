/*
 * Gives out new byte arrays of a fixed length, each one filled from a single SecureRandom.
 */
package unnamed

import java.security.SecureRandom

/** Source of [size]-byte random nonces. */
class SecureRandomHolder(private val size: Int) {
    private val random = SecureRandom()

    fun isReady(): Boolean = true

    fun next(): ByteArray = ByteArray(size).also { random.nextBytes(it) }
}

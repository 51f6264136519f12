package unnamed

/** Orders keys byte by byte as unsigned values, a shorter prefix first; breaks dial and talk ties. */
object KeyComparator : Comparator<ByteArray> {
    override fun compare(a: ByteArray, b: ByteArray): Int {
        for (i in 0 until minOf(a.size, b.size)) {
            val diff = (a[i].toInt() and 0xff) - (b[i].toInt() and 0xff)
            if (diff != 0) return diff
        }
        return a.size - b.size
    }
}

typealias AddressCompare = KeyComparator

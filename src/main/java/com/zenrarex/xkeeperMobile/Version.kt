package com.zenrarex.xkeeperMobile

class Version(val version: String) : Comparable<Version> {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (Version::class.java != other.javaClass) return false
        // Equality follows compareTo, so "1.0" equals "1.0.0", and "1.x" equals "1.0".
        return compareTo(other as Version) == 0
    }

    // Hashes the numeric segments without trailing zeros, so versions that compare equal hash alike.
    override fun hashCode(): Int =
        version.split(".").map { it.toIntOrNull() ?: 0 }.dropLastWhile { it == 0 }.hashCode()

    /**
     * Segments compare as numbers, not text: "1.10" is greater than "1.9".
     */
    override fun compareTo(other: Version): Int {
        val lhs = this.version.split(".")
        val rhs = other.version.split(".")

        val maxLength = maxOf(lhs.size, rhs.size)

        // Missing or non-numeric segments count as 0
        for (i in 0 until maxLength) {
            val l = lhs.getOrNull(i)?.toIntOrNull() ?: 0
            val r = rhs.getOrNull(i)?.toIntOrNull() ?: 0
            if (l < r) return -1
            if (l > r) return 1
        }

        return 0
    }
}

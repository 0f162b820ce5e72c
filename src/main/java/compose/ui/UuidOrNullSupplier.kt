/*
 * Supplies either a fresh random UUID string or null, depending on the kind fixed when the
 * instance is built.
 */
package compose.ui

import java.util.UUID

internal class UuidOrNullSupplier(private val kind: Int) : () -> Any? {
    companion object {
        @JvmField
        val uuidSupplier = UuidOrNullSupplier(0)

        @JvmField
        val nullSupplier = UuidOrNullSupplier(1)

        @JvmField
        val otherNullSupplier = UuidOrNullSupplier(2)
    }

    /**
     * Kinds 1 and 2, like any other value, yield null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }
}

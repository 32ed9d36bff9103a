// Stands in for androidx.work.Data and workDataOf (WorkManager is served only as an AAR): a worker's
// input, output and progress as an immutable key/value map.
package androidx.work

import java.util.Collections

class Data private constructor(values: Map<String, Any?>) {
    private val values: Map<String, Any?> = Collections.unmodifiableMap(LinkedHashMap(values))

    val keyValueMap: Map<String, Any?> get() = values

    fun getString(key: String): String? = values[key] as? String

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    override fun equals(other: Any?): Boolean = other is Data && other.values == values

    override fun hashCode(): Int = values.hashCode()

    override fun toString(): String = "Data $values"

    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        /**
         * Any value type is stored here, whereas the library's put throws an
         * IllegalArgumentException for a type that Data cannot hold.
         */
        fun put(key: String, value: Any?): Builder {
            values[key] = value
            return this
        }

        fun putString(key: String, value: String?): Builder = put(key, value)

        fun putBoolean(key: String, value: Boolean): Builder = put(key, value)

        fun putAll(data: Data): Builder {
            values.putAll(data.values)
            return this
        }

        fun build(): Data = Data(values)
    }

    companion object {
        @JvmField
        val EMPTY: Data = Builder().build()
    }
}

fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) builder.put(key, value)
    return builder.build()
}

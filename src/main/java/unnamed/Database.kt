package unnamed

/**
 * A database reached through its data-access object. Each write is answered by a query to await;
 * a batch query is awaited as a whole.
 */
interface Database {
    fun dao(): Dao

    interface Dao {
        fun update(values: Map<*, *>, filter: Filter, options: Options): Query

        fun batch(inserts: List<*>, updates: List<*>, deletes: List<*>): Query
    }

    interface Query {
        suspend fun await(): Any?
    }

    interface QueryImpl : Query {
        suspend fun awaitAll(): Any?
    }

    /** Which rows an update changes. */
    interface Filter

    /** How an update is written. */
    interface Options
}

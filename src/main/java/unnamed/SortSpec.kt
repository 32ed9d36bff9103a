package unnamed

/** A folder's sort: field is "Date", "Original date", "Name", "Size" or "Type". */
data class SortSpec(val field: String, val ascending: Boolean)

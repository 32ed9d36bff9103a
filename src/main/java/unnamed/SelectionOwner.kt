package unnamed

/**
 * The owner of a text selection over selectable texts: its text classifier (null when there is
 * none), the registry of selectables and the current selection, the selections it handed out, and
 * the classification request still pending.
 */
class SelectionOwner(
    @JvmField val scope: SmartTextClassifier?,
    @JvmField val result: Registry,
) {
    @JvmField val classifier: MutableList<Any?> = ArrayList()
    @JvmField var pending: Any? = null

    /** The selectables by id, and the selection map (selectable id to Selection) as state. */
    class Registry(
        @JvmField val map: Map<Long, Any?>,
        @JvmField val selection: MutableState,
    )

    /** One selectable text (id is the text itself) with its text layouts. */
    class Selectable(@JvmField val id: Any?, @JvmField val items: List<Any?>)

    /** A text layout: the text direction at an offset. */
    fun interface Layout {
        fun directionAt(offset: Int): Any?
    }

    /** One end of a selection: the direction at offset in the selectable with the given id. */
    class Anchor(@JvmField val direction: Any?, @JvmField val offset: Int, @JvmField val selectableId: Long)

    class Selection(@JvmField val start: Anchor, @JvmField val end: Anchor, @JvmField val handlesCrossed: Boolean)
}

// Stands in for androidx.compose.foundation.lazy.LazyColumn: every item composed, each in a group keyed by its key.
@file:JvmName("LazyDslKt")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: LazyItemScope.(Int) -> Unit)
}

/**
 * This List overload takes no contentType, which Compose's items overload accepts.
 */
inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((T) -> Any)? = null, crossinline itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

private class Collected : LazyListScope, LazyItemScope {
    val keys = ArrayList<Any?>()
    val contents = ArrayList<() -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        keys.add(key)
        contents.add { content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            keys.add(key?.invoke(i))
            contents.add { itemContent(i) }
        }
    }
}

/**
 * state may be null in this stub and nothing is remembered, whereas Compose defaults it to
 * rememberLazyListState().
 */
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, content: LazyListScope.() -> Unit) {
    val c = currentComposer
    c.emitNode("LazyColumn").setModifier(modifier)
    val scope = Collected()
    scope.content()
    state?.itemCount = scope.contents.size
    for (i in scope.contents.indices) {
        c.startMovableGroup(-1, scope.keys[i] ?: i)
        scope.contents[i]()
        c.end(false)
    }
    c.end(true)
}

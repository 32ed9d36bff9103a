// Stands in for androidx.compose.runtime (state, remember, effects) over the stand-in composer: without the Compose
// compiler, composables here run through the composer that is composing (unnamed.Composer.current()).
@file:JvmName("RuntimeKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import unnamed.Composer
import unnamed.Effects
import unnamed.SnapshotState
import unnamed.StatePolicy

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

interface State<out T> {
    val value: T
}

/**
 * There is no component1 or component2 in this stub, so destructuring a MutableState into value
 * and setter works in Compose but not here.
 */
interface MutableState<T> : State<T> {
    override var value: T
}

interface MutableIntState : MutableState<Int> {
    var intValue: Int
}

interface MutableLongState : MutableState<Long> {
    var longValue: Long
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

/**
 * An empty marker in this stub; Compose's policy declares equivalent and merge, and state writes
 * consult it.
 */
interface SnapshotMutationPolicy<T>

private object StructuralPolicy : SnapshotMutationPolicy<Any?>
private object ReferentialPolicy : SnapshotMutationPolicy<Any?>

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialPolicy as SnapshotMutationPolicy<T>

/**
 * Only the referential policy is told apart. Structural and custom policies both become
 * StatePolicy.DEFAULT, so a custom policy's rules have no effect here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotState(value, if (policy === ReferentialPolicy) StatePolicy.REFERENTIAL else StatePolicy.DEFAULT) as MutableState<T>

private class IntStateImpl(initial: Int) : MutableIntState {
    private val state = mutableStateOf(initial)
    override var value: Int
        get() = state.value
        set(v) { state.value = v }
    override var intValue: Int
        get() = state.value
        set(v) { state.value = v }
}

private class LongStateImpl(initial: Long) : MutableLongState {
    private val state = mutableStateOf(initial)
    override var value: Long
        get() = state.value
        set(v) { state.value = v }
    override var longValue: Long
        get() = state.value
        set(v) { state.value = v }
}

private class FloatStateImpl(initial: Float) : MutableFloatState {
    private val state = mutableStateOf(initial)
    override var value: Float
        get() = state.value
        set(v) { state.value = v }
    override var floatValue: Float
        get() = state.value
        set(v) { state.value = v }
}

fun mutableIntStateOf(value: Int): MutableIntState = IntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = LongStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateImpl(value)

fun <K, V> mutableStateMapOf(): SnapshotStateMap<K, V> = SnapshotStateMap()

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): SnapshotStateMap<K, V> =
    SnapshotStateMap<K, V>().also { map -> pairs.forEach { (k, v) -> map[k] = v } }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun MutableIntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun MutableLongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue

operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) {
    longValue = value
}

operator fun MutableFloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

/** Recomputed on every read (the stand-in recomposes the whole tree anyway). */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/** The composer of the composition running now. */
val currentComposer: Composer
    get() = Composer.current() ?: error("not in a composition")

/** Runs [block] in a group keyed by the class of [site] (each Kotlin lambda is its own class, so each call site is a key). */
inline fun <R> group(site: Any, block: (Composer) -> R): R {
    val c = currentComposer
    c.startReplaceGroup(site.javaClass.name.hashCode())
    try {
        return block(c)
    } finally {
        c.end(false)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = group(calculation) { c ->
    var invalid = false
    for (k in keys) invalid = invalid or c.changed(k)
    var v = c.rememberedValue()
    if (invalid || v === Composer.EMPTY) {
        v = calculation()
        c.updateRememberedValue(v)
    }
    v as T
}

fun <T> remember(calculation: () -> T): T = remember(*emptyArray<Any?>(), calculation = calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = remember(*arrayOf(key1), calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = remember(*arrayOf(key1, key2), calculation = calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remember(*arrayOf(key1, key2, key3), calculation = calculation)

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> = group(StructuralPolicy) { c ->
    SnapshotState.remember(newValue, c) as State<T>
}

fun rememberCoroutineScope(): CoroutineScope = group(ReferentialPolicy) { c ->
    var v = c.rememberedValue()
    if (v === Composer.EMPTY) {
        v = Effects.rememberScope(c)
        c.updateRememberedValue(v)
    }
    v as CoroutineScope
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = group(block) { c ->
    Effects.launchedEffect(keys, block, c)
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            onDisposeEffect()
        }
    }
}

interface DisposableEffectResult {
    fun dispose()
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) = group(effect) { c ->
    val run: (Any?) -> DisposableEffectResult = { DisposableEffectScope().effect() }
    Effects.disposableEffect(keys, run, c)
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    DisposableEffect(*arrayOf(key1), effect = effect)

fun SideEffect(effect: () -> Unit) {
    Effects.sideEffect(effect, currentComposer)
}

/**
 * Lacks the awaitDispose that Compose's ProduceStateScope declares for cleanup when the producer
 * leaves.
 */
interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

/** In a group keyed by the producer's class (its call site), so two call sites never share their state. */
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> = group(producer) {
    val result = remember { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) {
        val scope = this
        val producing = object : ProduceStateScope<T>, MutableState<T> by result, CoroutineScope by scope {}
        producing.producer()
    }
    result
}

/** key(...) { }: the content in a group keyed by the values. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = currentComposer
    c.startMovableGroup(block.javaClass.name.hashCode(), keys.toList())
    try {
        return block()
    } finally {
        c.end(false)
    }
}

// Stands in for Compose's PointerEvent under the gesture code's names: its changes (items) and its type (code, also
// read as status: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll).
package unnamed

class FetchResult(@JvmField val items: List<SourceItem>, @JvmField val code: Int) {
    val status: Int get() = code
}

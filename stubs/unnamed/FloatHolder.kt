// Stands in for kotlin.jvm.internal.Ref.FloatRef under the name FloatHolder (what a fling's frames consumed so far).
package unnamed

class FloatHolder {
    @JvmField
    var value: Float = 0f
}

// Stands in for kotlin.jvm.internal.Ref.FloatRef under the name FloatBox: a float a lambda updates.
package unnamed

class FloatBox {
    @JvmField
    var value: Float = 0f
}

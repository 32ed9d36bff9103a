// Stands in for the holder of the animation spec SessionOperationLambda variant 2 animates its Animatable with
// (named only: nothing builds it).
package unnamed

class ProviderConfig(@JvmField val otp: Executor2?)

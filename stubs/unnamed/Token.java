package unnamed;

/** Stands in for kotlinx.coroutines' shared flow that owns GuardBase slots (passed to acquire and release; nothing is read). */
public interface Token {
}

package unnamed;

/** Stands in for Kotlin's KCallable under the name ReflectedCallable (callable references are their own reflected form; no member is called). */
public interface ReflectedCallable {
}

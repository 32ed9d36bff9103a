/*
 * Callable reference that stores a receiver, owning class, name, signature and top-level flag, and
 * resolves its declaration on demand: compute gives a PackageRef for top-level owners, otherwise
 * the class ReflectionSupport.classFor returns for the owner.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReferenceBase implements ReflectedCallable, Serializable {
    /**
     * Transient, so it is left out of serialization; nothing in this class assigns it.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    public ReflectedCallable computeReflected() {
        // getClass only forces a null check on the factory; this reference itself is returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    public final KDeclaration compute() {
        boolean topLevel = this.isTopLevel;
        Class cls = this.owner;
        if (topLevel) {
            ReflectionSupport.factory.getClass();
            return new PackageRef(cls);
        }
        return ReflectionSupport.classFor(cls);
    }
}

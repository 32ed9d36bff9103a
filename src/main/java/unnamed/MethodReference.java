/*
 * Calls a Kotlin method by reflection when the reference is invoked with zero or one argument.
 * callMethod first tries a public instance method with the reference's name and exactly that many
 * parameters on the bound receiver. Failing that, it calls a static name$default bridge, filling
 * in the missing parameters with zeros and a mask. Unchecked exceptions from the target are
 * rethrown unwrapped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to the method name of owner on receiver, called with as many arguments as
 * its arity. Where the method takes more parameters than that, its Kotlin $default bridge is
 * called, so the missing ones take their declared defaults. id tells the references apart.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0, Function1 {
    public final byte id;
    private final Class ownerClass;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
        this.ownerClass = owner;
    }

    @Override
    public final Object invoke() {
        return callMethod(new Object[0]);
    }

    @Override
    public final Object invoke(Object arg) {
        return callMethod(new Object[]{arg});
    }

    private Object callMethod(Object[] args) {
        Class owner = this.ownerClass;
        try {
            // The first public method, inherited ones included, that matches by name and count
            // wins; getMethods has no fixed order, so overloads with the same count are not told
            // apart.
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == args.length && !Modifier.isStatic(method.getModifiers())) {
                    return method.invoke(getBoundReceiver(), args);
                }
            }
            for (Method method : owner.getMethods()) {
                int count = method.getParameterCount();
                // The three extra bridge slots are the receiver, the mask and a trailing marker,
                // so a one-argument call needs a bridge with at least four parameters.
                if (method.getName().equals(getName() + "$default") && Modifier.isStatic(method.getModifiers()) && count >= args.length + 3) {
                    Object[] all = new Object[count];
                    all[0] = getBoundReceiver();
                    System.arraycopy(args, 0, all, 1, args.length);
                    Class[] types = method.getParameterTypes();
                    int mask = 0;
                    // Slot i holds parameter i-1 of the original method, so bit i-1 marks it as
                    // defaulted. For example, one argument and a six-parameter bridge fill slots 2
                    // and 3 and give mask 6.
                    for (int i = args.length + 1; i < count - 2; i++) {
                        all[i] = zero(types[i]);
                        mask |= 1 << (i - 1);
                    }
                    all[count - 2] = mask;
                    // The last slot is always passed as null.
                    all[count - 1] = null;
                    return method.invoke(null, all);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
        // Reached when neither an exact method nor a large enough bridge exists.
        throw new IllegalStateException("No method " + getName() + " on " + owner.getName());
    }

    /**
     * invoke rejects null for a primitive parameter, so each primitive type gets a boxed zero;
     * every other type gets null.
     */
    private static Object zero(Class type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == char.class) return (char) 0;
        return null;
    }
}

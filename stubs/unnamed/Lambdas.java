package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Kotlin's function-type invocation: calls a lambda of the app with the given arguments, through the
 * kotlin Function types or, for the app's own function look-alikes, the one public method of that arity.
 */
public final class Lambdas {
    private static final String[] NAMES = {"invoke", "render", "compose", "run", "call", "get", "apply", "g", "f", "h", "a"};

    private Lambdas() {
    }

    /**
     * A null function gives null here instead of being called, and an object that is not a Kotlin
     * FunctionN of that arity is still run through a public method found first by name, then by
     * arity alone, which a Kotlin function-type call never does.
     */
    public static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0<?>) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1<Object, ?>) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2<Object, Object, ?>) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3<Object, Object, Object, ?>) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) {
                    return ((Function4<Object, Object, Object, Object, ?>) fn).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            default:
                break;
        }
        Method m = find(fn.getClass(), args.length);
        if (m == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            m.setAccessible(true);
            return m.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unlike a direct Kotlin call, which lets a checked exception pass as it is, a checked
            // exception thrown by the lambda surfaces here wrapped in a RuntimeException;
            // unchecked exceptions and errors surface unwrapped.
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Method find(Class<?> type, int arity) {
        for (String name : NAMES) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity && !m.isBridge()) {
                    return m;
                }
            }
        }
        for (Method m : type.getMethods()) {
            if (m.getParameterCount() == arity && m.getDeclaringClass() != Object.class
                    && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    /** Whether {@code fn} is a lambda taking {@code arity} arguments. */
    public static boolean takes(Object fn, int arity) {
        if (fn instanceof ComposableBlock) {
            return takes(((ComposableBlock) fn).block, arity);
        }
        if (fn == null) return false;
        if (arity == 0 && fn instanceof Function0 || arity == 1 && fn instanceof Function1 || arity == 2 && fn instanceof Function2
                || arity == 3 && fn instanceof Function3 || arity == 4 && fn instanceof Function4) {
            return true;
        }
        for (String name : NAMES) {
            for (Method m : fn.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == arity) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether {@code value} looks like a lambda of the app (a function of any arity up to 4). */
    public static boolean isLambda(Object value) {
        if (value == null || value instanceof Composer || value instanceof Mod || value instanceof CharSequence
                || value instanceof Number || value instanceof Boolean) {
            return false;
        }
        if (value instanceof kotlin.Function || value instanceof ComposableBlock) {
            return true;
        }
        for (int i = 0; i <= 4; i++) {
            if (takes(value, i)) return true;
        }
        return false;
    }

    /** Runs composable content, with a scope receiver when the lambda takes one. */
    public static void content(Object content, Object scope, Composer composer) {
        if (content == null) return;
        if (takes(content, 3)) {
            call(content, scope, composer, 0);
        } else {
            call(content, composer, 0);
        }
    }

    /** Runs a composable lambda {@code (composer, changed)}. */
    public static void compose(Object content, Composer composer) {
        call(content, composer, 1);
    }
}

/*
 * Helpers that turn a message or value into a thrown exception, mostly IllegalStateException or
 * IllegalArgumentException. The two exceptions are warn, which logs under the "LifeDrive" tag, and
 * message, which gives an error's text.
 */
package unnamed;

import android.util.Log;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

/**
 * Failure helpers: each throws the exception its name stands for, except warn and message.
 */
public final class Checks {
    private Checks() {
    }

    /** Rethrows the failure a resumed coroutine was given; a plain value passes. */
    public static void unwrap(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The three parts are joined in order, so failKey("Key ", 5, " missing") throws
     * IllegalArgumentException("Key 5 missing").
     */
    public static void failKey(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }

    /**
     * The message comes before the value: failWith(3, "Bad size: ") gives "Bad size: 3".
     */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void unexpectedValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn(String message) {
        Log.w("LifeDrive", message);
    }

    /**
     * An exception made without a message still yields text, because toString falls back to its
     * class name.
     */
    public static String message(Throwable error) {
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}

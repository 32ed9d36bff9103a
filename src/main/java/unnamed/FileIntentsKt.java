/*
 * Gathers Android helpers: opening a file through FileProvider with a VIEW intent, sharing plain
 * text through a chooser, a clickable modifier, and an IO-dispatched file search. `isValidCid`
 * checks a string against three prefix, length and character-set forms. `callSuspendBlock` runs a
 * suspend block directly on the current thread for a scope coroutine and then settles that
 * coroutine's completion.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.internal.ScopeCoroutine;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class FileIntentsKt {
    public static final Modifier attachHandler(Modifier a, Function0 onClick) {
        // Appends an enabled Clickable to the modifier chain; the two null arguments are left
        // unset.
        return a.then(new Clickable(true, null, onClick, null));
    }

    public static final Object executeWithContext(AccountState syncManager, DriveObject item, String name, Continuation<? super Boolean> continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The search runs on the IO dispatcher, and its Boolean result reaches the caller through
        // the continuation.
        return Coroutines.withContext(Dispatchers.getIO(), new FileSearchCoroutine(item, syncManager, name, null), continuation);
    }

    /**
     * Three accepted forms: "Qm" and exactly 46 characters; 'b' with total length 10 to 128 and a
     * tail of lowercase a–z or 2–7; 'z' with the same length range and a tail from the first
     * alphabet. The empty string matches no prefix and returns false.
     */
    public static final boolean isValidCid(String str) {
        str.getClass();
        // The whole string, prefix included, is checked against the alphabet; 'Q' and 'm' are both
        // in it.
        if (StringsKt.startsWith(str, "Qm", false)) {
            if (str.length() != 46) {
                return false;
            }
            int i = 0;
            while (i < str.length()) {
                boolean invalid = false;
                if (!StringsKt.contains("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", str.charAt(i), false)) {
                    invalid = true;
                }
                if (invalid) {
                    return false;
                }
                i = i + 1 + 0;
            }
            return true;
        } else if (StringsKt.startsWith(str, 'b', false)) {
            int length = str.length();
            // The length includes the prefix, so "b" plus 9 valid characters passes and "b" plus
            // 128 fails.
            if (10 <= length && length < 129) {
                String body = StringsKt.drop(str, 1);
                int i = 0;
                while (i < body.length()) {
                    boolean invalid = false;
                    if (!StringsKt.contains("abcdefghijklmnopqrstuvwxyz234567", body.charAt(i), false)) {
                        invalid = true;
                    }
                    if (invalid) {
                        return false;
                    }
                    i = i + 1 + 0;
                }
                return true;
            }
            return false;
        } else if (!StringsKt.startsWith(str, 'z', false)) {
            return false;
        } else {
            int length = str.length();
            if (10 <= length && length < 129) {
                String body = StringsKt.drop(str, 1);
                int i = 0;
                while (i < body.length()) {
                    boolean invalid = false;
                    if (!StringsKt.contains("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", body.charAt(i), false)) {
                        invalid = true;
                    }
                    if (invalid) {
                        return false;
                    }
                    i = i + 1 + 0;
                }
                return true;
            }
            return false;
        }
    }

    public static final void openFile(Context context, File file, String str) {
        context.getClass();
        file.getClass();
        // The data URI comes from `getFileUri`, so the file must lie where the ".exports" provider
        // is configured; otherwise FileProvider throws IllegalArgumentException.
        context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(getFileUri(context, file), str).addFlags(268435457));
    }

    public static final Uri getFileUri(Context context, File file) {
        context.getClass();
        file.getClass();
        // The authority is the package name with ".exports" appended; for example, package
        // com.example.app gives com.example.app.exports.
        Uri c = FileProvider.getUriForFile(context, context.getPackageName() + ".exports", file);
        c.getClass();
        return c;
    }

    public static final void shareText(Context context, String str) {
        str.getClass();
        // The chooser title is resolved through StringResources; only the text is null-checked,
        // not the context.
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str), StringResources.getString("Share", new Object[0])).addFlags(268435456));
    }

    /**
     * Calls the block with the scope coroutine as its continuation. If the block suspends, or the
     * coroutine is still waiting on children, it returns COROUTINE_SUSPENDED. Otherwise it returns
     * the completed value or throws the failure cause.
     */
    public static final Object callSuspendBlock(ScopeCoroutine abstractContinuation, boolean throwOnOwnCancellation, Object obj, Function2 function2) {
        Object result;
        try {
            try {
                // lets the checked abort exception be caught below
                if (false) {
                    throw (DispatchException) null;
                }
                // A block that is already a continuation implementation is invoked directly; any
                // other block is wrapped first.
                if (function2 instanceof BaseContinuationImpl) {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
                    result = function2.invoke(obj, abstractContinuation);
                } else {
                    result = IntrinsicsKt.wrapWithContinuationImpl(function2, obj, abstractContinuation);
                }
            } catch (DispatchException jobCancellationException) {
                // A DispatchException is unwrapped: the coroutine is resumed with the cause as a
                // failure, and the cause is then thrown to the caller.
                abstractContinuation.resumeWith(new CompletedExceptionally(jobCancellationException.getCause(), false));
                throw jobCancellationException.getCause();
            } catch (Throwable th) {
                // Any other throwable becomes an exceptional result, so it goes through the
                // coroutine's completion rather than being thrown here.
                result = new CompletedExceptionally(th, false);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutineSingletons) {
                // Completion may be refused while children are still running; that case falls
                // through to returning the suspended marker.
                Object tryResume = abstractContinuation.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (tryResume != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    abstractContinuation.afterCompletionUndispatched();
                    if (tryResume instanceof CompletedExceptionally) {
                        if (!throwOnOwnCancellation) {
                            Throwable rootCause = ((CompletedExceptionally) tryResume).cause;
                            // With `throwOnOwnCancellation` false, a timeout raised by this same
                            // coroutine is not thrown; the block's own value is returned, or its
                            // own exception thrown.
                            if ((rootCause instanceof TimeoutCancellationException) && ((TimeoutCancellationException) rootCause).coroutine == abstractContinuation) {
                                if (result instanceof CompletedExceptionally) {
                                    throw ((CompletedExceptionally) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((CompletedExceptionally) tryResume).cause;
                    }
                    // A normal completion is unboxed from the job's internal state before it is
                    // returned.
                    result = JobSupportKt.unboxState(tryResume);
                    return result;
                }
            }
            return coroutineSingletons;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, is rethrown without
     * being declared; the RuntimeException return type lets callers write `throw`.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

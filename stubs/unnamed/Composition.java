package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for Compose's Composition and Recomposer: runs a root composable into a tree of UiNodes, and runs it
 * again on the main looper after any state write (one pending recomposition at a time).
 */
public final class Composition {
    private static final Set<Composition> ACTIVE = new LinkedHashSet<>();
    private static boolean posted;
    static Composition current;

    public final UiNode root = new UiNode("Root");
    public final Context androidContext;
    final CoroutineContext context;
    final LocalMap rootLocals;
    private final Job job;
    private final Composer composer;
    private final Composer.Group rootGroup = new Composer.Group(0, null, false);
    private Object content;
    private boolean dirty;
    private boolean composing;
    private final ArrayList<BackEntry> backHandlers = new ArrayList<>();

    public Composition(Context androidContext) {
        this.androidContext = androidContext;
        this.job = SupervisorKt.SupervisorJob(null);
        this.context = job.plus(Dispatchers.getMain());
        this.rootLocals = LocalMap.EMPTY_MAP;
        this.composer = new Composer(this);
    }

    public final void setContent(Object block) {
        content = block;
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        recompose();
    }

    /** Runs the root composable again, now. */
    public final void recompose() {
        if (content == null || composing) {
            dirty = true;
            return;
        }
        Composition outer = current;
        Composer outerComposer = Composer.current;
        current = this;
        Composer.current = composer;
        composing = true;
        try {
            do {
                dirty = false;
                root.children.clear();
                backHandlers.clear();
                composer.beginPass(rootGroup);
                composer.startReplaceGroup(100);
                Lambdas.call(content, composer, 1);
                composer.end(false);
                composer.endPass();
            } while (false);
        } finally {
            composing = false;
            current = outer;
            Composer.current = outerComposer;
        }
        if (dirty) {
            schedule();
        }
    }

    public final void dispose() {
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        composer.dispose(rootGroup);
        JobKt.cancel(context, null);
        content = null;
        root.children.clear();
    }

    /** The composition being composed on this thread, if any. */
    public static Composition current() {
        return current;
    }

    /** Marks every composition dirty and posts one recomposition to the main looper (state writes call it). */
    public static void schedule() {
        DefaultTrackingManager.stateWritten();
        synchronized (ACTIVE) {
            for (Composition c : ACTIVE) {
                c.dirty = true;
            }
            if (posted || ACTIVE.isEmpty()) {
                return;
            }
            posted = true;
        }
        new Handler(Looper.getMainLooper()).post(Composition::runPending);
    }

    /** Recomposes, now, every composition that a state write made dirty. */
    public static void runPending() {
        ArrayList<Composition> all;
        synchronized (ACTIVE) {
            posted = false;
            all = new ArrayList<>(ACTIVE);
        }
        for (Composition c : all) {
            if (c.dirty && !c.composing) {
                c.recompose();
            }
        }
    }

    final void addBackHandler(boolean enabled, Object onBack) {
        backHandlers.add(new BackEntry(enabled, onBack));
    }

    /** Runs the innermost (last composed) enabled back handler; false when there is none. */
    public final boolean handleBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            BackEntry e = backHandlers.get(i);
            if (e.enabled) {
                Lambdas.call(e.onBack);
                return true;
            }
        }
        return false;
    }

    static final class BackEntry {
        final boolean enabled;
        final Object onBack;

        BackEntry(boolean enabled, Object onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }
}

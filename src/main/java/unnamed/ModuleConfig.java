/*
 * Holds a kind byte fixed at construction and implements several callback interfaces. It computes
 * window bounds and display scale for a context, picks a clock by kind, logs module-install
 * failures, and gives fixed answers to several factory and predicate callbacks. It also fills an
 * encoder registry with a class-to-encoder mapping. Only currentTime reads the kind; every other
 * method behaves the same for all instances.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;

public final class ModuleConfig implements jb0, wg3, y34, px3, r50, yk4, CompletionCallback {
    /**
     * Shared instances cover kinds 2 to 6, 8 and 9, with k23 instances for kinds 0 to 3 declared
     * alongside them. None of these uses kind 21, so currentTime on any of them returns wall-clock
     * time.
     */
    public static final ModuleConfig typeTwo = new ModuleConfig((byte) 2);
    public static final ModuleConfig typeThree = new ModuleConfig((byte) 3);
    public static final ModuleConfig typeFour = new ModuleConfig((byte) 4);
    public static final ModuleConfig typeFive = new ModuleConfig((byte) 5);
    public static final ModuleConfig typeSix = new ModuleConfig((byte) 6);
    public static final k23 kindZero = new k23((byte) 0);
    public static final k23 kindOne = new k23((byte) 1);
    public static final k23 kindTwo = new k23((byte) 2);
    public static final k23 kindThree = new k23((byte) 3);
    public static final ModuleConfig typeEight = new ModuleConfig((byte) 8);
    public static final ModuleConfig typeNine = new ModuleConfig((byte) 9);
    public final byte kind;

    public ModuleConfig(byte kind) {
        this.kind = kind;
    }

    public ModuleConfig() {
        // Kind 10 falls into currentTime's default branch, so instances built this way return
        // epoch milliseconds.
        this.kind = 10;

        new bv1(16);
        long[] sharedArray = vz2.a;
        new SemanticsSet();
    }

    @Override
    public final WindowSize computeBounds(Context context, DensityProvider display) {
        Context activityOrUiContext = context;
        // Unwraps ContextWrapper layers until reaching an Activity, an InputMethodService, a
        // non-wrapper, or a wrapper whose base is null. Example: a ContextWrapper around an
        // Activity stops at the Activity after one step.
        while (activityOrUiContext instanceof ContextWrapper && !(activityOrUiContext instanceof Activity) && !(activityOrUiContext instanceof InputMethodService)) {
            Context baseContext = ((ContextWrapper) activityOrUiContext).getBaseContext();
            if (baseContext == null) break;
            activityOrUiContext = baseContext;
        }
        // Unwrapping ended outside any wrapper: fall back to the given context.
        if (!(activityOrUiContext instanceof ContextWrapper)) {
            activityOrUiContext = context;
        }
        // On SDK 30 and later the Api30Bounds implementation supplies the activity's current
        // bounds, and LegacyBounds does so below that. The scale comes from the DensityProvider
        // for the activity.
        if (activityOrUiContext instanceof Activity) {
            Activity activity = (Activity) activityOrUiContext;
            WindowBoundsProvider.DEFAULT.getClass();
            Api30Impl api30 = Build.VERSION.SDK_INT >= 30 ? Api30Bounds.INSTANCE : LegacyBounds.INSTANCE;
            return new WindowSize(new Bounds(api30.currentBounds(activity)), display.getScale(activity));
        } else if ((activityOrUiContext instanceof InputMethodService) || (activityOrUiContext instanceof Application)) {
            // The window service is read from the original context, not the unwrapped one.
            Display fallbackDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point size = new Point();
            fallbackDisplay.getRealSize(size);
            // The rectangle starts at the origin and spans the display's real size. Example: a
            // display reporting 1080 by 2400 gives Rect(0, 0, 1080, 2400).
            return new WindowSize(new Rect(0, 0, size.x, size.y), display.getScale(context));
        } else {
            // Any other context is reported through Checks, and the method falls through to return
            // null, so callers must handle a null WindowSize.
            Checks.report("Must provide a UiContext or Application Context");
            return null;
        }
    }

    @Override
    public final o32 empty() {
        return o32.p();
    }

    @Override
    public final qx3 newHolder() {
        return new mz1();
    }

    @Override
    public final void clearEntries(vg3 entries) {
        entries.clear();
    }

    @Override
    public final boolean matchesPair(Object obj, Object obj2) {
        // Always false, whatever the two objects are.
        return false;
    }

    @Override
    public final zl4 getUnusedComponent(Class cls) {
        // Any call throws, for every class.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class cls) {
        // Every class is reported as unsupported.
        return false;
    }

    public final long currentTime() {
        // Kind 21 returns milliseconds since boot from SystemClock.elapsedRealtime, which keeps
        // counting through deep sleep and is unaffected by wall-clock changes. Every other kind
        // returns epoch milliseconds from System.currentTimeMillis. Values from the two clocks
        // can't be compared or subtracted from each other.
        switch (this.kind) {
            case 21:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public final void onInstallFailure(Exception e) {
        // The failure is only logged under the OptionalModuleUtils tag; nothing is rethrown, so
        // callers continue as if the request had completed.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public final Object createInstance(su2 module) {
        // Passes a02.class to module.b and wraps whatever it returns in a new bt0 on each call.
        return new bt0(module.b(a02.class));
    }

    /**
     * Pairs each listed class with the INSTANCE singleton the registry should use for it, one
     * register call per class. Supporting another type means adding one more line here. Nothing is
     * registered until this method is called with a registry.
     */
    public void registerAdapters(EncoderRegistry m) {
        m.register(q65.class, yx4.INSTANCE);
        m.register(pa5.class, u35.INSTANCE);
        m.register(r65.class, ay4.INSTANCE);
        m.register(u65.class, dy4.INSTANCE);
        m.register(s65.class, cy4.INSTANCE);
        m.register(t65.class, ey4.INSTANCE);
        m.register(c55.class, gv4.INSTANCE);
        m.register(b55.class, dv4.INSTANCE);
        m.register(y55.class, dx4.INSTANCE);
        m.register(ba5.class, z25.INSTANCE);
        m.register(a55.class, bv4.INSTANCE);
        m.register(z45.class, yu4.INSTANCE);
        m.register(i85.class, u05.INSTANCE);
        m.register(nb5.class, pw4.INSTANCE);
        m.register(u55.class, vw4.INSTANCE);
        m.register(r55.class, nw4.INSTANCE);
        m.register(k85.class, v05.INSTANCE);
        m.register(y95.class, w25.INSTANCE);
        m.register(z95.class, x25.INSTANCE);
        m.register(bg3.class, v25.INSTANCE);
        m.register(b75.class, uy4.INSTANCE);
        m.register(ib5.class, ht4.INSTANCE);
        m.register(c75.class, wy4.INSTANCE);
        m.register(s85.class, g15.INSTANCE);
        m.register(v85.class, l15.INSTANCE);
        m.register(u85.class, k15.INSTANCE);
        m.register(t85.class, i15.INSTANCE);
        m.register(e95.class, e25.INSTANCE);
        m.register(NameIconKt.class, f25.INSTANCE);
        m.register(h95.class, h25.INSTANCE);
        m.register(g95.class, g25.INSTANCE);
        m.register(x65.class, sy4.INSTANCE);
        m.register(i95.class, i25.INSTANCE);
        m.register(j95.class, j25.INSTANCE);
        m.register(k95.class, k25.INSTANCE);
        m.register(l95.class, l25.INSTANCE);
        m.register(s95.class, o25.INSTANCE);
        m.register(r95.class, p25.INSTANCE);
        m.register(ActionIcon.class, s15.INSTANCE);
        m.register(c65.class, nx4.INSTANCE);
        m.register(b95.class, c25.INSTANCE);
        m.register(a95.class, t15.INSTANCE);
        m.register(c95.class, d25.INSTANCE);
        m.register(aa5.class, y25.INSTANCE);
        m.register(va5.class, a45.INSTANCE);
        m.register(o45.class, zt4.INSTANCE);
        m.register(m45.class, ot4.INSTANCE);
        m.register(l45.class, lt4.INSTANCE);
        m.register(n45.class, wt4.INSTANCE);
        m.register(q45.class, eu4.INSTANCE);
        m.register(p45.class, bu4.INSTANCE);
        m.register(r45.class, gu4.INSTANCE);
        m.register(s45.class, ju4.INSTANCE);
        m.register(t45.class, lu4.INSTANCE);
        m.register(u45.class, ou4.INSTANCE);
        m.register(v45.class, qu4.INSTANCE);
        m.register(ep4.class, zs4.INSTANCE);
        m.register(jp4.class, et4.INSTANCE);
        m.register(hp4.class, bt4.INSTANCE);
        m.register(a65.class, jx4.INSTANCE);
        m.register(d55.class, iv4.INSTANCE);
        m.register(gl4.class, pp4.INSTANCE);
        m.register(dl4.class, rp4.INSTANCE);
        m.register(p55.class, jw4.INSTANCE);
        m.register(ml4.class, tp4.INSTANCE);
        m.register(jl4.class, vp4.INSTANCE);
        m.register(an4.class, wq4.INSTANCE);
        m.register(ym4.class, yq4.INSTANCE);
        m.register(yl4.class, yp4.INSTANCE);
        m.register(tl4.class, aq4.INSTANCE);
        m.register(pn4.class, nr4.INSTANCE);
        m.register(nn4.class, pr4.INSTANCE);
        m.register(InfoIcon.class, wr4.INSTANCE);
        m.register(vn4.class, yr4.INSTANCE);
        m.register(cp4.class, vs4.INSTANCE);
        m.register(ap4.class, xs4.INSTANCE);
        m.register(co4.class, as4.INSTANCE);
        m.register(zn4.class, cs4.INSTANCE);
        m.register(ho4.class, fs4.INSTANCE);
        m.register(eo4.class, hs4.INSTANCE);
        m.register(cb5.class, h35.INSTANCE);
        m.register(wa5.class, kv4.INSTANCE);
        m.register(x93.class, qy4.INSTANCE);
        m.register(za5.class, oy4.INSTANCE);
        m.register(xa5.class, rw4.INSTANCE);
        m.register(bb5.class, b35.INSTANCE);
        m.register(ab5.class, a35.INSTANCE);
        m.register(db5.class, i35.INSTANCE);
        m.register(ya5.class, fx4.INSTANCE);
        m.register(gb5.class, c45.INSTANCE);
        m.register(fb5.class, d45.INSTANCE);
        m.register(eb5.class, b45.INSTANCE);
        m.register(ca5.class, k35.INSTANCE);
        m.register(z55.class, hx4.INSTANCE);
        m.register(d65.class, px4.INSTANCE);
        m.register(f45.class, jt4.INSTANCE);
        m.register(v55.class, xw4.INSTANCE);
        m.register(b65.class, lx4.INSTANCE);
        m.register(DialogOptions.class, lw4.INSTANCE);
        m.register(f55.class, pv4.INSTANCE);
        m.register(g55.class, sv4.INSTANCE);
        m.register(ScannerIcons.class, nv4.INSTANCE);
        m.register(h55.class, vv4.INSTANCE);
        m.register(w65.class, my4.INSTANCE);
        m.register(v65.class, ky4.INSTANCE);
        m.register(bl4.class, mp4.INSTANCE);
        m.register(sa5.class, x35.INSTANCE);
        m.register(ua5.class, z35.INSTANCE);
        m.register(BoundsFactory.class, y35.INSTANCE);
        m.register(e45.class, gt4.INSTANCE);
        m.register(y45.class, wu4.INSTANCE);
        m.register(x45.class, vu4.INSTANCE);
        m.register(w45.class, tu4.INSTANCE);
        m.register(e85.class, p05.INSTANCE);
        m.register(CollectionsKt.class, s05.INSTANCE);
        m.register(g85.class, r05.INSTANCE);
        m.register(vm4.class, rq4.INSTANCE);
        m.register(sm4.class, uq4.INSTANCE);
        m.register(u43.class, x05.INSTANCE);
        m.register(o85.class, b15.INSTANCE);
        m.register(r53.class, y05.INSTANCE);
        m.register(l85.class, z05.INSTANCE);
        m.register(fn4.class, br4.INSTANCE);
        m.register(va4.class, dr4.INSTANCE);
        m.register(ha5.class, p35.INSTANCE);
        m.register(ga5.class, o35.INSTANCE);
        m.register(qa5.class, v35.INSTANCE);
        m.register(ra5.class, w35.INSTANCE);
        m.register(w85.class, m15.INSTANCE);
        m.register(z85.class, r15.INSTANCE);
        m.register(x85.class, o15.INSTANCE);
        m.register(y85.class, q15.INSTANCE);
        m.register(x55.class, bx4.INSTANCE);
        m.register(tn4.class, sr4.INSTANCE);
        m.register(rn4.class, ur4.INSTANCE);
        m.register(OffsetUtils.class, zw4.INSTANCE);
        m.register(Coroutines.class, tw4.INSTANCE);
        m.register(p85.class, c15.INSTANCE);
        m.register(r85.class, f15.INSTANCE);
        m.register(q85.class, d15.INSTANCE);
        m.register(kn4.class, fr4.INSTANCE);
        m.register(in4.class, hr4.INSTANCE);
        m.register(u75.class, xz4.INSTANCE);
        m.register(v75.class, zz4.INSTANCE);
        m.register(w75.class, a05.INSTANCE);
        m.register(im4.class, iq4.INSTANCE);
        m.register(gm4.class, kq4.INSTANCE);
        m.register(q75.class, sz4.INSTANCE);
        m.register(r75.class, uz4.INSTANCE);
        m.register(s75.class, wz4.INSTANCE);
        m.register(em4.class, dq4.INSTANCE);
        m.register(bm4.class, fq4.INSTANCE);
        m.register(x75.class, c05.INSTANCE);
        m.register(y75.class, d05.INSTANCE);
        m.register(z75.class, e05.INSTANCE);
        m.register(a85.class, k05.INSTANCE);
        m.register(qm4.class, nq4.INSTANCE);
        m.register(nm4.class, pq4.INSTANCE);
        m.register(ea5.class, l35.INSTANCE);
        m.register(da5.class, m35.INSTANCE);
        m.register(ResultChecks.class, rx4.INSTANCE);
        m.register(g65.class, ux4.INSTANCE);
        m.register(f65.class, sx4.INSTANCE);
        m.register(h65.class, wx4.INSTANCE);
        m.register(SizeIconKt.class, q25.INSTANCE);
        m.register(u95.class, r25.INSTANCE);
        m.register(qo4.class, os4.INSTANCE);
        m.register(oo4.class, ps4.INSTANCE);
        m.register(ia5.class, q35.INSTANCE);
        m.register(m95.class, m25.INSTANCE);
        m.register(n95.class, n25.INSTANCE);
        m.register(lo4.class, js4.INSTANCE);
        m.register(jo4.class, ms4.INSTANCE);
        m.register(fa5.class, n35.INSTANCE);
        m.register(DateIconKt.class, az4.INSTANCE);
        m.register(o75.class, qz4.INSTANCE);
        m.register(CategoryIconsKt.class, kz4.INSTANCE);
        m.register(i75.class, iz4.INSTANCE);
        m.register(m75.class, mz4.INSTANCE);
        m.register(n75.class, oz4.INSTANCE);
        m.register(h75.class, gz4.INSTANCE);
        m.register(e75.class, yy4.INSTANCE);
        m.register(g75.class, ez4.INSTANCE);
        m.register(f75.class, cz4.INSTANCE);
        m.register(c85.class, n05.INSTANCE);
        m.register(k55.class, bw4.INSTANCE);
        m.register(b85.class, l05.INSTANCE);
        m.register(d85.class, o05.INSTANCE);
        m.register(j55.class, zv4.INSTANCE);
        m.register(o55.class, dw4.INSTANCE);
        m.register(q00.class, j35.INSTANCE);
        m.register(v95.class, s25.INSTANCE);
        m.register(oa5.class, t35.INSTANCE);
        m.register(x95.class, u25.INSTANCE);
        m.register(w95.class, t25.INSTANCE);
        m.register(ja5.class, r35.INSTANCE);
        m.register(vo4.class, ss4.INSTANCE);
        m.register(so4.class, ts4.INSTANCE);
        m.register(ka5.class, s35.INSTANCE);
        m.register(i55.class, xv4.INSTANCE);
    }
}

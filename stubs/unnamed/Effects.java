package unnamed;

/** Stands in for Compose's EffectsKt (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope). */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(keys...): a new launch whenever a key changed. */
    /**
     * LaunchedEffect(keys...): launched again only when a key differs from those the running block was launched
     * with. The keys are compared with the ones kept beside the block, not through the group's positional changed
     * values: a composable whose dirty bits already say a parameter changed skips that parameter's changed call
     * (the screens' `bits == 4 || composer.changedInstance(x)`), so on its next recomposition the later changed
     * values are read one place off, and comparing through them would cancel and relaunch an effect whose keys
     * stayed the same.
     */
    public static void launchedEffect(Object[] keys, Object block, Composer composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof NodeHolder) || !java.util.Arrays.equals(((NodeHolder) kept).keys, keys)) {
            composer.updateRememberedValue(new NodeHolder(composer.applierContext, block, keys.clone()));
        }
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launch(Object block, Composer composer, Object key) {
        launchedEffect(new Object[] {key}, block, composer);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(new Object[] {key1, key2}, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchedEffect(new Object[] {key1, key2, key3}, block, composer);
    }

    public static void launch3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchedEffect(new Object[] {key1, key2, key3}, block, composer);
    }

    /** DisposableEffect(keys...): disposed and run again whenever a key changed. */
    public static void disposableEffect(Object[] keys, Object block, Composer composer) {
        boolean invalid = composer.changedInt(keys.length);
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        Object kept = composer.rememberedValue();
        if (invalid || kept == Composer.EMPTY) {
            composer.updateRememberedValue(new RememberHolder(block));
        }
    }

    public static void disposableEffect(Object key, Object block, Composer composer) {
        disposableEffect(new Object[] {key}, block, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object block, Composer composer) {
        disposableEffect(new Object[] {key1, key2}, block, composer);
    }

    /** SideEffect: runs after the pass. */
    public static void sideEffect(Object block, Composer composer) {
        composer.writer.changes.session.push(FocusState.INSTANCE);
        Dispatcher2.put(composer.writer.changes.session, 0, block);
    }

    /** rememberCoroutineScope's scope (the caller keeps it in its own slot, which cancels it when forgotten). */
    public static StateHolderImpl rememberScope(Composer composer) {
        return new StateHolderImpl(composer.applierContext);
    }
}

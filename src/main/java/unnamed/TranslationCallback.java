/*
 * Implements Android's ViewTranslationCallback for a view that must be a TranslationHost: each
 * callback sets the translator's mode and then walks every occupied entry of its ScatterMap,
 * invoking translation actions from each node's semantics. Clearing sets SHOW_ORIGINAL and invokes
 * CLEAR_TRANSLATION on nodes with any SHOWING_TRANSLATION value. Hiding sets SHOW_ORIGINAL and
 * calls SHOW_TRANSLATION with false on nodes showing TRUE, while showing sets SHOW_TRANSLATED and
 * calls it with true on nodes showing FALSE. All three return true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {

    public static final TranslationCallback INSTANCE = new TranslationCallback();

    @Override
    public final boolean onClearTranslation(View view) {
        // The cast throws ClassCastException if this callback is given a view that is not a
        // TranslationHost.
        TranslationHost translationHost = (TranslationHost) view;
        ContentCaptureTranslator translator = translationHost.getContentCaptureManager$ui();
        // The mode is set before the walk, so it changes even when the map is empty or no node has
        // an action.
        translator.mode = TranslationMode.SHOW_ORIGINAL;
        ScatterMap entries = translator.getEntries();
        Object[] values = entries.values;
        long[] controls = entries.controls;
        // Walk the control groups of the map and visit every occupied slot
        int lastIndex = controls.length - 2;
        // Groups 0 through controls.length - 2 are visited; length 2 gives lastIndex 0 and a
        // single group, and a shorter array skips the walk.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = controls[i];
                // ((~group) << 7) moves each byte's bit 0 into that byte's bit 7, so a byte keeps
                // 0x80 after masking only when its bit 7 is set and its bit 0 is clear. The group
                // is skipped only when all eight bytes match that pattern, and a group with any
                // byte below 128 is always scanned.
                if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last group holds one slot fewer
                    int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 128 marks an occupied slot; shifting group right by 8
                        // after each slot keeps the current slot's byte lowest.
                        if ((255 & group) < 128) {
                            // The slot index is the group index times eight plus the slot, so
                            // group 2 slot 5 reads values[21].
                            NodeEntry entry = (NodeEntry) values[(i << 3) + slot];
                            SemanticsSet semantics = entry.node.config.props;
                            Object value = semantics.get(SemanticsProps.SHOWING_TRANSLATION);
                            if (value == null) {
                                value = null;
                            }
                            // Any non-null SHOWING_TRANSLATION, true or false, qualifies for
                            // clearing; nodes without that property are left alone.
                            if (value != null) {
                                Object actionObj = semantics.get(SemanticsProperties.CLEAR_TRANSLATION);
                                final ActionWrapper action = (ActionWrapper) (actionObj != null ? actionObj : null);
                                // Nodes without a CLEAR_TRANSLATION action, or whose wrapper holds
                                // a null action, are passed over without error.
                                if (action != null) {
                                    Function0 callback = (Function0) action.action;
                                    if (callback != null) {
                                        Boolean result = (Boolean) callback.invoke();
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    // A count other than 8 means the last group has just been scanned, so the walk
                    // ends; the i == lastIndex check ends it when the last group was skipped.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        TranslationHost translationHost = (TranslationHost) view;
        ContentCaptureTranslator translator = translationHost.getContentCaptureManager$ui();
        // Hiding returns to the same SHOW_ORIGINAL mode that clearing uses; the two differ only in
        // which action they invoke.
        translator.mode = TranslationMode.SHOW_ORIGINAL;
        ScatterMap entries = translator.getEntries();
        Object[] values = entries.values;
        long[] controls = entries.controls;
        // Walk the control groups of the map and visit every occupied slot
        int lastIndex = controls.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = controls[i];
                if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last group holds one slot fewer
                    int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            NodeEntry entry = (NodeEntry) values[(i << 3) + slot];
                            SemanticsSet semantics = entry.node.config.props;
                            Object value = semantics.get(SemanticsProps.SHOWING_TRANSLATION);
                            if (value == null) {
                                value = null;
                            }
                            // Only nodes showing Boolean.TRUE are switched; areEqual gives false
                            // for a null value, so nodes without the property are passed over.
                            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                                Object actionObj = semantics.get(SemanticsProperties.SHOW_TRANSLATION);
                                final ActionWrapper action = (ActionWrapper) (actionObj != null ? actionObj : null);
                                if (action != null) {
                                    Function1 callback = (Function1) action.action;
                                    if (callback != null) {
                                        // Hiding reuses the SHOW_TRANSLATION action with false,
                                        // not a separate hide action.
                                        Boolean result = (Boolean) callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        TranslationHost translationHost = (TranslationHost) view;
        ContentCaptureTranslator translator = translationHost.getContentCaptureManager$ui();
        // Of the three callbacks, only this one sets SHOW_TRANSLATED.
        translator.mode = TranslationMode.SHOW_TRANSLATED;
        ScatterMap entries = translator.getEntries();
        Object[] values = entries.values;
        long[] controls = entries.controls;
        // Walk the control groups of the map and visit every occupied slot
        int lastIndex = controls.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long group = controls[i];
                if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // The last group holds one slot fewer
                    int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            NodeEntry entry = (NodeEntry) values[(i << 3) + slot];
                            SemanticsSet semantics = entry.node.config.props;
                            Object value = semantics.get(SemanticsProps.SHOWING_TRANSLATION);
                            if (value == null) {
                                value = null;
                            }
                            // Only nodes showing Boolean.FALSE are switched on; nodes already TRUE
                            // or without the property are left as they are.
                            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                                Object actionObj = semantics.get(SemanticsProperties.SHOW_TRANSLATION);
                                final ActionWrapper action = (ActionWrapper) (actionObj != null ? actionObj : null);
                                if (action != null) {
                                    Function1 callback = (Function1) action.action;
                                    if (callback != null) {
                                        // The action is called with true, the opposite of
                                        // onHideTranslation's argument.
                                        Boolean result = (Boolean) callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return true;
    }
}

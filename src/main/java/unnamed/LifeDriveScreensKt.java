/*
 * Builds the account settings, browser pairing, device list, auto sync and backup folder screens,
 * and the shared rows and cards they use, all drawn through an explicit composer. Every function
 * opens a restart group and compares its parameters against the composer to build a dirty bitmask.
 * It then either runs its body or skips to the group end, and last installs a restart lambda that
 * replays the call with the same arguments. The screens share state through AccountState, the
 * per-account SharedPreferences returned by syncPrefs, and remembered mutable holders. A dialog or
 * sheet is shown by putting a value into its holder, and its handlers work through that same
 * holder. Remembered slots are read back in the order they are requested, so the sequence of
 * rememberedValue/updateRememberedValue steps in each function has to stay fixed. A replaceable
 * group is opened on both sides of every branch so that each path leaves the same group structure.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.PermissionChecker;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Holder for static composable functions and two string helpers; no instance state is kept or
 * read.
 */
public abstract class LifeDriveScreensKt {
    /**
     * Draws one full-width row: an optional leading icon, the title, an optional value and an
     * optional chevron, with plain click or click-plus-copy handling. The defaults mask marks the
     * parameters that take their default: 2 value (""), 4 showChevron (false), 8 accent (false),
     * 16 danger (false), 32 enabled (true), 64 middleEllipsis (false), 128 onCopy (null), 256 icon
     * (null) and 512 onClick (null). Bit 1 for title is never tested, so title always comes from
     * the caller. NodeRow, for example, passes 828 = 4 + 8 + 16 + 32 + 256 + 512.
     */
    public static final void InfoRow(String title, String value, boolean showChevron, boolean accent, boolean danger,
            boolean enabled, boolean middleEllipsis, Function0 onCopy, IconPainter icon, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1252761907);
        // Bit 0 stays separate. Each parameter then owns three bits: title bits 1–3 (4 when the
        // composer reports a change, 2 when not), value bits 4–6 (32/16), showChevron bits 7–9
        // (256/128), and so on up to onClick in bits 28–30 (536870912/268435456).
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        int valueDefault = defaults & 2;
        int dirty1;
        String value2;
        // A defaulted parameter gets its two low slot bits set (0x30 here) instead of a
        // comparison. That pattern includes the slot's "unchanged" bit, so a defaulted parameter
        // never by itself forces the body to run.
        if (valueDefault != 0) {
            dirty1 = dirty | 0x30;
            value2 = value;
        } else {
            value2 = value;
            dirty1 = dirty | (composer.changed(value) ? 32 : 16);
        }
        int chevronDefault = defaults & 4;
        if (chevronDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(showChevron) ? 256 : 128;
        }
        int accentDefault = defaults & 8;
        if (accentDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(accent) ? 2048 : 1024;
        }
        int dangerDefault = defaults & 0x10;
        if (dangerDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(danger) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty1 | 0x30000;
        } else {
            dirty2 = dirty1 | (composer.changed(enabled) ? 131072 : 65536);
        }
        int ellipsisDefault = defaults & 0x40;
        if (ellipsisDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer.changed(middleEllipsis) ? 1048576 : 524288;
        }
        int copyDefault = defaults & 0x80;
        int dirty3;
        if (copyDefault != 0) {
            dirty3 = dirty2 | 0xc00000;
        } else {
            // The two lambdas, onCopy and onClick, are checked with changedInstance, while the
            // icon painter goes through changed like the plain values.
            dirty3 = dirty2 | (composer.changedInstance(onCopy) ? 8388608 : 4194304);
        }
        int iconDefault = defaults & 0x100;
        int dirty4;
        if (iconDefault != 0) {
            dirty4 = dirty3 | 0x6000000;
        } else {
            dirty4 = dirty3 | (composer.changed(icon) ? 67108864 : 33554432);
        }
        int clickDefault = defaults & 0x200;
        if (clickDefault != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Function0 onCopy2;
        Function0 onClick2;
        IconPainter icon2;
        // 306783378 is 0x12492492, which is the mask 0x12492493 without bit 0. The second argument
        // is false only when bit 0 is clear and every slot's lowest bit is set, as the "unchanged"
        // values 2, 16, 128 and so on set it. Any "changed" value such as 4 or 32 clears that bit
        // and makes the body run.
        if (composer.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378)) {
            // Defaults are resolved only in the executing branch. The skip branch below keeps the
            // caller's raw arguments, and the restart lambda carries the defaults mask so a replay
            // resolves them again.
            if (valueDefault != 0) {
                value2 = "";
            }
            if (chevronDefault != 0) {
                showChevron = false;
            }
            if (accentDefault != 0) {
                accent = false;
            }
            if (dangerDefault != 0) {
                danger = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ellipsisDefault != 0) {
                middleEllipsis = false;
            }
            // onClick2 starts as null and takes onClick only when bit 512 of defaults is clear, so
            // a defaulted click handler means no plain click at all.
            onClick2 = null;
            if (copyDefault != 0) {
                onCopy2 = null;
            } else {
                onCopy2 = onCopy;
            }
            if (iconDefault != 0) {
                icon2 = null;
            } else {
                icon2 = icon;
            }
            if (clickDefault == 0) {
                onClick2 = onClick;
            }
            long color;
            // Danger is tested before accent, so a row flagged as both uses the error colour. Each
            // colour branch has its own replaceable group, and the three differ only in the keys
            // they pass.
            if (danger) {
                composer.startReplaceableGroup(1313361784);
                color = ThemeAccess.colors(composer).error;
                composer.end(false);
            } else if (accent) {
                composer.startReplaceableGroup(1313363386);
                color = ThemeAccess.colors(composer).primary;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1313364988);
                color = ThemeAccess.colors(composer).onSurface;
                composer.end(false);
            }
            // A disabled row keeps the chosen hue at 0.38 alpha. The same dimmed colour tints the
            // icon and the title below, but not the value text or the chevron.
            if (!enabled) {
                color = ColorUtils.withAlpha(0.38F, color);
            }
            // The row fills the width with a minimum height of 48. The symmetric padding (16
            // horizontal, 12 vertical) is chained after the click modifier rather than before it.
            Modifier minHeight = Sizes.heightIn(Sizes.FILL_MAX_WIDTH, 48.0F, 0.0F, 2);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier clickModifier;
            // Three click modes apply. With onCopy, combinedClickable gets a "Copy" label and
            // onCopy in the position where NavigationRow passes onLongClick, plus a remembered
            // wrapper around onClick2. With only onClick, the row uses a plain clickable. With
            // neither, the bare modifier root is used.
            if (onCopy2 != null) {
                composer.startReplaceableGroup(1313371088);
                String copyLabel = StringResources.getString("Copy", new Object[0]);
                // The wrapper is rebuilt only when the onClick slot (bits 28–30) equals
                // 0x20000000, the "changed" value written for it above. Otherwise the remembered
                // CopyClickLambda is reused, and it may wrap a null onClick2.
                int clickChanged = (dirty4 & 0x70000000) == 536870912 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged != 0 || rememberedClick == ComposerDefaults.EMPTY) {
                    rememberedClick = new CopyClickLambda(onClick2, (byte) 8);
                    composer.updateRememberedValue(rememberedClick);
                }
                clickModifier = UiHelpers.combinedClickable(modifierRoot, enabled, copyLabel, onCopy2,
                        (Function0) rememberedClick, 230);
                composer.end(false);
            } else if (onClick2 != null) {
                composer.startReplaceableGroup(1313376289);
                // This branch opens and immediately closes an empty group before building the
                // clickable. The third branch does the same, so every path leaves exactly one
                // group here.
                composer.end(false);
                clickModifier = UiHelpers.clickable(modifierRoot, enabled, null, null, onClick2, 14);
            } else {
                composer.startReplaceableGroup(1313378395);
                composer.end(false);
                clickModifier = modifierRoot;
            }
            Modifier rowModifier = Paddings.paddingSymmetric(minHeight.then(clickModifier), 16.0F, 12.0F);
            VerticalAlignment centerVertically = AlignmentDefaults.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentProvider((byte) 0)), centerVertically, composer, 54);
            // These lines create the row's layout node, or reuse it on recomposition, and push the
            // measure policy, composition locals, key hash and materialized modifier into it. The
            // node stays open until the matching end(true), so everything emitted in between
            // becomes a child of the row.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
            UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
            if (icon2 != null) {
                composer.startReplaceableGroup(538471496);
                // dirty4 >> 24 & 0xe moves the icon slot from bits 25–27 down to bits 1–3, which
                // forwards to the icon whether its painter changed. The other bits in 0x1b0 are
                // fixed.
                IconViews.icon(icon2, null, Sizes.size(modifierRoot, 24.0F), color, composer,
                        dirty4 >> 24 & 0xe | 0x1b0, 0);
            } else {
                composer.startReplaceableGroup(-487198029);
            }
            composer.end(false);
            float weight = 1.0F;
            // Weights must be positive and are clamped to Float.MAX_VALUE. The title takes weight
            // 1 here and the value takes 1.4 below, so when both show, the free width splits in a
            // 1 : 1.4 ratio, about 42% to 58%.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            TextLabel.text(title, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), color,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyStyle,
                    composer, dirty4 & 0xe, 0, 131064);
            // The value column exists only for a non-empty value. With the default "" the title is
            // the only weighted child and takes the free width alone.
            if (value2.length() > 0) {
                composer.startReplaceableGroup(-487035093);
                if (!(1.4F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                LayoutWeight valueWeight = new LayoutWeight(1.4F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.4F, true);
                TextStyle valueStyle = ThemeAccess.typography(composer).bodyStyle;
                long valueColor;
                // The value is tinted primary when the row has a plain click handler and
                // onSurfaceVariant otherwise. Unlike the title, this colour is not dimmed for a
                // disabled row.
                if (onClick2 != null) {
                    composer.startReplaceableGroup(538483766);
                    valueColor = ThemeAccess.colors(composer).primary;
                } else {
                    composer.startReplaceableGroup(538485023);
                    valueColor = ThemeAccess.colors(composer).onSurfaceVariant;
                }
                composer.end(false);
                // middleEllipsis gives one line with overflow mode 5, and otherwise the value gets
                // up to two lines with overflow mode 2. dirty4 >> 3 & 0xe forwards the value's
                // slot.
                int maxLines = middleEllipsis ? 1 : 2;
                int overflow = middleEllipsis ? 5 : 2;
                TextLabel.text(value2, valueWeight, valueColor, null, 0L, null, null, 0L, null, new TextRole(6), 0L,
                        overflow, false, maxLines, 0, valueStyle, composer, dirty4 >> 3 & 0xe, 0, 109560);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-486648461);
                composer.end(false);
            }
            // The chevron is a fixed 18-unit icon in the outline colour and is drawn only when
            // showChevron is set.
            if (showChevron) {
                composer.startReplaceableGroup(538491913);
                IconViews.icon(ChevronIcon.get(), null, Sizes.size(modifierRoot, 18.0F),
                        ThemeAccess.colors(composer).outline, composer, 432, 0);
            } else {
                composer.startReplaceableGroup(-486502637);
            }
            composer.end(false);
            // end(true) closes the row node opened by startReusableNode, and the restart group is
            // closed after it.
            composer.end(true);
        } else {
            // On a skip, the locals take the raw arguments so the restart lambda below is built
            // from defined values. value2 already holds value at this point.
            composer.skipToGroupEnd();
            onCopy2 = onCopy;
            onClick2 = onClick;
            icon2 = icon;
        }
        // A non-null scope gets a lambda that can replay this call with the resolved arguments and
        // the original changed and defaults masks.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new InfoRowLambda(title, value2, showChevron, accent, danger, enabled, middleEllipsis,
                    onCopy2, icon2, onClick2, changed, defaults);
        }
    }

    /**
     * Top settings page: a column with a header and a pull-to-refresh body, followed by at most
     * one forget-device dialog and one editor overlay. editing holds the name of the field being
     * edited ("" for none), and confirmForget drives the forget dialog. Both holders are passed
     * into DeviceSettingsPage, which renders the page content.
     */
    public static final void SettingsScreen(AccountState state, Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(490283832);
        // state takes the first slot (4/2) and onOpen the second (32/16). 0x13 keeps bit 0 and
        // both "unchanged" bits, and 18 = 2 + 16 means neither parameter changed.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Both holders are created only while their slot still reads EMPTY, that is on the
            // first composition, and they survive every later recomposition.
            Object rememberedEditing = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedEditing == empty) {
                rememberedEditing = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedEditing);
            }
            MutableStateHolder editing = (MutableStateHolder) rememberedEditing;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableStateHolder confirmForget = (MutableStateHolder) rememberedConfirm;
            // accountId is the key for the load effect. The effect restarts whenever the active
            // identity's id changes, including a change to or from null when there is no identity.
            Account account = state.getActiveIdentity();
            String accountId = account != null ? account.getId() : null;
            // stateFlag == 4 means the composer reported state as changed. Each lambda that
            // captures state is rebuilt in that case, or when changedInstance(state) is true, and
            // is otherwise reused from its slot.
            int stateFlag = dirty & 0xe;
            boolean loadChanged = stateFlag == 4 || composer.changedInstance(state);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new CacheMaintenanceAction(state, null, (byte) 2);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The effect block is the remembered CacheMaintenanceAction built over state.
            Effects.launchedEffect((Function2) rememberedLoad, composer, accountId);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top,
                    AlignmentDefaults.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = Modifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
            UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
            // The header gets only the "Settings" title. It is given no back action, unlike
            // DevicesScreen and SyncSettingsScreen.
            FileScreens.OfflineBanner(StringResources.getString("Settings", new Object[0]), null, 0L, null, null,
                    composer, 0, 30);
            boolean refreshChanged = stateFlag == 4 || composer.changedInstance(state);
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshChanged || rememberedRefresh == empty) {
                // Pull-to-refresh calls AccountState.loadSettings through a method reference. The
                // reference is rebuilt with the other state-bound lambdas.
                rememberedRefresh = new MethodReference(0, state, AccountState.class, "loadSettings",
                        "loadSettings(Z)V", 0, (byte) 1);
                composer.updateRememberedValue(rememberedRefresh);
            }
            // The first argument is false here, whereas BackupFoldersScreen passes pendingCatalog
            // in that position. The page content gets state, onOpen and both holders so its rows
            // can open the dialogs below.
            RefreshBox.refreshable(false, (Function0) rememberedRefresh, Sizes.fillMaxSize(modifierRoot, 1.0F), null,
                    null, null, ComposeLambdas.composableLambda(429991784,
                            new DeviceSettingsPage(state, onOpen, editing, confirmForget, (byte) 1), composer),
                    composer, 1573254);
            // This closes the column node. The dialogs below are emitted after it, so they are not
            // children of the column layout.
            composer.end(true);
            // The confirm action is a BackupSettingsAction over state, rebuilt when state changes.
            // The dismiss handler is built once over confirmForget.
            if ((Boolean) confirmForget.getValue()) {
                composer.startReplaceableGroup(-1283448568);
                String title = StringResources.getString("Forget this device?", new Object[0]);
                String body = StringResources.getString("Remove this phone\u2019s saved identity and stop backups. Files on the node stay there. Copies exported to other apps stay on this phone.",
                        new Object[0]);
                String confirmText = StringResources.getString("Forget", new Object[0]);
                boolean forgetChanged = stateFlag == 4 || composer.changedInstance(state);
                Object rememberedForget = composer.rememberedValue();
                if (forgetChanged || rememberedForget == empty) {
                    rememberedForget = new BackupSettingsAction(state, (byte) 13);
                    composer.updateRememberedValue(rememberedForget);
                }
                Function0 onConfirm = (Function0) rememberedForget;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(confirmForget, (byte) 12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                FileScreens.ConfirmDialog(title, body, confirmText, onConfirm, (Function0) rememberedDismiss, composer,
                        24576);
            } else {
                composer.startReplaceableGroup(-1131969302);
            }
            composer.end(false);
            // editing selects the overlay. "Device name" opens the device sheet for the active
            // identity, and "Username" opens a text editor seeded from the profile's display_name.
            // Any other non-empty value opens the same editor seeded from storage_max_gb.
            if (Intrinsics.areEqual((String) editing.getValue(), "Device name")) {
                composer.startReplaceableGroup(-1283439436);
                Account identity = state.getActiveIdentity();
                // Without an active identity the device sheet is not drawn, but editing keeps its
                // value, so the sheet can appear once an identity exists.
                if (identity == null) {
                    composer.startReplaceableGroup(-1131916851);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1131916850);
                    String deviceId = identity.deviceId();
                    String deviceLabel = identity.label();
                    Object rememberedClose = composer.rememberedValue();
                    if (rememberedClose == empty) {
                        rememberedClose = new ItemClickHandler(editing, (byte) 13);
                        composer.updateRememberedValue(rememberedClose);
                    }
                    DeviceDetailsSheet(state, deviceId, deviceLabel, (Function0) rememberedClose, composer,
                            0xc08 | stateFlag);
                    composer.end(false);
                }
                composer.end(false);
            } else if (((String) editing.getValue()).length() > 0) {
                composer.startReplaceableGroup(-1283434849);
                String field = (String) editing.getValue();
                String current;
                if (Intrinsics.areEqual((String) editing.getValue(), "Username")) {
                    // optString returns "" when display_name is missing, so the editor then starts
                    // empty.
                    current = state.profileJson().optString("display_name");
                } else {
                    // optLong returns 0 when storage_max_gb is missing, which shows as "0". A
                    // stored 250 becomes "250".
                    current = String.valueOf(state.storageJson().optLong("storage_max_gb"));
                }
                boolean saveChanged = stateFlag == 4 || composer.changedInstance(state);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    // The save handler captures both state and the editing holder, and is rebuilt
                    // only when state changes.
                    rememberedSave = new AccountSettingHandler(state, editing, (byte) 1);
                    composer.updateRememberedValue(rememberedSave);
                }
                Function1 onSave = (Function1) rememberedSave;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(editing, (byte) 14);
                    composer.updateRememberedValue(rememberedClose);
                }
                FileScreens.TextInputDialog(field, current, null, onSave, (Function0) rememberedClose, composer, 24576,
                        4);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1131183638);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay lambda captures state and onOpen with the original changed mask.
            restartScope.block = new DialogActions((byte) 28, changed, state, onOpen);
        }
    }

    /**
     * Browser pairing page with two modes. Normally it shows a card with the pairing code and a
     * button that switches to scanning. While scanning, a QR scanner replaces the body and the
     * header title changes. A scan result stored in pairingResult opens an alert until that holder
     * is cleared. pairingCode is filled by an effect keyed on the active account id.
     */
    public static final void BrowserPairingSection(AccountState state, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-1486911934);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedCode = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedCode == empty) {
                rememberedCode = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedCode);
            }
            MutableStateHolder pairingCode = (MutableStateHolder) rememberedCode;
            Object rememberedScanning = composer.rememberedValue();
            if (rememberedScanning == empty) {
                rememberedScanning = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedScanning);
            }
            MutableStateHolder scanning = (MutableStateHolder) rememberedScanning;
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                rememberedResult = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedResult);
            }
            MutableStateHolder pairingResult = (MutableStateHolder) rememberedResult;
            Account account = state.getActiveIdentity();
            String accountId = account != null ? account.getId() : null;
            int stateFlag = dirty & 0xe;
            boolean codeChanged = stateFlag == 4 || composer.changedInstance(state);
            Object rememberedLoad = composer.rememberedValue();
            if (codeChanged || rememberedLoad == empty) {
                // TextContent gets state and the pairingCode holder. It runs as the effect block
                // for each new account id and is rebuilt when state changes.
                rememberedLoad = new TextContent(state, pairingCode, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            Effects.launchedEffect((Function2) rememberedLoad, composer, accountId);
            HorizontalAlignment start = AlignmentDefaults.Start;
            VerticalArrangement top = ArrangementDefaults.Top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = Modifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node setters and factory are kept in locals because the nested scroll column
            // below reuses them.
            NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
            UiHelpers.updateNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            UiHelpers.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            UiHelpers.updateNode(setKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            UiHelpers.updateNode(setModifier, composer, materialized);
            String title;
            // The header title follows the scanning flag on every recomposition.
            if ((Boolean) scanning.getValue()) {
                title = StringResources.getString("Scan browser code", new Object[0]);
            } else {
                title = StringResources.getString("Pair a browser", new Object[0]);
            }
            // The back handler is rebuilt when onBack's slot (bits 4–6) reads 32, meaning changed.
            // It captures both onBack and the scanning holder.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedBack = composer.rememberedValue();
            if (backChanged != 0 || rememberedBack == empty) {
                rememberedBack = new ClickLambda(onBack, scanning, (byte) 2);
                composer.updateRememberedValue(rememberedBack);
            }
            FileScreens.OfflineBanner(title, (Function0) rememberedBack, 0L, null, null, composer, 0, 28);
            // While scanning, the scanner is the whole body. Its result lambda holds state,
            // pairingResult and scanning, and is rebuilt when state changes.
            if ((Boolean) scanning.getValue()) {
                composer.startReplaceableGroup(-417927432);
                int scanChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedScan = composer.rememberedValue();
                if (scanChanged != 0 || rememberedScan == empty) {
                    rememberedScan = new PairingLambda(state, pairingResult, scanning, (byte) 1);
                    composer.updateRememberedValue(rememberedScan);
                }
                QrScanner.scanner((Function1) rememberedScan, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-417919069);
                // The normal body scrolls vertically with 12 above and 24 below. It uses its own
                // column node, so the card and the button stack inside the scroll area.
                Modifier scrollModifier = Paddings.paddingEdges(
                        ScrollModifiers.verticalScroll(modifierRoot, ScrollModifiers.rememberScrollState(composer), true),
                        0.0F, 12.0F, 0.0F, 24.0F, 5);
                ColumnMeasurePolicy scrollPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
                int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier scrollMaterialized = Modifiers.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateNode(setPolicy, composer, scrollPolicy);
                UiHelpers.updateNode(setLocals, composer, scrollLocalMap);
                NodeHelpers.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer);
                UiHelpers.updateNode(setModifier, composer, scrollMaterialized);
                // The card is enabled, and defaults 10 leaves info null and prominent false. Its
                // content receives the pairingCode holder to show the code.
                SettingsCard(StringResources.getString("Open LifeDrive on your computer", new Object[0]), null, true,
                        false, ComposeLambdas.composableLambda(1199556219,
                                new StorageSettingsLambda(state, pairingCode, (byte) 0), composer),
                        composer, 24960, 10);
                Object rememberedStartScan = composer.rememberedValue();
                if (rememberedStartScan == empty) {
                    // The scan button's handler is built once over the scanning holder. Because
                    // the holder itself is remembered, the handler never needs rebuilding.
                    rememberedStartScan = new ItemClickHandler(scanning, (byte) 16);
                    composer.updateRememberedValue(rememberedStartScan);
                }
                Buttons.outlinedButton((Function0) rememberedStartScan,
                        Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 32.0F, 8.0F), false, null, null, null, null,
                        null, ScreenSingletons.scanButtonContent, composer, 805306422, 508);
                // end(true) closes the scroll column node, and end(false) closes this branch's
                // replaceable group.
                composer.end(true);
                composer.end(false);
            }
            // This closes the outer column node, so the result alert below sits outside the
            // column.
            composer.end(true);
            Map result = (Map) pairingResult.getValue();
            // The alert appears only for a non-null result map. Its confirm block gets state,
            // onBack, the holder and the map; its dismiss block and dismiss request work through
            // pairingResult; and PairingPlanText renders from the map.
            if (result == null) {
                composer.startReplaceableGroup(1701441971);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1701441972);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(pairingResult, (byte) 17);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.alert((Function0) rememberedDismiss,
                        ComposeLambdas.composableLambda(-643299471, new ListHandler(state, onBack, pairingResult, result),
                                composer),
                        null,
                        ComposeLambdas.composableLambda(-1429297361, new ComposableLambda2(pairingResult, (byte) 10),
                                composer),
                        ComposeLambdas.composableLambda(2079672045, new PairingPlanText(result, (byte) 0), composer),
                        ScreenSingletons.pairingText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambda2(state, onBack, changed, (byte) 2);
        }
    }

    /**
     * Device list page with pull-to-refresh, a banner for an incoming file, and three dialogs:
     * rename, remove access and forget. Each dialog has its own holder storing the selected
     * device's JSONObject, or null when hidden. deviceActions is passed into the list content so
     * rows can reach those holders.
     */
    public static final void DevicesScreen(AccountState state, Function0 onBack, Function0 onRemoteRestore,
            Composer composer, int changed) {
        composer.startRestartGroup(1306932523);
        // There are three slots: state 4/2, onBack 32/16 and onRemoteRestore 256/128. 0x93 keeps
        // bit 0 and the three "unchanged" bits, and 146 = 2 + 16 + 128.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onRemoteRestore) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedRename = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedRename == empty) {
                rememberedRename = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRename);
            }
            MutableStateHolder renameDevice = (MutableStateHolder) rememberedRename;
            Object rememberedRemove = composer.rememberedValue();
            if (rememberedRemove == empty) {
                rememberedRemove = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRemove);
            }
            MutableStateHolder removeDevice = (MutableStateHolder) rememberedRemove;
            Object rememberedForget = composer.rememberedValue();
            if (rememberedForget == empty) {
                rememberedForget = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedForget);
            }
            MutableStateHolder forgetDevice = (MutableStateHolder) rememberedForget;
            // now is in seconds, because the filter below subtracts device timestamps from it and
            // compares the result with 86400.
            long now = System.currentTimeMillis() / 1000L;
            Iterable devices = (List) state.devices.getValue();
            ArrayList visibleDevices = new ArrayList<>();
            // Devices without access stay listed for one day after it was revoked or expired
            for (Object element : devices) {
                JSONObject device = (JSONObject) element;
                // endedAt prefers revoked_at. expires_at is used only when revoked_at is missing
                // or not positive, and when both are missing or zero endedAt stays null.
                long revokedAt = device.optLong("revoked_at");
                Long endedAt = revokedAt;
                if (revokedAt <= 0L) {
                    endedAt = null;
                }
                if (endedAt == null) {
                    long expiresAt = device.optLong("expires_at");
                    endedAt = expiresAt;
                    if (expiresAt <= 0L) {
                        endedAt = null;
                    }
                }
                // A device whose state is "active" is always kept. Worked example for other
                // states: revoked_at = now − 3600 gives 3600 ≤ 86400, so the device is kept. now −
                // 90000 gives 90000 > 86400, so it is dropped. A device with no timestamps is
                // dropped, and an end time in the future gives a negative difference, so it is
                // kept.
                if (!Intrinsics.areEqual(device.optString("state"), "active")
                        && (endedAt == null || now - endedAt > 86400L)) {
                    continue;
                }
                visibleDevices.add(element);
            }
            // deviceActions is a composable block over state and the three dialog holders, and it
            // is built on each execution of the body.
            ComposableBlock deviceActions = ComposeLambdas.composableLambda(-1046277712,
                    new DeviceSettingsPage(state, renameDevice, removeDevice, forgetDevice), composer);
            Account account = state.getActiveIdentity();
            String accountId = account != null ? account.getId() : null;
            int stateFlag = dirty & 0xe;
            int loadChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged != 0 || rememberedLoad == empty) {
                rememberedLoad = new CacheMaintenanceAction(state, null, (byte) 1);
                composer.updateRememberedValue(rememberedLoad);
            }
            Effects.launchedEffect((Function2) rememberedLoad, composer, accountId);
            Object rememberedFile = composer.rememberedValue();
            if (rememberedFile == empty) {
                rememberedFile = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedFile);
            }
            MutableStateHolder incomingFile = (MutableStateHolder) rememberedFile;
            // The copy task's keys are the number of incoming files and the currently shown pair.
            // The task restarts when either one changes, and the task itself is rebuilt when state
            // changes.
            Integer fileCount = state.getIncomingFiles().size();
            Pair currentFile = (Pair) incomingFile.getValue();
            int copyChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged != 0 || rememberedCopy == empty) {
                rememberedCopy = new CopyTask(state, incomingFile, null, (byte) 21);
                composer.updateRememberedValue(rememberedCopy);
            }
            Effects.launchedEffectPair(fileCount, currentFile, (Function2) rememberedCopy, composer);
            Pair pendingFile = (Pair) incomingFile.getValue();
            // pendingFile pairs a message with a File. When it is present, a banner offers to open
            // the file and to dismiss through the incomingFile holder.
            if (pendingFile == null) {
                composer.startReplaceableGroup(952854637);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(952854638);
                String message = (String) pendingFile.getFirst();
                File file = (File) pendingFile.getSecond();
                // The open action captures both state and the exact File, so it is rebuilt when
                // either changes.
                boolean openChanged = (stateFlag == 4 || composer.changedInstance(state)) | composer.changedInstance(file);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == empty) {
                    rememberedOpen = new ActionRunnable(state, file, (byte) 18);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Function0 onOpenFile = (Function0) rememberedOpen;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(incomingFile, (byte) 27);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Banners.fileBanner(message, onOpenFile, (Function0) rememberedDismiss, composer, 384);
                composer.end(false);
            }
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top,
                    AlignmentDefaults.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = Modifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
            UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
            // dirty & 0x70 forwards onBack's slot as the header's change flags.
            FileScreens.OfflineBanner(StringResources.getString("My devices", new Object[0]), onBack, 0L, null, null,
                    composer, dirty & 0x70, 28);
            int refreshChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedRefresh = composer.rememberedValue();
            if (refreshChanged != 0 || rememberedRefresh == empty) {
                // Pull-to-refresh calls AccountState.loadDevices through a method reference,
                // rebuilt when state changes.
                MethodReference loadDevices = new MethodReference(0, state, AccountState.class,
                        "loadDevices", "loadDevices(Z)V", 0, (byte) 0);
                composer.updateRememberedValue(loadDevices);
                rememberedRefresh = loadDevices;
            }
            // The list content receives the already filtered visibleDevices, so the one-day rule
            // applies before any row is drawn. It also gets onRemoteRestore and the incoming-file
            // holder.
            RefreshBox.refreshable(false, (Function0) rememberedRefresh, Sizes.fillMaxSize(modifierRoot, 1.0F), null,
                    null, null, ComposeLambdas.composableLambda(-1173887237,
                            new DeviceListLambda(state, onRemoteRestore, incomingFile, visibleDevices, deviceActions),
                            composer),
                    composer, 1573254);
            composer.end(true);
            JSONObject renaming = (JSONObject) renameDevice.getValue();
            if (renaming == null) {
                composer.startReplaceableGroup(955457521);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(955457522);
                // optString yields "" for a missing id or label, and that value goes into the
                // rename sheet as is.
                String deviceId = renaming.optString("id");
                String deviceLabel = renaming.optString("label");
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(renameDevice, (byte) 5);
                    composer.updateRememberedValue(rememberedClose);
                }
                DeviceDetailsSheet(state, deviceId, deviceLabel, (Function0) rememberedClose, composer,
                        0xc08 | stateFlag);
                composer.end(false);
            }
            // The remove and forget blocks each open one replaceable group whether or not a device
            // is set, and the end(false) after each if closes it.
            JSONObject removing = (JSONObject) removeDevice.getValue();
            if (removing == null) {
                composer.startReplaceableGroup(955575538);
            } else {
                composer.startReplaceableGroup(955575539);
                String title = StringResources.getString("Remove access?", new Object[0]);
                String body = StringResources.getString("It will stop receiving new files and updates. Copies already downloaded stay on that device.",
                        new Object[0]);
                String confirmText = StringResources.getString("Remove access", new Object[0]);
                // The remove action captures the exact JSONObject, so it is rebuilt when that
                // object or state changes.
                boolean removeChanged = (stateFlag == 4 || composer.changedInstance(state))
                        | composer.changedInstance(removing);
                Object rememberedConfirm = composer.rememberedValue();
                if (removeChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new DeviceToggleHandler(state, removing, (byte) 2);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(removeDevice, (byte) 6);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                FileScreens.ConfirmDialog(title, body, confirmText, onConfirm, (Function0) rememberedDismiss, composer,
                        24576);
            }
            composer.end(false);
            // The forget dialog works like the remove dialog, with its own holder and wording for
            // a device that already has no access.
            JSONObject forgetting = (JSONObject) forgetDevice.getValue();
            if (forgetting == null) {
                composer.startReplaceableGroup(955845455);
            } else {
                composer.startReplaceableGroup(955845456);
                String title = StringResources.getString("Forget this device?", new Object[0]);
                String body = StringResources.getString("It already has no access. This removes it from the list for good.",
                        new Object[0]);
                String confirmText = StringResources.getString("Forget", new Object[0]);
                boolean stateChanged = stateFlag == 4 || composer.changedInstance(state);
                boolean forgetChanged = composer.changedInstance(forgetting) | stateChanged;
                Object rememberedConfirm = composer.rememberedValue();
                if (forgetChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new DeviceToggleHandler(state, forgetting, (byte) 3);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(forgetDevice, (byte) 11);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                FileScreens.ConfirmDialog(title, body, confirmText, onConfirm, (Function0) rememberedDismiss, composer,
                        24576);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DeviceLambda(state, onBack, onRemoteRestore, changed, (byte) 19);
        }
    }

    /**
     * Rename dialog for one device. The text value is kept by rememberSaveable under the key
     * deviceId, so a different device starts from its own current name. saving and error are
     * remembered holders shared by the confirm, dismiss and text blocks. The confirm block also
     * gets a remembered coroutine scope, state and the device id.
     */
    public static final void DeviceDetailsSheet(AccountState state, String deviceId, String currentName,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1586394867);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(deviceId) ? 32 : 16)
                | (composer.changed(currentName) ? 256 : 128);
        // 0x493 keeps bit 0 and the "unchanged" bits of state, deviceId and currentName, and 1170
        // = 2 + 16 + 128 + 1024.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object[] keys = {deviceId};
            // The initial-text lambda is rebuilt when currentName's slot reads 256 (changed).
            // rememberSaveable calls it only when it has to create a value for the current key.
            int nameChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (nameChanged != 0 || rememberedInit == empty) {
                rememberedInit = new InitialTextState(currentName, (byte) 1);
                composer.updateRememberedValue(rememberedInit);
            }
            // The trailing 0 passes no change flags for the saveable call.
            MutableStateHolder nameText = (MutableStateHolder) Saveables.rememberSaveable(keys,
                    (Function0) rememberedInit, composer, 0);
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableStateHolder saving = (MutableStateHolder) rememberedSaving;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableStateHolder error = (MutableStateHolder) rememberedError;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            EffectScope coroutineScope = (EffectScope) rememberedScope;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // The dismiss request is a ClickLambda over onDismiss and the saving holder, built
                // on the first composition.
                rememberedDismiss = new ClickLambda(onDismiss, saving, (byte) 3);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            // The confirm block gets everything it needs to save a name: state, the scope,
            // onDismiss, the three holders and deviceId.
            ComposableBlock confirmButton = ComposeLambdas.composableLambda(-388622533,
                    new RenameDialogContent(state, coroutineScope, onDismiss, nameText, saving, error, deviceId),
                    composer);
            ComposableBlock dismissButton = ComposeLambdas.composableLambda(-823128131,
                    new DialogActions(onDismiss, saving, (byte) 29), composer);
            ComposableBlock text = ComposeLambdas.composableLambda(672597120,
                    new DeviceLambda(nameText, saving, error, (byte) 2), composer);
            // ScreenSingletons.renameTitle fills the title slot. There is no icon, and the colour
            // and elevation arguments are left at zero.
            Dialogs.alert(onDismissRequest, confirmButton, null, dismissButton, ScreenSingletons.renameTitle, text,
                    null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListHandler(state, deviceId, currentName, onDismiss, changed, (byte) 7);
        }
    }

    /**
     * Card for the files integration setting plus an information alert. The card content gets the
     * expanded holder, and the alert shows while that holder is true.
     */
    public static final void FilesIntegrationSection(AccountState state, Composer composer, int changed) {
        composer.startRestartGroup(1684995286);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        // state is the only slot, so the body runs when bit 0 is set or state's "unchanged" bit is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedExpanded = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableStateHolder expanded = (MutableStateHolder) rememberedExpanded;
            // defaults 14 leaves info null, enabled false and prominent false, so only the title
            // and the content are supplied.
            SettingsCard(StringResources.getString("Files integration", new Object[0]), null, false, false,
                    ComposeLambdas.composableLambda(-536050099, new StorageSettingsLambda(state, expanded, (byte) 1),
                            composer),
                    composer, 24576, 14);
            // The alert's dismiss request and its confirm block both act on expanded. Its title
            // and text come from fixed singletons.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceableGroup(77840836);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(expanded, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.alert((Function0) rememberedDismiss,
                        ComposeLambdas.composableLambda(934746723, new ComposableLambda2(expanded, (byte) 9), composer),
                        null, null, ScreenSingletons.filesIntegrationTitle, ScreenSingletons.filesIntegrationText, null,
                        0L, 0L, 0L, 0L, null, composer, 1769526, 0, 16284);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1881549652);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BackupCallback(state, changed, (byte) 17);
        }
    }

    /**
     * Row showing a title with a subtitle for a status or value, padded like InfoRow (minimum
     * height 48, 16/12 padding). Text is laid out in SettingTextContent with a remembered
     * LayoutCache. The defaults bits are 4 for inProgress, 8 for warning and 16 for
     * truncateSubtitle, and all three fall back to false.
     */
    public static final void SettingRow(String title, String subtitle, boolean inProgress, boolean warning,
            boolean truncateSubtitle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1171255327);
        // title (4/2) and subtitle (32/16) are always compared. The three flags follow in bits
        // 7–9, 10–12 and 13–15.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        int progressDefault = defaults & 4;
        int dirty1;
        if (progressDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.changed(inProgress) ? 256 : 128);
        }
        int warningDefault = defaults & 8;
        if (warningDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(warning) ? 2048 : 1024;
        }
        int truncateDefault = defaults & 0x10;
        if (truncateDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changed(truncateSubtitle) ? 16384 : 8192;
        }
        // inProgress2 starts false and takes inProgress only when bit 4 of defaults is clear. The
        // skip branch sets it to the raw argument, so the restart lambda always has a value.
        boolean inProgress2 = false;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            if (progressDefault == 0) {
                inProgress2 = inProgress;
            }
            if (warningDefault != 0) {
                warning = false;
            }
            if (truncateDefault != 0) {
                truncateSubtitle = false;
            }
            // The typography, font resolver, density and layout direction are read from
            // composition locals on every execution.
            TextStyle bodyStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
            FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.LOCAL_FONT_RESOLVER);
            CompositionLocalKey densityKey = UiLocals.LOCAL_DENSITY;
            DensityScope density = (DensityScope) composer.consume(densityKey);
            LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            // The LayoutCache is rebuilt when the font resolver, the density or the layout
            // direction changes, with direction compared by its ordinal. Otherwise the cache from
            // the slot is reused.
            boolean cacheChanged = composer.changed(fontResolver) | composer.changed(density)
                    | composer.changed(direction.ordinal()) | composer.changed(8);
            Object rememberedCache = composer.rememberedValue();
            if (cacheChanged || rememberedCache == ComposerDefaults.EMPTY) {
                rememberedCache = new LayoutCache(fontResolver, density, direction);
                composer.updateRememberedValue(rememberedCache);
            }
            LayoutCache layoutCache = (LayoutCache) rememberedCache;
            // Density is read a second time for the text block, from the same local as above.
            DensityScope textDensity = (DensityScope) composer.consume(densityKey);
            // The container has no alignment argument. Its content gets the cache, the text, the
            // style, the density and the three flags.
            Containers.container(Paddings.paddingSymmetric(Sizes.heightIn(Sizes.FILL_MAX_WIDTH, 48.0F, 0.0F, 2), 16.0F,
                    12.0F), null,
                    ComposeLambdas.composableLambda(354884981, new SettingTextContent(layoutCache, title, bodyStyle,
                            subtitle, textDensity, truncateSubtitle, inProgress2, warning), composer),
                    composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
            inProgress2 = inProgress;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRowContent(title, subtitle, inProgress2, warning, truncateSubtitle, changed,
                    defaults);
        }
    }

    /**
     * Auto sync settings for the active account, with cards for Photos, Android Files, the "Auto
     * sync on" options and the destination folder. Stored preferences are copied into remembered
     * holders on the first composition. The permission and picker callbacks receive those holders,
     * and the cards read them. When there is no active identity, nothing is drawn.
     */
    public static final void SyncSettingsScreen(AccountState state, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1005393120);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        ScopeUpdateScope restartScope;
        ContentLambda2 restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Account account = state.getActiveIdentity();
            // The early return still closes the restart group opened above and installs a replay
            // lambda, which keeps the groups balanced.
            if (account == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ContentLambda2(state, onBack, changed, (byte) 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // Preferences are fetched again when the account id changes. The holders below are
            // created only on the first composition, from the preferences current then.
            boolean accountChanged = composer.changed(account.getId());
            Object rememberedPrefs = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (accountChanged || rememberedPrefs == empty) {
                rememberedPrefs = state.syncPrefs();
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            Object rememberedPhotos = composer.rememberedValue();
            if (rememberedPhotos == empty) {
                // The fallbacks when a key is unset are: Photos false, Files false, and wifi true.
                rememberedPhotos = StateFactory.mutableStateOf(preferences.getBoolean("Photos", false));
                composer.updateRememberedValue(rememberedPhotos);
            }
            MutableStateHolder mediaAccess = (MutableStateHolder) rememberedPhotos;
            Object rememberedFiles = composer.rememberedValue();
            if (rememberedFiles == empty) {
                rememberedFiles = StateFactory.mutableStateOf(preferences.getBoolean("Files", false));
                composer.updateRememberedValue(rememberedFiles);
            }
            MutableStateHolder fileAccess = (MutableStateHolder) rememberedFiles;
            Object rememberedWifi = composer.rememberedValue();
            if (rememberedWifi == empty) {
                rememberedWifi = StateFactory.mutableStateOf(preferences.getBoolean("wifi", true));
                composer.updateRememberedValue(rememberedWifi);
            }
            MutableStateHolder wifi = (MutableStateHolder) rememberedWifi;
            Object rememberedFolders = composer.rememberedValue();
            if (rememberedFolders == empty) {
                Set emptyFolders = SetsKt.emptySet();
                // A stored null falls back to the empty set. toSet then gives the holder its own
                // set rather than the one the preferences returned.
                Set<String> stringSet = preferences.getStringSet("folders", emptyFolders);
                rememberedFolders = StateFactory.mutableStateOf(
                        CollectionsKt.toSet((Iterable) (stringSet != null ? stringSet : emptyFolders)));
                composer.updateRememberedValue(rememberedFolders);
            }
            MutableStateHolder folders = (MutableStateHolder) rememberedFolders;
            Object rememberedLocation = composer.rememberedValue();
            if (rememberedLocation == empty) {
                // checkSelfPermission returns 0 for a granted permission, so locationGranted
                // starts true only if media location access is already allowed.
                rememberedLocation = StateFactory.mutableStateOf(
                        PermissionChecker.checkSelfPermission(state.context, "android.permission.ACCESS_MEDIA_LOCATION") == 0);
                composer.updateRememberedValue(rememberedLocation);
            }
            MutableStateHolder locationGranted = (MutableStateHolder) rememberedLocation;
            boolean prefsChanged = composer.changedInstance(preferences);
            int stateFlag = dirty & 0xe;
            // The permission-result lambda captures the preferences, state and four holders. It is
            // rebuilt when preferences or state change.
            boolean requestChanged = prefsChanged | (stateFlag == 4 || composer.changedInstance(state));
            Object rememberedResult = composer.rememberedValue();
            if (requestChanged || rememberedResult == empty) {
                rememberedResult = new ProfileLambda(preferences, state, mediaAccess, fileAccess, folders,
                        locationGranted);
                composer.updateRememberedValue(rememberedResult);
            }
            // Unlike FolderSyncSection, which passes null, this call supplies a result callback. 8
            // | stateFlag forwards state's slot together with a fixed bit.
            Function1 permissionRequest = SyncPermissions.rememberRequest(state, (Function0) rememberedResult, composer,
                    8 | stateFlag, 0);
            // The location launcher's result goes to DispatchTask2, which holds locationGranted,
            // state and account. It is rebuilt when state or account changes.
            ResultContract locationContract = new ResultContract((byte) 5);
            boolean locationChanged = (stateFlag == 4 || composer.changedInstance(state))
                    | composer.changedInstance(account);
            Object rememberedLocationResult = composer.rememberedValue();
            if (locationChanged || rememberedLocationResult == empty) {
                rememberedLocationResult = new DispatchTask2(locationGranted, state, account, (byte) 25);
                composer.updateRememberedValue(rememberedLocationResult);
            }
            ResultLauncher locationLauncher = ActivityResults.rememberLauncher(locationContract,
                    (Function1) rememberedLocationResult, composer, 0);
            // The folder launcher's result goes to FolderPickResult, which holds state,
            // preferences, the folders holder, account and fileAccess. It is rebuilt when state,
            // preferences or account changes.
            ResultContract folderContract = new ResultContract((byte) 2);
            boolean folderChanged = (stateFlag == 4 || composer.changedInstance(state))
                    | composer.changedInstance(preferences) | composer.changedInstance(account);
            Object rememberedFolderResult = composer.rememberedValue();
            if (folderChanged || rememberedFolderResult == empty) {
                rememberedFolderResult = new FolderPickResult(state, preferences, folders, account, fileAccess);
                composer.updateRememberedValue(rememberedFolderResult);
            }
            ResultLauncher folderLauncher = ActivityResults.rememberLauncher(folderContract,
                    (Function1) rememberedFolderResult, composer, 0);
            // When no "root" is stored, the default is "/Phone sync " followed by StringsKt.take
            // of the account id to 16. A stored null becomes "".
            String storedRoot = preferences.getString("root", "/Phone sync ".concat(StringsKt.take(account.getId(), 16)));
            // For an id of 20 characters, the fallback root keeps only the first 16 after the
            // prefix.
            String root = storedRoot == null ? "" : storedRoot;
            HorizontalAlignment start = AlignmentDefaults.Start;
            VerticalArrangement top = ArrangementDefaults.Top;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = Modifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
            UiHelpers.updateNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            UiHelpers.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            UiHelpers.updateNode(setKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            UiHelpers.updateNode(setModifier, composer, materialized);
            // onBack's slot is forwarded as the header's change flags, and the header sits above
            // the scroll area.
            FileScreens.OfflineBanner(StringResources.getString("Auto sync", new Object[0]), onBack, 0L, null, null,
                    composer, dirty & 0x70, 28);
            Modifier scrollModifier = Paddings.paddingEdges(
                    ScrollModifiers.verticalScroll(modifierRoot, ScrollModifiers.rememberScrollState(composer), true),
                    0.0F, 12.0F, 0.0F, 24.0F, 5);
            ColumnMeasurePolicy scrollPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = Modifiers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(setPolicy, composer, scrollPolicy);
            UiHelpers.updateNode(setLocals, composer, scrollLocalMap);
            NodeHelpers.updateKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            UiHelpers.updateNode(setModifier, composer, scrollMaterialized);
            // The Photos card is enabled and prominent, so its title uses the title style and the
            // surface radius is 20. Its content gets the permission request, the location
            // launcher, mediaAccess and locationGranted.
            SettingsCard(StringResources.getString("Photos", new Object[0]),
                    StringResources.getString("Copies existing and future allowed photos and videos, with their originals. Original media may include location metadata.",
                            new Object[0]), true, true,
                    ComposeLambdas.composableLambda(-1187103189, new SyncSettingsContent(permissionRequest, preferences,
                            state, account, locationLauncher, mediaAccess, locationGranted, (byte) 1), composer),
                    composer, 28032, 0);
            // The Android Files card is built like the Photos card but gets the folder launcher
            // and the fileAccess and folders holders.
            SettingsCard(StringResources.getString("Android Files", new Object[0]),
                    StringResources.getString("Includes files in selected folders and their subfolders. Android does not give LifeDrive access to other apps\u2019 private storage.",
                            new Object[0]), true, true,
                    ComposeLambdas.composableLambda(2132375380, new SyncSettingsContent(permissionRequest, preferences,
                            state, account, folderLauncher, fileAccess, folders, (byte) 0), composer),
                    composer, 28032, 0);
            // defaults 6 marks info and enabled as defaulted, so the card has no info icon and is
            // passed enabled false. Its content holds the wifi holder, the preferences, state and
            // account.
            SettingsCard(StringResources.getString("Auto sync on", new Object[0]), null, false, true,
                    ComposeLambdas.composableLambda(-980359181,
                            new DeviceSettingsPage(preferences, state, account, wifi, (byte) 6), composer),
                    composer, 27648, 6);
            // defaults 2 leaves only info null. The content gets the resolved root string to show.
            SettingsCard(StringResources.getString("Destination", new Object[0]), null, true, true,
                    ComposeLambdas.composableLambda(201873554, new ContentLambda4(state, account, root, (byte) 6),
                            composer),
                    composer, 28032, 2);
            // A 16-unit spacer ends the scroll content.
            Spacers.spacer(composer, Sizes.height(modifierRoot, 16.0F));
            // The first end(true) closes the scroll column node and the second closes the outer
            // column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ContentLambda2(state, onBack, changed, (byte) 1);
        restartScope.block = restart;
    }

    /**
     * Draws a thin horizontal divider, not empty space: 0.5 thick in the outlineVariant colour,
     * with start padding equal to inset and end padding 16. Bit 1 of defaults sets inset to 16.
     */
    public static final void VerticalSpacer(int inset, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1361073191);
        int insetDefault = defaults & 1;
        int dirty;
        if (insetDefault != 0) {
            // A defaulted inset gets both low slot bits (6), so it is never compared.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // inset is compared by value only when the caller left its slot empty.
            dirty = (composer.changed(inset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (insetDefault != 0) {
                inset = 16;
            }
            float start = inset;
            Dividers.divider(Paddings.paddingEdges(ModifierRoot.INSTANCE, start, 0.0F, 16.0F, 0.0F, 10), 0.5F,
                    ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).outlineVariant, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FlagActionContent(inset, changed, defaults);
        }
    }

    /**
     * Status rows for one backup source: current status, time of the latest backed-up item, number
     * of saved receipts, time of the last completion, and the stored error when errorVisible is
     * set. A remembered Counter is handed to CounterLoop, which runs as an effect keyed on source.
     * Because the counter's value is a key of the preferences remember, any change to it fetches
     * the preferences again and the rows read fresh values.
     */
    public static final void BackupStatusSection(AccountState state, String source, boolean active, Composer composer,
            int changed) {
        composer.startRestartGroup(1623199700);
        // active uses the third slot (256/128). source is never compared here.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(active) ? 256 : 128);
        ScopeUpdateScope restartScope;
        FlagActionLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Account account = state.getActiveIdentity();
            if (account == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new FlagActionLambda(state, source, active, changed, (byte) 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // The counter and its loop are created once. The loop restarts only when source
            // changes.
            Object rememberedCounter = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedCounter == empty) {
                rememberedCounter = new Counter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter counter = (Counter) rememberedCounter;
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new CounterLoop(counter);
                composer.updateRememberedValue(rememberedTicker);
            }
            Effects.launchedEffect((Function2) rememberedTicker, composer, source);
            int tick = counter.getIntValue();
            String accountId = account.getId();
            // tick and the account id key the preferences remember, so a counter change or an
            // account switch replaces the SharedPreferences object the rows read.
            boolean prefsChanged = composer.changed(tick) | composer.changed(accountId);
            Object rememberedPrefs = composer.rememberedValue();
            if (prefsChanged || rememberedPrefs == empty) {
                rememberedPrefs = state.syncPrefs();
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            // errorVisible returns to false whenever the account id changes.
            boolean accountChanged = composer.changed(account.getId());
            Object rememberedError = composer.rememberedValue();
            if (accountChanged || rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedError);
            }
            MutableStateHolder errorVisible = (MutableStateHolder) rememberedError;
            String effectKey = account.getId();
            // The listener is rebuilt when the preferences object, the holder or source changes.
            // It runs keyed on the account id and source.
            boolean listenChanged = composer.changedInstance(preferences) | composer.changed(errorVisible)
                    | composer.changed(source);
            Object rememberedListen = composer.rememberedValue();
            if (listenChanged || rememberedListen == empty) {
                rememberedListen = new PrefsLambda(preferences, source, errorVisible, null, (byte) 0);
                composer.updateRememberedValue(rememberedListen);
            }
            Effects.launchedEffectPair(effectKey, source, (Function2) rememberedListen, composer);
            String statusTitle = StringResources.getString("Status", new Object[0]);
            // The status row shows progress only while active is true and state.pendingSync is
            // true. defaults 24 leaves warning and truncateSubtitle at false.
            SettingRow(statusTitle, SyncNotes.statusText(preferences, source),
                    active && (Boolean) state.pendingSync.getValue(), false, false, composer, 0, 24);
            // The key is "latest-" plus source, for example "latest-Photos". 0 means nothing is
            // stored.
            long latest = preferences.getLong("latest-".concat(source), 0L);
            String latestTitle = source.equals("Photos") ? StringResources.getString("Latest photo backed up", new Object[0])
                    : StringResources.getString("Latest file backed up", new Object[0]);
            String latestText;
            if (latest == 0L) {
                latestText = StringResources.getString("Nothing yet", new Object[0]);
            } else {
                // Style 2 is MEDIUM for the date and 3 is SHORT for the time, in the default
                // locale, applied to the stored epoch milliseconds.
                latestText = DateFormat.getDateTimeInstance(2, 3).format(new Date(latest));
            }
            // truncateSubtitle is true. 24576 (0x6000) fills its slot so SettingRow skips
            // comparing it, and defaults 12 leaves inProgress and warning false.
            SettingRow(latestTitle, latestText, false, false, true, composer, 24576, 12);
            // With content generation 3 and source "Photos", the prefix is "receipt-g3-Photos-".
            // Only receipts of the current generation are counted.
            String prefix = "receipt-g" + GenerationChecker.getContentGeneration(account, state.context) + "-"
                    + source + "-";
            String savedTitle = StringResources.getString("Saved", new Object[0]);
            Iterable<String> keys = (Iterable) preferences.getAll().keySet();
            int saved;
            // An empty key collection short-circuits to 0. Otherwise keys are counted by
            // case-sensitive prefix match.
            if (keys instanceof Collection && ((Collection) keys).isEmpty()) {
                saved = 0;
            } else {
                saved = 0;
                for (String key : keys) {
                    // A count that wraps past Integer.MAX_VALUE throws ArithmeticException instead
                    // of showing a negative number.
                    if (StringsKt.startsWith(key, prefix, false) && ++saved < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            SettingRow(savedTitle, String.valueOf(saved), false, false, false, composer, 0, 28);
            // The key is "completed-" plus source, and 0 means never, in which case no row is
            // drawn.
            long completed = preferences.getLong("completed-".concat(source), 0L);
            if (completed != 0L) {
                composer.startReplaceableGroup(821824948);
                // The relative time has minute resolution (60000 ms), so it shows text like "5
                // minutes ago" measured from the current clock.
                SettingRow(StringResources.getString("Last completed", new Object[0]),
                        DateUtils.getRelativeTimeSpanString(completed, System.currentTimeMillis(), 60000L).toString(),
                        false, false, false, composer, 0, 28);
            } else {
                composer.startReplaceableGroup(-293045874);
            }
            composer.end(false);
            // The error text appears only when errorVisible is true and "error-" plus source holds
            // a string. Both conditions open their own group.
            if ((Boolean) errorVisible.getValue()) {
                composer.startReplaceableGroup(821832914);
                String error = preferences.getString("error-".concat(source), null);
                if (error == null) {
                    composer.startReplaceableGroup(-292983441);
                } else {
                    composer.startReplaceableGroup(-292983440);
                    FileScreens.ErrorText(error, true, composer, 48, 0);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-292954610);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new FlagActionLambda(state, source, active, changed, (byte) 1);
        restartScope.block = restart;
    }

    /**
     * Browser for folders that devices have backed up, with three modes in priority order. When
     * showAllFiles is true it shows a full file browser of "backups". When openPath is non-empty
     * it shows a browser at that path. Otherwise it shows a list of backup folders split into
     * source tabs, with a details sheet and a delete dialog. openSource, openPath and showAllFiles
     * are saveable, while the other holders are plain remembered values.
     */
    public static final void BackupFoldersScreen(AccountState state, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(753765936);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        ScopeUpdateScope restartScope;
        ContentLambda2 restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Account account = state.getActiveIdentity();
            String accountId = account != null ? account.getId() : null;
            int stateFlag = dirty & 0xe;
            int loadChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedLoad = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (loadChanged != 0 || rememberedLoad == empty) {
                rememberedLoad = new CacheMaintenanceAction(state, null, (byte) 3);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The load action runs for each new account id and is rebuilt when state changes.
            Effects.launchedEffect((Function2) rememberedLoad, composer, accountId);
            Object[] sourceKeys = new Object[0];
            Object rememberedSourceInit = composer.rememberedValue();
            if (rememberedSourceInit == empty) {
                rememberedSourceInit = new SaveableInit((byte) 17);
                composer.updateRememberedValue(rememberedSourceInit);
            }
            // The saveable holders have no keys, so each is created once and then restored.
            MutableStateHolder openSource = (MutableStateHolder) Saveables.rememberSaveable(sourceKeys,
                    (Function0) rememberedSourceInit, composer, 48);
            Object[] pathKeys = new Object[0];
            Object rememberedPathInit = composer.rememberedValue();
            if (rememberedPathInit == empty) {
                rememberedPathInit = new SaveableInit((byte) 18);
                composer.updateRememberedValue(rememberedPathInit);
            }
            MutableStateHolder openPath = (MutableStateHolder) Saveables.rememberSaveable(pathKeys,
                    (Function0) rememberedPathInit, composer, 48);
            Object[] browserKeys = new Object[0];
            Object rememberedBrowserInit = composer.rememberedValue();
            if (rememberedBrowserInit == empty) {
                rememberedBrowserInit = new SaveableInit((byte) 19);
                composer.updateRememberedValue(rememberedBrowserInit);
            }
            MutableStateHolder showAllFiles = (MutableStateHolder) Saveables.rememberSaveable(browserKeys,
                    (Function0) rememberedBrowserInit, composer, 48);
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDelete);
            }
            MutableStateHolder folderToDelete = (MutableStateHolder) rememberedDelete;
            Object rememberedActions = composer.rememberedValue();
            if (rememberedActions == empty) {
                rememberedActions = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedActions);
            }
            MutableStateHolder folderActions = (MutableStateHolder) rememberedActions;
            Object rememberedDetails = composer.rememberedValue();
            if (rememberedDetails == empty) {
                rememberedDetails = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDetails);
            }
            MutableStateHolder folderDetails = (MutableStateHolder) rememberedDetails;
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableStateHolder detailsQuery = (MutableStateHolder) rememberedQuery;
            // Showing all files returns early. The restart group is closed and given a replay
            // lambda, and no header, list or dialog is emitted.
            if ((Boolean) showAllFiles.getValue()) {
                composer.startReplaceableGroup(1352569075);
                boolean closeChanged = composer.changed(showAllFiles);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(showAllFiles, (byte) 21);
                    composer.updateRememberedValue(rememberedClose);
                }
                // The browser gets no path, the "backups" root and true as its fourth argument.
                // The openPath case below passes false.
                FileScreens.FileBrowser(state, null, "backups", true, (Function0) rememberedClose, composer,
                        0xd88 | stateFlag, 2);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ContentLambda2(state, onBack, changed, (byte) 4);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // An empty group stands in for the showAllFiles branch, keeping the group layout the
            // same on every path that continues.
            composer.startReplaceableGroup(1352660370);
            composer.end(false);
            // A non-empty openPath also returns early after closing the restart group. Its close
            // handler is rebuilt when the openPath holder changes.
            if (((String) openPath.getValue()).length() > 0) {
                composer.startReplaceableGroup(1352694098);
                String path = (String) openPath.getValue();
                boolean closeChanged = composer.changed(openPath);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(openPath, (byte) 22);
                    composer.updateRememberedValue(rememberedClose);
                }
                FileScreens.FileBrowser(state, path, "backups", false, (Function0) rememberedClose, composer,
                        stateFlag | 0x188, 8);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ContentLambda2(state, onBack, changed, (byte) 5);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1352786354);
            composer.end(false);
            // The back handler is enabled only while a source tab is open, and its handler works
            // on openSource.
            boolean sourceOpen = ((String) openSource.getValue()).length() > 0;
            boolean backChanged = composer.changed(openSource);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new ItemClickHandler(openSource, (byte) 23);
                composer.updateRememberedValue(rememberedBack);
            }
            BackHandlers.backHandler(sourceOpen, (Function0) rememberedBack, composer, 0);
            // The folder list is built in steps. First keep only folders, then collect those whose
            // parent is "/", and then treat their paths as the set of roots.
            Iterable allFolders = (List) state.getBackups().getValue();
            ArrayList directories = new ArrayList<>();
            for (Object element : allFolders) {
                if (((DriveObject) element).isFolder()) {
                    directories.add(element);
                }
            }
            ArrayList topLevel = new ArrayList<>();
            int directoryCount = directories.size();
            int index = 0;
            while (index < directoryCount) {
                Object element = directories.get(index);
                index++;
                if (Intrinsics.areEqual(((DriveObject) element).getParentPath(), "/")) {
                    topLevel.add(element);
                }
            }
            ArrayList topLevelPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topLevel, 10));
            int topLevelCount = topLevel.size();
            int pathIndex = 0;
            while (pathIndex < topLevelCount) {
                Object element = topLevel.get(pathIndex);
                pathIndex++;
                topLevelPaths.add(((DriveObject) element).getPath());
            }
            // rootPaths holds only top-level folder paths, such as "/Pixel".
            Set rootPaths = CollectionsKt.toSet(topLevelPaths);
            ArrayList visibleFolders = new ArrayList<>();
            int folderCount = directories.size();
            int folderIndex = 0;
            // Keep folders directly under a root, plus Photos/Files folders inside a root's "/iOS" folder
            while (folderIndex < folderCount) {
                Object element = directories.get(folderIndex);
                folderIndex++;
                DriveObject folder = (DriveObject) element;
                // Worked example with root "/Pixel": "/Pixel/Camera" is kept directly.
                // "/Pixel/iOS" is dropped by its name. "/Pixel/iOS/Photos" passes the second test
                // and is kept. "/Pixel/iOS/Music" fails the Photos/Files check, and
                // "/Other/iOS/Photos" fails the root check.
                if (!rootPaths.contains(folder.getParentPath()) || Intrinsics.areEqual(folder.getDisplayName(), "iOS")) {
                    String parentPath = folder.getParentPath();
                    if (!StringsKt.endsWith(parentPath, "/iOS", false)) {
                        continue;
                    }
                    String iosPath = folder.getParentPath();
                    if (!rootPaths.contains(FilePathUtilsKt.parentPath(iosPath))
                            || !CollectionsKt.listOf(new String[]{"Photos", "Files"}).contains(folder.getDisplayName())) {
                        continue;
                    }
                }
                visibleFolders.add(element);
            }
            // Worked example: visible names [Camera, Photos, Docs, Camera] leave others [Camera,
            // Docs, Camera], which sort to [Camera, Camera, Docs]. Appending them gives [Photos,
            // Files, Camera, Camera, Docs], and the set removes the repeat while keeping order,
            // giving [Photos, Files, Camera, Docs]. Photos and Files are always the first two
            // tabs, even when no such folder exists.
            List defaultSources = CollectionsKt.listOf(new String[]{"Photos", "Files"});
            ArrayList sources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleFolders, 10));
            int visibleCount = visibleFolders.size();
            int sourceIndex = 0;
            while (sourceIndex < visibleCount) {
                Object element = visibleFolders.get(sourceIndex);
                sourceIndex++;
                sources.add(((DriveObject) element).getDisplayName());
            }
            ArrayList otherSources = new ArrayList<>();
            int sourceCount = sources.size();
            int otherIndex = 0;
            while (otherIndex < sourceCount) {
                Object element = sources.get(otherIndex);
                otherIndex++;
                String source = (String) element;
                if (!CollectionsKt.listOf(new String[]{"Photos", "Files"}).contains(source)) {
                    otherSources.add(element);
                }
            }
            // toMutableSet removes duplicates in first-seen order, and toList turns the result
            // back into an indexable list for the tabs.
            List sourceTabs = CollectionsKt.toList(CollectionsKt.toMutableSet(
                    CollectionsKt.plus(defaultSources, CollectionsKt.sorted(otherSources))));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top,
                    AlignmentDefaults.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = Modifiers.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
            UiHelpers.updateNode(NodeSetters.SetCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            UiHelpers.updateNode(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            UiHelpers.updateNode(NodeSetters.SetModifier, composer, materialized);
            // At the top level the title is "Synced devices". Inside a tab, folderTitle maps
            // "Photos" and "Files" to display names and leaves other names as they are.
            String title = ((String) openSource.getValue()).length() == 0
                    ? StringResources.getString("Synced devices", new Object[0])
                    : folderTitle((String) openSource.getValue());
            Function0 onTitleBack;
            // The header's back arrow exists only inside a tab, and its handler works on
            // openSource.
            if (((String) openSource.getValue()).length() > 0) {
                composer.startReplaceableGroup(-367589673);
                boolean closeChanged = composer.changed(openSource);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(openSource, (byte) 24);
                    composer.updateRememberedValue(rememberedClose);
                }
                onTitleBack = (Function0) rememberedClose;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-367567261);
                composer.end(false);
                onTitleBack = null;
            }
            ComposableBlock titleActions;
            // Header actions appear only at the top level and are built over showAllFiles.
            if (((String) openSource.getValue()).length() == 0) {
                composer.startReplaceableGroup(-367518590);
                titleActions = ComposeLambdas.composableLambda(543432735, new ComposableLambda2(showAllFiles, (byte) 11),
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-367414493);
                composer.end(false);
                titleActions = null;
            }
            // The extra header block holds onBack, state and openSource.
            FileScreens.OfflineBanner(title, onTitleBack, 0L, titleActions,
                    ComposeLambdas.composableLambda(-1858226131, new FileListLambda(onBack, state, openSource, (byte) 0),
                            composer),
                    composer, 24576, 4);
            // Without an active identity the body is an empty state whose action is a
            // BackupSettingsAction over state. No folder list or refresh box is drawn.
            if (state.getActiveIdentity() == null) {
                composer.startReplaceableGroup(-1674410470);
                String emptyTitle = StringResources.getString("Not connected", new Object[0]);
                String emptyBody = StringResources.getString("Tap here to connect to your node and browse your synced files.",
                        new Object[0]);
                VectorIcon offlineIcon = StatusIcons.offline();
                int connectChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedConnect = composer.rememberedValue();
                if (connectChanged != 0 || rememberedConnect == empty) {
                    rememberedConnect = new BackupSettingsAction(state, (byte) 14);
                    composer.updateRememberedValue(rememberedConnect);
                }
                FileScreens.EmptyState(emptyTitle, emptyBody, offlineIcon, (Function0) rememberedConnect, composer, 0,
                        0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1674399354);
                // pendingCatalog drives the refresh indicator, so the list shows as refreshing
                // while the catalog is pending.
                boolean refreshing = (Boolean) state.pendingCatalog.getValue();
                int refreshChanged = stateFlag != 4 && !composer.changedInstance(state) ? 0 : 1;
                Object rememberedRefresh = composer.rememberedValue();
                if (refreshChanged != 0 || rememberedRefresh == empty) {
                    rememberedRefresh = new BackupSettingsAction(state, (byte) 15);
                    composer.updateRememberedValue(rememberedRefresh);
                }
                Function0 onRefresh = (Function0) rememberedRefresh;
                Modifier fillModifier = Sizes.fillMaxSize(modifierRoot, 1.0F);
                // The list content gets the filtered folders, the source tabs and every holder, so
                // its rows can open a tab, a path, the action menu, the details sheet or the
                // delete dialog.
                BackupsSectionRenderer listContent = new BackupsSectionRenderer(state, visibleFolders, openSource, sourceTabs,
                        folderToDelete, openPath, folderActions, folderDetails, detailsQuery);
                ComposableBlock list = ComposeLambdas.composableLambda(-1332583364, listContent, composer);
                RefreshBox.refreshable(refreshing, onRefresh, fillModifier, null, null, null, list, composer, 1573248);
                composer.end(false);
            }
            composer.end(true);
            DriveObject details = (DriveObject) folderDetails.getValue();
            if (details == null) {
                composer.startReplaceableGroup(1357639372);
            } else {
                composer.startReplaceableGroup(1357639373);
                // The details sheet sits in a movable group keyed by the folder's storage key, so
                // another folder gets its own group instead of reusing the previous one.
                composer.startMovableGroup(-1638385857, details.getStorageKey());
                String query = (String) detailsQuery.getValue();
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(folderDetails, (byte) 19);
                    composer.updateRememberedValue(rememberedClose);
                }
                FileScreens.FolderInfoSheet(state, details, query, null, null, (Function0) rememberedClose, composer,
                        stateFlag | 0x30048, 24);
                composer.end(false);
            }
            composer.end(false);
            // The delete dialog appears while folderToDelete holds a folder, and its close handler
            // works on that holder.
            DriveObject deleting = (DriveObject) folderToDelete.getValue();
            if (deleting == null) {
                composer.startReplaceableGroup(1357757389);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1357757390);
                String parentPath = deleting.getParentPath();
                String folderRoot;
                // A folder under "/X/iOS" belongs to root "/X". Any other folder's parent is its
                // root. If that root equals the stored sync "root" (default derived from the
                // account id, as in SyncSettingsScreen), the dialog warns
                // that Auto sync will recreate the folder.
                if (StringsKt.endsWith(parentPath, "/iOS", false)) {
                    String iosPath = deleting.getParentPath();
                    folderRoot = FilePathUtilsKt.parentPath(iosPath);
                } else {
                    folderRoot = deleting.getParentPath();
                }
                // Example with the default root "/Phone sync abc": deleting "/Phone sync
                // abc/iOS/Photos" resolves to that root, so isSyncRoot is true. Deleting
                // "/Tablet/Camera" resolves to "/Tablet", so it is false. When accountId is null
                // the fallback is "", which matches only a folder whose root is "".
                boolean isSyncRoot = Intrinsics.areEqual(folderRoot, state.syncPrefs().getString("root",
                        accountId != null ? "/Phone sync ".concat(StringsKt.take(accountId, 16)) : ""));
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ItemClickHandler(folderToDelete, (byte) 20);
                    composer.updateRememberedValue(rememberedClose);
                }
                BackupBrowserItem(state, deleting, isSyncRoot, (Function0) rememberedClose, composer,
                        stateFlag | 0xc48);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ContentLambda2(state, onBack, changed, (byte) 3);
        restartScope.block = restart;
    }

    /**
     * Text button showing label with zero content padding, in the error colour when destructive
     * and primary otherwise. Only destructive has a default, which is false and set by bit 4 of
     * defaults.
     */
    public static final void SectionTitle(String label, boolean enabled, boolean destructive, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(276484277);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(enabled) ? 32 : 16);
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(destructive) ? 256 : 128;
        }
        // onClick takes the fourth slot, bits 10–12 (2048/1024).
        int dirty1 = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            if (destructiveDefault != 0) {
                destructive = false;
            }
            ContentPadding padding = new ContentPadding(0.0F, 0.0F, 0.0F, 0.0F);
            ContentPadding defaultPadding = ButtonStyles.DEFAULT_PADDING;
            long color;
            // Each colour branch opens its own group, and the end(false) after the if closes
            // whichever one ran.
            if (destructive) {
                composer.startReplaceableGroup(-586571782);
                color = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).error;
            } else {
                composer.startReplaceableGroup(-586570596);
                color = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
            }
            composer.end(false);
            // The flags move onClick's slot down to bits 1–3 (>> 9 & 0xe) and enabled's slot up to
            // bits 7–9 (<< 3 & 0x380), matching onClick as the first argument of textButton and
            // enabled as its third.
            Buttons.textButton(onClick, null, enabled, null, ButtonStyles.textButtonColors(color, composer), padding,
                    ComposeLambdas.composableLambda(-2041186216, new FlagActionLambda(label, (byte) 3), composer),
                    composer, dirty1 >> 9 & 0xe | 0x30c00000 | dirty1 << 3 & 0x380, 362);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextContent(label, enabled, destructive, onClick, changed, defaults);
        }
    }

    /**
     * Titled card: an optional title row with an info icon when info is given, then a rounded
     * surface holding content, then an information alert. The defaults are: title "" (bit 1), info
     * null (bit 2), enabled false (bit 4) and prominent false (bit 8). prominent selects both the
     * title style and the corner radius, and enabled is passed with content to SettingsCardBody.
     */
    public static final void SettingsCard(String title, String info, boolean enabled, boolean prominent,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1162340410);
        int titleDefault = defaults & 1;
        int dirty;
        String title2;
        if (titleDefault != 0) {
            dirty = changed | 6;
            title2 = title;
        } else {
            title2 = title;
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        int infoDefault = defaults & 2;
        int dirty1;
        String info2;
        if (infoDefault != 0) {
            dirty1 = dirty | 0x30;
            info2 = info;
        } else {
            info2 = info;
            dirty1 = dirty | (composer.changed(info) ? 32 : 16);
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(enabled) ? 256 : 128;
        }
        int prominentDefault = defaults & 8;
        if (prominentDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(prominent) ? 2048 : 1024;
        }
        boolean enabled2;
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            // A defaulted title becomes "", and an empty title removes the whole title row.
            // SyncSourceSection relies on this for its untitled cards.
            title2 = titleDefault != 0 ? "" : title2;
            if (infoDefault != 0) {
                info2 = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (prominentDefault != 0) {
                prominent = false;
            }
            // showInfo is created once per card and controls the information alert.
            Object rememberedInfo = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedInfo == empty) {
                rememberedInfo = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInfo);
            }
            MutableStateHolder showInfo = (MutableStateHolder) rememberedInfo;
            // The card fills the width with 16 on each side and 24 below, so stacked cards are
            // separated by 24.
            Modifier columnModifier = Paddings.paddingEdges(
                    Paddings.paddingAxes(Sizes.FILL_MAX_WIDTH, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ArrangementDefaults.Top,
                    AlignmentDefaults.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
            UiHelpers.updateNode(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            UiHelpers.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            UiHelpers.updateNode(setKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            UiHelpers.updateNode(setModifier, composer, materialized);
            // The title row needs a non-empty title, and the info icon additionally needs a
            // non-null info.
            if (title2.length() > 0) {
                composer.startReplaceableGroup(-1622871827);
                ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                Modifier titleModifier = Paddings.paddingEdges(modifierRoot, 16.0F, 0.0F, 16.0F, 6.0F, 2);
                VerticalAlignment centerVertically = AlignmentDefaults.CenterVertically;
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ArrangementDefaults.Start, centerVertically,
                        composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = Modifiers.materialize(composer, titleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.updateNode(setPolicy, composer, rowPolicy);
                UiHelpers.updateNode(setLocals, composer, rowLocalMap);
                NodeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
                UiHelpers.updateNode(setModifier, composer, rowMaterialized);
                TextStyle titleStyle;
                // Prominent cards use the title style and others the caption style, and both are
                // drawn in onSurfaceVariant.
                if (prominent) {
                    composer.startReplaceableGroup(-60574362);
                    titleStyle = ThemeAccess.typography(composer).titleStyle;
                } else {
                    composer.startReplaceableGroup(-60573020);
                    titleStyle = ThemeAccess.typography(composer).captionStyle;
                }
                composer.end(false);
                TextLabel.text(title2, null, ThemeAccess.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty1 & 0xe, 0, 131066);
                if (info2 != null) {
                    composer.startReplaceableGroup(-60569054);
                    IconPainter infoIcon = InfoIcon.get();
                    // For the title "Photos" the icon description reads "About Photos".
                    String iconDescription = StringResources.getString("About {0}", new Object[]{title2});
                    Modifier iconModifier = Sizes.size(Paddings.paddingEdges(modifierRoot, 2.0F, 0.0F, 0.0F, 0.0F, 14),
                            28.0F);
                    ClickSemantics role = new ClickSemantics(0);
                    Object rememberedOpen = composer.rememberedValue();
                    if (rememberedOpen == empty) {
                        rememberedOpen = new ItemClickHandler(showInfo, (byte) 25);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    IconViews.icon(infoIcon, iconDescription,
                            Paddings.paddingAll(UiHelpers.clickable(iconModifier, false, null, role,
                                    (Function0) rememberedOpen, 11), 5.0F),
                            ThemeAccess.colors(composer).primary, composer, 0, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1877387929);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1231181542);
                composer.end(false);
            }
            // The surface radius is 20 for prominent cards and 16 otherwise, on the
            // surfaceContainer colour.
            Surfaces.surface(null, Shapes.rounded(prominent ? 20.0F : 16.0F),
                    ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).surfaceContainer, 0L, 0.0F, 0.0F,
                    ComposeLambdas.composableLambda(-1674371369, new SettingsCardBody(enabled, content), composer),
                    composer, 12582912, 121);
            enabled2 = enabled;
            composer.end(true);
            // The alert needs both the flag and a non-null info. Its title and text blocks show
            // title2 and info2, and its dismiss works on showInfo.
            if ((Boolean) showInfo.getValue() && info2 != null) {
                composer.startReplaceableGroup(-317594255);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(showInfo, (byte) 26);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.alert((Function0) rememberedDismiss,
                        ComposeLambdas.composableLambda(-84172455, new ComposableLambda2(showInfo, (byte) 12), composer),
                        null, null,
                        ComposeLambdas.composableLambda(-1930507307, new LabelledComposable(title2, (byte) 15), composer),
                        ComposeLambdas.composableLambda(-244607372, new LabelledComposable(info2, (byte) 16), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1769526, 0, 16284);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1255292228);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            enabled2 = enabled;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay lambda gets the resolved title2, info2 and enabled2 together with the
            // original masks, so defaults are resolved again on replay.
            restartScope.block = new TwoArgInvoker(title2, info2, enabled2, prominent, content, changed, defaults);
        }
    }

    /**
     * Passes the template and its arguments straight to StringResources.getString. folderTitle
     * calls it with no arguments.
     */
    public static final String formatString(String template, Object... args) {
        return StringResources.getString(template, args);
    }

    /**
     * Row showing the node address with an optional copy action. A missing or blank address shows
     * as an em dash, and the copy action exists only for a non-blank copyValue.
     */
    public static final void NodeRow(AccountState state, String copyValue, Composer composer, int changed) {
        composer.startRestartGroup(-1366958657);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(copyValue) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = StringResources.getString("Node", new Object[0]);
            String address = state.getNodeAddress();
            Function0 onCopy = null;
            if (address != null) {
                if (StringsKt.isBlank(address)) {
                    address = null;
                }
                if (address == null) {
                    address = "\u2014";
                }
            } else {
                address = "\u2014";
            }
            // The copy action captures state and copyValue. It is rebuilt when state changes or
            // copyValue's slot reads 32 (changed).
            if (copyValue != null && !StringsKt.isBlank(copyValue)) {
                composer.startReplaceableGroup(1814762213);
                boolean copyChanged = ((dirty & 0xe) == 4 || composer.changedInstance(state)) | (dirty & 0x70) == 32;
                Object rememberedCopy = composer.rememberedValue();
                if (copyChanged || rememberedCopy == ComposerDefaults.EMPTY) {
                    rememberedCopy = new CopyNodeAction(state, copyValue);
                    composer.updateRememberedValue(rememberedCopy);
                }
                onCopy = (Function0) rememberedCopy;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1814920126);
                composer.end(false);
            }
            // defaults 828 = 4 + 8 + 16 + 32 + 256 + 512. So chevron, accent and danger become
            // false, enabled becomes true despite the false passed, and icon and onClick become
            // null. middleEllipsis true and onCopy are used as given, and 1572864 (0x180000) fills
            // the middleEllipsis slot so InfoRow does not compare it.
            InfoRow(label, address, false, false, false, false, true, onCopy, null, null, composer, 1572864, 828);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SyncSectionRestart(state, copyValue, changed, (byte) 2);
        }
    }

    /**
     * Action button for one sync source. It shows a "choose folders" button when Files is enabled
     * with no folders, an AutoSyncToggle when the source is enabled, and otherwise a disabled
     * button. The source flag and a "has folders" flag are read from preferences into holders and
     * refreshed by a preferences listener installed as a disposable effect.
     */
    public static final void FolderSyncSection(AccountState state, String source, Composer composer, int changed) {
        composer.startRestartGroup(-2118036111);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(source) ? 32 : 16);
        ScopeUpdateScope restartScope;
        SyncSectionRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Account account = state.getActiveIdentity();
            if (account == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new SyncSectionRestart(state, source, changed, (byte) 0);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            // Preferences are fetched again when the account id changes.
            boolean accountChanged = composer.changed(account.getId());
            Object rememberedPrefs = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (accountChanged || rememberedPrefs == empty) {
                rememberedPrefs = state.syncPrefs();
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            // The enabled holder is created again when the account id changes or source's slot
            // reads 32, starting from the stored boolean for that source, with false as the
            // fallback.
            boolean accountChanged1 = composer.changed(account.getId());
            int sourceFlag = dirty & 0x70;
            boolean enabledChanged = accountChanged1 | sourceFlag == 32;
            Object rememberedEnabled = composer.rememberedValue();
            if (enabledChanged || rememberedEnabled == empty) {
                rememberedEnabled = StateFactory.mutableStateOf(preferences.getBoolean(source, false));
                composer.updateRememberedValue(rememberedEnabled);
            }
            MutableStateHolder sourceEnabled = (MutableStateHolder) rememberedEnabled;
            boolean accountChanged2 = composer.changed(account.getId());
            Object rememberedFolders = composer.rememberedValue();
            if (accountChanged2 || rememberedFolders == empty) {
                // hasFolders is true when the stored "folders" set is non-empty. A missing or null
                // set counts as empty.
                Set emptyFolders = SetsKt.emptySet();
                Set<String> stringSet = preferences.getStringSet("folders", emptyFolders);
                rememberedFolders = StateFactory.mutableStateOf(
                        !((Collection) (stringSet != null ? stringSet : emptyFolders)).isEmpty());
                composer.updateRememberedValue(rememberedFolders);
            }
            MutableStateHolder hasFolders = (MutableStateHolder) rememberedFolders;
            // The listener is rebuilt when source, either holder or the preferences object
            // changes. It is registered keyed on preferences and source and gets both holders.
            boolean listenerChanged = sourceFlag == 32 | composer.changed(sourceEnabled) | composer.changed(hasFolders)
                    | composer.changedInstance(preferences);
            Object rememberedListener = composer.rememberedValue();
            if (listenerChanged || rememberedListener == empty) {
                rememberedListener = new PrefsChangeListener(preferences, source, sourceEnabled, hasFolders, (byte) 8);
                composer.updateRememberedValue(rememberedListener);
            }
            Effects.disposableEffect(preferences, source, (Function1) rememberedListener, composer);
            int stateFlag = dirty & 0xe;
            Function1 permissionRequest = SyncPermissions.rememberRequest(state, null, composer, 8 | stateFlag, 2);
            // The checks run in order: enabled Files without folders first, then any enabled
            // source, then a disabled source.
            if ((Boolean) sourceEnabled.getValue() && Intrinsics.areEqual(source, "Files")
                    && !(Boolean) hasFolders.getValue()) {
                composer.startReplaceableGroup(-1048056349);
                boolean requestChanged = composer.changed(permissionRequest);
                Object rememberedRequest = composer.rememberedValue();
                if (requestChanged || rememberedRequest == empty) {
                    rememberedRequest = new SyncToggleHandler(permissionRequest, (byte) 1);
                    composer.updateRememberedValue(rememberedRequest);
                }
                // The "choose folders" button is enabled while the state is not syncing. Its
                // handler wraps the permission request and is rebuilt when that request changes.
                Buttons.textButton((Function0) rememberedRequest, null, !state.isSyncing(), null, null, null,
                        ScreenSingletons.chooseFoldersContent, composer, 805306368, 506);
                composer.end(false);
            } else if ((Boolean) sourceEnabled.getValue()) {
                composer.startReplaceableGroup(381837811);
                // hasSources is passed as true. The 0x30 bits in 0x38 fill its slot so
                // AutoSyncToggle skips comparing it.
                AutoSyncToggle(state, true, composer, stateFlag | 0x38, 0);
                composer.end(false);
            } else {
                // A disabled source gets a button with enabled false and a handler built once.
                composer.startReplaceableGroup(381839262);
                Object rememberedNoop = composer.rememberedValue();
                if (rememberedNoop == empty) {
                    rememberedNoop = new SaveableInit((byte) 16);
                    composer.updateRememberedValue(rememberedNoop);
                }
                Buttons.textButton((Function0) rememberedNoop, null, false, null, null, null,
                        ScreenSingletons.disabledSyncContent, composer, 805306758, 506);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new SyncSectionRestart(state, source, changed, (byte) 1);
        restartScope.block = restart;
    }

    /**
     * "Sync now" style button: it runs a BackupSettingsAction over state and is enabled while a
     * sync is pending or any source is on. When bit 2 of defaults is set, hasSources is computed
     * from the stored Photos and Files flags.
     */
    public static final void AutoSyncToggle(AccountState state, boolean hasSources, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1373319936);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        // A defaulted hasSources always writes 16, the "unchanged" value, without asking the
        // composer.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && composer.changed(hasSources) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The defaults block sits between startDefaults and endDefaults so the composer can
            // tell whether computed defaults are still valid.
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the default is not
            // computed again. Only the slot bits are cleared, and hasSources keeps the value
            // passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Example: Photos false and Files true give hasSources true, and both false give
                // false.
                SharedPreferences preferences = state.syncPrefs();
                hasSources = preferences.getBoolean("Photos", false) || preferences.getBoolean("Files", false);
                dirty &= ~0x70;
            }
            composer.endDefaults();
            int stateChanged = (dirty & 0xe) != 4 && !composer.changedInstance(state) ? 0 : 1;
            Object rememberedSync = composer.rememberedValue();
            if (stateChanged != 0 || rememberedSync == ComposerDefaults.EMPTY) {
                rememberedSync = new BackupSettingsAction(state, (byte) 10);
                composer.updateRememberedValue(rememberedSync);
            }
            // pendingSync is read on each execution, so the button can be enabled by a pending
            // sync even with no source turned on.
            Buttons.textButton((Function0) rememberedSync, null,
                    ((Boolean) state.pendingSync.getValue()).booleanValue() || hasSources, null, null, null,
                    ComposeLambdas.composableLambda(-1893948163, new SyncNowLabel(state, (byte) 4), composer), composer,
                    805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AutoSyncRestart(state, hasSources, changed, defaults, (byte) 1);
        }
    }

    /**
     * Confirmation dialog for moving a backup folder to Backup Trash. The body text adds a warning
     * about Auto sync recreating the folder when isSyncRoot is true, and the confirm action
     * captures state and the folder.
     */
    public static final void BackupBrowserItem(AccountState state, DriveObject folder, boolean isSyncRoot,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1908179172);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(folder) ? 32 : 16)
                | (composer.changed(isSyncRoot) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String title = StringResources.getString("Delete this backup folder?", new Object[0]);
            // isSyncRoot selects between two messages, and the title and confirm text are the same
            // for both.
            String body = isSyncRoot
                    ? StringResources.getString("Everything this phone has backed up here goes to Backup Trash, and Auto sync starts the folder again on its next pass. Emptying that trash is what frees the space on your node.",
                            new Object[0])
                    : StringResources.getString("Everything in it goes to Backup Trash. Emptying that trash is what frees the space on your node.",
                            new Object[0]);
            String confirmText = StringResources.getString("Move to Backup Trash", new Object[0]);
            // The delete action is rebuilt when state or folder changes, each checked through its
            // slot or changedInstance.
            boolean deleteChanged = ((dirty & 0xe) == 4 || composer.changedInstance(state))
                    | ((dirty & 0x70) == 32 || composer.changedInstance(folder));
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == ComposerDefaults.EMPTY) {
                rememberedDelete = new ActionRunnable(state, folder, (byte) 17);
                composer.updateRememberedValue(rememberedDelete);
            }
            FileScreens.ConfirmDialog(title, body, confirmText, (Function0) rememberedDelete, onDismiss, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DeleteFolderRestart(state, folder, isSyncRoot, onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Navigation row: a leading icon in primary, a weighted column with the title and the
     * subtitle, and a trailing chevron. The whole row takes click and long click. onLongClick is
     * the only defaulted parameter (bit 8) and falls back to null.
     */
    public static final void NavigationRow(String title, IconPainter icon, String subtitle, Function0 onLongClick,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1897122960);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        // A defaulted onLongClick gets both slot bits (0xc00) and is not compared.
        int longClickDefault = defaults & 8;
        int dirty1;
        Function0 onLongClick2;
        if (longClickDefault != 0) {
            dirty1 = dirty | 0xc00;
            onLongClick2 = onLongClick;
        } else {
            onLongClick2 = onLongClick;
            dirty1 = dirty | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (longClickDefault != 0) {
                onLongClick2 = null;
            }
            // The click area has a minimum height of 64 and fills the width, and the 16/10 padding
            // is chained after the clickable.
            Modifier rowModifier = Paddings.paddingSymmetric(UiHelpers.combinedClickable(
                    Sizes.heightIn(Sizes.FILL_MAX_WIDTH, 64.0F, 0.0F, 2), false, null, onLongClick2, onClick, 239),
                    16.0F, 10.0F);
            VerticalAlignment centerVertically = AlignmentDefaults.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new AlignmentProvider((byte) 0)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
            UiHelpers.updateNode(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            UiHelpers.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            UiHelpers.updateNode(setKeyHash, composer, keyHashValue);
            UiHelpers.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            UiHelpers.updateNode(setModifier, composer, materialized);
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            Modifier iconModifier = Sizes.size(modifierRoot, 22.0F);
            CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
            // The icon is 22 units, and dirty2 >> 3 & 0xe forwards the icon's slot.
            IconViews.icon(icon, null, iconModifier, ((AppColors) composer.consume(colorsKey)).primary, composer,
                    dirty2 >> 3 & 0xe | 0x1b0, 0);
            // The text column takes weight 1 with fill set, so it takes the width left between the
            // icon and the chevron.
            LayoutWeight textWeight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentProvider((byte) 0)), AlignmentDefaults.Start,
                    composer, 6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = Modifiers.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.updateNode(setPolicy, composer, textPolicy);
            UiHelpers.updateNode(setLocals, composer, textLocalMap);
            NodeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
            UiHelpers.updateNode(setModifier, composer, textMaterialized);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            // The title is limited to two lines with overflow mode 2, and dirty2 & 0xe forwards
            // its slot.
            TextLabel.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, dirty2 & 0xe, 24960, 110590);
            TextStyle subtitleStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
            // The subtitle uses the caption style in onSurfaceVariant, and dirty2 >> 6 & 0xe
            // forwards its slot.
            TextLabel.text(subtitle, null, ((AppColors) composer.consume(colorsKey)).onSurfaceVariant, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, dirty2 >> 6 & 0xe, 0, 131066);
            composer.end(true);
            IconViews.icon(ChevronIcon.get(), null, Sizes.size(modifierRoot, 18.0F),
                    ((AppColors) composer.consume(colorsKey)).outline, composer, 432, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new NavigationRowRestart(title, icon, subtitle, onLongClick2, onClick, changed,
                    defaults);
        }
    }

    /**
     * Detail page for one sync source, drawn as three untitled cards: auto sync controls, a
     * Files-only card, and a status card. It draws nothing without an active identity or for a
     * source other than "Photos" or "Files". A Counter advanced through CounterLoop keys the
     * preferences remember, and the permission-result callback also holds that counter.
     */
    public static final void SyncSourceSection(AccountState state, String source, Composer composer, int changed) {
        composer.startRestartGroup(645806422);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(source) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Account account = state.getActiveIdentity();
            if (account == null) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SyncSectionRestart(state, source, changed, (byte) 3);
                    return;
                }
                return;
            }
            // Other sources return early after closing the restart group, each with its own replay
            // lambda.
            if (!CollectionsKt.listOf(new String[]{"Photos", "Files"}).contains(source)) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new SyncSectionRestart(state, source, changed, (byte) 4);
                    return;
                }
                return;
            }
            Object rememberedCounter = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (rememberedCounter == empty) {
                rememberedCounter = new Counter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter counter = (Counter) rememberedCounter;
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                rememberedTicker = new CounterLoop(counter);
                composer.updateRememberedValue(rememberedTicker);
            }
            Effects.launchedEffect((Function2) rememberedTicker, composer, source);
            // Reading tick here makes the counter a key of the preferences remember, so the object
            // is replaced whenever the counter changes.
            int tick = counter.getIntValue();
            String accountId = account.getId();
            boolean prefsChanged = composer.changed(tick) | composer.changed(accountId);
            Object rememberedPrefs = composer.rememberedValue();
            if (prefsChanged || rememberedPrefs == empty) {
                rememberedPrefs = state.syncPrefs();
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            boolean accountChanged = composer.changed(account.getId());
            int sourceFlag = dirty & 0x70;
            // errorVisible resets when the account id or source changes.
            boolean errorChanged = accountChanged | sourceFlag == 32;
            Object rememberedError = composer.rememberedValue();
            if (errorChanged || rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedError);
            }
            MutableStateHolder errorVisible = (MutableStateHolder) rememberedError;
            String effectKey = account.getId();
            boolean listenChanged = composer.changedInstance(preferences) | sourceFlag == 32
                    | composer.changed(errorVisible);
            Object rememberedListen = composer.rememberedValue();
            if (listenChanged || rememberedListen == empty) {
                PrefsLambda listener = new PrefsLambda(preferences, source, errorVisible, null, (byte) 1);
                composer.updateRememberedValue(listener);
                rememberedListen = listener;
            }
            Effects.launchedEffectPair(effectKey, source, (Function2) rememberedListen, composer);
            // latest is read once per execution and handed to the status card. The key is
            // "latest-" plus source.
            long latest = preferences.getLong("latest-" + source, 0L);
            Object rememberedResult = composer.rememberedValue();
            if (rememberedResult == empty) {
                // The permission-result lambda is built once over the counter.
                rememberedResult = new PermissionResultLambda(counter, (byte) 1);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 permissionRequest = SyncPermissions.rememberRequest(state, (Function0) rememberedResult, composer,
                    dirty & 0xe | 0x38, 0);
            // defaults 15 makes the card untitled, with no info, not enabled and not prominent.
            // The content gets preferences, source, the permission request, state, account and the
            // counter.
            SettingsCard(null, null, false, false, ComposeLambdas.composableLambda(512876223,
                    new AutoSyncLambda(preferences, source, permissionRequest, state, account, counter), composer),
                    composer, 24576, 15);
            if (Intrinsics.areEqual(source, "Files")) {
                composer.startReplaceableGroup(2144719615);
                // The Files-only card is enabled (defaults 11 leaves enabled as passed) and gets
                // preferences, state and the permission request.
                SettingsCard(null, null, true, false, ComposeLambdas.composableLambda(-964117231,
                        new ContentLambda4(preferences, state, permissionRequest), composer), composer, 24960, 11);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(2062145548);
                composer.end(false);
            }
            // The status card gets the latest timestamp and the errorVisible holder along with
            // preferences and source.
            SettingsCard(null, null, false, false, ComposeLambdas.composableLambda(-410155594,
                    new SyncStatusContent(preferences, source, latest, errorVisible), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SyncSectionRestart(state, source, changed, (byte) 5);
        }
    }

    /**
     * Maps the stored source names to display titles: "Photos" becomes the resource for "Photos"
     * and "Files" becomes "Android Files". Any other name, including "", is returned unchanged.
     */
    public static final String folderTitle(String raw) {
        if (Intrinsics.areEqual(raw, "Photos")) {
            return formatString("Photos");
        }
        return Intrinsics.areEqual(raw, "Files") ? formatString("Android Files") : raw;
    }
}

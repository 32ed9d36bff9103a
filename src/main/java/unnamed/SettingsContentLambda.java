/*
 * Builds settings-screen content against one AccountState and reads its observable state holders
 * to decide what to draw. Every case follows the same steps: null-check the scope, derive the run
 * flag from the change flags, then either emit content or skip the group. Click handlers are
 * BackupSettingsAction or DeviceToggleHandler objects remembered in the composer and rebuilt only
 * when the view model instance changes or the slot holds policyKind. Each if/else emits a group on
 * every branch, with a different key per branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

import org.json.JSONObject;

/**
 * Draws one settings section per kind value, all against the same AccountState. Kinds 0 to 6
 * have their own case and any other value draws the member list.
 */
public final class SettingsContentLambda implements ComposeBlock {
    /**
     * Case 4 casts the first argument to RowScope; every other case casts it to BoxScope.
     */
    public final byte kind;
    /**
     * Shared by all cases and captured by every remembered action.
     */
    public final AccountState viewModel;

    public SettingsContentLambda(AccountState viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    /**
     * Each case unpacks the scope, the Composer and the Integer flags from the three arguments;
     * unboxing a null flags argument throws NullPointerException.
     */
    @Override // unnamed.ComposeBlock
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered slot equal to policyKind gets a new action even when the view model is
        // unchanged.
        PolicyKind policyKind = ShortcutDefaults.defaultDetector;
        AccountState nodeSyncManager = this.viewModel;
        // z is the run argument for shouldExecute. (flags & 17) != 16 makes it true unless bit 16
        // is set and bit 1 is clear. Example: 16 gives 16, so z stays false, while 17 or 0 make it
        // true.
        boolean z = false;
        switch (i) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass only forces a NullPointerException on a null scope; the scope is not
                // used otherwise.
                boxScope.getClass();
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(intValue & 1, z)) {
                    SyncTracker updateState = nodeSyncManager.tracker;
                    // updateInfo may be null. It is read before the branches so the download row
                    // can show its version name.
                    UpdateInfo updateInfo = (UpdateInfo) updateState.infoState.getValue();
                    // The branches are tested in order, so an active download hides both the
                    // install check and the download row; each branch opens its own group key.
                    if (((Boolean) updateState.downloading.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(136503242);
                        ProgressSpinner.show(ColorPalette.INSTANCE, 0L, 0L, 0, 0.0f, composer, 6);
                        composer.endBlock(false);
                    } else if (updateState.isInstallReady()) {
                        composer.startReplaceableGroup(136506558);
                        composer.endBlock(false);
                    } else if (updateInfo != null) {
                        composer.startReplaceableGroup(136508222);
                        // versionName is passed as the argument for the {0} placeholder.
                        String downloadLabel = StringResources.get("Download update {0}", new Object[]{updateInfo.versionName});
                        boolean changed = composer.changedInstance(nodeSyncManager);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == policyKind) {
                            // Byte 17 is the kind handed to BackupSettingsAction for this row.
                            rememberedValue = new BackupSettingsAction(nodeSyncManager, (byte) 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LifeDriveScreensKt.InfoRow(downloadLabel, null, false, true, false, false, false, null, null, (Function0) rememberedValue, composer, 3072, 502);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceableGroup(136514366);
                        composer.endBlock(false);
                    }
                    // Install readiness is tested again outside the chain above, so a ready update
                    // gets this row even while downloading is true.
                    if (updateState.isInstallReady()) {
                        composer.startReplaceableGroup(-62935396);
                        boolean changed = composer.changedInstance(nodeSyncManager);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == policyKind) {
                            rememberedValue = new BackupSettingsAction(nodeSyncManager, (byte) 18);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // This ProgressSpinner overload takes the remembered action, which is
                        // built with kind 18.
                        ProgressSpinner.show((Function0) rememberedValue, ColorPalette.INSTANCE, 0L, 0L, 0, 0.0f, null, composer, 48);
                        FileScreens.StatusText(StringResources.get("Update ready to install", new Object[0]), false, composer, 0, 2);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceableGroup(-62739352);
                        composer.endBlock(false);
                    }
                    // A null error text opens the empty group -62693225; a present one opens
                    // -62693224 and shows the text. The shared endBlock below closes whichever was
                    // opened.
                    String str = (String) updateState.errorText.getValue();
                    if (str == null) {
                        composer.startReplaceableGroup(-62693225);
                    } else {
                        composer.startReplaceableGroup(-62693224);
                        FileScreens.StatusText(str, false, composer, 0, 2);
                    }
                    composer.endBlock(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boxScope2.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(intValue2 & 1, z)) {
                    // Both locals read the same syncStarted state, which is set while the cache clears.
                    androidx.compose.runtime.MutableState mutableState = nodeSyncManager.syncStarted;
                    androidx.compose.runtime.MutableState mutableState2 = nodeSyncManager.syncStarted;
                    // While syncStarted is true, the label switches to the clearing text and
                    // clearEnabled is false.
                    String clearLabel = StringResources.get(((Boolean) mutableState.getValue()).booleanValue() ? "Clearing cache…" : "Clear cache", new Object[0]);
                    boolean clearEnabled = !((Boolean) mutableState2.getValue()).booleanValue();
                    boolean changed = composer2.changedInstance(nodeSyncManager);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == policyKind) {
                        rememberedValue = new BackupSettingsAction(nodeSyncManager, (byte) 6);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    LifeDriveScreensKt.InfoRow(clearLabel, null, false, true, false, clearEnabled, false, null, null, (Function0) rememberedValue, composer2, 3072, 470);
                    // A spinner follows the row only while the same state is true; both branches
                    // open a group that the shared endBlock closes.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(-1912482802);
                        ProgressSpinner.show(ColorPalette.INSTANCE, 0L, 0L, 0, 0.0f, composer2, 6);
                    } else {
                        composer2.startReplaceableGroup(842621412);
                    }
                    composer2.endBlock(false);
                    // Rows are separated by VerticalSpacer calls. Each row remembers its own
                    // action, with kinds 7, 8 and 9 for support, privacy policy and data deletion.
                    LifeDriveScreensKt.VerticalSpacer(0, composer2, 0, 1);
                    String supportLabel = StringResources.get("Support", new Object[0]);
                    boolean changed2 = composer2.changedInstance(nodeSyncManager);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == policyKind) {
                        rememberedValue2 = new BackupSettingsAction(nodeSyncManager, (byte) 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LifeDriveScreensKt.InfoRow(supportLabel, null, false, true, false, false, false, null, null, (Function0) rememberedValue2, composer2, 3072, 502);
                    LifeDriveScreensKt.VerticalSpacer(0, composer2, 0, 1);
                    String privacyLabel = StringResources.get("Privacy policy", new Object[0]);
                    boolean changed3 = composer2.changedInstance(nodeSyncManager);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == policyKind) {
                        rememberedValue3 = new BackupSettingsAction(nodeSyncManager, (byte) 8);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    LifeDriveScreensKt.InfoRow(privacyLabel, null, false, true, false, false, false, null, null, (Function0) rememberedValue3, composer2, 3072, 502);
                    LifeDriveScreensKt.VerticalSpacer(0, composer2, 0, 1);
                    String deleteLabel = StringResources.get("Delete your data", new Object[0]);
                    boolean changed4 = composer2.changedInstance(nodeSyncManager);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed4 || rememberedValue4 == policyKind) {
                        rememberedValue4 = new BackupSettingsAction(nodeSyncManager, (byte) 9);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    LifeDriveScreensKt.InfoRow(deleteLabel, null, false, true, false, false, false, null, null, (Function0) rememberedValue4, composer2, 3072, 502);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                BoxScope boxScope3 = (BoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boxScope3.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer3.shouldExecute(intValue3 & 1, z)) {
                    // Draws one row per pending device object, and an empty list draws nothing.
                    // The state's value is cast to a List of JSONObject, so it must hold that
                    // type.
                    for (JSONObject jSONObject : (List<JSONObject>) nodeSyncManager.getPendingDevices().getValue()) {
                        Modifier padded = PaddingModifiers.paddingOf(ColorPalette.INSTANCE, 16.0f, 12.0f, 16.0f, 12.0f);
                        LayoutMeasure layoutMeasure = RowLayout.measure(new Padding(6.0f, true, new DpHolder((byte) 0)), ArrangementDefaults.START, composer3, 6);
                        int hash = Long.hashCode(composer3.compositeKeyHash);
                        Measurer currentMeasurer = composer3.currentMeasurer();
                        Modifier materialize = Modifiers.materialize(composer3, padded);
                        ConfigKeys.defaultKeys.getClass();
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ComposeBlockKt.NODE_FACTORY);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer3, layoutMeasure);
                        ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer3, currentMeasurer);
                        ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer3, Integer.valueOf(hash));
                        ComposeUpdater.end(composer3);
                        ComposeUpdater.set(NodeSetters.SetModifier, composer3, materialize);
                        // optString returns the localized New device text when the label key is
                        // missing.
                        String optString = jSONObject.optString("label", StringResources.get("New device", new Object[0]));
                        optString.getClass();
                        TextLabel.draw(optString, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer3.consume(ContentColors.INSTANCE)).labelStyle, composer3, 0, 0, 131070);
                        // The match code fills {0}, and its text style is bodyStyle copied with
                        // FontWeight.Medium.
                        TextLabel.draw(StringResources.get("Match code: {0}", new Object[]{jSONObject.optString("verification_code")}), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyle.copy(((TextStyles) composer3.consume(ContentColors.INSTANCE)).bodyStyle, 0L, 0L, null, null, FontWeight.Medium, 0L, 0L, null, 16777183), composer3, 0, 0, 131070);
                        // Keyed on both the view model and this device object, so each device row
                        // rebuilds its DeviceToggleHandler when its own object changes.
                        boolean changed = composer3.changedInstance(nodeSyncManager) | composer3.changedInstance(jSONObject);
                        Object rememberedValue2 = composer3.rememberedValue();
                        if (changed || rememberedValue2 == policyKind) {
                            rememberedValue2 = new DeviceToggleHandler(nodeSyncManager, jSONObject, (byte) 0);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        // The third argument is !isBusy(), which is computed again on each run of
                        // this block.
                        ActionButtons.primary((Function0) rememberedValue2, null, !nodeSyncManager.isBusy(), null, null, null, null, null, ScreenSingletons.approveContent, composer3, 805306368, 506);
                        // Closes the row node opened in this iteration, so every device gets its
                        // own node.
                        composer3.endBlock(true);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                BoxScope boxScope4 = (BoxScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                boxScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (composer4.shouldExecute(intValue4 & 1, z)) {
                    // The whole section is delegated to FilesIntegrationSection with flags 8.
                    LifeDriveScreensKt.FilesIntegrationSection(nodeSyncManager, composer4, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope buttonScope = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                buttonScope.getClass();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (composer5.shouldExecute(intValue5 & 1, z)) {
                    // pendingSync is read on every run: the label is Stop sync while it is true
                    // and Sync now otherwise.
                    TextLabel.draw(((Boolean) nodeSyncManager.pendingSync.getValue()).booleanValue() ? StringResources.get("Stop sync", new Object[0]) : StringResources.get("Sync now", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                BoxScope boxScope6 = (BoxScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                boxScope6.getClass();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                if (composer6.shouldExecute(intValue6 & 1, z)) {
                    String usersLabel = StringResources.get("Set up users", new Object[0]);
                    boolean changed = composer6.changedInstance(nodeSyncManager);
                    Object rememberedValue = composer6.rememberedValue();
                    if (changed || rememberedValue == policyKind) {
                        // Byte 11 is the kind handed to BackupSettingsAction for this row.
                        rememberedValue = new BackupSettingsAction(nodeSyncManager, (byte) 11);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    LifeDriveScreensKt.InfoRow(usersLabel, null, false, true, false, false, false, null, null, (Function0) rememberedValue, composer6, 3072, 502);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                BoxScope boxScope7 = (BoxScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                boxScope7.getClass();
                if ((intValue7 & 17) != 16) {
                    z = true;
                }
                if (composer7.shouldExecute(intValue7 & 1, z)) {
                    // The view model supplies statusSummary, which is shown as plain status text.
                    FileScreens.StatusText(nodeSyncManager.statusSummary(), false, composer7, 0, 2);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            default:
                BoxScope boxScope8 = (BoxScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                boxScope8.getClass();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (composer8.shouldExecute(intValue8 & 1, z)) {
                    // Draws one InfoRow per member object; display_name falls back to the
                    // localized User text when the key is missing.
                    for (JSONObject jSONObject2 : (List<JSONObject>) nodeSyncManager.members.getValue()) {
                        String optString2 = jSONObject2.optString("display_name", StringResources.get("User", new Object[0]));
                        optString2.getClass();
                        // The raw state string is itself used as the string resource key, and the
                        // row gets no click action.
                        String optString3 = jSONObject2.optString("state");
                        optString3.getClass();
                        LifeDriveScreensKt.InfoRow(optString2, StringResources.get(optString3, new Object[0]), false, false, false, false, false, null, null, null, composer8, 0, 1020);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}

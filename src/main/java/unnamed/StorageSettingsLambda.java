/*
 * Composable bodies for three parts of a storage settings screen, chosen by kind. Kind 0 shows the
 * node's browser URL, once state holds a non-empty string, with copy and share rows. Kind 1 shows
 * a Files-provider switch with any saved error and a retry row. Any other kind shows username,
 * used space and storage limit rows. Every branch reads from the shared account and passes the
 * shared state into the click callbacks it remembers; it wraps optional content in replaceable
 * groups and skips its whole group when shouldExecute declines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.text.format.Formatter;

public final class StorageSettingsLambda implements ComposeBlock {
   // Selects which body invoke runs.
   public final byte kind;
   /**
    * Source of the profile and storage JSON, sync prefs, busy flag and active identity read by the
    * branches.
    */
   public final AccountState account;
   /**
    * For kind 0 this holds the URL string to show; the other kinds only hand it to their click
    * handlers.
    */
   public final MutableStateHolder state;

   public StorageSettingsLambda(AccountState account, MutableStateHolder state, byte kind) {
      this.kind = kind;
      this.account = account;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // Marker compared with composer.rememberedValue() to detect a slot where nothing has been
      // remembered yet.
      PolicyKind empty = ShortcutDefaults.defaultDetector;
      MutableStateHolder state = this.state;
      AccountState account = this.account;
      switch (kind) {
         case 0: {
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            // Bits 0 and 4 of flags decide whether to run. For flags 16 the call receives 0 and
            // false, and for flags 17 it receives 1 and true.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // An empty URL means the node has not been found yet, so only a status line is
               // shown.
               if (((String) state.getValue()).length() == 0) {
                  // The two branches use different group keys so the composer keeps their contents
                  // apart when the URL appears.
                  composer.startReplaceableGroup(1722292472);
                  FileScreens.StatusText(StringResources.getString("Finding your node\u2026", new Object[0]), false, composer, 0, 2);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(1851512557);
                  TextLabel.Text((String) state.getValue(), PaddingModifiers.padding(ColorPalette.INSTANCE, 16.0F, 12.0F), 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        TextStyle.copy(((AppTheme) composer.consume(ContentColors.LocalColors)).bodySmall, 0L, 0L, null, null, FontFamily.Default, 0L, 0L, null, 16777183), composer,
                        48, 0, 131068);
                  String copyLabel = StringResources.getString("Copy browser URL", new Object[0]);
                  IconPainter copyIcon = CopyIcons.getCopyIcon();
                  // The copy callback is rebuilt only when account is a different instance or
                  // nothing is remembered. Otherwise the same AccountLambda is reused across
                  // recompositions.
                  boolean copyChanged = composer.changedInstance(account);
                  Object onCopy = composer.rememberedValue();
                  if (copyChanged || onCopy == empty) {
                     onCopy = new AccountLambda(account, state, (byte) 6);
                     composer.updateRememberedValue(onCopy);
                  }
                  LifeDriveScreensKt.InfoRow(copyLabel, null, false, true, false, false, false, null, copyIcon, (Function0) onCopy, composer, 3072, 246);
                  String shareLabel = StringResources.getString("Share browser URL", new Object[0]);
                  IconPainter shareIcon = IconCaches.share;
                  // The share icon is built once and stored in IconCaches.share, and
                  // every later composition reuses it.
                  if (shareIcon == null) {
                     ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = ColorConstants2.DefaultFillType;
                     SolidColor fill = new SolidColor(ColorConstants.Black);
                     PathBuilder path = new PathBuilder((byte) 0);
                     path.moveTo(18.0F, 16.08F);
                     path.curveToRelative(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                     path.lineTo(8.91F, 12.7F);
                     path.curveToRelative(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                     path.reflectiveCurveToRelative(-0.04F, -0.47F, -0.09F, -0.7F);
                     path.lineToRelative(7.05F, -4.11F);
                     path.curveToRelative(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                     path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                     path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                     path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                     path.curveToRelative(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                     path.lineTo(8.04F, 9.81F);
                     path.curveTo(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                     path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                     path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                     path.curveToRelative(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                     path.lineToRelative(7.12F, 4.16F);
                     path.curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                     path.curveToRelative(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                     path.reflectiveCurveToRelative(2.92F, -1.31F, 2.92F, -2.92F);
                     path.curveToRelative(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
                     path.close();
                     path.moveTo(18.0F, 4.0F);
                     path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                     path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                     path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                     path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                     path.close();
                     path.moveTo(6.0F, 13.0F);
                     path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                     path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                     path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                     path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                     path.close();
                     path.moveTo(18.0F, 20.02F);
                     path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                     path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                     path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                     path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                     path.close();
                     // The outline is added as a single path with a solid black fill before the
                     // vector is built.
                     ImageVectorBuilder.addPath(builder, path.nodes, fill);
                     shareIcon = builder.build();
                     IconCaches.share = shareIcon;
                  }
                  boolean shareChanged = composer.changedInstance(account);
                  Object onShare = composer.rememberedValue();
                  // Same rule as the copy callback, with AccountLambda kind 7 instead of 6.
                  if (shareChanged || onShare == empty) {
                     onShare = new AccountLambda(account, state, (byte) 7);
                     composer.updateRememberedValue(onShare);
                  }
                  LifeDriveScreensKt.InfoRow(shareLabel, null, false, true, false, false, false, null, shareIcon, (Function0) onShare, composer, 3072, 246);
                  composer.endReplaceableGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Kind 1 reads the active identity so the switch state can be keyed on it.
               Account identity = account.getActiveIdentity();
               // The switch value is re-read from prefs only when the identity's anonymity (no user id) changes
               // or nothing is remembered. With no identity, null is compared.
               boolean identityChanged = composer.changed(identity != null ? identity.userId() == null : null);
               Object remembered = composer.rememberedValue();
               if (identityChanged || remembered == empty) {
                  // Initial switch value from the provider pref, false when unset; later changes
                  // go through the remembered StorageToggleLambda.
                  remembered = StateFactory.mutableStateOf(account.syncPrefs().getBoolean("provider", false));
                  composer.updateRememberedValue(remembered);
               }
               MutableStateHolder providerState = (MutableStateHolder) remembered;
               String label = StringResources.getString("Show LifeDrive in Files", new Object[0]);
               boolean providerEnabled = (Boolean) providerState.getValue();
               // The switch is disabled while the account reports it is busy.
               boolean enabled = !account.isBusy();
               Object onClick = composer.rememberedValue();
               // Built only the first time, so it keeps the state instance captured then.
               if (onClick == empty) {
                  onClick = new ItemClickHandler(state, (byte) 10);
                  composer.updateRememberedValue(onClick);
               }
               Function0 clickCallback = (Function0) onClick;
               // Rebuilt when either the account or the switch state object changes. The
               // non-short-circuit | makes both changed checks run on every composition, so the
               // composer sees the same calls in the same order.
               boolean toggleChanged = composer.changedInstance(account) | composer.changed(providerState);
               Object onToggle = composer.rememberedValue();
               if (toggleChanged || onToggle == empty) {
                  onToggle = new StorageToggleLambda(account, providerState, (byte) 0);
                  composer.updateRememberedValue(onToggle);
               }
               FileScreens.AboutSection(label, providerEnabled, enabled, clickCallback, (Function1) onToggle, composer, 3072, 0);
               // A saved provider-error string shows as an error line plus a retry row; with no
               // string, neither is shown.
               String error = account.syncPrefs().getString("provider-error", null);
               if (error != null) {
                  composer.startReplaceableGroup(-779191454);
                  FileScreens.StatusText(error, true, composer, 48, 0);
                  String retryLabel = StringResources.getString("Retry Files saves", new Object[0]);
                  boolean retryChanged = composer.changedInstance(account);
                  Object onRetry = composer.rememberedValue();
                  if (retryChanged || onRetry == empty) {
                     onRetry = new BackupSettingsAction(account, (byte) 12);
                     composer.updateRememberedValue(onRetry);
                  }
                  FileScreens.IconLabel(retryLabel, null, false, (Function0) onRetry, composer, 0, 14);
                  composer.endReplaceableGroup(false);
               } else {
                  // The empty group keeps the group structure in step when an error appears or
                  // clears.
                  composer.startReplaceableGroup(-778988683);
                  composer.endReplaceableGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int flags = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String usernameLabel = StringResources.getString("Username", new Object[0]);
               String displayName = account.profileJson().optString("display_name");
               // A missing or blank display_name shows the Add username prompt instead; optString
               // yields an empty string for a missing key.
               String usernameValue = StringsKt.isBlank(displayName) ? StringResources.getString("Add username", new Object[0]) : displayName;
               usernameValue.getClass();
               Object onUsername = composer.rememberedValue();
               if (onUsername == empty) {
                  onUsername = new ItemClickHandler(state, (byte) 2);
                  composer.updateRememberedValue(onUsername);
               }
               LifeDriveScreensKt.InfoRow(usernameLabel, usernameValue, false, false, false, false, false, null, null, (Function0) onUsername, composer, 805306368, 508);
               // The used-space row appears only when the storage JSON sets usage_available.
               if (account.storageJson().optBoolean("usage_available")) {
                  composer.startReplaceableGroup(-1409023163);
                  LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
                  String usedLabel = StringResources.getString("Used", new Object[0]);
                  // Uses the platform's short file size format, so the unit scales with the byte
                  // count.
                  String usedValue = Formatter.formatShortFileSize(account.context, account.storageJson().optLong("used_bytes"));
                  usedValue.getClass();
                  LifeDriveScreensKt.InfoRow(usedLabel, usedValue, false, false, false, false, false, null, null, null, composer, 0, 1020);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-1408804055);
                  composer.endReplaceableGroup(false);
               }
               LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
               String limitLabel = StringResources.getString("Limit", new Object[0]);
               // optLong gives 0 for a missing key, so the row can read 0 GB; a value of 20 reads
               // 20 GB.
               String limitValue = account.storageJson().optLong("storage_max_gb") + " GB";
               Object onLimit = composer.rememberedValue();
               if (onLimit == empty) {
                  onLimit = new ItemClickHandler(state, (byte) 3);
                  composer.updateRememberedValue(onLimit);
               }
               LifeDriveScreensKt.InfoRow(limitLabel, limitValue, false, false, false, false, false, null, null, (Function0) onLimit, composer, 805306368, 508);
               // Both branches open a group that the single endReplaceableGroup below closes; only
               // the restart case adds a status line.
               if (account.storageJson().optBoolean("restart_required")) {
                  composer.startReplaceableGroup(1201488888);
                  FileScreens.StatusText(StringResources.getString("Restart Leither to apply the new limit", new Object[0]), true, composer, 48, 0);
               } else {
                  composer.startReplaceableGroup(-1408489591);
               }
               composer.endReplaceableGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

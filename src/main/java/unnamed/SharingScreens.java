/*
 * Composable screens and helpers for the sharing feature: sheets of active file-copy jobs and
 * downloads, a list of share rows, a dialog for creating a share, an upload form, the top-level
 * sharing page, and a mapper from share errors to messages. Each composable that opens a restart
 * group works the same way. It folds argument comparisons into a dirty bit set, runs its body or
 * calls skipToGroupEnd, and on exit hands the scope a restart block holding the same arguments.
 * Values that must outlive one composition live in remembered slots. A slot is filled when it
 * still holds the ShortcutDefaults.defaultDetector sentinel or when a key compared with changed
 * has moved. showSharingScreen drives the rest: it splits accountState.queue into uploads and
 * links, hosts the revoke, discard and move dialogs, and opens showFileBrowser for a new share,
 * while showShareList draws rows through showShareItem.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Only static members are declared here, so the class acts purely as a namespace for the screen
 * functions.
 */
public abstract class SharingScreens {
    /**
     * Shows a card of the active account's file-copy jobs whose state is queued or running, and
     * emits nothing when there is no active identity or no such job. The job list is rebuilt from
     * FileCopyStore only when the user id or the store's revision counter changes, so a store
     * write must move revisionCounter for the card to refresh.
     */
    public static final void showCopyToFilesSheet(AccountState accountState, Composer composer, int changed) {
        composer.startRestartGroup(-1900845643);
        // Bits 1 to 3 describe accountState: 4 when the instance differs from the previous
        // composition, 2 when it is the same one. OR-ing in changed keeps whatever the caller
        // already knows, including the force bit 0.
        int dirty = (composer.changedInstance(accountState) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        AccountRestartBlock restartBlock;
        // The body runs when bit 0 forces it or when accountState is not known to be the same;
        // (dirty & 3) == 2 means same and not forced, which is the only case that skips to the
        // group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Account account = accountState.getActiveIdentity();
            // Without an identity there is no user id to load copies for, so the method ends its
            // restart group early and still registers a restart block before returning.
            if (account == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new AccountRestartBlock(accountState, changed, (byte) 22);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            String userId = account.id();
            // Collecting the revision counter as state ties this composition to it; each new value
            // is then seen by changedLong below and invalidates the remembered list.
            long revision = ((Number) LifecycleStates.collect(FileCopyStore.revisionCounter, composer).getValue()).longValue();
            boolean userChanged = composer.changed(userId);
            // Using | rather than || evaluates both comparisons on every pass, so each changed
            // call records its argument for the next comparison even when the other already
            // reported a change.
            boolean invalid = composer.changedLong(revision) | userChanged;
            Object remembered = composer.rememberedValue();
            // rememberedValue yields the defaultDetector sentinel when nothing has been stored
            // yet, so the list is also built on the first composition.
            if (invalid || remembered == ShortcutDefaults.defaultDetector) {
                Iterable copies = FileCopyStore.loadCopies(accountState.context, userId);
                ArrayList active = new ArrayList<>();
                remembered = active;
                for (Object item : copies) {
                    JSONObject job = (JSONObject) item;
                    // Only jobs whose state string is queued or running are kept; optString gives
                    // an empty string for a missing state, so such jobs drop out. Example: states
                    // running, done, queued keep the first and third jobs, in that order.
                    if (CollectionsKt.listOf(new String[]{"queued", "running"}).contains(job.optString("state"))) {
                        active.add(item);
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            List jobs = (List) remembered;
            // With no active job the card is left out entirely rather than shown empty; the early
            // exit still closes the group and registers the restart block.
            if (jobs.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new AccountRestartBlock(accountState, changed, (byte) 23);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The card body receives the filtered job list through CopyJobsContent and is built
            // only when at least one active job exists.
            SettingsCards.card(StringResources.get("Copy to Files", new Object[0]), null, false, false,
                    ComposableLambdas.composableLambda(-1561281684, new CopyJobsContent(jobs, (byte) 0), composer), composer, 24576, 14);
        } else {
            // Nothing compared has changed, so the card emitted last time stays as it is.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new AccountRestartBlock(accountState, changed, (byte) 24);
        scope.updateBlock = restartBlock;
    }

    /**
     * Shows the active account's downloads card, keeping jobs in queued, running, paused or failed
     * state. A missing identity is tolerated: userId becomes null, nothing is loaded, the filtered
     * list comes out empty and nothing is drawn.
     */
    public static final void showDownloadsSheet(AccountState accountState, Composer composer, int changed) {
        composer.startRestartGroup(1942275464);
        int dirty = (composer.changedInstance(accountState) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        AccountRestartBlock restartBlock;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Account account = accountState.getActiveIdentity();
            Iterable loadedJobs = null;
            String userId;
            if (account != null) {
                userId = account.id();
            } else {
                userId = null;
            }
            Object instance = DownloadStore.INSTANCE;
            long revision = ((Number) LifecycleStates.collect(DownloadStore.revision, composer).getValue()).longValue();
            // The remembered list is keyed on the user id, null included, and on
            // DownloadStore.revision, so switching accounts or a revision bump rebuilds it.
            boolean invalid = composer.changed(userId) | composer.changedLong(revision);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ShortcutDefaults.defaultDetector) {
                if (userId != null) {
                    loadedJobs = DownloadStore.getActiveJobs(accountState.context, userId);
                }
                // A null load result and a null user both fall back to Kotlin's EmptyList, which
                // the filter turns into an empty job list.
                Iterable allJobs = loadedJobs == null ? EmptyList.INSTANCE : loadedJobs;
                ArrayList active = new ArrayList<>();
                remembered = active;
                for (Object item : allJobs) {
                    JSONObject job = (JSONObject) item;
                    // Four states count as visible and every other state is hidden. Example:
                    // paused, done, failed keeps the first and third jobs.
                    if (CollectionsKt.listOf(new String[]{"queued", "running", "paused", "failed"}).contains(job.optString("state"))) {
                        active.add(item);
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            List jobs = (List) remembered;
            if (jobs.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new AccountRestartBlock(accountState, changed, (byte) 20);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // Along with the jobs, the content lambda also receives userId and accountState.
            SettingsCards.card(StringResources.get("Downloads", new Object[0]), null, false, false,
                    ComposableLambdas.composableLambda(-647862337, new ContentLambda4(jobs, userId, accountState, (byte) 0), composer), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new AccountRestartBlock(accountState, changed, (byte) 21);
        scope.updateBlock = restartBlock;
    }

    /**
     * Draws a column of share rows with a divider between neighbours, and emits nothing for an
     * empty list. Every row's measure callback feeds one shared counter; once the list has more
     * than two items and the counter is positive, the column gets a fixed height derived from it
     * and scrolls vertically.
     */
    public static final void showShareList(AccountState accountState, ArrayList items, Function1 onItemAction, Composer composer, int changed) {
        composer.startRestartGroup(-1522643916);
        // accountState takes bits 1 to 3 (4 changed, 2 same) and items bits 4 to 6 (32 changed, 16
        // same). onItemAction is not compared here, so its field comes only from changed.
        int dirty = changed | (composer.changedInstance(accountState) ? 4 : 2) | (composer.changed(items) ? 32 : 16);
        ScopeUpdateScope scope;
        ShareListRestartBlock restartBlock;
        // The mask 0x93 picks bit 0 and the low bit of each of the first three parameter fields.
        // The body is skipped only when these read 146, meaning all three are marked same (2, 16
        // and 128) and nothing forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (items.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new ShareListRestartBlock(accountState, items, onItemAction, changed, (byte) 0);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            Object counterValue = composer.rememberedValue();
            EmptySentinel empty = ShortcutDefaults.defaultDetector;
            // The counter is created once with 0 and remembered without a key, so it survives
            // changes to items and keeps the value that earlier measurements left in it.
            if (counterValue == empty) {
                counterValue = new Counter(0);
                composer.updateRememberedValue(counterValue);
            }
            Counter counter = (Counter) counterValue;
            // The density from the composition locals converts the counter-based height into
            // pixels below.
            ScreenDensity density = (ScreenDensity) composer.consume(LocalsTheme.LocalDensity);
            // Long lists get a bounded, scrollable height once the row height is known
            int limitHeight = items.size() > 2 && counter.getIntValue() > 0 ? 1 : 0;
            ScrollPosition scroll = WeightModifiers.rememberScrollState(composer);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // With the limit, the height is density.toPx of twice the counter, e.g. a counter of
            // 60 asks for toPx(120), and verticalScroll uses the remembered scroll state. Without
            // it, the bare modifier lets the column take its natural height.
            UiModifier modifier = limitHeight != 0
                    ? WeightModifiers.verticalScroll(Sizing.height(base, density.toPx(counter.getIntValue() * 2)), scroll, true)
                    : base;
            StackPolicy policy = RowLayout.policy(Arrangements.top, Alignments.alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            // Emits the column node: a new node while the composer is inserting, otherwise the
            // existing node is reused, after which its measure policy, composition locals, key
            // hash and modifier are set.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            // One replaceable group wraps the whole loop, so the rows' groups and slots sit
            // together as a single block.
            composer.startReplaceableGroup(1129024812);
            int size = items.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object element = items.get(position);
                position++;
                int nextIndex = index + 1;
                // index turns negative only after int overflow. Kotlin's throwIndexOverflow throws
                // ArithmeticException then, so the throw null after it is only there to end the
                // branch.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                JSONObject share = (JSONObject) element;
                // Every row but the first gets a divider above it, inset 16 at the start and 0.5
                // thick in the theme's divider color. The first row opens an empty group with a
                // different key, so the two shapes stay distinguishable.
                if (index > 0) {
                    composer.startReplaceableGroup(-305211982);
                    Dividers.divider(PaddingModifiers.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F,
                            ((ThemeColors) composer.consume(LocalColors.KEY)).divider, composer, 54, 0);
                } else {
                    composer.startReplaceableGroup(-871540748);
                }
                composer.endReplaceableGroup(false);
                // Each row's measure callback is remembered once and wraps the same counter, so a
                // measurement from any row updates the one value that limitHeight reads.
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new CounterUpdater(counter, (byte) 1);
                    composer.updateRememberedValue(sizeCallback);
                }
                // dirty & 0xe forwards the accountState comparison. The constant OR-ed in fills
                // the fields of modifier and onItemAction, so showShareItem does not compare those
                // two itself, but it still compares share.
                showShareItem(accountState, share, LayoutUtils.onMeasured(base, (Function1) sizeCallback), onItemAction, composer, dirty & 0xe | 0xd88);
                index = nextIndex;
            }
            // Closes the loop's replaceable group first and then the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new ShareListRestartBlock(accountState, items, onItemAction, changed, (byte) 1);
        scope.updateBlock = restartBlock;
    }

    /**
     * One share row: a header with an icon, the folder title and an optional Used up label, then
     * the share link, a usage and expiry line, and a row with a copy button and an item-action
     * button. The copied flag is remembered per token, and each click handler is rebuilt only when
     * a value it captures changes.
     */
    public static final void showShareItem(AccountState accountState, JSONObject share, UiModifier modifier, Function1 onItemAction, Composer composer, int changed) {
        composer.startRestartGroup(-1574089150);
        // Fields: accountState bits 1 to 3, share bits 4 to 6, onItemAction bits 10 to 12. The
        // modifier field (bits 7 to 9) is never compared here and relies on changed.
        int dirty = (composer.changedInstance(accountState) ? 4 : 2) | changed | (composer.changedInstance(share) ? 32 : 16);
        // onItemAction is compared only when the caller left its field at zero. showShareList
        // passes it already set, so from that caller this comparison never runs.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemAction) ? 2048 : 1024;
        }
        // The skip rule matches the list's but covers a fourth field: mask 0x493 against 1170
        // means all four parameters are marked same and no force bit is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean isUpload = Equality.same(share.optString("kind"), "upload");
            String token = share.optString("token");
            Account account = accountState.getActiveIdentity();
            // ?n= names the sender's node by its id, which the receiver resolves (ShareSyncCoroutine
            // case 5); Uri.encode percent-encodes it, so nothing in it splits the query.
            String link = "https://links.example/share/" + token + "?n=" + (account != null ? Uri.encode(account.nodeId()) : null);
            boolean tokenChanged = composer.changed(token);
            Object copiedValue = composer.rememberedValue();
            EmptySentinel empty = ShortcutDefaults.defaultDetector;
            // The copied flag starts false and is recreated whenever the token differs, so a row
            // reused for another share does not carry over its copied state.
            if (tokenChanged || copiedValue == empty) {
                copiedValue = StateCollector.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(copiedValue);
            }
            ValueState copied = (ValueState) copiedValue;
            LocalKey colorsKey = LocalColors.KEY;
            long mutedColor = ((ThemeColors) composer.consume(colorsKey)).muted;
            // The row fills the width, with symmetric padding of 16 and 8 applied around the
            // caller's modifier.
            UiModifier outerModifier = PaddingModifiers.paddingSymmetric(modifier.then(Sizing.FILL_WIDTH), 16.0F, 8.0F);
            // The outer column spaces its children 4 apart.
            StackPolicy columnPolicy = RowLayout.policy(new Padding(4.0F, true, new SpacingAlignment((byte) 0)), Alignments.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, outerModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startNode();
            // The node constructor and setters are kept in locals because the header and actions
            // rows below reuse them for their own nodes.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Header row, with its children centred vertically.
            LinePolicy headerPolicy = ColumnLayout.policy(Arrangements.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues headerLocals = composer.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier headerModifier = Modifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            ComposeNodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            VectorIcon icon;
            // Upload shares use the MoveToInbox vector, built on first use and stored in
            // ShareIcons.moveToInbox, so later rows reuse that instance; every other share uses
            // the link icon.
            if (isUpload) {
                icon = ShareIcons.moveToInbox;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.MoveToInbox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = ColorConstants2.DEFAULT_FILL_TYPE;
                    SolidColor fill = new SolidColor(ColorConstants.BLACK);
                    PathBuilder path = new PathBuilder((byte) 0);
                    path.moveTo(16.0F, 9.0F);
                    path.horizontalLineRelative(-2.55F);
                    path.lineTo(13.45F, 6.0F);
                    path.horizontalLineRelative(-2.9F);
                    path.verticalLineRelative(3.0F);
                    path.lineTo(8.0F, 9.0F);
                    path.lineRelative(4.0F, 4.0F);
                    path.close();
                    path.moveTo(19.0F, 3.0F);
                    path.lineTo(4.99F, 3.0F);
                    path.curveTo(3.88F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.verticalLineRelative(14.0F);
                    path.curveRelative(0.0F, 1.1F, 0.88F, 2.0F, 1.99F, 2.0F);
                    path.lineTo(19.0F, 21.0F);
                    path.curveRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(21.0F, 5.0F);
                    path.curveRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(19.0F, 19.0F);
                    path.lineTo(5.0F, 19.0F);
                    path.verticalLineRelative(-3.0F);
                    path.horizontalLineRelative(3.56F);
                    path.curveRelative(0.69F, 1.19F, 1.97F, 2.0F, 3.45F, 2.0F);
                    path.reflectiveCurveRelative(2.75F, -0.81F, 3.45F, -2.0F);
                    PathSteps.finishSegment(path, 19.0F, 16.0F, 3.0F);
                    path.moveTo(19.0F, 14.0F);
                    path.horizontalLineRelative(-4.99F);
                    path.curveRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    path.reflectiveCurveRelative(-2.0F, -0.9F, -2.0F, -2.0F);
                    path.lineTo(5.0F, 14.0F);
                    path.lineRelative(-0.01F, -9.0F);
                    PathSteps.finishSegment(path, 19.0F, 5.0F, 9.0F);
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    ShareIcons.moveToInbox = icon;
                }
            } else {
                icon = LinkIcons.getLinkIcon();
            }
            // The icon is 20 in size and tinted with the theme's primary color, followed by an
            // 8-wide spacer.
            IconView.show(icon, null, Sizing.size(base, 20.0F), ((ThemeColors) composer.consume(colorsKey)).primary, composer, 432, 0);
            Spacers.spacer(composer, Sizing.width(base, 8.0F));
            String sharedPath = share.optString("path", "/");
            String folderName;
            // optString defaults a missing path to /. A root path shows the localized Files label;
            // any other path shows the text after its last slash, and a path without a slash is
            // shown whole. Example: /docs/trip shows trip.
            if (Equality.same(sharedPath, "/")) {
                folderName = StringResources.get("Files", new Object[0]);
            } else {
                sharedPath.getClass();
                folderName = StringsKt.substringAfterLast(sharedPath, '/', sharedPath);
            }
            // Upload shares read Into {folder}, while other shares show just the folder name.
            String title = Equality.same(share.optString("kind"), "upload") ? StringResources.get("Into {0}", new Object[]{folderName}) : folderName;
            // A weight of 1 lets the title take the remaining header width, so the Used up label
            // sits after it.
            WeightModifier weight = new WeightModifier(1.0F, true);
            LocalKey typographyKey = ContentColors.KEY;
            TextLabel.text(title, weight, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((AppTheme) composer.consume(typographyKey)).titleText, composer, 0, 24960,
                    110588);
            // An exhausted share adds a Used up label. The else branch opens an empty group under
            // a different key, so the composer can tell the two shapes apart.
            if (share.optBoolean("exhausted")) {
                composer.startReplaceableGroup(1431835584);
                String usedUp = StringResources.get("Used up", new Object[0]);
                TextStyle labelStyle = ((AppTheme) composer.consume(typographyKey)).labelText;
                TextLabel.text(usedUp, null, ColorValues.of(4294939904L), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        384, 0, 131066);
            } else {
                composer.startReplaceableGroup(1431922074);
            }
            composer.endReplaceableGroup(false);
            // Closes the header row node; the link text below belongs to the outer column again.
            composer.endReplaceableGroup(true);
            TextStyle linkStyle = ((AppTheme) composer.consume(typographyKey)).smallText;
            // The full share link is shown in the code font, in the muted color.
            TextLabel.text(link, null, mutedColor, null, 0L, null, TextFonts.CODE, 0L, null, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 130938);
            boolean uploadKind = Equality.same(share.optString("kind"), "upload");
            // Usage reads viewers_used of max_viewers, followed by files for upload shares and
            // opens otherwise; optInt gives 0 for a missing count. Example: 3 and 10 on an upload
            // share give 3 of 10 files.
            String usage = StringResources.get("{0} of {1} {2}",
                    new Object[]{share.optInt("viewers_used"), share.optInt("max_viewers"),
                    uploadKind ? StringResources.get("files", new Object[0]) : StringResources.get("opens", new Object[0])});
            String expiresAt = share.optString("expires_at");
            expiresAt.getClass();
            // The expiry shows the first ten characters of expires_at; take keeps a shorter string
            // whole, and a missing value gives an empty string. The password marker goes inside
            // the template, while the auto-approve marker is appended after it with a leading
            // space.
            TextLabel.text(StringResources.get("{0} \u00b7 expires {1}{2}",
                    new Object[]{usage, StringsKt.take(expiresAt, 10),
                    share.optBoolean("password_protected") ? StringResources.get(" \u00b7 password", new Object[0]) : ""})
                    + (share.optBoolean("auto_approve")
                    ? " ".concat(StringResources.get("\u00b7 approves automatically", new Object[0])) : ""), null, mutedColor, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typographyKey)).smallText, composer, 0, 0, 131066);
            // Actions row, with its buttons spaced 8 apart and aligned to the top.
            LinePolicy actionsPolicy = ColumnLayout.policy(new Padding(8.0F, true, new SpacingAlignment((byte) 0)), Alignments.alignTop, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues actionsLocals = composer.currentCompositionLocalMap();
            UiModifier actionsModifier = Modifiers.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocals, composer, actionsLocals);
            ComposeNodeHelpers.setCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionsModifier);
            // (dirty & 0xe) == 4 means the accountState comparison already reported a change;
            // otherwise changedInstance checks it again here.
            boolean accountChanged = (dirty & 0xe) == 4 || composer.changedInstance(accountState);
            // The copy handler captures accountState, the link and the copied flag, so it is
            // rebuilt when any of them changes.
            boolean copyInvalid = composer.changed(link) | accountChanged | composer.changed(copied);
            Object copyAction = composer.rememberedValue();
            if (copyInvalid || copyAction == empty) {
                copyAction = new ClickHandler(accountState, link, copied);
                composer.updateRememberedValue(copyAction);
            }
            // The button's label lambda receives the same copied state object as the handler.
            Buttons.button((Function0) copyAction, null, false, null, null, null, PaddingModifiers.paddingValues(12.0F, 2),
                    ComposableLambdas.composableLambda(-78327969, new CopiedLabel(copied, (byte) 2), composer),
                    composer, 817889280, 382);
            Mod actionPadding = PaddingModifiers.paddingValues(12.0F, 2);
            Mod defaultPadding = Palette.CONTENT_PADDING;
            ButtonBorder border = Palette.outlined(((ThemeColors) composer.consume(colorsKey)).outline, composer);
            // This is true only when onItemAction's field reads 2048 (changed). From showShareList
            // the field is 0xd88 & 0x1c00 = 3072, so for those rows the handler is rebuilt only
            // when the share instance changes.
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            boolean actionInvalid = composer.changedInstance(share) | callbackChanged;
            Object itemAction = composer.rememberedValue();
            if (actionInvalid || itemAction == empty) {
                itemAction = new ActionRunnable(onItemAction, share, (byte) 20);
                composer.updateRememberedValue(itemAction);
            }
            // The second, outlined button runs a handler built from onItemAction and this share,
            // with SharingLambdas.itemActionContent as its label.
            Buttons.button((Function0) itemAction, null, false, null, border, null, actionPadding, SharingLambdas.itemActionContent, composer, 817889280, 366);
            // Closes the actions row and then the outer column, in that order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShareItemRestartBlock(accountState, share, modifier, onItemAction, changed);
        }
    }

    /**
     * Dialog for creating a share, seeded from entry when one is given. It keeps folder, name,
     * days, limit, cap and a toggle in remembered state and shows the form until resultState
     * becomes non-null; from then on it shows a second dialog titled by
     * SharingLambdas.createdTitle. Bit 4 of defaults marks path as omitted, and the folder then
     * defaults to /.
     */
    public static final void showFileBrowser(AccountState accountState, DriveObject entry, String path, Function0 onDismiss, Composer composer, int changed, int defaults) {
        // Calling getClass on the two required arguments makes a null one fail at once with
        // NullPointerException.
        accountState.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1480101900);
        int dirty;
        // accountState is compared here only when the caller supplied none of its bits; bit 3 of
        // changed then selects changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(accountState) : composer.changedInstance(accountState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 32 : 16;
        }
        // A defaulted path marks its field as settled (0x180) without comparing path at all.
        int pathDefaulted = defaults & 4;
        String folder;
        if (pathDefaulted != 0) {
            dirty |= 0x180;
            folder = path;
        } else if ((changed & 0x180) == 0) {
            folder = path;
            dirty |= composer.changed(path) ? 256 : 128;
        } else {
            folder = path;
        }
        // Example from showSharingScreen, with changed 0xc38 | accountBits and defaults 4:
        // accountBits is 2 or 4 there, entry's and onDismiss's fields are already set, and path is
        // defaulted, so none of the four arguments is compared in this method.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        ScopeUpdateScope scope;
        BrowserRestartBlock restartBlock;
        // This uses the same four-field skip rule as the share row: mask 0x493 against 1170.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (pathDefaulted != 0) {
                folder = "/";
            }
            Object folderValue = composer.rememberedValue();
            EmptySentinel empty = ShortcutDefaults.defaultDetector;
            // The folder starts at entry's path when entry has one, otherwise at folder, which is
            // / when defaulted. Like the other form values it is remembered without a key, so a
            // different entry passed later does not reseed it.
            if (folderValue == empty) {
                String initialFolder;
                if (entry == null || (initialFolder = entry.getPath()) == null) {
                    initialFolder = folder;
                }
                folderValue = StateCollector.mutableState(initialFolder);
                composer.updateRememberedValue(folderValue);
            }
            ValueState folderState = (ValueState) folderValue;
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                // A new share without an entry gets its name from DefaultLabels.generate(3); a
                // share for an existing entry starts with an empty name.
                nameValue = StateCollector.mutableState(entry == null ? DefaultLabels.asText(DefaultLabels.generate(3)) : "");
                composer.updateRememberedValue(nameValue);
            }
            ValueState nameState = (ValueState) nameValue;
            Object daysValue = composer.rememberedValue();
            if (daysValue == empty) {
                // Days start at 7, the cap at 100 and the toggle at true, whatever the entry.
                daysValue = StateCollector.mutableState("7");
                composer.updateRememberedValue(daysValue);
            }
            ValueState daysState = (ValueState) daysValue;
            Object limitValue = composer.rememberedValue();
            if (limitValue == empty) {
                // The limit starts at 5000 without an entry and at 10 with one.
                limitValue = StateCollector.mutableState(entry == null ? "5000" : "10");
                composer.updateRememberedValue(limitValue);
            }
            ValueState limitState = (ValueState) limitValue;
            Object capValue = composer.rememberedValue();
            if (capValue == empty) {
                capValue = StateCollector.mutableState("100");
                composer.updateRememberedValue(capValue);
            }
            ValueState capState = (ValueState) capValue;
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = StateCollector.mutableState(Boolean.TRUE);
                composer.updateRememberedValue(toggleValue);
            }
            ValueState toggleState = (ValueState) toggleValue;
            Object resultValue = composer.rememberedValue();
            if (resultValue == empty) {
                // resultState starts null, so the form is what shows first.
                resultValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(resultValue);
            }
            ValueState resultState = (ValueState) resultValue;
            // A non-null result switches this group to the second dialog. The form's state objects
            // stay remembered, and its body lambda still receives folder, days, limit, name and
            // the result.
            if ((String) resultState.getValue() != null) {
                composer.startReplaceableGroup(-1580786698);
                ComposableBlock confirm = ComposableLambdas.composableLambda(-1737064953, new ShareDialogContent(accountState, resultState, (byte) 1), composer);
                ComposableBlock dismiss = ComposableLambdas.composableLambda(422019141, new DismissButton(onDismiss, (byte) 11), composer);
                ComposableBlock body = ComposableLambdas.composableLambda(-634322014, new TitledDialogBlock(entry, accountState, folderState, daysState, limitState, resultState, nameState), composer);
                // dirtyAll >> 9 & 0xe shifts onDismiss's field (bits 10 to 12) into the first
                // parameter's field, because onDismiss is the first argument of Dialogs.alert.
                Dialogs.alert(onDismiss, confirm, null, dismiss, SharingLambdas.createdTitle, body, null, 0L, 0L, 0L, 0L, null, composer, dirtyAll >> 9 & 0xe | 0x1b0c30, 0, 16276);
                composer.endReplaceableGroup(false);
                // This branch closes the restart group and returns early, so it registers its own
                // restart block.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new BrowserRestartBlock(accountState, entry, folder, onDismiss, changed, defaults, (byte) 0);
                    scope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The form branch opens and closes an empty group under its own key, so it stays
            // distinguishable from the result branch.
            composer.startReplaceableGroup(-1579441298);
            composer.endReplaceableGroup(false);
            // The form's confirm lambda receives entry, every form state and resultState; its
            // title lambda depends only on entry.
            Dialogs.alert(onDismiss, ComposableLambdas.composableLambda(1718868140, new ListBlock(accountState, entry, daysState, limitState, capState, nameState, folderState, toggleState, resultState), composer), null,
                    ComposableLambdas.composableLambda(1134096490, new DismissButton(onDismiss, (byte) 12), composer), ComposableLambdas.composableLambda(549324840, new BrowserTitle(entry, (byte) 0), composer),
                    ComposableLambdas.composableLambda(256939015, new TitledDialogBlock(entry, folderState, nameState, daysState, limitState, capState, toggleState), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirtyAll >> 9 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartBlock = new BrowserRestartBlock(accountState, entry, folder, onDismiss, changed, defaults, (byte) 1);
        scope.updateBlock = restartBlock;
    }

    /**
     * Upload form for one uri, shown in a dialog host that closes through onClose. Most of its
     * state is keyed on uri and resets when a different uri arrives, while errorState and
     * progressState have no key and carry over. Three effects run against that state: one keyed on
     * uri, one on the current key string, and one on the ready flag, detail and type.
     */
    public static final void showUploadForm(AccountState accountState, Uri uri, Function0 onClose, Composer composer, int changed) {
        accountState.getClass();
        onClose.getClass();
        composer.startRestartGroup(29178890);
        // Fields: accountState bits 1 to 3, uri bits 4 to 6, onClose bits 7 to 9.
        int dirty = changed | (composer.changedInstance(accountState) ? 4 : 2) | (composer.changedInstance(uri) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        boolean fallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each of these slots compares uri on its own, so a new uri recreates name, detail,
            // key, type and target as empty strings.
            boolean nameKeyChanged = composer.changed(uri);
            Object nameValue = composer.rememberedValue();
            EmptySentinel empty = ShortcutDefaults.defaultDetector;
            if (nameKeyChanged || nameValue == empty) {
                nameValue = StateCollector.mutableState("");
                composer.updateRememberedValue(nameValue);
            }
            ValueState nameState = (ValueState) nameValue;
            boolean detailKeyChanged = composer.changed(uri);
            Object detailValue = composer.rememberedValue();
            if (detailKeyChanged || detailValue == empty) {
                detailValue = StateCollector.mutableState("");
                composer.updateRememberedValue(detailValue);
            }
            ValueState detailState = (ValueState) detailValue;
            boolean keyKeyChanged = composer.changed(uri);
            Object keyValue = composer.rememberedValue();
            if (keyKeyChanged || keyValue == empty) {
                keyValue = StateCollector.mutableState("");
                composer.updateRememberedValue(keyValue);
            }
            ValueState keyState = (ValueState) keyValue;
            boolean typeKeyChanged = composer.changed(uri);
            Object typeValue = composer.rememberedValue();
            if (typeKeyChanged || typeValue == empty) {
                typeValue = StateCollector.mutableState("");
                composer.updateRememberedValue(typeValue);
            }
            ValueState typeState = (ValueState) typeValue;
            boolean targetKeyChanged = composer.changed(uri);
            Object targetValue = composer.rememberedValue();
            if (targetKeyChanged || targetValue == empty) {
                targetValue = StateCollector.mutableState("");
                composer.updateRememberedValue(targetValue);
            }
            ValueState targetState = (ValueState) targetValue;
            // The error holder is not keyed on uri, so an error set while handling one uri stays
            // until something replaces it.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(errorValue);
            }
            ValueState errorState = (ValueState) errorValue;
            boolean readyKeyChanged = composer.changed(uri);
            Object readyValue = composer.rememberedValue();
            // Ready and busy both restart at false for each new uri.
            if (readyKeyChanged || readyValue == empty) {
                readyValue = StateCollector.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(readyValue);
            }
            ValueState readyState = (ValueState) readyValue;
            boolean busyKeyChanged = composer.changed(uri);
            Object busyValue = composer.rememberedValue();
            if (busyKeyChanged || busyValue == empty) {
                busyValue = StateCollector.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            ValueState busyState = (ValueState) busyValue;
            Object progressValue = composer.rememberedValue();
            if (progressValue == empty) {
                // Progress, like the error, starts null once and is not keyed on uri.
                progressValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(progressValue);
            }
            ValueState progressState = (ValueState) progressValue;
            boolean resultKeyChanged = composer.changed(uri);
            Object resultValue = composer.rememberedValue();
            if (resultKeyChanged || resultValue == empty) {
                resultValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(resultValue);
            }
            ValueState resultState = (ValueState) resultValue;
            // The coroutine scope is remembered once and handed to both the upload effect and the
            // dialog content.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            // The load effect is given uri and the states it works with, and it is rebuilt when
            // any compared one changes. Launched with uri as its key, it starts again for each new
            // uri.
            boolean loadInvalid = composer.changedInstance(uri) | composer.changed(typeState) | composer.changed(detailState) | composer.changed(nameState) | composer.changed(readyState) | composer.changed(keyState);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new Function2Block(uri, typeState, detailState, nameState, readyState, keyState, errorState, null);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launch((SuspendBlock) loadEffect, composer, uri);
            // The upload effect is launched with this key string as its key, so each new value in
            // keyState relaunches it.
            String key = (String) keyState.getValue();
            boolean keyInvalid = composer.changed(keyState) | composer.changed(busyState) | composer.changedInstance(taskScope);
            int accountBits = dirty & 0xe;
            // It captures twelve values, including taskScope and accountState, and is rebuilt when
            // any compared one changes; accountBits == 4 means accountState was already seen as
            // changed.
            boolean uploadInvalid = keyInvalid | (accountBits == 4 || composer.changedInstance(accountState)) | composer.changed(typeState) | composer.changed(targetState) | composer.changed(nameState) | composer.changed(detailState) | composer.changed(resultState) | composer.changed(readyState);
            Object uploadEffect = composer.rememberedValue();
            if (uploadInvalid || uploadEffect == empty) {
                uploadEffect = new Function2Block2(keyState, taskScope, busyState, errorState, accountState, typeState, targetState, nameState, detailState, progressState,
                        resultState, readyState, null);
                composer.updateRememberedValue(uploadEffect);
            }
            Effects.launch((SuspendBlock) uploadEffect, composer, key);
            Boolean ready = (Boolean) readyState.getValue();
            ready.booleanValue();
            String detail = (String) detailState.getValue();
            String type = (String) typeState.getValue();
            boolean checkInvalid = composer.changed(readyState) | composer.changed(keyState) | composer.changed(detailState) | composer.changed(typeState) | composer.changed(resultState) | (accountBits == 4 || composer.changedInstance(accountState) ? true : fallback) | composer.changed(nameState);
            Object checkEffect = composer.rememberedValue();
            if (checkInvalid || checkEffect == empty) {
                Function2Block3 block = new Function2Block3(accountState, readyState, keyState, detailState, typeState, resultState, nameState, null);
                composer.updateRememberedValue(block);
                checkEffect = block;
            }
            // The third effect relaunches whenever ready, detail or type changes.
            Effects.launch3(ready, detail, type, (SuspendBlock) checkEffect, composer);
            // dirty >> 6 & 0xe shifts onClose's field (bits 7 to 9) into the first parameter's
            // field, matching onClose as the host's first argument. The content lambda receives
            // every state holder and the scope.
            SheetHost.showDialogHost(onClose, new Properties(3),
                    ComposableLambdas.composableLambda(-1554003167, new ReadonlyHandler(onClose, accountState, nameState, detailState, resultState, targetState, busyState, taskScope, typeState, keyState, readyState, errorState, progressState, (byte) 1), composer), composer,
                    dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new UploadRestartBlock(accountState, uri, onClose, changed, (byte) 22);
        }
    }

    /**
     * Top-level sharing page. Without an active identity it shows a titled Not connected empty
     * state. With one, it launches a loader keyed on the user id, splits accountState.queue into
     * upload shares and the rest, and draws them in a refreshable box; after that box it emits a
     * dialog for each of revokeState, discardState and moveState that is non-null, and the
     * creation dialog while createState is true.
     */
    public static final void showSharingScreen(AccountState accountState, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SetModifier;
        NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
        NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
        NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
        HorizontalAlignment alignStart = Alignments.alignStart;
        accountState.getClass();
        // The queue holder is taken before the restart group, and its value is read below to build
        // the two lists.
        androidx.compose.runtime.MutableState shares = accountState.queue;
        composer.startRestartGroup(-309633923);
        int dirty = changed | (composer.changedInstance(accountState) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Account account = accountState.getActiveIdentity();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            VerticalArrangement top = Arrangements.top;
            EmptySentinel empty = ShortcutDefaults.defaultDetector;
            if (account == null) {
                composer.startReplaceableGroup(1285627915);
                StackPolicy columnPolicy = RowLayout.policy(top, alignStart, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValues locals = composer.currentCompositionLocalMap();
                UiModifier materialized = Modifiers.materialize(composer, base);
                ComposeUiNode.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, locals);
                ComposeNodeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materialized);
                SettingsCardHelper.title(StringResources.get("Sharing", new Object[0]), null, 0L, null, null, composer, 0, 30);
                // Inside the column, a box weighted 1 takes the remaining height and centres the
                // empty state.
                WeightModifier weight = new WeightModifier(1.0F, true);
                BoxPolicy boxPolicy = BoxLayout.policy(Alignments.center, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalValues boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxModifier = Modifiers.materialize(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, boxLocals);
                ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxModifier);
                String title = StringResources.get("Not connected", new Object[0]);
                String message = StringResources.get("Connect to your node first.", new Object[0]);
                VectorIcon offlineIcon = StatusIcons.offline();
                // The empty state's action is remembered and rebuilt when accountState changes or
                // its bits already say changed.
                int accountChanged = (dirty & 0xe) != 4 && !composer.changedInstance(accountState) ? 0 : 1;
                Object connectAction = composer.rememberedValue();
                if (accountChanged != 0 || connectAction == empty) {
                    connectAction = new BackupSettingsAction(accountState, (byte) 19);
                    composer.updateRememberedValue(connectAction);
                }
                SettingsCardHelper.emptyState(title, message, offlineIcon, (Function0) connectAction, composer, 0, 0);
                // Closes the box node, the column node and then the replaceable group, in that
                // order, before the early exit.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new AccountRestartBlock(accountState, changed, (byte) 19);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1285868165);
            composer.endReplaceableGroup(false);
            // Each dialog target starts null, meaning no dialog, and is remembered without a key,
            // so a pending dialog survives recomposition.
            Object revokeValue = composer.rememberedValue();
            if (revokeValue == empty) {
                revokeValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(revokeValue);
            }
            ValueState revokeState = (ValueState) revokeValue;
            Object discardValue = composer.rememberedValue();
            if (discardValue == empty) {
                discardValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(discardValue);
            }
            ValueState discardState = (ValueState) discardValue;
            Object moveValue = composer.rememberedValue();
            if (moveValue == empty) {
                moveValue = StateCollector.mutableState(null);
                composer.updateRememberedValue(moveValue);
            }
            ValueState moveState = (ValueState) moveValue;
            Object createValue = composer.rememberedValue();
            if (createValue == empty) {
                // The creation dialog starts closed.
                createValue = StateCollector.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(createValue);
            }
            ValueState createState = (ValueState) createValue;
            // The identity is read again to key the loader on its id; a null id is also a valid
            // key.
            Account current = accountState.getActiveIdentity();
            String userId = current != null ? current.id() : null;
            int accountBits = dirty & 0xe;
            int loaderInvalid = accountBits != 4 && !composer.changedInstance(accountState) ? 0 : 1;
            Object loader = composer.rememberedValue();
            if (loaderInvalid != 0 || loader == empty) {
                loader = new SharingLoader(accountState, null, (byte) 4);
                composer.updateRememberedValue(loader);
            }
            // Launching with userId as the key restarts the loader whenever the active identity's
            // id changes.
            Effects.launch((SuspendBlock) loader, composer, userId);
            Iterable uploadSource = (List) shares.getValue();
            ArrayList uploads = new ArrayList<>();
            for (Object item : uploadSource) {
                // A share counts as an upload only when kind is exactly upload. Anything else,
                // including a missing kind (an empty string from optString), goes to links.
                // Example: kinds upload, link and blank put one item in uploads and two in links.
                if (Equality.same(((JSONObject) item).optString("kind"), "upload")) {
                    uploads.add(item);
                }
            }
            Iterable linkSource = (List) shares.getValue();
            ArrayList links = new ArrayList<>();
            for (Object item : linkSource) {
                if (!Equality.same(((JSONObject) item).optString("kind"), "upload")) {
                    links.add(item);
                }
            }
            StackPolicy columnPolicy = RowLayout.policy(top, alignStart, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, base);
            ComposeUiNode.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            ComposeNodeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            SettingsCardHelper.title(StringResources.get("Sharing", new Object[0]), null, 0L, null, null, composer, 0, 30);
            int refreshInvalid = accountBits != 4 && !composer.changedInstance(accountState) ? 0 : 1;
            Object refresh = composer.rememberedValue();
            if (refreshInvalid != 0 || refresh == empty) {
                // The refresh action is a reference to accountState.loadSharing, rebuilt when
                // accountState changes.
                refresh = new MethodReference(0, accountState, AccountState.class, "loadSharing", "loadSharing(Z)V", 0, (byte) 2);
                composer.updateRememberedValue(refresh);
            }
            // The content lambda receives both lists and the move, discard, create and revoke
            // states.
            RefreshBox.refreshable(false, (Function0) refresh, Sizing.fillMaxWidth(base, 1.0F), null, null, null,
                    ComposableLambdas.composableLambda(-2076956499, new LoadingBlock(accountState, moveState, discardState, uploads, createState, revokeState, links), composer), composer, 1573254);
            // Closes the page column; the dialogs below are emitted after it.
            composer.endReplaceableGroup(true);
            JSONObject revokeTarget = (JSONObject) revokeState.getValue();
            boolean enabled;
            // With no revoke target only an empty group is emitted; otherwise a confirmation
            // dialog is shown for that share.
            if (revokeTarget == null) {
                composer.startReplaceableGroup(1289359291);
                composer.endReplaceableGroup(false);
                enabled = true;
            } else {
                composer.startReplaceableGroup(1289359292);
                String title = StringResources.get("Revoke this link?", new Object[0]);
                String message = StringResources.get("Anyone holding it stops being able to use it.", new Object[0]);
                String confirm = StringResources.get("Revoke", new Object[0]);
                boolean accountChanged = accountBits == 4 || composer.changedInstance(accountState);
                // The confirm action captures the target share and is rebuilt when a different
                // share is targeted or accountState changes. The cancel action captures only
                // revokeState, so it is remembered once.
                boolean revokeInvalid = composer.changedInstance(revokeTarget) | accountChanged;
                Object revokeAction = composer.rememberedValue();
                if (revokeInvalid || revokeAction == empty) {
                    revokeAction = new ShareItemAction(revokeTarget, accountState, (byte) 4);
                    composer.updateRememberedValue(revokeAction);
                }
                Function0 onConfirm = (Function0) revokeAction;
                Object cancelAction = composer.rememberedValue();
                if (cancelAction == empty) {
                    enabled = true;
                    cancelAction = new Function0Block(revokeState, (byte) 1);
                    composer.updateRememberedValue(cancelAction);
                } else {
                    enabled = true;
                }
                SettingsCardHelper.confirmDialog(title, message, confirm, onConfirm, (Function0) cancelAction, composer, 24576);
                composer.endReplaceableGroup(false);
            }
            JSONObject discardTarget = (JSONObject) discardState.getValue();
            if (discardTarget == null) {
                composer.startReplaceableGroup(1289573160);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1289573161);
                String title = StringResources.get("Discard this file?", new Object[0]);
                String message = StringResources.get("It is deleted rather than moved to the trash.", new Object[0]);
                String confirm = StringResources.get("Discard", new Object[0]);
                // enabled is true on every path above, so this is true exactly when accountState's
                // bits say changed or changedInstance reports a change.
                boolean accountChanged = accountBits != 4 && !composer.changedInstance(accountState) ? false : enabled;
                boolean discardInvalid = composer.changedInstance(discardTarget) | accountChanged;
                Object discardAction = composer.rememberedValue();
                if (discardInvalid || discardAction == empty) {
                    discardAction = new ShareItemAction(discardTarget, accountState, (byte) 5);
                    composer.updateRememberedValue(discardAction);
                }
                Function0 onConfirm = (Function0) discardAction;
                Object cancelAction = composer.rememberedValue();
                if (cancelAction == empty) {
                    cancelAction = new Function0Block(discardState, (byte) 2);
                    composer.updateRememberedValue(cancelAction);
                }
                SettingsCardHelper.confirmDialog(title, message, confirm, onConfirm, (Function0) cancelAction, composer, 24576);
                composer.endReplaceableGroup(false);
            }
            JSONObject moveTarget = (JSONObject) moveState.getValue();
            if (moveTarget == null) {
                composer.startReplaceableGroup(1289830119);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1289830120);
                // The destination has no key, so it is seeded once each time the move branch
                // enters the composition: from the target's destination, or / when that is empty.
                Object destinationValue = composer.rememberedValue();
                if (destinationValue == empty) {
                    String destination = moveTarget.optString("destination");
                    destinationValue = StateCollector.mutableState(destination.length() == 0 ? "/" : destination);
                    composer.updateRememberedValue(destinationValue);
                }
                ValueState destinationState = (ValueState) destinationValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new Function0Block(moveState, (byte) 3);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onCloseMove = (Function0) closeValue;
                ComposableBlock confirm = ComposableLambdas.composableLambda(1452426277, new LoadingBlock2(accountState, moveTarget, destinationState, moveState, (byte) 8), composer);
                ComposableBlock dismiss = ComposableLambdas.composableLambda(-742802589, new Function2Holder(moveState, (byte) 14), composer);
                ComposableBlock body = ComposableLambdas.composableLambda(-1888162240, new ShareDialogContent(accountState, destinationState, (byte) 2), composer);
                // The move dialog closes through the remembered onCloseMove. Its body and confirm
                // lambdas both receive destinationState, and the confirm lambda also gets the
                // target.
                Dialogs.alert(onCloseMove, confirm, null, dismiss, SharingLambdas.moveTitle, body, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.endReplaceableGroup(false);
            }
            // The creation dialog stays in the composition for as long as createState holds true.
            if ((Boolean) createState.getValue()) {
                composer.startReplaceableGroup(-1205283317);
                Object closeCreate = composer.rememberedValue();
                if (closeCreate == empty) {
                    closeCreate = new Function0Block(createState, (byte) 7);
                    composer.updateRememberedValue(closeCreate);
                }
                // Opens the creation dialog with no entry and a defaulted path (defaults 4), so
                // the folder starts at / and the name is generated. 0xc38 settles entry's and
                // onDismiss's fields, and accountBits passes on the accountState comparison.
                showFileBrowser(accountState, null, null, (Function0) closeCreate, composer, 0xc38 | accountBits, 4);
            } else {
                composer.startReplaceableGroup(1290967045);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AccountRestartBlock(accountState, changed, (byte) 25);
        }
    }

    /**
     * Writes a debug log under the tag TransportRuntime. followed by str, with str2 formatted
     * against the single argument obj; String.format throws when str2 expects more arguments than
     * one.
     */
    public static void logDebug(String str, String str2, Object obj) {
        Log.d("TransportRuntime.".concat(str), String.format(str2, obj));
    }

    /**
     * The upload links on the Settings sharing page: one line per link, "Into {folder}" as in the
     * share list, and a tap hands that link to onRequest.
     */
    // The upload links, each a share row whose action hands the link to onRequest.
    public static final void requestList(AccountState accountState, List requests, Function1 onRequest, Composer composer, int changed) {
        // requests must be an ArrayList, since it is cast. Passing changed as 0 leaves
        // onItemAction's field empty, so showShareList's skip test (mask 0x93 against 146) never
        // matches and its body runs on every call.
        showShareList(accountState, (ArrayList) requests, onRequest, composer, 0);
    }

    /**
     * Maps a share error to a message by searching the exception message for codes in a fixed
     * order; the first match wins and the search is case-sensitive. Example: a message that
     * contains both expired and not_found yields the expiry text. When nothing matches, the raw
     * message is returned, which is null when the exception had none; the empty string stands in
     * only for the searches.
     */
    public static final String getErrorMessage(Exception exc) {
        String message = exc.getMessage();
        if (message == null) {
            message = "";
        }
        // password_required is tested before password_invalid, and both before the expiry and
        // limit codes. node_unreachable and the broader unavailable share the unreachable-node
        // message, reached only when no earlier code matched.
        return StringsKt.contains(message, "password_required", false) ? StringResources.get("This shared item is password protected. Ask whoever sent the link for its password.", new Object[0]) : StringsKt.contains(message, "password_invalid", false) ? StringResources.get("That password is incorrect. Passwords are case-sensitive.", new Object[0]) : StringsKt.contains(message, "expired", false) ? StringResources.get("This link has expired.", new Object[0]) : StringsKt.contains(message, "exhausted", false) ? StringResources.get("This link has reached its limit.", new Object[0]) : StringsKt.contains(message, "not_found", false) ? StringResources.get("This link is no longer available.", new Object[0]) : (StringsKt.contains(message, "node_unreachable", false) || StringsKt.contains(message, "unavailable", false)) ? StringResources.get("The sender\u2019s node can\u2019t be reached right now. Try again later.", new Object[0]) : exc.getMessage();
    }
}

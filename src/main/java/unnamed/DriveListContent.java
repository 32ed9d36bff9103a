/*
 * Renders a drive preview screen as a composable lambda whose branch is picked by kind. Kind 0
 * finds the page of the captured node by storage key and builds a pager state from it. It then
 * lays out a row with three parts: a header with the current node's name and an action, a
 * ModalSheet pager, and a footer with two LaunchTaskRunnable actions around an "n / total"
 * counter. The pager's pages are drawn by a kind-1 instance that shares the same nodes, preview
 * cache and pageSource, so header, pages and footer all follow one current page. Each remembered
 * value is kept in a composer slot and rebuilt when its inputs change or the slot holds the
 * defaultDetector sentinel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Renders a swipeable drive list; kind 0 (built from a DriveObject) draws the header, pager and
 * footer, and kind 1 (built from a PageSource) draws one page inside that pager.
 */
public final class DriveListContent implements Function4 {
	/**
	 * Set only by the constructors: 1 for the PageSource form and 0 for the DriveObject form; any
	 * value other than 0 takes invoke's default branch.
	 */
	public final byte kind;
	public final ArrayList nodes;
	public final SharedPreviewCache previewCache;
	/**
	 * Holds the starting DriveObject when kind is 0 and the pager's PageSource when kind is 1;
	 * invoke casts it according to kind.
	 */
	public final Object captured;


	/**
	 * Builds the per-page renderer that the kind-0 branch passes to the pager as its page content.
	 */
	public DriveListContent(SharedPreviewCache sharedPreviewCache, ArrayList arrayList, PageSource pageSource) {
		this.kind = 1;
		this.previewCache = sharedPreviewCache;
		this.nodes = arrayList;
		this.captured = pageSource;
	}

	/**
	 * nodes must hold DriveObject items; cloudNode picks the page shown first.
	 */
	public DriveListContent(ArrayList arrayList, SharedPreviewCache sharedPreviewCache, DriveObject cloudNode) {
		this.kind = 0;
		this.nodes = arrayList;
		this.previewCache = sharedPreviewCache;
		this.captured = cloudNode;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		switch (this.kind) {
			case 0: {
				DriveObject cloudNode = (DriveObject) this.captured;
				Function0 callable = (Function0) p1;
				boolean booleanValue = (Boolean) p2;
				Composer composer = (Composer) p3;
				int intValue2 = (Integer) p4;

				callable.getClass();
				// The low flag bits record per-parameter change state: mask 6 for callable (4
				// changed, 2 unchanged) and mask 48 for booleanValue (32 changed, 16 unchanged),
				// filled in only when the caller left them unset.
				if ((intValue2 & 6) == 0) {
					intValue2 |= (true != composer.changed(callable) ? 2 : 4);
				}
				if ((intValue2 & 48) == 0) {
					intValue2 |= (true != composer.changed(booleanValue) ? 16 : 32);
				}
				// 147 keeps bits 1, 2, 16 and 128, so the second argument is false only for 146,
				// meaning both parameters are marked unchanged and bit 1 is clear; when
				// shouldExecute declines, the whole group is skipped.
				if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
					ArrayList nodes = this.nodes;
					// Start on the page of the node this content was opened with
					Iterator it = nodes.iterator();
					int idx = 0;
					while (true) {
						if (!it.hasNext()) {
							// No match falls through to -1, which is clamped to 0 below; with keys
							// [a, b, c] a captured b gives 1 and a captured d gives 0.
							idx = -1;
							break;
						}
						// Matching is by storage key, not identity, so the first node with an
						// equal key wins when keys repeat.
						if (((DriveObject) it.next()).getStorageKey().equals(cloudNode.getStorageKey())) {
							break;
						}
						idx++;
					}
					if (idx < 0) {
						idx = 0;
					}
					boolean changed = composer.changed(nodes);
					Object nextSlot = composer.rememberedValue();
					DefaultFactory emptySlot = ShortcutDefaults.defaultDetector;
					if (changed || nextSlot == emptySlot) {
						ItemIndexFunction indexFunction = new ItemIndexFunction(nodes, (byte) 22);
						composer.updateRememberedValue(indexFunction);
						nextSlot = indexFunction;
					}
					// The pager state is built from idx and the remembered index function, which
					// changes only when nodes does.
					PageSource pageSource = PageSourceFactory.create(idx, (Function0) nextSlot, composer);
					Object rememberedValue2 = composer.rememberedValue();
					// Remembered without keys, so the same scope object is reused on every
					// recomposition.
					if (rememberedValue2 == emptySlot) {
						rememberedValue2 = RememberHelpers.newStateHolder(composer);
						composer.updateRememberedValue(rememberedValue2);
					}
					CoroutineScope taskScope = (CoroutineScope) rememberedValue2;

					// getOrNull turns an out-of-range current page, including any page of an empty
					// list, into null, which gives a null key and an empty name below.
					DriveObject cloudNode2 = (DriveObject) kotlin.collections.CollectionsKt.getOrNull(nodes, pageSource.getCurrentPage());
					String key = cloudNode2 != null ? cloudNode2.getStorageKey() : null;
					// The non-short-circuit | makes sure both changed checks always run, so the
					// slots are read in the same order on each pass.
					boolean changed2 = composer.changed(cloudNode2) | composer.changed(this.previewCache);
					Object rememberedValue = composer.rememberedValue();
					if (changed2 || rememberedValue == emptySlot) {
						CopyTask copyTask = new CopyTask(cloudNode2, this.previewCache, null, (byte) 24);
						composer.updateRememberedValue(copyTask);
						rememberedValue = copyTask;
					}

					// Receives the current node's storage key, so this remembered task is tied to
					// the page now showing.
					RememberHelpers.rememberNode((Function2) rememberedValue, composer, key);
					ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
					Modifier background = BackgroundKt.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Color.BACKGROUND, Shapes.RECTANGLE);
					LayoutMeasure measurePolicy = RowLayout.rowPolicy(Alignment.CENTER_VERTICALLY, Arrangement.SPACE_BETWEEN, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					Measurer currentMeasurer = composer.currentMeasurer();
					Modifier modifier = Modifiers.resolve(composer, background);
					ConfigKeys.defaultKeys.getClass();

					// Each node either is created when the composer is inserting or reuses the
					// existing one; the four setters that follow are applied in the same order for
					// all three nodes.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
					} else {
						composer.useNode();
					}
					NodeSetter shareLinkSettingsLambda = NodeSetters.SetMeasurePolicy;
					ComposeUpdater.set(shareLinkSettingsLambda, composer, (Object) measurePolicy);
					NodeSetter shareLinkSettingsLambda2 = NodeSetters.SetCompositionLocalMap;
					ComposeUpdater.set(shareLinkSettingsLambda2, composer, (Object) currentMeasurer);
					NodeSetter shareLinkSettingsLambda3 = NodeSetters.SetCompositeKeyHash;
					ComposeUpdater.set(shareLinkSettingsLambda3, composer, (Object) Integer.valueOf(keyHash));
					ComposeUpdater.end(composer);
					NodeSetter shareLinkSettingsLambda4 = NodeSetters.SetModifier;
					ComposeUpdater.set(shareLinkSettingsLambda4, composer, (Object) modifier);
					Mod dimension = SizeKt.DEFAULT_PADDING;
					Modifier modifierPadding = PaddingModifiers.padding(dimension, 8.0F);
					HorizontalAlignment horizontalAlignment = Arrangement.TOP;
					ColumnMeasure columnPolicy = ColumnLayout.columnPolicy(Alignment.START, horizontalAlignment, composer, 48);
					int keyHash2 = Long.hashCode(composer.compoundKeyHash);
					Measurer currentMeasurer2 = composer.currentMeasurer();
					Modifier modifier2 = Modifiers.resolve(composer, modifierPadding);

					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
					} else {
						composer.useNode();
					}
					ComposeUpdater.set(shareLinkSettingsLambda, composer, (Object) columnPolicy);
					ComposeUpdater.set(shareLinkSettingsLambda2, composer, (Object) currentMeasurer2);
					CompositeKeyHashes.apply(keyHash2, composer, shareLinkSettingsLambda3, composer);
					ComposeUpdater.set(shareLinkSettingsLambda4, composer, (Object) modifier2);
					String displayName = cloudNode2 != null ? cloudNode2.getDisplayName() : null;
					if (displayName == null) {
						displayName = "";
					}
					// The weight is the constant 1.0, so this check never throws and the clamp to
					// Float.MAX_VALUE leaves it at 1.0.
					if (!(1.0F > 0.0)) {
						InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					WeightSpec weightSpec = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
					long TEXT = Color.TEXT;
					Text.Label(displayName, weightSpec, TEXT, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 384, 24576, 245752);
					// Passes on callable's own change bits (mask 14) so the action can skip when
					// callable is unchanged.
					ActionBars.ActionBar(callable, null, false, null, null, ActionBarStyles.PRIMARY, composer, (intValue2 & 14) | 1572864, 62);
					// Closes the header column; the two endNode calls at the end close the footer
					// column and then the outer row.
					composer.endNode(true);
					WeightSpec weightSpec2 = new WeightSpec(1.0F, true);
					// The pager receives the inverse of the boolean parameter.
					boolean pagerFlag = !booleanValue;
					boolean changed4 = composer.changed(nodes);
					Object rememberedValue4 = composer.rememberedValue();
					if (changed4 || rememberedValue4 == emptySlot) {
						PhotoViewLoader photoViewLoader = new PhotoViewLoader(nodes, (byte) 4);
						composer.updateRememberedValue(photoViewLoader);
						rememberedValue4 = photoViewLoader;
					}
					Function1 keyFunction = (Function1) rememberedValue4;
					// Page content is a kind-1 DriveListContent built on the same pageSource,
					// which lets each page compare its index with the shared current page.
					ModalSheetKt.ModalSheet(0, 0, 15100, null, null, ComposeLambdas.composableLambda(1872168561, new DriveListContent(this.previewCache, nodes, pageSource), composer), keyFunction, composer, weightSpec2, null, null, null, pageSource, null, null, pagerFlag);
					Modifier modifierPadding2 = PaddingModifiers.padding(dimension, 8.0F);
					ColumnMeasure columnPolicy2 = ColumnLayout.columnPolicy(Alignment.START, Arrangement.TOP, composer, 48);
					int keyHash3 = Long.hashCode(composer.compoundKeyHash);
					Measurer currentMeasurer3 = composer.currentMeasurer();
					Modifier modifier3 = Modifiers.resolve(composer, modifierPadding2);

					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
					} else {
						composer.useNode();
					}
					ComposeUpdater.set(shareLinkSettingsLambda, composer, (Object) columnPolicy2);
					ComposeUpdater.set(shareLinkSettingsLambda2, composer, (Object) currentMeasurer3);
					CompositeKeyHashes.apply(keyHash3, composer, shareLinkSettingsLambda3, composer);
					ComposeUpdater.set(shareLinkSettingsLambda4, composer, (Object) modifier3);
					// Both footer actions are rebuilt when the scope, the pageSource instance or
					// nodes change; they differ only in their variant byte, 0 here and 1 below.
					boolean changed8 = composer.changed(taskScope) | composer.changedInstance(pageSource) | composer.changed(nodes);
					Object rememberedValue5 = composer.rememberedValue();
					if (changed8 || rememberedValue5 == emptySlot) {
						LaunchTaskRunnable launchTaskRunnable = new LaunchTaskRunnable(taskScope, pageSource, nodes, (byte) 0);
						composer.updateRememberedValue(launchTaskRunnable);
						rememberedValue5 = launchTaskRunnable;
					}
					// The third argument is true only when there are at least two nodes.
					ActionBars.ActionBar((Function0) rememberedValue5, null, nodes.size() > 1, null, null, ActionBarStyles.SECONDARY, composer, 1572864, 58);
					// The counter is one-based: current page 0 of 3 nodes reads "1 / 3".
					String str = (pageSource.getCurrentPage() + 1) + " / " + nodes.size();
					if (!(1.0F > 0.0)) {
						InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
					}
					WeightSpec weightSpec3 = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
					Text.Label(str, weightSpec3, TEXT, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262136);
					boolean changed9 = composer.changed(taskScope) | composer.changedInstance(pageSource) | composer.changed(nodes);
					Object rememberedValue6 = composer.rememberedValue();
					if (changed9 || rememberedValue6 == emptySlot) {
						LaunchTaskRunnable launchTaskRunnable2 = new LaunchTaskRunnable(taskScope, pageSource, nodes, (byte) 1);
						composer.updateRememberedValue(launchTaskRunnable2);
						rememberedValue6 = launchTaskRunnable2;
					}
					ActionBars.ActionBar((Function0) rememberedValue6, null, nodes.size() > 1, null, null, ActionBarStyles.TERTIARY, composer, 1572864, 58);
					composer.endNode(true);
					composer.endNode(true);
					return Unit.INSTANCE;
				}
				composer.skipToGroupEnd();
				return Unit.INSTANCE;
			}

			default: {
				PageSource pageSource = (PageSource) this.captured;
				ItemScope itemScope = (ItemScope) p1;
				int page = (Integer) p2;
				Composer composer = (Composer) p3;
				int intValue3 = (Integer) p4;

				itemScope.getClass();
				// Only the page bits (mask 48) are filled in; the item scope has no change
				// tracking here.
				if ((intValue3 & 48) == 0) {
					intValue3 |= (true != composer.changed(page) ? 16 : 32);
				}
				// 145 keeps bits 1, 16 and 128, so only 144 (page unchanged, bit 1 clear) lets the
				// page skip.
				if (composer.shouldExecute(intValue3 & 1, (intValue3 & 145) != 144)) {
					// nodes.get throws for a page outside the list; the flag is true only for the
					// page the shared pageSource reports as current.
					FilePreviews.ContentPreview(this.previewCache, (DriveObject) this.nodes.get(page), page == pageSource.getCurrentPage(), composer, 72);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}

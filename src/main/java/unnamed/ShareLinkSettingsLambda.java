/*
 * A two-argument function object whose kind byte, fixed at construction, picks one of many
 * unrelated bodies. These include composable labels for share-link settings, setters that push a
 * modifier, measurer or local values into a SemanticsConfigHolder, and coroutine-context fold
 * steps. Others forward intrinsic-size queries or turn repositories, sessions or registries into
 * lists and maps. Nothing is kept between calls beyond kind, so one instance can be invoked
 * repeatedly. Most bodies cast their two arguments to the types they expect, so a caller must pass
 * the matching pair or get a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.Triple;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class ShareLinkSettingsLambda extends Lambda implements Function2 {
   // Selects which body invoke runs.
   public final byte kind;

   /**
    * Ignores its argument and always picks kind 21, which shows the loading indicator.
    */
   public ShareLinkSettingsLambda(int unused) {
      super(2);
      this.kind = 21;
   }

   public ShareLinkSettingsLambda(byte kind) {
      super(2);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      // Returned by the map-building kinds 20 and 28 in place of an empty map, so callers see null
      // rather than an empty result.
      Map noMap = null;
      boolean fallback = false;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // The label is emitted only when shouldExecute agrees; otherwise skipToGroupEnd skips
            // the group. For flags 3 the call receives 1 and true, and for flags 2 it receives 0
            // and false. Kinds 0 to 4 differ only in the label string.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextLabel.Text(StringResources.getString("Share link created", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextLabel.Text(StringResources.getString("Destination folder", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextLabel.Text(StringResources.getString("Expires in days", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextLabel.Text(StringResources.getString("Maximum upload size in MB", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               TextLabel.Text(StringResources.getString("Password, if required", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // Kinds 5 and 6 emit nothing. Since fallback is always false, the second argument is
            // just (flags & 3) != 2, and they only skip the group when shouldExecute declines.
            if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (!composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            // Kind 7 hands the modifier to the holder; first must actually be a
            // SemanticsConfigHolder.
            ConfigKeys owner = (ConfigKeys) first;
            Modifier modifier = (Modifier) second;
            ((SemanticsConfigHolder) owner).setModifier(modifier);
            return unit;
         }
         case 8: {
            ConfigKeys owner = (ConfigKeys) first;
            Measurer context = (Measurer) second;
            SemanticsConfigHolder node = (SemanticsConfigHolder) owner;
            // Kind 8 stores the measurer and then reads the coroutine context, theme and layout
            // direction from its composition locals.
            node.measureContext = context;
            NodeChain chain = node.nodes;
            CompositionKey measurerKey = LocalsTheme.LocalMeasurer;
            Measurer measurer = (Measurer) context;
            // Throws NullPointerException when no measurer was passed, before any lookup is made.
            measurer.getClass();
            node.setContext((CoroutineContext) LocalValues.valueOf(measurer, measurerKey));
            CompositionKey themeKey = LocalsTheme.LocalTheme;
            Measurer themeMeasurer = (Measurer) context;
            AppTheme theme = (AppTheme) LocalValues.valueOf(themeMeasurer, themeKey);
            // The work below runs only when the theme instance changed. The layout is invalidated
            // and the parent, or at the root the view, is told. Then every node in the chain gets
            // updateNode so it can re-resolve against the new theme, as TextLayoutModifier does.
            if (node.themeHolder != theme) {
               node.themeHolder = theme;
               node.invalidateLayout();
               SemanticsConfigHolder parent = node.getParent();
               if (parent != null) {
                  parent.onSemanticsChanged();
               } else {
                  RenderView view = node.view;
                  if (view != null) {
                     ((TranslationHost) view).invalidate();
                  }
               }
               node.invalidateSemantics();
               for (ModifierNode2 current = (ModifierNode2) chain.head; current != null; current = current.child) {
                  current.updateNode();
               }
            }
            node.setProperties((LayoutDirection) LocalValues.valueOf(themeMeasurer, LocalsTheme.LocalLayout));
            // Invalidates every node of kind 0x8000 in the chain, descending into delegates.
            ModifierNode2 current = (ModifierNode2) chain.head;
            // The head's aggregateChildMask says whether any node in the chain has kind 0x8000; if
            // none does, the walk is skipped entirely.
            if ((current.aggregateChildMask & 0x8000) != 0) {
               for (; current != null; current = current.child) {
                  if ((current.kindFlags & 0x8000) != 0) {
                     ModifierNode2 pending = current;
                     ObjectVector stack = null;
                     // Walks the node and its delegates depth first. Layout modifiers are
                     // invalidated now if attached, or flagged for later if not. Delegating nodes
                     // have their matching delegates queued.
                     while (pending != null) {
                        if (pending instanceof LayoutModifier) {
                           ModifierNode2 target = ((ModifierNode2) (LayoutModifier) pending).node;
                           if (target.isAttached) {
                              LayoutNodes.invalidateNode(target);
                           } else {
                              target.invalidated = true;
                           }
                        } else if ((pending.kindFlags & 0x8000) != 0 && pending instanceof DelegatingModifierNode) {
                           ModifierNode2 delegate = ((DelegatingModifierNode) pending).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindFlags & 0x8000) != 0) {
                                 // The first matching delegate becomes pending; from the second
                                 // on, pending and each further match go onto the stack. With
                                 // delegates A, B and C all matching, A is pending, then A and B
                                 // are pushed, then C.
                                 if (++count == 1) {
                                    pending = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new ObjectVector(new ModifierNode2[16]);
                                    }
                                    if (pending != null) {
                                       stack.add(pending);
                                       pending = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           // Exactly one match continues with that delegate without touching the
                           // stack. Zero or several matches fall through to take the next node
                           // from the stack.
                           if (count == 1) {
                              continue;
                           }
                        }
                        pending = NodeUtils.pop(stack);
                     }
                  }
                  // Stops once no node after this one has kind 0x8000.
                  if ((current.aggregateChildMask & 0x8000) == 0) {
                     return unit;
                  }
               }
            }
            return unit;
         }
         case 9: {
            ConfigKeys owner = (ConfigKeys) first;
            LocalValueMap values = (LocalValueMap) second;
            ((SemanticsConfigHolder) owner).setContextValue(values);
            return unit;
         }
         case 10: {
            // Kind 10 only null-checks its arguments and does nothing else.
            ConfigKeys owner = (ConfigKeys) first;
            ((Integer) second).getClass();
            ((SemanticsConfigHolder) owner).getClass();
            return unit;
         }
         case 11: {
            // Kind 11 is a fold step that adds element to left, replacing any element with the
            // same key and keeping a ContinuationInterceptor last. With left = Job + Interceptor
            // and element = Name, remaining is Job + Interceptor and rest is Job, so the result is
            // (Job + Name) + Interceptor. If left held only element's key, element alone is
            // returned.
            CoroutineContext left = (CoroutineContext) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            CoroutineContext result = element;
            left.getClass();
            result.getClass();
            CoroutineContext remaining = left.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            if (remaining != empty) {
               CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;
               ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
               if (interceptor == null) {
                  result = new CombinedContext(remaining, element);
               } else {
                  CoroutineContext rest = remaining.minusKey(interceptorKey);
                  if (rest == empty) {
                     // Besides element only the interceptor was left, so element goes first and
                     // the interceptor after it.
                     result = new CombinedContext(result, interceptor);
                  } else {
                     result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                  }
               }
            }
            return result;
         }
         case 12: {
            // Kind 12 returns first unchanged and ignores the element.
            boolean booleanValue = (Boolean) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            return booleanValue;
         }
         case 13:
            // Kinds 13 and 14 both add the element to the context with plus.
            return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
         case 14:
            return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
         case 15: {
            // Kind 15 copies the triple into a three-item list with its middle Float clamped to
            // -0.5..0.5, so 0.8 becomes 0.5.
            ResolveContext context = (ResolveContext) first;
            Object[] values = new Object[3];
            Triple info = (Triple) second;
            values[0] = info.getFirst();
            values[1] = RangeUtils.coerce((Float) info.getSecond(), -0.5F, 0.5F);
            values[2] = info.getThird();
            return ListFactory.ofArray(values);
         }
         case 16:
            // Kind 16 compares the two arguments for equality.
            return Equality.areEqual(first, second);
         case 17: {
            // Kind 17 null-checks the Integer and always returns 1.
            ScopeHolder scope = (ScopeHolder) first;
            ((Integer) second).getClass();
            return Long.valueOf(1L);
         }
         case 18: {
            ResolveContext context = (ResolveContext) first;
            // Kinds 18 and 19 return a two-item list of the source's minimum then maximum.
            Integer[] bounds = new Integer[2];
            SyncRepository repository = (SyncRepository) second;
            bounds[0] = repository.getMinimum();
            bounds[1] = repository.getMaximum();
            return ListFactory.ofArray(bounds);
         }
         case 19: {
            ResolveContext context = (ResolveContext) first;
            Integer[] bounds = new Integer[2];
            FileSession session = (FileSession) second;
            bounds[0] = session.getMinimum();
            bounds[1] = session.getMaximum();
            return ListFactory.ofArray(bounds);
         }
         case 20: {
            ResolveContext context = (ResolveContext) first;
            Map map = ((CachedContentProvider) second).asMap();
            // Kind 20 returns the provider's map, or null when it is empty.
            return !map.isEmpty() ? map : noMap;
         }
         case 21: {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // Kind 21, the int constructor's choice, shows the loading indicator and uses the
            // Integer only for a null check.
            FilePreviewKt.LoadingIndicator(Integer.valueOf(1), composer);
            return unit;
         }
         case 22:
            // Kinds 22 to 25 forward to the measurable's intrinsic size queries, with the Integer
            // as the other dimension.
            return ((IntrinsicMeasurable) first).maxIntrinsicWidth((Integer) second);
         case 23:
            return ((IntrinsicMeasurable) first).maxIntrinsicHeight((Integer) second);
         case 24:
            return ((IntrinsicMeasurable) first).minIntrinsicWidth((Integer) second);
         case 25:
            return ((IntrinsicMeasurable) first).minIntrinsicHeight((Integer) second);
         case 26: {
            ResolveContext context = (ResolveContext) first;
            // Kind 26 reads the Float held in the state.
            return (Float) ((StateHolderRef) second).state.getValue();
         }
         case 27: {
            int intValue = (Integer) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            // Kind 27 adds one per element, so folding a context from 0 counts its elements.
            return intValue + 1;
         }
         case 28: {
            ResolveContext context = (ResolveContext) first;
            MapHolder holder = (MapHolder) second;
            // Kind 28 writes into holder.map in place. Each child registry's map is stored under
            // its key, or the key is removed when that map is empty.
            Map map = holder.map;
            SemanticsSet set = holder.set;
            Object[] keys = set.keys;
            Object[] values = set.values;
            long[] metadata = set.metadata;
            int lastGroup = metadata.length - 2;
            // Scans the control bytes of the hash table and copies each non-empty child map.
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long word = metadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Every group before lastGroup scans 8 slots, while lastGroup scans 7 and
                     // then ends the loop. For metadata of length 3, lastGroup is 1, so indexes 0
                     // to 7 and then 8 to 14 are checked.
                     int slots = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks a full slot. Shifting word right by 8
                        // after each slot brings the next slot's byte to the bottom.
                        if ((0xffL & word) < 128L) {
                           int index = (group << 3) + slot;
                           Object key = keys[index];
                           Map childMap = ((Registry) values[index]).asMap();
                           if (childMap.isEmpty()) {
                              map.remove(key);
                           } else {
                              map.put(key, childMap);
                           }
                        }
                        word >>= 8;
                     }
                     if (slots != 8) {
                        break;
                     }
                  }
                  if (group == lastGroup) {
                     break;
                  }
                  group++;
               }
            }
            // Returns null instead of an empty map, as kind 20 does.
            return !map.isEmpty() ? map : noMap;
         }
         default: {
            // Any other kind returns second unchanged.
            ResolveContext context = (ResolveContext) first;
            return second;
         }
      }
   }
}

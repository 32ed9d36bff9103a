/*
 * Saveable-state registry that also renders content through a delegate scope owner. The registry
 * calls create, contains, lookup and asMap go to a StateRegistry built from the restored map.
 * renderContent and onRelease are forwarded to the delegate. renderContent works out which of its
 * inputs changed, renders through the delegate, then remembers a callback for each key. asMap
 * first releases every key held in slots, then returns the registry's map.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class CachedContentProvider implements Registry, ScopeOwner {
   public final StateRegistry registry;
   public final ScopeOwner delegate;
   public final ObjectSet slots;

   public CachedContentProvider(Registry parent, Map restored, ScopeOwner delegate) {
      // The parent registry reaches the StateRegistry only through this callback object.
      InputConnection canSave = new InputConnection(parent, (byte)5);
      RegistryLocal local = StateRegistries.LOCAL;
      this.registry = new StateRegistry(restored, canSave);
      this.delegate = delegate;
      ObjectSet empty = ObjectSets.EMPTY;
      this.slots = new ObjectSet();
   }

   @Override
   public RegistryEntry create(String key, Function0 valueProvider) {
      return this.registry.create(key, valueProvider);
   }

   @Override
   public void renderContent(Object key, ComposableBlock content, Composer composer, int changed) {
      composer.startRestartGroup(-858296452);
      int dirty = changed;
      // When the caller's key bits are zero, the composer decides: 4 if the key changed, 2 if it
      // is the same.
      if((changed & 6) == 0) {
         if(composer.changed(key)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if((changed & 48) == 0) {
         if(composer.changed(content)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if((changed & 384) == 0) {
         if(composer.changed(this)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // Example: with changed 0 and nothing different, dirty is 2|16|128 = 146, so dirty & 147
      // equals 146 and the group may be skipped. If only the key changed, dirty is 148, and 148 &
      // 147 = 144 forces execution.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // Only the key and content bits (mask 126) go on to the delegate.
         this.delegate.renderContent(key, content, composer, dirty & 126);
         boolean changedSelf = composer.changed(this);
         boolean changedKey = composer.changed(key);
         Object remembered = composer.rememberedValue();
         // The callback is rebuilt when this provider or the key differs from the last run, or
         // when nothing was remembered yet.
         if(changedSelf | changedKey || remembered == ComposerCompanion.EMPTY) {
            remembered = new ScopedCallback(this, key, (byte)22);
            composer.updateRememberedValue(remembered);
         }

         RememberHelpers.rememberValue(key, (Function1)remembered, composer);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // a restart runs again with the caller's original flags
         scope.updateBlock = new ComposableLambdaImpl(this, key, content, changed, (byte)8);
      }

   }

   @Override
   public void onRelease(Object key) {
      this.delegate.onRelease(key);
   }

   @Override
   public boolean contains(Object value) {
      return this.registry.contains(value);
   }

   @Override
   public Map asMap() {
      ObjectSet set = this.slots;
      Object[] elements = set.keys;
      long[] metadata = set.control;
      int lastGroup = metadata.length - 2;
      // An empty control array gives lastGroup -1, so the walk is skipped.
      if(lastGroup >= 0) {
         int group = 0;

         // walk every occupied slot of the set, eight control bytes per word
         while(true) {
            long word = metadata[group];
            if((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
               // slotCount is 8 for every group before the last and 7 for the last: there group -
               // lastGroup is 0, ~0 is -1, and -1 >>> 31 is 1.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  // A control byte below 128 marks a slot that holds an element, found at index
                  // group*8 + slot.
                  if((word & 255L) < 128L) {
                     Object element = elements[(group << 3) + slot];
                     this.delegate.onRelease(element);
                  }

                  word >>= 8;
               }

               // Only the last group reads fewer than 8 slots, so the walk ends there.
               if(slotCount != 8) {
                  break;
               }
            }

            if(group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      return this.registry.asMap();
   }

   @Override
   public Object lookup(String key) {
      return this.registry.lookup(key);
   }
}

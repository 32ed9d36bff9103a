/*
 * Base for a mutable list. It routes remove(int) to removeAt and size() to count, and subclasses
 * implement those two hooks.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class ListAdapterBase extends AbstractList implements List, KMutableList {
   public ListAdapterBase() {
   }

   @Override
   public final Object remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public final int size() {
      return this.count();
   }

   public abstract int count();

   public abstract Object removeAt(int index);

   /**
    * The int argument is ignored, so this constructor behaves the same as the no-argument one.
    */
   public ListAdapterBase(int ignored) {
   }
}

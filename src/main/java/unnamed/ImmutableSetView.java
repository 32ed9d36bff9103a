/*
 * A Set view over a BackingMap whose behaviour is picked by kind. Kind 0 acts as an entry set; any
 * other kind acts as a key set whose elements come from a BackingList held in source. Membership
 * is answered from the map, while iteration and copyInto go through a list. For kind 0 that list
 * is an ElementList built around this view and cached; otherwise it is the source list. equals and
 * hashCode follow the usual Set contract, using size, containsAll and iteration.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableSetView extends BaseCollection implements Set {
   public final byte kind;
   public final transient BackingMap map;
   /**
    * Built lazily for kind 0 only, and shared by copyInto and iterator.
    */
   public transient ElementListBase cachedList;
   public final transient Serializable source;

   public ImmutableSetView(BackingMap map, Serializable source, byte kind) {
      super();
      this.kind = kind;
      this.map = map;
      this.source = source;
   }

   @Override
   public final int copyInto(Object[] array) {
      byte kind = this.kind;
      ElementListBase list;
      switch(kind) {
      case 0:
         list = this.cachedList;
         if (list == null) {
            list = new ElementList(this);
            this.cachedList = list;
         }

         return list.copyInto(array);
      default:
         return ((BackingList)this.source).copyInto(array);
      }
   }

   @Override
   public final boolean contains(Object o) {
      byte kind = this.kind;
      BackingMap map = this.map;
      switch(kind) {
      case 0:
         // An entry matches only when its value is non-null and equals the map's value for its
         // key, so an entry with a null value is never contained. For example, ("a", 1) matches
         // when map.get("a") returns 1.
         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(map.get(key))) {
               return true;
            }
         }

         return false;
      default:
         // A key counts as present when the map returns a non-null value for it.
         if (map.get(o) != null) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == this) {
         return true;
      } else {
         if (other instanceof Set) {
            Set set = (Set)other;

            // The comparison calls contains on this view with the other set's elements. A
            // ClassCastException or NullPointerException from that call is treated as not equal.
            try {
               if (this.size() == set.size() && this.containsAll(set)) {
                  return true;
               }
            } catch (ClassCastException e) {
               return false;
            } catch (NullPointerException e) {
               return false;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      Object element;
      // Sums element hash codes, with null counting as 0, so the result does not depend on
      // iteration order.
      for(hash = 0; iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      Serializable source;
      ElementListBase list;
      switch(kind) {
      case 0:
         list = this.cachedList;
         if (list == null) {
            list = new ElementList(this);
            this.cachedList = list;
         }

         return list.listIterator(0);
      default:
         source = this.source;
         return ((BackingList)source).listIterator(0);
      }
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      return 1;
   }
}

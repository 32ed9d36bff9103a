/*
 * Static helpers for slot-table groups, sorted index lists, pair trees and hashing. collectLeaves
 * walks a flat group array depth-first. removeStaleEntries uses binarySearchIndex to find the
 * start of an index range and deletes the entries in that range. releaseSlot clears a slot and
 * checks that it held the expected value.
 */
package unnamed;

import android.media.ImageReader;

import java.util.ArrayList;
import java.util.List;

public abstract class SlotTables {
   public static final SentinelKey NULL_KEY = new SentinelKey((byte)2);

   public static final void collectLeaves(SlotReader reader, ArrayList out, int group) {
      // A node group is collected whole, and its children are not visited.
      if(reader.isNode(group)) {
         out.add(reader.node(group));
      } else {
         // every group record is five ints; the fourth holds the group's size
         int end = group + reader.groups[group * 5 + 3];

         // Children follow their parent directly, and each is skipped by its own size. Example:
         // group 10 with size 4 visits 11, then 11 plus that child's size, and so on until 14.
         for(int child = group + 1; child < end; child += reader.groups[child * 5 + 3]) {
            collectLeaves(reader, out, child);
         }

      }
   }

   public static ImageReaderWrapper createImageReader(int width, int height, int format, int maxImages) {
      ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
      return new ImageReaderWrapper(reader);
   }

   public static final int binarySearchIndex(int location, List entries) {
      int high = entries.size() - 1;
      int low = 0;

      while(low <= high) {
         // The unsigned shift halves the sum without turning negative on overflow.
         int mid = low + high >>> 1;
         int comparison = Equality.compare(((IndexedEntry)entries.get(mid)).index, location);
         if(comparison < 0) {
            low = mid + 1;
         } else {
            if(comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // not found: encodes the insertion point
      return -(low + 1);
   }

   public static int hashOf(Object value) {
      // A null value hashes as 0. The hash is multiplied, rotated left 15 bits and multiplied
      // again to spread its bits.
      return (int)(Integer.rotateLeft((int)((value == null ? 0 : value.hashCode()) * -862048943L), 15) * 461845907L);
   }

   public static final Object searchPair(Object node, Object first, Long second) {
      if(node instanceof PairNode) {
         PairNode pair = (PairNode)node;
         Object right = pair.second;
         Object left = pair.first;
         // Depth-first search: a pair is checked before its left subtree, then its right. Anything
         // that is not a PairNode ends its branch with null.
         if(Equality.areEqual(left, first) && Equality.areEqual(right, second)) {
            return node;
         } else {
            Object found = searchPair(left, first, second);
            if(found != null) {
               return found;
            } else {
               return searchPair(right, first, second);
            }
         }
      } else {
         return null;
      }
   }

   public static final void releaseSlot(Builder writer, int index, Object expected) {
      int slot = writer.slotIndex(index);
      Object[] slots = writer.slots;
      Object actual = slots[slot];
      // The slot is cleared before the check, so even after a mismatch is reported the slot ends
      // up empty.
      slots[slot] = ComposerCompanion.EMPTY;
      if(expected != actual) {
         Assertions.reportError("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
      }

   }

   public static final void removeStaleEntries(List entries, int start, int end) {
      int index = binarySearchIndex(start, entries);
      if(index < 0) {
         // A negative result encodes the insertion point: -3 becomes 2, the first position whose
         // index exceeds start.
         index = -(index + 1);
      }

      // Removal always happens at the same position, so the loop stops at the first index at or
      // above end, or at the list's end. The list must be sorted by index.
      while(index < entries.size() && ((IndexedEntry)entries.get(index)).index < end) {
         IndexedEntry removed = (IndexedEntry)entries.remove(index);
      }

   }
}

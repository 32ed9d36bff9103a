/*
 * Builds an IndexMap from the overrides. It walks the overrides' int-keyed table, records each
 * present key in an index list and resolves each entry against kmocMap. It then makes sure index 0
 * and the base index are in the list and sorts the list ascending.
 */
package unnamed;

import java.util.Arrays;

public final class IndexMapBuilder implements IndexMapFactory {
    public final Overrides overrides;

    public IndexMapBuilder(Overrides overrides) {
        this.overrides = overrides;
    }

    @Override
    public final IndexMap build(KmocMap kmocMap) {
        Overrides overrides = this.overrides;
        IntKeyedMap entries = overrides.entries;
        // Room for every entry, plus the two indices that may be added below.
        IntArrayList indices = new IntArrayList(entries.size + 2);
        NodeMap resolved = new NodeMap(entries.size);
        int[] keys = entries.keys;
        Object[] values = entries.values;
        long[] metadata = entries.metadata;
        // The metadata is scanned one 64-bit word at a time, with words 0 through length visited.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Words that fail this mask test are skipped whole.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every word except the last covers 8 slots, and the last covers 7. With
                    // length 2, words 0 and 1 scan 8 slots and word 2 scans 7.
                    int groupSize = 8 - ((~(i - length)) >>> 31);
                    for (int k = 0; k < groupSize; k++) {
                        // A slot is taken when the low byte of the shifted word is below 128.
                        // Shifting by 8 then brings the next slot's byte down.
                        if ((255 & j) < 128) {
                            // The slot number is the word index times 8 plus the position, so word
                            // 2, position 3 is slot 19.
                            int slot = (i << 3) + k;
                            int key = keys[slot];
                            OverrideEntry entry = (OverrideEntry) values[slot];
                            indices.add(key);
                            // Each taken key is recorded and mapped to the override's value,
                            // paired with kmocMap's entry for the override's key.
                            resolved.put(key, new ResolvedEntry((androidx.compose.animation.core.AnimationVector) kmocMap.entries.get(entry.key), entry.value));
                        }
                        j >>= 8;
                    }
                    // Only the last word has a short group, so the scan ends there.
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Without an entry at 0, the existing indices shift one place right and 0 is inserted at
        // the front.
        if (!entries.containsKey(0)) {
            int size = indices.size;
            if (size < 0) {
                Bounds.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            indices.ensureCapacity(size + 1);
            int[] content = indices.content;
            int count = indices.size;
            if (count != 0) {
                kotlin.collections.ArraysKt.copyInto(content, content, 1, 0, count);
            }
            content[0] = 0;
            indices.size++;
        }
        // The base index is appended when it has no entry of its own.
        if (!entries.containsKey(overrides.baseIndex)) {
            indices.add(overrides.baseIndex);
        }
        int count = indices.size;
        // Sorts only the used part of the backing array, leaving spare capacity untouched.
        if (count != 0) {
            int[] elements = indices.content;
            Arrays.sort(elements, 0, count);
        }
        return new IndexMap(indices, resolved, overrides.baseIndex, MapFlags.DEFAULT);
    }
}

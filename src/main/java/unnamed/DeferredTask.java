package unnamed;

import java.util.Map;

public final class DeferredTask implements Runnable {
	public final byte tag;
	public final Object target;
	public final Object key;
	public final Object value;

	public DeferredTask(Object target, Object key, Object value, byte b) {
		this.tag = b;
		this.target = target;
		this.key = key;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (this.tag) {
			case 0:
				((NodeRecord) this.target).getRegistry().remove((SessionActionHandler) this.key);
				SessionHandle disposable = (SessionHandle) ((ByteCell) this.value).value;
				if (disposable != null) {
					disposable.release();
				}
				return;
			default:
				KeyRegistry holder = (KeyRegistry) this.target;
				Object obj = this.key;
				KeyEntry mapValue = (KeyEntry) this.value;
				Object resolved = holder.keys.remove(obj, mapValue) ? mapValue : null;
				// The key's entry is taken out and its state saved only if that entry is this
				// value, so a stale task does nothing. An empty map removes the key instead of
				// storing it.
				if (resolved == mapValue) {
					Map map = holder.pending;
					Map map2 = mapValue.toMap();
					if (map2.isEmpty()) {
						map.remove(obj);
					} else {
						map.put(obj, map2);
					}
				}
				return;
		}
	}
}

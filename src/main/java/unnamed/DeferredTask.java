package unnamed;

import java.util.Map;

public final class DeferredTask implements Task {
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
				((SessionHost) this.target).getActionRegistry().register((SessionActionHandler) this.key);
				Disposable disposable = (Disposable) ((ByteCell) this.value).disposable;
				if (disposable != null) {
					disposable.dispose();
				}
				return;
			default:
				MapHolder holder = (MapHolder) this.target;
				Object obj = this.key;
				Object resolved = holder.resolver.resolve(obj);
				MapValue mapValue = (MapValue) this.value;
				// The map is written only if the resolver still maps the key to this value, so a
				// stale task does nothing. An empty map removes the key instead of storing it.
				if (resolved == mapValue) {
					Map map = holder.map;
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

/*
 * Gesture event carrying a zoom factor change and a packed centroid, with value equality: equal
 * when SessionKey.isSame accepts both centroids and the deltas match under Float.compare.
 */
package unnamed;

public final class ZoomChange implements GestureEvent {

	public final long centroid;
	public final float zoomDelta;

	/**
	 * Takes the delta first, then the centroid.
	 */
	public ZoomChange(float f, long j) {
		this.centroid = j;
		this.zoomDelta = f;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ZoomChange)) {
			return false;
		}
		ZoomChange zoomChange = (ZoomChange) obj;
		// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
		return SessionKey.isSame(this.centroid, zoomChange.centroid) && Float.compare(this.zoomDelta, zoomChange.zoomDelta) == 0;
	}

	@Override
	public final int hashCode() {
		return (Long.hashCode(this.centroid) * 31) + Float.hashCode(this.zoomDelta);
	}

	@Override
	public final String toString() {
		return "Zooming(centroid=" + SessionKey.describe(this.centroid) + ", zoomDelta=" + this.zoomDelta + ")";
	}
}

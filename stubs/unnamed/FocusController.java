package unnamed;

/** Stands in for camera-pipe integration's FocusMeteringControl under the name FocusController: its metering state. */
public final class FocusController {
    public final MeteringState meteringState = new MeteringState();
}

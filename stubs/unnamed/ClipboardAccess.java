package unnamed;

/** Stands in for Compose's Clipboard (LocalClipboard's value): takes the clip entry to put on the clipboard. */
public interface ClipboardAccess {
    void setClip(ClipPayload entry);
}

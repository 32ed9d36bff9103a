package unnamed;

/** Stands in for Compose UI's NodeChain: outer is the outermost coordinator of a layout node. */
public class LayerChain {
    public Object outer = new NodeLayer();
}

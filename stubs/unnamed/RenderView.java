package unnamed;

/** Stands in for Compose UI's Owner (the view a layout node is attached to) under the name RenderView. */
public interface RenderView {
}

package unnamed;

import java.util.List;

/** Stands in for Compose's ImageVector.Builder: builds an IconPainter that carries the icon's name; paths are not kept. */
public class ImageVectorBuilder {
    public final String name;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List<?> nodes, Object fill) {
        return builder;
    }

    public final ImageVectorBuilder add() {
        return this;
    }

    public final IconPainter build() {
        return new IconPainter(name);
    }
}

package unnamed;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** The full-size viewers of a shared item's preview: an image (zoom and pan kept in a TransformState) and a PDF. */
public final class Viewers {
    private Viewers() {
    }

    /** The bitmap over the whole preview, named by the file's display name, zoomed and panned by the transform. */
    public static void imageViewer(DriveObject driveObject, Bitmap bitmap, TransformState transform, Function1 onTap,
            Composer composer, int changed) {
        Modifier layer = LayerModifiers.graphicsLayer(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), transform.scale,
                transform.scale, 1.0F, transform.offsetX, transform.offsetY);
        Modifier modifier = Clickable.clickable(layer, true, null, null, (kotlin.jvm.functions.Function0) () -> onTap.invoke(null), 0);
        ImageViews.image(new BitmapImage(bitmap), driveObject.getDisplayName(), modifier, ContentScales.fillScale, composer,
                24960, 232);
    }

    /** The downloaded PDF, shown by the platform's PDF view in its own node, named by the file. */
    public static void pdfViewer(File file, Composer composer, int changed) {
        UiNode node = composer.emitLeaf("PdfViewer");
        node.contentDescription = file.getName();
    }
}

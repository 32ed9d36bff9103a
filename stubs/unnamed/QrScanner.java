package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the camera QR scanner composable (CameraX preview + barcode analysis): a "Scanner" node whose
 * "QR code" field is where the host gives the scanned text, handed to onScan as a detected code would be. Without
 * the camera permission it asks for it once and shows an "Allow camera" button.
 */
public final class QrScanner {
    static final String CAMERA = "android.permission.CAMERA";
    static final int REQUEST_CODE = 0x5152;

    private QrScanner() {
    }

    public static void scanner(Function1 onScan, Composer composer, int changed) {
        composer.startReplaceGroup(-1093745128);
        Composition composition = composer.composition;
        Context context = composition != null ? composition.androidContext : ComposeActivity.resumed;
        boolean granted = context != null && context.checkSelfPermission(CAMERA) == PackageManager.PERMISSION_GRANTED;
        UiNode scanner = composer.emitNode("Scanner");
        scanner.contentDescription = "QR code scanner";
        if (granted) {
            composer.startReplaceGroup(1);
            UiNode field = composer.emitLeaf("TextField");
            field.label = "QR code";
            field.value = "";
            field.onValueChange = (Function1<Object, Unit>) scanned -> {
                String code = scanned == null ? "" : scanned.toString();
                if (!code.isEmpty()) {
                    onScan.invoke(code);
                }
                return Unit.INSTANCE;
            };
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            Object asked = composer.rememberedValue();
            if (asked == Composer.EMPTY) {
                composer.updateRememberedValue(Boolean.TRUE);
                request(context);
            }
            composer.emitLeaf("Text").text = "Camera permission needed";
            UiNode button = composer.emitNode("Button");
            button.onClick = (Function0<Unit>) () -> {
                request(context);
                return Unit.INSTANCE;
            };
            composer.emitLeaf("Text").text = "Allow camera";
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** Asks the activity for the camera; ComposeActivity recomposes when the answer comes. */
    static void request(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).requestPermissions(new String[] {CAMERA}, REQUEST_CODE);
        }
    }
}

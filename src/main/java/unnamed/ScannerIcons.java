/*
 * Holds two unrelated static helpers: a depth-first file deleter that reports whether a whole tree
 * was removed, and a lazily built QR-code-scanner vector icon. The icon getter checks a public
 * static field, builds the path only when that field is null, and returns the stored painter; case
 * 7 of ScannerIconLambda shows it.
 */
package unnamed;

import java.io.File;

public abstract class ScannerIcons {

    /**
     * Deletes depth first, children before their directory, because a non-empty directory does not
     * delete. Returns true only when every child and the file itself were removed. For a plain
     * file or a missing path, it returns whatever File.delete() gives.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be listed. The method then stops at
            // once and deletes nothing.
            if (children == null) {
                return false;
            }
            // An empty directory leaves this true, so the result rests on deleting the directory itself.
            boolean allDeleted = true;
            for (File child : children) {
                // The recursive call sits on the left of ||, so it runs for every child even after
                // an earlier failure. For example, with children a and b where a fails, b is still
                // deleted and the flag stays false.
                if (!deleteRecursively(child) || !allDeleted) {
                    allDeleted = false;
                }
            }
            // file.delete() is evaluated first, so removing the directory is attempted even after
            // a child failed. In that case it normally fails too, because the directory is not
            // empty.
            return file.delete() && allDeleted;
        }
        return file.delete();
    }

    /**
     * Null until the first getter call. Because it is public and mutable, whatever is assigned
     * here is what the getter returns next.
     */
    public static IconPainter qrCodeScannerIcon;

    public static final IconPainter getQrCodeScannerIcon() {
        IconPainter builtQrCodeScanner = ScannerIcons.qrCodeScannerIcon;
        if (builtQrCodeScanner != null) {
            return builtQrCodeScanner;
        } else {
            // Built once on first use, then cached in qrCodeScannerIcon.
            ImageVectorBuilder addQrCodeScanner = new ImageVectorBuilder("Outlined.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidColor fill = new SolidColor(ColorConstants.black);
            PathBuilder path = new PathBuilder((byte) 0);
            // Each corner square is two subpaths: an inner 3 by 3 square from (6.5,6.5) to
            // (9.5,9.5), then the outer 6 by 6 square from (5,5) to (11,11).
            path.moveTo(9.5F, 6.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(9.5F);
            path.moveTo(11.0F, 5.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.lineTo(11.0F, 5.0F);
            path.close();
            // The same pair shifted down 8 units, covering (5,13) to (11,19).
            path.moveTo(9.5F, 14.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(9.5F);
            path.moveTo(11.0F, 13.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(13.0F);
            path.lineTo(11.0F, 13.0F);
            path.close();
            // The third pair covers (13,5) to (19,11) and is drawn right to left.
            path.moveTo(17.5F, 6.5F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(17.5F);
            path.moveTo(19.0F, 5.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.lineTo(19.0F, 5.0F);
            path.close();
            // Small 1.5-unit squares fill the lower-right area between 13 and 19 on both axes.
            // Some of them are started through PathSegments.moveHorizontalVertical.
            path.moveTo(13.0F, 13.0F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineToRelative(1.5F);
            path.horizontalLineTo(13.0F);
            path.verticalLineTo(13.0F);
            path.close();
            path.moveTo(14.5F, 14.5F);
            path.horizontalLineTo(16.0F);
            path.verticalLineTo(16.0F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineTo(14.5F);
            path.close();
            path.moveTo(16.0F, 13.0F);
            path.horizontalLineToRelative(1.5F);
            path.verticalLineToRelative(1.5F);
            path.horizontalLineTo(16.0F);
            path.verticalLineTo(13.0F);
            path.close();
            PathSegments.moveHorizontalVertical(path, 13.0F, 16.0F, 1.5F, 1.5F);
            path.horizontalLineTo(13.0F);
            path.verticalLineTo(16.0F);
            path.close();
            path.moveTo(14.5F, 17.5F);
            path.horizontalLineTo(16.0F);
            path.verticalLineTo(19.0F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineTo(17.5F);
            path.close();
            PathSegments.moveHorizontalVertical(path, 16.0F, 16.0F, 1.5F, 1.5F);
            path.horizontalLineTo(16.0F);
            path.verticalLineTo(16.0F);
            path.close();
            path.moveTo(17.5F, 14.5F);
            path.horizontalLineTo(19.0F);
            path.verticalLineTo(16.0F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineTo(14.5F);
            path.close();
            path.moveTo(17.5F, 17.5F);
            path.horizontalLineTo(19.0F);
            path.verticalLineTo(19.0F);
            path.horizontalLineToRelative(-1.5F);
            path.verticalLineTo(17.5F);
            path.close();
            // Four L-shaped corner brackets, each 2 units thick and 5 long. For example: from
            // (22,7) left to (20,7), up to (20,4), left to (17,4), up to (17,2), right to (22,2),
            // then back down to (22,7).
            path.moveTo(22.0F, 7.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(4.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineTo(2.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineTo(7.0F);
            path.close();
            path.moveTo(22.0F, 22.0F);
            path.verticalLineToRelative(-5.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(22.0F);
            path.close();
            path.moveTo(2.0F, 22.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineToRelative(-3.0F);
            path.horizontalLineTo(2.0F);
            path.verticalLineTo(22.0F);
            path.close();
            path.moveTo(2.0F, 2.0F);
            path.verticalLineToRelative(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineTo(4.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineTo(2.0F);
            path.horizontalLineTo(2.0F);
            path.close();
            ImageVectorBuilder.addPath(addQrCodeScanner, path.nodes, fill);
            qrCodeScannerIcon = addQrCodeScanner.build();
        }
        // Returns the field rather than a local, so both branches hand back the cached instance.
        return qrCodeScannerIcon;
    }
}

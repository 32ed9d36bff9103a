/*
 * String-level helpers for slash-separated paths and file names. `mimeTypeOf` maps a name's
 * extension to a MIME type in three steps: two video overrides, a built-in raw camera table, then
 * the platform MimeTypeMap, with a binary fallback. `fileCategory` reduces that type to a coarse
 * category. The file also holds a full Reader drain, a content-identifier shape check, and
 * filename validation, which `childPath` applies before joining a name to its parent.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Locale;

public abstract class FilePathUtilsKt {
    /**
     * All trailing slashes are trimmed before joining; for example, "/a/b//" and "c" give
     * "/a/b/c", and "/" with "c" gives "/c".
     */
    public static final String childPath(String parent, String name) {
        parent.getClass();
        name.getClass();
        String trimmed = StringsKt.trimEnd(parent, new char[] {'/'});
        // An invalid name is reported through `Preconditions.fail` before any path is built.
        validateFileName(name);
        return trimmed + "/" + name;
    }

    /**
     * Each check recomputes the MIME type; for example, "photo.NEF" maps to "image/x-nikon-nef"
     * and yields "image", while an unknown extension yields "file".
     */
    public static final String fileCategory(String name) {
        name.getClass();
        if (StringsKt.startsWith(mimeTypeOf(name), "image/", false)) {
            return "image";
        }
        if (StringsKt.startsWith(mimeTypeOf(name), "video/", false)) {
            return "video";
        }
        if (StringsKt.startsWith(mimeTypeOf(name), "audio/", false)) {
            return "audio";
        }
        if (StringsKt.startsWith(mimeTypeOf(name), "text/", false)) {
            return "text";
        }
        return "file";
    }

    public static final String mimeTypeOf(String name) {
        name.getClass();
        // Only the text after the last dot counts, case-insensitively: "a.tar.GZ" gives "gz", and
        // a name without a dot gives an empty extension.
        String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
        extension.getClass();
        // These two are checked before both tables, so they win over any platform mapping.
        if (extension.equals("flv")) {
            return "video/x-flv";
        }
        if (extension.equals("m4v")) {
            return "video/x-m4v";
        }
        // raw camera formats that the platform table does not know
        String rawType;
        switch (extension) {
            case "3fr":
                rawType = "image/x-hasselblad-3fr";
                break;
            case "arw":
                rawType = "image/x-sony-arw";
                break;
            case "cr2":
                rawType = "image/x-canon-cr2";
                break;
            case "cr3":
                rawType = "image/x-canon-cr3";
                break;
            case "crw":
                rawType = "image/x-canon-crw";
                break;
            case "dcr":
                rawType = "image/x-kodak-dcr";
                break;
            case "dng":
                rawType = "image/x-adobe-dng";
                break;
            case "fff":
                rawType = "image/x-hasselblad-fff";
                break;
            case "iiq":
                rawType = "image/x-phaseone-iiq";
                break;
            case "kdc":
                rawType = "image/x-kodak-kdc";
                break;
            case "mos":
                rawType = "image/x-leaf-mos";
                break;
            case "nef":
                rawType = "image/x-nikon-nef";
                break;
            case "nrw":
                rawType = "image/x-nikon-nrw";
                break;
            case "orf":
                rawType = "image/x-olympus-orf";
                break;
            case "pef":
                rawType = "image/x-pentax-pef";
                break;
            case "raf":
                rawType = "image/x-fuji-raf";
                break;
            case "raw":
                rawType = "image/x-panasonic-raw";
                break;
            case "rw2":
                rawType = "image/x-panasonic-rw2";
                break;
            case "rwl":
                rawType = "image/x-leica-rwl";
                break;
            case "sr2":
                rawType = "image/x-sony-sr2";
                break;
            case "srf":
                rawType = "image/x-sony-srf";
                break;
            case "srw":
                rawType = "image/x-samsung-srw";
                break;
            case "x3f":
                rawType = "image/x-sigma-x3f";
                break;
            default:
                rawType = null;
                break;
        }
        if (rawType != null) {
            return rawType;
        }
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Extensions the platform table does not know fall back to "application/octet-stream", so
        // the result is never null.
        return mimeTypeFromExtension == null ? "application/octet-stream" : mimeTypeFromExtension;
    }

    /**
     * Examples: "/a/b" gives "/a"; "/a" and "a" both give "/"; "a/b/" gives "a/b", because only
     * the last slash is removed.
     */
    public static final String parentPath(String path) {
        path.getClass();
        int slash = path.lastIndexOf('/');
        String parent;
        if (slash == -1) {
            parent = "";
        } else {
            parent = path.substring(0, slash);
        }
        return parent.length() == 0 ? "/" : parent;
    }

    /**
     * Reads 8192-character chunks until `read` returns a negative count; the reader is not closed
     * here.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        String text = stringWriter.toString();
        text.getClass();
        return text;
    }

    /**
     * Same accepted forms as `FileIntentsKt.isValidCid`: "Qm" with exactly 46 characters, or
     * 'b'/'z' with total length 10 to 128 and a tail from the matching character set.
     */
    public static final boolean looksLikeCid(String str) {
        str.getClass();
        if (StringsKt.startsWith(str, "Qm", false)) {
            if (str.length() == 46) {
                for (int i = 0; i < str.length(); i++) {
                    if (!StringsKt.contains((CharSequence) "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", str.charAt(i), false)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        if (StringsKt.startsWith(str, "b", false)) {
            int length = str.length();
            if (10 <= length && length < 129) {
                String body = str.substring(1);
                for (int i = 0; i < body.length(); i++) {
                    if (!StringsKt.contains((CharSequence) "abcdefghijklmnopqrstuvwxyz234567", body.charAt(i), false)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        if (StringsKt.startsWith(str, "z", false)) {
            int length = str.length();
            if (10 <= length && length < 129) {
                String body = str.substring(1);
                for (int i = 0; i < body.length(); i++) {
                    if (!StringsKt.contains((CharSequence) "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", body.charAt(i), false)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A valid name is non-blank, not "." or "..", at most 255 bytes in UTF-8, and free of '/',
     * '\\' and characters below space. Failure goes through `Preconditions.fail` with a localized
     * message.
     */
    public static final void validateFileName(String name) {
        name.getClass();
        if (!StringsKt.isBlank(name) && !CollectionsKt.listOf(new String[]{".", ".."}).contains(name)) {
            byte[] bytes = name.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // The limit counts bytes, not characters: 100 characters of three bytes each make 300
            // bytes and are rejected.
            if (bytes.length <= 255) {
                for (int i = 0; i < name.length(); i++) {
                    char charAt = name.charAt(i);
                    if (charAt == '/' || charAt == '\\' || charAt < ' ') {
                        Preconditions.fail(StringResources.getString("Enter a valid filename without slashes.", new Object[0]));
                        return;
                    }
                }
                return;
            }
        }
        Preconditions.fail(StringResources.getString("Enter a valid filename without slashes.", new Object[0]));
    }
}

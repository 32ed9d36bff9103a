package start;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A package of uk.melvivia.lifedrive with a given version, as the node publishes an app update: made by the build's
 * aapt from a manifest alone (no code), which is all Android reads of an archive before offering to install it.
 */
public final class UpdatePackage {
    /** The framework resources the build links against (pom.xml's framework.res). */
    private static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    private UpdatePackage() {
    }

    public static byte[] make(int versionCode, String versionName) throws IOException, InterruptedException {
        File folder = Files.createTempDirectory("lifedrive-update").toFile();
        File manifest = new File(folder, "AndroidManifest.xml");
        File apk = new File(folder, "lifedrive.apk");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"uk.melvivia.lifedrive\" android:versionCode=\"" + versionCode + "\""
                + " android:versionName=\"" + versionName.replace("\"", "") + "\"><application /></manifest>\n")
                .getBytes(StandardCharsets.UTF_8));
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I", FRAMEWORK_RES,
                "-F", apk.getPath()).redirectErrorStream(true).start();
        String output = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) throw new IOException("aapt: " + output);
        byte[] bytes = Files.readAllBytes(apk.toPath());
        apk.delete();
        manifest.delete();
        folder.delete();
        return bytes;
    }
}

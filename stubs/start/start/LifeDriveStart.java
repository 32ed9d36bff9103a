package start;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import nodeserver.NodeServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;
import unnamed.UiTree;

/**
 * The start: runs LifeDrive under Robolectric as its host. Starts the stand-in node server, lets Android create
 * LifeDriveApplication and launch MainActivity from its launcher intent, then reads commands from standard input
 * (screen, tap TEXT, hold TEXT, type LABEL TEXT, copy TEXT, pick FILE, allow, backup PATH, share FILE..., open URL, lan PATH,
 * photo NAME, file PATH, update CODE NAME, nodefile PATH [KIB], slow KIB, saved, back, wait, approve, offline, online,
 * send FILE [PASSWORD], notice ACTION, docs ..., quit) and prints the screen after each, with the notifications the app
 * posts and the intents it starts for other apps as they come.
 */
public final class LifeDriveStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A one-page PDF (A6) holding text in Helvetica, as a PDF written on the node's computer would be. */
    public static byte[] onePagePdf(String text) throws java.io.IOException {
        try (PDDocument document = new PDDocument(); java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A6);
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 18);
                content.newLineAtOffset(24, page.getMediaBox().getHeight() - 48);
                content.showText(text);
                content.endText();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = {ShadowProxyStorageManager.class, ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
    public static final class Session {
        private static PhoneHost host;

        @Test
        public void run() throws Exception {
            NodeServer server = new NodeServer();
            server.start();
            try {
                System.out.println("Stand-in node: " + server.url());
                File identityFile = server.saveIdentityFile();
                System.out.println("Identity file: " + identityFile);
                System.out.println("Connect text (paste it, or give it to the QR scanner):");
                System.out.println(server.identityFile());
                System.out.println("Invitation for a device that waits for approval:");
                String invitation = server.invitation("New phone");
                System.out.println(invitation);
                System.out.println("Connect text of the same phone as a legacy account (the node's web API and its sessions):");
                System.out.println(server.legacyIdentityFile());
                System.out.println("Connect text of the same phone as a leither account (sealed requests through RunMApp):");
                System.out.println(server.leitherIdentityFile());
                System.out.println("(in commands, $IDENTITY and $INVITATION stand for the first two texts, $LEGACY_IDENTITY and"
                        + " $LEITHER_IDENTITY for the other two, $IDENTITY_FILE for the file,"
                        + " $LINK for the newest share link, $BROWSER_CODE for a browser's pairing code ($LEITHER_BROWSER_CODE under a"
                        + " leither account), $SIGN_IN_CODE for a browser's sign-in code)");
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
                // The phone's media storage (with its Downloads, where downloads are saved), and the phone on its charger (an
                // immediate backup then waits 10 s, not 15 min)
                PhoneMedia.WithDownloads.install(RuntimeEnvironment.getApplication());
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class)).setIsCharging(true);
                host = new PhoneHost(RuntimeEnvironment.getApplication());
                PhoneHost.bootGraphics();
                ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
                UiTree tree = UiTree.of(controller.get());
                System.out.println(tree.dump());
                java.io.File lanShare = null;
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    String[] words = line.trim().split(" ", 2);
                    // $IDENTITY and $INVITATION stand for the connect texts printed above, $IDENTITY_FILE for the file
                    String arg = (words.length > 1 ? words[1].trim() : "")
                            .replace("$IDENTITY_FILE", identityFile.getPath())
                            .replace("$IDENTITY", server.identityFile()).replace("$INVITATION", invitation)
                            .replace("$LEGACY_IDENTITY", server.legacyIdentityFile()).replace("$LEITHER_IDENTITY", server.leitherIdentityFile())
                            .replace("$LINK", latestLink(server));
                    // $BROWSER_CODE: a fresh code of a browser asking to be paired, as its page shows it ($LEITHER_BROWSER_CODE:
                    // as it shows it to a leither account, with the node's packet key)
                    if (arg.contains("$BROWSER_CODE")) arg = arg.replace("$BROWSER_CODE", server.browserPairCode("Laptop browser"));
                    if (arg.contains("$LEITHER_BROWSER_CODE")) arg = arg.replace("$LEITHER_BROWSER_CODE", server.leitherBrowserPairCode("Laptop browser"));
                    // $SIGN_IN_CODE: a fresh code of a browser asking to be signed in for one session
                    if (arg.contains("$SIGN_IN_CODE")) arg = arg.replace("$SIGN_IN_CODE", server.browserSignInCode());
                    // $PASSWORD: the link password the screen shows ("Password: …", as a new link's dialog does)
                    if (arg.contains("$PASSWORD")) arg = arg.replace("$PASSWORD", shownPassword(tree.root()));
                    try {
                        switch (words[0]) {
                            case "quit":
                                controller.pause().stop().destroy();
                                return;
                            case "tap":
                                tree.click(arg);
                                break;
                            case "hold":
                                tree.longClick(arg);
                                break;
                            case "switch":
                                // switch TEXT: flips the switch in the row labelled TEXT
                                tree.toggle(arg);
                                break;
                            case "type": {
                                // type LABEL TEXT: the label is quoted when it has spaces
                                String label, text;
                                if (arg.startsWith("\"")) {
                                    int end = arg.indexOf('"', 1);
                                    label = arg.substring(1, end);
                                    text = arg.substring(end + 1).trim();
                                } else {
                                    int space = arg.indexOf(' ');
                                    label = space < 0 ? arg : arg.substring(0, space);
                                    text = space < 0 ? "" : arg.substring(space + 1);
                                }
                                tree.type(label, text);
                                break;
                            }
                            case "copy":
                                // copy TEXT: puts TEXT on the clipboard, as copying it from another app would
                                controller.get().getSystemService(ClipboardManager.class)
                                        .setPrimaryClip(ClipData.newPlainText("LifeDrive", arg));
                                continue;
                            case "pick": {
                                // pick FILE: answers the document picker the app opened (Choose identity file) with FILE
                                ShadowActivity activity = Shadows.shadowOf(controller.get());
                                ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
                                if (picker == null) {
                                    System.out.println("! no document picker is open");
                                    continue;
                                }
                                activity.receiveResult(picker.intent, Activity.RESULT_OK,
                                        new Intent().setData(arg.startsWith("content:") ? Uri.parse(arg) : Uri.fromFile(new File(arg))));
                                settle();
                                break;
                            }
                            case "allow": {
                                // allow: grants the permissions the app asked for, as the system dialog's Allow would (an open
                                // document picker stays open for pick)
                                ShadowActivity activity = Shadows.shadowOf(controller.get());
                                ShadowActivity.IntentForResult request = activity.peekNextStartedActivityForResult();
                                String[] asked = request == null ? null
                                        : request.intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                                ShadowActivity.PermissionsRequest direct = activity.getLastRequestedPermission();
                                if (asked == null && direct != null && controller.get().checkSelfPermission(direct.requestedPermissions[0])
                                        != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                                    // asked through Activity.requestPermissions (the QR scanner's camera)
                                    Shadows.shadowOf(controller.get().getApplication()).grantPermissions(direct.requestedPermissions);
                                    controller.get().onRequestPermissionsResult(direct.requestCode, direct.requestedPermissions,
                                            new int[direct.requestedPermissions.length]);
                                    settle();
                                    break;
                                }
                                if (asked == null) {
                                    System.out.println("! no permission request is open");
                                    continue;
                                }
                                activity.getNextStartedActivityForResult();
                                Shadows.shadowOf(controller.get().getApplication()).grantPermissions(asked);
                                activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked)
                                        .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[asked.length]));
                                settle();
                                break;
                            }
                            case "backup": {
                                // backup PATH: a small file at PATH in the backups area, as another device's backup run leaves it
                                int slash = arg.lastIndexOf('/');
                                try {
                                    server.putBackup(arg.substring(0, Math.max(slash, 0)), arg.substring(slash + 1),
                                            ("backed up " + arg).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "share": {
                                // share [FROM:PACKAGE] FILE...: another app's Share to LifeDrive (SEND, or SEND_MULTIPLE for
                                // several files; text without files when FILE is "text:..."), as Android delivers it
                                shareIntoApp(arg);
                                break;
                            }
                            case "open": {
                                // open URL: a link tapped in another app, handed to LifeDrive as a VIEW intent when one of
                                // its manifest's filters takes it, as Android resolves a tapped link
                                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE);
                                if (controller.get().getPackageManager().queryIntentActivities(view,
                                        android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                                    System.out.println("! no filter of LifeDrive takes " + arg + " (Android would not open the app with it)");
                                    continue;
                                }
                                controller.newIntent(view);
                                settle();
                                break;
                            }
                            case "lan": {
                                // lan PATH: a small file at PATH in the guest share "Media" of the LAN server "NAS" (192.168.1.20)
                                // that the node reaches, for Add Shared Drive and the drive it adds; a PATH ending in .jpg or
                                // .png gets a picture (320 x 240), as a camera's photo copied there would be
                                try {
                                    if (lanShare == null) {
                                        lanShare = server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
                                    }
                                    java.io.File file = new java.io.File(lanShare, arg);
                                    file.getParentFile().mkdirs();
                                    java.nio.file.Files.write(file.toPath(), ("shared " + arg).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                                    String type = arg.substring(arg.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
                                    if (type.equals("jpg") || type.equals("png")) {
                                        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
                                        java.util.Random grain = new java.util.Random(arg.hashCode());
                                        for (int y = 0; y < 240; y++) {
                                            for (int x = 0; x < 320; x++) picture.setRGB(x, y, grain.nextInt());
                                        }
                                        javax.imageio.ImageIO.write(picture, type, file);
                                    }
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "photo":
                                // photo NAME: the phone's camera saves a photo NAME in its media storage
                                try {
                                    System.out.println("saved " + PhoneMedia.addPhoto(controller.get(), arg,
                                            ("photo " + arg).getBytes(StandardCharsets.UTF_8)));
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            case "file": {
                                // file PATH: another app saves a small text file at PATH in the phone's shared storage
                                try {
                                    System.out.println("saved " + SharedStorageDocuments.addFile(RuntimeEnvironment.getApplication(),
                                            arg, "a file at " + arg));
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "nodefile": {
                                // nodefile PATH [KIB]: a file at PATH in Files (KIB KiB, 1 by default), as one written on the node's computer;
                                // a PATH ending in .pdf gets a one-page PDF holding the text "LifeDrive"
                                String[] parts = arg.split(" (?=[0-9]+$)");
                                int slash = parts[0].lastIndexOf('/');
                                byte[] bytes = new byte[1024 * (parts.length > 1 ? Integer.parseInt(parts[1]) : 1)];
                                java.util.Arrays.fill(bytes, (byte) 'x');
                                try {
                                    if (parts[0].toLowerCase(java.util.Locale.ROOT).endsWith(".pdf")) {
                                        bytes = onePagePdf("LifeDrive");
                                    }
                                    server.putFile(slash <= 0 ? "/" : parts[0].substring(0, slash), parts[0].substring(slash + 1), bytes);
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "update": {
                                // update CODE NAME: the node offers app version NAME (version code CODE), a package of
                                // uk.melvivia.lifedrive made for it; the app reads the offer when it connects (then every 6 h)
                                String[] parts = arg.split(" ", 2);
                                try {
                                    String name = parts.length > 1 ? parts[1] : parts[0];
                                    System.out.println("published package " + server.publishUpdate(Integer.parseInt(parts[0]),
                                            name, "minor", UpdatePackage.make(Integer.parseInt(parts[0]), name)));
                                } catch (Exception e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "slow":
                                // slow KIB: the node answers file reads, upload writes and copies at KIB KiB a second (0: at once)
                                server.limitTransferRate(1024 * Integer.parseInt(arg.isEmpty() ? "0" : arg));
                                continue;
                            case "saved": {
                                // saved: the files saved in the phone's shared storage (downloads)
                                File shared = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "shared-storage");
                                try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(shared.toPath())) {
                                    files.filter(java.nio.file.Files::isRegularFile).forEach(f -> System.out.println(
                                            shared.toPath().relativize(f) + " (" + f.toFile().length() + " bytes)"));
                                } catch (java.io.IOException e) {
                                    System.out.println("! " + e.getMessage());
                                }
                                continue;
                            }
                            case "back":
                                tree.back();
                                break;
                            case "wait":
                                settle();
                                break;
                            case "approve":
                                System.out.println("approved " + server.approvePending() + " device(s)");
                                settle();
                                break;
                            case "offline":
                            case "online":
                                // offline / online: the node stops answering (its network went away), and answers again
                                server.setReachable(words[0].equals("online"));
                                System.out.println("the node is " + words[0]);
                                continue;
                            case "send":
                                // send FILE [PASSWORD]: someone who got the newest upload link sends FILE through it
                                sendThroughLink(server, arg);
                                continue;
                            case "notice":
                                // notice ACTION: presses ACTION on the newest notification that has it
                                try {
                                    if (!host.press(arg)) {
                                        System.out.println("! no notification offers " + arg);
                                        continue;
                                    }
                                } catch (android.app.PendingIntent.CanceledException e) {
                                    System.out.println("! " + e);
                                    continue;
                                }
                                settle();
                                break;
                            case "docs":
                                // docs [roots], docs list PATH, docs read PATH, docs open PATH, docs write PATH TEXT, docs create PATH [TEXT]:
                                // another app using LifeDrive's documents provider, as through the system's file picker
                                documents(arg);
                                continue;
                            case "screen":
                            case "":
                                break;
                            default:
                                System.out.println("commands: screen, tap TEXT, hold TEXT, switch TEXT, type LABEL TEXT, copy TEXT, pick FILE, allow, backup PATH, share [from:PACKAGE] FILE.../text:TEXT, open URL, lan PATH, photo NAME, file PATH, update CODE NAME, nodefile PATH [KIB], slow KIB, saved, back, wait, approve, offline, online, send FILE [PASSWORD], notice ACTION, docs [roots|list PATH|read PATH|open PATH|write PATH TEXT|create PATH [TEXT]], quit");
                                continue;
                        }
                    } catch (RuntimeException e) {
                        System.out.println("! " + e.getMessage());
                        continue;
                    }
                    poll();
                    if (controller.get().isFinishing()) {
                        System.out.println("(the app closed)");
                        return;
                    }
                    System.out.println(tree.dump());
                }
            } finally {
                server.stop();
            }
        }

        /** The text after "Password: " on the screen ("" when none shows). */
        private static String shownPassword(unnamed.UiNode node) {
            if (node.text != null && node.text.startsWith("Password: ")) return node.text.substring("Password: ".length());
            for (unnamed.UiNode child : node.children) {
                String password = shownPassword(child);
                if (!password.isEmpty()) return password;
            }
            return "";
        }

        /** The link of the node's newest share, as the share dialog shows it (empty when there is none). */
        private static String latestLink(NodeServer server) {
            java.util.List<String> tokens = server.shareTokens();
            return tokens.isEmpty() ? "" : "https://files.example/share/" + tokens.get(tokens.size() - 1) + "?n=" + server.nodeId();
        }

        /**
         * Delivers a share from another app to LifeDrive's share receiver, lets it save, and prints its screen and
         * the notice it leaves. FROM:PACKAGE names the sending app (the referrer); files are given by path.
         */
        private static void shareIntoApp(String arg) throws InterruptedException, java.io.IOException {
            java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(arg.split(" +")));
            String from = "com.example.gallery";
            if (!words.isEmpty() && words.get(0).startsWith("from:")) {
                from = words.remove(0).substring(5);
            }
            Intent share;
            if (!words.isEmpty() && words.get(0).startsWith("text:")) {
                share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arg.substring(arg.indexOf("text:") + 5));
            } else if (words.size() == 1) {
                share = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, sharedUri(words.get(0)));
            } else {
                java.util.ArrayList<Uri> uris = new java.util.ArrayList<>();
                for (String path : words) {
                    uris.add(sharedUri(path));
                }
                share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            share.setClassName("uk.melvivia.lifedrive", uk.melvivia.lifedrive.platform.ShareReceiverActivity.class.getName())
                    .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + from));
            org.robolectric.shadows.ShadowToast.reset();
            ActivityController<uk.melvivia.lifedrive.platform.ShareReceiverActivity> receiver =
                    Robolectric.buildActivity(uk.melvivia.lifedrive.platform.ShareReceiverActivity.class, share).setup();
            System.out.println("share receiver:");
            System.out.println(UiTree.of(receiver.get()).dump());
            for (int i = 0; i < 50 && !receiver.get().isFinishing(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                poll();
            }
            String notice = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println(receiver.get().isFinishing() ? "(the share receiver closed)" : "! the share receiver is still open");
            if (notice != null) {
                System.out.println("notice: " + notice);
            }
            receiver.pause().stop().destroy();
            settle();
        }

        /**
         * Lets background work (requests to the node) finish and the main looper run what it posted; the main
         * looper's clock moves on with the time waited, so delays on the main thread (approval polling) run out.
         */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 10; i++) {
                Thread.sleep(200);
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                poll();
            }
        }

        /** Does the system's part meanwhile: carries out downloads, prints new notifications and started intents. */
        private static void poll() {
            try {
                PhoneHost.completeDownloads(RuntimeEnvironment.getApplication());
            } catch (java.io.IOException e) {
                System.out.println("! download: " + e.getMessage());
            }
            host.print();
        }

        /**
         * The content: URI (with a display name) a sending app's Share gives for path: a file of the phone's shared
         * storage (a path inside it, or relative to it such as Documents/notes.txt), or any other file once saved there.
         */
        private static Uri sharedUri(String path) throws java.io.IOException {
            File file = new File(path);
            File stored = new File(PhoneMedia.sharedStorage(RuntimeEnvironment.getApplication()), path);
            return SharedStorageDocuments.shareUri(RuntimeEnvironment.getApplication(), file.exists() || !stored.exists() ? file : stored);
        }

        /**
         * Sends FILE (its bytes, or a small text when no such file exists) through the newest upload link, as the
         * person who got the link would from a browser, with PASSWORD when the link has one.
         */
        private static void sendThroughLink(NodeServer server, String arg) {
            String[] parts = arg.split(" ", 2);
            File file = new File(parts[0]);
            String failure = "no upload link";
            try {
                byte[] bytes = file.isFile() ? java.nio.file.Files.readAllBytes(file.toPath())
                        : ("sent as " + file.getName()).getBytes(StandardCharsets.UTF_8);
                java.util.List<String> tokens = server.shareTokens();
                for (int i = tokens.size() - 1; i >= 0; i--) {
                    try {
                        org.json.JSONObject sent = server.sendThroughLink(tokens.get(i), parts.length > 1 ? parts[1] : "", file.getName(), bytes);
                        System.out.println("sent " + file.getName() + (sent.optBoolean("pending") ? ": waits for review"
                                : ": saved as " + sent.optJSONObject("object").optString("path")));
                        return;
                    } catch (Exception e) {
                        // not an upload link (or not the one this password opens): try the one before
                        if (failure.equals("no upload link") || !"this link does not take uploads".equals(e.getMessage())) {
                            failure = e.getMessage();
                        }
                    }
                }
            } catch (java.io.IOException e) {
                failure = e.getMessage();
            }
            System.out.println("! " + failure);
        }

        /** Documents opened by docs open, written and closed by docs write. */
        private static final java.util.Map<String, android.os.ParcelFileDescriptor> openDocuments = new java.util.HashMap<>();

        /** Document ids of the paths the docs commands reached, as an app keeps the URI of a document it opened. */
        private static final java.util.Map<String, String> documentIds = new java.util.HashMap<>();

        /** The document at path, found through the provider, or as reached before when it cannot list now (offline). */
        private static String document(android.content.ContentResolver resolver, String path) throws java.io.FileNotFoundException {
            try {
                String id = DriveDocuments.find(resolver, path);
                documentIds.put(path, id);
                return id;
            } catch (java.io.FileNotFoundException | RuntimeException e) {
                if (!documentIds.containsKey(path)) throw e;
                return documentIds.get(path);
            }
        }

        /** The docs commands: another app listing, reading, saving and creating LifeDrive's documents. */
        private static void documents(String arg) throws InterruptedException {
            android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            String[] parts = arg.split(" ", 3);
            String path = parts.length > 1 ? parts[1] : "/";
            try {
                switch (parts[0]) {
                    case "":
                    case "roots":
                        java.util.List<String[]> roots = DriveDocuments.roots(resolver);
                        for (String[] root : roots) {
                            System.out.println("root " + root[0] + " (document " + root[1] + ")");
                        }
                        if (roots.isEmpty()) System.out.println("(no roots: Show LifeDrive in Files is off)");
                        return;
                    case "list":
                        for (String[] child : DriveDocuments.children(resolver, document(resolver, path))) {
                            System.out.println(child[1] + (android.provider.DocumentsContract.Document.MIME_TYPE_DIR.equals(child[2])
                                    ? "/" : " (" + child[2] + ", " + child[3] + " bytes)"));
                        }
                        return;
                    case "read":
                        System.out.println(new String(DriveDocuments.read(resolver, document(resolver, path)), StandardCharsets.UTF_8));
                        return;
                    case "open":
                        // an editor opens the document for writing and keeps it open until docs write saves it
                        openDocuments.put(path, resolver.openFileDescriptor(android.provider.DocumentsContract.buildDocumentUri(
                                DriveDocuments.AUTHORITY, document(resolver, path)), "wt"));
                        System.out.println("opened " + path + " for writing");
                        return;
                    case "write": {
                        byte[] text = (parts.length > 2 ? parts[2] : "").getBytes(StandardCharsets.UTF_8);
                        android.os.ParcelFileDescriptor open = openDocuments.remove(path);
                        if (open == null) {
                            DriveDocuments.write(resolver, document(resolver, path), text);
                        } else {
                            try (java.io.OutputStream out = new android.os.ParcelFileDescriptor.AutoCloseOutputStream(open)) {
                                out.write(text);
                            }
                        }
                        System.out.println("saved " + path + " (the provider sends it to the node)");
                        settle();
                        return;
                    }
                    case "create": {
                        int slash = path.lastIndexOf('/');
                        String type = java.net.URLConnection.guessContentTypeFromName(path);
                        Uri created = DriveDocuments.create(resolver, document(resolver, path.substring(0, Math.max(slash, 0))),
                                type != null ? type : "application/octet-stream", path.substring(slash + 1));
                        System.out.println("created " + created);
                        if (created != null && parts.length > 2) {
                            DriveDocuments.write(resolver, android.provider.DocumentsContract.getDocumentId(created),
                                    parts[2].getBytes(StandardCharsets.UTF_8));
                        }
                        settle();
                        return;
                    }
                    default:
                        System.out.println("docs [roots], docs list PATH, docs read PATH, docs open PATH, docs write PATH TEXT, docs create PATH [TEXT]");
                }
            } catch (java.io.IOException | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }
}

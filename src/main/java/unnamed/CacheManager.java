package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared implementation of several small strategies, distinguished by a kind byte. It also
 * manages the on-disk network content cache and builds camera output configurations.
 */
public class CacheManager
  implements ModifierStrategy,
      FrameDispatcher,
      SessionProbe,
      MessageInfoSource,
      InstallResolver,
      MarkerSource,
      TimestampSource,
      InstallProbe,
      LookupSource
{
  /**
   * Selects which behaviour the shared methods take. toString names only kinds 6, 11 and 19.
   */
  public final byte kind;

  /**
   * Creates an instance of the given kind.
   *
   * @param b the kind of this instance
   */
  public CacheManager(byte b)
  {
    this.kind = b;
  }

  /**
   * Creates an instance of kind 13.
   *
   * @param host not used
   */
  public CacheManager(ListenerHost host)
  {
    this.kind = 13;
    new CopyOnWriteArrayList<>();
  }

  /**
   * Returns whether both references point to the same object.
   *
   * @param obj the first object to compare
   * @param obj2 the second object to compare
   * @return true if both are the same object, false otherwise
   */
  @Override
  public boolean matches(Object obj, Object obj2)
  {
    return obj == obj2;
  }

  @Override
  public boolean isExcluded(ElementNode element)
  {
    return false;
  }

  @Override
  public int getKindCode()
  {
    return 8;
  }

  @Override
  public boolean isIncluded(ElementNode element)
  {
    return Predicates.test(NodeLookup.toList(NodeLookup.find(element), false));
  }

  @Override
  public void forwardHit(TreeNode node, long position, HitCollector collector, int type, boolean inLayer)
  {
    LayerChain layers = node.layers;
    NodeLayer outer = (NodeLayer) layers.outer;
    HitSource source = NodeLayer.PRIMARY_SOURCE;
    // The position is converted into the outer layer's local coordinates before dispatching, and
    // the secondary source is always used.
    long local = outer.toLocal(position);
    ((NodeLayer) layers.outer).dispatchHit(NodeLayer.SECONDARY_SOURCE, local, collector, 1, inLayer);
  }

  @Override
  public ModuleSelection select(Context context, String moduleId, InstallProbe probe)
  {
    ModuleSelection selection = new ModuleSelection();
    // A nonzero local version wins with choice -1, and the remote version is then never queried.
    // Only when the local version is 0 is the remote one checked, giving choice 1 if it is
    // nonzero.
    if ((selection.localVersion = probe.getLocalVersion(context, moduleId)) != 0)
    {
      selection.choice = -1;
      return selection;
    }
    if ((selection.remoteVersion = probe.getRemoteVersion(context, moduleId, true)) != 0)
    {
      selection.choice = 1;
    }
    return selection;
  }

  @Override
  public int getLocalVersion(Context context, String moduleId)
  {
    return ModuleVersions.local(context, moduleId);
  }

  @Override
  public boolean interceptsOutside(HitCollector collector, TreeNode node)
  {
    return false;
  }

  @Override
  public int getRemoteVersion(Context context, String moduleId, boolean flag)
  {
    return ModuleVersions.remote(context, moduleId, flag);
  }

  @Override
  public boolean visitsChildren(TreeNode node)
  {
    NodeConfiguration configuration = node.getConfiguration();
    // A node without a configuration is visited. Only an explicit blocksChildren stops the walk.
    return !(configuration != null && configuration.blocksChildren);
  }

  @Override
  public long nowMicros()
  {
    // Monotonic, not tied to the wall clock. For example, 1,500,999 ns becomes 1,500 µs, with the
    // remainder truncated.
    return System.nanoTime() / 1000L;
  }

  @Override
  public long elapsedMicros()
  {
    // Unlike nowMicros, this keeps counting while the device sleeps.
    return SystemClock.elapsedRealtimeNanos() / 1000L;
  }

  @Override
  public MessageSchema messageInfoFor(Class messageClass)
  {
    // Only LiteMessage subclasses are supported. Any failure while fetching the schema is rethrown
    // wrapped, with the class name in the message.
    if (LiteMessage.class.isAssignableFrom(messageClass))
    {
      try
      {
        return (MessageSchema) LiteMessage.defaultInstance(messageClass.asSubclass(LiteMessage.class)).runMethod(3, null);
      }
      catch (Exception e)
      {
        throw new RuntimeException("Unable to get message info for ".concat(messageClass.getName()), e);
      }
    }
    Checks.error("Unsupported message type: ".concat(messageClass.getName()));
    return null;
  }

  @Override
  public boolean isSupported(Class messageClass)
  {
    return LiteMessage.class.isAssignableFrom(messageClass);
  }

  /**
   * Return a string representation of the object.
   */
  @Override
  public String toString()
  {
    byte b = this.kind;

    switch (b)
    {
      case 6:
        return "ReferentialEqualityPolicy";
      case 11:
        return "CompositionErrorContext";
      case 19:
        return "SharingStarted.Lazily";
      default:
        return super.toString();
    }
  }

  /**
   * Emits a full-size layout drawing the given drawable.
   *
   * @param drawable the drawable to draw
   * @param scope the composition scope
   * @param changedFlags the change flags passed in by the caller
   */
  public void drawableContent(Drawable drawable, Composer scope, int changedFlags)
  {
    scope.startGroup(257732500);
    // Bit 4 marks the drawable as changed and bit 2 as unchanged, and the caller's flags are ORed
    // on top. Low bits equal to exactly 2 mean nothing changed, so the group may be skipped.
    int flags = (scope.changed(drawable) ? 4 : 2) | changedFlags;
    if (scope.shouldRun(flags & 1, (flags & 3) != 2))
    {
      UiModifier modifier = Modifiers.combine(BaseModifier.EMPTY, Sizing.FILL);
      boolean drawableChanged = scope.changed(drawable);
      Object slot = scope.slotValue();
      // The draw callback is cached in the slot and rebuilt only when the drawable changes or the
      // slot is still empty.
      if (drawableChanged || slot == SlotMarkers.EMPTY)
      {
        slot = new DrawableCallback(drawable, (byte) 14);
        scope.storeSlot(slot);
      }
      BoxLayout.layout(DrawModifiers.withDraw(modifier, (DrawBlock) slot), scope, 0);
    }
    else
    {
      scope.skipGroup();
    }
    ScopeUpdateScope handle = scope.endGroup();
    if (handle != null)
    {
      // Registers a recomposition that calls this method again with the same drawable and flags.
      handle.recompose = new DrawableContentRecompose(this, drawable, changedFlags);
    }
  }

  public static long totalBytes = 0L;
  public static long pendingBytes = 0L;
  public static long lastTrimMillis = 0L;

  public static volatile long generation = 0L;
  public static CacheManager instance;

  public static final CacheManager KIND_1 = new CacheManager((byte) 1);
  public static final TaggedTask TASK_KIND_26 = new TaggedTask((byte) 26);
  public static final TaggedCallback CALLBACK_KIND_7 = new TaggedCallback((byte) 7);
  public static final TaggedCallback CALLBACK_KIND_8 = new TaggedCallback((byte) 8);
  public static final TaggedCallback CALLBACK_KIND_9 = new TaggedCallback((byte) 9);
  public static final TaggedCallback CALLBACK_KIND_10 = new TaggedCallback((byte) 10);
  public static final TaggedProvider PROVIDER_KIND_6 = new TaggedProvider((byte) 6);
  public static final CacheManager KIND_2 = new CacheManager((byte) 2);
  public static final CacheManager KIND_3 = new CacheManager((byte) 3);
  public static final CacheManager KIND_4 = new CacheManager((byte) 4);
  public static final CacheManager KIND_5 = new CacheManager((byte) 5);
  public static final CacheManager REFERENTIAL_EQUALITY_POLICY = new CacheManager((byte) 6);
  public static final CacheManager KIND_7 = new CacheManager((byte) 7);
  public static final CacheManager KIND_8 = new CacheManager((byte) 8);
  /** The shared instance ConfigKeys.defaultKeys aliases; layout code only null-checks it. */
  public static final CacheManager defaultPolicy = new CacheManager((byte) 0);

    // A file counts as stale once it is older than 14 days.
    public static boolean isStale(File file) {
        long currentTimeMillis = System.currentTimeMillis();
        // 1209600000 ms is 14 × 24 × 3600 × 1000. A missing file is never stale, and an age of
        // exactly 14 days is not yet stale. For a directory, the age runs from its newest direct
        // child or its own time, whichever is later.
        return file.exists() && currentTimeMillis - lastModifiedIncludingChildren(file) > 1209600000L;
    }

    // For a directory, the newest of its own and its direct children's modification times.
    public static long lastModifiedIncludingChildren(File file) {
        // Only direct children are checked, not the whole tree.
        if (file.isDirectory()) {
            long dirLastModified = file.lastModified();
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error; that case is treated like an empty
            // directory.
            if (files == null) {
                files = new File[0];
            }
            // Stays null for an empty directory, which then falls back to 0 below.
            Long newestChild = null;
            if (files.length != 0) {
                long fileLastModified = files[0].lastModified();
                int lastIndex = files.length - 1;
                if (lastIndex >= 1) {
                    int i = 1;
                    while (true) {
                        long currentFileLastModified = files[i].lastModified();
                        if (fileLastModified < currentFileLastModified) {
                            fileLastModified = currentFileLastModified;
                        }
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                newestChild = Long.valueOf(fileLastModified);
            }
            long subfilesModificationTime = newestChild != null ? newestChild.longValue() : 0L;
            // Never earlier than the directory's own time: directory 100 with children 80 and 120
            // gives 120; with children 80 and 90 it gives 100.
            if (subfilesModificationTime <= dirLastModified) {
                subfilesModificationTime = dirLastModified;
            }
            return subfilesModificationTime;
        } else {
            // java.io.File gives 0 for a file that does not exist.
            return file.lastModified();
        }
    }

  /**
   * Trims the cache.
   *
   * @param context The context of the cache.
   */
  public static void trimCache(Context context)
  {
    // The trim time is recorded before the walk, so the 60-second check in addWrittenBytes
    // restarts even if the walk throws.
    long nowMs = lastTrimMillis = System.currentTimeMillis();

    // Bytes written since the previous trim are now measured on disk, so the pending counter
    // starts over.
    pendingBytes = 0L;
    // This local shadows the static field. The static is updated only at the end, after deletions.
    long totalBytes = 0L;

    ArrayList<Object> entries = new ArrayList<Object>();

    Iterator it = CollectionsKt.listOf(new File[] {
      new File(context.getCacheDir(), "network-content-v1"),
      new File(context.getCacheDir(), "network-downloads-v1")
    }).iterator();

    while (it.hasNext())
    {
      // The layout is root/scope/drive/entry, as built by cacheDirFor, and each third-level entry
      // is measured and deleted as one unit. listFiles() returns null for a missing or unreadable
      // directory, which is treated as empty.
      File[] scopes = ((File) it.next()).listFiles();

      if (scopes == null) {
        scopes = new File[0];
      }

      for (File scope : scopes)
      {
        File[] drives = scope.listFiles();

        if (drives == null) {
          drives = new File[0];
        }

        for (File drive : drives)
        {
          File[] versions = drive.listFiles();

          if (versions == null) {
            versions = new File[0];
          }

          for (File version : versions)
          {
            collectEntry(entries, version);
          }
        }
      }
    }

    // Listing files under the files directory become entries too. They are walked top-down and
    // kept only if the filter accepts them.
    Sequence<File> fileSequence = FilesKt.walk(
        new File(context.getFilesDir(), "network-listings-v1"),
        FileWalkDirection.TOP_DOWN);

    Sequence<File> filteredFileSequence = SequencesKt.filter(
        fileSequence,
        File::isFile);

    Iterator fileIterator = filteredFileSequence.iterator();

    while (fileIterator.hasNext())
    {
      File file = (File) fileIterator.next();
      collectEntry(entries, file);
    }

    long totalBytesSize = 0L;

    for (Object entry : entries)
    {
      Triple sizeEntry = (Triple) entry;
      totalBytesSize += ((Number) sizeEntry.getThird()).longValue();
    }

    totalBytes = totalBytesSize;

    // This comparator sets the deletion order: entries that come first are removed first while the
    // total is still over budget.
    Collection sorted = CollectionsKt.sortedWith(
        entries,
        Comparator.comparingLong(entry -> ((Number) ((Triple) entry).getSecond()).longValue()));

    for (Object entryObj : sorted)
    {
      Triple entry = (Triple) entryObj;

      File file = (File) entry.getFirst();

      long modified = ((Number) entry.getSecond()).longValue();
      long size = ((Number) entry.getThird()).longValue();

      long age = nowMs - modified;
      long threshold = 8000000000L;

      // An entry is kept while it is younger than 14 days (1,209,600,000 ms) and the running total
      // is at most 8,000,000,000 bytes. Because the total falls with each deletion, recent entries
      // stop being removed once it is back under the limit, while older ones are removed
      // regardless.
      boolean isRecent = age <= 1209600000L && totalBytes <= threshold;

      if (isRecent)
      {
        continue;
      }

      // Entries touched within the last minute are never removed, even over budget.
      if (age <= 60000L)
      {
        continue;
      }

      // Skips entries modified after the scan, for example by readPreview or writePreview.
      if (lastModifiedIncludingChildren(file) != modified)
      {
        continue;
      }

      boolean deleted = FilesKt.deleteRecursively(file);

      // Only a successful delete lowers the total. Failed deletes keep counting toward the limit.
      if (deleted)
      {
        totalBytes -= size;
      }
    }

    CacheManager.totalBytes = totalBytes;
  }

  /**
   * Adds an entry with the last modification time and total size of the given file or
   * directory to the list.
   *
   * @param arrayList the list to add the entry to
   * @param file the file or directory to measure
   */
  public static final void collectEntry(ArrayList arrayList, File file)
  {
    // A directory's size is the sum of the lengths of the files the filter accepts beneath it.
    Long lastModified = lastModifiedIncludingChildren(file);

    long size = 0L;

    if (file.isFile())
    {
      size = file.length();
    }
    else
    {
      Sequence<File> fileSequence = FilesKt.walk(file, FileWalkDirection.TOP_DOWN);
      Sequence<File> filteredFileSequence = SequencesKt.filter(
          fileSequence,
          File::isFile);

      Iterator fileIterator = filteredFileSequence.iterator();

      while (fileIterator.hasNext())
      {
        File entryFile = (File) fileIterator.next();
        size += entryFile.length();
      }
    }

    Triple sizeEntry = new Triple(
        file,
        lastModified,
        Long.valueOf(size));

    arrayList.add(sizeEntry);
  }

  /**
   * Ensures that an instance of the CacheManager is available.
   */
  public static synchronized void ensureInstance()
  {
    if (instance == null)
    {
      instance = new CacheManager((byte) 0);
    }
  }

  /**
   * Adds the number of bytes written to the cache for the given context. If the
   * total number of bytes written exceeds the maximum allowed size, or if the
   * time since the last trim has exceeded the maximum allowed time, the cache
   * is trimmed.
   *
   * @param context The context of the cache.
   * @param bytes The number of bytes written to the cache.
   */
  public synchronized void addWrittenBytes(Context context, long bytes)
  {
    long maxTotalBytes = 8000000000L;
    long minBytes = 0L;
    long maxPendingBytes = 33554432L;
    long maxTrimIntervalMs = 60000L;

    // Fails on a null context before any counter changes.
    context.getClass();

    // Negative counts add nothing. A trim runs when total plus pending exceeds 8,000,000,000
    // bytes, when 33,554,432 bytes (32 MiB) are pending, or when more than 60,000 ms have passed
    // since the last trim. For example, a total of 7,990,000,000 plus 20,000,000 pending triggers
    // one. While lastTrimMillis is still 0, the first call always trims.
    long targetBytes = pendingBytes + Math.max(minBytes, bytes);

    pendingBytes = targetBytes;

    if (totalBytes + targetBytes > maxTotalBytes
        || targetBytes >= maxPendingBytes
        || System.currentTimeMillis() - lastTrimMillis > maxTrimIntervalMs)
    {
      trimCache(context);
    }

    return;
  }

  /**
   * Creates an output handle wrapping an OutputConfiguration built from the given parameters.
   *
   * @param surface the surface to use, for the surface output type
   * @param id the format used by the API 35 output type
   * @param streamType the output type
   * @param mirrorMode the mirror mode, or null
   * @param dynamicRange the dynamic range profile, or null
   * @param colorSpace the stream use case, or null
   * @param outputConfigurations the requested sensor pixel modes
   * @param streamUseCase the size, for deferred output types
   * @param dynamicRangeEnabled whether to enable surface sharing
   * @param size the surface group id, or -1
   * @param enableSurfaceSharing the physical camera id, or null
   * @param mirrorModeEnabled bit mask of parameters that take their default values
   * @return the output handle, or null on failure
   */
  public static OutputHandle createOutputConfiguration(
      Surface surface,
      Integer id,
      BackupCatalog streamType,
      MirrorSetting mirrorMode,
      DynamicRangeSetting dynamicRange,
      StreamUse colorSpace,
      List outputConfigurations,
      Size streamUseCase,
      boolean dynamicRangeEnabled,
      int size,
      String enableSurfaceSharing,
      int mirrorModeEnabled)
  {
    // Each set bit in mirrorModeEnabled resets one argument to its default: 2 clears id, 4 selects
    // SIXTH_TYPE, 512 disables sharing and 1024 sets size to -1.
    if ((mirrorModeEnabled & 2) != 0)
    {
      id = null;
    }
    if ((mirrorModeEnabled & 4) != 0)
    {
      streamType = BackupCatalog.SIXTH_TYPE;
    }
    if ((mirrorModeEnabled & 512) != 0)
    {
      dynamicRangeEnabled = false;
    }
    if ((mirrorModeEnabled & 1024) != 0)
    {
      size = -1;
    }
    BackupCatalog st = BackupCatalog.SIXTH_TYPE;
    streamType.getClass();

    OutputConfiguration oc;

    // Below API 35, NINTH_TYPE falls into the deferred branch and is rejected there as
    // unsupported.
    if (streamType == BackupCatalog.NINTH_TYPE && Build.VERSION.SDK_INT >= 35)
    {
      if (id == null)
      {
        Checks.fail("Required value was null.");
        return null;
      }
      if (streamUseCase == null)
      {
        Checks.fail("Required value was null.");
        return null;
      }
      oc = new OutputConfiguration(id, streamUseCase);
    }
    else if (streamType != st)
    {
      // Deferred outputs need a size because no surface exists yet. The media codec and media
      // recorder types also need API 35.
      if (streamUseCase == null)
      {
        Checks.fail("Size must defined when creating a deferred OutputConfiguration.");
        return null;
      }
      Class cls;
      if (streamType == BackupCatalog.EIGHTH_TYPE)
      {
        cls = SurfaceTexture.class;
      }
      else if (streamType == BackupCatalog.SEVENTH_TYPE)
      {
        cls = SurfaceHolder.class;
      }
      else if (streamType == BackupCatalog.TENTH_TYPE)
      {
        if (Build.VERSION.SDK_INT >= 35)
        {
          cls = MediaCodec.class;
        }
        else
        {
          Checks.fail("OutputType.MEDIA_CODEC requires API 35 or higher.");
          return null;
        }
      }
      else if (streamType == BackupCatalog.ELEVENTH_TYPE)
      {
        if (Build.VERSION.SDK_INT >= 35)
        {
          cls = MediaRecorder.class;
        }
        else
        {
          Checks.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.");
          return null;
        }
      }
      else
      {
        Checks.failWith(streamType, "Unsupported OutputType: ");
        return null;
      }

      oc = new OutputConfiguration(streamUseCase, cls);
    }
    else
    {
      if (surface == null)
      {
        Checks.fail("non-null surface!");
        return null;
      }

      try
      {
        // A size of -1 means no surface group id, so the one-argument constructor is used.
        if (size != -1)
        {
          oc = new OutputConfiguration(size, surface);
        }
        else
        {
          oc = new OutputConfiguration(surface);
        }
      }
      catch (Throwable t)
      {
        // Construction failures are logged and turned into a null result instead of propagating.
        String msg = "Failed to create an OutputConfiguration for " + surface + "!";
        Log.w("CXCP", msg, t);
        return null;
      }
    }

    if (dynamicRangeEnabled)
    {
      oc.enableSurfaceSharing();
    }

    if (enableSurfaceSharing != null)
    {
      oc.setPhysicalCameraId(enableSurfaceSharing);
    }

    if (mirrorMode != null)
    {
      // Mirror mode, dynamic range profile and stream use case need API 33. Below it, a
      // non-default mirror mode (not 0) or dynamic range (not 1) is only logged, and the stream
      // use case is dropped silently.
      if (Build.VERSION.SDK_INT >= 33)
      {
        oc.setMirrorMode(mirrorMode.value);
      }
      else if (mirrorMode.value != 0)
      {
        String msg =
            "Cannot set mirrorMode to a non-default value on API "
                + Build.VERSION.SDK_INT
                + ". This may result in unexpected behavior. Requested "
                + MirrorSetting.nameOf(mirrorMode.value);
        Log.w("CXCP", msg);
      }
    }

    if (dynamicRange != null)
    {
      if (Build.VERSION.SDK_INT >= 33)
      {
        oc.setDynamicRangeProfile(dynamicRange.value);
      }
      else if (dynamicRange.value != 1)
      {
        String msg =
            "Cannot set dynamicRangeProfile to a non-default value on API "
                + Build.VERSION.SDK_INT
                + ". This may result in unexpected behavior. Requested "
                + DynamicRangeSetting.nameOf(dynamicRange.value);
        Log.w("CXCP", msg);
      }
    }

    if (colorSpace != null && Build.VERSION.SDK_INT >= 33)
    {
      oc.setStreamUseCase(colorSpace.value);
    }

    if (!outputConfigurations.isEmpty())
    {
      if (Build.VERSION.SDK_INT >= 31)
      {
        Iterator oi = outputConfigurations.iterator();
        if (oi.hasNext())
        {
          Object oj = oi.next();
          oj.getClass();
          Checks.unsupported();
          return null;
        }
      }
      else
      {
        String msg =
            "Cannot add sensorPixelModeUsed value on API "
                + Build.VERSION.SDK_INT
                + ". This may result in unexpected behavior. Requested "
                + outputConfigurations;
        Log.w("CXCP", msg);
      }
    }

    oc.getMaxSharedSurfaceCount();

    return new OutputHandle(oc);
  }

  /**
   * Returns the directory for the given cache key.
   *
   * @param context The context to use for getting the cache directory.
   * @param key The cache key to get the directory for.
   * @return The directory for the given cache key.
   */
  public static File cacheDirFor(Context context, CacheKey key)
  {
    // The layout is network-content-v1/scope/encoded drive/encoded key, where the key joins path,
    // version and size with NUL. For example, "a", "v2" and 10 give a, NUL, v2, NUL, 10 before
    // encoding. The scope is used unencoded.
    return new File(
        new File(
            context.getCacheDir(),
            "network-content-v1"),
        key.scope
            + "/"
            + NetworkPaths.encodeString(key.drive)
            + "/"
            + NetworkPaths.encodeString(
                CollectionsKt.joinToString(
                    CollectionsKt.listOf(new String[] {key.path, key.version, String.valueOf(key.size)}),
                    "\0",
                    "",
                    "",
                    -1,
                    "...",
                    null)));
  }

  /**
   * Creates a new instance of the CacheKey class.
   *
   * @param scope the scope in which the key is created
   * @param serverFile the server file from which the key is derived
   * @return the new CacheKey instance
   */
  public static CacheKey createCacheKey(String scope, DriveObject serverFile)
  {
    // A null path, content id or display name throws NullPointerException here rather than later.
    serverFile.getClass();
    return new CacheKey(
        scope,
        NetworkPaths.stripNetworkPrefix(serverFile),
        Objects.requireNonNull(serverFile.getPath()),
        Objects.requireNonNull(serverFile.getContentId()),
        serverFile.getPlaintextSize(),
        Objects.requireNonNull(serverFile.getDisplayName()));
  }

  /**
   * Returns a File object for the given parent directory and cache key.
   *
   * @param file The parent directory.
   * @param key The cache key.
   * @return A File object for the given parent directory and cache key.
   * @throws IOException If an I/O error occurs.
   */
  public static File fileFor(File file, CacheKey key) throws IOException
  {
    // Only letters and digits after the last '.' are kept, capped at 12 characters. "clip.mp4"
    // gives content.mp4, "a.tar.g-z" gives content.gz, and a name without a dot gives "content."
    // with nothing after it.
    String extension = StringsKt.substringAfterLast(key.displayName, '.', "");
    StringBuilder filteredExtension = new StringBuilder();
    String str = extension;
    int i = 0;

    while (i < str.length())
    {
      char c = str.charAt(i);
      if (Character.isLetterOrDigit(c))
      {
        filteredExtension.append(c);
      }
      i++;
    }

    return new File(file, "content." + StringsKt.take(filteredExtension.toString(), 12));
  }

  /**
   * Reads the ranges from the given context and cache key.
   *
   * @param context The context to use for reading the ranges.
   * @param key The cache key to use for reading the ranges.
   * @return A list of long arrays representing the ranges, or null if they are missing or invalid.
   */
  public static List readRanges(Context context, CacheKey key)
  {
    Object obj;

    File file = cacheDirFor(context, key);
    long longValue = key.size;

    // A stale entry is deleted and reported as absent.
    if (isStale(file))
    {
      FilesKt.deleteRecursively(file);
      return null;
    }

    File file2 = new File(file, "ranges.json");

    try
    {
      JSONObject jSONObject = new JSONObject(FilesKt.readText(file2, Charsets.UTF_8));

      // Every key field must match the stored metadata, otherwise the entry is treated as absent.
      // A missing size reads as -1.
      if ((Equality.equalsNullable(jSONObject.optString("scope"), key.scope) &&
           Equality.equalsNullable(jSONObject.optString("drive"), key.drive) &&
           Equality.equalsNullable(jSONObject.optString("path"), key.path) &&
           Equality.equalsNullable(jSONObject.optString("version"), key.version) &&
           jSONObject.optLong("size", -1L) == longValue))
      {
        List list = NetworkPaths.parseSpans(jSONObject);
        obj = list;

        if (!list.isEmpty())
        {
          Iterator it = list.iterator();
          while (it.hasNext())
          {
            long[] next = (long[]) it.next();
            // Each span must satisfy 0 <= start < end <= size. With size 100, [0, 100] passes, but
            // [50, 50] or [90, 101] rejects the whole list. An empty list is returned as is.
            if (((next[0] < 0L) || (next[1] <= next[0])) || (next[1] > longValue))
            {
              obj = null;
              break;
            }
          }
        }
      }
      else
      {
        return null;
      }
    }
    catch (Throwable th)
    {
      // Any exception, such as a missing file, bad JSON or a span with fewer than two values, ends
      // in a null result.
      obj = new ParseFailure(th);
    }

    Object n = obj;

    if (n instanceof ParseFailure)
    {
      n = null;
    }
    return (List) n;
  }

  /**
   * Resolves a FeatureGroup based on the given camera and session configuration.
   *
   * @param camera The camera to resolve the feature group for.
   * @param sessionConfig The session configuration to use for resolving the feature group.
   * @return A FeatureGroup object, or null if no features are requested.
   */
  public static FeatureGroup resolveFeatureGroup(CameraDetails camera, SessionConfig sessionConfig)
  {
    SessionConfig feature = sessionConfig;
    FeatureGroupResolver featureGroupResolver = new FeatureGroupResolver(camera, (byte) 14);

    List preferredFeatures = sessionConfig.preferredFeatures;
    FeatureGroup resolvedFeatureGroup;

    CameraLog.debug(
        "ResolvedFeatureGroup",
        "resolveFeatureGroup: sessionConfig = " + feature + ", lensFacing = " + camera.getLensFacing());

    // With no required or preferred feature there is nothing to resolve, and null is returned.
    if (!feature.requiredFeatures.isEmpty() || !preferredFeatures.isEmpty())
    {
      List targets = feature.streamTargets;

      Set requiredFeatures = sessionConfig.requiredFeatures;
      boolean requiredEmpty = ((Collection) requiredFeatures).isEmpty();

      if (requiredEmpty && preferredFeatures.isEmpty())
      {
        Checks.error("Must have at least one required or preferred feature");
        return null;
      }

      Object conflict = null;

      Iterator iterator = targets.iterator();

      // Checks run in order: unsupported stream targets first, then required features, where the
      // first conflict stops the search. Conflicting preferred features are dropped and logged
      // rather than failing.
      while (iterator.hasNext())
      {
        StreamTarget unsupportedTarget = (StreamTarget) iterator.next();
        UsageType.Companion.getClass();
        if (UsageTypes.of(unsupportedTarget) == UsageType.UNDEFINED)
        {
          conflict = new ResolutionUnsupportedTarget(unsupportedTarget);
          break;
        }
      }

      if (conflict == null)
      {
        Iterator requiredIterator = ((Iterable) requiredFeatures).iterator();
        while (requiredIterator.hasNext())
        {
          conflict = FeatureGroupResolver.findConflict((Feature) requiredIterator.next(), targets);
          if (conflict != null)
          {
            break;
          }
        }
      }

      if (conflict == null)
      {
        List filteredPreferredFeatures = new ArrayList();
        Iterator iterator2 = preferredFeatures.iterator();
        while (iterator2.hasNext())
        {
          Object element = iterator2.next();
          ResolutionMissingRequirement missing = FeatureGroupResolver.findConflict((Feature) element, targets);
          if (missing != null)
          {
            CameraLog.debug("DefaultFeatureGroupResolver",
                "resolveFeatureGroup: filtered out preferred feature due to " + missing);
          }
          if (missing == null) {
            filteredPreferredFeatures.add(element);
          }
        }

        CameraLog.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredPreferredFeatures);
        conflict = featureGroupResolver.resolve(feature, filteredPreferredFeatures, 0, EmptyList.INSTANCE);
      }

      // An unsupported target or a missing requirement throws IllegalArgumentException, while an
      // unsupported group reports an error.
      if (!(conflict instanceof ResolutionSuccess))
      {
        if (!(conflict instanceof ResolutionUnsupported))
        {
          if (conflict instanceof ResolutionUnsupportedTarget)
          {
            throw new IllegalArgumentException(((ResolutionUnsupportedTarget) conflict).target + " is not supported");
          }
          else if (!(conflict instanceof ResolutionMissingRequirement))
          {
            Checks.unreachable();
            return null;
          }
          else
          {
            throw new IllegalArgumentException(
                ((ResolutionMissingRequirement) conflict).requirement + " must be added for "
                    + ((ResolutionMissingRequirement) conflict).feature);
          }
        }
        else
        {
          Checks.error("Feature group is not supported");
          return null;
        }
      }
      resolvedFeatureGroup = ((ResolutionSuccess) conflict).featureGroup;

      CameraLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + resolvedFeatureGroup);
      return resolvedFeatureGroup;
    }
    else
    {
      return null;
    }
  }

  /**
   * Writes the given ranges to the given file.
   *
   * @param file The file to write the ranges to.
   * @param key The cache key.
   * @param list The list of ranges to write.
   */
  public static void writeRanges(File file, CacheKey key, List list)
  {
    // The data is written to a temporary file and then renamed over ranges.json, so readers never
    // see a half-written file. A failed rename fails the check.
    File file2 = new File(file, "ranges.json.tmp");

    Pair scope = new Pair("scope", key.scope);
    Pair drive = new Pair("drive", key.drive);
    Pair path = new Pair("path", key.path);
    Pair version = new Pair("version", key.version);
    Pair size = new Pair("size", Long.valueOf(key.size));

    Iterable spans = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    Iterator iterator = list.iterator();

    while (iterator.hasNext())
    {
      long[] asList = (long[]) iterator.next();
      asList.getClass();

      List tempList;

      switch (asList.length)
      {
      case 0:
        tempList = EmptyList.INSTANCE;
        break;
      case 1:
        tempList = CollectionsKt.listOf(Long.valueOf(asList[0]));
        break;
      default:
        Iterable tempIterable = new ArrayList(asList.length);
        for (long l : asList)
        {
          ((Collection) tempIterable).add(Long.valueOf(l));
        }
        tempList = (List) tempIterable;
        break;
      }

      ((List) spans).add(new JSONArray(tempList));
    }

    Pair spans2 = new Pair("spans", new JSONArray((Collection) spans));

    JSONObject json = CodecUtils.buildJson(new Pair[] {scope, drive, path, version, size, spans2});

    FilesKt.writeText(file2, json.toString(), Charsets.UTF_8);

    if (file2.renameTo(new File(file, "ranges.json")))
    {
      return;
    }
    Checks.fail("Check failed.");
  }

  /**
   * Deletes the cache for the given context, scope, and version.
   *
   * @param context the context to use for deleting the cache
   * @param scope the scope of the cache to delete
   * @param version the version of the cache to delete
   */
  public synchronized void deleteCache(Context context, String scope, String version)
  {
    scope.getClass();
    // Bumping the generation makes pending writePreview calls that captured the old value do
    // nothing, so they cannot recreate deleted content.
    ++generation;

    // With a version, only that encoded subdirectory is removed. With null, the whole scope is
    // removed from both roots. The downloads path uses the encoded name without its leading slash.
    if (version != null)
    {
      version = "/".concat(NetworkPaths.encodeString(version));
    }
    else
    {
      version = null;
    }

    if (version == null)
    {
      version = "";
    }

    File file = new File(context.getCacheDir(), "network-content-v1");
    FilesKt.deleteRecursively(new File(file, scope.concat(version)));

    File file2 = new File(context.getCacheDir(), "network-downloads-v1/".concat(scope));
    FilesKt.deleteRecursively(new File(file2, StringsKt.removePrefix(version, "/")));

    return;
  }

  /**
   * Sets the rectangle to the full size of the display showing the given view.
   *
   * @param view the view whose display metrics are used
   * @param rect the rectangle to fill
   */
  public void fillDisplayBounds(View view, Rect rect)
  {
    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
    rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
  }

  /**
   * Reads the cached preview image for the given cache key.
   *
   * @param context the context to use for reading the preview image
   * @param scope the cache key of the preview image
   * @return the preview image as a byte array, or null if no valid preview image is found
   */
  public synchronized byte[] readPreview(Context context, CacheKey scope)
  {
    Object obj;
    byte[] bArr;

    List ranges = readRanges(context, scope);

    // A preview is returned only while a valid ranges.json matching the key exists.
    if (ranges == null)
    {
      return null;
    }

    File file = cacheDirFor(context, scope);

    File file2 = new File(file, "preview.jpg");

    try
    {
      bArr = FilesKt.readBytes(file2);
      // Refreshes the directory's modification time, which trimCache reads when judging age.
      file.setLastModified(System.currentTimeMillis());
      obj = bArr;
    }
    catch (Throwable th)
    {
      obj = new ParseFailure(th);
    }

    Object n = obj;

    if (n instanceof ParseFailure)
    {
      n = null;
    }
    return (byte[]) n;
  }

  /**
   * Writes a preview image for the given cache key, unless the cache generation has changed.
   * Failures are ignored.
   *
   * @param context the context to use for writing the preview image
   * @param scope the cache key of the preview image
   * @param preview the preview image as a byte array
   * @param j the cache generation the preview was requested in
   */
  public synchronized void writePreview(Context context, CacheKey scope, byte[] preview, long j)
  {
    // If deleteCache ran since the request, the generation has changed and nothing is written.
    // Both methods lock this instance, so the check and the write cannot interleave with a delete
    // through it.
    if (generation != j)
    {
      return;
    }

    try
    {
      File file = cacheDirFor(context, scope);
      file.mkdirs();

      List ranges = readRanges(context, scope);

      if (ranges == null)
      {
        // Without valid ranges, an empty span list is written so that the preview becomes readable
        // through readRanges.
        ranges = EmptyList.INSTANCE;
      }

      File file2 = new File(file, "preview.tmp");

      FilesKt.writeBytes(file2, preview);

      // The preview is renamed into place before ranges.json is rewritten, and readPreview needs
      // both.
      if (file2.renameTo(new File(file, "preview.jpg")))
      {
        writeRanges(file, scope, ranges);
        file.setLastModified(System.currentTimeMillis());
        // Counts only the preview bytes, which may trigger a trim.
        addWrittenBytes(context, preview.length);

        return;
      }
      else
      {
        throw new IllegalStateException("Check failed.");
      }
    }
    catch (Throwable th)
    {
    }
  }
}

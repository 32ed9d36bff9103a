/*
 * Groups separate static helpers: three Modifier extensions that chain a handler wrapping the
 * given body, a grid icon built on first request and cached in a static field, and a move of the
 * WorkManager database from the default database directory into the no-backup directory. The move
 * runs only while the old main database file exists, so a call after a successful move does
 * nothing. Companion files move first and the main file last, each logged as it goes.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import androidx.work.Logger;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WorkDatabaseMigration {
   public static IconPainter cachedGridViewIcon;

   public static final Modifier withPrimaryHandler(Modifier $this$primaryHandler, Function1 body) {
      return $this$primaryHandler.then(new PrimaryHandler(body));
   }

   public static final Modifier withSecondaryHandler(Modifier $this$secondaryHandler, Function1 body) {
      return $this$secondaryHandler.then(new SecondaryHandler(body));
   }

   public static final Modifier withTertiaryHandler(Modifier $this$tertiaryHandler, Function1 body) {
      return $this$tertiaryHandler.then(new TertiaryHandler(body));
   }

   public static final IconPainter getGridViewIcon() {
      IconPainter icon = cachedGridViewIcon;
      if (icon != null) {
         return icon;
      }
      // Viewport and size are both 24 units, so the path coordinates below share the icon's units.
      ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
      Flags fill = new Flags(ColorConstants.BLACK);
      PathBuilder pathBuilder = new PathBuilder((byte) 0);
      // Four 8 by 8 squares start at (3,3), (3,13), (13,3) and (13,13); each is followed by an
      // inner 4 by 4 square spanning 5 to 9 or 15 to 19 on each axis, traced in the opposite
      // direction to its outer square.
      pathBuilder.moveTo(3.0F, 3.0F);
      pathBuilder.horizontalLineToRelative(8.0F);
      pathBuilder.verticalLineToRelative(8.0F);
      pathBuilder.horizontalLineTo(3.0F);
      pathBuilder.verticalLineTo(3.0F);
      pathBuilder.close();
      pathBuilder.moveTo(9.0F, 9.0F);
      pathBuilder.verticalLineTo(5.0F);
      pathBuilder.horizontalLineTo(5.0F);
      pathBuilder.verticalLineToRelative(4.0F);
      pathBuilder.horizontalLineTo(9.0F);
      pathBuilder.close();
      pathBuilder.moveTo(3.0F, 13.0F);
      pathBuilder.horizontalLineToRelative(8.0F);
      pathBuilder.verticalLineToRelative(8.0F);
      pathBuilder.horizontalLineToRelative(-8.0F);
      pathBuilder.verticalLineTo(13.0F);
      pathBuilder.close();
      pathBuilder.moveTo(9.0F, 19.0F);
      pathBuilder.verticalLineTo(15.0F);
      pathBuilder.horizontalLineToRelative(-4.0F);
      pathBuilder.verticalLineToRelative(4.0F);
      pathBuilder.horizontalLineTo(9.0F);
      pathBuilder.close();
      pathBuilder.moveTo(13.0F, 3.0F);
      pathBuilder.horizontalLineToRelative(8.0F);
      pathBuilder.verticalLineToRelative(8.0F);
      pathBuilder.horizontalLineTo(13.0F);
      pathBuilder.verticalLineTo(3.0F);
      pathBuilder.close();
      pathBuilder.moveTo(19.0F, 9.0F);
      pathBuilder.verticalLineToRelative(-4.0F);
      pathBuilder.horizontalLineTo(15.0F);
      pathBuilder.verticalLineToRelative(4.0F);
      pathBuilder.horizontalLineTo(19.0F);
      pathBuilder.close();
      pathBuilder.moveTo(13.0F, 13.0F);
      pathBuilder.horizontalLineToRelative(8.0F);
      pathBuilder.verticalLineToRelative(8.0F);
      pathBuilder.horizontalLineToRelative(-8.0F);
      pathBuilder.verticalLineTo(13.0F);
      pathBuilder.close();
      pathBuilder.moveTo(19.0F, 19.0F);
      pathBuilder.verticalLineToRelative(-4.0F);
      pathBuilder.horizontalLineToRelative(-4.0F);
      pathBuilder.verticalLineToRelative(4.0F);
      pathBuilder.horizontalLineTo(19.0F);
      pathBuilder.close();
      ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
      // The built icon is stored before returning, so later calls return it without rebuilding the
      // paths.
      return cachedGridViewIcon = builder.build();
   }

   public static final void migrateWorkDatabase(Context context) {
      File databasePath = context.getDatabasePath("androidx.work.workdb");
      if (databasePath.exists()) {
         Logger.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
         File from = context.getDatabasePath("androidx.work.workdb");
         File file = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
         String[] extraFiles = WorkDatabasePaths.DATABASE_EXTRA_FILES;
         // Sizes the map to hold every suffix without rehashing, never below 16.
         int capacity = MapsKt.mapCapacity(extraFiles.length);
         int initialCapacity = capacity < 16 ? 16 : capacity;
         Map<File, File> extraPaths = new LinkedHashMap<>(initialCapacity);
         for (String suffix : extraFiles) {
            // Each companion path is the main path with the suffix appended on both sides, so a
            // suffix S maps the old path plus S to the new path plus S.
            extraPaths.put(new File(from.getPath() + suffix), new File(file.getPath() + suffix));
         }
         // the main database file is moved after its companion files
         Map<File, File> migrations;
         if (extraPaths.isEmpty()) {
            // With no suffixes the only move is the main file.
            migrations = Collections.singletonMap(from, file);
         } else {
            // LinkedHashMap keeps insertion order, so every companion entry precedes the main file
            // added next.
            LinkedHashMap<File, File> allPaths = new LinkedHashMap<>(extraPaths);
            migrations = allPaths;
            allPaths.put(from, file);
         }
         for (Map.Entry<File, File> entry : migrations.entrySet()) {
            File source = entry.getKey();
            File destination = entry.getValue();
            // Missing sources are skipped; an existing destination only triggers a warning, and
            // the rename is attempted anyway.
            if (source.exists()) {
               if (destination.exists()) {
                  Logger.get().warn(WorkDatabasePaths.TAG, "Over-writing contents of " + destination);
               }
               // A failed rename is only logged at debug level and the loop continues with the
               // remaining files.
               String message = source.renameTo(destination) ? "Migrated " + source + " to " + destination
                     : "Renaming " + source + " to " + destination + " failed";
               Logger.get().debug(WorkDatabasePaths.TAG, message);
            }
         }
      }
   }
}

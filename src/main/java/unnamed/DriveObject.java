/*
 * Wraps a file entry's JSON together with an area name and exposes its path, name, media type,
 * size and timestamps, with fallbacks for missing keys. withPath builds a new object from a copy
 * of the JSON and leaves this object's JSON as it was. Timestamps are ISO-8601 instants read as
 * epoch milliseconds, and a failed parse becomes null. The storage key, equality and hash each
 * combine the area with the JSON.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class DriveObject {
   public final String area;
   public final JSONObject json;

   public DriveObject(JSONObject json) {
      this("files", json);
   }

   public final Long parseTimestamp(String key) {
      Object parsed;
      try {
         // getString throws when the key is absent, and Instant.parse throws on text that is not
         // an ISO-8601 instant. Both cases end as null.
         parsed = Instant.parse(this.json.getString(key)).toEpochMilli();
      } catch(Throwable error) {
         parsed = new ParseFailure(error);
      }

      return (Long)(parsed instanceof ParseFailure ? null : parsed);
   }

   public final String getContentId() {
      // optString gives "" when content_id is absent.
      return this.json.optString("content_id");
   }

   public final boolean isFolder() {
      return Equality.areEqual(this.json.optString("kind"), "folder");
   }

   public final String getStorageKey() {
      String path = this.getEffectivePath();
      // Example: area "files" and path "/a/b.txt" give "files:/a/b.txt". An object with a trash
      // path uses that path instead.
      return this.area + ":" + path;
   }

   public final String getMediaType() {
      String declared = this.json.optString("media_type");
      String name = this.getDisplayName();
      name.getClass();
      String guessed = FilePathUtilsKt.mimeTypeOf(name);
      // images and videos always use the type guessed from the name
      if(!StringsKt.startsWith(guessed, "image/", false) && !StringsKt.startsWith(guessed, "video/", false)) {
         declared.getClass();
         // For other guessed types, a declared type wins unless it is blank or the generic
         // application/octet-stream. A blank declared type returns whatever mimeTypeOf gives for
         // the name.
         if(!StringsKt.isBlank(declared) && !declared.equals("application/octet-stream")) {
            return declared;
         }
      }

      return guessed;
   }

   public final String getPath() {
      try {
         // A missing "path" throws JSONException, and rethrow passes it to the caller without
         // wrapping.
         return this.json.getString("path");
      } catch(Throwable error) {
         throw rethrow(error);
      }
   }

   public final DriveObject withPath(String path) {
      try {
         // Rebuilding from toString gives an independent copy, so the puts below leave this
         // object's JSON unchanged.
         JSONObject copy = new JSONObject(this.json.toString());
         copy.put("path", path);
         // display_name and parent_path are rewritten to match the new path. For "/a/b.txt" the
         // display name becomes "b.txt"; a path without a slash is used whole.
         copy.put("display_name", StringsKt.substringAfterLast(path, '/', path));
         copy.put("parent_path", FilePathUtilsKt.parentPath(path));
         return new DriveObject(this.area, copy);
      } catch(Throwable error) {
         throw rethrow(error);
      }
   }

   public DriveObject(String area, JSONObject json) {
      // These getClass calls are null checks: a null json or area throws NullPointerException.
      json.getClass();
      area.getClass();
      this.json = json;
      this.area = area;
   }

   public final String getDisplayName() {
      String path = this.getPath();
      path.getClass();
      String fallback = StringsKt.substringAfterLast(path, '/', path);
      // A missing display_name falls back to the text after the last '/' of path, and an absent
      // path throws from getPath.
      return this.json.optString("display_name", fallback);
   }

   public final Long getModifiedAt() {
      JSONObject source = this.json;
      // isNull is true for an absent key and for an explicit JSON null; both give null without
      // parsing.
      boolean missing = source.isNull("modified_at");
      Long result = null;
      if(missing) {
         source = null;
      }

      if(source != null) {
         Object parsed;
         try {
            parsed = Instant.parse(source.getString("modified_at")).toEpochMilli();
         } catch(Throwable error) {
            parsed = new ParseFailure(error);
         }

         if(!(parsed instanceof ParseFailure)) {
            result = (Long)parsed;
         }
      }

      return result;
   }

   public final Long getCapturedAt() {
      // first of the candidate keys that holds a parsable timestamp
      Sequence timestamps = SequencesKt.map(ArraysKt.asSequence(new String[]{"taken_at", "captured_at", "original_date", "created_at", "modified_at"}), this::parseTimestamp);
      // The sequence is lazy, so parsing stops at the first key that yields a value. Example: an
      // unparsable taken_at followed by a valid captured_at returns captured_at.
      Sequence present = SequencesKt.filterNotNull(timestamps);
      Iterator iterator = present.iterator();
      Object first;
      if(iterator.hasNext()) {
         first = iterator.next();
      } else {
         first = null;
      }

      return (Long)first;
   }

   public final long getPlaintextSize() {
      // optLong gives 0 when plaintext_size is absent.
      return this.json.optLong("plaintext_size");
   }

   public final String getOriginalPath() {
      String path = this.json.optString("original_path");
      // An empty or absent original_path falls back to path, which throws if it is missing too.
      if(path.length() == 0) {
         path = this.getPath();
      }

      return path;
   }

   public final String getParentPath() {
      // A missing parent_path and the literal "root" both map to "/".
      String parent = this.json.optString("parent_path", "root");
      String result = parent;
      if(Equality.areEqual(parent, "root")) {
         result = "/";
      }

      return result;
   }

   /**
    * The source a backup folder of the Synced devices list belongs to (Photos, Files or another device's folder): its
    * name, as "/Phone sync 1234/Photos" and "/Phone sync 1234/iOS/Photos" both give "Photos".
    */
   public final String getCategory() {
      return this.getDisplayName();
   }

   public final String getTrashPath() {
      String trashPath = this.json.optString("trash_path");
      trashPath.getClass();
      // An empty trash_path, like an absent one, gives null.
      if(trashPath.length() > 0) {
         return trashPath;
      } else {
         return null;
      }
   }

   public final String getEffectivePath() {
      // A trash path, when present, takes precedence over path.
      String path = this.getTrashPath();
      if(path == null) {
         path = this.getPath();
      }

      return path;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DriveObject(raw=");
      builder.append(this.json);
      builder.append(", area=");
      builder.append(this.area);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      return this.area.hashCode() + this.json.hashCode() * 31;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DriveObject)) {
         return false;
      } else if(!Equality.areEqual(this.json, ((DriveObject)other).json)) {
         return false;
      } else if(!Equality.areEqual(this.area, ((DriveObject)other).area)) {
         return false;
      } else {
         return true;
      }
   }

   // lets checked JSON exceptions pass through unchanged
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

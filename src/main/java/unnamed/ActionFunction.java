/*
 * Runs one of three callbacks for a search session, chosen by the kind fixed at construction. Kind
 * 0 builds a layout result from the session's current request and the session style, and adds it
 * to the list it is given. Kind 1 receives new text. On first use it creates the session's request
 * cache and request; otherwise it copies changed text and the session's settings into the existing
 * request. Any other kind stores a dirty flag on the existing cache. Kind 1, and the other kinds
 * when a cache exists, then update scrolling, refresh the view and request focus, in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ActionFunction implements Function1 {
   public final byte kind;
   public final SearchSession owner;

   public ActionFunction(SearchSession owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      // Kind 0 expects a List, kind 1 a SizeHolder and any other kind a Boolean; a mismatched
      // input fails with ClassCastException.
      switch (this.kind) {
         case 0 -> {
            List results = (List)input;
            TextLayoutRequest request = this.owner.currentRequest();
            // Copies the session style with the color set to Color.UNSPECIFIED; the remaining
            // arguments are passed through as written.
            TextStyle style = TextStyle.create(
               this.owner.style,
               Color.UNSPECIFIED,
               0L,
               null,
               null,
               0L,
               null,
               0,
               0L,
               16777214
            );
            Paragraph paragraph = request.paragraph;
            LayoutResult found = null;
            LayoutResult result;
            // A result is built only when the request has a paragraph, a context, a measurer and a
            // resolver; if any of them is null, result stays null and the list is left untouched.
            if (paragraph != null) {
               LayoutContext context = request.context;
               if (context != null) {
                  SizeHolder text = new SizeHolder(request.text);
                  if (request.measurer != null && request.resolver != null) {
                     // The same masked size is passed to both the layout and the params, so the
                     // two always see one value.
                     long packed = request.packedSize & ~0x1fffffffcL;
                     int minLines = request.minLines;
                     boolean softWrap = request.softWrap;
                     int maxLines = request.maxLines;
                     FontResolver direction = request.direction;
                     kotlin.collections.EmptyList placeholders = kotlin.collections.EmptyList.INSTANCE;
                     ParagraphLayout layout = new ParagraphLayout(
                        text, style, placeholders, minLines, softWrap, maxLines, context, paragraph, direction, packed
                     );
                     // The intrinsics get the same text, context, direction, style, placeholders
                     // and soft-wrap setting as the layout, so both measure the same content.
                     ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, context, direction, style, placeholders, softWrap);
                     int paramsMinLines = request.minLines;
                     int paramsMaxLines = request.maxLines;
                     LayoutParams params = new LayoutParams(intrinsics, packed, paramsMinLines, paramsMaxLines);
                     long constraints = request.constraints;
                     result = new LayoutResult(layout, params, constraints);
                  } else {
                     result = null;
                  }
               } else {
                  result = null;
               }
            } else {
               result = null;
            }

            if (result != null) {
               results.add(result);
               found = result;
            }

            // Returns true only when a result was added to the list; found is set only together
            // with that add.
            return found == null ? false : true;
         }
         case 1 -> {
            String text = ((SizeHolder)input).text;
            RequestCache cache = this.owner.cache;
            if (cache != null) {
               // If the text is equal, the request is left as it is, but the scroll, refresh and
               // focus calls below still run.
               if (!Comparisons.equal(text, cache.text)) {
                  cache.text = text;
                  TextLayoutRequest request = cache.request;
                  if (request != null) {
                     TextStyle style = this.owner.style;
                     FontResolver direction = this.owner.direction;
                     int maxLines = this.owner.maxLines;
                     boolean softWrap = this.owner.softWrap;
                     int minLines = this.owner.minLines;
                     int overflow = this.owner.overflow;
                     request.text = text;
                     request.style = style;
                     request.direction = direction;
                     request.maxLines = maxLines;
                     request.softWrap = softWrap;
                     request.minLines = minLines;
                     request.overflow = overflow;
                     // Invalidation runs after every field write, so it sees the new text and
                     // settings together.
                     request.flags = request.flags << 2 | 2L;
                     request.invalidate();
                  }
               }
            } else {
               // First call: the cache is built from the owner's text and the new text, and a
               // fresh request is attached to the current request's context before the cache is
               // stored on the owner.
               String ownerText = this.owner.text;
               RequestCache created = new RequestCache(ownerText, text);
               TextStyle style = this.owner.style;
               FontResolver direction = this.owner.direction;
               int maxLines = this.owner.maxLines;
               boolean softWrap = this.owner.softWrap;
               int minLines = this.owner.minLines;
               int overflow = this.owner.overflow;
               TextLayoutRequest request = new TextLayoutRequest(text, style, direction, maxLines, softWrap, minLines, overflow);
               request.attach(this.owner.currentRequest().context);
               created.request = request;
               this.owner.cache = created;
            }

            // Reached on the create path, on the update path and when the text is unchanged.
            ScrollUtils.update(this.owner);
            ViewRefresher.refresh(this.owner);
            TextLayoutUtils2.requestFocusOnRoot(this.owner);
            return Boolean.TRUE;
         }
         default -> {
            boolean dirty = (Boolean)input;
            RequestCache cache = this.owner.cache;
            // Without a cache there is nothing to mark, so it returns false and skips the refresh
            // calls.
            if (cache == null) {
               return false;
            } else {
               cache.dirty = dirty;
               ScrollUtils.update(this.owner);
               ViewRefresher.refresh(this.owner);
               TextLayoutUtils2.requestFocusOnRoot(this.owner);
               return true;
            }
         }
      }
   }
}

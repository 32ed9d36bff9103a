/*
 * Replays one of two captured calls when invoked. Body 0 draws the captured Drawable through the
 * CacheManager into the Composer passed as the first argument. Body 1 reads the SessionHost's
 * active state, size text and packed range, maps that range through the host's offset mapping, and
 * hands them with the TextMenuScope, Context and host options to ContentPresenter.present,
 * together with an action bound to the host, scope and context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.drawable.Drawable;

// Lambda with two bodies; switchId picks the one that runs.
public final class DrawableLambda implements Function2 {
   public final byte switchId;
   public final Object owner;
   public final Object value;

   public DrawableLambda(SessionHost host, CoroutineScope scope) {
      this.switchId = 1;
      this.owner = host;
      this.value = scope;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte b = this.switchId;
      Unit unit = Unit.INSTANCE;
      Object value = this.value;
      Object owner = this.owner;
      switch (b) {
         case 0: {
            CacheManager request = (CacheManager) owner;
            Drawable drawable = (Drawable) value;
            Composer composer = (Composer) o;
            // The changed mask is built from the constant 49; the flags given to constructor 0 are
            // not kept.
            request.drawableContent(drawable, composer, Bits.encode(49));
            return unit;
         }
         default: {
            SessionHost handler = (SessionHost) owner;
            CoroutineScope scope = (CoroutineScope) value;
            TextMenuScope content = (TextMenuScope) o;
            Context context = (Context) o1;
            boolean active = handler.isActive();
            SizeHolder size = handler.getSize();
            // A missing size gives a null size text instead of failing; a null byteSize likewise
            // gives a null mapped range.
            String sizeText = size != null ? size.value : null;
            ByteSize byteSize = handler.byteSize;
            ByteSize mapped;
            if (byteSize != null) {
               // The range holds one offset in the high 32 bits and the other in the low 32, so
               // 0x0000000300000007 holds 3 and 7, each mapped separately and repacked.
               long range = byteSize.value;
               OffsetMapping mapping = handler.offsetMapping;
               // maps both packed ends of the range through the offset mapping
               long packed = TextRanges.pack(mapping.originalToTransformed((int) (range >> 32)), mapping.originalToTransformed((int) (range & 0xffffffffL)));
               mapped = new ByteSize(packed);
            } else {
               mapped = null;
            }
            ContentPresenter.present(content, context, active, sizeText, mapped, handler.options, new TextProcessedAction(handler, scope, context, (byte) 2));
            return unit;
         }
      }
   }

   public DrawableLambda(CacheManager request, Drawable drawable, int flags) {
      this.switchId = 0;
      this.owner = request;
      this.value = drawable;
   }
}

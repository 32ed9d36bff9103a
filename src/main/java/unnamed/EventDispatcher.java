/*
 * Single-argument callback that routes one pointer event to a PointerCallbacks handler, chosen by
 * the kind fixed at construction. Kinds 0 to 3 take a SessionKey that carries a packed position.
 * Any other kind takes an InputEvent and emits it to the owner's event sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventDispatcher extends Lambda implements Function1 {
   public final byte kind;
   public final PointerCallbacks owner;

   public EventDispatcher(PointerCallbacks owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      InputSource source = InputSource.TOUCH;
      Unit unit = Unit.INSTANCE;
      PointerCallbacks owner = this.owner;
      // kind selects which of the owner's handlers receives the event
      switch(kind) {
      case 0: {
         long position = ((SessionKey)arg).value;
         // Kind 0 calls onPress and does not pass the position on.
         owner.onPress.invoke();
         return unit;
      }
      case 1: {
         long position = ((SessionKey)arg).value;
         Function1 callback = owner.onDown;
         // onDown, onMove and onUp may be null; a null handler drops the event. Otherwise the
         // position is wrapped as a PositionEvent tagged as touch input.
         if(callback != null) {
            callback.invoke(new PositionEvent(position, source));
         }

         return unit;
      }
      case 2: {
         long position = ((SessionKey)arg).value;
         Function1 callback = owner.onMove;
         if(callback != null) {
            callback.invoke(new PositionEvent(position, source));
         }

         return unit;
      }
      case 3: {
         long position = ((SessionKey)arg).value;
         Function1 callback = owner.onUp;
         if(callback != null) {
            callback.invoke(new PositionEvent(position, source));
         }

         return unit;
      }
      default: {
         InputEvent event = (InputEvent)arg;
         // A null event throws NullPointerException here, before anything is emitted.
         event.getClass();
         owner.eventSink.emit(event);
         return unit;
      }
      }
   }
}

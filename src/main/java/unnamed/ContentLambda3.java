/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer as the first argument; the second argument is ignored by both bodies. The constructor
 * taking a ContentHost first sets switchId 1, whose body forwards everything to host.apply. The
 * constructor starting with text sets switchId 0, whose body calls ContentPainter.paint. Most
 * fields are typed Object so both argument sets share storage, and each body casts them back to
 * the types its own constructor took, so a field read under the wrong switchId would throw
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import androidx.compose.ui.text.style.TextOverflow;

// Composable lambda with two bodies; switchId picks the one that runs.
public final class ContentLambda3 implements Function2 {
   public final byte switchId;
   public final String text;
   public final Object receiver;
   public final Object modifier;
   public final boolean enabled;
   public final Object style;
   public final Object options;
   public final Object actions;
   public final boolean singleLine;
   /**
    * Constructor 1 stores its last int here and body 1 mixes it into the changed mask; constructor
    * 0 stores its flags argument here, passes it on as a plain argument, and does not keep its own
    * changed argument.
    */
   public final int flags;
   /**
    * Constructor 0 turns its int flag into a boolean and body 0 turns it back into 1 or 0, so only
    * zero versus non-zero survives: a flag of 5 is passed on as 1.
    */
   public final boolean flag;
   public final TextOverflow overflow;
   public final Function callback;
   public final Object source;
   public final Object brush;
   public final ComposableBlock content;

   public ContentLambda3(ContentHost receiver, String text, Function2 callback, boolean enabled, boolean singleLine, TextOverflow overflow, ContentSpec modifier, boolean flag, Function2 style, Function2 options, Function2 actions,
         ContentSource source, ContentRenderer brush, ComposableBlock content, int flags) {
      this.switchId = 1;
      this.receiver = receiver;
      this.text = text;
      this.callback = callback;
      this.enabled = enabled;
      this.singleLine = singleLine;
      this.overflow = overflow;
      this.modifier = modifier;
      this.flag = flag;
      this.style = style;
      this.options = options;
      this.actions = actions;
      this.source = source;
      this.brush = brush;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte b = this.switchId;
      Unit unit = Unit.INSTANCE;
      Object brush = this.brush;
      Object source = this.source;
      Object actions = this.actions;
      Object options = this.options;
      Object style = this.style;
      Object modifier = this.modifier;
      Function callback = this.callback;
      Object receiver = this.receiver;
      switch (b) {
         case 0: {
            // These casts follow constructor 0's parameter order: receiver holds the value-change
            // Function1, callback the second Function1, source the Region and brush the Flags.
            Function1 onValueChange = (Function1) receiver;
            Modifier textModifier = (Modifier) modifier;
            TextStyle textStyle = (TextStyle) style;
            FlagSet flagSet = (FlagSet) options;
            TextModel textModel = (TextModel) actions;
            Function1 layoutCallback = (Function1) callback;
            Region region = (Region) source;
            Flags brushFlags = (Flags) brush;
            Composer composer = (Composer) o;
            // Body 0's changed mask comes from the constant 1 alone, not from any stored value.
            int changed = Bits.encode(1);
            ContentPainter.paint(this.text, onValueChange, textModifier, this.enabled, textStyle, flagSet, textModel, this.singleLine, this.flags, this.flag ? 1 : 0, this.overflow, layoutCallback, region, brushFlags, this.content, composer, changed);
            return unit;
         }
         default: {
            ContentHost host = (ContentHost) receiver;
            Function2 action = (Function2) callback;
            ContentSpec spec = (ContentSpec) modifier;
            Function2 styleContent = (Function2) style;
            Function2 optionsContent = (Function2) options;
            Function2 actionsContent = (Function2) actions;
            ContentSource contentSource = (ContentSource) source;
            ContentRenderer renderer = (ContentRenderer) brush;
            Composer composer = (Composer) o;
            // Bit 0 is forced on before encoding; stored flags of 6 become 7.
            int changed = Bits.encode(this.flags | 1);
            host.apply(this.text, action, this.enabled, this.singleLine, this.overflow, spec, this.flag, styleContent, optionsContent, actionsContent, contentSource, renderer, this.content, composer, changed);
            return unit;
         }
      }
   }

   public ContentLambda3(String text, Function1 receiver, Modifier modifier, boolean enabled, TextStyle style, FlagSet options, TextModel actions, boolean singleLine, int flags, int flag, TextOverflow overflow, Function1 callback,
         Region source, Flags brush, ComposableBlock content, int changed) {
      this.switchId = 0;
      this.text = text;
      this.receiver = receiver;
      this.modifier = modifier;
      this.enabled = enabled;
      this.style = style;
      this.options = options;
      this.actions = actions;
      this.singleLine = singleLine;
      this.flags = flags;
      this.flag = flag != 0;
      this.overflow = overflow;
      this.callback = callback;
      this.source = source;
      this.brush = brush;
      this.content = content;
   }
}

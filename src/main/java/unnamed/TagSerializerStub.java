/*
 * Registers, at class load, a FieldTag descriptor nested four levels deep and tagged 1 through 4
 * from the innermost out; handle rejects every value by throwing what Descriptors.unsupported
 * returns.
 */
package unnamed;

public final class TagSerializerStub implements ErrorHandler {
   public static final TagSerializerStub INSTANCE = new TagSerializerStub();

   static {
      Class<FieldTag> innerTag = FieldTag.class;
      Class<FieldTag> middleTag = FieldTag.class;
      Class<FieldTag> outerTag = FieldTag.class;
      Serializers.register(Descriptors.bind(FieldTag.class, Descriptors.tagged(Descriptors.bind(outerTag, Descriptors.tagged(Descriptors.bind(middleTag, Descriptors.tagged(Descriptors.bind(innerTag, new FieldTagImpl(1)), 2)), 3)), 4)));
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}

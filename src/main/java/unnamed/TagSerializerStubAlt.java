/*
 * Registers, at class load, a FieldTag descriptor nested three levels deep and tagged 3, 4 and 5
 * from the innermost out; handle rejects every value by throwing what Descriptors.unsupported
 * returns.
 */
package unnamed;

public final class TagSerializerStubAlt implements ErrorHandler {
   public static final TagSerializerStubAlt INSTANCE = new TagSerializerStubAlt();

   static {
      Class<FieldTag> innerTag = FieldTag.class;
      Class<FieldTag> outerTag = FieldTag.class;
      Serializers.register(Descriptors.bind(FieldTag.class, Descriptors.tagged(Descriptors.bind(outerTag, Descriptors.tagged(Descriptors.bind(innerTag, new FieldTagImpl(3)), 4)), 5)));
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}

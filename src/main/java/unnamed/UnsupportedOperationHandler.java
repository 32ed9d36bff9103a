/*
 * Shared error handler whose accept always throws the exception that PathBuilderKt.unsupported
 * builds for the value.
 */
package unnamed;

public final class UnsupportedOperationHandler implements ErrorHandler {
   public static final UnsupportedOperationHandler INSTANCE = new UnsupportedOperationHandler();

   @Override
   public void accept(Object value, Object extra) {
      throw PathBuilderKt.unsupported(value);
   }

   static {
      // On class load, registers a SchemaRoot(1) nested through five bind calls on SchemaType,
      // with wrap levels 2 to 5 between them.
      SchemaRegistry.register(PathBuilderKt.bind(SchemaType.class, PathBuilderKt.wrap(PathBuilderKt.bind(SchemaType.class, PathBuilderKt.wrap(PathBuilderKt.bind(SchemaType.class, PathBuilderKt.wrap(PathBuilderKt.bind(SchemaType.class, PathBuilderKt.wrap(PathBuilderKt.bind(SchemaType.class, new SchemaRoot(1)), 2)), 3)), 4)), 5)));
   }
}

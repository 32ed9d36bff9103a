/*
 * Applies a recorded list of fixup operations through a writer opened on a node handle, then moves
 * the resulting element into the caller's builder. The three objects it needs come from the
 * argument context, slots 0 to 2. DEFAULT is one shared instance built with the constructor
 * arguments 0, 3, 1.
 */
package unnamed;

public final class FixupNode extends SizedNode {
   public static final FixupNode DEFAULT;

   static {
      FixupNode node = new FixupNode(0, 3, 1);
      DEFAULT = node;
   }

   @Override
   public final void layout(FixupContext args, Applier applier, Builder builder, Options options, Listener listener) {
      NodeHandle handle = (NodeHandle)args.objectAt(1);
      Element element = (Element)args.objectAt(0);
      PendingFixups fixups = (PendingFixups)args.objectAt(2);
      Builder writer = handle.openWriter();

      try {
         ListenerAdapter adapter;
         if (listener != null) {
            adapter = new ListenerAdapter(listener, builder, (byte)7);
         } else {
            adapter = null;
         }

         // Operations still queued in pendingOperations mean an insert was begun but not ended,
         // and this is reported through Checks.fail before anything runs.
         if (!fixups.pendingOperations.isEmpty()) {
            Checks.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         fixups.operations.execute(applier, writer, options, adapter);
      } catch (Throwable e) {
         writer.finish(false);
         throw e;
      }

      // Only after a successful run is the writer finished with true. The element's index in the
      // handle is then looked up and moved into the builder inside a startInsert/stopInsert pair.
      writer.finish(true);
      builder.startInsert();
      builder.moveFrom(handle, handle.indexOf(element));
      builder.stopInsert();
   }

   public FixupNode(int first, int second, int third) {
      super(first, second, third);
   }
}

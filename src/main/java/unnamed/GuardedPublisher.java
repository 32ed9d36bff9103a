package unnamed;

/** Forwards values to the sink only while this publisher is the owner's current one. */
public final class GuardedPublisher {
    public final PendingRequestHolder owner;
   public final Sink sink;

   public GuardedPublisher(PendingRequestHolder owner, Sink sink) {
      this.owner = owner;
      this.sink = sink;
   }

   public final void publish(LongHolder first, LongHolder second) {
      // owner.pending is checked at every call. Once another publisher takes its place, this one's
      // values are dropped.
      if (Comparisons.equal((GuardedPublisher)this.owner.pending.get(), this)) {
         this.sink.emit(first, second);
      }
   }
}

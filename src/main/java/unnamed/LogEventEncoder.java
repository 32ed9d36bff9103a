/*
 * Writes a log event record as three named fields through the encoder context it is given. The
 * field descriptors are built once, in the static initializer. They carry ProtobufTag annotations
 * built from 1, 2 and 3, and the single INSTANCE shares them.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ErrorHandler {
   public static final LogEventEncoder INSTANCE = new LogEventEncoder();
   public static final FieldDescriptor logEventKeyField;
   public static final FieldDescriptor eventCountField;
   public static final FieldDescriptor inferenceDurationStatsField;

   static {
      // Each descriptor pairs a field name with a one-entry annotation map; changing a tag number
      // changes how that field is identified in the encoded output.
      HashMap keyAnnotations = MapUtils.singleEntryMap(ProtobufTag.class, new AnnotationBuilder(1));
      logEventKeyField = new FieldDescriptor("logEventKey", ProtoUtils.build(keyAnnotations));
      HashMap countAnnotations = MapUtils.singleEntryMap(ProtobufTag.class, new AnnotationBuilder(2));
      eventCountField = new FieldDescriptor("eventCount", ProtoUtils.build(countAnnotations));
      HashMap statsAnnotations = MapUtils.singleEntryMap(ProtobufTag.class, new AnnotationBuilder(3));
      inferenceDurationStatsField = new FieldDescriptor("inferenceDurationStats", ProtoUtils.build(statsAnnotations));
   }

   @Override
   public final void encode(Object object, Object dataEncoder) throws IOException {
      // Any object other than a LogEventRecord, or any encoder other than an ObjectEncoderContext,
      // fails here with ClassCastException; the fields are then added in tag order.
      LogEventRecord record = (LogEventRecord)object;
      ObjectEncoderContext encoder = (ObjectEncoderContext)dataEncoder;
      encoder.add(logEventKeyField, record.logEventKey);
      encoder.add(eventCountField, record.eventCount);
      encoder.add(inferenceDurationStatsField, record.inferenceDurationStats);
   }
}

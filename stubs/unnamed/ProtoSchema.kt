// Stands in for protobuf-lite's Schema under the name ProtoSchema: writes a message and knows its size.
package unnamed

interface ProtoSchema {
    fun writeTo(message: Any?, writer: Any?)
    fun getSerializedSize(message: Any?): Int
}

/** The message's encoded size under the schema (AbstractMessageLite.getSerializedSize(schema)). */
fun ProtoMessage.serializedSize(schema: ProtoSchema): Int = schema.getSerializedSize(this)

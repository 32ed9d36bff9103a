/*
 * Abstract base that adds nothing to SerializerBase; subclasses supply all behavior.
 */
package unnamed;

public abstract class BaseSerializer extends SerializerBase {}

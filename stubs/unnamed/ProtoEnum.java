package unnamed;

/** Stands in for firebase-encoders-proto's ProtoEnum: an enum written as its own number. */
public interface ProtoEnum {
    int getNumber();
}

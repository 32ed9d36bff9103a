/*
 * Immutable snapshot of one upload: its id, name, stage, percent, detail text and whether it can
 * be cancelled, with value equality. withPhase builds the copy used when only the stage changes.
 */
package unnamed;

public final class UploadItem {

    public final String id;
    public final String name;
    public final UploadStage phase;
    public final int percent;
    public final String detail;
    public final boolean cancellable;

    public UploadItem(
            String id,
            String name,
            UploadStage phase,
            int percent,
            String detail,
            boolean cancellable) {

        // phase and detail are null-checked through getClass(), but id and name are not. equals,
        // hashCode and toString still dereference id and name, so a null in either fails there
        // instead.
        phase.getClass();

        this.id = id;
        this.name = name;
        this.phase = phase;
        this.percent = percent;

        detail.getClass();
        this.detail = detail;

        this.cancellable = cancellable;
    }

    public static UploadItem withPhase(
            UploadItem previous,
            UploadStage updated) {

        // The copy always sets cancellable to false, so an item that was cancellable stops being
        // so once its stage changes.
        return new UploadItem(
                previous.id,
                previous.name,
                updated,
                previous.percent,
                previous.detail,
                false
        );
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (other instanceof UploadItem) {

            UploadItem source =
                    (UploadItem) other;

            // phase is compared by identity, so two distinct but equal stage objects count as
            // different.
            return id
                    .equals(source.id)

                    && name
                    .equals(source.name)

                    && phase == source.phase

                    && percent == source.percent

                    && Equality.areEqual(detail, source.detail)

                    && cancellable ==
                    source.cancellable;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // Fields are folded in the order id, name, phase, percent, detail, with multiplier 31
        // through Hasher. cancellable is added last without a further multiply.
        int hash = id.hashCode();

        hash = Hasher.hashString(31 * hash, 31, name);

        hash = (hash + phase.hashCode()) * 31;

        hash = Hasher.hashInt(percent, hash, 31);

        hash = Hasher.hashString(hash, 31, detail);

        return hash + Boolean.hashCode(cancellable);
    }

    @Override
    public final String toString() {

        StringBuilder append =
                Hasher.builderOf("UploadItem(id=", id, ", name=", name, ", phase=");

        append.append(phase);
        append.append(", percent=");
        append.append(percent);
        append.append(", detail=");
        append.append(detail);
        append.append(", cancellable=");
        append.append(cancellable);
        append.append(")");

        return append.toString();
    }
}

/*
 * Base for feed entries identified by a name and an int type, with each subclass reporting its own
 * view type.
 */
package adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedItem extends FeedItem {
    public static final Companion Companion = new Companion(null);

    public final String name;
    public final int type;

    public NamedItem(String name, int i) {
        this.name = name;
        this.type = i;
    }

    /**
     * If bit 2 of i2 is set, the type falls back to 0 and i is ignored.
     */
    public NamedItem(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i2 & 2) != 0 ? 0 : i);
    }

    public abstract int getViewType();

    public final int getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {}
    }
}

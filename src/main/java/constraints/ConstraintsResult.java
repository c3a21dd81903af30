/*
 * Constraint outcome types: a shared ConstraintsMet singleton, or ConstraintsNotMet carrying an
 * int reason code.
 */
package constraints;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConstraintsResult {

    public ConstraintsResult(DefaultConstructorMarker marker) {
        this();
    }

    public ConstraintsResult() {
    }

    public static final class ConstraintsMet extends ConstraintsResult {
        /**
         * ConstraintsMet does not override equals, so two of them compare equal only when they are
         * the same object.
         */
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();

        public ConstraintsMet() {
            super(null);
        }
    }

    public static final class ConstraintsNotMet extends ConstraintsResult {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            super(null);
            this.reason = reason;
        }

        public final int getReason() {
            return reason;
        }

        /**
         * Two results are equal when their reasons match, e.g. two separate ConstraintsNotMet(3)
         * objects are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ConstraintsNotMet)) return false;
            ConstraintsNotMet that = (ConstraintsNotMet) other;
            return reason == that.reason;
        }

        @Override
        public int hashCode() {
            // The hash depends only on reason, matching equals.
            return Integer.hashCode(reason);
        }

        @Override
        public String toString() {
            return "ConstraintsNotMet(reason=" + reason + ')';
        }
    }
}

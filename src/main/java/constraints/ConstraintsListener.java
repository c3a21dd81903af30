package constraints;

import app.work.WorkSpec;

public interface ConstraintsListener {
    /**
     * Receives the constraint outcome, met or not met, for a single WorkSpec.
     */
    void onConstraintsChanged(WorkSpec spec, ConstraintsResult result);
}

package app.notifications;

import java.util.List;

import ms.t_2;

public final class RemoteTopicsNonEmpty implements wq.q_2 {
    public static final RemoteTopicsNonEmpty INSTANCE = new RemoteTopicsNonEmpty();

    /**
     * Rejects empty lists so an empty table does not count as a topic result.
     */
    public final boolean isNotEmpty(List it) {
        t_2.f(it, "it");
        return !it.isEmpty();
    }

    @Override // wq.q_2
    public boolean test(Object obj) {
        return isNotEmpty((List) obj);
    }
}

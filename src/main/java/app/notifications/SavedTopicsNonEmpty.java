package app.notifications;

import java.util.List;

import ms.t_2;

public final class SavedTopicsNonEmpty implements wq.q_2 {
    public static final SavedTopicsNonEmpty INSTANCE = new SavedTopicsNonEmpty();

    /**
     * Rejects empty lists on the loadTopics path, as on the observed path.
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

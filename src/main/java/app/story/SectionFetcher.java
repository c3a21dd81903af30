/*
 * Turns a selected section id into the repository's observable for that section, so switchMap can
 * swap to it. apply casts its untyped input to String and delegates to fetchSection.
 */
package app.story;

import app.notifications.SectionRepository;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SectionFetcher implements Function {
    public final SectionRepository repository;

    public SectionFetcher(SectionRepository repository) {
        this.repository = repository;
    }

    public final ObservableSource fetchSection(String it) {
        SectionRepository repo = this.repository;
        // A null id fails here before the repository is asked.
        Intrinsics.checkNotNull(it);
        return repo.getSection(it);
    }

    @Override
    public Object apply(Object sectionId) {
        return this.fetchSection((String) sectionId);
    }
}

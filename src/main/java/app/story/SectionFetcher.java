package app.story;

import app.notifications.SectionRepository;

import ms.Intrinsics;

import tq.w_2;

import wq.Function;

/**
 * Maps a section id to its repository fetch; used with switchMap, so a newer id replaces a pending
 * fetch.
 */
public final class SectionFetcher implements Function {
    public final SectionRepository repository;

    public SectionFetcher(SectionRepository repository) {
        this.repository = repository;
    }

    public final w_2 fetchSection(String it) {
        SectionRepository repo = this.repository;
        // A null id fails here, before the repository is called.
        Intrinsics.checkNotNull(it);
        return repo.getSection(it);
    }

    @Override
    public Object apply(Object p1) {
        return this.fetchSection((String)p1);
    }
}

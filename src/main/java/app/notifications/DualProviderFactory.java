/*
 * Dagger factory that builds an AuthorRepository from two providers: the first supplies an
 * ArcAuthorRepository and the second an AuthorDao.
 */
package app.notifications;

import app.data.AuthorDao;

import news.data.ArcAuthorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualProviderFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DualProviderFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualProviderFactory create(Provider firstProvider, Provider secondProvider) {
        return new DualProviderFactory(firstProvider, secondProvider);
    }

    public static AuthorRepository newInstance(ArcAuthorRepository arcAuthorRepository, AuthorDao authorDao) {
        return new AuthorRepository(arcAuthorRepository, authorDao);
    }

    @Override // Provider
    public AuthorRepository get() {
        // Both providers are queried on every call and a new repository is built each time; if the
        // providers were swapped in the constructor, the casts here would fail.
        return newInstance((ArcAuthorRepository) this.firstProvider.get(), (AuthorDao) this.secondProvider.get());
    }
}

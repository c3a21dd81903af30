/*
 * Dagger factory that pulls a CommentCountRepository from its single provider on each get and
 * wraps it in a new CommentRepository.
 */
package app.notifications;

import news.data.CommentCountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory {
    public final Provider provider;

    public SingleProviderFactory(Provider provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(Provider provider) {
        return new SingleProviderFactory(provider);
    }

    /**
     * Static builder used by get, which can also be called directly when the dependency is already
     * available.
     */
    public static CommentRepository newInstance(CommentCountRepository commentCountRepository) {
        return new CommentRepository(commentCountRepository);
    }

    @Override // Provider
    public CommentRepository get() {
        return newInstance((CommentCountRepository) this.provider.get());
    }
}

package app.notifications;

import gq.Factory;
import gq.Provider;

import news.data.CommentCountRepository;

/**
 * Builds a CommentRepository from the provider's CommentCountRepository, making a new instance on
 * every get.
 */
public final class SingleProviderFactory implements Factory {
    public final Provider provider;

    public SingleProviderFactory(Provider provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(Provider provider) {
        return new SingleProviderFactory(provider);
    }

    public static CommentRepository newInstance(CommentCountRepository commentCountRepository) {
        return new CommentRepository(commentCountRepository);
    }

    @Override // gq.Provider
    public CommentRepository get() {
        return newInstance((CommentCountRepository) this.provider.get());
    }
}

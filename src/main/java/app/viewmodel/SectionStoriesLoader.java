/*
 * Builds a stream that turns the repository's section lists into loads of the first section's
 * featured stories. Lists are debounced for five seconds, so a burst of emissions produces one
 * load, and each surviving list is flatMapped through FeaturedSectionMapper. A list that is empty,
 * or whose first section lacks a featured name or URL, yields a single result with an empty feed
 * instead of a load.
 */
package app.viewmodel;

import app.article.ArticleSource;
import app.article.Section;
import app.article.StoryFeed;
import com.gallaro.model.StoryInput;

import app.notifications.NotificationsResult;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

public final class SectionStoriesLoader {
    public final Observable stream;

    public SectionStoriesLoader(SectionRepository sectionRepository, StoryRepository storyRepository) {
        Intrinsics.checkNotNullParameter(sectionRepository, "sectionRepository");
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Observable sections = sectionRepository.getSections(true).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(sections, "subscribeOn(...)");
        // Example: lists arriving at 0 s and 3 s produce one emission, of the second list, at 8 s;
        // the first list is never mapped.
        Observable debounce = sections.debounce(5000L, TimeUnit.MILLISECONDS);
        // flatMap keeps earlier loads running, so overlapping loads can each emit, in any order.
        Observable subscribeOn = debounce.flatMap(new FeaturedSectionMapper(storyRepository)).observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
        this.stream = subscribeOn;
    }

    public final Observable getStream() {
        return this.stream;
    }

    public static final class FeaturedSectionMapper implements Function {
        public final StoryRepository storyRepository;

        public FeaturedSectionMapper(StoryRepository storyRepository2) {
            this.storyRepository = storyRepository2;
        }

        /**
         * Only the first section is read; any other sections in the list are ignored.
         */
        public final ObservableSource mapSections(List sections) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            if (!sections.isEmpty()) {
                String key = ((Section) CollectionsKt.first(sections)).getKey();
                String metaValue = ((Section) CollectionsKt.first(sections)).getSubsectionName("featured");
                String firstStoryKeyId = ((Section) CollectionsKt.first(sections)).getSubsectionUrl("featured");
                List blockStoryKeyIds = ((Section) CollectionsKt.first(sections)).getSubsectionStories("featured");
                // A missing featured name or URL becomes a null list rather than a one-element
                // list; the featured story list is passed as returned.
                List sectionKeys = StoryRepository.SectionInfo.Companion.buildSectionInfos(CollectionsKt.listOf(key), metaValue != null ? CollectionsKt.listOf(metaValue) : null, firstStoryKeyId != null ? CollectionsKt.listOf(firstStoryKeyId) : null, blockStoryKeyIds);
                // Loading needs both the featured name and the URL; with either one missing,
                // control falls through to the empty result.
                if (metaValue != null && firstStoryKeyId != null) {
                    StoryRepository repository = this.storyRepository;
                    return repository.loadStoriesFromSource(true, sectionKeys, "featured", StoryInput.SourceType.API, repository.getCacheExpiryDate(true), null, null, null);
                }
            }
            // Subscribers get a value instead of silence: an empty feed marked as coming from the
            // API.
            return Observable.just(new NotificationsResult(false, null, new StoryFeed(CollectionsKt.emptyList(), StoryFeed.Source.API, null, true), false, 8, null));
        }

        @Override
        public Object apply(Object t) {
            return mapSections((List) t);
        }
    }
}

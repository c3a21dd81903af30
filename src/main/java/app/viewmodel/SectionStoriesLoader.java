package app.viewmodel;

import app.article.ArticleSource;
import app.article.Section;
import app.article.StoryFeed;

import app.notifications.NotificationsResult;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import tq.w_2;

import wq.o_2;

import xr.d0_2;
import xr.s_2;
import xr.t_2;

/**
 * Exposes a stream that loads featured stories for the section list once that list stops changing.
 */
public final class SectionStoriesLoader {
    public final tq.r_2 stream;

    public SectionStoriesLoader(SectionRepository sectionRepository, StoryRepository storyRepository) {
        Intrinsics.checkNotNullParameter(sectionRepository, "sectionRepository");
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        tq.r_2 sections = SectionRepository.getSections$default(sectionRepository, false, 1, null).observeOn(sr.a_2.b()).subscribeOn(sq.b_2.e());
        Intrinsics.checkNotNullExpressionValue(sections, "subscribeOn(...)");
        // A section list is mapped only after 5000 ms pass with no newer list. Quicker successive
        // lists collapse into the last one.
        tq.r_2 debounce = sections.debounce(5000L, TimeUnit.MILLISECONDS);
        tq.r_2 subscribeOn = debounce.flatMap(new FeaturedSectionMapper(storyRepository)).observeOn(sr.a_2.b()).subscribeOn(sq.b_2.e());
        this.stream = subscribeOn;
    }

    public final tq.r_2 getStream() {
        return this.stream;
    }

    public static final class FeaturedSectionMapper implements o_2 {
        public final StoryRepository storyRepository;

        public FeaturedSectionMapper(StoryRepository storyRepository2) {
            this.storyRepository = storyRepository2;
        }

        public final w_2 mapSections(List sections) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            // An empty list, or a section missing either the featured meta value or the first
            // story key, yields a failed result holding an empty API feed. The stream gets a value
            // instead of an error and keeps going.
            if (!sections.isEmpty()) {
                String key = ((Section) d0_2.g0(sections)).getKey();
                String metaValue = ((Section) d0_2.g0(sections)).getMetaValue("featured");
                String firstStoryKeyId = ((Section) d0_2.g0(sections)).getFirstStoryKeyId("featured");
                List blockStoryKeyIds = ((Section) d0_2.g0(sections)).getBlockStoryKeyIds("featured");
                // Keys are built before the check but are used only when both metaValue and
                // firstStoryKeyId are present. A missing value is passed as null, not as a
                // one-element list.
                List sectionKeys = StoryRepository.SectionInfo.Companion.buildKeys(s_2.e(key), metaValue != null ? s_2.e(metaValue) : null, firstStoryKeyId != null ? s_2.e(firstStoryKeyId) : null, blockStoryKeyIds);
                if (metaValue != null && firstStoryKeyId != null) {
                    StoryRepository repository = this.storyRepository;
                    return StoryRepository.loadStoriesFromSource$default(repository, true, sectionKeys, "featured", ArticleSource.SourceType.API, repository.getCacheExpiryDate(true), null, null, null, 224, null);
                }
            }
            return tq.r_2.just(new NotificationsResult(false, null, new StoryFeed(t_2.k(), StoryFeed.Source.API, null, false, 12, null), false, 8, null));
        }

        @Override
        public Object apply(Object t) {
            return mapSections((List) t);
        }
    }
}

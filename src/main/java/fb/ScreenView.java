/*
 * Keeps metadata for one screen view in public mutable fields: template, posting and publish
 * dates, section names and ids, tags, content and screen identifiers, and authors. It turns these
 * into derived strings on demand: colon-joined keywords, a section slug, a sanitized article
 * title, a URL path and colon-joined section paths. The derived getters read the fields on every
 * call and cache nothing, so any setter call shows up in the next result. Section and tag text
 * goes through SlugUtil.toSlug before it is joined. Only the sixteen constructor fields take part
 * in equals, hashCode and toString.
 */
package fb;

import android.net.Uri;

import app.links.SlugUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Fields are public and also have setters, so callers may write either way; no value is checked
 * when it is stored, and all checks such as blankness happen in the derived getters.
 */
public final class ScreenView {
    public String template;
    public Date timePosted;
    public Date published;
    public String contentSection;
    public String parentSection;
    /**
     * A single string of section names separated by "|"; getKeywords splits it and drops blank
     * parts.
     */
    public String childSections;
    /**
     * When non-null this alone decides getSlug, so contentSection and parentSection are then
     * ignored.
     */
    public String sectionSlug;
    public List sectionIds;
    public List sectionNames;
    /**
     * When non-null, getKeywords uses only these tags, so an empty list gives an empty keyword
     * string rather than the section fallback.
     */
    public List tags;
    public String contentId;
    public String contentType;
    /**
     * May hold a full http(s) URL or a bare path; getScreenPath reduces a URL to its path.
     */
    public String screenId;
    public String screenTitle;
    public List authorNames;
    public List authorIds;
    // Story fields the story screen sets as well.
    public String deck;
    /**
     * deck, byline and imageCount are not constructor parameters and are left out of equals,
     * hashCode and toString, so two views that differ only in them compare equal.
     */
    public String byline;
    public int imageCount;

    /**
     * Stores each argument in the field of the same position as given, so the lists are shared
     * with the caller and later changes to them show up here; deck and byline start null and
     * imageCount 0.
     */
    public ScreenView(String str, Date date, Date date2, String str2, String str3, String str4, String str5, List list, List list2, List list3, String str6, String str7, String str8, String str9, List list4, List list5) {
        this.template = str;
        this.timePosted = date;
        this.published = date2;
        this.contentSection = str2;
        this.parentSection = str3;
        this.childSections = str4;
        this.sectionSlug = str5;
        this.sectionIds = list;
        this.sectionNames = list2;
        this.tags = list3;
        this.contentId = str6;
        this.contentType = str7;
        this.screenId = str8;
        this.screenTitle = str9;
        this.authorNames = list4;
        this.authorIds = list5;
    }

    /**
     * Slugs one tag through SlugUtil.toSlug; getKeywords applies it to every tag before joining.
     */
    public static final CharSequence formatTag(String str) {
        return SlugUtil.toSlug(str);
    }

    public final void setSectionNames(List list) {
        this.sectionNames = list;
    }

    public final void setSectionSlug(String str) {
        this.sectionSlug = str;
    }

    public final void setTags(List list) {
        // Overloaded with the String form at the end of the class; passing null here makes
        // getKeywords fall back to the sections.
        this.tags = list;
    }

    public final void setTemplate(String str) {
        this.template = str;
    }

    public final void setTimePosted(Date date) {
        this.timePosted = date;
    }

    /**
     * Joins the tags with ":"; without tags, joins the non-blank content, parent and
     * "|"-separated child sections instead.
     */
    public final String getKeywords() {
        Object obj;
        // A non-null tags list wins outright: limit -1 joins every element, and an empty list
        // gives "", which is non-null and is returned, so the section fallback runs only when tags
        // is null.
        if (this.tags != null) {
            obj = CollectionsKt.joinToString(this.tags, ":", "", "", -1, "...", tag -> formatTag((String) tag));
        } else {
            obj = null;
        }
        if (obj != null) {
            return (String) obj;
        }
        // The LinkedHashSet keeps first-seen order and drops exact duplicates, so a contentSection
        // equal to parentSection appears once; duplicates are removed before slugging, so two raw
        // names that slug alike both stay.
        Set linkedHashSet = new LinkedHashSet();
        String str = this.contentSection;
        String str2 = null;
        if (!(str == null || StringsKt.isBlank(str))) {
            linkedHashSet.add(this.contentSection);
        }
        String str3 = this.parentSection;
        if (!(str3 == null || StringsKt.isBlank(str3))) {
            linkedHashSet.add(this.parentSection);
        }
        String str4 = this.childSections;
        if (!(str4 == null || StringsKt.isBlank(str4))) {
            // Split on a literal "|" with no limit; parts are not trimmed, only blank ones are
            // dropped, so "Local||Sports| " gives Local and Sports.
            Iterable iterable = (Iterable) StringsKt.split(this.childSections, new String[]{"|"}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            // union keeps the set's order and appends child parts not already present; the mutable
            // copy keeps that order for the slug pass.
            linkedHashSet = CollectionsKt.union(linkedHashSet, (Iterable) arrayList);
            if (linkedHashSet != null) {
                linkedHashSet = CollectionsKt.toMutableSet(linkedHashSet);
            } else {
                linkedHashSet = null;
            }
        }
        List list = null;
        if (linkedHashSet != null) {
            Iterable iterable2 = (Iterable) linkedHashSet;
            // Slugs each collected name in order; for example content "News", parent "News" and
            // children "Local|Sports" give three entries, for News, Local and Sports, joined with
            // ":".
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                arrayList2.add(SlugUtil.toSlug((String) it.next()));
            }
            list = arrayList2;
        }
        // With no usable section at all the result is null rather than an empty string.
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            str2 = CollectionsKt.joinToString(list, ":", "", "", -1, "...", null);
        }
        return str2;
    }

    public final List getAuthorIds() {
        return this.authorIds;
    }

    public final List getAuthorNames() {
        return this.authorNames;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getContentType() {
        return this.contentType;
    }

    /**
     * Compares the sixteen constructor fields one by one with null-safe equality and returns false
     * at the first difference; lists compare with their own equals, so element order matters.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenView)) {
            return false;
        }
        ScreenView screenView = (ScreenView) obj;
        if (!Intrinsics.areEqual(this.template, screenView.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timePosted, screenView.timePosted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.published, screenView.published)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentSection, screenView.contentSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentSection, screenView.parentSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childSections, screenView.childSections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionSlug, screenView.sectionSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionIds, screenView.sectionIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionNames, screenView.sectionNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, screenView.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentId, screenView.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, screenView.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenId, screenView.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, screenView.screenTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorNames, screenView.authorNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorIds, screenView.authorIds)) {
            return false;
        }
        return true;
    }

    public final Date getPublished() {
        return this.published;
    }

    public final String getScreenId() {
        return this.screenId;
    }

    public final String getScreenTitle() {
        return this.screenTitle;
    }

    /**
     * Folds the same sixteen fields as equals with the multiply-by-31 scheme, counting null as 0;
     * it must keep the same field set as equals, and int overflow simply wraps.
     */
    public int hashCode() {
        String str = this.template;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Date date = this.timePosted;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        Date date2 = this.published;
        int hashCode3 = (hashCode2 + (date2 == null ? 0 : date2.hashCode())) * 31;
        String str2 = this.contentSection;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.parentSection;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.childSections;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sectionSlug;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List list = this.sectionIds;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.sectionNames;
        int hashCode9 = (hashCode8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.tags;
        int hashCode10 = (hashCode9 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str6 = this.contentId;
        int hashCode11 = (hashCode10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.contentType;
        int hashCode12 = (hashCode11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.screenId;
        int hashCode13 = (hashCode12 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.screenTitle;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        List list4 = this.authorNames;
        int hashCode15 = (hashCode14 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.authorIds;
        if (list5 != null) {
            i = list5.hashCode();
        }
        return hashCode15 + i;
    }

    public final List getSectionNames() {
        return this.sectionNames;
    }

    public final String getTemplate() {
        return this.template;
    }

    public final Date getTimePosted() {
        return this.timePosted;
    }

    /** For articles, the lower-cased title with everything but letters, digits and spaces removed. */
    public final String getSanitizedTitle() {
        // Only an exact, case-sensitive "article" content type gets a title; any other type,
        // including null, yields null.
        if (!Intrinsics.areEqual(this.contentType, "article")) {
            return null;
        }
        String str2 = this.screenTitle;
        if (str2 == null) {
            return null;
        }
        // Locale.ROOT keeps lower-casing independent of the device language. The regex keeps only
        // ASCII letters, digits and spaces, so accented letters vanish and removed punctuation can
        // leave double spaces: "Rock & Roll!" becomes "rock  roll".
        String str = str2.toLowerCase(Locale.ROOT);
        return new Regex("[^a-zA-Z0-9 ]").replace(str, "");
    }

    public final String getSlug() {
        String str;
        // A non-null sectionSlug decides the result on its own, even when that result is null; the
        // content and parent sections are consulted only when it is null.
        String str2 = this.sectionSlug;
        String str3 = null;
        if (str2 != null) {
            // "/a/b" becomes "a-b"
            String N = StringsKt.replace(str2, "/", "-", false);
            // The first character is dropped whatever it is, so the value is expected to start
            // with "/"; "/" alone becomes "-" of length 1, and it gives null, as an empty slug
            // does.
            if (N.length() > 1) {
                str3 = N.substring(1);
            }
            return str3;
        }
        // Otherwise a non-blank contentSection is slugged; failing that, a non-blank parentSection
        // is slugged; with both blank or null the slug is null.
        String str4 = this.contentSection;
        if (str4 == null || StringsKt.isBlank(str4)) {
            String str5 = this.parentSection;
            if (str5 == null || StringsKt.isBlank(str5)) {
                str = null;
            } else {
                str = null;
                String str6 = this.parentSection;
                if (str6 != null) {
                    str = SlugUtil.toSlug(str6);
                }
            }
            return str;
        }
        if (this.contentSection != null) {
            return SlugUtil.toSlug(this.contentSection);
        }
        return null;
    }

    /** The path of the screen id when it is an http(s) URL, otherwise the id itself. */
    public final String getScreenPath() {
        String str3 = this.screenId;
        // The check is a case-sensitive substring match for "http", so both http and https ids are
        // parsed, and Uri.getPath drops scheme, host, query and fragment; other ids are returned
        // unchanged, and null stays null.
        if (str3 != null && StringsKt.contains(str3, "http", false)) {
            return Uri.parse(this.screenId).getPath();
        }
        return this.screenId;
    }

    public final String getSectionPaths() {
        List list = this.sectionIds;
        // Null and empty lists both give null, never an empty string.
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return null;
        }
        List list2 = this.sectionIds;
        Iterable iterable = (Iterable) list2;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each id has "/" turned into "-" and its first character cut, so ids must be
            // non-empty strings, since an empty id makes substring(1) throw; for example
            // "/news/local" and "/sports" join to "news-local:sports".
            String substring = StringsKt.replace((String) it.next(), "/", "-", false).substring(1);
            arrayList.add(substring);
        }
        return CollectionsKt.joinToString((Iterable) arrayList, ":", "", "", -1, "...", null);
    }

    public final void setAuthorIds(List list) {
        this.authorIds = list;
    }

    public final void setAuthorNames(List list) {
        this.authorNames = list;
    }

    public final void setChildSections(String str) {
        this.childSections = str;
    }

    public final void setContentId(String str) {
        this.contentId = str;
    }

    public final void setContentSection(String str) {
        this.contentSection = str;
    }

    public final void setContentType(String str) {
        this.contentType = str;
    }

    public String toString() {
        return "ScreenView(template=" + this.template + ", timePosted=" + this.timePosted + ", published=" + this.published + ", contentSection=" + this.contentSection + ", parentSection=" + this.parentSection + ", childSections=" + this.childSections + ", sectionSlug=" + this.sectionSlug + ", sectionIds=" + this.sectionIds + ", sectionNames=" + this.sectionNames + ", tags=" + this.tags + ", contentId=" + this.contentId + ", contentType=" + this.contentType + ", screenId=" + this.screenId + ", screenTitle=" + this.screenTitle + ", authorNames=" + this.authorNames + ", authorIds=" + this.authorIds + ")";
    }

    public final void setParentSection(String str) {
        this.parentSection = str;
    }

    public final void setPublished(Date date) {
        this.published = date;
    }

    public final void setScreenId(String str) {
        this.screenId = str;
    }

    public final void setScreenTitle(String str) {
        this.screenTitle = str;
    }

    public final void setSectionIds(List list) {
        this.sectionIds = list;
    }

    /**
     * Default-argument form: each set bit of the mask replaces the matching parameter with null,
     * in declaration order from bit 0 for template to bit 15 for authorIds; for example a mask of
     * 4097 (1 + 4096) nulls template and screenId whatever was passed.
     */
    public /* synthetic */ ScreenView(String str, Date date, Date date2, String str2, String str3, String str4, String str5, List list, List list2, List list3, String str6, String str7, String str8, String str9, List list4, List list5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : date, (i & 4) != 0 ? null : date2, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : str5, (i & 128) != 0 ? null : list, (i & 256) != 0 ? null : list2, (i & 512) != 0 ? null : list3, (i & 1024) != 0 ? null : str6, (i & 2048) != 0 ? null : str7, (i & 4096) != 0 ? null : str8, (i & 8192) != 0 ? null : str9, (i & 16384) != 0 ? null : list4, (i & 32768) != 0 ? null : list5);
    }

    // Setters the story list screen names.
    public final void setPageType(String pageType) {
        // Writes template, the same field setTemplate writes, so whichever runs last wins;
        // setSection, setPath and setPageName likewise share contentSection, screenId and
        // screenTitle with their plain setters.
        this.template = pageType;
    }

    public final void setSection(String section) {
        this.contentSection = section;
    }

    public final void setPath(String path) {
        // Because this sets screenId, a full URL passed here is reduced to its path by
        // getScreenPath.
        this.screenId = path;
    }

    public final void setPageName(String pageName) {
        this.screenTitle = pageName;
    }

    /** Tags joined with "|"; null clears them. */
    public final void setTags(String tags) {
        // String.split takes a regex, hence the escaped pipe, and drops trailing empty parts:
        // "a|b|" gives [a, b], "|a" keeps a leading empty tag, and "" gives one empty tag, which
        // still stops getKeywords from falling back. Arrays.asList returns a fixed-size list, so
        // adding to or removing from it throws UnsupportedOperationException.
        this.tags = tags == null ? null : java.util.Arrays.asList(tags.split("\\|"));
    }
}

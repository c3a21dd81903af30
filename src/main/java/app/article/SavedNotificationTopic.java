/*
 * Mutable record of one notification topic. Its non-null slug and its hidden flag are fixed, while
 * name, description, enabled, setByUser and sort change through setters. equals and hashCode cover
 * all seven fields, including the mutable ones, so a setter that changes a value also changes the
 * instance's hash.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class SavedNotificationTopic {
    public String description;
    public boolean enabled;
    public final boolean hidden;
    public String name;
    /**
     * The only constructor argument checked for null; every other reference field may start out
     * null.
     */
    public final String notificationTopicSlug;
    public boolean setByUser;
    /**
     * Boxed so a topic can have no sort position; null sorts equal each other and hash to 0.
     */
    public Integer sort;

    public SavedNotificationTopic(String notificationTopicSlug, String name, String description, boolean enabled, boolean setByUser, boolean hidden, Integer sort) {
        Intrinsics.checkNotNullParameter(notificationTopicSlug, "notificationTopicSlug");
        this.notificationTopicSlug = notificationTopicSlug;
        this.name = name;
        this.description = description;
        this.enabled = enabled;
        this.setByUser = setByUser;
        this.hidden = hidden;
        this.sort = sort;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNotificationTopicSlug() {
        return this.notificationTopicSlug;
    }

    public final boolean getSetByUser() {
        return this.setByUser;
    }

    public final Integer getSort() {
        return this.sort;
    }

    /**
     * Assigns with no check, so description can be set back to null.
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SavedNotificationTopic)) {
            return false;
        }
        // Equality includes the mutable fields, so two topics with the same slug become unequal
        // once their enabled or sort values diverge.
        SavedNotificationTopic that = (SavedNotificationTopic) other;
        if (!Intrinsics.areEqual(this.notificationTopicSlug, that.notificationTopicSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.setByUser != that.setByUser) {
            return false;
        }
        if (this.hidden != that.hidden) {
            return false;
        }
        return Intrinsics.areEqual(this.sort, that.sort);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * setByUser is independent of enabled; nothing here updates one when the other changes.
     */
    public final void setSetByUser(boolean setByUser) {
        this.setByUser = setByUser;
    }

    public final void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public int hashCode() {
        // The fold order matches equals. Two topics differing only in enabled have hashes exactly
        // 6 × 31³ = 178746 apart, because enabled is followed by three more multiplies. Because
        // setters move the hash, an instance used in a HashSet or as a HashMap key must be removed
        // before changing it and re-added afterward.
        int result = this.notificationTopicSlug.hashCode();
        String name = this.name;
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        String description = this.description;
        result = (result * 31) + (description == null ? 0 : description.hashCode());
        result = (result * 31) + Boolean.hashCode(this.enabled);
        result = (result * 31) + Boolean.hashCode(this.setByUser);
        result = (result * 31) + Boolean.hashCode(this.hidden);
        Integer sort = this.sort;
        return (result * 31) + (sort != null ? sort.hashCode() : 0);
    }

    @Override
    public String toString() {
        String notificationTopicSlug = this.notificationTopicSlug;
        String name = this.name;
        String description = this.description;
        boolean enabled = this.enabled;
        boolean setByUser = this.setByUser;
        boolean hidden = this.hidden;
        Integer sort = this.sort;
        return new StringBuilder("SavedNotificationTopic(notificationTopicSlug=").append(notificationTopicSlug).append(", name=").append(name).append(", description=").append(description).append(", enabled=").append(enabled).append(", setByUser=").append(setByUser).append(", hidden=").append(hidden).append(", sort=").append(sort).append(")").toString();
    }
}

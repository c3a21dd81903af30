/*
 * Immutable holder for an asset uid and its credit text. @Keep stops code shrinking from removing
 * or renaming the class and its members.
 */
package com.gallaro.api.model;

import androidx.annotation.Keep;

@Keep
public final class Asset {
    private final String uid;
    private final TextContainer credit;

    public Asset(String uid, TextContainer credit) {
        this.uid = uid;
        this.credit = credit;
    }

    public final String getUid() {
        return uid;
    }

    public final TextContainer getCredit() {
        return credit;
    }
}

/*
 * Immutable holder for a body element's alignment string, kept intact through code shrinking by
 * @Keep.
 */
package com.gallaro.api.model;

import androidx.annotation.Keep;

@Keep
public final class EntryBodyPlacement {
    private final String alignment;

    public EntryBodyPlacement(String alignment) {
        this.alignment = alignment;
    }

    public final String getAlignment() {
        return alignment;
    }
}

/*
 * Immutable holder whose body is itself a list of body components, so a sidebar can nest the same
 * component types.
 */
package com.gallaro.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class EntryBodySidebar {
    private final List<EntryBodyComponent> body;

    public EntryBodySidebar(List<EntryBodyComponent> body) {
        this.body = body;
    }

    public final List<EntryBodyComponent> getBody() {
        return body;
    }
}

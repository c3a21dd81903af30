package com.gallaro.android;

/**
 * Binding variable ids. The bindings use numeric ids directly; only _all, the id that stands for
 * every property, is named.
 */
public class BR {
    public static final int _all = 0;
}

/*
 * Declares an empty public class with no fields or methods, suppressing unused warnings.
 */
package com.gallaro;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

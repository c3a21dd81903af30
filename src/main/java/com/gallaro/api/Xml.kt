package com.gallaro.api

/**
 * Marks a service call whose response is XML: AnnotatedConverterFactory then reads it with the XML
 * converter instead of the JSON one.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Xml

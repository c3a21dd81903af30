/*
 * Chooses, per Retrofit call, how a response body is decoded: calls whose annotations include Xml
 * go to the XML delegate, and all others go to the JSON delegate. Both delegates can be injected
 * and otherwise default to Moshi and SimpleXML factories built here.
 */
package com.gallaro.api

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

class AnnotatedConverterFactory
/**
 * Provide JSON and XML Converter factories.
 */
(val moshi: Moshi, val json: Converter.Factory = MoshiConverterFactory.create(moshi), val xml: Converter.Factory = SimpleXmlConverterFactory.create()) : Converter.Factory() {

    /**
     * Uses the XML converter for calls annotated with [Xml], the JSON converter otherwise.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *> {
        for (annotation in annotations) {
            // Matching is by exact annotation class, and the first match returns at once.
            if (annotation.annotationClass == Xml::class) {
                return xml.responseBodyConverter(type, annotations, retrofit)!!
            }
        }

        return json.responseBodyConverter(type, annotations, retrofit)!!
    }
}

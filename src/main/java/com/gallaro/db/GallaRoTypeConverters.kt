/*
 * Room type converters that store Date values as epoch milliseconds, and Image and Author values,
 * single or in lists, as JSON text through an injected Moshi. Each type has an encode and decode
 * pair. Null passes through both ways, and decoding swallows parse errors and returns null, so a
 * malformed column reads as null instead of failing the query. The app component fills in Moshi at
 * construction, so it has to exist before Room builds this class.
 */
package com.gallaro.db

import androidx.room.TypeConverter
import com.gallaro.GallaRoApp
import com.gallaro.model.Author
import com.gallaro.model.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date
import javax.inject.Inject

class GallaRoTypeConverters {
    @Inject
    lateinit var moshi: Moshi

    init {
        // If GallaRoApp.appComponent is still null here, moshi stays uninitialized and the first
        // JSON conversion throws UninitializedPropertyAccessException; the Date converters never
        // touch it.
        GallaRoApp.appComponent?.inject(this)
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // Example: 0L becomes the Date at the Unix epoch, and dateToTimestamp turns that Date back
        // into 0L.
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromImageList(images: List<Image>?): String? {
        if (images == null)
            return null

        // Builds the runtime type List<Image> so Moshi hands back a list adapter for Image
        // elements; a bare List class would lose the element type.
        val listType = Types.newParameterizedType(List::class.java, Image::class.java)
        val jsonAdapter: JsonAdapter<List<Image>> = moshi.adapter(listType)
        return jsonAdapter.toJson(images)
    }

    @TypeConverter
    fun toImageList(imagesString: String?): List<Image>? {
        if (imagesString == null)
            return null

        val listType = Types.newParameterizedType(List::class.java, Image::class.java)
        val jsonAdapter: JsonAdapter<List<Image>> = moshi.adapter(listType)
        // Any exception from fromJson, such as malformed or mismatched JSON, yields null instead
        // of reaching Room's read.
        return try {
            jsonAdapter.fromJson(imagesString)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromAuthorList(authors: List<Author>?): String? {
        if (authors == null)
            return null

        val listType = Types.newParameterizedType(List::class.java, Author::class.java)
        val jsonAdapter: JsonAdapter<List<Author>> = moshi.adapter(listType)
        return jsonAdapter.toJson(authors)
    }

    @TypeConverter
    fun toAuthorList(authorsString: String?): List<Author>? {
        if (authorsString == null)
            return null

        val listType = Types.newParameterizedType(List::class.java, Author::class.java)
        val jsonAdapter: JsonAdapter<List<Author>> = moshi.adapter(listType)
        return try {
            jsonAdapter.fromJson(authorsString)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromAuthor(author: Author?): String? {
        if (author == null)
            return null

        val jsonAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java)
        return jsonAdapter.toJson(author)
    }

    @TypeConverter
    fun toAuthor(authorString: String?): Author? {
        if (authorString == null)
            return null

        val jsonAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java)
        return try {
            jsonAdapter.fromJson(authorString)
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromImage(image: Image?): String? {
        if (image == null)
            return null

        val jsonAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java)
        return jsonAdapter.toJson(image)
    }

    @TypeConverter
    fun toImage(imageString: String?): Image? {
        if (imageString == null)
            return null

        val jsonAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java)
        return try {
            jsonAdapter.fromJson(imageString)
        } catch (e: Exception) {
            null
        }
    }
}

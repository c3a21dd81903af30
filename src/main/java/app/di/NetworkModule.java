/*
 * Assembles the HTTP stack in layers. A logging interceptor feeds one OkHttpClient, and several
 * Retrofit instances wrap that client, each with its own base URL, Gson date handling and, in some
 * cases, an RxJava3 call adapter. Each service method then turns a Retrofit into an interface
 * proxy with retrofit.create. No method keeps state, so every call builds new objects. parseDate
 * backs the Date deserializer of provideDeseretApiRetrofit.
 */
package app.di;

import com.gallaro.api.ArcService;
import com.gallaro.api.GallaRoService;
import com.gallaro.api.QuerylySearchService;
import com.gallaro.feature.liveupdates.data.api.UploadsService;
import com.gallaro.feature.piano.PianoService;

import app.rx.RxSchedulers;
import app.viewmodel.AppFonts;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import kotlin.collections.CollectionsKt;


import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
   /**
    * Single shared instance of the Companion class, which holds no state.
    */
   public static final NetworkModule.Companion Companion = new NetworkModule.Companion();

   public final ArcService provideArcService(Retrofit retrofit) {
      ArcService service = retrofit.create(ArcService.class);
      return service;
   }

   /**
    * Same body as provideArcService. The host it reaches depends only on the Retrofit argument.
    */
   public final ArcService provideArcServiceAlt(Retrofit retrofit) {
      ArcService service = retrofit.create(ArcService.class);
      return service;
   }

   public final ArcService provideArcServiceTertiary(Retrofit retrofit) {
      ArcService service = retrofit.create(ArcService.class);
      return service;
   }

   /**
    * retrofit.create returns a proxy whose base URL, converter and call adapter all come from the
    * Retrofit passed in.
    */
   public final GallaRoService provideGallaRoService(Retrofit retrofit) {
      GallaRoService service = retrofit.create(GallaRoService.class);
      return service;
   }

   public final HttpLoggingInterceptor provideLoggingInterceptor() {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      // With level NONE the interceptor passes requests through without logging anything; changing
      // the level here turns on logging for every client built by provideHttpClient.
      interceptor.level(HttpLoggingInterceptor.Level.NONE);
      return interceptor;
   }

   /**
    * Connect and read each time out after 10 seconds, so a stalled server fails a call instead of
    * blocking it. With a zero-size pool, a finished call's connection is not reused by later
    * calls.
    */
   public final OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor) {
      // The connection pool keeps no idle connections.
      OkHttpClient client = (new OkHttpClient.Builder()).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).connectionPool(new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS)).build();
      // The setting gallaro.server (a system property such as http://127.0.0.1:8765) sends every
      // request, whatever its host, to that server instead; runs and tests point it at this machine.
      String server = System.getProperty("gallaro.server");
      // Without the property, the client is returned as built, with only the logging interceptor.
      if (server != null) {
         // HttpUrl.get throws IllegalArgumentException when the value is not a well-formed http or
         // https URL, so a bad setting makes client creation fail.
         HttpUrl target = HttpUrl.get(server);
         // The rewrite swaps only the scheme, host and port and keeps the path and query. For
         // example, with the property pointing at a local server on port 8765, a request for
         // /v1/items on any remote host goes to /v1/items on that port over plain http. newBuilder
         // shares the pool and dispatcher with the first client, which this replaces. The
         // interceptor is added after the logging interceptor, so the logger sees the URL before
         // the rewrite.
         client = client.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
               .url(chain.request().url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
               .build())).build();
      }
      return client;
   }

   public final PianoService providePianoService(Retrofit retrofit) {
      PianoService service = retrofit.create(PianoService.class);
      return service;
   }

   public final QuerylySearchService provideQuerylySearchService(Retrofit retrofit) {
      QuerylySearchService service = retrofit.create(QuerylySearchService.class);
      return service;
   }

   /**
    * setDateFormat makes Gson use a pattern with milliseconds and a numeric zone offset for Date
    * fields. The RxJava3 adapter subscribes Rx-returning calls on RxSchedulers.getBackground(), so
    * their network work runs there.
    */
   public final Retrofit provideGallaRoRetrofit(OkHttpClient client) {
      Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
      Retrofit.Builder builder = new Retrofit.Builder();
      Retrofit retrofit = builder.baseUrl(AppFonts.Companion.getGallaRoBaseUrl(false)).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(RxSchedulers.getBackground())).client(client).build();
      return retrofit;
   }

   /**
    * Identical to provideGallaRoRetrofit except that the base URL flag is true.
    */
   public final Retrofit provideGallaRoRetrofitStaging(OkHttpClient client) {
      Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();
      Retrofit.Builder builder = new Retrofit.Builder();
      Retrofit retrofit = builder.baseUrl(AppFonts.Companion.getGallaRoBaseUrl(true)).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(RxSchedulers.getBackground())).client(client).build();
      return retrofit;
   }

   /**
    * No call adapter is added, so services on this Retrofit must use Retrofit's built-in return
    * types such as Call rather than RxJava types. Gson keeps its default Date handling.
    */
   public final Retrofit provideDeseretRetrofit(OkHttpClient client) {
      Gson gson = (new GsonBuilder()).create();
      Retrofit.Builder builder = new Retrofit.Builder();
      Retrofit retrofit = builder.baseUrl("https://www.news.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
      return retrofit;
   }

   public final Retrofit provideDeseretApiRetrofit(OkHttpClient client) {
      // Order matters, because the first pattern that parses is returned and
      // SimpleDateFormat.parse may stop before the end of the text. For example, a string with
      // milliseconds fails the seconds-then-offset pattern at the dot and falls through to the
      // .SSS forms.
      final List<String> formats = CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"});
      // The lambda captures this fixed list, so each Date field walks the same five patterns in
      // the same order.
      JsonDeserializer<Date> deserializer = (json, typeOfT, context) -> parseDate(formats, json, typeOfT, context);
      // Dates go through parseDate instead of one Gson pattern, so any of the five listed forms is
      // accepted.
      Gson gson = (new GsonBuilder()).registerTypeAdapter(Date.class, deserializer).create();
      Retrofit.Builder builder = new Retrofit.Builder();
      Retrofit retrofit = builder.baseUrl("https://www.news.example/api/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(RxSchedulers.getBackground())).client(client).build();
      return retrofit;
   }

   public final Retrofit provideUploadsRetrofit(OkHttpClient client) {
      // Uses a space-separated date pattern with no zone field and no Rx adapter, so services on
      // it return Call-style types.
      Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd HH:mm:ss").create();
      Retrofit.Builder builder = new Retrofit.Builder();
      Retrofit retrofit = builder.baseUrl("https://uploads.news.example").addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
      return retrofit;
   }

   public final Retrofit provideGallaRoRetrofitPlain(OkHttpClient client) {
      Gson gson = (new GsonBuilder()).create();
      Retrofit.Builder builder = new Retrofit.Builder();
      // The base URL comes from AppFonts.Companion.getPlainBaseUrl(false). Like the other
      // adapter-less builders, services on it cannot return RxJava types.
      Retrofit retrofit = builder.baseUrl(AppFonts.Companion.getPlainBaseUrl(false)).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
      return retrofit;
   }

   public final Retrofit provideQuerylyRetrofit(OkHttpClient client) {
      Gson gson = (new GsonBuilder()).create();
      Retrofit.Builder builder = new Retrofit.Builder();
      // Default Gson plus the Rx adapter on the background scheduler; the base URL is fixed rather
      // than read from AppFonts.
      Retrofit retrofit = builder.baseUrl("https://api.queryly.com/").addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(RxSchedulers.getBackground())).client(client).build();
      return retrofit;
   }

   public final UploadsService provideUploadsService(Retrofit retrofit) {
      UploadsService service = retrofit.create(UploadsService.class);
      return service;
   }

   // Tries each pattern in order, strictly and in UTC; the first one that parses wins.
   public static final Date parseDate(List<String> formats, JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // getAsString turns a JSON number into its text, which then fails every pattern and ends in
      // the JsonParseException below.
      String dateString = json.getAsString();
      Iterator<String> iterator = formats.iterator();

      while(iterator.hasNext()) {
         String pattern = iterator.next();

         try {
            // A new SimpleDateFormat is made for each attempt because instances hold mutable parse
            // state and are not thread-safe; Locale.US keeps parsing independent of the device
            // locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
            // UTC matters only for patterns without the Z offset letter: a trailing literal Z, or
            // no zone at all, is read as UTC, while Z patterns take the offset from the text.
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            dateFormat.setTimeZone(timeZone);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them into the next year.
            dateFormat.setLenient(false);
            Date date = dateFormat.parse(dateString);
            return date;
         } catch (ParseException e) {
            // Falls through to the next pattern.
         }
      }

      // Reached only when every pattern fails, which also covers an empty list; the exception
      // propagates out of Gson's parsing of the response.
      throw new JsonParseException("Unparseable date: " + dateString);
   }

   /**
    * Has no fields or methods beyond its constructor.
    */
   public static final class Companion {
      public Companion() {
      }
   }
}

/*
 * Fetches the news section structure, story lists, single stories, obituaries and videos from a
 * JSON web API with AsyncHttpClient, and turns the replies into model lists delivered through the
 * handler interfaces declared here. The list calls first look in ApiCache's private files and call
 * the handler synchronously on a hit; on a miss they request over the network and, once the
 * reply's status is "success", cache the raw text and then parse it. The section structure falls
 * back to a bundled structure.json asset when the device is offline and nothing valid is cached.
 * The lastContext field is shared: getSections, getStories and getObits overwrite it, and the
 * asynchronous success callbacks use whatever it holds at that moment to write the cache.
 */
package com.gallaro.android.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.gallaro.android.app.Constants.ObitQueue;
import com.gallaro.android.app.Constants.StoryQueue;
import com.gallaro.android.helper.DeviceHelper;
import com.gallaro.android.model.Obit;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class to get api data, singleton
 */

public class DNRestClient {
    private static final boolean DEBUG = false;

    /**
     * Every endpoint is this prefix plus a relative path with no leading slash, so the trailing
     * slash here is what separates them.
     */
    private final String BASE_URL = "http://www.news.example/api/";

    private static final String TAG = "DNRestClient";

    /**
     * Guards lazy creation of the shared instance in getInstance.
     */
    static final Object sLock = new Object();

    static DNRestClient client;

    /**
     * The constructor is public, so instances other than the one getInstance returns can also be
     * created.
     */
    public DNRestClient(){
    }

    /**
     * Get the singleton instance
     * @return
     */
    public static DNRestClient getInstance(){
        // Every caller takes the lock before the null check, so concurrent first calls still get
        // one shared instance.
        synchronized(sLock){
            if(client == null){
                client = new DNRestClient();
            }
            return client;
        }
    }


    /**
     * onSuccess receives the flattened list built by parseSectionsResponse, including the two
     * fixed entries; onFailure carries no detail.
     */
    public interface DNRestClientSectionsResponseHandler {
        public void onSuccess(ArrayList<Section> sections);
        public void onFailure();
    };

    /**
     * Context from the most recent list request; callbacks that finish later write the cache with
     * this, not necessarily with the context of their own call.
     */
    private Context lastContext;

    public void getSections(final DNRestClientSectionsResponseHandler responseHandler, Context context){
        lastContext = context;

        // getStructureJson deletes the cached structure and returns null once it is 43200 seconds
        // (12 hours) old, so stale structure falls through to the network; on a hit it is read
        // twice and onSuccess runs on the calling thread.
        if(ApiCache.getStructureJson(context) != null){
            responseHandler.onSuccess(parseSectionsResponse(ApiCache.getStructureJson(context)));
        } else if(DeviceHelper.isOnline(context)){
            AsyncHttpClient client = new AsyncHttpClient();
            Header[] headers = { new BasicHeader("Accept", "application/json;v=4") };
            client.get(context, getAbsoluteUrl("structure"), headers, null, new AsyncHttpResponseHandler() {
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String response = new String(responseBody);
                    try {
                        // The status is checked before caching, so a reply without "success" or
                        // that fails to parse is never written to the cache.
                        if(!new JSONObject(response).getString("status").equalsIgnoreCase("success")){
                            responseHandler.onFailure();
                            return;
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "getSections JSON", e);
                        responseHandler.onFailure();
                        return;
                    }
                    ApiCache.putStructureJson(response, lastContext);
                    responseHandler.onSuccess(parseSectionsResponse(response));
                }
                public void onFailure(int statusCode, Header[] headers,
                        byte[] responseBody, Throwable error) {
                    responseHandler.onFailure();
                }
            });
        } else {
            // Offline with no valid cache, the bundled asset is used; if it cannot be read, an
            // empty string is parsed, which yields an empty list passed to onSuccess rather than
            // onFailure.
            responseHandler.onSuccess(parseSectionsResponse(getLocalStructureJSON(context)));
        }
    }

    /**
     * Synchronous and uses only the bundled asset, never the cache or the network.
     */
    public ArrayList<Section> getLocalSections(Context context){
        return parseSectionsResponse(getLocalStructureJSON(context));
    }

    /**
     * Lines are appended without separators, which JSON tolerates because line breaks only occur
     * as whitespace between tokens; on IOException an empty string is returned.
     */
    private String getLocalStructureJSON(Context context){
        String jsonStr = "";
        StringBuilder buf=new StringBuilder();
        InputStream json = null;
        try {
            json = context.getAssets().open("structure.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json));
            String str;
            while ((str=in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
            jsonStr = buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonStr;
    }

    /**
     * When the status is not "success" the loop is skipped but the sort, flattening and fixed
     * entries still run, giving a list of just Obituaries and National Edition; a JSONException
     * ends the method early, keeping only what was added before it.
     */
    private ArrayList<Section> parseSectionsResponse(String response){
        ArrayList<Section> returnSections = new ArrayList<Section>();

        try {
            JSONObject responseJson = new JSONObject(response);

            if(responseJson.getString("status").equalsIgnoreCase("success")){
                JSONObject sectionsJSON = responseJson.getJSONObject("data").getJSONObject("sections");
                Iterator<?> keys = sectionsJSON.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // Entries under "sections" that are not objects are skipped; the entry's key
                    // is passed to Section.createFromJSON along with its object.
                    if ( sectionsJSON.get(key) instanceof JSONObject ) {
                        JSONObject sectionJSON = sectionsJSON.getJSONObject(key);
                        Section section = Section.createFromJSON(sectionJSON, key);
                        returnSections.add(section);
                    }
                }
            }

            // Sorts ascending by rank: for ranks 3 and 1 the difference is 2, so the rank 1
            // section comes first.
            Collections.sort(returnSections, new Comparator<Section>(){
                public int compare(Section s1, Section s2) {
                    return s1.getRank() - s2.getRank();
                }
            });

            // Flattens one level: for [A with children a1, a2, then B] the result is [A, a1, a2,
            // B]; the children also remain inside A.
            ArrayList<Section> newSections = new ArrayList<Section>();
            for(Section section : returnSections){
                newSections.add(section);
                if(section.getSections() != null && section.getSections().size() > 0){
                    newSections.addAll(section.getSections());
                }
            }
            returnSections.clear();
            returnSections.addAll(newSections);

            //add obits section
            Section obitsSection = new Section();
            // These two entries are appended after sorting and flattening, so on a successful
            // parse they are always the last two items.
            obitsSection.setId("999");
            obitsSection.setName("Obituaries");
            obitsSection.setColor("#464646");
            obitsSection.setIconName(null);
            returnSections.add(obitsSection);

            //add "National Edition" section
            Section nationalSection = new Section();
            nationalSection.setId("1000");
            nationalSection.setName("National Edition");
            nationalSection.setColor("#464664");
            nationalSection.setIconName("icon_national.png");
            // Only this fixed entry gets a URL; the Obituaries entry has none.
            nationalSection.setUrl("http://national.news.example/");
            returnSections.add(nationalSection);
        } catch (JSONException ex) {
            Log.e(TAG, "getSections JSON", ex);
        }
        return returnSections;
    }


    public interface DNRestClientStoriesResponseHandler {
        public void onSuccess(ArrayList<Story> stories);
        public void onFailure();
    };

    /**
     * The cache key joins section id, the queue's string form, offset and count, e.g. section
     * "12", queue LATEST, offset 0, count 20 gives "stories.12.LATEST.0.20", and its from-date is
     * stored under "stories.12.LATEST_from".
     */
    public void getStories(Context context,
    		Section section,
    		StoryQueue queue,
    		Date fromDate,
    		int offset,
    		int count,
    		boolean refresh,
    		final DNRestClientStoriesResponseHandler responseHandler){

        lastContext = context;
    	RequestParams params = new RequestParams();
        try {
	        params.put("sections", section.getId());
	        // Queue values other than these three send no queue parameter.
	        if(queue == StoryQueue.FEATURED){
	        	params.put("queue", "featured");
	        }else if(queue == StoryQueue.LATEST){
	        	params.put("queue", "latest");
	        }else if(queue == StoryQueue.POPULAR){
	        	params.put("queue", "popular");
	        }
            SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd H:m:s", Locale.US);
            // A null fromDate makes format throw; the catch below logs it, and offset and count
            // are then not added either.
            params.put("from", sdf.format(fromDate));
			// A negative offset or count leaves that parameter out of the request, though it still
			// appears in the cache key.
			if(offset >= 0){
				params.put("offset", ""+offset);
			}
			if(count >= 0){
				params.put("count", ""+count);
			}
        } catch (Exception ex) {
            Log.e(TAG, "getStories", ex);
        }

        final String cacheKeyPre = "stories."+section.getId()+"."+queue;
        final String cacheKey = cacheKeyPre+"."+offset+"."+count;
        final String cacheFromDateKey = cacheKeyPre+"_from";
        boolean hasNetwork = DeviceHelper.isOnline(context);
        // Offline, cached lists of any age are served; online, ApiCache treats them as expired
        // after 600 seconds.
        boolean ignoreCacheExpire = (hasNetwork) ? false : true;
        // A refresh request is honoured only when online; offline it falls back to the cache like
        // a normal call.
        final boolean forceRefresh = (refresh && hasNetwork);

        final Date storyDate;
        // getStoryJson does not delete expired files, so it is simply read twice on a hit and
        // onSuccess runs synchronously.
        if(!forceRefresh && ApiCache.getStoryJson(cacheKey, context, ignoreCacheExpire) != null){
        	String response = ApiCache.getStoryJson(cacheKey, context, ignoreCacheExpire);
        	responseHandler.onSuccess(parseStoriesResponse(response));
        } else {
        	Date dateFromCache = null;
        	if(forceRefresh){
        		// Deletes every file in the app's files directory whose name contains this prefix,
        		// covering all offset and count pages plus their _time and _from files.
        		ApiCache.removeJsonForStories(cacheKeyPre, context);
        	} else {
		        // A cached from-date replaces the "from" value put above, so pages fetched within
		        // the cache window keep the same starting date.
		        dateFromCache = ApiCache.getStoryFromDate(cacheFromDateKey, context, ignoreCacheExpire);
		        if(dateFromCache != null){
		            SimpleDateFormat sdfCache = new SimpleDateFormat ("yyyy-MM-dd H:m:s", Locale.US);
		            params.put("from", sdfCache.format(dateFromCache));
		        }
        	}

        	if(dateFromCache == null){
    			dateFromCache = fromDate;
    		}

        	// This is the date saved under the _from key on success: the cached date if there was
        	// one, otherwise the caller's fromDate.
        	storyDate = dateFromCache;
	        AsyncHttpClient client = new AsyncHttpClient();
	        Header[] headers = { new BasicHeader("Accept", "application/json;v=4") };
	        // Sent only on network requests; it is not part of the cache key.
	        params.put("deeplink", "true");

	        client.get(context, getAbsoluteUrl("stories"), headers, params, new AsyncHttpResponseHandler() {
		        public void onStart() {}
		        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		        	String response = new String(responseBody);
		        	try {
		        	    if(!new JSONObject(response).getString("status").equalsIgnoreCase("success")){
		        	        responseHandler.onFailure();
		        	        return;
		        	    }
		        	} catch (JSONException e) {
		        	    Log.e(TAG, "getStories JSON", e);
		        	    responseHandler.onFailure();
		        	    return;
		        	}
		        	// The response is cached before the from-date, and both use lastContext rather
		        	// than this call's context.
		        	ApiCache.putStoryJson(cacheKey, response, lastContext);
		        	ApiCache.putStoryFromDate(cacheFromDateKey, storyDate, lastContext);
		        	responseHandler.onSuccess(parseStoriesResponse(response));
		        }
		        public void onRetry() {}
		        public void onProgress(int bytesWritten, int totalSize) {}
		        public void onFinish() {}
		        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
		        	responseHandler.onFailure();
		        }
		        public void onFailure(Throwable e, String response) {
		        	responseHandler.onFailure();
		        }
	        });
        }
    }

    /**
     * Only a reply whose status is "success" yields stories; because any Exception is caught, a
     * bad entry midway returns the stories parsed before it.
     */
    private ArrayList<Story> parseStoriesResponse(String response){
    	ArrayList<Story> returnStories = new ArrayList<Story>();

        try {
            JSONObject responseJson = new JSONObject(response);

            if(responseJson.getString("status").equalsIgnoreCase("success")){
                JSONArray storiesJSON = responseJson.getJSONArray("data");
                for (int i = 0; i < storiesJSON.length(); i++) {
                	JSONObject storyJSON = storiesJSON.getJSONObject(i);
                	Story story = Story.createFromJSON(storyJSON);
                	returnStories.add(story);
                }
            }

        } catch (Exception ex) {
        	Log.e(TAG, "story json!", ex);
        }

    	return returnStories;
    }


    public interface DNRestClientStoryResponseHandler {
        public void onSuccess(Story story);
        public void onFailure();
    };

    /**
     * Not cached and does not touch lastContext; the story id is appended to the path, e.g.
     * "stories/42".
     */
    public void getStory(Context context, String storyId, final DNRestClientStoryResponseHandler responseHandler){
    	RequestParams params = new RequestParams();
        params.put("deeplink", "true");
        AsyncHttpClient client = new AsyncHttpClient();
        Header[] headers = { new BasicHeader("Accept", "application/json;v=4") };

        client.get(context, getAbsoluteUrl("stories/"+storyId), headers, params, new AsyncHttpResponseHandler() {
	        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		        String response = new String(responseBody);
		        try {
		            JSONObject responseJson = new JSONObject(response);
		            // Unlike the list calls, the status check and parse share one try, so a
		            // non-success status or bad JSON both reach onFailure.
		            if(responseJson.getString("status").equalsIgnoreCase("success")){
		                JSONObject storyJSON = responseJson.getJSONObject("data");
		                Story story = Story.createFromJSON(storyJSON);
		                responseHandler.onSuccess(story);
		            } else {
		            	responseHandler.onFailure();
		            }
		        } catch (JSONException e) {
		        	e.printStackTrace();
		        	responseHandler.onFailure();
		        }
	        }
	        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
	        	responseHandler.onFailure();
	        }
	        public void onFailure(Throwable e, String response) {
	        	responseHandler.onFailure();
	        }
        });
    }


    /**
     * The list mixes String letter headers with Obit objects, as built by parseObitsResponse.
     */
    public interface DNRestClientObitsResponseHandler {
        public void onSuccess(ArrayList<Object> obits);
        public void onFailure();
    };

    /**
     * Works like getStories but with no offset, count or "from" parameter: the from-date is never
     * sent, only stored under the _from key and carried forward.
     */
    public void getObits(Context context,
    		ObitQueue queue,
    		Date fromDate,
    		boolean refresh,
    		final DNRestClientObitsResponseHandler responseHandler){

        lastContext = context;
    	RequestParams params = new RequestParams();
        try {
        	// Maps the queue to a day count (TODAY 1, YESTERDAY 2, TWO_DAYS_AGO 3, THREE_DAYS_AGO
        	// 4, PAST_WEEK 7); any other value sends no duration.
        	if(queue == ObitQueue.TODAY){
	        	params.put("duration", "1");
	        }else if(queue == ObitQueue.YESTERDAY){
	        	params.put("duration", "2");
	        }else if(queue == ObitQueue.TWO_DAYS_AGO){
	        	params.put("duration", "3");
	        }else if(queue == ObitQueue.THREE_DAYS_AGO){
	        	params.put("duration", "4");
	        }else if(queue == ObitQueue.PAST_WEEK){
	        	params.put("duration", "7");
	        }
        } catch (Exception ex) {
            Log.e(TAG, "getStories", ex);
        }

        // One cache entry per queue, e.g. "obits.TODAY" with "obits.TODAY_from" for its date,
        // using the queue's string form.
        final String cacheKey = "obits."+queue;
        final String cacheFromDateKey = cacheKey+"_from";

        boolean hasNetwork = DeviceHelper.isOnline(context);
        boolean ignoreCacheExpire = (hasNetwork) ? false : true;
        final boolean forceRefresh = (refresh && hasNetwork);

        final Date actualFromDate;
        if(!forceRefresh && ApiCache.getStoryJson(cacheKey, context, ignoreCacheExpire) != null){
            String response = ApiCache.getStoryJson(cacheKey, context, ignoreCacheExpire);
            responseHandler.onSuccess(parseObitsResponse(response));
        } else {
        	Date dateFromCache = null;
        	if(forceRefresh){
        		// Removes every file whose name contains the key, including its _time and _from
        		// files.
        		ApiCache.removeJsonForStories(cacheKey, context);
        	} else {
		        dateFromCache = ApiCache.getStoryFromDate(cacheFromDateKey, context, ignoreCacheExpire);
        	}

        	if(dateFromCache == null){
    			dateFromCache = fromDate;
    		}

        	actualFromDate = dateFromCache;
	        AsyncHttpClient client = new AsyncHttpClient();
	        Header[] headers = { new BasicHeader("Accept", "application/json;v=4") };

	        client.get(context, getAbsoluteUrl("obituaries"), headers, params, new AsyncHttpResponseHandler() {
		        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			        String response = new String(responseBody);
			        try {
			            if(!new JSONObject(response).getString("status").equalsIgnoreCase("success")){
			                responseHandler.onFailure();
			                return;
			            }
			        } catch (JSONException e) {
			            Log.e(TAG, "getObits JSON", e);
			            responseHandler.onFailure();
			            return;
			        }
			        ApiCache.putStoryJson(cacheKey, response, lastContext);
		    		ApiCache.putStoryFromDate(cacheFromDateKey, actualFromDate, lastContext);
			        responseHandler.onSuccess(parseObitsResponse(response));
		        }
		        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
		        	responseHandler.onFailure();
		        }
		        public void onFailure(Throwable e, String response) {
		        	responseHandler.onFailure();
		        }
	        });
        }
    }

    /**
     * Inserts a one-letter String before each obit whose last name starts with a letter different
     * from the previous header; last names Adams, allen, Baker give ["A", Adams, allen, "B",
     * Baker], so grouping relies on the server's ordering.
     */
    private ArrayList<Object> parseObitsResponse(String response){
    	ArrayList<Object> returnObits = new ArrayList<Object>();

    	try {
            String curLetter = "";
            JSONObject responseJson = new JSONObject(response);
            if(responseJson.getString("status").equalsIgnoreCase("success")){
            	JSONArray obitsJSON = responseJson.getJSONArray("data");
                for (int i = 0; i < obitsJSON.length(); i++) {
                	JSONObject obitJSON = obitsJSON.getJSONObject(i);
                	Obit obit = Obit.createFromJSON(obitJSON);
                	// An empty last name adds no header, so that obit joins the current group; the
                	// comparison ignores case.
                	boolean hasLetter = obit.getLastName().length() == 0 || (obit.getLastName().substring(0, 1).equalsIgnoreCase(curLetter));
                	if(!hasLetter){
            			curLetter = obit.getLastName().substring(0, 1);
            			returnObits.add(curLetter);
                	}
                	returnObits.add(obit);
                }
            }
        } catch (Exception ex) {
        	Log.e(TAG, "obit json", ex);
        }

        return returnObits;
    }


    /**
     * Joins the ids with commas, e.g. ["5", "9"] becomes "5,9"; the caller's handler gets the raw
     * reply with no status check or caching.
     */
    public void getVideos(Context context, ArrayList<String> videoIds, AsyncHttpResponseHandler responseHandler){
    	RequestParams params = new RequestParams();
        try {
        	params.put("ids", TextUtils.join(",", videoIds));
        } catch (Exception ex) {
            Log.e(TAG, "getVideos", ex);
        }
        AsyncHttpClient client = new AsyncHttpClient();
        Header[] headers = { new BasicHeader("Accept", "application/json;v=4") };
        client.get(context, getAbsoluteUrl("videos"), headers, params, responseHandler);
    }


    private String getAbsoluteUrl(String relativeUrl) {
      return BASE_URL + relativeUrl;
    }


    /**
     * Posts a push registration with fixed service "gcm" and env "prod"; both success and failure
     * replies are ignored, and no Accept header is sent.
     */
    public void registerToken(String token, String packageName, String android_id) {
        RequestParams params = new RequestParams();
        try {
        	params.put("service", "gcm");
        	params.put("app_id", packageName);
        	params.put("env", "prod");
        	params.put("device_id", android_id);
        	params.put("token", token);
        } catch (Exception ex) {
            Log.e(TAG, "getVideos", ex);
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(getAbsoluteUrl("registerToken"), params, new AsyncHttpResponseHandler() {
	        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
	        }
	        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
	        }
        });

    }
}

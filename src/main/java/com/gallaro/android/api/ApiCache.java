package com.gallaro.android.api;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

public class ApiCache {

    private static final String TAG = "ApiCache";

    private static final boolean DEBUG = false;


    /**
     * Gets string content of file, null if error
     * @param filename
     * @param context
     */
    public static String getStringFromFile(String filename, Context context){
        String returnStr = null;
        Scanner s = null;
        try{
            FileInputStream fis = context.openFileInput(filename);
            s = new Scanner(fis, "UTF-8").useDelimiter("\\A");
            returnStr = s.next();
        }catch(Exception ex){
            Log.d(TAG, "couldn't find!: " + filename);
        }finally{
            if(s != null){
                s.close();
            }
        }
        return returnStr;
    }

    /**
     * Write string content to a file with the specified name
     * @param content
     * @param filename
     * @param context
     */
    public static void writeStringToFile(String content, String filename, Context context){
    	FileOutputStream fos = null;
    	try {
    		fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
    		fos.write(content.getBytes());
    		fos.close();
    	} catch(Exception ex){
    		Log.e(TAG, "write: "+filename, ex);
    		if(fos != null){
    			try {
    				fos.close();
    			} catch(Exception closeEx){
    				Log.e(TAG, "close: "+filename, closeEx);
    			}
    		}
        }
    }

    /**
     * Delete file with given filename
     * @param filename
     * @param context
     */
    public static boolean deleteFile(String filename, Context context){
        return context.deleteFile(filename);
    }


    /**
     * Put the structure of the sections into cache
     * @param jsonString
     * @param context
     */
    public static void putStructureJson(String jsonString, Context context){
        if(context != null){
            writeStringToFile(jsonString, "cache_structure", context);
            putTimeForKey("cache_structure", context);
        }
    }

    /**
     * Get the structure of the sections from cache
     * @param context
     * @return
     */
    public static String getStructureJson(Context context){
        String returnStr = null;
        if(context != null){
            boolean expired = updateTimeForKey("cache_structure", context, 43200);
            Log.d(TAG, "structure expired: "+expired);
            if(expired){
                boolean deletedCache = deleteFile("cache_structure", context);
                Log.d(TAG, "deleted cache structure: "+deletedCache);
            } else {
                returnStr = getStringFromFile("cache_structure", context);
            }
        }
        return returnStr;
    }


    /**
     * Put a list of stories/obituaries into cache
     * @param key
     * @param jsonString
     * @param context
     */
    public static void putStoryJson(String key, String jsonString, Context context){
        if(context != null){
            writeStringToFile(jsonString, key, context);
            putTimeForKey(key, context);
        }
    }

    /**
     * Get a list of stories/obituaries from cache
     * @param key
     * @param context
     * @return
     */
    public static String getStoryJson(String key, Context context, boolean ignoreExpired){
        String returnStr = null;
        if(context != null){
            boolean expired = updateTimeForKey(key, context, 600);
            if(!expired || ignoreExpired){
                returnStr = getStringFromFile(key, context);
            }
        }
        return returnStr;
    }

    /**
     * Put the last story date into cache
     * @param key
     * @param fromDate
     * @param context
     */
    public static void putStoryFromDate(String key, Date fromDate, Context context) {
    	if(context != null && key != null && fromDate != null){
    		SimpleDateFormat sdfCache = new SimpleDateFormat ("yyyy-MM-dd H:m:s", Locale.US);
		    String dateFromCacheStr = sdfCache.format(fromDate);
		    writeStringToFile(dateFromCacheStr, key, context);
		    putTimeForKey(key, context);
    	}
    }

    /**
     * Get the last story date downloaded into cache
     * @param key
     * @param context
     * @param ignoreExpired
     * @return
     */
    public static Date getStoryFromDate(String key, Context context, boolean ignoreExpired) {
        Date lastDate = null;
        if(context != null){
            boolean expired = updateTimeForKey(key, context, 600);
            if(!expired || ignoreExpired){
            	String dateFromCacheStr = getStringFromFile(key, context);
            	if(dateFromCacheStr != null){
                    SimpleDateFormat sdfCache = new SimpleDateFormat ("yyyy-MM-dd H:m:s", Locale.US);
            		try {
                    	lastDate = sdfCache.parse(dateFromCacheStr);
            		} catch (ParseException e) {
            			Log.e(TAG, "parsing story from date", e);
            		}
            	}
            }
        }
        return lastDate;
	}


    /**
     * Clear all the stories based on key
     * @param key
     * @param context
     */
    public static void removeJsonForStories(String key, Context context){
    	if(context != null){
	        File dir = context.getFilesDir();
	        String[] pages = dir.list();
	        for(int i = 0; i < pages.length; i++){
	            if(pages[i].contains(key)){
	                deleteFile(pages[i], context);
	            }
	        }
    	}
    }



    /**
     * Puts the current time into cache for a given file cache
     * @param key
     * @param context
     */
    private static void putTimeForKey(String key, Context context){
        if(context != null){
            Time now = new Time();
            now.setToNow();
            String cacheTimeKey = key + "_time";
            String nowStr = Long.toString(now.toMillis(false));
            writeStringToFile(nowStr, cacheTimeKey, context);
        }
    }

    /**
     * Compare the current time with the time stored in cache for a specific key and whether it's expired
     * @param key
     * @param context
     * @param cacheTimeout in seconds
     * @return
     */
    private static boolean updateTimeForKey(String key, Context context, int cacheTimeout){
        boolean returnVal = false;
        if(context == null){
            returnVal = true;
        } else {
            String cacheTimeKey = key + "_time";
            String timeStr = getStringFromFile(cacheTimeKey, context);
            Long msTime = 0L;
            if(timeStr != null){
                msTime = Long.parseLong(timeStr);
            }
            Time putTime = new Time();
            if(msTime == 0){
                putTime = null;
            }else {
                putTime.set(msTime);
            }
            Time now = new Time();
            now.setToNow();
            if(putTime != null){
                long msDiff = now.toMillis(false) - putTime.toMillis(false);
                long secDiff = TimeUnit.MILLISECONDS.toSeconds(msDiff);
                if(secDiff >= cacheTimeout){
                    returnVal = true;
                }
            }
        }
        return returnVal;
    }
}

/*
 * Shows one gallery asset in a page: a photo loaded through the Universal Image Loader into an
 * ImageView, or, for any other gallery type, a JavaScript-enabled WebView showing either inline
 * HTML or a URL. The factory methods pack type, url, optional html and video size into the
 * arguments. onCreateView unpacks them into fields, then onViewCreated configures the WebView and
 * calls updateView. Taps on the root view are forwarded to the host activity, which onAttach
 * requires to implement the listener. For videos, the page is reloaded and the WebView paused
 * whenever the fragment pauses, loses menu visibility or leaves full screen, while the chrome
 * client swaps the activity's content for a full-screen video frame.
 */
package com.gallaro.android.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Method;

public class AssetFragment extends SherlockFragment {
	private static final String TAG = "AssetFragment";
    private static final boolean DEBUG = false;
    
    // Container Activity must implement this interface
    public interface OnAssetClickedListener {
        /**
         * Called with the tapped root view of the page, and only while a host is attached.
         */
        public void onAssetClicked(View view);
    }
    /**
     * Set in onAttach to the host activity; the click handler skips the call while this is null.
     */
    private OnAssetClickedListener callback;

    private WebView webView;
    /**
     * Saved in onShowCustomView and told the custom view is gone in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private ImageView storyImage;
    private FrameLayout contentView;
    private FrameLayout customViewContainer;
    
    /**
     * Unpacked from the arguments in onCreateView; PHOTOS selects the image path, any other value
     * the WebView path, and only VIDEOS makes pauseVideo do anything.
     */
    private Constants.AssetGalleryType type = null;
    private String url = null;
    private String html = null;

    /**
     * Zero means no explicit size; the first factory never stores these, so they read back as 0.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;
    
    /**
     * Non-null only while a full-screen view is shown; it blocks a second show and makes a hide
     * with nothing shown a no-op.
     */
    private View customView = null;
    
    public static AssetFragment newInstance(Constants.AssetGalleryType type, String url) {
    	AssetFragment pageFragment = new AssetFragment();
        Bundle args = new Bundle();
        args.putString("type", type.toString());
        args.putString("url", url);
        pageFragment.setArguments(args);
        return pageFragment;
    }
    
    /**
     * When html is non-null it is loaded in place of url.
     */
    public static AssetFragment newInstance(Constants.AssetGalleryType type, String url, String html, int videoWidth, int videoHeight) {
    	AssetFragment pageFragment = new AssetFragment();
        Bundle args = new Bundle();
        args.putString("type", type.toString());
        args.putString("url", url);
        args.putString("html", html);
        args.putInt("videoWidth", videoWidth);
        args.putInt("videoHeight", videoHeight);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = (RelativeLayout)inflater.inflate(R.layout.fragment_asset, container, false);
        
        // Extract our data
        type = Constants.AssetGalleryType.valueOf(getArguments().getString("type"));
        url = getArguments().getString("url");
        html = getArguments().getString("html");
        videoWidth = getArguments().getInt("videoWidth");
        videoHeight = getArguments().getInt("videoHeight");
        
        // Set the tap listener for this asset
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    callback.onAssetClicked(v);
                }
            }
        });
        
        return view;
    }
    
    @Override
    @SuppressLint({ "SetJavaScriptEnabled" })
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	// Set up the web view for display
    	storyImage = (ImageView) getView().findViewById(R.id.storyImage);
    	contentView = (FrameLayout) getView().findViewById(R.id.storyWebViewLayout);
    	customViewContainer = (FrameLayout) getView().findViewById(R.id.assetFullScreenLayout);
    	webView = (WebView) getView().findViewById(R.id.storyWebView);
    	webView.setVisibility(View.VISIBLE);
    	webView.setWebChromeClient(new MyWebChromeClient());
    	// Plugins, JavaScript and file access are enabled before updateView loads any content.
    	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    	webView.getSettings().setJavaScriptEnabled(true);
    	webView.getSettings().setAllowFileAccess(true);
    	
    	// Both sizes must be non-zero: 640 by 360 fixes the WebView at that pixel size, while 640
    	// by 0 keeps the layout's size.
    	if (videoWidth != 0 && videoHeight != 0) {
    		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        	webView.setLayoutParams(params);
    	}
    	
    	// Runs after every view is looked up, since it toggles their visibility.
    	updateView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A failed cast is rethrown with a message naming the activity, so a host without the
            // interface fails at attach time.
            callback = (OnAssetClickedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnAssetClickedListener");
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();

        // Pause the video
        pauseVideo();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        // Pause the video
        pauseVideo();

        // Unbind while the view still exists; getView() is null by the time onDestroy runs.
        if(getView() != null) {
            unbindDrawables(getView().findViewById(R.id.assetParentLayout));
        }
    }
    
    @Override 
    public void onDestroy() {
        super.onDestroy();

        //needed to avoid bitmap held in memory and causing memory leaks
        if(storyImage != null) {
            // Clears both the bitmap and the drawable so the ImageView drops whatever image the
            // loader set.
            storyImage.setImageBitmap(null);
            storyImage.setImageDrawable(null);
        }
        
        if(getView() != null) {
            // Do the unbinding of other views here
            unbindDrawables(getView().findViewById(R.id.assetParentLayout));
        }
    }
    
    /**
     * Walks the tree depth-first: detaches the callback of each background drawable, or clears the
     * bitmap of an ImageView without a background, and empties each ViewGroup after its children
     * are handled.
     */
    private void unbindDrawables(View view) {
        if(view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        else if(view instanceof ImageView) {
            ((ImageView)view).setImageBitmap(null);
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }
    
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // A false value pauses any video; true leaves playback alone.
        super.setMenuVisibility(menuVisible);

        // Check if we're visible or not
        if(!menuVisible) {
        	// Pause if we're no longer visible
        	pauseVideo();
        }
    }
    
    /**
     * Acts only for VIDEOS with a WebView: reloading the same html or url replaces the playing
     * page, then WebView.onPause is looked up reflectively and invoked, with any failure logged
     * instead of thrown.
     */
    public void pauseVideo() {
    	// Reload this webview
    	if(type == Constants.AssetGalleryType.VIDEOS) {    		
	    	if(webView != null) {
	    		if(html != null) {
	    			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	    		}
	    		else {
	    			webView.loadUrl(url);
	    		}
	    		
		    	// Manually pause the video
	            try {
	                Method method = WebView.class.getMethod("onPause");
	                method.invoke(webView);
	            } catch (Exception e) {
	            	Log.e(TAG, "stop video failure", e);
	            }
	    	}
    	}
    }

    /**
     * Update our view to show the correct content.
     */
    @SuppressLint("SetJavaScriptEnabled")
	private void updateView() {
    	// Photos hide both the web container and the WebView and hand the url to the shared
    	// ImageLoader, which fills storyImage.
    	if(type == Constants.AssetGalleryType.PHOTOS) {
    		// Show/hide the necessary elements
    		storyImage.setVisibility(View.VISIBLE);
    		contentView.setVisibility(View.GONE);
    		webView.setVisibility(View.GONE);
    		
    		// Get a direct ImageLoader instance and tell it to go get our Story image
        	ImageLoader imageLoader = ImageLoader.getInstance();
        	
        	// Load in the image
        	imageLoader.displayImage(url, storyImage);
    	}
    	else {
    		// Show/hide the necessary elements
    		storyImage.setVisibility(View.GONE);
    		// Every non-PHOTOS type hides the image and shows the web container and WebView.
    		contentView.setVisibility(View.VISIBLE);
    		webView.setVisibility(View.VISIBLE);
    		
    		// Inline html is loaded with no base URL; url is used only when html is null.
    		if(html != null) {
    			webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    		}
    		else {
    			webView.loadUrl(url);
    		}
    	}
    }
    
    /**
     * Handles full-screen requests from the WebView by moving the supplied view into a black frame
     * that becomes the activity's whole content.
     */
    private class MyWebChromeClient extends WebChromeClient {
        /**
         * Shared match-parent params, used for both the frame and the custom view.
         */
        FrameLayout.LayoutParams LayoutParameters = 
        		new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
 
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // A request while a view is already shown is refused at once by telling its callback
            // the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            
            contentView.setVisibility(View.GONE);
            // Each full-screen entry builds a fresh frame in the current activity, replacing the
            // container found in onViewCreated.
            customViewContainer = new FrameLayout(getActivity());
            customViewContainer.setLayoutParams(LayoutParameters);
            customViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            customViewContainer.addView(view);
            customView = view;
            mCustomViewCallback = callback;
            customViewContainer.setVisibility(View.VISIBLE);
            // Replaces the activity's content view, so the fragment's normal layout is off screen
            // from here on.
            getActivity().setContentView(customViewContainer);
        }
       

        @Override
        public void onHideCustomView() {
            
            if (customView == null)
                return;
 
            // Pauses before and after the teardown; in between, the custom view is removed, the
            // saved callback is notified and the web container is shown and emptied.
            pauseVideo();
            customView.setVisibility(View.GONE);
            customViewContainer.removeView(customView);
            customView = null;
            customViewContainer.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();
            contentView.setVisibility(View.VISIBLE);
            contentView.removeAllViews();
            pauseVideo();
            
            // Back handling runs only while the fragment still has an activity.
            if(getActivity() != null) {
            	getActivity().onBackPressed();
            }
        }
    }
}

package com.gallaro.android.helper;

/**
 * This is here since we use this logic for stories pager and slideshow pager and we want it to remain consistent 
 */
public class AdPagerHelper
{

  /**
   * Indicates when an interstitial should be shown within the grid
   * @return
   */
  public static boolean displayInterstitialAtPageIndex(final int pageIndex, final int initialPageIndex)
  {
	int changeFromInitial = Math.abs(pageIndex - initialPageIndex);
	// Ads fall every 4th step away from the starting page, in either direction, and never on page
	// 0. With initial 0, ads are at pages 3, 7, 11. With initial 10, they are at 7 and 13, then 3
	// and 17.
	return (pageIndex != 0 && changeFromInitial != 0 && (changeFromInitial+1)%4 == 0);
  }
  
  /**
   * Get the correct index that should be used for grabbing content (i.e. sections fragment or story fragment) at a specific page index in the pager (since ads aren't counted when getting the content at a certain index)
   * @param pageIndex
   */
  public static int getContentIndexFromPageIndex(final int pageIndex, final int initialPageIndex, final int contentSize)
  {
	int contentIndex = 0;
	// Counts the non-ad pages before pageIndex, clamped to the last content item. With initial 0,
	// page 4 maps to content 3. A contentSize of 0 yields -1.
	for(int i = 0; i < pageIndex; i++) if(!AdPagerHelper.displayInterstitialAtPageIndex(i, initialPageIndex)) contentIndex++;
	if(contentIndex > contentSize-1) contentIndex = contentSize-1;
	return contentIndex;
  }
  
  /**
   * Get the page index in the pager for a content index (skipping interstitial pages)
   * @param contentIndex
   * @param initialPageIndex
   * @param numPages
   * @return page index, or numPages if the content index is not reached
   */
  public static int getPageIndexFromContentIndex(final int contentIndex, final int initialPageIndex, final int numPages)
  {
	int pageIndex = 0;
	
	int curContentIndex = 0;
	// This is the inverse walk. With initial 0, content 3 maps to page 4 (page 3 is an ad). It
	// returns numPages when contentIndex is never reached.
	for(int i = 0; i < numPages; i++) {
      if(!AdPagerHelper.displayInterstitialAtPageIndex(i, initialPageIndex)) {
        if(curContentIndex == contentIndex) {
          break;
        }
        curContentIndex++;
      }
      pageIndex++;
	}
	return pageIndex;
  }
  
}

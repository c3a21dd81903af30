package com.gallaro.android.helper;

import android.content.Context;

import com.gallaro.android.api.DNRestClient;
import com.gallaro.android.model.Obit;
import com.gallaro.android.model.Section;
import com.gallaro.android.model.Story;

import java.util.ArrayList;

/**
 * A singleton helper class for keeping sections, stories and obits in memory.
 */
public class DataHelper
{
  
  static DataHelper dataHelper;
  static final Object sLock = new Object();

  /**
   * sections is held by reference as passed in. stories and obits are copied into lists owned
   * here.
   */
  private ArrayList<Section> sections;
  private ArrayList<Story> stories;
  private ArrayList<Obit> obits;
  
  private Section selectedStorySection = null;
  private boolean backToHome = false;
  

  /**
   * Get instance of class
   * @return
   */
  public static DataHelper getInstance()
  {
	synchronized (sLock)
	{
	  if (dataHelper == null)
	  {
		dataHelper = new DataHelper();
	  }
	  return dataHelper;
	}
  }

  public Section getSelectedStorySection() {
	return selectedStorySection;
  }

  public void setSelectedStorySection(Section selectedStorySection) {
	this.selectedStorySection = selectedStorySection;
  }
		
  public boolean isBackToHome() { 
	return backToHome;
  }

  public void setBackToHome(boolean backToHome) { 
	this.backToHome = backToHome;
  }
  
  /**
   * Set the sections to use in-memory
   * @param sections
   */
  public void setSections(ArrayList<Section> sections) 
  {
    this.sections = sections;
  }
  
  /**
   * Get stored in-memory sections (loaded from the local sections if not set yet and useLocal is true)
   * @return
   */
  public ArrayList<Section> getSections(Context context, boolean useLocal)
  {
	// The local load happens only while sections is null. If it returns null, the next call tries
	// again.
	if(this.sections == null && useLocal) {
      setSections(DNRestClient.getInstance().getLocalSections(context));
    }
	return this.sections;
  }
  public ArrayList<Section> getSections(Context context) { return getSections(context, true); }
  
  /**
   * Get section with id
   * @param sectionId 
   */
  public Section getSectionWithId(String sectionId)
  {
	if(this.sections != null)
	{
	  for(Section section : sections) {
		// Ids are matched ignoring case, and the first match wins. A null sectionId matches
		// nothing and yields null.
		if(section.getId().equalsIgnoreCase(sectionId))
        {
          return section;
        }
      }
	}
	return null;
  }
  
  /**
   * Set the stories to use in-memory
   * @param stories
   */
  public void setStories(ArrayList<Story> stories) 
  {
	// The list is refilled in place, so later changes to the caller's list don't show here. Anyone
	// holding the result of getStories() sees the new contents.
	if(this.stories == null) this.stories = new ArrayList<Story>();
	this.stories.clear();
	this.stories.addAll(stories);
  }
  public ArrayList<Story> getStories() { 
    // Returns the held list itself once set. Before that, each call returns a new empty list, and
    // additions to it are not kept.
    return this.stories == null ? new ArrayList<Story>() : this.stories; 
  }
  public int getNumStories() {
    return this.stories == null ? 0 : this.stories.size();
  }
  
  /**
   * Set the obits to use in-memory
   * @param obits
   */
  public void setObits(ArrayList<Obit> obits) 
  {
    if(this.obits == null) this.obits = new ArrayList<Obit>();
    this.obits.clear();
    this.obits.addAll(obits);
  }
  public ArrayList<Obit> getObits() { 
    return this.obits == null ? new ArrayList<Obit>() : this.obits; 
  }
  public int getNumObits() {
    return this.obits == null ? 0 : this.obits.size();
  }
  
}

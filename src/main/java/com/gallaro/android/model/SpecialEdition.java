/*
 * Maps a special-edition type to the text, icons, links, padding, gravity and text sizes used to
 * badge and label stories of that edition. Each getter branches on the type: NATIONAL and
 * CHURCH_NEWS get explicit values, and any other type gets the method's default. The type is the
 * only state, and it crosses Parcels as its enum ordinal.
 */
package com.gallaro.android.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

import com.gallaro.android.R;
import com.gallaro.android.app.Constants;
import com.gallaro.android.helper.DeviceHelper;

public class SpecialEdition implements Parcelable {
	
    /**
     * Every getter reads this, and writeToParcel needs it to be non-null.
     */
    private Constants.SpecialEditionType type;
    
	public SpecialEdition(Constants.SpecialEditionType type) {
		setType(type);
	}
	
	/*
	 * Getters/Setters
	 */
	
	public Constants.SpecialEditionType getType() {
		return type;
	}

	public void setType(Constants.SpecialEditionType type) {
		this.type = type;
	}
	
    /**
     * Returns null for any type other than the two editions, so callers must handle a missing
     * title.
     */
    public String getBadgeTitle() {
    	String title = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	title = "NATIONAL EDITION";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	title = "LDS Church News";
        }
    	return title;
    }
    
    /**
     * Only NATIONAL has a bottom-right icon. It is returned as a name string, not a drawable id,
     * and getBadgeHeightForLandView depends on it being non-null.
     */
    public String getBadgeBottomRightIconName() {
    	String nameBottomRight = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	nameBottomRight = "icon_national_triangle_bottom_right";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return nameBottomRight;
    }
    
    /**
     * Only NATIONAL has a top-left icon name; CHURCH_NEWS and other types return null.
     */
    public String getBadgeTopLeftIconName() {
    	String nameBottomRight = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	nameBottomRight = "icon_national_triangle_up_left";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return nameBottomRight;
    }
    
    /**
     * Returns a drawable resource id for the two editions, or 0 for other types.
     */
    public int getLogoImageDrawable() {
    	int logoDrawable = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	logoDrawable = R.drawable.logo_national;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	logoDrawable = R.drawable.logo_church_news;
        }
    	return logoDrawable;
    }
    
    /**
     * Both editions have a logo link; other types return null.
     */
    public String getLogoLinkUrl() {
    	String logoLink = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		logoLink = "http://national.dailypaper.example/";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	logoLink = "http://dailypaper.example/faith/church-section";
        }
    	return logoLink;
    }
    
    /**
     * Only NATIONAL links the inline view. CHURCH_NEWS returns null here even though it has a logo
     * link.
     */
    public String getInlineViewLinkUrl() {
    	String linkUrl = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	linkUrl = "http://national.dailypaper.example/";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return linkUrl;
    }
    
    /**
     * Returns HTML font markup: for NATIONAL, black text around a blue edition name. Other types
     * return null.
     */
    public String getInlineViewBody() {
    	String body = null;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	body = "<font color=#000000>This story is part of the</font> " +
        			"<font color=#0000FF>Daily Paper National Edition,</font> " +
        			"<font color=#000000>which focuses on the issues that resonate with American families.</font>";
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	body = "<font color=#000000>The LDS Church News is an official publication of The Church of Jesus Christ of Latter-day Saints. " +
        			"The publication's content supports the doctrines, principles and practices of the Church.</font>";
        }
    	return body;
    }

    /**
     * Returns the resource id of the triangle that getBadgeTopLeftIconName names by string, or 0
     * for other types.
     */
    public int getInlineViewTopLeftDrawable() {
    	int drawable = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	drawable = R.drawable.icon_national_triangle_up_left;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return drawable;
    }

    /**
     * Returns 20 for NATIONAL and 0 for every other type, including CHURCH_NEWS.
     */
    public int getInlineViewTitleLeftPadding() {
    	int leftPadding = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	leftPadding = 20;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return leftPadding;
    }

    /**
     * For NATIONAL this is 16 when DeviceHelper.isLargeTablet is true and 4 otherwise. Every other
     * type gets 0 and skips the device check.
     */
    public int getBadgeTitleLeftPaddingForListCell(Context context) {
    	int lPadding = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		lPadding = DeviceHelper.isLargeTablet(context) ? 16 : 4;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return lPadding;
    }

    /**
     * context is not read. NATIONAL gets 20 and other types get 0.
     */
    public int getBadgeTitleLeftPaddingForFeaturedListCell(Context context) {
    	int lPadding = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		lPadding = 20;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return lPadding;
    }

    /**
     * NATIONAL gets 18 and other types get 0.
     */
    public int getBadgeTitleLeftPaddingForGridView() {
    	int lPadding = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	lPadding = 18;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	
        }
    	return lPadding;
    }

    /**
     * NATIONAL left-aligns the title and CHURCH_NEWS centers it. Other types get 0, meaning no
     * gravity flags.
     */
    public int getBadgeTitleGravityForListCell() {
    	int gravity = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        }
    	return gravity;
    }

    /**
     * Same choice as the list cell: NATIONAL left, CHURCH_NEWS centered, 0 otherwise.
     */
    public int getBadgeTitleGravityForLandView() {
    	int gravity = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        }
    	return gravity;
    }

    /**
     * Both editions center the title; only other types get 0.
     */
    public int getBadgeTitleGravityForFeaturedListCell() {
    	int gravity = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        }
    	return gravity;
    }

    /**
     * NATIONAL left, CHURCH_NEWS centered, 0 otherwise.
     */
    public int getBadgeTitleGravityForGridView() {
    	int gravity = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
        	gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        }
    	return gravity;
    }

    /**
     * This is the only size method with a non-zero fallback. On a large tablet both editions get
     * 13. Otherwise NATIONAL gets 9 and CHURCH_NEWS gets 11, and any other type gets 12.
     */
    public int getBadgeTitleTextSizeForListCell(Context context) {
    	int size = 0;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		size = DeviceHelper.isLargeTablet(context) ? 13 : 9;
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	size = DeviceHelper.isLargeTablet(context) ? 13 : 11;
        } else {
        	size = 12;
        }
    	return size;
    }

    /**
     * Returns 12 for every type.
     */
    public int getBadgeTitleTextSizeForFeaturedListCell() {
    	int size = 12;
    	if(type == Constants.SpecialEditionType.NATIONAL) {
    		size = 12;	
        } else if (type == Constants.SpecialEditionType.CHURCH_NEWS) {
        	size = 12;
        }
    	return size;
    }

    /**
     * Example: NATIONAL has a bottom-right icon name, so it returns 42. CHURCH_NEWS and other
     * types have none, so they return 32.
     */
    public int getBadgeHeightForLandView() {
    	int height = 0;
    	height = (this.getBadgeBottomRightIconName() != null) ? 42 : 32;
    	return height;
    }
    
	/*
	 * Implemented from Parcelable
	 */
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Stored as the enum ordinal, so writer and reader must see the enum constants in the same
		// order.
		out.writeInt(type.ordinal());
	}
	
	private SpecialEdition(Parcel in) {
		// values()[ordinal] rebuilds the type. An int outside the enum's range throws
		// ArrayIndexOutOfBoundsException.
		setType(Constants.SpecialEditionType.values()[in.readInt()]);
	}
	
    public static final Parcelable.Creator<SpecialEdition> CREATOR
    = new Parcelable.Creator<SpecialEdition>() {
        public SpecialEdition createFromParcel(Parcel in) {
            return new SpecialEdition(in);
        }

        public SpecialEdition[] newArray(int size) {
            return new SpecialEdition[size];
        }
    };

}

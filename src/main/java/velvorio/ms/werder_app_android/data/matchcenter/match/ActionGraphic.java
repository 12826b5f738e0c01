/*
 * Holds image URLs for desktop, tablet and mobile together with an active flag and a publish date,
 * all kept as plain strings, and lets the object travel through an Android Parcel. writeToParcel
 * and the Parcel constructor form a pair: each handles the five strings in one fixed sequence, and
 * CREATOR routes unparcelling through that constructor.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionGraphic implements Parcelable
{

    public String active;
    public String desktopImageUrl;
    public String tabletImageUrl;
    public String mobileImageUrl;
    public String publishDate;

    public ActionGraphic()
    {
    }

    /**
     * Reads the five strings back in exactly the sequence writeToParcel uses: desktop, tablet,
     * mobile, active, publishDate. This differs from the field declaration order, so a new field
     * must be added at the same position in both methods, or every later value shifts into the
     * wrong field.
     */
    public ActionGraphic(Parcel in)
    {
        desktopImageUrl = in.readString();
        tabletImageUrl = in.readString();
        mobileImageUrl = in.readString();
        active = in.readString();
        publishDate = in.readString();
    }

    public String getActive()
    {
        return active;
    }

    public String getDesktopImageUrl()
    {
        return desktopImageUrl;
    }

    public String getMobileImageUrl()
    {
        return mobileImageUrl;
    }

    public String getPublishDate()
    {
        return publishDate;
    }

    public String getTabletImageUrl()
    {
        return tabletImageUrl;
    }

    public void setActive(String active)
    {
        this.active = active;
    }

    public void setDesktopImageUrl(String desktopImageUrl)
    {
        this.desktopImageUrl = desktopImageUrl;
    }

    public void setMobileImageUrl(String mobileImageUrl)
    {
        this.mobileImageUrl = mobileImageUrl;
    }

    public void setPublishDate(String publishDate)
    {
        this.publishDate = publishDate;
    }

    public void setTabletImageUrl(String tabletImageUrl)
    {
        this.tabletImageUrl = tabletImageUrl;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.desktopImageUrl);
        dest.writeString(this.tabletImageUrl);
        dest.writeString(this.mobileImageUrl);
        dest.writeString(this.active);
        dest.writeString(this.publishDate);
    }

    public static final Parcelable.Creator<ActionGraphic> CREATOR = new Parcelable.Creator<ActionGraphic>()
    {
        @Override
        public ActionGraphic createFromParcel(Parcel source)
        {
            return new ActionGraphic(source);
        }

        @Override
        public ActionGraphic[] newArray(int size)
        {
            return new ActionGraphic[size];
        }
    };
}

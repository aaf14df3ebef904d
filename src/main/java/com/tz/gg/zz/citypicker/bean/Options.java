/*
 * Carries the city picker's settings between screens as a Parcelable. The Context constructor
 * fills the colour and size defaults, writeToParcel and the Parcel constructor copy the twelve
 * other fields in one fixed order, and CREATOR rebuilds them. A copy made from a parcel has a null
 * context.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import app.module.location.city.picker.R;

/**
 * The city picker's options, passed in its starting intent (the picker makes defaults when none are passed):
 * the city database, hot cities, location, and the look of its title, search box and index bar.
 * Drawables are resource ids (0: none). The context is the picker's, not parcelled.
 */
public class Options implements Parcelable {
    public Context context;
    public String dbName;
    public boolean locationEnabled = true;
    public String[] hotCityNames;
    public int hotCityCount = 12;
    public boolean translucentStatus;
    public int titleBackground;
    public int searchBackground;
    public int backIcon;
    public float searchTextSize = 15;
    public int searchTextColor;
    public int sideBarTextColor;
    public float sideBarTextSize;

    public Options(Context context) {
        this.context = context;
        searchTextColor = ContextCompat.getColor(context, R.color.black);
        sideBarTextColor = ContextCompat.getColor(context, R.color.black);
        // Converts 12 scaled pixels to pixels, so with a scaledDensity of 3 the index bar text is
        // 36 px.
        sideBarTextSize = 12 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Must read in the same order and types as writeToParcel writes them, because one swapped pair
     * would shift every later field. The field initializers run first, but the parcelled values
     * overwrite each of them.
     */
    protected Options(Parcel in) {
        dbName = in.readString();
        locationEnabled = in.readByte() != 0;
        hotCityNames = in.createStringArray();
        hotCityCount = in.readInt();
        translucentStatus = in.readByte() != 0;
        titleBackground = in.readInt();
        searchBackground = in.readInt();
        backIcon = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        sideBarTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(dbName);
        // Each boolean is written as one byte, 1 or 0, and the reader takes any non-zero byte as
        // true.
        out.writeByte(locationEnabled ? (byte) 1 : (byte) 0);
        // A null array is written as a length of -1, which createStringArray reads back as null.
        out.writeStringArray(hotCityNames);
        out.writeInt(hotCityCount);
        out.writeByte(translucentStatus ? (byte) 1 : (byte) 0);
        out.writeInt(titleBackground);
        out.writeInt(searchBackground);
        out.writeInt(backIcon);
        out.writeFloat(searchTextSize);
        out.writeInt(searchTextColor);
        out.writeInt(sideBarTextColor);
        out.writeFloat(sideBarTextSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}

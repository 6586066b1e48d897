package com.gallaro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A titled section whose items arrive as generic maps from Gson and are converted to typed models
 * on first read, based on the title.
 */
public class ActivityDataModel implements Parcelable {

    private String title;
    List<? extends Object> items = new ArrayList<>();

    protected ActivityDataModel(Parcel in) {
        title = in.readString();
        items = new ArrayList<>();
        // Items are read back with the app class loader, so app model types can be resolved.
        in.readList(items, ActivityDataModel.class.getClassLoader());
    }

    public static final Creator<ActivityDataModel> CREATOR = new Creator<ActivityDataModel>() {
        @Override
        public ActivityDataModel createFromParcel(Parcel in) {
            return new ActivityDataModel(in);
        }

        @Override
        public ActivityDataModel[] newArray(int size) {
            return new ActivityDataModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ActivityDataModel() {

    }

    /**
     * The title must be non-null, or this throws. Known titles replace items with typed models,
     * and any other title returns the raw list unchanged.
     */
    public List<? extends Object> getItems() {
        JSONConverter jsonConverter = new JSONConverter();
        // Each element is assumed to be a Map, as Gson produces for untyped JSON
        // objects. It is re-serialised to JSON and parsed into the target class.
        if (!items.isEmpty() && !(items.get(0) instanceof Map)) {
            return items;
        }
        if (title.equals("Nearest Teacher") || title.equals("Recently Joined")) {
            List<NewTeacherModel> newTeacherModelList = new ArrayList<>();
            for (Object data : items) {
                newTeacherModelList.add(jsonConverter.jsonToObject(new JSONObject((Map) data).toString(), NewTeacherModel.class));
            }
            // After this assignment items hold typed models, so a second call returns them as they are.
            items = newTeacherModelList;
        } else if (title.equals("Banner")) {
            List<BannerModel> bannerModelList = new ArrayList<>();
            for (Object data : items) {
                bannerModelList.add(jsonConverter.jsonToObject(new JSONObject((Map) data).toString(), BannerModel.class));
            }
            items = bannerModelList;
        } else if (title.equals("Video")) {
            List<TrendindVideoData> trendindVideoDataList = new ArrayList<>();
            for (Object data : items) {
                trendindVideoDataList.add(jsonConverter.jsonToObject(new JSONObject((Map) data).toString(), TrendindVideoData.class));
            }
            items = trendindVideoDataList;
        }
        return items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeList(items);
    }
}

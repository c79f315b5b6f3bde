/*
 * Turns schedule BlockData entries into display models with a show name, image URL, first
 * commentator and start and finish times, and passes them between components through a Parcel. The
 * BlockData constructor throws on any missing link in the data. parseCurrentSession instead keeps
 * a partly filled model, and parseNextSessions drops the entry. Times are stored as given and
 * turned into hours only by the getters.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.data.api.model.schedule.BlockData;
import io.melo.util.AppConstants;

import java.util.ArrayList;

public class ScheduleViewModel extends BaseViewModel implements Parcelable {
    public static final String NEXT_SESSION_TAG = "sessionNext";
    public static final String CURRENT_SESSION_TAG = "sessionCurrent";

    private String imgUrl;
    private int startTime;
    private int finishTime;
    private String name;
    private String firstCommentator;

    public ScheduleViewModel() {
        super();
    }

    /**
     * Field order here must match writeToParcel: imgUrl, startTime, finishTime, name,
     * firstCommentator.
     */
    protected ScheduleViewModel(Parcel in) {
        imgUrl = in.readString();
        startTime = in.readInt();
        finishTime = in.readInt();
        name = in.readString();
        firstCommentator = in.readString();
    }

    /**
     * Any null link in the relations chain, or an empty person array, throws out of this
     * constructor. No model is returned, so the fields already set are lost with it.
     */
    public ScheduleViewModel(BlockData blockData) {
        setFinishTime(blockData.getEnd());
        setStartTime(blockData.getStart());
        setName(blockData.getRelations().getShow().getName());
        setImgUrl(blockData.getRelations().getShow().getImage().getMobile());
        setFirstCommentator(blockData.getRelations().getPerson()[0].getName());
    }

    public static final Creator<ScheduleViewModel> CREATOR = new Creator<ScheduleViewModel>() {
        @Override
        public ScheduleViewModel createFromParcel(Parcel in) {
            return new ScheduleViewModel(in);
        }

        @Override
        public ScheduleViewModel[] newArray(int size) {
            return new ScheduleViewModel[size];
        }
    };

    public String getFirstCommentator() {
        return firstCommentator;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Integer division by 3600 treats startTime as seconds and drops the remainder, so 37800 gives
     * 10.
     */
    public int getStartTime() {
        return startTime / 3600;
    }

    /**
     * Hours above 24 wrap around a day: 93600 gives 26 and then 2. Exactly 24 is kept as 24
     * because the test uses <=, so 86400 returns 24.
     */
    public int getFinishTime() {
        if (finishTime / 3600 <= 24) {
            return finishTime / 3600;
        } else {
            return (finishTime / 3600) % 24;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setFirstCommentator(String firstCommentator) {
        this.firstCommentator = firstCommentator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeInt(startTime);
        dest.writeInt(finishTime);
        dest.writeString(name);
        dest.writeString(firstCommentator);

    }

    /**
     * Setters run in the order finish, start, name, image, commentator. If one throws, the earlier
     * ones stay set and the rest keep null or 0, so a show without a person still has its times,
     * name and image. A model is always returned.
     */
    public static ScheduleViewModel parseCurrentSession(BlockData blockData) {
        ScheduleViewModel scheduleViewModel = new ScheduleViewModel();
        try {
            scheduleViewModel.setFinishTime(blockData.getEnd());
            scheduleViewModel.setStartTime(blockData.getStart());
            scheduleViewModel.setName(blockData.getRelations().getShow().getName());
            scheduleViewModel.setImgUrl(blockData.getRelations().getShow().getImage().getMobile());
            scheduleViewModel.setFirstCommentator(blockData.getRelations().getPerson()[0].getName());
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(AppConstants.TAG, "Lack of first or second commentator");
        }
        return scheduleViewModel;
    }

    /**
     * Only times and name are read. add comes after setName, so a block with a broken show chain
     * is skipped, not added half filled. The result keeps the input order.
     */
    public static ArrayList<ScheduleViewModel> parseNextSessions(BlockData[] blockData) {
        ArrayList<ScheduleViewModel> scheduleViewModels = new ArrayList<>();
        for (BlockData block : blockData) {
            ScheduleViewModel scheduleViewModel = new ScheduleViewModel();
            try {
                scheduleViewModel.setFinishTime(block.getEnd());
                scheduleViewModel.setStartTime(block.getStart());
                scheduleViewModel.setName(block.getRelations().getShow().getName());
                scheduleViewModels.add(scheduleViewModel);
            } catch (Exception e) {
                e.printStackTrace();
                Log.w(AppConstants.TAG, "Lack of some data");
            }
        }
        return scheduleViewModels;
    }

}

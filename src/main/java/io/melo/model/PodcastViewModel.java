/*
 * Parcelable view model for a single podcast, built from a PodcastModel and turned back into one
 * by convertToPodcastModel. On both paths the program and presenters are optional, while the
 * player is required. Static helpers build lists from model arrays, with or without an 11-item
 * cap, and find a podcast's position by title. parsePublishedDate formats the stored epoch seconds
 * as a day.month.year string.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.podcast.PodcastModel;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PodcastViewModel extends BaseViewModel implements Parcelable {

    public static final String PODCAST_VIEW_MODEL_TAG = "podcastTag";
    public int node_id;
    public String title;
    public ProgramViewModel program;
    /**
     * Seconds since the epoch; parsePublishedDate multiplies this value by 1000 to get
     * milliseconds.
     */
    public long publishedDate;

    public PlayerViewModel player;
    public PresenterViewModel[] presenter;


    /**
     * The player must be present, because PlayerViewModel reads its fields directly and a null
     * player throws. A null program or presenter array just leaves that field null.
     */
    public PodcastViewModel(PodcastModel podcast) {
        this.setNode_id(podcast.node_id);
        this.setTitle(podcast.title);
        this.setPublishedDate(podcast.getPublished_date());
        if (podcast.getProgram() != null)
            this.setProgram(new ProgramViewModel(podcast.getProgram()));
        if (podcast.getPresenter() != null)
            this.setPresenter(PresenterViewModel.GetPresenterList(podcast.getPresenter()));
        this.setPlayer(new PlayerViewModel(podcast.getPlayer()));

    }

    /**
     * Reverses the constructor. A null program or presenter array maps to null, and getPlayer()
     * must be non-null.
     */
    public PodcastModel convertToPodcastModel(){
        PodcastModel podcastModel =new PodcastModel();
        podcastModel.setNode_id(getNode_id());
        podcastModel.setTitle(getTitle());
        podcastModel.setPublished_date(getPublishedDate());

        if( getProgram()!=null)
            podcastModel.setProgram( getProgram().convertToProgramModel());
        else
            podcastModel.setProgram(null);
        if(getPresenter()!=null)
            podcastModel.setPresenter(PresenterViewModel.convertToPresenterModelArray( getPresenter() ));
        else
            podcastModel.setPresenter(null);

        podcastModel.setPlayer(getPlayer().converToPlayerModel());
        return podcastModel;
    }



    /**
     * Reads node_id, title, program and player in the order writeToParcel writes them.
     */
    protected PodcastViewModel(Parcel in) {
        node_id = in.readInt();
        title = in.readString();
        program = in.readParcelable(PodcastViewModel.class.getClassLoader());
        player = in.readParcelable(PlayerViewModel.class.getClassLoader());
    }

    public PodcastViewModel() {

    }

    public static final Creator<PodcastViewModel> CREATOR = new Creator<PodcastViewModel>() {
        @Override
        public PodcastViewModel createFromParcel(Parcel in) {
            return new PodcastViewModel(in);
        }

        @Override
        public PodcastViewModel[] newArray(int size) {
            return new PodcastViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(node_id);
        parcel.writeString(title);
        parcel.writeParcelable(program, i);
        parcel.writeParcelable(player, i);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public void setPlayer(PlayerViewModel player) {
        this.player = player;
    }

    public void setPresenter(PresenterViewModel[] presenter) {
        this.presenter = presenter;
    }

    public void setProgram(ProgramViewModel program) {
        this.program = program;
    }

    public void setPublishedDate(long publishedDate) {
        this.publishedDate = publishedDate;
    }


    public String getTitle() {
        return title;
    }

    public int getNode_id() {
        return node_id;
    }

    public PlayerViewModel getPlayer() {
        return player;
    }

    public PresenterViewModel[] getPresenter() {
        return presenter;
    }

    public ProgramViewModel getProgram() {
        return program;
    }

    public long getPublishedDate() {
        return publishedDate;
    }


    /**
     * Converts at most 11 podcasts from the start of the array. The counter rises after each add
     * and the loop breaks when it reaches 11, so 20 inputs give 11 items and 5 give 5. A null
     * array gives an empty list.
     */
    public static ArrayList<PodcastViewModel> GetLatestPodcastListWithLimit(PodcastModel[] podcasts) {
        ArrayList<PodcastViewModel> podcastList = new ArrayList<>();
        int podcastCount = 0;
        if (podcasts != null) {
            for (PodcastModel podcastModel : podcasts) {
                podcastList.add(new PodcastViewModel(podcastModel));

                podcastCount++;
                if (podcastCount == 11)
                    break;
            }
        }


        return podcastList;
    }

    /**
     * Same conversion with no cap; null input yields an empty list.
     */
    public static ArrayList<PodcastViewModel> GetLatestPodcastList(PodcastModel[] podcasts) {
        ArrayList<PodcastViewModel> podcastList = new ArrayList<>();

        if (podcasts != null) {
            for (PodcastModel podcastModel : podcasts) {
                podcastList.add(new PodcastViewModel(podcastModel));
            }
        }
        return podcastList;
    }

    /**
     * Linear search by exact title that returns the index of the first match, or -1 if none
     * matches. Every list entry must have a non-null title.
     */
    public static int getChosenPodcastPostionOnList(ArrayList<PodcastViewModel> podcastViewModelList, PodcastViewModel podcastSentAsIntentParcelableExtra) {
        int position = 0;
        for (PodcastViewModel p : podcastViewModelList) {
            if (p.getTitle().equals(podcastSentAsIntentParcelableExtra.getTitle()))
                return position;

            position++;
        }
        return -1;
    }

    public String parsePublishedDate() {
        // publishedDate is a long, so the multiplication cannot overflow int. DateTime uses the
        // default time zone, so 86400 seconds prints "02.01.1970" when that zone is UTC.
        DateTime time = new DateTime(publishedDate * 1000);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd.MM.yyyy");

        return fmt.print(time);
    }
}

/*
 * Parcelable view model for a podcast group, built either from a PodcastGroupModel or from only a
 * node id, title and image. From a full model it copies the text fields, wraps the image and keeps
 * only the first presenter. GetPodcastGroupList maps an array of models to view models in order.
 * The Parcel constructor and writeToParcel share one field order.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.podcastGroup.PodcastGroupModel;

import java.util.ArrayList;

public class PodcastGroupViewModel extends BaseViewModel implements Parcelable {
    /**
     * Package-private fields, so code in io.melo.model can read them without the getters. Here
     * node_id is a String, unlike the int in ChannelViewModel and PodcastViewModel.
     */
    String title;
    String node_id;
    String url;
    String airtime;
    String producer;
    String desc;

    PresenterViewModel presenterViewModel;
    ImageViewModel imageViewModel;

    public static final String PODCAST_GROUP_VIEW_MODEL_TAG = "podcastGroupTag";
    public static final String NODE_ID_TAG = "nodeId";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAirtime(String airtime) {
        this.airtime = airtime;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPresenterViewModel(PresenterViewModel presenterViewModel) {
        this.presenterViewModel = presenterViewModel;
    }

    public String getDesc() {
        return desc;
    }

    public String getAirtime() {
        return airtime;
    }

    public String getTitle() {
        return title;
    }

    public String getNode_id() {
        return node_id;
    }

    public PresenterViewModel getPresenterViewModel() {
        return presenterViewModel;
    }

    public void setImageViewModel(ImageViewModel imageViewModel) {
        this.imageViewModel = imageViewModel;
    }

    public ImageViewModel getImageViewModel() {
        return imageViewModel;
    }

    /**
     * In this short form, url, airtime, producer and desc stay null, and the presenter is an empty
     * PresenterViewModel rather than null.
     */
    public PodcastGroupViewModel(String node_id, String title, ImageViewModel image) {
        this.setNode_id(node_id);
        this.setTitle(title);
        this.setImageViewModel(image);
        this.setPresenterViewModel(new PresenterViewModel());
    }

    /**
     * Requires a non-null image and at least one presenter. An empty presenters array throws
     * ArrayIndexOutOfBoundsException, and any presenters after the first are ignored.
     */
    public PodcastGroupViewModel(PodcastGroupModel podcastGroupModel) {
        this.setNode_id(podcastGroupModel.getNode_id());
        this.setAirtime(podcastGroupModel.getAirtime());
        this.setProducer(podcastGroupModel.getProducer());
        this.setTitle(podcastGroupModel.getTitle());
        this.setUrl(podcastGroupModel.getUrl());
        this.setDesc(podcastGroupModel.getDesc());
        this.setImageViewModel(new ImageViewModel(podcastGroupModel.getImage()));
        this.setPresenterViewModel(new PresenterViewModel(podcastGroupModel.getPresenters()[0]));
    }

    /**
     * Reads in writeToParcel's order: node_id, title, url, airtime, producer, desc, presenter,
     * image.
     */
    public PodcastGroupViewModel(Parcel parcel) {
        node_id = parcel.readString();
        title = parcel.readString();
        url = parcel.readString();
        airtime = parcel.readString();
        producer = parcel.readString();
        desc = parcel.readString();
        presenterViewModel = parcel.readParcelable(PresenterViewModel.class.getClassLoader());
        imageViewModel = parcel.readParcelable(ImageViewModel.class.getClassLoader());

    }


    public static final Creator<PodcastGroupViewModel> CREATOR = new Creator<PodcastGroupViewModel>() {
        @Override
        public PodcastGroupViewModel createFromParcel(Parcel in) {
            return new PodcastGroupViewModel(in);
        }

        @Override
        public PodcastGroupViewModel[] newArray(int size) {
            return new PodcastGroupViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(node_id);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(airtime);
        parcel.writeString(producer);
        parcel.writeString(desc);
        // The presenter and image go last, as nested parcelables written with the same flags.
        parcel.writeParcelable(presenterViewModel, i);
        parcel.writeParcelable(imageViewModel, i);
    }

    /**
     * Null input yields an empty list. Each element must meet the PodcastGroupModel constructor's
     * image and presenter requirements.
     */
    public static ArrayList<BaseViewModel> GetPodcastGroupList(PodcastGroupModel[] podcastsGroups) {
        ArrayList<BaseViewModel> podcastsList = new ArrayList<>();

        if(podcastsGroups != null)
        for (PodcastGroupModel podcastGroupModel : podcastsGroups)
            podcastsList.add(new PodcastGroupViewModel(podcastGroupModel));

        return podcastsList;
    }



}

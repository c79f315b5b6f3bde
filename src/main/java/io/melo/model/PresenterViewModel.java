/*
 * Parcelable view model for a presenter, holding a title and an ImageViewModel, with static
 * helpers that map whole arrays to and from PresenterModel index by index.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.podcast.PresenterModel;

public class PresenterViewModel extends BaseViewModel implements Parcelable {
        public String title;
        /**
         * Package-private; the no-arg constructor leaves it null.
         */
        ImageViewModel image;


    public PresenterViewModel() {
    }

    /**
     * Requires image to be non-null, since it is converted through ImageViewModel.
     */
    public PresenterModel convertToPresenterModel(){
        PresenterModel presenterModel =new PresenterModel();
        presenterModel.setImage(image.convertToImageModel());
        presenterModel.setTitle(title);
        return presenterModel;
    }


    /**
     * The output has the same length and order as the input. An empty array gives an empty array,
     * and every element must be non-null.
     */
    public static PresenterModel[] convertToPresenterModelArray(PresenterViewModel[] presenterViewModels ){
        PresenterModel[] presenterModelArray = new PresenterModel[presenterViewModels.length];
        for(int i=0;i<presenterViewModels.length;i++)
            presenterModelArray[i] = presenterViewModels[i].convertToPresenterModel();

        return presenterModelArray;

    }




    /**
     * The model's image must be non-null, because ImageViewModel reads its fields directly.
     */
    public PresenterViewModel(PresenterModel presenterModel){
        this.setTitle(presenterModel.title);
        this.setImage(new ImageViewModel(presenterModel.getImage()));
    }

    /**
     * Reads title, then image, matching writeToParcel.
     */
    protected PresenterViewModel(Parcel in) {
        title = in.readString();
        image = in.readParcelable(ImageViewModel.class.getClassLoader());
    }

    public static final Creator<PresenterViewModel> CREATOR = new Creator<PresenterViewModel>() {
        @Override
        public PresenterViewModel createFromParcel(Parcel in) {
            return new PresenterViewModel(in);
        }

        @Override
        public PresenterViewModel[] newArray(int size) {
            return new PresenterViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(ImageViewModel image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeParcelable(image, i);
    }

    /**
     * The output has the same length and order as the input. presenterModels and each of its
     * elements must be non-null.
     */
    public static PresenterViewModel[] GetPresenterList(PresenterModel[] presenterModels) {
        PresenterViewModel[] presenterViewModels = new PresenterViewModel[presenterModels.length];

        for(int i=0;i<presenterModels.length;i++)
            presenterViewModels[i] = new PresenterViewModel(presenterModels[i]);

        return presenterViewModels;
    }
}

/*
 * Parcelable copy of an ImageModel's two strings, original and square, built from the data-layer
 * model and turned back into one by convertToImageModel. The Parcel constructor reads the strings
 * in the order writeToParcel writes them.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.channel.ImageModel;

public class ImageViewModel implements Parcelable {
    public String original;
    public String square;

    /**
     * Package-private; the image must be non-null, because its fields are read directly.
     */
    ImageViewModel(ImageModel image) {
        this.setOriginal(image.original);
        this.setSquare(image.square);
    }

    /**
     * Builds a new ImageModel on each call, holding the same two string references.
     */
    public ImageModel convertToImageModel(){
        ImageModel imageModel = new ImageModel();
        imageModel.setOriginal(original);
        imageModel.setSquare(square);
        return imageModel;
    }

    protected ImageViewModel(Parcel in) {
        original = in.readString();
        square = in.readString();
    }

    public ImageViewModel() {

    }

    public static final Creator<ImageViewModel> CREATOR = new Creator<ImageViewModel>() {
        @Override
        public ImageViewModel createFromParcel(Parcel in) {
            return new ImageViewModel(in);
        }

        @Override
        public ImageViewModel[] newArray(int size) {
            return new ImageViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(original);
        parcel.writeString(square);
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getOriginal() {
        return original;
    }

    public String getSquare() {
        return square;
    }
}

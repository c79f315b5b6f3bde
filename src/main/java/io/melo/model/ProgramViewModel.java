/*
 * Holds a podcast program's title, description, image and node id for display. It is filled from a
 * ProgramModel or restored from a Parcel, and turned back into a ProgramModel by
 * convertToProgramModel.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.podcast.ProgramModel;

public class ProgramViewModel extends BaseViewModel implements Parcelable {
    public String title;
    public String node_id;
    public String desc;
    public ProgramViewModel() {
        super();
    }
    ImageViewModel image;

    public ProgramViewModel(ProgramModel programModel) {
        super();
        setTitle(programModel.title);
        setDesc(programModel.desc);
        setImage(new ImageViewModel(programModel.getImage()));
        setNode_id(programModel.node_id);
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: title, desc, image, node_id.
     * Changing one side without the other shifts every later value.
     */
    protected ProgramViewModel(Parcel in) {
        title = in.readString();
        desc = in.readString();
        image = in.readParcelable(ImageViewModel.class.getClassLoader());
        node_id = in.readString();
    }

    public static final Creator<ProgramViewModel> CREATOR = new Creator<ProgramViewModel>() {
        @Override
        public ProgramViewModel createFromParcel(Parcel in) {
            return new ProgramViewModel(in);
        }

        @Override
        public ProgramViewModel[] newArray(int size) {
            return new ProgramViewModel[size];
        }
    };

    /**
     * Builds a fresh ProgramModel from the current fields. The image must be set first, since its
     * own convert method is called on it.
     */
    public ProgramModel convertToProgramModel() {
        ProgramModel programModel = new ProgramModel();
        programModel.setTitle(title);
        programModel.setNode_id(node_id);
        programModel.setDesc(desc);
        programModel.setImage(image.convertToImageModel());
        return programModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(ImageViewModel image) {
        this.image = image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public ImageViewModel getImage() {
        return image;
    }

    public String getNode_id() {
        return node_id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor above.
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeParcelable(image, flags);
        dest.writeString(node_id);
    }
}

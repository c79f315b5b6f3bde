/*
 * Turns channel records from the data layer into parcelable view models and sorts them into a
 * local-live list and a music list. Each ChannelModel is copied field by field, and its player and
 * image are wrapped in PlayerViewModel and ImageViewModel. GetLocalLiveChannels places live
 * channels into fixed slots by title, and GetMusicChannels keeps those whose layout is the music
 * tag. Both return ArrayList<BaseViewModel>; castToChannelsViewModels narrows such a list back,
 * and getListWithExcludedChannel filters one by title. The Parcel constructor and writeToParcel
 * must keep one field order so instances survive being passed between Android components.
 */
package io.melo.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.data.api.model.channel.ChannelModel;
import io.melo.view.fragment.ChooseCityFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class ChannelViewModel extends BaseViewModel implements Parcelable {


    /**
     * Layout values that mark a local live channel; GetLocalLiveChannels also treats a null layout
     * as live.
     */
    public static final String LOCAL_MAIN_CHANNEL_TAG_1 = "live";
    public static final String LOCAL_MAIN_CHANNEL_TAG_2 = "Llive";
    /**
     * Layout value that GetMusicChannels selects; it is compared with equals, so case and spacing
     * must match exactly.
     */
    public static final String MUSIC_CHANNEL_TAG = "default";
    public static final String MUSIC_CHANNELS_LIST_TAG = "musicChannelsList";
    public static final String PARCELABLE_TAG = "musicChannel";

    public String url;

    public String rds;

    public int node_id;

    public String title;

    public String station;

    public String layout;

    /**
     * Starts as an empty instance, so the ChannelModel constructor leaves it non-null when the
     * source has no player or image.
     */
    public PlayerViewModel playerViewModel = new PlayerViewModel();

    public ImageViewModel imageViewModel = new ImageViewModel();



    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public void setRds(String rds) {
        this.rds = rds;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getLayout() {
        return layout;
    }

    public PlayerViewModel getPlayerViewModel() {
        return playerViewModel;
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    public void setImageViewModel(ImageViewModel imageViewModel) {
        this.imageViewModel = imageViewModel;
    }

    public ImageViewModel getImageViewModel() {
        return imageViewModel;
    }

    public String getRds() {
        return rds;
    }

    private String parseStreamUrl(String url) {
        return url != null ? url.replaceAll("\\\\", "") : url;

    }

    public ChannelViewModel() {
    }

    /**
     * Requires a non-null channelModel; its string fields may be null and are assigned unchanged.
     */
    public ChannelViewModel(ChannelModel channelModel) {
        this.setNode_id(channelModel.node_id);
        this.setUrl(channelModel.url);

        this.setRds(channelModel.rds);
        this.setTitle(channelModel.title);
        this.setStation(channelModel.station);
        this.setLayout(channelModel.layout);
        if (channelModel.getPlayer() != null)
            this.setPlayerViewModel(new PlayerViewModel(channelModel.getPlayer()));
        if (channelModel.getImage() != null)
            this.setImageViewModel(new ImageViewModel(channelModel.getImage()));
    }

    /**
     * Builds a fixed list of 22 slots, one per known local station, all starting as null, and
     * writes each matching channel into its station's slot. The result always has size 22, and
     * stations with no match stay null. A null array returns 22 nulls. When two channels match the
     * same slot, the later one in the array wins. Every channel must have a non-null title.
     */
    public static ArrayList<BaseViewModel> GetLocalLiveChannels(ChannelModel[] channels) {

        // Must equal the highest slot index used below plus one (21 + 1); a larger index would
        // make set throw IndexOutOfBoundsException.
        int arraySize = 22;
        // Arrays.asList over a fresh array yields 22 null entries, and copying them into an
        // ArrayList lets set target any slot; add would instead append after the nulls.
        ArrayList<BaseViewModel> localLiveChannelsList = new ArrayList<>(Arrays.asList(new BaseViewModel[arraySize]));

        if (channels != null)
            for (ChannelModel channelModel : channels) {

                // A channel titled exactly as ChooseCityFragment's excluded city is dropped before
                // any slot matching.
                if (channelModel.getTitle().equals(ChooseCityFragment.CITY_CHANNEL_TO_AVOID)) {
                    continue;
                }

                // Only channels with a null layout or either live tag are placed; a channel with
                // layout "default" skips every slot check here.
                if (channelModel.getLayout() == null ||
                        (channelModel.getLayout().equals(LOCAL_MAIN_CHANNEL_TAG_1))
                        || (channelModel.getLayout().equals(LOCAL_MAIN_CHANNEL_TAG_2))
                        ) {

                    // The checks use contains and are not exclusive, so a title matching several
                    // names is written to each matching slot unless a guard excludes it.
                    if (channelModel.getTitle().contains("Meloradio Bielsko-Biała"))
                        localLiveChannelsList.set(0, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Morąg"))
                        localLiveChannelsList.set(1, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Dzierżoniów"))
                        localLiveChannelsList.set(2, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Mrągowo"))
                        localLiveChannelsList.set(3, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Giżycko"))
                        localLiveChannelsList.set(4, new ChannelViewModel(channelModel));

                    // "Meloradio Olsztynek" has its own slot below
                    if (channelModel.getTitle().contains("Meloradio Olsztyn")
                            && !channelModel.getTitle().contains("Meloradio Olsztynek"))
                        localLiveChannelsList.set(5, new ChannelViewModel(channelModel));


                    if (channelModel.getTitle().contains("Meloradio Iława"))
                        localLiveChannelsList.set(6, new ChannelViewModel(channelModel));

                    // Titles that reach this slot are kept out of slot 5 by the extra check above,
                    // because the shorter city name is a prefix of this one.
                    if (channelModel.getTitle().contains("Meloradio Olsztynek"))
                        localLiveChannelsList.set(7, new ChannelViewModel(channelModel));


                    if (channelModel.getTitle().contains("Meloradio Inowrocław"))
                        localLiveChannelsList.set(8, new ChannelViewModel(channelModel));


                    if (channelModel.getTitle().contains("Meloradio Opole"))
                        localLiveChannelsList.set(9, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Katowice"))
                        localLiveChannelsList.set(10, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Ostróda"))
                        localLiveChannelsList.set(11, new ChannelViewModel(channelModel));


                    if (channelModel.getTitle().contains("Meloradio Kielce"))
                        localLiveChannelsList.set(12, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Poznań"))
                        localLiveChannelsList.set(13, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Kluczbork"))
                        localLiveChannelsList.set(14, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Słupca"))
                        localLiveChannelsList.set(15, new ChannelViewModel(channelModel));



                    if (channelModel.getTitle().contains("Meloradio Konin"))
                        localLiveChannelsList.set(16, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Toruń"))
                        localLiveChannelsList.set(17, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Kraków"))
                        localLiveChannelsList.set(18, new ChannelViewModel(channelModel));


                    if (channelModel.getTitle().contains("Meloradio Warszawa"))
                        localLiveChannelsList.set(19, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Łódź"))
                        localLiveChannelsList.set(20, new ChannelViewModel(channelModel));

                    if (channelModel.getTitle().contains("Meloradio Wrocław"))
                        localLiveChannelsList.set(21, new ChannelViewModel(channelModel));
                }

            }

        return localLiveChannelsList;
    }


    /**
     * Keeps, in input order, every channel whose layout equals the music tag. A null layout is
     * skipped without error, and a null array yields an empty list.
     */
    public static ArrayList<BaseViewModel> GetMusicChannels(ChannelModel[] channels) {
        ArrayList<BaseViewModel> musicChannelsList = new ArrayList<>();
        if (channels != null)
            for (ChannelModel channelModel : channels) {
                if (channelModel.getLayout() != null) {
                    if (channelModel.getLayout().equals(MUSIC_CHANNEL_TAG))
                        musicChannelsList.add(new ChannelViewModel(channelModel));
                }
            }

        return musicChannelsList;
    }


    /**
     * Matches by exact title. A null argument returns false, but this channel's own title must be
     * non-null.
     */
    public boolean isItThisChannel(String channelTitle) {
        return (this.title.equals(channelTitle));

    }

    /**
     * Reads in exactly the order writeToParcel writes: url, rds, node_id, title, station, layout,
     * player, image. Changing one side alone misreads every field after the change.
     */
    protected ChannelViewModel(Parcel in) {
        url = in.readString();
        rds = in.readString();
        node_id = in.readInt();
        title = in.readString();
        station = in.readString();
        layout = in.readString();
        playerViewModel = in.readParcelable(PlayerViewModel.class.getClassLoader());
        imageViewModel = in.readParcelable(ImageViewModel.class.getClassLoader());
    }

    public static final Creator<ChannelViewModel> CREATOR = new Creator<ChannelViewModel>() {
        @Override
        public ChannelViewModel createFromParcel(Parcel in) {
            return new ChannelViewModel(in);
        }

        @Override
        public ChannelViewModel[] newArray(int size) {
            return new ChannelViewModel[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are passed on to the nested player and image, so they are written under the same
     * flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(rds);
        parcel.writeInt(node_id);
        parcel.writeString(title);
        parcel.writeString(station);
        parcel.writeString(layout);
        parcel.writeParcelable(playerViewModel, i);
        parcel.writeParcelable(imageViewModel, i);
    }


    /**
     * Returns a new list without any channel whose title equals the chosen one, duplicates
     * included. The input list is not modified, and order is kept.
     */
    public static ArrayList<ChannelViewModel> getListWithExcludedChannel(ArrayList<ChannelViewModel> localChannels, ChannelViewModel chosenChannel) {

        ArrayList<ChannelViewModel> excludedChosenChannelList = new ArrayList<>();
        for (ChannelViewModel channel : localChannels) {
            if (!channel.getTitle().equals(chosenChannel.getTitle()))
                excludedChosenChannelList.add(channel);
        }

        return excludedChosenChannelList;
    }

    /**
     * Casts each element in turn. A null entry, such as an empty slot from GetLocalLiveChannels,
     * passes through as null, while any other BaseViewModel subtype throws ClassCastException.
     */
    public static ArrayList<ChannelViewModel> castToChannelsViewModels(ArrayList<BaseViewModel> musicChannelsViewModel) {
        ArrayList<ChannelViewModel> channelViewModels = new ArrayList<>();
        for (BaseViewModel channelViewModel : musicChannelsViewModel) {
            channelViewModels.add((ChannelViewModel) channelViewModel);
        }

        return channelViewModels;
    }
}

/*
 * Wraps the Retrofit ApiEndpoints interface so the use cases get RxJava Singles for channels,
 * schedule, main channel, latest podcasts and podcast groups without handling URLs. Those five
 * methods pass a fixed URL from DataConstants, while gemiusHit, getRds and getPodcastsList forward
 * the caller's argument instead. getRds returns a Retrofit Call rather than a Single, so the
 * caller must execute or enqueue it.
 */
package io.domain.api;

import io.data.api.ApiClient;
import io.data.api.ApiEndpoints;
import io.data.api.model.channel.ChannelModel;
import io.data.api.model.podcastGroup.PodcastGroupModel;
import io.data.api.model.schedule.ScheduleResponse;
import io.data.api.responses.LatestPodcastsResponse;
import io.data.api.responses.ListOfPodcastByNodeId;
import io.data.util.DataConstants;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import rx.Single;

public class ApiManager {

    ApiEndpoints apiEndpoints;

    @Inject
    public ApiManager(Retrofit retrofit) {
        // Retrofit builds the endpoint implementation from the interface once, when this manager
        // is constructed.
        this.apiEndpoints = retrofit.create(ApiEndpoints.class);
    }

    /**
     * Static and unrelated to the injected instance: each call builds a new ApiClient and takes
     * its Retrofit.
     */
    public static Retrofit getRetrofitApiClient() {
        ApiClient apiClient = new ApiClient();
        return apiClient.getRetrofitInstance();
    }

    public Single<ChannelModel[]> getRadioChannels() {
        return apiEndpoints.getChannels(DataConstants.MELORADIO_CHANNELS_URL);
    }

    public Single<ResponseBody> gemiusHit(String url) {
        return apiEndpoints.gemiusHit(url);
    }

    /**
     * Returns a Call, not a Single, so no request is made until the caller executes or enqueues
     * it.
     */
    public Call<ResponseBody> getRds(String url) {
        return apiEndpoints.getRds(url);
    }


    public Single<ScheduleResponse> getSchedule() {
       return apiEndpoints.getSchedule(DataConstants.MELORADIO_SCHEDULE_URL);
    }


    public Single<ChannelModel> getMainChannel() {
        return apiEndpoints.getMainChannel(DataConstants.MELORADIO_MAIN_CHANNEL_URL);
    }

    public Single<LatestPodcastsResponse> getLatestPodcasts() {
       return apiEndpoints.getLatestPodcasts(DataConstants.MELORADIO_LATEST_PODCASTS_URL);
    }

    public Single<PodcastGroupModel[]> getPodcastGroups() {
        return apiEndpoints.getPodcastGroups(DataConstants.MELORADIO_PODCAST_GROUPS_URL);
    }

    public Single<ListOfPodcastByNodeId> getPodcastsList(String nodeId) {
        // nodeId is forwarded unchanged, including when it is null.
        return apiEndpoints.getPodcastsByNodeId(nodeId);
    }
}

package io.data.api;

import io.data.api.model.channel.ChannelModel;
import io.data.api.model.podcastGroup.PodcastGroupModel;
import io.data.api.model.schedule.ScheduleResponse;
import io.data.api.responses.LatestPodcastsResponse;
import io.data.api.responses.ListOfPodcastByNodeId;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Single;

/**
 * The radio API. Most calls take the full URL from ApiManager; the podcasts of a group are found
 * by node id under the client's base URL.
 */
public interface ApiEndpoints {

    @GET
    Single<ChannelModel[]> getChannels(@Url String url);

    @GET
    Single<ChannelModel> getMainChannel(@Url String url);

    @GET
    Single<ScheduleResponse> getSchedule(@Url String url);

    @GET
    Single<LatestPodcastsResponse> getLatestPodcasts(@Url String url);

    @GET
    Single<PodcastGroupModel[]> getPodcastGroups(@Url String url);

    @GET("api/podcasts/getPodcastList/{nodeId}/radio")
    Single<ListOfPodcastByNodeId> getPodcastsByNodeId(@Path("nodeId") String nodeId);

    @GET
    Single<ResponseBody> gemiusHit(@Url String url);

    @GET
    Call<ResponseBody> getRds(@Url String url);
}

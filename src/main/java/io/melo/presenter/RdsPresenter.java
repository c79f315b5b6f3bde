/*
 * Polls an RDS url and turns its JSON into song view models for an RdsManager. initRdsLoop starts
 * a Timer that calls getRds at once and then at a fixed interval. getRds sets the url on the
 * shared GetRdsUseCase, enqueues the Retrofit call and, on a response, parses the body with
 * RdsParser. parseRdsObject then reads fields by RdsType: one current song, the current song plus
 * three upcoming ones, or each entry of the history array. The manager receives null when parsing
 * yields no object. Otherwise it receives a list that can be shorter than expected, because JSON
 * errors stop or skip entries without failing the call.
 */
package io.melo.presenter;

import android.util.Log;

import io.data.api.ApiClient;
import io.domain.usecase.GetRdsUseCase;
import io.melo.model.BaseViewModel;
import io.melo.model.SongViewModel;
import io.melo.presenter.rds.RdsObject;
import io.melo.presenter.rds.RdsParser;
import io.melo.view.manager.RdsManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RdsPresenter {

    /**
     * Keys read inside each song object (now, next1, next2, next3) for meloRds and channelRds.
     */
    public final static String RDS_SONG_ID_TAG = "id";
    public final static String RDS_SONG_TITLE_TAG = "title";
    public final static String RDS_SONG_START_TAG = "startDate";
    public final static String RDS_SONG_END_TAG = "endDate";
    public final static String RDS_SONG_ARTIST_TAG = "artist";
    public final static String RDS_SONG_DURATION_TAG = "duration";
    public final static String RDS_CURRENT_SONG_TAG = "now";
    public final static String RDS_FIRST_NEXT_SONG_TAG = "next1";
    public final static String RDS_SECOND_NEXT_SONG_TAG = "next2";
    public final static String RDS_THIRD_NEXT_SONG_TAG = "next3";
    /**
     * History responses hold a messages array whose entries use the rds_-prefixed keys below
     * instead of the song keys above.
     */
    public final static String RDS_HISTORY_ARRAY_TAG = "messages";
    public final static String RDS_HISTORY_START_TAG = "rds_start";
    public final static String RDS_HISTORY_TITLE_TAG = "rds_title";
    public final static String RDS_HISTORY_ARTIST_TAG = "rds_artist";


    /**
     * Chooses how parseRdsObject reads a response; getRds passes it through unchanged.
     */
    public enum RdsType
    {
        meloRds,
        channelRds,
        historyRds
    }

    GetRdsUseCase getRdsUseCase;
    ApiClient apiClient;
    /**
     * Current polling timer; initRdsLoop replaces it on each call.
     */
    Timer timer;
    private static final int RDS_UPDATED_INTERVAL = 5000;

    public RdsPresenter(){
        apiClient = new ApiClient();
    }

    @Inject
    public RdsPresenter(GetRdsUseCase getRdsUseCase){
        this.getRdsUseCase = getRdsUseCase;
    }

    /**
     * Polls at once, then every RDS_UPDATED_INTERVAL ms (5000 ms, so every 5 s), on the Timer's
     * own thread. A loop that is still running is suspended first.
     */
    public void initRdsLoop(final RdsManager rdsManager, final String url, final RdsType rdsType){
        suspendRdsLoop();

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                // Each tick issues a new request without waiting for the previous one, so with a
                // slow server several responses can be in flight and reach the manager in any
                // order.
                getRds(rdsManager, url, rdsType);
            }
        },0, RDS_UPDATED_INTERVAL);
    }


    public void getRds(final RdsManager rdsManager, final String url, final RdsType rdsType) {


        // The url is stored on the shared use case before executeSingle, so the returned Call
        // targets it.
        getRdsUseCase.setUrl(url);
        Log.w("Channel RDS string:", url);

        // Here executeSingle returns a Retrofit Call rather than an Rx Single; enqueue runs it
        // asynchronously.
        Call<ResponseBody> call = getRdsUseCase.executeSingle();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for unsuccessful responses; the resulting
                    // exception is caught below, and the manager is then sent nothing.
                    String responseString = response.body().string();

                    RdsObject rdsObject = parseJsonString(responseString);

                    // A null parse result reaches the manager as null rather than as an empty
                    // list.
                    if(rdsObject == null){
                        rdsManager.onRdsData(null);
                    } else {
                        rdsManager.onRdsData(parseRdsObject(rdsObject, rdsType));
                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only printed: the manager is not told, and the loop keeps
                // polling.
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns a fresh list on every call; each case returns its own result.
     */
    private ArrayList<BaseViewModel> parseRdsObject(RdsObject rdsObject, RdsType rdsType){

        ArrayList<BaseViewModel> rdsData = new ArrayList<>();
        switch (rdsType){

            case meloRds:
                try {
                    // meloRds reads only the now object and passes an empty string as the end
                    // time. A JSONException from any lookup is swallowed and leaves the list
                    // empty.
                    rdsData.add(new SongViewModel(rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_START_TAG).toString(),"", rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));

                } catch (JSONException e){
                }
                return rdsData;
            case channelRds:
                try {
                    // Songs are added in the order now, next1, next2, next3. A JSONException stops
                    // at that entry and keeps the songs before it, so if a lookup in next2 throws,
                    // the list holds two songs.
                    rdsData.add(new SongViewModel(rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_START_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_END_TAG).toString(), rdsObject.getObject(RDS_CURRENT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));
                    rdsData.add(new SongViewModel(rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(), rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(), rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(), rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(), rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(), rdsObject.getObject(RDS_FIRST_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));
                    rdsData.add(new SongViewModel(rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(), rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(), rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(), rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(), rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(), rdsObject.getObject(RDS_SECOND_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));
                    rdsData.add(new SongViewModel(rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_ID_TAG).toString(), rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_ARTIST_TAG).toString(), rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_TITLE_TAG).toString(), rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_START_TAG).toString(), rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_END_TAG).toString(), rdsObject.getObject(RDS_THIRD_NEXT_SONG_TAG).get(RDS_SONG_DURATION_TAG).toString()));

                } catch (JSONException e){
                    e.printStackTrace();
                }
                return rdsData;
            case historyRds:

                // The array is looked up again for each index and each element. Elements that
                // cannot be read, or that lack a key, are skipped, so the result can hold fewer
                // songs than the array.
                for (int i = 0; i < rdsObject.getArray(RDS_HISTORY_ARRAY_TAG).length(); i++) {

                    JSONObject song = null;
                    try {
                        song = (JSONObject) rdsObject.getArray(RDS_HISTORY_ARRAY_TAG).get(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (song != null) {
                        try {
                            // History songs use the three-argument SongViewModel, built from
                            // artist, title and start only.
                            rdsData.add(new SongViewModel(song.get(RDS_HISTORY_ARTIST_TAG).toString(), song.get(RDS_HISTORY_TITLE_TAG).toString(), song.get(RDS_HISTORY_START_TAG).toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                return rdsData;
        }

        return rdsData;
    }

    /**
     * Timer.cancel stops future runs but lets a run already executing finish. The field is left
     * set, and the next initRdsLoop replaces it.
     */
    public void suspendRdsLoop(){
        if(timer != null) {
            timer.cancel();
        }
    }

    /**
     * A null result from RdsParser.create is passed on unchanged, and getRds reports it to the
     * manager as null.
     */
    private RdsObject parseJsonString(String jsonString){

        RdsObject rdsObject;

        rdsObject = RdsParser.create(jsonString);

        if(rdsObject == null){
            return null;
        }

        return rdsObject;
    }
}

/*
 * Holds one podcast episode: numeric id, title, publication time, program, presenters and player
 * data. Instances arrive in the data arrays of LatestPodcastsResponse and ListOfPodcastByNodeId.
 * SharedPreferencesManager stores favorites as the Gson JSON of whole instances, so every field
 * here is part of the stored text that removeFavorite later matches exactly.
 */
package io.data.api.model.podcast;

import io.data.api.model.channel.PlayerModel;

public class PodcastModel {

    public int node_id;

    public String title;
    /**
     * Kept as a raw long; nothing in this class fixes its unit or time zone.
     */
    public long published_date;

    public ProgramModel program;
    public PresenterModel[] presenter;

    public PlayerModel player;

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublished_date(long published_date) {
        this.published_date = published_date;
    }

    public void setProgram(ProgramModel program) {
        this.program = program;
    }

    public void setPresenter(PresenterModel[] presenter) {
        this.presenter = presenter;
    }

    public void setPlayer(PlayerModel player) {
        this.player = player;
    }

    public PresenterModel[] getPresenter() {
        return presenter;
    }

    public ProgramModel getProgram() {
        return program;
    }

    public int getNode_id() {
        return node_id;
    }

    public PlayerModel getPlayer() {
        return player;
    }

    public long getPublished_date() {
        return published_date;
    }
}

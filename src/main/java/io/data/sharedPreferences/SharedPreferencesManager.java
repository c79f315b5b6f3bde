/*
 * Stores app settings and a favorites list in Android SharedPreferences. The typed getters and
 * setters, clearData, checkIfContains and deleteData all work on the appPreferences file, while
 * the favorites methods use the separate FAVOURITES_APP file under a single key. Favorites are a
 * Gson JSON array of strings, each string the Gson JSON of one PodcastModel. addFavorite and
 * removeFavorite read the whole list through getFavoritesAsStrings, change it in memory, then
 * write it back through saveFavorites; no lock is taken around that sequence.
 */
package io.data.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.data.api.model.podcast.PodcastModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SharedPreferencesManager {

    public final static String APPLICATION_PREFERENCES = "appPreferences";
    /**
     * Separate file, so clearData on appPreferences never erases favorites.
     */
    public static final String PREFS_NAME = "FAVOURITES_APP";
    /**
     * Single key whose value is the entire favorites array as one JSON string.
     */
    public static final String FAVORITES = "Podcast_Group_Favorite";

    /**
     * Kept so each call can look up its preferences file by name.
     */
    private Context ctx;

    @Inject
    public SharedPreferencesManager(Context ctx) {
        this.ctx = ctx;
    }

    public void setDataBoolean(String key, boolean data) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = preferences.edit();
        dataEditor.putBoolean(key, data);
        // apply() updates the in-memory values at once and writes to disk in the background,
        // unlike the commit() used by saveFavorites.
        dataEditor.apply();
    }

    public boolean getDataBoolean(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        // Returns false when the key is absent, so a stored false and a missing key look alike;
        // checkIfContains tells them apart.
        return preferences.getBoolean(key, false);
    }

    public int getDataInt(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        // Returns 0 when the key is absent; reading a key stored with another type throws
        // ClassCastException.
        return preferences.getInt(key, 0);
    }

    public void setDataInt(String key, int data) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = preferences.edit();
        dataEditor.putInt(key, data);
        dataEditor.apply();
    }

    public String getDataString(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public void setDataString(String key, String data) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = preferences.edit();
        dataEditor.putString(key, data);
        dataEditor.apply();
    }

    public void clearData() {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = preferences.edit();
        // Clears only appPreferences; the favorites in FAVOURITES_APP are kept.
        dataEditor.clear();
        dataEditor.apply();
    }

    public boolean checkIfContains(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    public void deleteData(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(APPLICATION_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = preferences.edit();
        dataEditor.remove(key);
        dataEditor.apply();
    }

    public void saveFavorites(List<String> favorites) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;
        settings = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        // An empty list is written as [] rather than removed, so the key stays present and later
        // reads return an empty list instead of null.
        String jsonFavorites = gson.toJson(favorites);
        editor.putString(FAVORITES, jsonFavorites);
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    /*methods for filling (adding and removing favorites) */

    public void addFavorite(PodcastModel podcastModel) {
        List<String> favorites = getFavoritesAsStrings();
        // Null means the favorites key was never written, so the first favorite starts a new list.
        if (favorites == null)
            favorites = new ArrayList<>();
        // No duplicate check: adding the same podcast twice stores two identical strings.
        favorites.add(convertPodcastModelToJson(podcastModel));
        saveFavorites(favorites);
    }

    private String convertPodcastModelToJson(PodcastModel podcastModel) {
        Gson gson = new Gson();
        return gson.toJson(podcastModel);
    }

    private PodcastModel convertJsonToPodcastModel(String podcastJson) {
        Gson gson = new Gson();
        return gson.fromJson(podcastJson, PodcastModel.class);
    }

    public void removeFavorite(PodcastModel podcastModel) {
        ArrayList<String> favorites = getFavoritesAsStrings();
        // If no list was ever saved there is nothing to remove and nothing is written.
        if (favorites != null) {
            // Matching is by exact JSON text, so the podcast must serialize exactly as it did when
            // added; for example, if its title changed since saving, nothing is removed.
            // List.remove drops only the first equal entry.
            favorites.remove(convertPodcastModelToJson(podcastModel));
            saveFavorites(favorites);
        }
    }

    /**
     * Returns a fresh ArrayList the caller may change before passing it to saveFavorites, or null
     * when the favorites key is absent.
     */
    public ArrayList<String> getFavoritesAsStrings() {
        List<String> favoritesJsonList;
        ArrayList<PodcastModel> favoritesObjectList = new ArrayList<>();
        SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (settings.contains(FAVORITES)) {
            String favoritesJson = settings.getString(FAVORITES, null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(favoritesJson, String[].class);
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow add and
            // remove.
            favoritesJsonList = Arrays.asList(favoriteItems);
            ArrayList<String> favorites = new ArrayList<>(favoritesJsonList);
            for (String favoriteJson : favorites) {
                favoritesObjectList.add(convertJsonToPodcastModel(favoriteJson));
            }
            return favorites;
        }
        return null;
    }

    /**
     * Returns an empty list, never null, when no favorites exist; entries keep their stored order,
     * oldest added first.
     */
    public ArrayList<PodcastModel> getFavoritesAsObjects() {
        ArrayList<PodcastModel> objectList = new ArrayList<>();
        ArrayList<String> favorites = getFavoritesAsStrings();
        if (favorites != null) {
            for (String favoriteJson : favorites) {
                objectList.add(convertJsonToPodcastModel(favoriteJson));
            }
        }
        return objectList;
    }
}

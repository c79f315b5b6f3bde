/*
 * Holds a played song's artist, title and start time text, and picks out the songs whose start
 * falls in a given hour of today. filterByHour runs isExpectHour on each song. isExpectHour parses
 * startDate through parseSongStartDate and compares it with two hour boundaries.
 * castToSongViewModels narrows a generic model list for this use.
 */
package io.melo.model;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class SongViewModel extends BaseViewModel {
    String duration;
    String id;
    String artist;
    String title;
    String startDate;
    String endDate;

    public SongViewModel(String artist, String title) {
        super();
        this.artist = artist;
        this.title = title;
    }

    public SongViewModel(String id, String artist, String title, String startDate, String endDate, String duration) {
        super();
        setId(id);
        setArtist(artist);
        setTitle(title);
        setStartDate(startDate);
        setEndDate(endDate);
        setDuration(duration);

    }

    /**
     * isExpectHour needs startDate, which this constructor and the six-argument one set. The
     * two-argument constructor leaves it null.
     */
    public SongViewModel(String artist, String title, String startDate) {
        super();
        setArtist(artist);
        setTitle(title);
        setStartDate(startDate);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * Returns a new list in input order and leaves the input unchanged.
     */
    public static ArrayList<SongViewModel> filterByHour(int hour, ArrayList<SongViewModel> songViewModels) {
        ArrayList<SongViewModel> filtered = new ArrayList<>();
        for (SongViewModel model : songViewModels) {
            if (isExpectHour(hour, model)) {
                filtered.add(model);
            }
        }
        return filtered;
    }

    /**
     * The window runs from expectedHour:00 to the next full hour on the current day, in the
     * default time zone. The start of the hour is included and the next full hour is not.
     */
    public static boolean isExpectHour(int expectedHour, SongViewModel songViewModel) {
        DateTime currentDate = new DateTime();
        DateTime filter = new DateTime(currentDate.getYear(), currentDate.getMonthOfYear(),
                currentDate.getDayOfMonth(), expectedHour, 0, 0);

        DateTime filterNextHour;
        // The DateTime constructor rejects hour 24, so for 23 the upper bound is built as midnight
        // of the next day. The window then runs from 23:00 today to 00:00 tomorrow.
        if (expectedHour + 1 == 24) {
            DateTime timeTomorrow = currentDate.plusDays(1);
            filterNextHour = new DateTime(timeTomorrow.getYear(), timeTomorrow.getMonthOfYear(),
                    timeTomorrow.getDayOfMonth(), 0, 0, 0);
        } else {
            filterNextHour = new DateTime(currentDate.getYear(), currentDate.getMonthOfYear(),
                    currentDate.getDayOfMonth(), expectedHour + 1, 0, 0);
        }

        // Example for 14: a start of 14:59:59 today passes both tests, and 15:00:00 fails the
        // first. A start on any other date fails one of the two.
        return (parseSongStartDate(songViewModel.getStartDate()).isBefore(filterNextHour)
                && !parseSongStartDate(songViewModel.getStartDate()).isBefore(filter));
    }

    /**
     * Text in any other layout makes Joda throw IllegalArgumentException. The result is in the
     * default time zone, as the window in isExpectHour is.
     */
    public static DateTime parseSongStartDate(String startDate) {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(startDate);
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Every element must be a SongViewModel, otherwise the cast throws ClassCastException.
     */
    public static ArrayList<SongViewModel> castToSongViewModels(ArrayList<BaseViewModel> parseBeforeSend) {
        ArrayList<SongViewModel> songViewModels = new ArrayList<>();
        for (BaseViewModel baseViewModel : parseBeforeSend) {
            songViewModels.add((SongViewModel) baseViewModel);
        }
        return songViewModels;
    }
}

/*
 * One programme block of the schedule as Gson reads it: its start and end, and under relations its
 * show, the show's image and its presenters, each nested class mirroring one JSON object.
 */
package io.data.api.model.schedule;

/**
 * One programme block; start and end are seconds from the day's midnight.
 */
public class BlockData {

    int start;
    int end;
    Relations relations;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public Relations getRelations() {
        return relations;
    }

    /**
     * Relations, Show, Image and Person stay null when their JSON key is missing, so callers must
     * check each level before reading deeper.
     */
    public static class Relations {
        Show show;
        /**
         * Presenters as an array, null when the JSON has none.
         */
        Person[] person;

        public Show getShow() {
            return show;
        }

        public Person[] getPerson() {
            return person;
        }
    }

    public static class Show {
        String name;
        Image image;

        public String getName() {
            return name;
        }

        public Image getImage() {
            return image;
        }
    }

    public static class Image {
        String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    public static class Person {
        String name;

        public String getName() {
            return name;
        }
    }
}

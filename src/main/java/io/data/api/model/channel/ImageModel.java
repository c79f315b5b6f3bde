/*
 * The two image URLs of a channel, the original and a square one, filled from JSON.
 */
package io.data.api.model.channel;

public class ImageModel {

    public String original;
    public String square;

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSquare(String square) {
        this.square = square;
    }
}

/*
 * Holds three custom permission names as string constants in a nested class, read as
 * Manifest.permission fields.
 */
package io.melo;

/**
 * Permission names used by the application.
 */
public final class Manifest
{
    @SuppressWarnings("all")
    public static final class permission
    {
        /**
         * Each name uses the io.melo_radio prefix, which differs from this class's io.melo
         * package.
         */
        public static final String PROCESS_PUSH_MSG = "io.melo_radio.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "io.melo_radio.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "io.melo_radio.permission.PUSH_WRITE_PROVIDER";
    }
}

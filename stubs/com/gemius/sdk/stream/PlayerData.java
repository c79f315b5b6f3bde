// Stand-in for the Gemius SDK: the description of a stream player.
package com.gemius.sdk.stream;

public class PlayerData {
}

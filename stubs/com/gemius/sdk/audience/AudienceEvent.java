// Stand-in for the Gemius SDK: an audience event of an app screen.
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {
    public AudienceEvent(Context context) {
    }
}

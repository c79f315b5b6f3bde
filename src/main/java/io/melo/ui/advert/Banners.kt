/*
 * Shows a medium-rectangle AdMob banner with a spinner while it loads, and nothing if loading
 * fails. AdvertViewBig keeps one AdView and starts its request once. Listener callbacks flip two
 * state flags that decide what is drawn. getGoogleAdRequest builds the request and passes npa to
 * the AdMob adapter.
 */
package io.melo.ui.advert

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import io.melo.R
import io.melo.ui.theme.black

@Composable
fun AdvertViewBig(
    modifier: Modifier = Modifier,
    npa: Int = 0
) {
    val context = LocalContext.current
    // Starts true so the first frame shows the spinner; both callbacks set it false.
    var isLoading by remember { mutableStateOf(true) }
    var isError by remember { mutableStateOf(false) }

    // Remembered so that recomposition reuses one AdView instead of building and loading a new
    // one.
    val adView = remember {
        AdView(context).apply {
            adUnitId = context.getString(R.string.banner_ad_id)
            setAdSize(AdSize.MEDIUM_RECTANGLE)
        }
    }

    // Keyed on adView, which stays the same while this composable is shown, so this block runs
    // once. The listener is set before loadAd so no callback is missed.
    LaunchedEffect(adView) {
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                isLoading = false
                isError = false
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                isError = true
            }
        }
        adView.loadAd(getGoogleAdRequest(npa))
    }

    // The AdView is destroyed when the banner leaves composition, releasing its ad and context.
    DisposableEffect(adView) {
        onDispose { adView.destroy() }
    }

    // The whole block is hidden once the ad failed to load
    if (!isError) {
        Column(modifier = modifier) {

            // 250.dp is the height of AdSize.MEDIUM_RECTANGLE, so the spinner and the ad fill the
            // same space.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = black
                    )
                } else {
                    // The factory returns the remembered AdView, so the view that loaded while
                    // hidden is the one shown.
                    AndroidView(
                        factory = { adView },
                        modifier = Modifier.matchParentSize()
                    ) {}
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

private fun getGoogleAdRequest(npa: Int): AdRequest {
    val extras = Bundle()
    // npa is stored as a string, so 1 becomes "1".
    extras.putString("npa", npa.toString())

    return AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        .build()
}

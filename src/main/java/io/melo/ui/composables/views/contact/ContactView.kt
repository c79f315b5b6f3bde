/*
 * Builds a vertically scrolling contact and settings screen in Compose, where one column stacks an
 * optional notification-permission button, a navigation button, the consent row, three sections
 * split by dividers and a centred version line. NotificationPermissionButton keeps a remembered
 * granted flag. The flag is set by a permission check after the button first composes and by the
 * result of the system permission dialog, and the button hides once the flag is true.
 * ButtonRODORow is a full-width clickable row that hands taps to the caller's showConsent callback.
 */
package io.melo.ui.composables.views.contact

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import io.melo.R
import io.melo.ui.composables.navigation.Destinations
import io.melo.ui.theme.black
import io.melo.ui.theme.darkWhite
import io.melo.utils.openDestination

@Composable
fun ContactView(
    showConsent: () -> Unit,
    navController: NavHostController,
) {
    // The scroll state is remembered so the offset survives recomposition, and verticalScroll on a
    // fillMaxSize column lets content taller than the screen scroll.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The runtime notification permission only exists from API 33 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) NotificationPermissionButton()
        // The nav controller is passed down so the button can push the "citiesView" route itself.
        PickCityButton(navController)
        // The consent row hands its taps to the caller's showConsent.
        ButtonRODORow(showConsent)
        HorizontalDivider(
            color = darkWhite
        )
        ContactColumn()
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp),
            color = MaterialTheme.colorScheme.secondary,
        )
        FrequenciesColumn()
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp),
            color = MaterialTheme.colorScheme.secondary,
        )
        SocialRow()
        Spacer(modifier = Modifier.height(8.dp))
        // The localized label from resources is joined with a literal build string, so only the
        // label changes with the language.
        Text(
            text = stringResource(id = R.string.app_version) + " 2.6.13 (285)",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF919191),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
        // Adds 64dp of empty space after the version text at the end of the scrolled content.
        Spacer(modifier = Modifier.height(64.dp))
    }
}

@Composable
fun PickCityButton(navController: NavHostController) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A tap goes through openDestination with the shared controller and the fixed route name.
        Button(
            onClick = {
                openDestination(
                    navController = navController,
                    destination = Destinations.cities
                )
            },
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(size = 8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
            ),
            content = {
                Text(
                    text = "TODO",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        )
    }
}

@Composable
fun NotificationPermissionButton() {
    val context = LocalContext.current
    // The flag starts false and is remembered across recompositions, so on the first frame the
    // button shows even when permission is already held, until the effect below corrects it.
    val isGranted = remember { mutableStateOf(false) }
    // Keyed on Unit, this check runs once when the button enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        isGranted.value =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }
    // RequestPermission reports a single boolean. A denial leaves the flag false, so the button
    // stays and can be tapped again.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            isGranted.value = granted
        }
    )
    // The button is composed only while the flag is false, so granting removes it from the layout
    // entirely.
    if (!isGranted.value) {
        Button(
            onClick = { launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS) },
            modifier = Modifier
                .padding(6.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
            ),
            content = {
                Text(
                    text = "TODO",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        )
    }
}

@Composable
fun ButtonRODORow(showConsent: () -> Unit) {
    // Padding is applied before clickable, so the 16dp side and 8dp vertical margins fall outside
    // the tappable area.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp,
        )
    Row(
        modifier = modifier.clickable { showConsent() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // uppercase() here uses the device's default locale rules.
        Text(
            text = stringResource(R.string.rodo).uppercase(),
            color = black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        // The null contentDescription marks the arrow as decorative, so accessibility services
        // read only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = black,
        )
    }
}
